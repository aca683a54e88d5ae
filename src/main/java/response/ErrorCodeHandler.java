package response;

/** Runs on the response codes 1007 and 1010. */
public interface ErrorCodeHandler {
    /**
     * Takes no arguments, so both codes are handled alike.
     */
    void handle();
}
