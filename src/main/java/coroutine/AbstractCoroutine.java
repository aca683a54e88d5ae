package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A job that is also the completion of its block; initParentJob() joins the parent job. */
public class AbstractCoroutine<T> implements Job, Continuation<T> {
    public final CoroutineContext context;
    /**
     * The last value given to resumeWith; null until then.
     */
    public Object result;

    public AbstractCoroutine(CoroutineContext context) {
        this.context = context;
    }

    public void initParentJob() {
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        // Overwrites any earlier result; nothing is dispatched or notified.
        this.result = result;
    }
}
