/*
 * Serves as a PreFetchManager session carrying a request id and, inside params, a process name.
 */
package operate;

import app.login.PreFetchManager;

public class OperateTask implements PreFetchManager.Session {
    public String requestId;
    /**
     * Created with the object and final, so params is never null; only its processName changes.
     */
    public final Params params = new Params();

    public static class Params {
        public String processName;
    }
}
