// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer; library not on a package
// registry): an ImageView that plays an SVGAVideoEntity's timeline at its fps and reports each
// frame (onStep), each loop (onRepeat) and the end (onFinished) to its SVGACallback. It draws no
// movie content (plain renderer stand-in). loops <= 0 repeats forever; the default here is 1
// (one play, then onFinished), or the layout's loopCount attribute.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::step;

    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    /**
     * This stub defaults to one play. The library's SVGAImageView defaults loops to 0, which
     * repeats forever.
     */
    private int loops = 1;
    private boolean clearsAfterStop = true;
    private boolean animating;
    private int frame;
    private int loopsDone;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("loopCount".equals(name)) {
                loops = attrs.getAttributeIntValue(i, loops);
            } else if ("clearsAfterStop".equals(name)) {
                clearsAfterStop = attrs.getAttributeBooleanValue(i, clearsAfterStop);
            }
        }
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        stopTicker();
        this.videoItem = videoItem;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean isAnimating() {
        return animating;
    }

    /** Plays from the first frame; does nothing without a video item. */
    public void startAnimation() {
        stopTicker();
        if (videoItem == null) {
            return;
        }
        frame = 0;
        loopsDone = 0;
        animating = true;
        handler.post(tick);
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        stopTicker();
        if (clear) {
            videoItem = null;
        }
    }

    private void stopTicker() {
        animating = false;
        handler.removeCallbacks(tick);
    }

    private void step() {
        if (!animating || videoItem == null) {
            return;
        }
        int frames = Math.max(1, videoItem.getFrames());
        if (callback != null) {
            callback.onStep(frame, (frame + 1) / (double) frames);
        }
        frame++;
        if (frame >= frames) {
            loopsDone++;
            if (loops > 0 && loopsDone >= loops) {
                stopAnimation(clearsAfterStop);
                if (callback != null) {
                    callback.onFinished();
                }
                return;
            }
            frame = 0;
            if (callback != null) {
                callback.onRepeat();
            }
        }
        handler.postDelayed(tick, 1000L / Math.max(1, videoItem.getFPS()));
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTicker();
        super.onDetachedFromWindow();
    }
}
