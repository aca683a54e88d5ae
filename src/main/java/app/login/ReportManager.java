package app.login;

/** Sink of the one-key login's result reports; this app sends them nowhere. */
public final class ReportManager {
    private static final ReportManager instance = new ReportManager();

    public static ReportManager getInstance() {
        return instance;
    }

    /**
     * Unlike LoginStateTracker.reportResult, nothing is kept here, not even the last code.
     */
    public void reportResult(int code, String operator, int type, String result, String flag, String message, String time,
                             long cost, long totalCost, String errorCode, String errorMessage, boolean b1, boolean b2) {
    }
}
