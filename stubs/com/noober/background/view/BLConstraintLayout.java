// Stand-in for BackgroundLibrary's BLConstraintLayout (com.noober.background.view; library not on a package
// registry): a plain ConstraintLayout under the name the layouts and bindings use. Backgrounds are set from
// code (DrawableCreator.Builder), not from bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BLConstraintLayout extends ConstraintLayout {
    public BLConstraintLayout(Context context) {
        super(context);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
