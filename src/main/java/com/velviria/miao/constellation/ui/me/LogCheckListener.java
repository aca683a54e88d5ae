/*
 * Saves a switch's checked state as boolean "is_show_log" in the MMKV store "base". The single
 * INSTANCE has no state, so any switch can share it.
 */
package com.velviria.miao.constellation.ui.me;

import android.widget.CompoundButton;

import com.tencent.mmkv.MMKV;

public final class LogCheckListener implements CompoundButton.OnCheckedChangeListener {
  public static final LogCheckListener INSTANCE = new LogCheckListener();

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      MMKV mmkv = MMKV.mmkvWithID("base");
      // If no store is returned, the change is silently not saved.
      if (mmkv != null) {
         mmkv.encode("is_show_log", checked);
      }

   }
}
