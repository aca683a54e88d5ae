// Stand-in for China Mobile's one-key login SDK (com.cmic.gen.sdk.auth.GenAuthnHelper; native
// carrier service, not on a package registry). Plain stand-in: loginAuth shows no carrier page and
// reports to the listener on the main thread: "102203" (bad parameters) without app id and key,
// "200010" (no SIM) unless the SIM is China Mobile's, else "103000" with the token
// "stand-in-carrier-token", which the stand-in API server takes. quitAuthActivity has no page to close.
package com.cmic.gen.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class GenAuthnHelper {
    private static GenAuthnHelper instance;
    private static Context context;
    private static final AtomicInteger REQUEST_CODES = new AtomicInteger(80000);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long overTimeMillis = 8000;

    private GenAuthnHelper() {
    }

    public static synchronized GenAuthnHelper getInstance(Context context) {
        GenAuthnHelper.context = context;
        if (instance == null) {
            instance = new GenAuthnHelper();
        }
        return instance;
    }

    /** Time limit of a request, in milliseconds. */
    public void setOverTime(long overTimeMillis) {
        this.overTimeMillis = overTimeMillis;
    }

    public void loginAuth(String appId, String appKey, GenTokenListener listener) {
        final int requestCode = REQUEST_CODES.incrementAndGet();
        final JSONObject result = new JSONObject();
        try {
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
                result.put("resultCode", "102203");
                result.put("desc", "输入参数错误");
            } else if (!((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator().matches("4600[02478]")) {
                result.put("resultCode", "200010");
                result.put("desc", "无法识别sim卡或没有sim卡");
            } else {
                result.put("resultCode", "103000");
                result.put("desc", "成功");
                result.put("authType", "1");
                result.put("token", "stand-in-carrier-token");
            }
            result.put("traceId", UUID.randomUUID().toString());
            result.put("overTime", overTimeMillis);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (listener != null) {
            mainHandler.post(() -> listener.onGetTokenComplete(requestCode, result));
        }
    }

    public void quitAuthActivity() {
    }
}
