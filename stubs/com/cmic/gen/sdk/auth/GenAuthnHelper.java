// Stand-in for China Mobile's one-key login SDK (com.cmic.gen.sdk.auth.GenAuthnHelper; native
// carrier service, not on a package registry). Plain stand-in: loginAuth shows no carrier page and
// reports to the listener on the main thread: resultCode "103000" with a generated token (a plain
// random string, not a key for anything) when app id and key are given, else "102203" (bad
// parameters). quitAuthActivity has no page to close.
package com.cmic.gen.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class GenAuthnHelper {
    private static GenAuthnHelper instance;
    private static final AtomicInteger REQUEST_CODES = new AtomicInteger(80000);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long overTimeMillis = 8000;

    private GenAuthnHelper() {
    }

    public static synchronized GenAuthnHelper getInstance(Context context) {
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
            } else {
                result.put("resultCode", "103000");
                result.put("desc", "成功");
                result.put("authType", "1");
                result.put("token", "STsid" + UUID.randomUUID().toString().replace("-", ""));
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
