package kotlinx.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.m_2;

/** UndispatchedCoroutine. */
public final class v1_2 extends m_2<Object> {
    public v1_2(CoroutineContext context, Continuation uCont, int unused) {
        super(context, uCont);
    }
}
