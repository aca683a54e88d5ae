package kotlinx.coroutines;

import kotlin.coroutines.Continuation;

/** CancellableContinuationImpl over a delegate with a resume mode; x() resets it for reuse. */
public class h_2<T> {
    public final Continuation<T> delegate;
    public final int resumeMode;

    public h_2(Continuation<T> delegate, int resumeMode) {
        this.delegate = delegate;
        this.resumeMode = resumeMode;
    }

    public boolean x() {
        return true;
    }
}
