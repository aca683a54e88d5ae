// Stand-in for SVGAPlayer's SVGACallback (com.opensource.svgaplayer; library not on a package
// registry): what an SVGAImageView reports while it plays.
package com.opensource.svgaplayer;

public interface SVGACallback {
    /** The last loop has played. */
    void onFinished();

    /** A loop has played and another starts. */
    void onRepeat();

    /** Each frame shown, with the share of the loop played so far (0..1]. */
    void onStep(int frame, double percentage);
}
