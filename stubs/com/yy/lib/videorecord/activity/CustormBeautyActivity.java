// Stands in for the video-record library's beauty camera screen (records a clip through the maker's camera SDK, not served here).
package com.yy.lib.videorecord.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Without the camera SDK no clip can be recorded: the screen answers RESULT_CANCELED at once (no
 * "videoPath"/"videoCoverPath" extras), so callers stay where they were.
 */
public class CustormBeautyActivity extends Activity {

    /** Opens the recorder for a result; tip is the hint shown while recording. */
    public static void openActivity(Activity activity, String tip, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CustormBeautyActivity.class).putExtra("tip", tip), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
