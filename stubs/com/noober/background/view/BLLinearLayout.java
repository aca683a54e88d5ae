// Stand-in for BackgroundLibrary's BLLinearLayout (com.noober.background.view; library not on a package
// registry): a plain LinearLayout under the name the layouts and bindings use. Backgrounds are set from
// code (DrawableCreator.Builder), not from bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {
    public BLLinearLayout(Context context) {
        super(context);
    }

    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
