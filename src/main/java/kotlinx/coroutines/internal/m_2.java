package kotlinx.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.a_2;

/** ScopeCoroutine: completes the caller's continuation. */
public class m_2<T> extends a_2<T> {
    public final Continuation<T> uCont;

    public m_2(CoroutineContext context, Continuation<T> uCont) {
        super(context);
        this.uCont = uCont;
    }
}
