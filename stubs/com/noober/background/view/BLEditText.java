// Stand-in for BackgroundLibrary's BLEditText (com.noober.background.view; library not on a package
// registry): a plain AppCompatEditText under the name the layouts and bindings use. Backgrounds are set from
// code (DrawableCreator.Builder), not from bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class BLEditText extends AppCompatEditText {
    public BLEditText(Context context) {
        super(context);
    }

    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
