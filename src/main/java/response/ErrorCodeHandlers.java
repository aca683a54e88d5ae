/*
 * Holds one global, mutable handler slot, which is null until assigned.
 */
package response;

public final class ErrorCodeHandlers {
    public static ErrorCodeHandler handler;
}
