package com.velviria.miao.constellation.ui.home.book;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class BookSvgaParseWithProgress implements SVGAParser.ParseCompletion {
    public final BookActivity activity;

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        this.activity.getBinding().svagView.setVideoItem(videoItem);
        this.activity.getBinding().svagView.startAnimation();
        // The progress callback is set only after startAnimation() is called. Steps reported before
        // this line do not reach ProgressListener.
        this.activity.getBinding().svagView.setCallback(new ProgressListener(this.activity));
    }

    public BookSvgaParseWithProgress(BookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
    }
}
