package com.velviria.miao.constellation.ui.home.dice;

import android.content.Context;

import com.bumptech.glide.load.engine.n_2;
import com.lxj.xpopup.core.CenterPopupView;
import com.velviria.miao.constellation.R;

public final class DicePlayingDialog extends CenterPopupView {
    public DicePlayingDialog(Context context) {
        super(context);
        n_2.l(context, "context");
    }

    /**
     * CenterPopupView inflates this layout as the dialog body; the class adds no other behaviour.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.home_dice_playing_dialog;
    }
}
