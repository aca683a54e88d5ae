/*
 * Takes the confirmed date from the time picker and saves it on AddFileActivity in two forms: a
 * display birthday and a compact birTime. It then shows the birthday in birthdayTv. Both strings
 * use the device's default time zone.
 */
package com.velviria.miao.constellation.ui.me.file;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.lxj.xpopupext.listener.TimePickerListener;
import kotlin.jvm.internal.Intrinsics;

public final class AddFileDateListener implements TimePickerListener {
  public AddFileDateListener(AddFileActivity activity) {
     super();
     this.activity = activity;
  }

   @Override
   public void onTimeConfirm(Date date, View view) {
      Intrinsics.checkNotNullParameter(date, "date");
      AddFileActivity target = this.activity;
      String birthday = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5").format(date);
      Intrinsics.checkNotNullExpressionValue(birthday, "SimpleDateFormat(\"yyyy\u5e74MM\u6708dd\u65e5\").format(date)");
      target.birthday = birthday;
      // birTime is 14 zero-padded digits: year, month, day, hour, minute and second, in that
      // order.
      String birTime = (new SimpleDateFormat("yyyyMMddHHmmss")).format(date);
      Intrinsics.checkNotNullExpressionValue(birTime, "SimpleDateFormat(\"yyyyMMddHHmmss\").format(date)");
      target.birTime = birTime;
      this.activity.getBinding().birthdayTv.setText(this.activity.birthday);
   }

   @Override
   public void onTimeChanged(Date date) {
   }

   public final AddFileActivity activity;
}
