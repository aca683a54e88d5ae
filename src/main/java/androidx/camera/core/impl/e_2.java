package androidx.camera.core.impl;

import android.view.View;

import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import kotlin.jvm.functions.Function0;

/** The app's small listeners (obfuscated): 5 = the splash's OAID listener, 7 = a click running a callback. */
public final class e_2 implements OnGetOaidListener, View.OnClickListener {
    private final Object target;

    public e_2(Object target, int index) {
        this.target = target;
    }

    /** Keeps the OAID Umeng found as the device id. */
    @Override
    public void onGetOaid(String oaid) {
        MMKV.mmkvWithID("base").encode("device_id", oaid);
    }

    @Override
    public void onClick(View v) {
        ((Function0<?>) target).invoke();
    }
}
