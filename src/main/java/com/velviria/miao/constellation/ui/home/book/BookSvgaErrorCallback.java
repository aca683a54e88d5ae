/*
 * Receives the result of parsing an SVGA animation for the answer book. On success it attaches a
 * BookSvgaLoadCallback to the start animation view, sets the parsed video and plays it; on failure
 * it shows a toast.
 */
package com.velviria.miao.constellation.ui.home.book;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.util.AppToolsKt;

public final class BookSvgaErrorCallback implements SVGAParser.ParseCompletion {
    public final BookActivity activity;

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        // The callback is set before playback begins so that its onFinished runs when this start
        // animation completes.
        this.activity.getBinding().startSvga.setCallback(new BookSvgaLoadCallback(this.activity));
        this.activity.getBinding().startSvga.setVideoItem(videoItem);
        this.activity.getBinding().startSvga.startAnimation();
    }

    @Override
    public void onError() {
        AppToolsKt.showToast("加载失败");
    }

    public BookSvgaErrorCallback(BookActivity activity) {
        this.activity = activity;
    }
}
