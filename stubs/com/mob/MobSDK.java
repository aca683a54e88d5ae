// Stand-in for MobSDK (com.mob.MobSDK; ShareSDK's core, not on a package registry): keeps the
// application context and the privacy-grant answer. Like the library (which starts itself through
// a content provider), getContext() finds the running Application if init was never called.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static Context context;
    private static Boolean policyGranted;

    private MobSDK() {
    }

    public static synchronized void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static synchronized Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    context = (Context) app;
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
        return context;
    }

    public static synchronized void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    /** The answer given to submitPolicyGrantResult; null before any. */
    public static synchronized Boolean isPolicyGranted() {
        return policyGranted;
    }
}
