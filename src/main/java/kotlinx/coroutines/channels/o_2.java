package kotlinx.coroutines.channels;

import kotlin.jvm.functions.Function1;

/** Rendezvous channel. */
public class o_2<E> implements e_2<E> {
    public o_2(Function1 onUndeliveredElement) {
    }
}
