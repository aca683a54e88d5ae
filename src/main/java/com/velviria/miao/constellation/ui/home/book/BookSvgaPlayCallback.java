/*
 * Accepts every SVGA playback event and ignores all of them, for places where a callback must be
 * set but no reaction is wanted.
 */
package com.velviria.miao.constellation.ui.home.book;

import com.opensource.svgaplayer.SVGACallback;

public final class BookSvgaPlayCallback implements SVGACallback {

    @Override
    public void onFinished() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
