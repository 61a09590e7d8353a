/*
 * Shows a girl's answer to a quick question after a countdown, then lets the user either send her
 * a gift or refuse. refreshView takes the first question, clears the audio state and asks the
 * handler to reveal the answer after a delay, while also caching a video answer ahead of time.
 * When the delayed message arrives, showGirlAnswer picks text or a media file and setContent
 * renders it as text, image, auto-played voice or video. The audio and video player callbacks then
 * switch the voice animation, the replay label, the first frame and the loading spinner. initView
 * must run before everything else, setSimpleUserInfo must run before an answer is shown or a
 * choice is clicked, and recycle cancels a pending reveal and stops playback.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Property;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListenerV2;
import com.example.audiorecorder.play.AudioPlayer;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.fastqa.boy.bean.Answer;
import com.yy.leopard.business.fastqa.boy.bean.AnswerGroup;
import com.yy.leopard.business.fastqa.boy.bean.BaseQuestion;
import com.yy.leopard.business.fastqa.boy.dialog.SendFastQaGift33Dialog;
import com.yy.leopard.business.fastqa.boy.fragment.FastQaFragment33;
import com.yy.leopard.business.fastqa.boy.model.FastQaModel33;
import com.yy.leopard.business.fastqa.boy.response.GetUser1v1DramaResponse;
import com.yy.leopard.business.game.entity.AnsFile;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.cache.VideoFileCache;
import com.yy.leopard.databinding.Holder331v1SendGiftBinding;
import com.yy.leopard.widget.SimpleAnimatorListener;
import com.yy.leopard.widget.videoplayermanager.MainThreadMediaPlayerListener;
import com.yy.leopard.widget.videoplayermanager.manager.SingleVideoPlayerManager;
import com.yy.leopard.widget.videoplayermanager.manager.VideoPlayerManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import com.yy.util.util.CollectionUtils;

/**
 * 快问快答33策略 送礼物面板Holder
 */
public class Fast33SendGiftHolder extends BaseHolder<GetUser1v1DramaResponse> implements View.OnClickListener, AudioPlayStatusListenerV2, MainThreadMediaPlayerListener {
    private String[] inputStr = {"", ".", "..", "..."};
    private int dotAnimNum = 0;

    private Holder331v1SendGiftBinding mBinding;

    private FragmentActivity mActivity;

    private SimpleUserInfo mSimpleUserInfo;

    /**
     * The 'what' code of the delayed message that reveals the answer; MyHandler acts only on this
     * code.
     */
    private static final int MSG_SHOW_ANSWER = 1;
    private Handler mHandler;

    /**
     * Both maps use the voice file URL from setContent as the key. refreshView empties them, so
     * each new question starts with no animation and no recorded status.
     */
    private Map<String, AnimationDrawable> mAnims = new HashMap<>();
    private Map<String, AudioPlayStatus> mStatus = new HashMap<>();
    private AudioPlayer mAudioPlayer;
    /**
     * Voice answer URL. Tapping the replay label restarts playback from it, and an empty value
     * makes that tap do nothing.
     */
    private String mAudioUrl;

    private VideoPlayerManager mVideoPlayerManager;
    /**
     * Source handed to the video player, which may be a local cached path rather than the remote
     * URL. Tapping the first frame or the play icon replays it.
     */
    private String mVideoUrl;

    private Fast33SendGiftListener mSendGiftListener;
    private BaseQuestion baseQuestion;

    private FastQaModel33 model33;
    private String mUid;

    /**
     * The handler is created here so a reveal can be scheduled as soon as refreshView runs, but
     * the views only exist after initView.
     */
    public Fast33SendGiftHolder(FragmentActivity activity, FastQaModel33 fastQaModel33, String uid) {
        mActivity = activity;
        mHandler = new MyHandler(this);
        model33 = fastQaModel33;
        mUid = uid;
    }

    @Override
    public void audioPlayStatus(AudioPlayStatus status, AudioBean audioBean) {
        mStatus.put(audioBean.getPath(), status);

        if (mAnims != null && mAnims.containsKey(audioBean.getPath())) {
            switch (status) {
                case PLAYING:
                    if (mAnims.get(audioBean.getPath()) != null) {
                        mAnims.get(audioBean.getPath()).start();
                    }
                    mBinding.includeRichMedia.tvRichMediaVoiceTime.setVisibility(View.GONE);
                    break;
                case STOPED:
                case PAUSE:
                    if (mAnims.get(audioBean.getPath()) != null) {
                        mAnims.get(audioBean.getPath()).selectDrawable(0);
                        mAnims.get(audioBean.getPath()).stop();
                    }
                    mBinding.includeRichMedia.tvRichMediaVoiceTime.setVisibility(View.VISIBLE);
                    mBinding.includeRichMedia.tvRichMediaVoiceTime.setText("重播");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onError(AudioPlayError audioPlayError, AudioBean audioBean) {
        mStatus.put(audioBean.getPath(), AudioPlayStatus.STOPED);
        if (mAnims != null && mAnims.containsKey(audioBean.getPath())) {
            mAnims.get(audioBean.getPath()).selectDrawable(0);
            mAnims.get(audioBean.getPath()).stop();
        }

        ToolsUtil.showToast("播放错误");
    }

    /**
     * Keeps only a weak reference to the holder, and a message is acted on only while that
     * reference still resolves.
     */
    public class MyHandler extends Handler {

        private WeakReference<Fast33SendGiftHolder> holderWeakReference;

        public MyHandler(Fast33SendGiftHolder holder) {
            holderWeakReference = new WeakReference<>(holder);


        }

        @Override
        public void handleMessage(Message msg) {
            final Fast33SendGiftHolder holder = this.holderWeakReference.get();
            if (holder != null) {
                switch (msg.what) {
                    case MSG_SHOW_ANSWER:
                        showGirlAnswer();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The delay is the question's delay in seconds, replaced by Constant.showAnswerDelayTime
     * whenever that is nonzero. For example, a delay of 3 with an override of 0 waits 3000 ms, and
     * an override of 5 waits 5000 ms. baseQuestion and getData() must already be set.
     */
    private void handlerShowAnswer() {
        if (null != mHandler) {
            int time = baseQuestion.getDelayTime();
            if (Constant.showAnswerDelayTime != 0) {
                time = Constant.showAnswerDelayTime;
            }
            mHandler.sendEmptyMessageDelayed(MSG_SHOW_ANSWER, time * 1000);
            mBinding.tvPreparing.setText("正在准备");

            // 回答为视频时提前缓存
            if (getData().isBoyAsk()) {
                if (!CollectionUtils.isEmpty(baseQuestion.getAnswerGroups())
                        && !CollectionUtils.isEmpty(baseQuestion.getAnswerGroups().get(0).getAnswerList())) {
                    Answer answer = baseQuestion.getAnswerGroups().get(0).getAnswerList().get(0);// 只取列表第0个答案
                    if (answer != null && answer.getAnswer() != null && answer.getAnswer().getType() == 3) {
                        VideoFileCache.cacheVideo(answer.getAnswer().getFileUrl());
                    }
                }
            } else {
                if (baseQuestion.getUgcView() != null && baseQuestion.getUgcView().getType() == 3) {
                    VideoFileCache.cacheVideo(baseQuestion.getUgcView().getFileUrl());
                }
            }
        }
    }

    /**
     * Builds a keyframe animation of length Jg in milliseconds. Scale goes to scaleGx at one
     * quarter, holds scaleGxx from one half to three quarters, and returns to 1 at the end.
     * Rotation flips between -num and num every tenth of the run and ends at 0. When the animation
     * ends, the title takes the unlocked style.
     */
    private void startMyOpenLockAnim(final View imageView, float scaleGx, float scaleGxx, final float num, long Jg) {
        if (imageView == null) {
            return;
        }
        PropertyValuesHolder animation_58gx = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0.0f, 1f),
                Keyframe.ofFloat(0.25f, scaleGx),
                Keyframe.ofFloat(0.5f, scaleGxx),
                Keyframe.ofFloat(0.75f, scaleGxx),
                Keyframe.ofFloat(1.0f, 1f));

        PropertyValuesHolder animation_58gy = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0.0f, 1f),
                Keyframe.ofFloat(0.25f, scaleGx),
                Keyframe.ofFloat(0.5f, scaleGxx),
                Keyframe.ofFloat(0.75f, scaleGxx),
                Keyframe.ofFloat(1.0f, 1f));

        PropertyValuesHolder animation_58Px = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0.0f, 0f),
                Keyframe.ofFloat(0.1f, -num),
                Keyframe.ofFloat(0.2f, num),
                Keyframe.ofFloat(0.3f, -num),
                Keyframe.ofFloat(0.4f, num),
                Keyframe.ofFloat(0.5f, -num),
                Keyframe.ofFloat(0.6f, num),
                Keyframe.ofFloat(0.7f, -num),
                Keyframe.ofFloat(0.8f, num),
                Keyframe.ofFloat(0.9f, -num),
                Keyframe.ofFloat(1.0f, 0f));
        // The animator sits in a one-element array so the anonymous listener can clear the
        // reference from inside onAnimationEnd.
        final ObjectAnimator[] objectAnimator_58P = {ObjectAnimator.ofPropertyValuesHolder(imageView, animation_58gx, animation_58gy, animation_58Px)};
        objectAnimator_58P[0].setDuration(Jg);

        objectAnimator_58P[0].start();
        objectAnimator_58P[0].addListener(new SimpleAnimatorListener() {
                                          @Override
                                          public void onAnimationEnd(Animator animation) {
                                              super.onAnimationEnd(animation);
                                              imageView.clearAnimation();

                                              objectAnimator_58P[0] = null;
                                              changeTitleStyle();
                                          }
                                      }
        );
    }

    @Override
    public View initView() {
        // Creates one AudioPlayer for this holder and uses the shared single video player manager.
        // The holder is registered as a listener on both, so their callbacks drive the rich-media
        // views.
        mBinding = BaseHolder.inflate(R.layout.holder_33_1v1_send_gift);
        initClickListener();
        mAudioPlayer = new AudioPlayer();
        mVideoPlayerManager = SingleVideoPlayerManager.getInstance();
        mAudioPlayer.setAudioPlayStatusListenerV2(this);
        mBinding.includeRichMedia.videoPlayer.setVideoMode(1);
        mBinding.includeRichMedia.videoPlayer.addMediaPlayerListener(this);
        return mBinding.getRoot();
    }

    private void initClickListener() {
        mBinding.tvChooseYes.setOnClickListener(this);
        mBinding.tvChooseNo.setOnClickListener(this);
        mBinding.includeRichMedia.tvRichMediaVoiceTime.setOnClickListener(this);
        mBinding.includeRichMedia.ivFirstFrame.setOnClickListener(this);
        mBinding.includeRichMedia.ivPlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A video tap stops any playback and then plays mVideoUrl again. A tap on the voice label
        // restarts the voice. "Yes" opens the gift dialog for the girl and reports funnel step 6,
        // and "No" hands off to the listener. Both choices read mSimpleUserInfo for their click
        // tracking.
        switch (v.getId()) {
            case R.id.iv_first_frame:
            case R.id.iv_play:
                if (mVideoPlayerManager != null && !TextUtils.isEmpty(mVideoUrl)) {
                    mVideoPlayerManager.stopAnyPlayback();
                    mVideoPlayerManager.playNewVideo(mBinding.includeRichMedia.videoPlayer, mVideoUrl);
                }
                break;
            case R.id.tv_rich_media_voice_time:
                if (mAudioPlayer != null && !TextUtils.isEmpty(mAudioUrl)) {
                    mAudioPlayer.start(new AudioBean(mAudioUrl, mAudioUrl));
                }
                break;
            case R.id.tv_choose_yes:
                if (mActivity != null) {
                    SendFastQaGift33Dialog sendFastQaGift33Dialog = SendFastQaGift33Dialog.newInstance(mSimpleUserInfo.getUserId() + "", mSimpleUserInfo.getNickName(), mSimpleUserInfo.getUserIcon(), 0);
                    sendFastQaGift33Dialog.setFastQAModel(model33);
                    sendFastQaGift33Dialog.show(mActivity.getSupportFragmentManager());
                    // The step is written to the static field on FastQaFragment33 before the
                    // funnel call, so the event reports 6.
                    FastQaFragment33.sendGiftStep = 6;
                    UmsAgentApiManager.trackXq100QAFunnel(mSimpleUserInfo.getUserId() + "", FastQaFragment33.sendGiftStep, model33.getSource());
                }
                UmsAgentApiManager.trackXqNb1v1GoOnChatClick(mSimpleUserInfo.getUserId() + "");
                break;
            case R.id.tv_choose_no:
                if (mSendGiftListener != null) {
                    mSendGiftListener.onChooseNo();
                }
                UmsAgentApiManager.trackXqNb1v1CruelRefusalClick(mSimpleUserInfo.getUserId() + "");
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshView() {
        GetUser1v1DramaResponse data = getData();
        // Only the first question is used. When the data is null, the list is empty or the first
        // item is null, the previous state stays as it was and no reveal is scheduled.
        if (data != null && (!CollectionUtils.isEmpty(data.getBaseQuestionList()) && data.getBaseQuestionList().get(0) != null)) {
            if (mAnims != null) {
                mAnims.clear();
            }
            if (mStatus != null) {
                mStatus.clear();
            }
            // baseQuestion must be set before handlerShowAnswer, because that method reads its
            // delay and its answer media.
            baseQuestion = data.getBaseQuestionList().get(0);
            setQuestionAreaData();
            // 延时显示女生回答
            handlerShowAnswer();
        }
    }


    private void setQuestionAreaData() {

    }

    /**
     * 改变TitleStyle
     */
    private void changeTitleStyle() {
        mBinding.tvTitle.setBackgroundResource(R.mipmap.bg_33_1v1_send_title);
        mBinding.ivLock.setVisibility(View.GONE);
        mBinding.tvTitle.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * 开锁时改变标题样式
     */
    public void startOpenLockAnim(long delayTime) {
        // Applies the unlocked title style at once.
        changeTitleStyle();
    }

    /**
     * 释放Handler Msg
     */
    public void releaseData() {
        // Passing null removes every pending callback and message, so a scheduled reveal never
        // reaches showGirlAnswer after release. recycle also calls this method.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 设置女生用户数据
     */
    private void setGirlUserInfo() {
        mBinding.layoutUserInfo.setVisibility(View.VISIBLE);
        // The default woman icon is used both as the placeholder and as the error image. The age
        // is turned into text by string concatenation.
        ImageLoader.getInstance().loadPlaceholder(mActivity, mSimpleUserInfo.getUserIcon(), mBinding.ivAvatar, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
        mBinding.tvNickname.setText(mSimpleUserInfo.getNickName());
        mBinding.tvAge.setText("" + mSimpleUserInfo.getAge());
    }

    /**
     * 展示女生回答
     */
    private void showGirlAnswer() {
        // Step 5 marks that the answer has been shown and is reported at the end of this method.
        // The preparing views are hidden and the answer and choice areas are shown before any
        // content is picked, so the choice buttons appear even when no content qualifies.
        FastQaFragment33.sendGiftStep = 5;
        mBinding.tvPreparing.setVisibility(View.GONE);
        mBinding.layoutPreparing.setVisibility(View.GONE);
        mBinding.layoutAnswer.setVisibility(View.VISIBLE);
        mBinding.includeRichMedia.getRoot().setVisibility(View.VISIBLE);
        mBinding.layoutChoose.setVisibility(View.VISIBLE);
        // When the boy asks, the first answer is shown as text if its fileType is 0 and its
        // content is not empty, otherwise as its file. In the other case, the question text is
        // shown when mediaOrder is 0 and the text is not empty, otherwise the UGC view.
        if (getData().isBoyAsk()) {
            if (!CollectionUtils.isEmpty(baseQuestion.getAnswerGroups()) && !CollectionUtils.isEmpty(baseQuestion.getAnswerGroups().get(0).getAnswerList())) {
                Answer answer = baseQuestion.getAnswerGroups().get(0).getAnswerList().get(0);// 只取列表第0个答案
                if (answer.getFileType() == 0 && !TextUtils.isEmpty(answer.getContent())) {
                    setContent(answer.getContent(), null);
                } else if (answer.getAnswer() != null) {
                    setContent(null, answer.getAnswer());
                }
            }
        } else {
            if (baseQuestion.getMediaOrder() == 0 && !TextUtils.isEmpty(baseQuestion.getQuestionContent())) {
                setContent(baseQuestion.getQuestionContent(), null);
            } else if (baseQuestion.getUgcView() != null) {
                setContent(null, baseQuestion.getUgcView());
            }
        }
        UmsAgentApiManager.trackXq100QAFunnel(mSimpleUserInfo.getUserId() + "", FastQaFragment33.sendGiftStep, model33.getSource());
    }

    /**
     * 设置 文本，图片，语音，视频 显示
     */
    private void setContent(String content, AnsFile ansFile) {
        // Non-empty text takes priority over the file. Only the view for the chosen kind is made
        // visible; the others keep whatever visibility they already had.
        if (!TextUtils.isEmpty(content)) {
            mBinding.includeRichMedia.tvRichMediaText.setVisibility(View.VISIBLE);
            mBinding.includeRichMedia.tvRichMediaText.setText(content);
        } else if (ansFile != null) {
            switch (ansFile.getType()) {
                case 1://图片
                    mBinding.includeRichMedia.ivRichMediaImage.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadImage(mActivity, ansFile.getFileUrl(), mBinding.includeRichMedia.ivRichMediaImage);
                    break;
                case 2://语音
                    // The voice icon's drawable is cast to AnimationDrawable and registered as
                    // STOPED under its URL before playback starts. The PLAYING callback can then
                    // find it and start it. The "" prefix turns a null URL into the key "null".
                    AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.includeRichMedia.ivRichMediaVoice.getDrawable();
                    mAnims.put("" + ansFile.getFileUrl(), animationDrawable);
                    mStatus.put("" + ansFile.getFileUrl(), AudioPlayStatus.STOPED);
                    mBinding.includeRichMedia.ivRichMediaVoice.setVisibility(View.VISIBLE);
                    mAudioUrl = ansFile.getFileUrl();
                    mAudioPlayer.start(new AudioBean(mAudioUrl, mAudioUrl));
                    break;
                case 3://视频
                    mBinding.includeRichMedia.layoutVideo.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadImage(mActivity, ansFile.getFirstImagePath(), mBinding.includeRichMedia.ivFirstFrame);
                    if (mVideoPlayerManager != null && mBinding.includeRichMedia.videoPlayer != null && !TextUtils.isEmpty(ansFile.getFileUrl())) {
                        // getLocalPath may return a cached path instead of the remote URL; videoLog
                        // compares the two to tell which source was used.
                        mVideoUrl = VideoFileCache.getLocalPath(ansFile.getFileUrl());
                        // Any playback under way is stopped first, then the resolved source starts
                        // playing at once without waiting for a tap.
                        mVideoPlayerManager.stopAnyPlayback();
                        mVideoPlayerManager.playNewVideo(mBinding.includeRichMedia.videoPlayer, mVideoUrl);
                        videoLog(mVideoUrl, ansFile.getFileUrl());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void videoLog(String videoUrl, String url) {
        // The second argument is 2 when getLocalPath returned the remote URL unchanged and 1 when
        // it returned a different path. The first argument is always 4.
        if (videoUrl.equals(url)) {
            UmsAgentApiManager.trackXqGetVideoFrom(4, 2);
        } else {
            UmsAgentApiManager.trackXqGetVideoFrom(4, 1);
        }
    }


    @Override
    public void recycle() {
        // The pending reveal is cancelled first, then audio and video playback are stopped.
        releaseData();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
        if (mVideoPlayerManager != null) {
            mVideoPlayerManager.stopAnyPlayback();
        }

    }

    public void setSendGiftListener(Fast33SendGiftListener sendGiftListener) {
        mSendGiftListener = sendGiftListener;
    }

    public void setSimpleUserInfo(SimpleUserInfo simpleUserInfo) {
        // Fills the girl's header at once, so this needs the binding from initView. It also
        // provides the user id that clicks and showGirlAnswer read.
        mSimpleUserInfo = simpleUserInfo;
        setGirlUserInfo();
    }

    @Override
    public void onVideoPreparedMainThread() {
        // The spinner appears once the video is prepared. onVideoRenderingStart hides it together
        // with the first frame and the play icon.
        mBinding.includeRichMedia.pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoCompletionMainThread() {
        // After playback completes, the first frame and the play icon come back so the user can
        // tap to replay.
        mBinding.includeRichMedia.ivFirstFrame.setVisibility(View.VISIBLE);
        mBinding.includeRichMedia.ivPlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoStoppedMainThread() {

    }

    @Override
    public void onErrorMainThread(int what, String extra) {
        Log.e("TAG", "onErrorMainThread");
        // On a player error the player view is stopped and the first frame is left as it is.
        mBinding.includeRichMedia.videoPlayer.stop();
    }

    @Override
    public void onVideoRenderingStart() {
        mBinding.includeRichMedia.ivFirstFrame.setVisibility(View.GONE);
        mBinding.includeRichMedia.ivPlay.setVisibility(View.GONE);
        mBinding.includeRichMedia.pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void onVideoSizeChangedMainThread(int width, int height) {

    }

    @Override
    public void onVideoBuffeingStart() {
        mBinding.includeRichMedia.pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoBuffeingEnd() {
        mBinding.includeRichMedia.pbLoading.setVisibility(View.GONE);
    }

    /**
     * Handles only the refusal choice; accepting opens the gift dialog inside the holder itself.
     */
    public interface Fast33SendGiftListener {
        /**
         * 选择拒绝
         */
        void onChooseNo();
    }

}
