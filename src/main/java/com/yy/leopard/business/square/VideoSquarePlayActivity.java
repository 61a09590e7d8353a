/*
 * Shows one VideoSquare entry as a portrait video screen with the poster's avatar, nickname, age,
 * a real-person badge and a video-call button priced per minute. openActivity puts the entry into
 * the intent under "VideoSquare". onCreate sets the layout, and initView then reads the entry
 * back, embeds a CoverVideoPlayHolder view in ll_container and binds the user fields, closing at
 * once when the entry or its cover video is missing. Taps go through onClick to a video call, the
 * poster's space page or finish(), and the holder is paused and resumed along with the activity.
 */
package com.yy.leopard.business.square;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.main.bean.VideoSquare;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.holder.CoverVideoPlayHolder;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.multiproduct.videoline.activity.VideoCallActivity;

public class VideoSquarePlayActivity extends Activity implements View.OnClickListener {
    /**
     * 关闭时页面进入动画
     */
    public int activityCloseEnterAnimation;
    /**
     * 关闭时页面退出动画
     */
    public int activityCloseExitAnimation;
    /**
     * Created only after initView's data check passes, so it stays null when the screen closes
     * early; onPause and onResume test for that.
     */
    private CoverVideoPlayHolder mVideoPlayHolder;
    private VideoSquare mVideo;

    /**
     * Looks up the theme's windowAnimationStyle resource, then reads that style's close-enter and
     * close-exit animation ids into the public fields. getResourceId falls back to 0 when an
     * attribute is absent, and each TypedArray is recycled before the variable is reused.
     */
    private void initAnim() {
        TypedArray windowStyle = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        int windowAnimationStyleResId = windowStyle.getResourceId(0, 0);
        windowStyle.recycle();

        windowStyle = getTheme().obtainStyledAttributes(windowAnimationStyleResId, new int[]{
                android.R.attr.activityCloseEnterAnimation,
                android.R.attr.activityCloseExitAnimation
        });
        activityCloseEnterAnimation = windowStyle.getResourceId(0, 0);
        activityCloseExitAnimation = windowStyle.getResourceId(1, 0);
        windowStyle.recycle();
    }

    /**
     * 打开视频播放界面
     *
     * @param context
     * @param video
     */
    public static void openActivity(Context context, VideoSquare video) {
        // Returns without starting anything when ToolsUtil.isFastClick() is true.
        if (ToolsUtil.isFastClick()) return;
        Intent i = new Intent(context, VideoSquarePlayActivity.class);
        // The "VideoSquare" key must match the one initView reads. With FLAG_ACTIVITY_SINGLE_TOP,
        // if an instance is already on top of the task it gets the intent and no new one is
        // created, so onCreate and initView do not run again.
        i.putExtra("VideoSquare", video);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(i);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish() so that closing uses the theme's close animations. When
        // initView finishes early, initAnim has not run yet, so both ids are still 0 at this
        // point.
        overridePendingTransition(activityCloseEnterAnimation, activityCloseExitAnimation);
    }

    public void initView() {
        mVideo = getIntent().getParcelableExtra("VideoSquare");
        // Closes before any view is touched when the extra or its cover video is absent; the
        // return leaves the holder unset.
        if (mVideo == null || mVideo.getCoverVideo() == null) {
            finish();
            return;
        }
        mVideoPlayHolder = new CoverVideoPlayHolder(this);
        //将视频View添加到容器里
        ((LinearLayout) findViewById(R.id.ll_container)).addView(mVideoPlayHolder.getRootView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The holder's root view is attached to ll_container before the holder receives the cover
        // video.
        mVideoPlayHolder.setData(mVideo.getCoverVideo());
        ImageLoader.getInstance().loadPlaceholder(VideoSquarePlayActivity.this, mVideo.getUserIcon(), (ImageView) findViewById(R.id.iv_avatar), 0, 0);
        ((TextView) findViewById(R.id.tv_nick_name)).setText(mVideo.getNickName());
        ((TextView) findViewById(R.id.tv_sex_age)).setText(String.valueOf(mVideo.getAge()));
        // Only a getRealPerson() value of exactly 1 shows the badge; any other value hides it.
        findViewById(R.id.iv_reality).setVisibility(mVideo.getRealPerson() == 1 ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.btn_call)).setText(new SpanUtils()
                .append("视频通话\n")
                .append("接通后" + mVideo.getVideoPrice() + "宝石/分钟")
                .setForegroundColor(Color.parseColor("#99ffffff"))
                .setFontSize(UIUtils.dp2px(12))
                .create());
        // All three views route to onClick, which tells them apart by id. The call button's label
        // above is built from getVideoPrice(), so a price of 30 puts 30 in its second line.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_call).setOnClickListener(this);
        findViewById(R.id.iv_avatar).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_call) {
            // Passes the poster's id, nickname and icon, plus the fixed value 8, on to
            // VideoCallActivity.
            VideoCallActivity.openActivity(VideoSquarePlayActivity.this, mVideo.getUserId(), mVideo.getNickName(), mVideo.getUserIcon(), 8);
        } else if (id == R.id.iv_avatar) {
            OtherSpaceActivity.openActivity(this, mVideo.getUserId(), OtherSpaceActivity.SOURCE_VIDEO_SQUARE_PLAY);
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Locks the screen to portrait; any exception here is printed and setup continues.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The layout must be set before initView, which looks up its views with findViewById.
        setContentView(R.layout.activity_video_square_play);
        initView();
        initAnim();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The holder is paused before super.onPause() and resumed after super.onResume().
        if (mVideoPlayHolder != null) {
            mVideoPlayHolder.onActivityOnPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVideoPlayHolder != null) {
            // onActivityOnRestart also runs on the first resume after onCreate, not only after a
            // pause.
            mVideoPlayHolder.onActivityOnRestart();
        }
    }
}
