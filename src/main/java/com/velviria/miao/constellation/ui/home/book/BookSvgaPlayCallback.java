package com.velviria.miao.constellation.ui.home.book;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Every handler here is empty, so setting it only replaces the view's previous callback.
 */
public final class BookSvgaPlayCallback implements SVGACallback {

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
