package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;

/**
 * Static helpers only.
 */
public final class CoroutineSupport {
    /** Throws CancellationException when the context's job is no longer active. */
    public static void checkCompletion(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** Runs the block on the current thread with the coroutine as its completion. */
    public static Object startUndispatched(Continuation coroutine, Object receiver, Function2 block) {
        // Returns the block's value, or COROUTINE_SUSPENDED if it suspended; nothing is
        // dispatched.
        return block.invoke(receiver, coroutine);
    }
}
