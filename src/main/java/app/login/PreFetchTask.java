/*
 * Holds a pre-fetch's context and the result string of its latest report. Both the success and the
 * failure callbacks overwrite lastResult and ignore all their other arguments.
 */
package app.login;

import android.content.Context;

/** A number pre-fetch; the listeners report its outcome here. */
public class PreFetchTask {
    public Context context;
    /**
     * Stays null until a callback runs, and after that it holds whichever result came last.
     */
    public String lastResult;

    public void notifySuccess(String requestId, String result, String taskId, int operatorType, long cost, long costA,
                              long costB, boolean flag, String message) {
        lastResult = result;
    }

    public void notifyFailure(int code, String requestId, String result, int operatorType, String errorCode, String message,
                              long cost, long costA, long costB, boolean flag) {
        lastResult = result;
    }
}
