/*
 * Completion callback for an SVGA parse run for a DiceActivity: on success the parsed animation is
 * played in the activity's svagView, and on failure a toast is shown and the view is left
 * untouched.
 */
package com.velviria.miao.constellation.ui.home.dice;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.util.AppToolsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SvgaLoadCallback implements SVGAParser.ParseCompletion {
    /**
     * Kept only to reach the activity's binding when parsing finishes.
     */
    public final DiceActivity activity;

    public SvgaLoadCallback(DiceActivity activity) {
        this.activity = activity;
    }

    /**
     * Success path: the parsed entity is set on svagView before startAnimation() is called
     * on that same view.
     */
    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        this.activity.getBinding().svagView.setVideoItem(videoItem);
        this.activity.getBinding().svagView.startAnimation();
    }

    @Override
    public void onError() {
        AppToolsKt.showToast("\u52a0\u8f7d\u5931\u8d25");
    }
}
