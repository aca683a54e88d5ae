package coroutine;

/** A launched coroutine, as launchCoroutine returns it. */
public interface Job {
}
