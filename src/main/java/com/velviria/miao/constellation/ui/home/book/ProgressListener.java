/*
 * Reacts to SVGA playback steps: once playback passes 80 percent, it shows the ask button and
 * makes the answer area fully opaque.
 */
package com.velviria.miao.constellation.ui.home.book;

import android.view.View;

import com.opensource.svgaplayer.SVGACallback;

public final class ProgressListener implements SVGACallback {
    public final BookActivity activity;

    @Override
    public void onFinished() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
        // Each later step above 0.8 repeats the same settings, which has no further effect.
        if (percentage > 0.8) {
            this.activity.getBinding().askTv.setVisibility(View.VISIBLE);
            this.activity.getBinding().answerLy.setAlpha(1.0F);
        }

    }

    public ProgressListener(BookActivity activity) {
        this.activity = activity;
    }
}
