package app.util;

import android.app.Application;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's shared statics. */
public final class AppGlobals {
    /** App-wide context, set by BaseApplication. */
    public static Application application;
    /** Cached channel name. */
    public static String channelName;

    /** The one-key login's result text: code, message and inner detail as JSON. */
    public static String loginResult(int code, String msg, String detail) {
        try {
            // A null msg or detail leaves that key out of the JSON.
            return new JSONObject().put("code", code).put("msg", msg).put("innerDesc", detail).toString();
        } catch (JSONException e) {
            // Plain fallback without innerDesc: code 1000 and msg "ok" give "1000ok".
            return code + msg;
        }
    }
}
