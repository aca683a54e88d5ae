/*
 * Centered popup dialog whose whole content is the home_dice_playing_dialog layout; it adds no
 * state or behaviour beyond handing that layout id to CenterPopupView.
 */
package com.velviria.miao.constellation.ui.home.dice;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.velviria.miao.constellation.R;
import kotlin.jvm.internal.Intrinsics;

public final class DicePlayingDialog extends CenterPopupView {
    public DicePlayingDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.home_dice_playing_dialog;
    }
}
