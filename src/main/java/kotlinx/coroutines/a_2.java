package kotlinx.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** AbstractCoroutine: a job that is also the completion of its block; l0() joins the parent job. */
public class a_2<T> implements a1_2, Continuation<T> {
    public final CoroutineContext context;
    public Object result;

    public a_2(CoroutineContext context) {
        this.context = context;
    }

    public void l0() {
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        this.result = result;
    }
}
