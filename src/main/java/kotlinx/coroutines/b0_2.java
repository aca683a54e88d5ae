package kotlinx.coroutines;

/** CoroutineScope. */
public interface b0_2 {
}
