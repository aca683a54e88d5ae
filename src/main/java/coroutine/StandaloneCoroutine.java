package coroutine;

import kotlin.coroutines.CoroutineContext;

/** The coroutine a launch that starts at once runs in. */
public final class StandaloneCoroutine extends AbstractCoroutine<Object> {
    /**
     * active is not stored; every instance is built the same.
     */
    public StandaloneCoroutine(CoroutineContext context, boolean active) {
        super(context);
    }
}
