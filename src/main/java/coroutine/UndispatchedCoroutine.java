package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Scope coroutine for a block that runs on the caller's thread in a new context. */
public final class UndispatchedCoroutine extends ScopeCoroutine<Object> {
    /**
     * The int argument is not read; only context and uCont are kept.
     */
    public UndispatchedCoroutine(CoroutineContext context, Continuation uCont, int unused) {
        super(context, uCont);
    }
}
