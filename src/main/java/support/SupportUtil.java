package support;

public final class SupportUtil {
    /** A stage of the one-key flow (3 = open the auth page) runs only once the SDK is initialised. */
    public static boolean isEnabled(int stage, int state) {
        // A state of 0 or below blocks every stage.
        return state > 0;
    }
}
