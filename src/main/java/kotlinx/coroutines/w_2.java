package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

/** newCoroutineContext. */
public final class w_2 {
    public static CoroutineContext a(b0_2 scope, CoroutineContext context) {
        return context;
    }
}
