/*
 * Drives one step of a timed one-to-one exchange: the girl's message (text, image, voice or video)
 * is revealed after a delay while the boy picks an answer tag, and the round ends once that
 * content finishes. The host must call initView before setTagData, and setFastQa33Listener before
 * the user taps a tag. refreshView uses getData() to queue the delayed reveal, and setTagData
 * fills the tag list and starts a 30-second urge timer. All timing goes through MyHandler
 * messages: when both sides are ready, an expand animation plays and then shows the content.
 * Voice, video and text each queue MSG_TO_NEXT_PAGE when they finish, which ends the round once
 * through the listener.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.fastqa.boy.adapter.Fast33TagAdapter;
import com.yy.leopard.business.fastqa.boy.bean.BaseQuestion;
import com.yy.leopard.business.fastqa.boy.bean.Drama1v1Label;
import com.yy.leopard.business.fastqa.boy.model.FastQa33Listener;
import com.yy.leopard.business.fastqa.boy.response.Drama1v1LabelResponse;
import com.yy.leopard.business.fastqa.boy.response.GetUser1v1DramaResponse;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.cache.VideoFileCache;
import com.yy.leopard.databinding.Holder331v1KnowEachBinding;
import com.yy.leopard.widget.SimpleAnimatorListener;
import com.yy.leopard.widget.videoplayermanager.MainThreadMediaPlayerListener;
import com.yy.leopard.widget.videoplayermanager.manager.SingleVideoPlayerManager;
import com.yy.leopard.widget.videoplayermanager.manager.VideoPlayerManager;
import com.yy.util.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.yy.util.util.CollectionUtils;

/**
 * @desc 33相识
 */
public class Fast33OneToOneKnowEachHolder extends BaseHolder<GetUser1v1DramaResponse> implements MainThreadMediaPlayerListener, View.OnClickListener, AudioPlayStatusListenerV2 {
    private Holder331v1KnowEachBinding mBinding;
    private Activity mActivity;
    private FastQa33Listener mFastQa33Listener;
    /**
     * Set once roundOver() has been called, so later MSG_TO_NEXT_PAGE messages from audio, video
     * or text timers cannot end the round a second time.
     */
    private boolean hasRoundOver;
    private Handler mHandler;
    private SimpleUserInfo mSimpleUserInfo;
    private List<Drama1v1Label> mListLabel;
    private Drama1v1LabelResponse mDrama1v1LabelResponse;
    //流程类型
    private int mStepType;
    /**
     * Set when the boy taps a tag; together with isGirlReady it gates MSG_ALL_READY.
     */
    private boolean isBoyReady;
    /**
     * Set when the delayed girl-media message fires; the second of the two flags to become true
     * triggers the ready check.
     */
    private boolean isGirlReady;
    private AudioPlayer mAudioPlayer;
    private String mvideoUrl;
    private BaseQuestion baseQuestion;
    private String mUid;
    /**
     * Tag text passed to the adapter so it can mark the earlier choice; set from the label
     * response and left unchanged when that value is empty.
     */
    private String mLastChooseLabel;
    /**
     * What codes for MyHandler; each timed step of the screen is one of these messages.
     */
    private final int MSG_DELAY_SHOW_GIRL_MEDIA = 1;
    private final int MSG_DOT_ANIM = 2;
    private final int MSG_ALL_READY = 3;
    private final int MSG_TO_NEXT_PAGE = 4;
    private final int MSG_URGE = 5;
    /**
     * 6 * 5 * 1000 = 30000 ms between urge checks.
     */
    private final int URGE_DELAY_TIME = 6 * 5 * 1000;
    private final int MSG_VOICE_COUNT_DOWN = 6;
    private VideoPlayerManager mVideoPlayerManager;
    /**
     * Grows the expand area from 136dp to 398dp; its end listener is what reveals the girl's
     * content.
     */
    private ValueAnimator valueAnimator;
    private Fast33TagAdapter fast33TagAdapter;
    /**
     * Counts urges already shown: 0 means the next MSG_URGE only warns, 1 or more means it calls
     * leave().
     */
    private int urgeCount;
    /**
     * Voice icon animations keyed by "" + fileUrl, matched against audio.getPath() in the player
     * callbacks to start or stop the right icon.
     */
    private Map<String, AnimationDrawable> mAnims = new HashMap<>();
    /**
     * Last playback status per audio path, written by every status and error callback.
     */
    private Map<String, AudioPlayStatus> mStatus = new HashMap<>();
    /**
     * Suffixes cycled by the "preparing" text; dotAnimNum modulo 4 picks one.
     */
    private String[] inputStr = {"", ".", "..", "..."};
    private int dotAnimNum = 0;
    /**
     * When true and step type is 2, judgeIsLock draws the title in its locked style.
     */
    private boolean mIsNotShowInFragment;


    /**
     * The handler is created here rather than in initView, so timers can be queued as soon as the
     * holder exists.
     */
    public Fast33OneToOneKnowEachHolder(Activity pActivity, int pStepType, boolean pIsNotShowInFragment, String uid) {
        this.mActivity = pActivity;
        mHandler = new MyHandler(this);
        mStepType = pStepType;
        mUid = uid;
        mIsNotShowInFragment = pIsNotShowInFragment;
    }

    public void setmIsNotShowInFragment(boolean mIsNotShowInFragment) {
        this.mIsNotShowInFragment = mIsNotShowInFragment;
    }

    public boolean ismIsNotShowInFragment() {
        return mIsNotShowInFragment;
    }

    /**
     * 设置标签数据
     */
    public void setTagData(Drama1v1LabelResponse drama1v1LabelResponse) {
        // A null response is ignored and leaves the previous tags shown. The loop length comes
        // from getListLabel(), and the ids list is read only where it has an entry at index i, so
        // a shorter ids list leaves the later labels with no id set.
        if(drama1v1LabelResponse != null){
            mDrama1v1LabelResponse = drama1v1LabelResponse;
            mListLabel.clear();
            int s = drama1v1LabelResponse.getListLabel().size();
            for (int i = 0; i < s; i++) {
                Drama1v1Label label = new Drama1v1Label();
                if (!CollectionUtils.isEmpty(drama1v1LabelResponse.getListLabel())) {
                    label.setLabel(drama1v1LabelResponse.getListLabel().get(i));
                }
                if (!CollectionUtils.isEmpty(drama1v1LabelResponse.getLableId()) && drama1v1LabelResponse.getLableId().size() > i) {
                    label.setId(drama1v1LabelResponse.getLableId().get(i));
                }
                mListLabel.add(label);
            }
            mLastChooseLabel = drama1v1LabelResponse.getLastChooseLabel();
            // An empty label list leaves the tag view untouched and starts no urge timer.
            if (!CollectionUtils.isEmpty(mListLabel)) {
                setTagDataToUI();
            }
        }
    }

    /**
     * 标签选择结果
     *
     * @param pResult
     */
    public void chooseResult(int pResult) {
        // Only 0 is treated as failure; any other result shows nothing.
        if (pResult == 0) {
            ToolsUtil.showToast("标签选择失败");
        }
    }

    /**
     * 设置数据
     *
     * @param pSimpleUserInfo
     */
    public void setSimpleUserInfo(SimpleUserInfo pSimpleUserInfo) {
        this.mSimpleUserInfo = pSimpleUserInfo;
        // A null user only clears the stored user; neither the girl's header nor the boy's avatars
        // are redrawn.
        if (pSimpleUserInfo != null) {
            setUserInfoToUI();
            setMenDataToUI();
        }
    }

    public void setFastQa33Listener(FastQa33Listener pFastQa33Listener) {
        this.mFastQa33Listener = pFastQa33Listener;
    }

    // ============================================= 界面处理 ===============================================

    @Override
    public View initView() {
        // Creates mListLabel, which setTagData clears and fills, so setTagData must not run before
        // this. The adapter holds that same list, so refilling it and calling notifyDataSetChanged
        // updates the tags.
        mBinding = BaseHolder.inflate(R.layout.holder_33_1v1_know_each);
        mListLabel = new ArrayList<>();
        fast33TagAdapter = new Fast33TagAdapter(mListLabel);
        mBinding.rvTags.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mBinding.rvTags.setAdapter(fast33TagAdapter);
        mAudioPlayer = new AudioPlayer();
        mVideoPlayerManager = SingleVideoPlayerManager.getInstance();
        mAudioPlayer.setAudioPlayStatusListenerV2(this);
        //展开动画
        initExpandAnim();
        //设置标签点击监听
        setClickListener();
        return mBinding.getRoot();
    }

    /**
     * 展开区域的高度动画
     */
    private void initExpandAnim() {
        // A new animator is built each time this runs. MSG_DELAY_SHOW_GIRL_MEDIA calls it again,
        // so the animator started by MSG_ALL_READY is the latest one.
        valueAnimator =
                ValueAnimator.ofInt(UIUtils.dp2px(136), UIUtils.dp2px(398)).setDuration(2000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Writes the animated pixel height straight into the layout params; requestLayout
                // is needed for the new height to be applied on screen.
                mBinding.layoutExpand.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
                mBinding.layoutExpand.requestLayout();
            }
        });
        valueAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The content is revealed only after the area has fully expanded, so it appears at
                // the final size.
                handlerShowRichMedia();
            }
        });
    }

    private void setClickListener() {
        if (fast33TagAdapter != null) {
            // Any tag tap cancels a pending urge, even when the label is empty or the step type is
            // 0. Only a non-empty label with a non-zero step type reaches the listener, and
            // mFastQa33Listener is not null-checked there.
            fast33TagAdapter.setOnMyItemClickListener(new Fast33TagAdapter.OnMyItemClickListener() {
                @Override
                public void onItemClick(Drama1v1Label drama1v1Label) {
                    //点击标签后取消呼叫逻辑
                    mHandler.removeMessages(MSG_URGE);
                    if (!TextUtils.isEmpty(drama1v1Label.getLabel())) {
                        if (mStepType != 0) {
                            //调用下个流程
                            mFastQa33Listener.chooseLabel(drama1v1Label, mStepType);
                            //点击后UI处理
                            chooseTagSuccess(drama1v1Label.getLabel());
                            UmsAgentApiManager.trackXqNb1v1LabelClick(mUid, mStepType, drama1v1Label.getLabel());
                        }
                    }
                }
            });
        }

        // Video lifecycle callbacks come back to this holder on the main thread (see the
        // MainThread methods below).
        mBinding.includeRichMedia.videoPlayer.addMediaPlayerListener(this);
    }

    /**
     * 标签选择成功的UI处理
     *
     * @param pLabel
     */
    private void chooseTagSuccess(String pLabel) {
        // Swaps the tag list for the boy's chosen label plus a waiting indicator, then marks the
        // boy ready and checks whether the girl is ready too.
        mBinding.layoutTagTitle.setVisibility(View.GONE);
        mBinding.rvTags.setVisibility(View.GONE);
        mBinding.layoutBoyLabel.setVisibility(View.VISIBLE);
        mBinding.layoutBoyWaiting.setVisibility(View.VISIBLE);
        mBinding.tvBoyLabel.setText(pLabel);
        mBinding.tvHint.setText("女生的内容可能会有声音");
        mBinding.tvHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_earphone, 0, 0, 0);
        isBoyReady = true;
        judgeIsGirlAndBoyAllReady();
    }

    /**
     * 判断是否两者都准备好了
     */
    private void judgeIsGirlAndBoyAllReady() {
        // Whichever side becomes ready second queues MSG_ALL_READY one second later; if only one
        // flag is set, nothing is sent.
        if (isBoyReady && isGirlReady) {
            if (mHandler != null) {
                mHandler.sendEmptyMessageDelayed(MSG_ALL_READY, 1000);
            }
        }
    }

    /**
     * 男生选择标签后处理一下UI
     */
    private void handleBoyHasSelectTag() {
        // Swaps the boy's waiting indicator for the ready one; runs only from MSG_ALL_READY.
        mBinding.layoutBoyWaiting.setVisibility(View.GONE);
        mBinding.layoutBoyReady.setVisibility(View.VISIBLE);
    }

    /**
     * 选择标签后呼叫处理
     */
    private void urgeCheck() {
        // Trace: tags shown at 0 s queue MSG_URGE for 30 s. At 30 s with urgeCount 0 this shows a
        // toast, vibrates for 500 ms, sets the count to 1 and re-queues. At 60 s the count is 1,
        // so leave() is called. A tag tap before either point removes the pending message.
        if (urgeCount > 0) {
            if (mFastQa33Listener != null) {
                mFastQa33Listener.leave();
            }
        } else {
            //第一次提醒
            ToolsUtil.showLongToast("她催了你一下");
            try {
                //震动0.5秒
                Vibrator vib = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(500);
            } catch (Exception e) {
                e.printStackTrace();
            }
            urgeCount++;
            if (mHandler != null) {
                mHandler.sendEmptyMessageDelayed(MSG_URGE, URGE_DELAY_TIME);
            }
        }
    }

    /**
     * 新建一个Handler子类
     */
    public class MyHandler extends Handler {
        //定义一个弱引用
        private WeakReference<Fast33OneToOneKnowEachHolder> holderWeakReference;

        /**
         * Keeps only a weak reference, so a queued message does not keep the holder reachable;
         * messages are dropped once it has been collected.
         */
        public MyHandler(Fast33OneToOneKnowEachHolder pHolder) {
            this.holderWeakReference = new WeakReference<Fast33OneToOneKnowEachHolder>(pHolder);
        }

        @Override
        public void handleMessage(Message msg) {
            // After this null check, the switch works on the enclosing holder's fields and methods
            // directly.
            Fast33OneToOneKnowEachHolder lHolder = holderWeakReference.get();
            if (lHolder != null) {
                switch (msg.what) {
                    case MSG_DELAY_SHOW_GIRL_MEDIA:
                        // Stops the "preparing" dots before hiding their text, since otherwise
                        // MSG_DOT_ANIM would keep re-queuing itself.
                        mHandler.removeMessages(MSG_DOT_ANIM);
                        mBinding.tvGirlStatus.setVisibility(View.GONE);
                        mBinding.layoutGirlReady.setVisibility(View.VISIBLE);
                        isGirlReady = true;
                        // Rebuilds the expand animator before the ready check, so MSG_ALL_READY
                        // starts this freshly built one.
                        initExpandAnim();
                        judgeIsGirlAndBoyAllReady();

                        if (mFastQa33Listener != null) {
                            mFastQa33Listener.onSend();
                        }

                        break;
                    case MSG_ALL_READY:
                        // Starts the 2-second expansion; its end listener calls
                        // handlerShowRichMedia.
                        valueAnimator.start();
                        handleBoyHasSelectTag();
                        mBinding.layoutGirlReady.setVisibility(View.GONE);
                        mBinding.ivBoyHead.setVisibility(View.GONE);
                        mBinding.tvHint.setVisibility(View.GONE);
                        break;
                    case MSG_DOT_ANIM:
                        mHandler.removeMessages(MSG_DOT_ANIM);
                        handlerDotAnim();
                        break;
                    case MSG_TO_NEXT_PAGE:
                        // Runs once per holder: after hasRoundOver is set, later audio-stop,
                        // video-completion or text-timer messages do nothing. The content views
                        // are made unclickable first.
                        if (mFastQa33Listener != null && !hasRoundOver) {
                            mBinding.includeRichMedia.layoutContent.setClickable(false);
                            mBinding.includeRichMedia.ivVideoPlay.setClickable(false);
                            mBinding.includeRichMedia.ivVideoCover.setClickable(false);
                            mFastQa33Listener.roundOver();
                            hasRoundOver = true;
                        }
                        break;
                    case MSG_URGE:
                        urgeCheck();
                        break;
                }
            }
        }
    }

    //男用户用户数据
    private void setMenDataToUI() {
        // A default avatar URL is swapped for the bundled head image, so both boy avatars show the
        // same picture either way.
        if (StringUtils.isDefaultIconUrl(UserUtil.getUserHeadIcon())) {
            ImageLoader.getInstance().loadResource(mActivity, R.mipmap.icon_33_1v1_head, mBinding.ivBoyHead, R.mipmap.icon_33_1v1_head, R.mipmap.icon_33_1v1_head);
            ImageLoader.getInstance().loadResource(mActivity, R.mipmap.icon_33_1v1_head, mBinding.ivBoyHeadLabel, R.mipmap.icon_33_1v1_head, R.mipmap.icon_33_1v1_head);
        } else {
            ImageLoader.getInstance().loadPlaceholder(mActivity, UserUtil.getUserHeadIcon(), mBinding.ivBoyHead, R.mipmap.icon_33_1v1_head, R.mipmap.icon_33_1v1_head);
            ImageLoader.getInstance().loadPlaceholder(mActivity, UserUtil.getUserHeadIcon(), mBinding.ivBoyHeadLabel, R.mipmap.icon_33_1v1_head, R.mipmap.icon_33_1v1_head);
        }
    }

    /**
     * 设置女生发来的内容数据
     */
    private void setRichMediaDataToUI() {
        // Only the first question in the list is used. With an empty or missing list, no reveal,
        // dot animation or preload is queued.
        if (!CollectionUtils.isEmpty(getData().getBaseQuestionList())) {
            baseQuestion = getData().getBaseQuestionList().get(0);
            mBinding.includeRichMedia.ivImage.setVisibility(View.GONE);
            mBinding.includeRichMedia.ivVoice.setVisibility(View.GONE);
            mBinding.includeRichMedia.layoutVideo.setVisibility(View.GONE);
            mBinding.includeRichMedia.tvContent.setVisibility(View.GONE);
            delayToShowRichMedia(baseQuestion);
        }
    }

    private void delayToShowRichMedia(BaseQuestion pBaseQuestion) {
        if (mHandler != null) {
            Message.obtain().what = MSG_DELAY_SHOW_GIRL_MEDIA;
            // Seconds to wait. A non-zero Constant.SLEEP_TIME_SECONDS overrides the question's own
            // delay, e.g. question delay 3 with override 0 gives 3000 ms, and override 1 gives
            // 1000 ms.
            int delayTime = pBaseQuestion.getDelayTime();
            int sleepTimeSeconds = Constant.SLEEP_TIME_SECONDS;
            delayTime = sleepTimeSeconds != 0 ? sleepTimeSeconds : delayTime;
            mHandler.sendEmptyMessageDelayed(MSG_DELAY_SHOW_GIRL_MEDIA, delayTime * 1000);
            // Dots start at once and tick every 500 ms until the reveal message removes them.
            mHandler.sendEmptyMessage(MSG_DOT_ANIM);
            // Relies on baseQuestion having just been set by the caller.
            preLoad();
        }
    }

    /**
     * 处理正在准备动画
     */
    private void handlerDotAnim() {
        // Pre-increment, so the first tick shows "." (1 % 4); the fourth tick wraps to no dots (4
        // % 4 = 0).
        ++dotAnimNum;
        mBinding.tvGirlStatus.setText("正在准备" + inputStr[dotAnimNum % inputStr.length]);
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(MSG_DOT_ANIM, 500);
        }
    }

    /**
     * 展示收到的内容
     */
    private void handlerShowRichMedia() {
        // The status text is made visible again here to show which kind of content arrived.
        mBinding.tvGirlStatus.setVisibility(View.VISIBLE);
        mBinding.includeRichMedia.getRoot().setVisibility(View.VISIBLE);

        // Non-empty text takes priority over any attachment. With empty text and a null
        // attachment, nothing is shown and no next-page message is queued.
        if (TextUtils.isEmpty(baseQuestion.getQuestionContent())) {
            if (baseQuestion.getUgcView() != null) {
                switch (baseQuestion.getUgcView().getType()) {
                    case 1:
                        mBinding.tvGirlStatus.setText("收到了图片");
                        mBinding.includeRichMedia.ivImage.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadImage(mActivity, baseQuestion.getUgcView().getFileUrl(), mBinding.includeRichMedia.ivImage);
                        break;
                    case 2:
                        // The voice icon's drawable is cast to AnimationDrawable and stored before
                        // playback starts, so the first PLAYING callback can find it by path.
                        AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.includeRichMedia.ivVoice.getDrawable();
                        mAnims.put("" + baseQuestion.getUgcView().getFileUrl(), animationDrawable);
                        mStatus.put("" + baseQuestion.getUgcView().getFileUrl(), AudioPlayStatus.STOPED);
                        mBinding.tvGirlStatus.setText("收到了语音");
                        mBinding.includeRichMedia.ivVoice.setVisibility(View.VISIBLE);
                        int time = (int) baseQuestion.getUgcView().getTime();
                        AudioBean audio = new AudioBean(baseQuestion.getUgcView().getFileUrl(), "" + baseQuestion.getUgcView().getFileUrl(), time);
                        mAudioPlayer.start(audio);
                        break;
                    case 3:
                        mBinding.tvGirlStatus.setText("收到了视频");
                        mBinding.includeRichMedia.layoutVideo.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadImage(mActivity, baseQuestion.getUgcView().getFirstImagePath(), mBinding.includeRichMedia.ivVideoCover);
                        if (mVideoPlayerManager != null && mBinding.includeRichMedia.videoPlayer != null && !TextUtils.isEmpty(baseQuestion.getUgcView().getFileUrl())) {
                            // Plays from the local cache path when there is one. stopAnyPlayback
                            // runs first because the manager is a shared singleton player.
                            mvideoUrl = VideoFileCache.getLocalPath(baseQuestion.getUgcView().getFileUrl());
                            videoLog(mvideoUrl, baseQuestion.getUgcView().getFileUrl());
                            mVideoPlayerManager.stopAnyPlayback();
                            mVideoPlayerManager.playNewVideo(mBinding.includeRichMedia.videoPlayer, mvideoUrl);
                        }
                        break;
                    default:
                }
            }
        } else {
            mBinding.tvGirlStatus.setText("收到了一段话");
            mBinding.includeRichMedia.tvContent.setVisibility(View.VISIBLE);
            mBinding.includeRichMedia.tvContent.setText(baseQuestion.getQuestionContent());

            // Reading time for the text: 5000 ms, plus 200 ms for each character past 20. A
            // 30-character message gives 5000 + 10 * 200 = 7000 ms, and anything under 20
            // characters stays at 5000 ms.
            int delayTime = 5000;
            if (baseQuestion.getQuestionContent().length() >= 20) {
                delayTime += (baseQuestion.getQuestionContent().length() - 20) * 200;
            }

            if (mHandler != null) {
                mHandler.sendEmptyMessageDelayed(MSG_TO_NEXT_PAGE, delayTime);
            }
        }
    }

    /**
     * 设置标签数据
     */
    private void setTagDataToUI() {
        // Besides refreshing the list, each call re-arms the 30-second urge timer.
        mBinding.rvTags.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(mLastChooseLabel)) {
            fast33TagAdapter.setmLastChooseLabel(mLastChooseLabel);
        }
        fast33TagAdapter.notifyDataSetChanged();
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(MSG_URGE, URGE_DELAY_TIME);
        }
    }

    /**
     * 把用户数据设置到界面上
     */
    private void setUserInfoToUI() {
        // Fills the girl's header; age is turned into a string because setText(int) would be read
        // as a resource id.
        mBinding.layoutUserInfo.setVisibility(View.VISIBLE);
        //设置女人数据
        ImageLoader.getInstance().loadPlaceholder(mActivity, mSimpleUserInfo.getUserIcon(), mBinding.ivGirlHead, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
        mBinding.tvNickname.setText(mSimpleUserInfo.getNickName());
        mBinding.tvAge.setText(mSimpleUserInfo.getAge() + "");
    }

    @Override
    public void onClick(View v) {
        // Only the customize view is handled here; VIP and non-VIP users each get a toast, and
        // both cases are tracked.
        if (v.getId() == R.id.tv_know_1v1_customize) {
            if (UserUtil.isVip()) {
                ToolsUtil.showToast("此功能即将上线");
            } else {
                ToolsUtil.showToast("仅会员可用");
            }
            UmsAgentApiManager.trackXqNb1v1Customize(mUid, mStepType);
        }
    }

    @Override
    public void refreshView() {
        // The title is styled before the data check, so it updates even when there is no data yet.
        judgeIsLock();

        if (getData() == null) {
            return;
        }

        // Clears animation and status entries from earlier content so callbacks for old audio
        // paths no longer match.
        if (mAnims != null) {
            mAnims.clear();
        }
        if (mStatus != null) {
            mStatus.clear();
        }
        setRichMediaDataToUI();
        // Only step types 1 and 2 set the question text; any other value keeps whatever the layout
        // already shows.
        switch (mStepType) {
            case 1:
                mBinding.tvQuestion.setText("你的特点是");
                break;
            case 2:
                mBinding.tvQuestion.setText("你有多久没谈恋爱了？");
                break;
            default:
        }
    }

    @Override
    public void onVideoPreparedMainThread() {
        Log.e("TAG", "onVideoPreparedMainThread");
        // Shows the loading bar; onVideoRenderingStart or onVideoBuffeingEnd hides it again.
        mBinding.includeRichMedia.pbVideoLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoCompletionMainThread() {
        Log.e("TAG", "onVideoCompletionMainThread");
        // Restores the cover and play icon, then queues MSG_TO_NEXT_PAGE, which ends the round if
        // it has not ended yet.
        mBinding.includeRichMedia.ivVideoCover.setVisibility(View.VISIBLE);
        mBinding.includeRichMedia.ivVideoPlay.setVisibility(View.VISIBLE);
        if (mHandler != null) {
            mHandler.sendEmptyMessage(MSG_TO_NEXT_PAGE);
        }
    }

    @Override
    public void onErrorMainThread(int i, String s) {
        Log.e("TAG", "onErrorMainThread");
        // Stops the player after an error; no next-page message is queued here.
        mBinding.includeRichMedia.videoPlayer.stop();
    }

    @Override
    public void onVideoStoppedMainThread() {
        Log.e("TAG", "onVideoStoppedMainThread");
    }

    @Override
    public void onVideoSizeChangedMainThread(int i, int i1) {
        Log.e("TAG", "onVideoSizeChangedMainThread");
    }

    @Override
    public void onVideoBuffeingStart() {
        // Buffering start and end toggle the same loading bar.
        mBinding.includeRichMedia.pbVideoLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoBuffeingEnd() {
        mBinding.includeRichMedia.pbVideoLoading.setVisibility(View.GONE);
    }

    @Override
    public void onVideoRenderingStart() {
        Log.e("TAG", "onVideoRenderingStart");

        if (mHandler != null) {
            // Once frames render, any pending round end is dropped, so only completion ends a
            // video round.
            mHandler.removeMessages(MSG_TO_NEXT_PAGE);
        }

        mBinding.includeRichMedia.ivVideoCover.setVisibility(View.GONE);
        mBinding.includeRichMedia.ivVideoPlay.setVisibility(View.GONE);
        mBinding.includeRichMedia.pbVideoLoading.setVisibility(View.GONE);
    }

    /**
     * 停止播放
     */
    @Override
    public void recycle() {
        // Removes all pending handler messages first, so no timer can touch views after recycling.
        // The animator's listeners are removed before cancel so its end listener cannot reveal
        // content again.
        super.recycle();

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        if (valueAnimator != null) {
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
        }
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
        if (mVideoPlayerManager != null) {
            mVideoPlayerManager.stopAnyPlayback();
        }
        if (mAnims != null && mAnims.size() > 0) {
            for (AnimationDrawable d : mAnims.values()) {
                d.stop();
            }
        }
    }

    @Override
    public void audioPlayStatus(AudioPlayStatus audioPlayStatus, AudioBean audio) {
        // The status is stored for every path, but animation and round end only react to paths
        // registered in mAnims.
        mStatus.put(audio.getPath(), audioPlayStatus);
        if (mAnims != null && mAnims.containsKey(audio.getPath())) {
            switch (audioPlayStatus) {
                case PAUSE:
                case STOPED:
                    // Resets the voice icon to its first frame so a stopped or paused clip does
                    // not freeze mid-animation; either state then queues a round end.
                    mAnims.get(audio.getPath()).selectDrawable(0);
                    mAnims.get(audio.getPath()).stop();
                    if (mHandler != null) {
                        mHandler.sendEmptyMessage(MSG_TO_NEXT_PAGE);
                    }

                    break;
                case PLAYING:
                    mAnims.get(audio.getPath()).start();
                    // A clip that starts or resumes cancels any queued round end.
                    mHandler.removeMessages(MSG_TO_NEXT_PAGE);
                    Log.e("TAG", "audio.getLength():" + audio.getLength());
                    break;
            }
        }
    }

    @Override
    public void onError(AudioPlayError audioPlayError, AudioBean audio) {
        // Marks the clip stopped and resets its icon, as on a normal stop, then tells the user
        // playback failed.
        mStatus.put(audio.getPath(), AudioPlayStatus.STOPED);
        if (mAnims != null && mAnims.containsKey(audio.getPath())) {
            mAnims.get(audio.getPath()).selectDrawable(0);
            mAnims.get(audio.getPath()).stop();
        }
        ToolsUtil.showToast("播放错误");
    }

    private void preLoad() {
        // Only video attachments (type 3) are cached in advance during the reveal delay, so the
        // later local-path lookup may find a file.
        if (baseQuestion.getUgcView() != null && baseQuestion.getUgcView().getType() == 3) {
            VideoFileCache.cacheVideo(baseQuestion.getUgcView().getFileUrl());
        }
    }

    public int getmStepType() {
        return mStepType;
    }

    public void setmStepType(int mStepType) {
        this.mStepType = mStepType;
    }

    /**
     * Applies the unlocked title style immediately.
     */
    public void startOpenLockAnim(long delay) {
        changeTitleStyle();
    }

    /**
     * 判断title锁定状态
     * 如果是启用页面显示恋爱经历的话
     */
    private void judgeIsLock() {
        // Only step type 2 changes the title; in other steps the title keeps its layout values.
        if (mStepType == 2) {//如果是启用页面显示恋爱经历的话
            mBinding.tvTitle.setText("感情经历");
            if (mIsNotShowInFragment) {
                mBinding.ivTitleLock.setVisibility(View.VISIBLE);
                mBinding.tvTitle.setBackgroundResource(R.mipmap.bg_33_1v1_hope_title_lock);
                mBinding.tvTitle.setTextColor(Color.parseColor("#C39BBD"));
            } else {
                mBinding.ivTitleLock.setVisibility(View.GONE);
                mBinding.tvTitle.setBackgroundResource(R.mipmap.bg_33_1v1_hope_title_open);
                mBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    /**
     * 更改标题的样式
     */
    private void changeTitleStyle() {
        // Same result as the unlocked branch of judgeIsLock.
        mBinding.tvTitle.setBackgroundResource(R.mipmap.bg_33_1v1_hope_title_open);
        mBinding.ivTitleLock.setVisibility(View.GONE);
        mBinding.tvTitle.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * 解锁动画
     *
     * @param pView        执行动画的View
     * @param pMinScale    0.25处的缩放比例
     * @param pMaxScale    0.5到0.75处的缩放比例
     * @param pMaxRotation 旋转的角度
     * @param pDuration    动画时长，毫秒级
     */
    private void startMyOpenLockAnim(final View pView, float pMinScale, float pMaxScale, float pMaxRotation, long pDuration) {
        // Keyframes are fractions of pDuration. Scale goes 1 → pMinScale at 25% → pMaxScale held
        // from 50% to 75% → back to 1.
        if (pView == null) {
            return;
        }
        PropertyValuesHolder X = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.25f, pMinScale),
                Keyframe.ofFloat(.5f, pMaxScale),
                Keyframe.ofFloat(.75f, pMaxScale),
                Keyframe.ofFloat(1f, 1f)
        );
        PropertyValuesHolder Y = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.25f, pMinScale),
                Keyframe.ofFloat(.5f, pMaxScale),
                Keyframe.ofFloat(.75f, pMaxScale),
                Keyframe.ofFloat(1f, 1f)
        );
        // Rotation swings between -pMaxRotation and +pMaxRotation every 10% of the run and ends at
        // 0, so the view comes to rest upright.
        PropertyValuesHolder R = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -pMaxRotation),
                Keyframe.ofFloat(.2f, pMaxRotation),
                Keyframe.ofFloat(.3f, -pMaxRotation),
                Keyframe.ofFloat(.4f, pMaxRotation),
                Keyframe.ofFloat(.5f, -pMaxRotation),
                Keyframe.ofFloat(.6f, pMaxRotation),
                Keyframe.ofFloat(.7f, -pMaxRotation),
                Keyframe.ofFloat(.8f, pMaxRotation),
                Keyframe.ofFloat(.9f, -pMaxRotation),
                Keyframe.ofFloat(1f, 0f));
        // A one-slot array so the anonymous listener can clear the animator reference, which a
        // captured final local could not do.
        final ObjectAnimator[] objAnimators = new ObjectAnimator[1];
        objAnimators[0] = ObjectAnimator.ofPropertyValuesHolder(pView, X, Y, R);
        objAnimators[0].setDuration(pDuration);
        objAnimators[0].start();//播放动画
        // The listener is added after start() but still gets the end event, because the animation
        // ends on a later frame. On end, the title switches to the unlocked style.
        objAnimators[0].addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                pView.clearAnimation();
                objAnimators[0] = null;
                changeTitleStyle();
            }
        });
    }

    /**
     * 视频数据统计
     */
    private void videoLog(String localPath, String fileUrl) {
        // The cache hands back the remote URL itself when no local copy is found, so equal strings
        // mean an online load (tracked as 2) and different strings mean a local file (tracked as
        // 1).
        if (localPath.equals(fileUrl)) {//走在线地址
            UmsAgentApiManager.trackXqGetVideoFrom(mStepType, 2);
        } else {//走本地地址
            UmsAgentApiManager.trackXqGetVideoFrom(mStepType, 1);
        }
    }
}
