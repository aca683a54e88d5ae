// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core; library not on a package registry):
// a BasePopupView whose content spans the width at the bottom of the screen (a bottom sheet).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
        placeContent(Gravity.BOTTOM, true);
    }
}
