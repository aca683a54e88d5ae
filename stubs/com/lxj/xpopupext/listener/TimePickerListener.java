// Stand-in for xpopupext's TimePickerListener (com.lxj.xpopupext.listener; library not on a
// package registry): told of each change in the picker and of the date confirmed.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);
}
