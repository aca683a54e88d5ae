/*
 * Coroutine base that keeps the caller's continuation uCont beside the context held by
 * AbstractCoroutine.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A coroutine that completes the caller's continuation. */
public class ScopeCoroutine<T> extends AbstractCoroutine<T> {
    public final Continuation<T> uCont;

    public ScopeCoroutine(CoroutineContext context, Continuation<T> uCont) {
        super(context);
        this.uCont = uCont;
    }
}
