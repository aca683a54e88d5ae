package kotlinx.coroutines.channels;

/** Channel. */
public interface e_2<E> {
    final class a_2 {
        /** Default buffer capacity. */
        public static final int a = 64;
    }
}
