package kotlinx.coroutines;

/** DisposableHandle. */
public interface l0_2 {
}
