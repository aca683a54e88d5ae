/*
 * Receives the CMCC SDK result of a number pre-fetch and reports it to the PreFetchTask that
 * started it. Result 103000 is reported as success 1022 and then stores a wall-clock expiry under
 * timeend. Any other code, a missing resultCode or a null response is reported as failure 1023. An
 * exception is reported as 1014. Every report gives the elapsed uptime since uptimeStart and
 * passes elapsedStart and wallStart through unchanged.
 */
package app.login;

import android.os.SystemClock;

import com.cmic.gen.sdk.auth.GenTokenListener;

import app.core.ResponseParser;
import app.support.SpStore;
import app.util.AppGlobals;

import org.json.JSONObject;

public class PreLoginTokenListener implements GenTokenListener {

    public final PreFetchTask owner;
    public final String taskId;
    public final int operatorType;
    public final long uptimeStart;
    public final long elapsedStart;
    public final long wallStart;

    public PreLoginTokenListener(PreFetchTask owner, String taskId, int operatorType, long uptimeStart, long elapsedStart, long wallStart) {
        this.owner = owner;
        this.taskId = taskId;
        this.operatorType = operatorType;
        this.uptimeStart = uptimeStart;
        this.elapsedStart = elapsedStart;
        this.wallStart = wallStart;
    }

    @Override
    public void onGetTokenComplete(int requestCode, JSONObject jsonObj) {
        try {
            if (jsonObj != null && jsonObj.has("resultCode")) {
                int resultCode = jsonObj.optInt("resultCode");
                switch (resultCode) {
                    case 103000:
                        owner.notifySuccess(taskId, AppGlobals.loginResult(
                                1022, "预取号成功", "预取号成功"),
                                taskId,
                                operatorType,
                                SystemClock.uptimeMillis() - uptimeStart, elapsedStart, wallStart, false,
                                "预取号成功");
                        // cmccPreFlag is the validity in seconds, 3600 by default. Stored at wall
                        // time T, it gives timeend T + 3,600,000 ms. sendCmccToken and
                        // OneKeyLoginManager reset timeend to 0 after a login. It is written after
                        // notifySuccess, so code run inside that call sees the old value.
                        long validSeconds = SpStore.getLong(owner.context, "cmccPreFlag", 3600L);
                        SpStore.putLong(owner.context, "timeend", validSeconds * 1000L + System.currentTimeMillis());
                        break;
                    default:
                        // The state is always 1023, but the SDK's own resultCode goes into the
                        // error code and the result message.
                        owner.notifyFailure(1023,
                                taskId,
                                AppGlobals.loginResult(
                                        resultCode, ResponseParser.getPreResultMsg(jsonObj), "getPhoneInfo()" + jsonObj.toString()),
                                operatorType,
                                "" + resultCode,
                                ResponseParser.getPreResultMsg(jsonObj),
                                SystemClock.uptimeMillis() - uptimeStart, elapsedStart, wallStart, false);
                        break;
                }
            } else {
                // Without a resultCode, 1023 serves as both the state and the error code; a null
                // response is written as "null" in the detail.
                owner.notifyFailure(1023, taskId,
                        AppGlobals.loginResult(
                                1023, "预取号失败", "getPhoneInfo()" + (jsonObj != null ? jsonObj.toString() : null)),
                        operatorType, "1023", "预取号失败", SystemClock.uptimeMillis() - uptimeStart, elapsedStart, wallStart, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The exception's simple class name becomes the error message, as in the other
            // listeners.
            owner.notifyFailure(1014,
                    taskId,
                    AppGlobals.loginResult(1014, "mOperatePreCMCC--Exception_e=" + e, e.getClass().getSimpleName()),
                    operatorType,
                    "1014",
                    e.getClass().getSimpleName(),
                    SystemClock.uptimeMillis() - uptimeStart, elapsedStart, wallStart, false);
        }
    }
}
