package kotlinx.coroutines.channels;

import kotlin.jvm.functions.Function1;

/** Buffered channel. */
public class c_2<E> implements e_2<E> {
    public c_2(int capacity, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement) {
    }
}
