/*
 * Plays one video full screen from a URL passed in the launch intent, with a back button and a
 * delete button that reports deletion to the caller. The static openActivity overloads build the
 * launch intent. onCreate reads the canDelete flag, wires both buttons and then calls init, which
 * reads the URLs, sets the video path and starts playback. Delete finishes with RESULT_OK and an
 * intent holding an empty list under NEW_DATA_KEY, after first logging an analytics event if one
 * was named in the intent. Playback is paused in onPause and resumed in onRestart.
 */
package com.yy.leopard.business.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hym.hymvideoview.CustomVideoView;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;

import java.util.ArrayList;

public class PublishFullScreenVideoAct extends Activity {
    /**
     * 返回动态列表监听key
     */
    public static final String NEW_DATA_KEY = "NEW_DATA_KEY";
    /**
     * Read from the "canDelete" extra in onCreate, defaulting to true, so launches through the two
     * request-code overloads, which never put this extra, always show the delete button.
     */
    private boolean canDelete;
    public CustomVideoView mCustomVideoView;
    public String firstFrameUrl;
    public String videoUrl;
    /**
     * When true, init registers a completion listener that closes the screen once the video ends;
     * init is the only place it is read, so it only takes effect if set before init runs.
     */
    public boolean isOnCompliteFinish = false;

    /**
     * Starts the player without expecting a result; canDelete decides whether the delete button is
     * made visible. Each overload returns without launching anything when ToolsUtil.isFastClick()
     * returns true.
     */
    public static void openActivity(Activity activity, String videoUrl, String firstFrame,
                                    boolean canDelete) {
        if (ToolsUtil.isFastClick()) {
            return;
        }
        Intent intent = new Intent(activity, PublishFullScreenVideoAct.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("firstFrameUrl", firstFrame);
        intent.putExtra("canDelete", canDelete);
        activity.startActivity(intent);
    }

    /**
     * Starts the player for a result, so the caller sees RESULT_OK when delete is tapped; a
     * non-empty umsEvent is logged through UmsAgentApiManager at that moment.
     */
    public static void openActivity(Activity activity, String videoUrl, String firstFrame,
                                    String umsEvent, int requestCode) {
        if (ToolsUtil.isFastClick()) {
            return;
        }
        Intent intent = new Intent(activity, PublishFullScreenVideoAct.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("firstFrameUrl", firstFrame);
        intent.putExtra("umsEvent", umsEvent);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the umsEvent overload, but no analytics event is logged on delete.
     */
    public static void openActivity(Activity activity, String videoUrl, String firstFrame,
                                    int requestCode) {
        if (ToolsUtil.isFastClick()) {
            return;
        }
        Intent intent = new Intent(activity, PublishFullScreenVideoAct.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("firstFrameUrl", firstFrame);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Nothing is played when videoUrl is null or empty. mCustomVideoView must already be looked
     * up, which is why onCreate calls this only after setContentView and findViewById.
     */
    public void init() {
        firstFrameUrl = getIntent().getStringExtra("firstFrameUrl");
        videoUrl = getIntent().getStringExtra("videoUrl");
        //首帧
        TextUtils.isEmpty(firstFrameUrl);
        if (!TextUtils.isEmpty(videoUrl)) {
            mCustomVideoView.setVideoPath(videoUrl);
            if (isOnCompliteFinish) {
                mCustomVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        finish();
                    }
                });
            }
            mCustomVideoView.play(Boolean.FALSE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_full_screen_video);
        mCustomVideoView = findViewById(R.id.video);
        //是否可以删除
        canDelete = getIntent().getBooleanExtra("canDelete", true);
        if (canDelete) {
            findViewById(R.id.iv_del).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String umsEvent = getIntent().getStringExtra("umsEvent");
                if (!TextUtils.isEmpty(umsEvent)) {
                    UmsAgentApiManager.onEvent(umsEvent);
                }
                // The result data is this activity's own launch intent, with an empty list added
                // under NEW_DATA_KEY, so the caller also gets back the extras it sent.
                setResult(RESULT_OK, getIntent().putParcelableArrayListExtra(NEW_DATA_KEY,
                        new ArrayList<>()));
                finish();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        init();
    }

    @Override
    public void onPause() {
        // Resuming happens in onRestart rather than onResume, so playback only restarts after the
        // activity was fully stopped, not after a pause alone.
        mCustomVideoView.pause();
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        mCustomVideoView.resume();
    }
}
