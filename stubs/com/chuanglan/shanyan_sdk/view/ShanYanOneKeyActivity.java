// Stand-in for ShanYan's one-key login page (com.chuanglan.shanyan_sdk.view; not on a package
// registry). The app only reads the static Q, the SDK's own short name for a weak reference to
// the open page, so it can finish it. Nothing opens this page in the stand-in, so Q stays null
// unless it is started.
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ShanYanOneKeyActivity extends Activity {
    public static WeakReference<Activity> Q;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Q = new WeakReference<>(this);
    }

    @Override
    protected void onDestroy() {
        if (Q != null && Q.get() == this) {
            Q = null;
        }
        super.onDestroy();
    }
}
