/*
 * Runs when the start animation finishes. It hides the start animation view, reveals the content,
 * the main SVGA view and the ask button, then decodes the ask-again asset and hands the result to
 * BookSvgaParseWithProgress for playback.
 */
package com.velviria.miao.constellation.ui.home.book;

import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;

public final class BookSvgaLoadCallback implements SVGACallback {
    public final BookActivity activity;

    @Override
    public void onFinished() {
        this.activity.getBinding().contentLy.setVisibility(View.VISIBLE);
        this.activity.getBinding().startSvga.setVisibility(View.GONE);
        this.activity.getBinding().svagView.setVisibility(View.VISIBLE);
        this.activity.getBinding().askTv.setVisibility(View.VISIBLE);
        BookActivity context = this.activity;
        // Decoding starts only here, after the views are visible, so the ask-again animation plays
        // on the svagView that is already shown.
        new SVGAParser(context).decodeFromAssets("home_book_ask_again.svga", new BookSvgaParseWithProgress(context));
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }

    public BookSvgaLoadCallback(BookActivity activity) {
        this.activity = activity;
    }
}
