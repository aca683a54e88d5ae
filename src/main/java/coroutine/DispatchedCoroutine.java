package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Scope coroutine for a dispatched block; getResult() gives the result, or the suspension marker
 * while there is none.
 */
public final class DispatchedCoroutine<T> extends ScopeCoroutine<T> {
    public DispatchedCoroutine(CoroutineContext context, Continuation<T> uCont) {
        super(context, uCont);
    }

    public Object getResult() {
        // Until resumeWith has stored a value, callers see COROUTINE_SUSPENDED.
        return result != null ? result : IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
