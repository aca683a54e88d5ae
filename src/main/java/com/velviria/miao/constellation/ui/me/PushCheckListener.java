/*
 * Saves a switch's checked state as boolean "personalise_push" in the MMKV store "base". The
 * stateless INSTANCE can be shared.
 */
package com.velviria.miao.constellation.ui.me;

import android.widget.CompoundButton;

import com.tencent.mmkv.MMKV;

public final class PushCheckListener implements CompoundButton.OnCheckedChangeListener {
  public static final PushCheckListener INSTANCE = new PushCheckListener();

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      MMKV mmkv = MMKV.mmkvWithID("base");
      if (mmkv != null) {
         mmkv.encode("personalise_push", checked);
      }

   }
}
