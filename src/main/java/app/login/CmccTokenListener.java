/*
 * Turns the CMCC SDK's token result for a login started by LoginAuthManager.startCmccAuth into a
 * report. A response with result 103000 and a non-empty token is handed to
 * LoginAuthManager.sendCmccToken, which encrypts it and reports success. Result 200020 is dropped
 * without a report. Every other outcome is reported through loginManager.reportAuthResult with
 * operate type 4. The constructor's values are taken when the request starts and passed on
 * unchanged, so the reported timings count from that start. When quitOnComplete is set, most
 * failure paths also close the SDK's auth activity.
 */
package app.login;

import android.text.TextUtils;

import com.cmic.gen.sdk.auth.GenTokenListener;

import app.core.ResponseParser;
import app.support.SpStore;
import app.util.AppGlobals;

import org.json.JSONObject;

public class CmccTokenListener implements GenTokenListener {

    public final LoginAuthManager loginManager;
    public final String operatorType;
    /**
     * When true, failure paths and sendCmccToken call authHelper.quitAuthActivity after reporting,
     * as long as authHelper is non-null.
     */
    public final boolean quitOnComplete;
    /**
     * Uptime taken when the worker thread began in startOpenLoginAuth; reportAuthResult subtracts
     * it from the current uptime to get the cost since that point.
     */
    public final long endTime;
    /**
     * Uptime and wall-clock time from openLoginAuthPage; the wall time is sent in reports as a
     * decimal string.
     */
    public final long startTimeUptime;
    public final long startTimeWall;

    public CmccTokenListener(LoginAuthManager loginManager, String operatorType, boolean quitOnComplete, long endTime, long startTimeUptime, long startTimeWall) {
        this.loginManager = loginManager;
        this.operatorType = operatorType;
        this.quitOnComplete = quitOnComplete;
        this.endTime = endTime;
        this.startTimeUptime = startTimeUptime;
        this.startTimeWall = startTimeWall;
    }

    @Override
    public void onGetTokenComplete(int requestCode, JSONObject jsonObj) {

        try {
            if (null != jsonObj) {
                if (jsonObj.has("resultCode")) {
                    int resultCode = jsonObj.optInt("resultCode");
                    // Success needs both a "token" key and 103000. A 103000 without a token key
                    // goes to the else branch, misses the listed codes and is reported as 1003.
                    if (jsonObj.has("token") && resultCode == 103000) {
                        String token = jsonObj.optString("token");
                        if (!TextUtils.isEmpty(token)) {
                            // cmccSwitch picks the token type character. The stored value 1, also
                            // the default when unset, gives "1" and any other value gives "5".
                            // sendCmccToken puts it after the leading "A", as in "A1-…" or "A5-…".
                            if (1 == SpStore.getInt(loginManager.context, "cmccSwitch", 1)) {
                                LoginAuthManager.sendCmccToken(loginManager, operatorType, "1", token, quitOnComplete, endTime, startTimeUptime, startTimeWall);
                            } else {
                                LoginAuthManager.sendCmccToken(loginManager, operatorType, "5", token, quitOnComplete, endTime, startTimeUptime, startTimeWall);
                            }
                        } else {
                            // An empty token under 103000 is reported as failure 1003, but unlike
                            // the other failure paths this one does not close the auth activity
                            // even when quitOnComplete is set.
                            loginManager.reportAuthResult(1003, operatorType,
                                    AppGlobals.loginResult(
                                            resultCode, ResponseParser.getResultMsg(jsonObj), "loginAuth()" + jsonObj.toString()),
                                    4, resultCode + "", ResponseParser.getResultMsg(jsonObj), endTime, startTimeUptime, startTimeWall);
                        }
                    } else {
                        // These five codes get state 1007 instead of 1003. reportAuthResult has no
                        // special page result for 1007, so only the state value differs.
                        if (resultCode == 102101 || resultCode == 102102 || resultCode == 102103 || resultCode == 200025 || resultCode == 102507) {
                            loginManager.reportAuthResult(1007, operatorType,
                                    AppGlobals.loginResult(
                                            resultCode, ResponseParser.getResultMsg(jsonObj), "loginAuth()" + jsonObj.toString()),
                                    4, resultCode + "", ResponseParser.getResultMsg(jsonObj), endTime, startTimeUptime, startTimeWall);
                            if (quitOnComplete) {
                                if (null != loginManager.authHelper) {
                                    loginManager.authHelper.quitAuthActivity();
                                }
                            }
                        } else if (resultCode == 200020) {
                            // 200020 不上报
                        } else {
                            loginManager.reportAuthResult(1003, operatorType,
                                    AppGlobals.loginResult(
                                            resultCode, ResponseParser.getResultMsg(jsonObj), "loginAuth()" + jsonObj.toString()),
                                    4, resultCode + "", ResponseParser.getResultMsg(jsonObj), endTime, startTimeUptime, startTimeWall);
                            if (quitOnComplete) {
                                if (null != loginManager.authHelper) {
                                    loginManager.authHelper.quitAuthActivity();
                                }
                            }
                        }
                    }
                } else {
                    // Without a resultCode there is no SDK code to pass on, so 1003 serves as both
                    // the state and the error code.
                    loginManager.reportAuthResult(1003, operatorType,
                            AppGlobals.loginResult(
                                    1003, ResponseParser.getResultMsg(jsonObj), "loginAuth()" + jsonObj.toString()), 4, "1003",
                            ResponseParser.getResultMsg(jsonObj), endTime, startTimeUptime, startTimeWall);
                    if (quitOnComplete) {
                        if (null != loginManager.authHelper) {
                            loginManager.authHelper.quitAuthActivity();
                        }
                    }
                }
            } else {
                // A null response has no message to parse, so a fixed text fills the message,
                // detail and error message.
                loginManager.reportAuthResult(1003, operatorType,
                        AppGlobals.loginResult(
                                1003, "SDK获取token失败", "SDK获取token失败"), 4, "1003",
                        "SDK获取token失败", endTime, startTimeUptime, startTimeWall);
                if (quitOnComplete) {
                    if (null != loginManager.authHelper) {
                        loginManager.authHelper.quitAuthActivity();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown while the response is handled, including any thrown by
            // reportAuthResult itself, are reported as 1014 with the exception's simple class name
            // as the error message.
            loginManager.reportAuthResult(1014, operatorType,
                    AppGlobals.loginResult(1014, "mCMCCLoginMethod--Exception_e=" + e, e.getClass().getSimpleName()),
                    4, "1014", e.getClass().getSimpleName(), endTime, startTimeUptime, startTimeWall);
            if (quitOnComplete) {
                if (null != loginManager.authHelper) {
                    loginManager.authHelper.quitAuthActivity();
                }
            }
        }
    }
}
