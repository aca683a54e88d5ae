/*
 * Keeps one process-wide tracker of the one-key login. Only reportResult changes its state: it
 * stores the code and message through recordCode and drops its other arguments. context is a
 * public field that callers set.
 */
package app.tracker;

import android.content.Context;

/** Progress and results of the one-key login; the last result code and message are kept. */
public final class LoginStateTracker {
    private static final LoginStateTracker instance = new LoginStateTracker();
    public Context context;
    public int lastCode;
    public String lastMessage;

    public static LoginStateTracker getInstance() {
        return instance;
    }

    /**
     * Each report overwrites the previous one, so after two reports only the second code and
     * message remain.
     */
    public static void recordCode(LoginStateTracker tracker, int code, String message) {
        tracker.lastCode = code;
        tracker.lastMessage = message;
    }

    public void startLoading() {
    }

    public void finishStage(int stage, String operator, long startUptime, long startWall) {
    }

    public void reportResult(int code, String operator, int type, String result, String flag, String message, String time,
                             long cost, long totalCost, String errorCode, String errorMessage, boolean b1, boolean b2) {
        recordCode(this, code, message);
    }
}
