package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** LazyStandaloneCoroutine: keeps the block to start later. */
public final class f1_2 extends a_2<Object> {
    public final Function2 block;

    public f1_2(CoroutineContext context, Function2 block) {
        super(context);
        this.block = block;
    }
}
