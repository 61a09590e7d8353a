/*
 * Shared logic for the wonderful-moment tiles: refreshView sorts the media into picture and video
 * lists, the play helpers drive one VideoView with the first video, and the open helpers launch
 * the full-screen viewers. The view fields start null and are used only once a subclass has set
 * them, so every helper checks them first. The lists are filled only by refreshView, so
 * startVideoPlay does nothing until refreshView has run with a video in the data.
 */
package com.yy.leopard.business.space.holder.wonderful;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.VideoView;

import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.space.response.GetShowTimeResponse;
import com.yy.leopard.widget.FullScreenVideoAct;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the wonderful-moment tiles (one to six media). refreshView splits the media into
 * pictures and videos; the subclass points the video, cover and play views at its layout in
 * initView, and this class plays the first video, muted and looping.
 */
public abstract class SpaceWonderfulBaseHolder extends BaseHolder<GetShowTimeResponse> {
    /** Shown in my own space: the tiles can be edited. */
    public static final int SOUREC_MY = 1;
    /** Shown in another user's space. */
    public static final int SOUREC_OTHER = 2;
    /** MultiMediaBean type of a video. */
    public static final int TYPE_VIDEO = 3;

    protected VideoView mCommonVideoView;
    protected View videoCoverView;
    protected View playIconView;
    protected boolean hasPlayVideo;
    protected List<MultiMediaBean> picFiles = new ArrayList<>();
    protected List<MultiMediaBean> videoFiles = new ArrayList<>();
    private int source;
    private long userId;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public void refreshView() {
        // New lists are built on each refresh rather than cleared, so a list handed out earlier is
        // not changed under its holder; hasPlayVideo is reset along with them.
        picFiles = new ArrayList<>();
        videoFiles = new ArrayList<>();
        hasPlayVideo = false;
        if (getData() == null || getData().getShowFiles() == null) {
            return;
        }
        for (MultiMediaBean bean : getData().getShowFiles()) {
            // Only TYPE_VIDEO counts as video; every other type, including unknown ones, goes to
            // the pictures.
            if (bean.getType() == TYPE_VIDEO) {
                videoFiles.add(bean);
            } else {
                picFiles.add(bean);
            }
        }
    }

    /**
     * True when the whole view is on screen, not cut by the window or a scrolling parent.
     */
    protected boolean judgeViewShowAll(Activity activity, View view) {
        if (activity == null || view == null || !view.isShown()) {
            return false;
        }
        Rect rect = new Rect();
        // getLocalVisibleRect is false when nothing is visible; otherwise the visible rectangle
        // must match the full size. For a view 300 px tall with 100 px scrolled off, rect.height()
        // is 200, so the result is false.
        return view.getLocalVisibleRect(rect) && rect.height() == view.getHeight() && rect.width() == view.getWidth();
    }

    protected void startVideoPlay() {
        if (mCommonVideoView == null || videoFiles == null || videoFiles.isEmpty()) {
            return;
        }
        // The listener is set before setVideoPath, so the cover is removed only once the player is
        // prepared, while the play icon goes at once.
        mCommonVideoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            mp.setVolume(0f, 0f);
            if (videoCoverView != null) {
                videoCoverView.setVisibility(View.GONE);
            }
        });
        mCommonVideoView.setVideoPath(videoFiles.get(0).getFileUrl());
        mCommonVideoView.start();
        if (playIconView != null) {
            playIconView.setVisibility(View.GONE);
        }
    }

    protected void pauseVideoPlay() {
        if (mCommonVideoView != null && mCommonVideoView.isPlaying()) {
            mCommonVideoView.pause();
        }
        // The play icon comes back even when nothing was playing.
        if (playIconView != null) {
            playIconView.setVisibility(View.VISIBLE);
        }
    }

    protected void showBigVideo(List<MultiMediaBean> videos, Activity activity) {
        if (videos == null || videos.isEmpty()) {
            return;
        }
        // The tile's current playback position is handed to the full-screen player; it is 0 when
        // there is no video view.
        int position = mCommonVideoView == null ? 0 : mCommonVideoView.getCurrentPosition();
        FullScreenVideoAct.openActivity(activity, videos.get(0).getFileUrl(), videos.get(0).getFirstImagePath(), position);
    }

    protected void showBigPhoto(List<MultiMediaBean> pictures, int index, Activity activity) {
        // With 3 pictures, an index of 3 or -1 returns without opening anything.
        if (pictures == null || index < 0 || index >= pictures.size()) {
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        for (MultiMediaBean bean : pictures) {
            urls.add(bean.getFileUrl());
        }
        // userId is 0 here unless setUserId was called.
        BigPhotoShowActivity.openActivity(activity, urls, index, String.valueOf(userId));
    }

    @Override
    public void recycle() {
        super.recycle();
        if (mCommonVideoView != null) {
            // stopPlayback ends playback and releases the player when the holder is recycled.
            mCommonVideoView.stopPlayback();
        }
    }
}
