/*
 * An activity that plays one video full-screen in portrait. Callers start it through openActivity,
 * which puts the video URL, cover-frame URL and start position into the intent. onCreate inflates
 * the layout and wires the back button, then init reads those extras, shows the cover, starts
 * playback and seeks. Playback pauses in onPause and resumes in onRestart, and finish applies the
 * theme's close animations read by initAnim.
 */
package com.yy.leopard.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hym.hymvideoview.CustomVideoView;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;

import com.flyup.net.NetworkInfo2;

/**
 * 视频播放
 */

public class FullScreenVideoAct extends Activity {
    public CustomVideoView mCustomVideoView;
    public String firstFrameUrl, videoUrl;
    public boolean isOnCompliteFinish = false;
    public int activityCloseEnterAnimation;
    public int activityCloseExitAnimation;
    private int playPosition;


    /**
     * Looks up the theme's window animation style first, then the close enter and exit animations
     * inside that style; either id is 0 when the theme defines none.
     */
    private void initAnim() {
        //获取Theme的id
        TypedArray typedArray = getTheme().obtainStyledAttributes(new int[]{
                android.R.attr.windowAnimationStyle});
        int resourceId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        //渲染窗口动画
        TypedArray windowAnimationStyle = getTheme().obtainStyledAttributes(resourceId, new int[]{
                android.R.attr.activityCloseEnterAnimation,
                android.R.attr.activityCloseExitAnimation});
        activityCloseEnterAnimation = windowAnimationStyle.getResourceId(0, 0);
        activityCloseExitAnimation = windowAnimationStyle.getResourceId(1, 0);

        windowAnimationStyle.recycle();
    }

    public static void openActivity(Context context, String videoUrl, String firstFrameUrl) {
        // Position 0 means playback starts from the beginning, because init seeks only for a
        // nonzero position.
        openActivity(context, videoUrl, firstFrameUrl, 0);
    }

    @Override
    public void finish() {
        super.finish();
        // Uses the ids from initAnim so closing plays the theme's close animation; both are still
        // 0 until initAnim has run.
        overridePendingTransition(activityCloseEnterAnimation, activityCloseExitAnimation);
    }

    public void init() {
        firstFrameUrl = getIntent().getStringExtra("firstFrameUrl");
        videoUrl = getIntent().getStringExtra("videoUrl");
        playPosition = getIntent().getIntExtra("position", 0);
        if (!TextUtils.isEmpty(firstFrameUrl)) {//默认的封面图
            mCustomVideoView.setFirstFrame(this, firstFrameUrl);
        }
        if (!TextUtils.isEmpty(videoUrl)) {
            mCustomVideoView.setVideoPath(videoUrl);
            // The completion listener is installed only when this flag is true; otherwise the
            // activity stays open after playback ends.
            if (isOnCompliteFinish) {//播放完成回调
                mCustomVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        finish();
                    }
                });
            }
            // Playback starts before the seek, and a seek happens only for a nonzero saved
            // position in milliseconds.
            mCustomVideoView.play(false);
            if (playPosition != 0) {
                mCustomVideoView.seekTo(playPosition);//跳转到指定时间点
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //保持竖屏，以及禁止手动旋转
        try {
            // Wrapped in try/catch so that if setting the orientation throws, the screen is only
            // left unlocked and the activity still opens.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.a_full_screen_video);
        mCustomVideoView = findViewById(R.id.video);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // init needs mCustomVideoView, so it must run after the findViewById above.
        init();
        boolean isWifi = "wifi".equals(NetworkInfo2.getNetworkType(this));
        initAnim();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        playPosition = 0;
    }


    @Override
    public void onPause() {
        mCustomVideoView.pause();
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        mCustomVideoView.resume();
    }

    /**
     * Repeated fast taps are dropped by ToolsUtil.isFastClick(). No FLAG_ACTIVITY_NEW_TASK is
     * added, so callers pass an Activity context. SINGLE_TOP reuses this activity if it is already
     * on top instead of stacking a second one.
     */
    public static void openActivity(Context context, String videoUrl, String firstFrameUrl, int position) {
        if (ToolsUtil.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, FullScreenVideoAct.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("firstFrameUrl", firstFrameUrl);
        intent.putExtra("position", position);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);

    }

}
