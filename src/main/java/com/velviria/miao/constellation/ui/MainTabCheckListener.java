/*
 * Maps the checked button of the main tab radio group to a ViewPager page: the home radio selects
 * page 0 and the me radio selects page 1.
 */
package com.velviria.miao.constellation.ui;

import android.widget.RadioGroup;

import com.velviria.miao.constellation.R;

public final class MainTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivity activity;

    public MainTabCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any other checked id, including -1 when the group is cleared, leaves the current page
        // unchanged.
        if (i == R.id.homeRadio) {
            this.activity.getBinding().viewPager.setCurrentItem(0);
        } else if (i == R.id.meRadio) {
            this.activity.getBinding().viewPager.setCurrentItem(1);
        }
    }

}
