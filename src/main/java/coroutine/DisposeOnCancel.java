/*
 * Cancellation callback that disposes the wrapped DisposableHandle when invoked.
 */
package coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/** Cancellation handler that disposes the handle. */
public final class DisposeOnCancel implements Function1<Throwable, Unit> {
    public final DisposableHandle handle;

    public DisposeOnCancel(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public Unit invoke(Throwable cause) {
        handle.dispose();
        return Unit.INSTANCE;
    }
}
