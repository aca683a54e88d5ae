// Stand-in for XPopup's XPopupUtils (com.lxj.xpopup.util; library not on a package registry):
// window sizes and dp conversion, used by the popups here and by the app's own dialogs.
package com.lxj.xpopup.util;

import android.content.Context;
import android.util.DisplayMetrics;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    public static int getAppWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getAppHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
