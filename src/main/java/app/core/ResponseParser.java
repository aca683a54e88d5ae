package app.core;

import android.content.Context;

import org.json.JSONObject;

/** Reads carrier SDK results; starting the carrier's auth page is the carrier SDK's part. */
public final class ResponseParser {
    public static String getResultMsg(JSONObject result) {
        return result.optString("resultDesc");
    }

    public static String getPreResultMsg(JSONObject result) {
        // desc wins over resultDesc; with both missing, optString gives an empty string, not null.
        return result.optString("desc", result.optString("resultDesc"));
    }

    public static void startSdkAuth(Context context, String operator, String accessCode, String number, String gwAuth,
                                    boolean quit, long endTime, long startUptime, long startWall) {
    }
}
