/*
 * Plays a video answer inline, switching between a cover image with a play icon and the running
 * player, and reports start and stop to a VideoListener by adapter position. The constructor wires
 * the play button and the player's main-thread callbacks once. refreshView syncs the icons with
 * the player state and starts playback if the bean's play flag is set. Playback goes through the
 * shared VideoPlayerManager, which is told to stop any playback before a new video plays.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.view.View;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.business.fastqa.boy.adapter.PrivateQaAdapter;
import com.yy.leopard.business.fastqa.boy.bean.BlindDateBean;
import com.yy.leopard.databinding.HolderPrivateQaVideoBinding;
import com.yy.leopard.widget.videoplayermanager.MainThreadMediaPlayerListener;
import com.yy.leopard.widget.videoplayermanager.manager.VideoPlayerManager;
import com.yy.leopard.widget.videoplayermanager.ui.VideoPlayerView;
import com.yy.util.util.ClickUtils;
import com.yy.util.util.YYKit;

public class PrivateQaVideoHolder extends AnswerBaseHolder<HolderPrivateQaVideoBinding, BlindDateBean> {

    private PrivateQaAdapter.VideoListener mVideoListener;
    private VideoPlayerManager mVideoPlayerManager;

    public PrivateQaVideoHolder(PrivateQaAdapter.VideoListener videoListener,
                                VideoPlayerManager videoPlayerManager) {
        super(R.layout.holder_private_qa_video);
        mVideoListener = videoListener;
        mVideoPlayerManager = videoPlayerManager;
        // Wired once here rather than in refreshView; the URL is read from getData() at tap time,
        // so it follows whatever bean is bound.
        mBinding.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 500 ms of the previous one are ignored.
                if (ClickUtils.isFastClick(500)) {
                    return;
                }
                try {
                    // 状态 3 表示正在播放
                    if (mBinding.videoPlayer.getmCurrentState() == VideoPlayerView.STATE_STARTED) {
                        if (mVideoPlayerManager != null) {
                            mVideoPlayerManager.stopAnyPlayback();
                        }
                        // Restores the cover and play icon at once, without waiting for a stop
                        // callback.
                        setIconFrame(true);
                        if (mVideoListener != null) {
                            mVideoListener.onPause(getAdapterPosition());
                        }
                    } else {
                        if (mVideoPlayerManager != null) {
                            mVideoPlayerManager.stopAnyPlayback();
                            mVideoPlayerManager.playNewVideo(mBinding.videoPlayer, getData().getAnsFile().getFileUrl());
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    if (mVideoPlayerManager != null) {
                        mVideoPlayerManager.stopAnyPlayback();
                        mVideoPlayerManager.playNewVideo(mBinding.videoPlayer, getData().getAnsFile().getFileUrl());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        mBinding.videoPlayer.addMediaPlayerListener(new MainThreadMediaPlayerListener() {
            @Override
            public void onVideoSizeChangedMainThread(int width, int height) {
            }

            @Override
            public void onVideoPreparedMainThread() {
                // Between prepare and the first rendered frame, the loading view and the cover
                // show while the play icon hides.
                mBinding.loadingView.setVisibility(View.VISIBLE);
                mBinding.playIcon.setVisibility(View.GONE);
                mBinding.coverImage.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadFitted(YYKit.getApp(),
                        getData().getAnsFile().getFirstImagePath(), mBinding.coverImage);
            }

            @Override
            public void onVideoCompletionMainThread() {
                if (mVideoListener != null) {
                    mVideoListener.onStop(getAdapterPosition());
                }
                setIconFrame(true);
            }

            @Override
            public void onErrorMainThread(int what, String extra) {
                // The player is stopped on an IO thread; unlike completion and stop, this path
                // leaves the icons unchanged.
                ThreadsUtil.runOnIo(new ThreadRequest<Object>() {
                    @Override
                    public Object run() {
                        mBinding.videoPlayer.stop();
                        return null;
                    }
                });
                if (mVideoListener != null) {
                    mVideoListener.onStop(getAdapterPosition());
                }
            }

            @Override
            public void onVideoStoppedMainThread() {
                if (mVideoListener != null) {
                    mVideoListener.onStop(getAdapterPosition());
                }
                setIconFrame(true);
            }

            @Override
            public void onVideoBuffeingStart() {
                mBinding.loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onVideoBuffeingEnd() {
                mBinding.loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onVideoRenderingStart() {
                // The first rendered frame is the point where the listener learns playback started
                // and the cover, icon and loading view are hidden.
                if (mVideoListener != null) {
                    mVideoListener.onStart(getAdapterPosition());
                }
                setIconFrame(false);
                mBinding.loadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * true shows the play icon and cover, false hides both; the cover image is reloaded from the
     * first image path on every call, even when hidden.
     */
    private void setIconFrame(boolean isShow) {
        mBinding.playIcon.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.coverImage.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ImageLoader.getInstance().loadFitted(YYKit.getApp(),
                getData().getAnsFile().getFirstImagePath(), mBinding.coverImage);
    }

    @Override
    public void refreshView() {
        try {
            // A rebound view may still hold a playing player, so the icons follow its real state;
            // any failure to read it falls back to showing the cover.
            if (mBinding.videoPlayer.getmCurrentState() == VideoPlayerView.STATE_STARTED) {
                setIconFrame(false);
            } else {
                setIconFrame(true);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            setIconFrame(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The flag is cleared before playing so the auto-start happens once per request, not on
        // every later refresh.
        if (getData().isPlay()) {//开始播放
            getData().setPlay(false);
            if (mVideoPlayerManager!=null){
                mVideoPlayerManager.stopAnyPlayback();
                mVideoPlayerManager.playNewVideo(mBinding.videoPlayer, getData().getAnsFile().getFileUrl());
            }
        }
    }

    @Override
    public View getPortraitView() {
        return null;
    }

    // 停止当前播放
    public void stop() {
        // Only halts the player if it is started, but the listener is told about the stop either
        // way; any exception is printed and swallowed.
        try{
            if (mBinding.videoPlayer.getmCurrentState() == VideoPlayerView.STATE_STARTED) {
                mBinding.videoPlayer.stop();
            }
            if (mVideoListener != null) {
                mVideoListener.onStop(getAdapterPosition());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
