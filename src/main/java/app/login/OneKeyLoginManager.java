/*
 * Finishes a one-key login from a token that starts with a one-character type. requestMobileNumber
 * splits off that character and wraps the rest with the login id and device data, in the same
 * encrypted "A<type>-…" format that sendCmccToken builds. It reports through LoginAuthManager's
 * singleton, so that manager's callback must be set. context and publicKey must be set here first.
 * closeAuthActivity finishes the ShanYan one-key activity taken from ShanYanOneKeyActivity.Q when
 * one is present.
 */
package app.login;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.sdk.base.api.ToolUtils;

import app.support.SpStore;
import app.util.AppGlobals;
import app.util.AppToolsKt;

import org.json.JSONObject;

public class OneKeyLoginManager {

    public volatile static OneKeyLoginManager instance;

    public Context context;

    public String publicKey;

    public static OneKeyLoginManager getInstance() {
        if (instance == null) {
            // The lock is LoginAuthManager's class object, so first creation of either singleton
            // briefly excludes the other.
            synchronized (LoginAuthManager.class) {
                if (instance == null) {
                    instance = new OneKeyLoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * 通过token预取号码一键登录
     */
    public void requestMobileNumber(String operatorType, String token, String loginId, boolean closeAuthActivity, long startTimeUptime, long startTimeWall) {
        if (!TextUtils.isEmpty(token)) {
            // Example: token "2abc" gives type "2" and access token "abc". A one-character token
            // gives an empty access token and still goes on to be encrypted.
            String tokenType = token.substring(0, 1);
            // 取出有效的 token
            String accessToken = token.substring(1);
            // 清除闪验缓存信息
            ToolUtils.clearCache(context);
            // Taken here rather than passed in, so the reported stage cost covers only this
            // method's work.
            long endTime = SystemClock.uptimeMillis();
            try {
                String appid = SpStore.getString(context, "appId", "");
                String accountFlag = SpStore.getString(context, "accountFlag", "");
                JSONObject tokenObject = new JSONObject();
                tokenObject.put("ap", appid);
                tokenObject.put("tk", accessToken);
                tokenObject.put("au", loginId);
                tokenObject.put("dd", SpStore.getString(context, "DID", ""));
                tokenObject.put("ud", SpStore.getString(context, "uuid", ""));
                tokenObject.put("vs", "2.3.4.3");
                tokenObject.put("tp", "0");
                // Only type "2" adds the "nlt" entry; every other type builds the same payload
                // without it.
                if ("2".equals(tokenType)) {
                    tokenObject.put("nlt", "1");
                }
                String key = AppToolsKt.md5Hex(publicKey);
                String aesKey = key.substring(0, 16);
                String iv = key.substring(16);
                byte[] encryptedToken = AppToolsKt.aesEncrypt(tokenObject.toString().getBytes("utf-8"), aesKey, iv);
                String encodedToken = Base64.encodeToString(encryptedToken, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                JSONObject finalToken = new JSONObject();
                if (!TextUtils.isEmpty(accountFlag) && "1".equals(accountFlag)) {
                    finalToken.put("token", "A" + tokenType + appid + "-" + encodedToken);
                } else {
                    finalToken.put("token", "A" + tokenType + "-" + encodedToken);
                }
                // The activity is closed before success is reported, and in the catch below before
                // the failure report.
                if (closeAuthActivity) {
                    closeAuthActivity();
                }

                SpStore.putLong(context, "timeend", 0L);
                // The access token without its type character is what AuthHelper's onSuccess
                // receives.
                LoginAuthManager.getInstance().reportLoginSuccess(1000, operatorType, finalToken.toString(), accessToken, endTime, startTimeUptime, startTimeWall);
            } catch (Exception e) {
                e.printStackTrace();
                if (closeAuthActivity) {
                    closeAuthActivity();
                }
                LoginAuthManager.getInstance().reportAuthResult(1014, operatorType,
                        AppGlobals.loginResult(1014, "getMobileNum--Exception_e=" + e, e.getClass().getSimpleName()),
                        3, "1014", e.getClass().getSimpleName(), endTime, startTimeUptime, startTimeWall);
            }
        } else {
            // isEmpty is true for both null and "", so either is reported as 1014 without closing
            // the activity.
            LoginAuthManager.getInstance().reportAuthResult(1014, operatorType,
                    AppGlobals.loginResult(
                            1014, "accessToken为空", "getOneKeyLoginStatus--accessToken为空"),
                    3, "1014", "accessToken为空", SystemClock.uptimeMillis(), startTimeUptime, startTimeWall);
        }
    }

    public final void closeAuthActivity() {
        if (ShanYanOneKeyActivity.Q != null && ShanYanOneKeyActivity.Q.get() != null) {
            ShanYanOneKeyActivity.Q.get().finish();
        }
    }
}
