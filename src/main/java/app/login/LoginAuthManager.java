/*
 * Runs one-key login as a singleton. openLoginAuthPage throttles requests, and startOpenLoginAuth
 * runs the carrier-specific start on a shared cached thread pool. Results come back through
 * reportAuthResult for failures or reportLoginSuccess for success. CMCC goes through
 * GenAuthnHelper and CmccTokenListener, whose success path calls sendCmccToken. CUCC and CTCC read
 * stored credentials and call ResponseParser.startSdkAuth. Config.authAllowed is a shared gate:
 * startOpenLoginAuth clears it atomically, and it is set again when the start throws or when a
 * failure is reported before the page opened. context, authHelper, publicKey and callback must be
 * assigned first; while callback is null, both report methods do nothing.
 */
package app.login;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.cmic.gen.sdk.auth.GenAuthnHelper;

import app.support.SpStore;
import app.core.Config;
import app.core.ResponseParser;
import app.tracker.LoginCallbackImpl;
import app.tracker.LoginStateTracker;
import app.util.AppGlobals;
import app.util.AppToolsKt;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import auth.AuthHelper;

import org.json.JSONObject;

public class LoginAuthManager {

    /**
     * Written only inside getInstance's synchronized block; volatile makes a fully built object
     * visible to threads that read it without the lock.
     */
    public volatile static LoginAuthManager instance;

    public Context context;
    /**
     * startCmccAuth calls it directly, so it must be set before any CMCC request. The quit paths
     * check it for null.
     */
    public GenAuthnHelper authHelper;

    /**
     * sendCmccToken hashes it with md5Hex and splits the hex digest: the first 16 characters are
     * the AES key and the rest are the IV.
     */
    public String publicKey;

    /**
     * Both report methods cast this to LoginCallbackImpl, so an object of any other type makes
     * them throw ClassCastException.
     */
    public AuthResultCallback callback;
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Declares no methods; the real contract is the LoginCallbackImpl cast in the report methods.
     */
    public interface AuthResultCallback {
    }

    public static LoginAuthManager getInstance() {
        if (instance == null) {
            synchronized (LoginAuthManager.class) {
                if (instance == null) {
                    instance = new LoginAuthManager();
                }
            }
        }
        return instance;
    }

    /**
     * 拉起授权页
     */
    public void openLoginAuthPage() {
        if (context != null) {
            long startTimeUptime = SystemClock.uptimeMillis();
            long startTimeWall = System.currentTimeMillis();
            try {
                // authPageFlag is the minimum gap between page requests in seconds, 2 by default;
                // it is multiplied by 1000 below to compare with millisecond times.
                long interval = SpStore.getLong(context, "authPageFlag", 2L);
                long currentTime = System.currentTimeMillis();
                boolean intervalPassed = true;
                // Example with interval 2 and lastAuthTime 10000: a call at 11500 is 1500 ms later
                // and is refused. A call at 12000 is 2000 ms later, passes, and becomes the new
                // lastAuthTime. A negative difference, when the clock went back, also passes.
                if (currentTime - AppToolsKt.lastAuthTime < interval * 1000L && currentTime - AppToolsKt.lastAuthTime >= 0) {
                    intervalPassed = false;
                } else {
                    AppToolsKt.lastAuthTime = currentTime;
                }

                // lastAuthTime was already updated above, so a call refused only because
                // authAllowed is false still restarts the interval.
                if (intervalPassed && Config.authAllowed.get()) {
                    Config.pageUptimeStart = SystemClock.uptimeMillis();
                    Config.pageWallStart = System.currentTimeMillis();

                    LoginStateTracker.getInstance().finishStage(3, null, startTimeUptime, startTimeWall);

                    // While false, both report methods use their opening-stage branches and report
                    // to the tracker instead of ReportManager's request-id branch.
                    Config.authPageOpened = false;
                    startOpenLoginAuth(executor, true, OperatorHelper.getInstance().getOperatorName(context), startTimeUptime, startTimeWall);

                } else {
                    // A refusal, whether by interval or by a closed gate, passes the current
                    // uptime as endTime, so the stage cost computed in reportAuthResult is close
                    // to zero.
                    reportAuthResult(1031, OperatorHelper.getInstance().getOperatorName(context),
                            AppGlobals.loginResult(
                                    1031, "拉起授权页请求频繁", "拉起授权页请求频繁"), 3, "1031", "拉起授权页请求频繁", SystemClock.uptimeMillis(), startTimeUptime, startTimeWall);
                }
            } catch (Exception e) {
                e.printStackTrace();
                reportAuthResult(1014, OperatorHelper.getInstance().getOperatorName(context),
                        AppGlobals.loginResult(1014, "openLoginAuthMethod--Exception_e=" + e, e.getClass().getSimpleName()),
                        3, "1014", e.getClass().getSimpleName(), SystemClock.uptimeMillis(), startTimeUptime, startTimeWall);
            }
        } else {
            // Without a context, operator and preferences can't be read, so the tracker is called
            // directly with a fixed operator name and zero costs.
            LoginStateTracker.getInstance().reportResult(1014, "Unknown_Operator", 3, "1", "0",
                    AppGlobals.loginResult(
                            1014, "未初始化", "未初始化"), "" + System.currentTimeMillis(), 0L, 0L, "1014", "未初始化", true, true);
        }
    }

    /**
     * 通过回调上报失败结果
     */
    public void reportAuthResult(int state, String operatorType, String stateMsg, int operateType, String errorCode, String errorMessage, long endTime, long startTimeUptime, long startTimeWall) {
        if (null != callback) {
            // Failures of opening the page (type 3) go to the open listener, the others to the login's fail callback.
            if (operateType == 3) AuthHelper.getInstance().openListener.getOpenLoginAuthStatus(state, stateMsg);
            else AuthHelper.getInstance().actionCallbacks.onFail.invoke();
            LoginCallbackImpl callbackImpl = (LoginCallbackImpl) callback;
            Config.resultReported.set(false);
            // A refused request always goes to the tracker as stage 3 with result "3". It leaves
            // authAllowed alone, so a request already running keeps the gate.
            if (state == 1031) {
                callbackImpl.tracker.reportResult(state, operatorType, 3, "3", "0", stateMsg,
                        String.valueOf(startTimeWall), SystemClock.uptimeMillis() - endTime, SystemClock.uptimeMillis() - startTimeUptime, errorCode, errorMessage, false, false);
            } else {
                // Once the page has opened, the report goes to ReportManager under
                // Config.requestId with type 4. sdkCost counts from Config.actionUptimeStart. 1011
                // reports cost 0 and page result 0, 1023 page result 2, and any other state 4.
                if (Config.authPageOpened) {
                    long currentTime = SystemClock.uptimeMillis();

                    long sdkCost = currentTime - Config.actionUptimeStart;
                    int pageResult = 4;
                    switch (state) {
                        case 1023:
                            pageResult = 2;
                            break;
                        case 1011:
                            sdkCost = 0L;
                            pageResult = 0;
                            break;
                    }
                    LoginStateTracker.recordCode(callbackImpl.tracker, state, stateMsg);
                    ReportManager.getInstance().reportResult(state, operatorType, 4, String.valueOf(pageResult), "0", stateMsg, "" + Config.requestId, sdkCost,
                            SystemClock.uptimeMillis() - Config.requestUptimeStart, errorCode, errorMessage, false, false);
                } else {
                    // A failure before the page opened reopens the gate so the next
                    // openLoginAuthPage can start. The page result is 3, or 2 for state 1023.
                    Config.authAllowed.set(true);
                    int pageResult = 3;
                    switch (state) {
                        case 1023:
                            pageResult = 2;
                            break;
                    }
                    callbackImpl.tracker.reportResult(state, operatorType, 3, String.valueOf(pageResult), "0", stateMsg,
                            String.valueOf(startTimeWall), SystemClock.uptimeMillis() - endTime, SystemClock.uptimeMillis() - startTimeUptime, errorCode, errorMessage, false, false);

                }
            }
        }
    }

    /**
     * 通过回调上报成功结果
     */
    public void reportLoginSuccess(int state, String operatorType, String stateMsg, String token, long endTime, long startTimeUptime, long startTimeWall) {
        // Only the raw carrier token goes to AuthHelper's onSuccess; the encrypted JSON arrives
        // here as stateMsg and is used only in reports.
        if (null != callback) {
            // The app gets the carrier token, which its server exchanges for the phone number.
            AuthHelper.getInstance().actionCallbacks.onSuccess.invoke(token);
            LoginCallbackImpl callbackImpl = (LoginCallbackImpl) callback;
            Config.resultReported.set(false);
            SpStore.putBoolean(callbackImpl.tracker.context, "preResult", true);
            if (Config.authPageOpened) {
                long currentTime = SystemClock.uptimeMillis();
                long sdkCost = currentTime - Config.actionUptimeStart;

                int pageResult = 4;
                int resultCode = 2;
                // 1022 keeps result code 2 and the caller's message. Any other state, such as 1000
                // from sendCmccToken, records its code, reports 4 and swaps in a fixed success
                // text, so the token JSON is not sent from this branch.
                if (state != 1022) {
                    LoginStateTracker.recordCode(callbackImpl.tracker, state, stateMsg);
                    resultCode = 4;
                    stateMsg = "一键登录成功";
                }
                ReportManager.getInstance().reportResult(state, operatorType, pageResult, resultCode + "", "1", stateMsg, "" + Config.requestId, sdkCost,
                        SystemClock.uptimeMillis() - Config.requestUptimeStart, String.valueOf(state), stateMsg, false, false);
            } else {
                // Before the page opened, states other than 1022 go to the tracker as stage 3 with
                // the token JSON as stateMsg; 1022 goes to ReportManager with result "2".
                if (state != 1022) {
                    callbackImpl.tracker.reportResult(state, operatorType, 3, "3", "1", stateMsg,
                            String.valueOf(startTimeWall), SystemClock.uptimeMillis() - endTime, SystemClock.uptimeMillis() - startTimeUptime, String.valueOf(state), "拉起授权页成功", false, false);
                } else {
                    ReportManager.getInstance().reportResult(state, operatorType, 3, "2", "1", stateMsg,
                            String.valueOf(startTimeWall), SystemClock.uptimeMillis() - endTime, SystemClock.uptimeMillis() - startTimeUptime, String.valueOf(state), stateMsg, false, false);

                }
            }
        }
    }

    public static void startCuccAuth(LoginAuthManager manager, final String operatorType, final boolean shouldQuitAuthActivity, final long endTime, final long startTimeUptime, final long startTimeWall) {
        String fakeMobile = SpStore.getString(manager.context, "cucc_fakeMobile", "");
        String accessCode = SpStore.getString(manager.context, "cucc_accessCode", "");
        // Both stored CUCC values must be non-empty; otherwise only tracker stage 3 is finished,
        // with no call to reportAuthResult.
        if (!TextUtils.isEmpty(fakeMobile) && !TextUtils.isEmpty(accessCode)) {
            LoginStateTracker.getInstance().startLoading();
            ResponseParser.startSdkAuth(manager.context, "CUCC", accessCode, fakeMobile, "", shouldQuitAuthActivity, endTime, startTimeUptime, startTimeWall);
        } else {
            LoginStateTracker.getInstance().finishStage(3, "CUCC", startTimeUptime, startTimeWall);
        }
    }

    public static void startCtccAuth(LoginAuthManager manager, final String operatorType, final boolean shouldQuitAuthActivity, final long endTime, final long startTimeUptime, final long startTimeWall) {
        String number = SpStore.getString(manager.context, "ctcc_number", "");
        String accessCode = SpStore.getString(manager.context, "ctcc_accessCode", "");
        String gwAuth = SpStore.getString(manager.context, "ctcc_gwAuth", "");
        // CTCC needs three stored values; gwAuth is passed as the extra argument that CUCC leaves
        // empty.
        if (!TextUtils.isEmpty(number) && !TextUtils.isEmpty(accessCode)
                && !TextUtils.isEmpty(gwAuth)) {
            LoginStateTracker.getInstance().startLoading();
            ResponseParser.startSdkAuth(manager.context, "CTCC", accessCode, number, gwAuth, shouldQuitAuthActivity, endTime, startTimeUptime, startTimeWall);
        } else {
            LoginStateTracker.getInstance().finishStage(3, "CTCC", startTimeUptime, startTimeWall);
        }
    }

    public static void startCmccAuth(LoginAuthManager manager, final String operatorType, final boolean shouldQuitAuthActivity, final long endTime, final long startTimeUptime, final long startTimeWall) {
        // 拉起CMCC授权页SDK接口
        LoginStateTracker.getInstance().startLoading();
        // openLoginAuthTimeOut is in seconds, 4 by default, and setOverTime gets milliseconds: 4
        // becomes 4000.
        int timeoutSeconds = SpStore.getInt(manager.context, "openLoginAuthTimeOut", 4);
        manager.authHelper.setOverTime(timeoutSeconds * 1000);
        String cmccAppid = SpStore.getString(manager.context, "cmccAppid", "");
        String cmccAppkey = SpStore.getString(manager.context, "cmccAppkey", "");
        // The result arrives later in CmccTokenListener, which carries this request's timing
        // values so its reports count from the original start.
        manager.authHelper.loginAuth(cmccAppid, cmccAppkey, new CmccTokenListener(manager, operatorType, shouldQuitAuthActivity, endTime, startTimeUptime, startTimeWall));
    }

    public void startOpenLoginAuth(final ExecutorService executorService, final boolean shouldQuitAuthActivity, final String operatorType, final long startTimeUptime, final long startTimeWall) {
        // getAndSet(false) takes the gate atomically: only the caller that sees true schedules
        // work. Every other caller returns with no report at all.
        if (Config.authAllowed.getAndSet(false)) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    Config.preUptimeStart = SystemClock.uptimeMillis();

                    long endTime = SystemClock.uptimeMillis();
                    try {
                        // Any operator other than "CUCC" or "CTCC" takes the CMCC path. A null
                        // operatorType throws NullPointerException in the switch, which the catch
                        // below reports as 1014.
                        switch (operatorType) {
                            case "CUCC":
                                startCuccAuth(LoginAuthManager.this, operatorType, shouldQuitAuthActivity, endTime, startTimeUptime, startTimeWall);
                                break;
                            case "CTCC":
                                startCtccAuth(LoginAuthManager.this, operatorType, shouldQuitAuthActivity, endTime, startTimeUptime, startTimeWall);
                                break;
                            default:
                                startCmccAuth(LoginAuthManager.this, operatorType, shouldQuitAuthActivity, endTime, startTimeUptime, startTimeWall);
                        }
                    } catch (Exception e) {
                        // Reopens the gate so a start that threw doesn't block every later
                        // request.
                        Config.authAllowed.getAndSet(true);
                        e.printStackTrace();
                        reportAuthResult(1014, operatorType,
                                AppGlobals.loginResult(1014, "startOpenLoginAuth--Exception_e=" + e, e.getClass().getSimpleName()),
                                3, "1014", e.getClass().getSimpleName(), endTime, startTimeUptime, startTimeWall);
                    }
                }
            });
        }
    }

    /**
     * 加密Token并上报登录结果
     */
    public static void sendCmccToken(LoginAuthManager manager, String operatorType, String tokenType, String token, boolean shouldQuitAuthActivity, long endTime, long startTimeUptime, long startTimeWall) {
        // Builds a JSON payload of app id, token, device ids, a fixed version and "tp" "0". It
        // AES-encrypts the payload with key material from publicKey and Base64-encodes it
        // URL-safe, on one line, without padding.
        try {
            String appid = SpStore.getString(manager.context, "appId", "");
            String accountFlag = SpStore.getString(manager.context, "accountFlag", "");
            JSONObject tokenObject = new JSONObject();
            tokenObject.put("ap", appid);
            tokenObject.put("tk", token);
            tokenObject.put("dd", SpStore.getString(manager.context, "DID", ""));
            tokenObject.put("ud", SpStore.getString(manager.context, "uuid", ""));
            tokenObject.put("vs", "2.3.4.3");
            tokenObject.put("tp", "0");
            String key = AppToolsKt.md5Hex(manager.publicKey);
            String aesKey = key.substring(0, 16);
            String iv = key.substring(16);
            byte[] encryptedToken = AppToolsKt.aesEncrypt(tokenObject.toString().getBytes("utf-8"), aesKey, iv);
            String encodedToken = Base64.encodeToString(encryptedToken, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            JSONObject finalToken = new JSONObject();
            // With accountFlag "1", the app id follows the type: tokenType "1" and appid "X" give
            // "A1X-<data>"; otherwise the result is "A1-<data>".
            if (!TextUtils.isEmpty(accountFlag) && "1".equals(accountFlag)) {
                finalToken.put("token", "A" + tokenType + appid + "-" + encodedToken);
            } else {
                finalToken.put("token", "A" + tokenType + "-" + encodedToken);
            }
            // Resets the timeend expiry that PreLoginTokenListener sets after a successful
            // pre-fetch.
            SpStore.putLong(manager.context, "timeend", 0L);
            // 1000 is not 1022, so reportLoginSuccess replaces this JSON message with its fixed
            // text in the page-opened branch; the raw token goes to onSuccess.
            manager.reportLoginSuccess(1000, operatorType, finalToken.toString(), token, endTime, startTimeUptime, startTimeWall);

            if (shouldQuitAuthActivity) {
                if (null != manager.authHelper) {
                    manager.authHelper.quitAuthActivity();
                }
            }
        } catch (Exception e) {
            // Operate type 3 sends this failure to AuthHelper's open listener instead of onFail,
            // unlike the listener's type-4 failures.
            manager.reportAuthResult(1014, operatorType,
                    AppGlobals.loginResult(1014, "getMobileNum--Exception_e=" + e, e.getClass().getSimpleName()),
                    3, "1014", e.getClass().getSimpleName(), endTime, startTimeUptime, startTimeWall);
            if (shouldQuitAuthActivity) {
                if (null != manager.authHelper) {
                    manager.authHelper.quitAuthActivity();
                }
            }
        }

    }
}
