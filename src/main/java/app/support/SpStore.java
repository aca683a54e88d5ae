/*
 * Wraps one private SharedPreferences file named SpStore in static typed getters and setters. Each
 * call looks the file up again through the given Context. Writes go through apply, so they return
 * at once and reach disk in the background.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

/** Key-value settings of the one-key login, kept in SharedPreferences. */
public final class SpStore {
    /**
     * getSharedPreferences hands back the same instance for a given name within a process, so
     * repeating this lookup on every call stays cheap.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("SpStore", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static long getLong(Context context, String key, long def) {
        return prefs(context).getLong(key, def);
    }

    /**
     * Returns def when the key is absent.
     */
    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    /**
     * apply updates the in-memory map at once, so a read made right afterwards already sees the
     * new value.
     */
    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
