package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** The coroutine of a lazy launch: keeps the block to start later. */
public final class LazyStandaloneCoroutine extends AbstractCoroutine<Object> {
    public final Function2 block;

    public LazyStandaloneCoroutine(CoroutineContext context, Function2 block) {
        super(context);
        // The block is only stored here; starting it is up to the holder.
        this.block = block;
    }
}
