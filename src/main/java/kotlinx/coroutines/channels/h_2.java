package kotlinx.coroutines.channels;

import kotlin.jvm.functions.Function1;

/** Conflated channel. */
public class h_2<E> implements e_2<E> {
    public h_2(Function1 onUndeliveredElement) {
    }
}
