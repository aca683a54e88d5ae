// Stand-in for SVGAPlayer's SVGACallback (com.opensource.svgaplayer; library not on a package
// registry): what an SVGAImageView reports while it plays. The app implements the short
// (obfuscated) names a() = finished and b() = one loop done (repeat); the full names run them.
package com.opensource.svgaplayer;

public interface SVGACallback {
    /** Finished: the last loop has played. */
    void a();

    /** Repeat: a loop has played and another starts. */
    void b();

    /** Each frame shown, with the share of the loop played so far (0..1]. */
    void onStep(int frame, double percentage);

    default void onFinished() {
        a();
    }

    default void onRepeat() {
        b();
    }
}
