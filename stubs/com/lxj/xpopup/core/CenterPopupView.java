// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core; library not on a package registry):
// a BasePopupView whose content sits in the middle of the screen, at most 86% of its width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
        placeContent(Gravity.CENTER, false);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.86f);
    }
}
