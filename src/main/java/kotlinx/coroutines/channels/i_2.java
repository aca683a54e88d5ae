package kotlinx.coroutines.channels;

import kotlin.jvm.functions.Function1;

/** Unlimited channel. */
public class i_2<E> implements e_2<E> {
    public i_2(Function1 onUndeliveredElement) {
    }
}
