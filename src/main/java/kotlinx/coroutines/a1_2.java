package kotlinx.coroutines;

/** Job. */
public interface a1_2 {
}
