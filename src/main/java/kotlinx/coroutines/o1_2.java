package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

/** StandaloneCoroutine. */
public final class o1_2 extends a_2<Object> {
    public o1_2(CoroutineContext context, boolean active) {
        super(context);
    }
}
