// Stand-in for BackgroundLibrary's BLTextView (com.noober.background.view; library not on a package
// registry): a plain AppCompatTextView under the name the layouts and bindings use. Backgrounds are set from
// code (DrawableCreator.Builder), not from bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BLTextView extends AppCompatTextView {
    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
