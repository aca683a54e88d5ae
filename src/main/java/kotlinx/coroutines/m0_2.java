package kotlinx.coroutines;

/** Cancellation handler that disposes the handle. */
public final class m0_2 {
    public final l0_2 handle;

    public m0_2(l0_2 handle) {
        this.handle = handle;
    }
}
