// Stands in for SVGAPlayer's SVGACallback (com.opensource.svgaplayer, not served by any registry).
package com.opensource.svgaplayer;

/** Playback events of an SVGAImageView. */
public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
