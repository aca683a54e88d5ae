// Stand-in for xpopupext's CityPickerListener (com.lxj.xpopupext.listener; library not on a
// package registry): told of each change in the picker and of the place confirmed.
package com.lxj.xpopupext.listener;

import android.view.View;

public interface CityPickerListener {
    void onCityConfirm(String province, String city, String area, View v);

    void onCityChange(String province, String city, String area);
}
