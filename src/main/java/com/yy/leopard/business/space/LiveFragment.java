/*
 * Plays two locally stored videos at the same time and keeps their playback positions aligned,
 * with header texts that differ for a chat entry and a non-chat entry. A newInstance factory
 * stores the paths and texts as arguments. initViews reads them, fills the header views and
 * attaches a rendering-start listener to each of d and g. initEvents then calls playVideo, which
 * starts both. The first stream to render pauses itself until the other renders. The second one
 * starts its partner and calls startTimer, whose 500 ms loop pauses whichever stream is ahead by
 * whole seconds for the millisecond gap. onDestroyView disposes that loop.
 */
package com.yy.leopard.business.space;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.databinding.FragmentLiveBinding;
import com.yy.leopard.widget.videoplayermanager.MainThreadMediaPlayerListener;
import com.yy.leopard.widget.videoplayermanager.ui.VideoPlayerView;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

public class LiveFragment extends BaseFragment<FragmentLiveBinding> implements View.OnTouchListener, View.OnClickListener {
    private String mLiveLocalPath;
    private String mLivePlayTip;
    private String mMatchLocalPath;
    private String mUserName;
    /**
     * Set by the rendering-start listeners of d and g and never cleared, so once both streams have
     * rendered, canPlay stays true for the life of this instance.
     */
    private boolean liveIsReady = false;
    private boolean matchIsReady = false;
    private CloseListener mCloseListener;
    /**
     * Handle of the 500 ms sync loop; non-null means the loop has started. Only onDestroyView
     * disposes and nulls it, and the pending catch-up timers check it before restarting a player.
     */
    private Disposable mDisposable;
    /**
     * True only for instances built by the three-argument newInstance; it switches initViews to
     * the chat layout.
     */
    private boolean mIsFromChat = false;
    private String mAuthTime;

    /**
     * Non-chat factory: isFromChat is not put, so initViews reads false, and authTime falls back
     * to an empty string.
     */
    public static LiveFragment newInstance(String liveLocalPath, String matchLocalPath, String userName, String livePlayTip) {
        LiveFragment fragment = new LiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("liveLocalPath", liveLocalPath);
        bundle.putString("matchLocalPath", matchLocalPath);
        bundle.putString("userName", userName);
        bundle.putString("livePlayTip", livePlayTip);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called on the main thread, the runnable in startPlay runs at once and hides e before this
     * line shows it. So e stays visible until startTimer hides it once both players have started.
     */
    private void playVideo() {
        startPlay();
        mBinding.e.setVisibility(View.VISIBLE);
        mBinding.h.setVisibility(View.GONE);
    }

    private void startPlay() {
        // If the host activity is gone or finishing, neither player is started.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // runOnUiThread runs the block at once when already on the main thread and posts it
        // otherwise.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.h.setVisibility(View.GONE);
                mBinding.e.setVisibility(View.GONE);
                mBinding.g.setVisibility(View.VISIBLE);
            }
        });
        // Both play calls are made on the calling thread; readiness and syncing are then driven by
        // the rendering-start listeners attached in initViews.
        mBinding.d.play(mLiveLocalPath);
        mBinding.g.play(mMatchLocalPath);
    }

    /**
     * Sync is started only once per fragment view, and only when both players report STATE_STARTED. Whichever
     * player renders second is the one whose call gets past this check.
     */
    private void startTimer() {
        if (mDisposable != null) {
            return;
        }
        if (mBinding.d.getmCurrentState() != VideoPlayerView.STATE_STARTED || mBinding.g.getmCurrentState() != VideoPlayerView.STATE_STARTED) {
            return;
        }
        mBinding.e.setVisibility(View.GONE);
        if (mDisposable == null) {
            // 每 500 毫秒对齐两路视频的播放进度
            mDisposable = Observable.interval(0, 500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // If either player is in STATE_ERROR, the tick is skipped and no alignment
                            // is done.
                            if (mBinding.d.getmCurrentState() == VideoPlayerView.STATE_ERROR || mBinding.g.getmCurrentState() == VideoPlayerView.STATE_ERROR) {
                                return;
                            }
                            // Positions are compared in whole seconds, so a gap within the same
                            // second is ignored: 5300 ms and 5100 ms both give 5 and nothing
                            // happens.
                            int currentLiveSecond = mBinding.d.getCurrentPosition() / 1000;
                            int currentMatchSecond = mBinding.g.getCurrentPosition() / 1000;
                            // Example: d at 5300 ms and g at 4100 ms give 5 > 4, so d is paused
                            // and a one-shot timer of 5300 - 4100 = 1200 ms restarts it while g
                            // catches up.
                            if (currentLiveSecond > currentMatchSecond) {
                                mBinding.d.pause();
                                Observable.timer(mBinding.d.getCurrentPosition() - mBinding.g.getCurrentPosition(), TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<Long>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                            }

                                            @Override
                                            public void onNext(Long value) {
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                            }

                                            @Override
                                            public void onComplete() {
                                                // A timer that fires after onDestroyView has
                                                // disposed and nulled the loop must not restart d.
                                                if (mDisposable == null || mDisposable.isDisposed()) {
                                                    return;
                                                }
                                                mBinding.d.start();
                                            }
                                        });
                            } else if (currentLiveSecond < currentMatchSecond) {
                                // Mirror case: g is ahead, so g is paused for the millisecond gap
                                // and restarted when the timer completes, unless the loop has been
                                // torn down.
                                mBinding.g.pause();
                                Observable.timer(mBinding.g.getCurrentPosition() - mBinding.d.getCurrentPosition(), TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<Long>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                            }

                                            @Override
                                            public void onNext(Long value) {
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                            }

                                            @Override
                                            public void onComplete() {
                                                if (mDisposable == null || mDisposable.isDisposed()) {
                                                    return;
                                                }
                                                mBinding.g.start();
                                            }
                                        });
                            }
                        }
                    });
        }
    }

    /**
     * True only after both d and g have reported rendering start at least once.
     */
    public boolean canPlay() {
        return liveIsReady && matchIsReady;
    }

    /**
     * Stops both players if the view binding exists; the sync loop is left running until
     * onDestroyView.
     */
    public void destoryPlayer() {
        if (mBinding != null) {
            mBinding.d.stop();
            mBinding.g.stop();
        }
    }

    @Override
    public void initEvents() {
        // When d finishes, h is shown and g is stopped, the same result as tapping liveView.
        mBinding.d.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mBinding.h.setVisibility(View.VISIBLE);
                mBinding.g.stop();
            }
        });
        addClick(this, R.id.close, R.id.liveView, R.id.iv_replay);
        // Playback starts only here, after initViews has read the paths and attached the
        // rendering-start listeners, so those callbacks are in place before either player starts.
        playVideo();
    }

    @Override
    public void initViews() {
        mBinding.getRoot().setOnTouchListener(this);
        // Requires arguments from a newInstance factory; without them getArguments returns null
        // and this line fails.
        mLiveLocalPath = getArguments().getString("liveLocalPath");
        mMatchLocalPath = getArguments().getString("matchLocalPath");
        mUserName = getArguments().getString("userName");
        mLivePlayTip = getArguments().getString("livePlayTip");
        // Only the three-argument factory puts isFromChat and authTime; the other factory leaves
        // them at false and an empty string.
        mIsFromChat = getArguments().getBoolean("isFromChat", false);
        mAuthTime = getArguments().getString("authTime", "");
        if (!mIsFromChat) {
            //非聊天入口打开时，调整顶部边距
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.j.getLayoutParams();
            layoutParams.topMargin = UIUtils.getStatusBarHeight(getActivity());
            mBinding.j.setLayoutParams(layoutParams);
        }
        // Chat entry: hides c, i and l, shows k with the auth time, and clears f's bottom and
        // right margins. The other branch shows the tip and the user name instead.
        if (mIsFromChat) {
            mBinding.c.setVisibility(View.GONE);
            mBinding.i.setVisibility(View.GONE);
            mBinding.k.setVisibility(View.VISIBLE);
            mBinding.l.setVisibility(View.GONE);
            mBinding.k.setText("认证时间：" + mAuthTime);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.f.getLayoutParams();
            layoutParams.bottomMargin = 0;
            layoutParams.rightMargin = 0;
            mBinding.f.setLayoutParams(layoutParams);
        } else {
            mBinding.c.setVisibility(View.VISIBLE);
            mBinding.i.setVisibility(View.VISIBLE);
            mBinding.k.setVisibility(View.GONE);
            mBinding.l.setVisibility(View.VISIBLE);
            // Overrides the visibility set a few lines above: c is hidden when no tip was passed.
            mBinding.c.setVisibility(TextUtils.isEmpty(mLivePlayTip) ? View.GONE : View.VISIBLE);
            mBinding.c.setText(mLivePlayTip);
            mBinding.i.setText(mUserName + "的直播间");
        }
        mBinding.a.setVisibility(View.VISIBLE);
        mBinding.d.setVideoMode(1);
        mBinding.g.setVideoMode(1);
        mBinding.d.addMediaPlayerListener(new MainThreadMediaPlayerListener() {
            @Override
            public void onVideoPreparedMainThread() {

            }

            @Override
            public void onVideoCompletionMainThread() {
            }

            @Override
            public void onErrorMainThread(int errorCode, String msg) {

            }

            @Override
            public void onVideoSizeChangedMainThread(int width, int height) {

            }

            @Override
            public void onVideoStoppedMainThread() {

            }

            @Override
            public void onVideoBuffeingStart() {

            }

            @Override
            public void onVideoBuffeingEnd() {

            }

            // On d's first render, if g has not rendered yet, d pauses to wait. Otherwise g is
            // started if idle and startTimer begins the sync loop.
            @Override
            public void onVideoRenderingStart() {
                liveIsReady = true;
                if (!canPlay()) {
                    mBinding.d.pause();
                } else {
                    if (!mBinding.g.isPlaying()) {
                        mBinding.g.start();
                    }
                    startTimer();
                }
            }
        });
        mBinding.g.addMediaPlayerListener(new MainThreadMediaPlayerListener() {
            @Override
            public void onVideoPreparedMainThread() {

            }

            @Override
            public void onVideoCompletionMainThread() {

            }

            @Override
            public void onErrorMainThread(int errorCode, String msg) {

            }

            @Override
            public void onVideoSizeChangedMainThread(int width, int height) {

            }

            @Override
            public void onVideoStoppedMainThread() {

            }

            @Override
            public void onVideoBuffeingStart() {

            }

            @Override
            public void onVideoBuffeingEnd() {

            }

            // Mirror of d's callback: whichever stream renders second starts the other one and
            // calls startTimer, so the loop begins only when both have rendered.
            @Override
            public void onVideoRenderingStart() {
                matchIsReady = true;
                if (canPlay()) {
                    if (!mBinding.d.isPlaying()) {
                        mBinding.d.start();
                    }
                    startTimer();
                } else {
                    mBinding.g.pause();
                }
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_live;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch on the root view, so touches do not pass through
        // this fragment.
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                if (mCloseListener != null) {
                    mCloseListener.onCloseListener();
                }
                break;
            case R.id.liveView:
                // Shows h and stops g, matching d's completion handler.
                mBinding.h.setVisibility(View.VISIBLE);
                mBinding.g.stop();
                break;
            case R.id.iv_replay:
                // Restarts both streams from their paths. startTimer will not create a second loop
                // because mDisposable is already set, so the existing loop keeps aligning them.
                startPlay();
            default:
        }
    }

    public void setCloseListener(CloseListener closeListener) {
        mCloseListener = closeListener;
    }

    /**
     * Public entry for the host to restart both streams; only d is checked before calling
     * startPlay.
     */
    public void startPlayVideo() {
        if (mBinding.d!=null)
        startPlay();
    }

    /**
     * Pauses both players if the view binding exists; the sync loop is not disposed here.
     */
    public void stopVideo() {
        if (mBinding != null) {
            mBinding.d.pause();
            mBinding.g.pause();
        }
    }

    public interface CloseListener {
        void onCloseListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only a player that is currently playing; onResume restarts each one whose
        // isCanStart returns true.
        if (mBinding.d != null && mBinding.d.isPlaying()) {
            mBinding.d.pause();
        }
        if (mBinding.g != null && mBinding.g.isPlaying()) {
            mBinding.g.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBinding.d != null && mBinding.d.isCanStart()) {
            mBinding.d.start();
        }
        if (mBinding.g != null && mBinding.g.isCanStart()) {
            mBinding.g.start();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing before super.onDestroyView stops the ticks and makes any pending catch-up
        // timer skip its restart. Nulling the handle lets startTimer run again if a new view is
        // created.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Chat factory: sets isFromChat and authTime but passes no user name or tip, so initViews
     * takes the chat branch.
     */
    public static LiveFragment newInstance(String liveLocalPath, String matchLocalPath, String authTime) {
        LiveFragment fragment = new LiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("liveLocalPath", liveLocalPath);
        bundle.putString("matchLocalPath", matchLocalPath);
        bundle.putBoolean("isFromChat", true);
        bundle.putString("authTime", authTime);
        fragment.setArguments(bundle);
        return fragment;
    }
}
