// Stand-in for BackgroundLibrary's BLRelativeLayout (com.noober.background.view; library not on a package
// registry): a plain RelativeLayout under the name the layouts and bindings use. Backgrounds are set from
// code (DrawableCreator.Builder), not from bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class BLRelativeLayout extends RelativeLayout {
    public BLRelativeLayout(Context context) {
        super(context);
    }

    public BLRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
