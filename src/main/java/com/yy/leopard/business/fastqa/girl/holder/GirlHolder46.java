/*
 * Plays one question's video inside a three-step flow and reports step changes to an
 * OnGirlHolderListener. The owner sets currentStep and showSwitch and then supplies data.
 * refreshView sets looping, volume and the cover image for the step, takes the first question,
 * pre-caches its video, and either sets the video path or asks the listener to exit. Video start,
 * video completion and audio progress callbacks then post MSG_WHAT_OUT_ANIM or MSG_WHAT_END_GAME
 * through mHandler. The hasStartOutAnim and hasStartEndGame flags let each message be posted at
 * most once per refresh, and recycle clears pending messages and stops audio and video playback.
 */
package com.yy.leopard.business.fastqa.girl.holder;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.image.ImageLoader;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListenerV2;
import com.example.audiorecorder.play.AudioPlayer;
import com.example.audiorecorder.play.AudioProgressListener;
import com.hym.hymvideoview.HymVideoView;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.fastqa.boy.bean.BaseQuestion;
import com.yy.leopard.business.fastqa.boy.fragment.FastQaFragment46;
import com.yy.leopard.business.fastqa.boy.response.GetUser1v1DramaResponse;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.cache.VideoFileCache;
import com.yy.leopard.databinding.HolderGirl1v146Binding;
import com.yy.leopard.widget.videoplayermanager.manager.SingleVideoPlayerManager;
import com.yy.leopard.widget.videoplayermanager.manager.VideoPlayerManager;

import java.lang.ref.WeakReference;

import com.yy.util.util.CollectionUtils;

public class GirlHolder46 extends BaseHolder<GetUser1v1DramaResponse> implements AudioProgressListener, AudioPlayStatusListenerV2, HymVideoView.VideoViewCallback, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    /**
     * Message codes read by MyHandler: OUT_ANIM leads to startOutAnim and END_GAME leads to
     * endGame on the listener.
     */
    private static final int MSG_WHAT_OUT_ANIM = 1;

    private static final int MSG_WHAT_END_GAME = 2;

    private HolderGirl1v146Binding mBinding;

    /**
     * 1：进入动画，播放一次
     * 2：循环播放
     * 3：播放完毕后结束游戏
     */
    private int currentStep;

    /**
     * This is the first entry of the data's question list, set by each refreshView that has a
     * non-empty list. onStart, preLoad and handlerShowRichMedia read it, so it must be set before
     * playback begins.
     */
    private BaseQuestion baseQuestion;

    /**
     * When nonzero, onCompletion does nothing and oneEndAndStartStep2 never posts the
     * out-animation. The step 3 end-game check in progress does not look at this value.
     */
    private int showSwitch;

    private AudioPlayer mAudioPlayer;

    private VideoPlayerManager mVideoPlayerManager;

    private OnGirlHolderListener onGirlHolderListener;

    private Handler mHandler = new MyHandler(this);

    /**
     * These are once-only guards. They are reset in refreshView and set just before each post, so
     * a completion callback and a progress callback cannot both post the same message.
     */
    private boolean hasStartOutAnim, hasStartEndGame;

    @Override
    public void onStart(MediaPlayer mp) {
        // The countdown starts with the question's video time, cast to int, on every start except
        // in step 2, where the video loops. This needs baseQuestion to be set, which means
        // refreshView must already have run with a non-empty list.
        if (onGirlHolderListener != null && currentStep != 2) {
            onGirlHolderListener.startCountDown((int) baseQuestion.getUgcView().getTime());
        }
        // Step 3's branch in refreshView leaves the cover image as it was, so the cover is hidden
        // here once playback starts.
        if (currentStep == 3) {
            mBinding.ivKeepOut.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPause(MediaPlayer mp) {

    }

    @Override
    public void onStop(MediaPlayer mp) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (showSwitch == 0) {
            startNextStep();
        }
    }

    /**
     * In step 3 this posts end-game and in step 1 it posts the out-animation, both with no delay;
     * other steps post nothing. If a progress callback already posted the message, the flag stops
     * a second post.
     */
    private void startNextStep() {
        if (mHandler == null) {
            return;
        }
        if (currentStep == 3 && !hasStartEndGame) {
            hasStartEndGame = true;
            mHandler.sendEmptyMessage(MSG_WHAT_END_GAME);
        }
        if (currentStep == 1 && !hasStartOutAnim) {
            hasStartOutAnim = true;
            mHandler.sendEmptyMessage(MSG_WHAT_OUT_ANIM);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

    }

    @Override
    public void audioPlayStatus(AudioPlayStatus audioPlayStatus, AudioBean audioBean) {

    }

    @Override
    public void onError(AudioPlayError audioPlayError, AudioBean audioBean) {

    }


    @Override
    public void onBufferingStart(MediaPlayer mp) {

    }

    @Override
    public void onRenderingStart(MediaPlayer mp) {

    }

    @Override
    public void onBufferingEnd(MediaPlayer mp) {

    }

    @Override
    public void onScaleChange(boolean isFullscreen) {

    }

    @Override
    public void progress(int currentPosition, int totalDuration, float progressPercent) {
        Log.e("TAG", "当前语音进度：" + currentPosition + "-----总进度：" + totalDuration);
        // The step 1 check runs first. It is a no-op outside step 1, so the order against the step
        // 3 check does not matter.
        oneEndAndStartStep2(currentPosition, totalDuration);
        if (currentStep == 3) {
            if (mHandler != null && !hasStartEndGame) {
                // For example, with totalDuration 30000 and currentPosition 29200, 800 ms remain,
                // which is under 1000. End-game is then posted with a 1000 ms delay, about 200 ms
                // after the audio's end.
                if (totalDuration - currentPosition < 1000) {
                    hasStartEndGame = true;
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT_END_GAME, 1000);
                }
            }
        }
    }

    private void oneEndAndStartStep2(int currentPosition, int totalDuration) {
        // The step 1 out-animation starts up to 2000 ms before the end, ahead of completion. For
        // example, total 10000 and position 8100 leave 1900, so the message is posted at once.
        if (currentStep == 1 && showSwitch == 0 && totalDuration - currentPosition < 2000) {
            if (mHandler != null && !hasStartOutAnim) {
                hasStartOutAnim = true;
                mHandler.sendEmptyMessage(MSG_WHAT_OUT_ANIM);
            }
        }
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_girl_1v1_46);
        ImageLoader.getInstance().loadResourceDirect(UIUtils.getContext(), R.mipmap.icon_keep_out_girl, mBinding.ivKeepOut);
        mBinding.videoView.setOnCompletionListener(this);
        mBinding.videoView.setVideoViewCallback(this);
        // The same holder receives both status and progress callbacks from this player. Its
        // progress callbacks drive the timing in steps 1 and 3.
        mAudioPlayer = new AudioPlayer();
        // This is the shared singleton manager. recycle asks it to stop whatever playback it
        // currently manages.
        mVideoPlayerManager = SingleVideoPlayerManager.getInstance();
        mAudioPlayer.setAudioPlayStatusListenerV2(this);
        mAudioPlayer.setProgressListener(this);
        initEvent();
        return mBinding.getRoot();
    }

    private void initEvent() {
        mBinding.videoView.setVideoViewCallback(this);
    }

    @Override
    public void refreshView() {
        if (getData() == null) {
            return;
        }
        // The flags are reset so that each new data binding can post each step message again.
        hasStartOutAnim = false;
        hasStartEndGame = false;
        // With an empty question list, the step settings and baseQuestion stay as they were and
        // nothing is played.
        if (!CollectionUtils.isEmpty(getData().getBaseQuestionList())) {
            // Step 1 plays once with sound and no cover. Step 2 loops muted behind the cover
            // image. Step 3 plays once with sound, and onStart hides its cover later. Any other
            // step value changes none of these.
            switch (currentStep) {
                case 1:
                    mBinding.videoView.setLooping(false);
                    mBinding.ivKeepOut.setVisibility(View.INVISIBLE);
                    mBinding.videoView.setVolume(1f);
                    mAudioPlayer.setVolume(1f);
                    break;
                case 2:
                    mBinding.videoView.setLooping(true);
                    mBinding.ivKeepOut.setVisibility(View.VISIBLE);
                    mBinding.videoView.setVolume(0f);
                    mAudioPlayer.setVolume(0f);
                    break;
                case 3:
                    mBinding.videoView.setLooping(false);
                    mBinding.videoView.setVolume(1f);
                    mAudioPlayer.setVolume(1f);
                    break;
            }
            baseQuestion = getData().getBaseQuestionList().get(0);
            // preLoad runs before handlerShowRichMedia, so caching of the type 3 file URL is
            // requested before the video path is set.
            preLoad();
            handlerShowRichMedia();
        }
    }

    private void handlerShowRichMedia() {
        // A question with text content is never played here; the holder only asks the listener to
        // exit.
        if (!TextUtils.isEmpty(baseQuestion.getQuestionContent())) {
            Log.e("new_1v1", "记录我是文字");
            if (onGirlHolderListener != null) {
                onGirlHolderListener.exit();
            }
        } else if (baseQuestion.getUgcView() != null) {
            boolean isLoop = currentStep == 2;
            // 类型与当前1v1类型不一致时，上报后退出
            if (FastQaFragment46.oneToOneType != baseQuestion.getUgcView().getType()) {
                if (onGirlHolderListener != null) {
                    // The report code is 4 when the expected type is 3 and 3 otherwise. exit is
                    // only called when a listener is set, but the method returns in either case.
                    if (FastQaFragment46.oneToOneType == 3) {
                        onGirlHolderListener.umsLog(4);
                    } else {
                        onGirlHolderListener.umsLog(3);
                    }
                    onGirlHolderListener.exit();
                }
                return;
            }
            // Past the check, the question type equals oneToOneType. Types 1 and 2 cause an exit,
            // type 3 sets the video path with step 2's looping, and any other type does nothing.
            switch (baseQuestion.getUgcView().getType()) {
                case 1:
                case 2:
                    if (onGirlHolderListener != null) {
                        onGirlHolderListener.exit();
                        if (baseQuestion.getUgcView().getType() == 2) {
                            Log.e("TAG", "异常退出：我是音频");
                        } else if (baseQuestion.getUgcView().getType() == 1) {
                            Log.e("TAG", "异常退出：我是图片");
                        }
                    }
                    break;
                case 3:
                    mBinding.videoView.setLooping(isLoop);
                    mBinding.videoView.setVideoPath(baseQuestion.getUgcView().getFileUrl());
                    break;
            }
        }
    }

    private void preLoad() {
        if (baseQuestion.getUgcView() != null) {
            // Only type 3 media is handed to VideoFileCache, keyed by its file URL.
            if (baseQuestion.getUgcView().getType() == 3) {
                VideoFileCache.cacheVideo(baseQuestion.getUgcView().getFileUrl());
            }
        }
    }

    /**
     * 显示离开时的背景
     */
    public void showLeaveBg() {
        mBinding.leaveBg.setVisibility(View.VISIBLE);
        mBinding.leaveBg.setBackgroundColor(Color.parseColor("#333333"));
    }

    /**
     * Volume, looping and cover follow this value only at the next refreshView. The playback and
     * progress callbacks read it straight away.
     */
    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    public int getShowSwitch() {
        return showSwitch;
    }

    public void setShowSwitch(int showSwitch) {
        this.showSwitch = showSwitch;
    }

    /**
     * recycle runs first, stopping audio, the shared manager and the video view, and then the
     * video view's stopPlayback is called.
     */
    public void destory() {
        recycle();
        mBinding.videoView.stopPlayback();
    }

    public OnGirlHolderListener getOnGirlHolderListener() {
        return onGirlHolderListener;
    }

    public void setOnGirlHolderListener(OnGirlHolderListener onGirlHolderListener) {
        this.onGirlHolderListener = onGirlHolderListener;
    }

    @Override
    public void recycle() {
        super.recycle();
        // Removing every callback and message drops any delayed end-game post, so a pending
        // message cannot reach endGame after recycle.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
        if (mVideoPlayerManager != null) {
            mVideoPlayerManager.stopAnyPlayback();
        }
        mBinding.videoView.stop();
    }

    /**
     * The holder calls exit when a question can't be played here, and calls umsLog with code 3 or
     * 4 on a type mismatch. It calls startOutAnim for step 1, endGame for step 3, and
     * startCountDown with the question's video time cast to int.
     */
    public interface OnGirlHolderListener {
        void exit();

        void umsLog(int type);

        void startOutAnim();

        void endGame();

        void startCountDown(int time);
    }

    /**
     * Built with Handler's default constructor, it uses the Looper of the thread that creates the
     * holder, so listener calls from posted messages run on that thread.
     */
    public class MyHandler extends Handler {
        private WeakReference<GirlHolder46> holderWeakReference;

        public MyHandler(GirlHolder46 girlHolder46) {
            holderWeakReference = new WeakReference<>(girlHolder46);
        }


        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_OUT_ANIM:
                    if (onGirlHolderListener != null) {
                        onGirlHolderListener.startOutAnim();
                    }
                    break;
                case MSG_WHAT_END_GAME:
                    if (onGirlHolderListener != null) {
                        onGirlHolderListener.endGame();
                    }
                    break;
            }
        }
    }

}
