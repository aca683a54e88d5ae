/*
 * Receives the city picker's confirmed choice and saves it on AddFileActivity. It stores the
 * province, city and county fields, then shows them in addressTv. Intermediate changes while the
 * picker scrolls change nothing.
 */
package com.velviria.miao.constellation.ui.me.file;

import android.view.View;

import com.lxj.xpopupext.listener.CityPickerListener;
import kotlin.jvm.internal.Intrinsics;

public final class AddFileAreaListener implements CityPickerListener {
    public AddFileAreaListener(AddFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCityConfirm(String province_, String city_, String area_, View v) {
        Intrinsics.checkNotNullParameter(province_, "province_");
        Intrinsics.checkNotNullParameter(city_, "city_");
        Intrinsics.checkNotNullParameter(area_, "area_");
        AddFileActivity target = this.activity;
        target.province = province_;
        target.city = city_;
        target.county = area_;

        // The three parts are joined with no separator: "A", "B" and "C" show as "ABC".
        target.getBinding().addressTv.setText(this.activity.province + this.activity.city + this.activity.county);
    }

    @Override
    public void onCityChange(String province, String city, String area) {
        // Only the null checks run here, so nothing is saved before the user confirms.
        Intrinsics.checkNotNullParameter(province, "province");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(area, "area");
    }


    public final AddFileActivity activity;
}
