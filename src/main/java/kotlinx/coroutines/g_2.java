package kotlinx.coroutines;

/** CancellableContinuation: invokeOnCancellation. */
public interface g_2 {
    void r(m0_2 handler);
}
