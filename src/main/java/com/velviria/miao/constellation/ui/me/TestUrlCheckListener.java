/*
 * Saves the "is_test_url" switch state to the MMKV store "base". It then calls the settings
 * activity's exit and kills the app's own process, so the app runs with the new value only after a
 * restart.
 */
package com.velviria.miao.constellation.ui.me;

import android.widget.CompoundButton;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

public final class TestUrlCheckListener implements CompoundButton.OnCheckedChangeListener {
  public TestUrlCheckListener(SettingActivity activity) {
     super();
     this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean checked) {
     SettingActivity activity = this.activity;
     Intrinsics.checkNotNullParameter(activity, "this$0");
     MMKV mmkv = MMKV.mmkvWithID("base");
     if (mmkv != null) {
        mmkv.encode("is_test_url", checked);
     }

     // The value is encoded first. Nothing after killProcess runs.
     activity.exit();
     android.os.Process.killProcess(android.os.Process.myPid());
  }

   public final SettingActivity activity;
}
