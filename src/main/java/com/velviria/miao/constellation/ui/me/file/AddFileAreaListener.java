package com.velviria.miao.constellation.ui.me.file;

import android.view.View;

import com.bumptech.glide.load.engine.n_2;

import com.lxj.xpopupext.listener.CityPickerListener;

public final class AddFileAreaListener implements CityPickerListener {
    public AddFileAreaListener(AddFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCityConfirm(String province_, String city_, String area_, View v) {
        n_2.l(province_, "province_");
        n_2.l(city_, "city_");
        n_2.l(area_, "area_");
        AddFileActivity target = this.activity;
        target.province = province_;
        target.city = city_;
        target.county = area_;

        // The parts are joined with no separator, so "A", "B" and "C" show as "ABC".
        target.getBinding().addressTv.setText(this.activity.province + this.activity.city + this.activity.county);
    }

    @Override
    public void onCityChange(String province, String city, String area) {
        n_2.l(province, "province");
        n_2.l(city, "city");
        n_2.l(area, "area");
    }


    public final AddFileActivity activity;
}
