/*
 * Plays a parsed SVGA on the answer book's main animation view with a callback that does nothing.
 * It then reveals the ask-again text 800 ms later on the main thread. Parse errors are ignored.
 */
package com.velviria.miao.constellation.ui.home.book;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class BookSvgaParseCallback implements SVGAParser.ParseCompletion {
    public final BookActivity activity;

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        this.activity.getBinding().svagView.setCallback(new BookSvgaPlayCallback());
        this.activity.getBinding().svagView.setVideoItem(videoItem);
        // The 800 ms delay is counted from this start call, not from the end of the animation.
        this.activity.getBinding().svagView.startAnimation();
        (new Handler(Looper.getMainLooper())).postDelayed(() -> activity.getBinding().askAgainTv.setVisibility(View.VISIBLE), 800L);

    }

    public BookSvgaParseCallback(BookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
    }
}
