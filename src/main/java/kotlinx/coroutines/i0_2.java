package kotlinx.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.m_2;

/** DispatchedCoroutine; p0() gives the result, or the suspension marker while there is none. */
public final class i0_2<T> extends m_2<T> {
    public i0_2(CoroutineContext context, Continuation<T> uCont) {
        super(context, uCont);
    }

    public Object p0() {
        return result != null ? result : IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
