// Stands in for io.agora.rtc.video.VideoCanvas of the Agora RTC SDK (needs native libraries and Agora's servers).
package io.agora.rtc.video;

import android.view.View;

/** Where a user's video is drawn: the view, how it fills it, and whose video (uid). */
public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view) {
        this(view, RENDER_MODE_HIDDEN, 0);
    }

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
