// Stands in for the video-record library's preview screen (library not served): plays a recorded clip full screen.
package com.yy.lib.videorecord.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.VideoView;

/** Plays the clip at "videoPath" once; a tap closes the screen. */
public class CustormVideoPreviewActivity extends Activity {

    public static void startPreview(Activity activity, String coverPath, String videoPath) {
        activity.startActivity(new Intent(activity, CustormVideoPreviewActivity.class)
                .putExtra("coverPath", coverPath)
                .putExtra("videoPath", videoPath));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setOnClickListener(v -> finish());
        String path = getIntent().getStringExtra("videoPath");
        if (path != null) {
            videoView.setVideoPath(path);
            videoView.start();
        }
    }
}
