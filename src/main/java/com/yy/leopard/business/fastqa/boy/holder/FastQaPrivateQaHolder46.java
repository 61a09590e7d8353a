/*
 * Runs one round of a scripted one-to-one chat in a RecyclerView, where refreshView either shows
 * answer choices straight away (boy asks) or builds the other side's question items and reveals
 * them one at a time. Every timed step goes through mHandler: each start-wait method takes the
 * head of a queue, may add a waiting bubble, and schedules an end handler, which swaps the bubble
 * for the real item and calls the start-wait method again until the queue is empty. Picking an
 * answer fills girlAppend, which drains the same way, and then MSG_NEXT_DELAY passes mNextDramaId
 * to the RoundOverListener. An unanswered choice is urged once after 30 s and left after another
 * 30 s, and a last round polls media playback before reporting finish and recycling. The audio
 * player and video manager stop each other, and a video scrolled out of view is stopped.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListenerV2;
import com.example.audiorecorder.play.AudioPlayer;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.fastqa.boy.activity.FastQaActivity;
import com.yy.leopard.business.fastqa.boy.adapter.PrivateQaAdapter;
import com.yy.leopard.business.fastqa.boy.bean.Answer;
import com.yy.leopard.business.fastqa.boy.bean.AppendAnswer;
import com.yy.leopard.business.fastqa.boy.bean.BaseQuestion;
import com.yy.leopard.business.fastqa.boy.bean.BlindDateBean;
import com.yy.leopard.business.fastqa.boy.response.GetUser1v1DramaResponse;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.cache.VideoFileCache;
import com.yy.leopard.databinding.HolderFastQaPrivateQa46Binding;
import com.yy.leopard.widget.videoplayermanager.manager.SingleVideoPlayerManager;
import com.yy.leopard.widget.videoplayermanager.manager.VideoPlayerManager;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

/**
 * Holder bound to one drama-round response; initView must run before refreshView or
 * startFinishAnim because it creates the lists, the adapter and both players that those methods
 * use.
 */
public class FastQaPrivateQaHolder46 extends BaseHolder<GetUser1v1DramaResponse> {
    private HolderFastQaPrivateQa46Binding mBinding;
    private FastQaActivity mActivity;
    /**
     * 小姐姐提出的问题
     */
    public List<BlindDateBean> girlAskQues;
    private PrivateQaListener mPrivateQaListener;
    private RoundOverListener mRoundOverListener;
    private LinearLayoutManager mLayoutManager;
    private PrivateQaAdapter mQaAdapter;
    /**
     * List shared with the adapter; it starts with a head-rule item, and later entries are
     * messages, waiting bubbles and the closing-animation item.
     */
    private List<BlindDateBean> mList;
    /**
     * Last status from the audio listener; checkMediaStatus reads it to decide whether to keep
     * waiting, and errors set it to STOPED.
     */
    private AudioPlayStatus mAudioPlayStatus;
    private VideoPlayerManager mVideoPlayerManager;//视频播放器管理类
    private AudioPlayer mAudioPlayer;
    private PrivateQaChooseHolder mChooseHolder;
    /**
     * Counts non-last refreshes and is sent with each content-show analytics event.
     */
    private int step;
    private SimpleUserInfo mUserInfo;

    public List<BlindDateBean> girlAppend;
    /**
     * Item whose delayed reveal is pending; set when taken from a queue and cleared once added to
     * mList, so a wait message that arrives while it is null does nothing.
     */
    private BlindDateBean mCurrentGirlTalk;

    /**
     * Adapter position reported by the video onStart callback; onStop, onPause and the scroll
     * listener set it to -1.
     */
    private int mCurrentPlayingVideoPosition;

    /**
     * Message codes for mHandler; each maps to one step in handleMessage, and recycle removes all
     * five.
     */
    private final int MSG_WAIT_QUE = 100;
    private final int MSG_WAIT_APPEND = 101;
    private final int MSG_URGE = 103;
    private final int MSG_MEDIA_CHECK = 104;
    private final int MSG_NEXT_DELAY = 105;
    private final int URGE_DELAY_TIME = 30 * 1000;

    /**
     * Set by the chosen answer, or by an answer group that has no answers; read when
     * MSG_NEXT_DELAY fires.
     */
    private String mNextDramaId;

    /**
     * Reset to 0 on each non-last refresh; at 0 an urge only nudges the user, and above 0 the next
     * urge calls leave.
     */
    private int urgeCount;

    /**
     * Counts checkMediaStatus runs to cap how long the last round waits for media; nothing shown
     * here resets it.
     */
    private int mediaCheckCount;

    /**
     * Bound to the main looper, so every timed step runs on the UI thread, the thread where mList
     * and the adapter are changed.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WAIT_QUE:
                    onWaitQueEnd();
                    break;
                case MSG_WAIT_APPEND:
                    onWaitAppendEnd();
                    break;
                case MSG_URGE:
                    urgeCheck();
                    break;
                case MSG_MEDIA_CHECK:
                    checkMediaStatus();
                    break;
                case MSG_NEXT_DELAY:
                    nextDramaId();
                    break;
            }

        }
    };

    public boolean ismIsNotShowInFragment() {
        return mIsNotShowInFragment;
    }

    public void setmIsNotShowInFragment(boolean mIsNotShowInFragment) {
        this.mIsNotShowInFragment = mIsNotShowInFragment;
    }

    /**
     * Only stored and returned through the accessors above.
     */
    private boolean mIsNotShowInFragment;

    /**
     * Rechecks once a second while audio is PLAYING or the video player reports state 3, and
     * finishes as soon as neither is true or once the count passes 20. Started 4 s after a
     * last-round refresh, check 1 runs at 4 s and check 20 at 23 s, so if media is still playing,
     * finish comes at about 24 s.
     */
    private void checkMediaStatus() {
        mediaCheckCount++;
        if (mediaCheckCount <= 20) {
            if (mAudioPlayStatus == AudioPlayStatus.PLAYING) {
                mHandler.sendEmptyMessageDelayed(MSG_MEDIA_CHECK, 1000);
                return;
            }
            if (mVideoPlayerManager != null && mVideoPlayerManager.getPlayerState() == 3) {
                mHandler.sendEmptyMessageDelayed(MSG_MEDIA_CHECK, 1000);
                return;
            }
        }
        finishThis();
    }

    /**
     * Hands the current response to the listener before recycle cancels timers and stops playback.
     */
    private void finishThis() {
        if (mRoundOverListener != null) {
            mRoundOverListener.onFinish(getData());
        }
        recycle();
    }

    public void setUserInfo(SimpleUserInfo userInfo) {
        mUserInfo = userInfo;
    }

    /**
     * The activity serves as the context for the layout manager, adapter, choose holder and
     * vibrator service.
     */
    public FastQaPrivateQaHolder46(FastQaActivity activity) {
        mActivity = activity;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_fast_qa_private_qa_46);
        mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);

        girlAskQues = new ArrayList<>();
        girlAppend = new ArrayList<>();

        // Created here, before the adapter, because the adapter is given this audio player and the
        // shared video manager.
        mAudioPlayer = new AudioPlayer();
        mVideoPlayerManager = SingleVideoPlayerManager.getInstance();
        mAudioPlayer.setAudioPlayStatusListenerV2(new AudioPlayStatusListenerV2() {
            @Override
            public void audioPlayStatus(AudioPlayStatus playStatus, AudioBean audioBean) {
                mAudioPlayStatus = playStatus;

                // Posting queues the row update on the RecyclerView's thread; skipping it while
                // isComputingLayout is true avoids changing the adapter during a layout pass.
                mBinding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!mBinding.recyclerView.isComputingLayout()) {
                            try {
                                // The audio bean's tag is parsed as the adapter position, and the
                                // status is sent as a payload for a partial rebind; a non-numeric
                                // tag throws and is only logged.
                                mQaAdapter.notifyItemChanged(Integer.parseInt(audioBean.getTag()), playStatus);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Audio that starts playing stops any video, just as the video onStart
                        // callback below stops audio, so the two do not play at once.
                        if (playStatus == AudioPlayStatus.PLAYING) {
                            if (mVideoPlayerManager != null) {
                                mVideoPlayerManager.stopAnyPlayback();
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(AudioPlayError error, AudioBean audioBean) {
                // An error is recorded as stopped so checkMediaStatus no longer waits on this
                // audio.
                mAudioPlayStatus = AudioPlayStatus.STOPED;

                mBinding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!mBinding.recyclerView.isComputingLayout()) {
                            try {
                                mQaAdapter.notifyItemChanged(Integer.parseInt(audioBean.getTag()), error);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
        mList = new ArrayList<>();
        mQaAdapter = new PrivateQaAdapter(mActivity, mList, mAudioPlayer, mVideoPlayerManager);
        mQaAdapter.setVideoListener(new PrivateQaAdapter.VideoListener() {
            @Override
            public void onStart(int position) {
                mCurrentPlayingVideoPosition = position;
                if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
                    mAudioPlayer.stop();
                }
            }

            @Override
            public void onStop(int position) {
                mCurrentPlayingVideoPosition = -1;
            }

            @Override
            public void onPause(int position) {
                mCurrentPlayingVideoPosition = -1;
            }
        });

        // Head-rule row placed first, so the list is not empty after initView.
        BlindDateBean item = new BlindDateBean();
        item.setHeadRule(true);
        mList.add(item);

        mBinding.recyclerView.setAdapter(mQaAdapter);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stops the video once its row leaves the visible range; for example, a video at
                // position 2 with rows 5 to 9 visible is stopped and the position reset to -1.
                if (mCurrentPlayingVideoPosition >= 0 && (mCurrentPlayingVideoPosition < mLayoutManager.findFirstVisibleItemPosition()
                        || mCurrentPlayingVideoPosition > mLayoutManager.findLastVisibleItemPosition())) {
                    if (mVideoPlayerManager != null) {
                        mVideoPlayerManager.stopAnyPlayback();
                    }
                    mCurrentPlayingVideoPosition = -1;
                }
            }
        });

        return mBinding.getRoot();
    }

    /**
     * 回合结束
     */
    private void nextDramaId() {
        // Runs 2 s after the append queue empties or an answer group has no answers, passing the
        // stored next drama id.
        if (mRoundOverListener != null) {
            mRoundOverListener.onRoundOver(mNextDramaId);
        }
    }

    @Override
    public void recycle() {
        // Cancels every pending step so no reveal, urge, media check or round-over fires after
        // recycle.
        if (mHandler != null) {
            mHandler.removeMessages(MSG_WAIT_APPEND);
            mHandler.removeMessages(MSG_WAIT_QUE);
            mHandler.removeMessages(MSG_URGE);
            mHandler.removeMessages(MSG_MEDIA_CHECK);
            mHandler.removeMessages(MSG_NEXT_DELAY);
        }
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
        if (mVideoPlayerManager != null) {
            mVideoPlayerManager.stopAnyPlayback();
        }
    }

    @Override
    public void refreshView() {
        if (getData() == null) {
            return;
        }
        // A last round adds no messages and leaves step and urgeCount unchanged; the first media
        // check runs after 4 s.
        if (getData().getIsLast() == 1) {
            //最后一轮，等待媒体播放结束后关闭
            mHandler.sendEmptyMessageDelayed(MSG_MEDIA_CHECK, 4000);
            return;
        }
        // Each new round increments step for analytics and clears urges left from earlier rounds.
        step += 1;
        urgeCount = 0;
        if (getData().isBoyAsk()) {
            getBoyAskQue();
        } else {
            getGirlAskQue();
        }

    }

    /**
     * 展示选项
     */
    private void getBoyAskQue() {
        showChoose();
    }

    /**
     * 获得女生的提问
     */
    private void getGirlAskQue() {
        // Only the first question is used. When the list is empty nothing is queued and no choices
        // appear this round.
        List<BaseQuestion> baseQuestionList = getData().getBaseQuestionList();
        if (!CollectionUtils.isEmpty(baseQuestionList)) {
            girlAskQues.clear();

            BaseQuestion baseQuestion = baseQuestionList.get(0);
            //小姐姐的文字问题
            if (!TextUtils.isEmpty(baseQuestion.getQuestionContent())) {
                BlindDateBean item = new BlindDateBean();
                item.setContent(baseQuestion.getQuestionContent());
                item.setDelayTime(baseQuestion.getDelayTime());
                girlAskQues.add(item);
            }
            //小姐姐的媒体问题
            if (baseQuestion.getUgcView() != null) {
                BlindDateBean item = new BlindDateBean();
                item.setAnsFile(baseQuestion.getUgcView());
                item.setDelayTime(baseQuestion.getDelayTime());
                // The play flag is true for media types 2 and 3.
                item.setPlay(baseQuestion.getUgcView().getType() == 2 || baseQuestion.getUgcView().getType() == 3);
                // A media order of 1 puts the media item ahead of the text item; with both
                // present, the queue becomes [media, text] instead of [text, media].
                if (baseQuestion.getMediaOrder() == 1) {
                    girlAskQues.add(0, item);
                } else {
                    girlAskQues.add(item);
                }
            }
            startQueWait();
        }
    }

    /**
     * Starts the question queue; onWaitQueEnd calls back here after each reveal, so items appear
     * one per timer, and showChoose runs once the queue is empty.
     */
    private void startQueWait() {
        if (CollectionUtils.isEmpty(girlAskQues)) {
            showChoose();
            return;
        }
        mCurrentGirlTalk = girlAskQues.remove(0);
        // Type 4 and type 2 items get no waiting bubble; every other type gets one, which
        // onWaitQueEnd removes as the last list entry.
        if (mCurrentGirlTalk.getItemType() == 4) {
            //不展示等待样式，延时后直接展示
            mHandler.sendEmptyMessageDelayed(MSG_WAIT_QUE, mCurrentGirlTalk.getDelayTime() * 1000);
        } else if (mCurrentGirlTalk.getItemType() == 2) {
            //语音不展示等待样式，直接展示语音气泡
            mHandler.sendEmptyMessageDelayed(MSG_WAIT_QUE, 1000);
        } else {
            //其他类型先展示等待样式
            onWaitAdd();
            // The delay is scaled by 1000, so a delay of 3 keeps the bubble on screen for 3000 ms.
            mHandler.sendEmptyMessageDelayed(MSG_WAIT_QUE, mCurrentGirlTalk.getDelayTime() * 1000);
            if (mCurrentGirlTalk.getItemType() == 3) {
                // Type 3 files start caching during the wait, so the reveal can swap in a local
                // path.
                VideoFileCache.cacheVideo(mCurrentGirlTalk.getAnsFile().getFileUrl());
            }
        }
    }

    /**
     * 小姐姐的等待界面结束，展示消息
     */
    private void onWaitQueEnd() {
        if (mCurrentGirlTalk != null) {
            int videoTime = 0;
            // Only non-voice items put a waiting bubble in the list (type 4 does not either), so
            // the removal assumes the last list entry is that bubble and is skipped for type 4
            // items.
            if (mCurrentGirlTalk.getItemType() != 2) {
                //最后一条消息是等待消息，移除
                if (mCurrentGirlTalk.getItemType() != 4) {
                    mList.remove(mList.size() - 1);
                }
            } else {
                //语音消息，下一条消息应该在声音播完后再展示
                videoTime = (int) mCurrentGirlTalk.getAnsFile().getTime();
            }
            // Autoplay is only set while the app is in the foreground; otherwise the play flag
            // keeps its earlier value.
            if ("foreground".equals(LeopardApp.getInstance().getAppBackFrontState())) {
                mCurrentGirlTalk.setPlay(mCurrentGirlTalk.getItemType() == 2 || mCurrentGirlTalk.getItemType() == 3);
            }
            // Replaces the file URL with the cache's local path before the item is shown, then
            // logs which one was used.
            if (mCurrentGirlTalk.getItemType() == 3) {
                String url = mCurrentGirlTalk.getAnsFile().getFileUrl();
                String newUrl = VideoFileCache.getLocalPath(mCurrentGirlTalk.getAnsFile().getFileUrl());
                mCurrentGirlTalk.getAnsFile().setFileUrl(newUrl);
                videoLog(newUrl, url);
            }
            mList.add(mCurrentGirlTalk);
            xq1v1ContentShow(mCurrentGirlTalk);
            mCurrentGirlTalk = null;
            // A full data-set refresh is used because the last entry may have been removed and a
            // new one added in the same step.
            mQaAdapter.notifyDataSetChanged();
            scrollToBottom();
            if (mPrivateQaListener != null) {
                mPrivateQaListener.onSend();
            }

            // For a type 2 item the next item waits for the file time plus 500 ms; a time of 6
            // gives 6500 ms.
            if (videoTime > 0) {
                int delayTime = videoTime * 1000;
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startQueWait();
                    }
                }, delayTime + 500);
            } else {
                startQueWait();
            }
        }

    }

    /**
     * Sends source code 2 when the cache returned the same URL and 1 when it returned a different
     * path.
     */
    private void videoLog(String newUrl, String url) {
        if (newUrl.equals(url)) {
            UmsAgentApiManager.trackXqGetVideoFrom(3, 2);
        } else {
            UmsAgentApiManager.trackXqGetVideoFrom(3, 1);
        }
    }

    /**
     * Same reveal as onWaitQueEnd, but it continues with startAppendWait, and after a type 2 item
     * it waits the file time plus 2000 ms; a time of 6 gives 8000 ms.
     */
    private void onWaitAppendEnd() {
        if (mCurrentGirlTalk != null) {
            int videoTime = 0;
            if (mCurrentGirlTalk.getItemType() != 2) {
                //最后一条消息是等待消息，移除
                if (mCurrentGirlTalk.getItemType() != 4) {
                    mList.remove(mList.size() - 1);
                }
            } else {
                //语音消息，下一条消息应该在声音播完后再展示
                videoTime = (int) mCurrentGirlTalk.getAnsFile().getTime();
            }
            if ("foreground".equals(LeopardApp.getInstance().getAppBackFrontState())) {
                mCurrentGirlTalk.setPlay(mCurrentGirlTalk.getItemType() == 2 || mCurrentGirlTalk.getItemType() == 3);
            }
            if (mCurrentGirlTalk.getItemType() == 3) {
                String url = mCurrentGirlTalk.getAnsFile().getFileUrl();
                String newUrl = VideoFileCache.getLocalPath(mCurrentGirlTalk.getAnsFile().getFileUrl());
                mCurrentGirlTalk.getAnsFile().setFileUrl(newUrl);
                videoLog(newUrl, url);
            }
            mList.add(mCurrentGirlTalk);
            xq1v1ContentShow(mCurrentGirlTalk);
            mCurrentGirlTalk = null;
            mQaAdapter.notifyDataSetChanged();
            scrollToBottom();
            if (mPrivateQaListener != null) {
                mPrivateQaListener.onSend();
            }

            if (videoTime > 0) {
                int delayTime = videoTime * 1000;
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startAppendWait();
                    }
                }, delayTime + 2000);
            } else {
                startAppendWait();
            }
        }
    }

    /**
     * 追加消息
     */

    private void startAppendWait() {
        if (CollectionUtils.isEmpty(girlAppend)) {
            //追加消息没有，准备进入下一轮问答
            mHandler.sendEmptyMessageDelayed(MSG_NEXT_DELAY, 2000);
            return;
        }
        mCurrentGirlTalk = girlAppend.remove(0);
        // Same bubble rules as the question queue: types 4 and 2 skip the waiting bubble, and all
        // others show one for the item's delay.
        if (mCurrentGirlTalk.getItemType() == 4) {
            //不展示等待样式，延时后直接展示
            mHandler.sendEmptyMessageDelayed(MSG_WAIT_APPEND, mCurrentGirlTalk.getDelayTime() * 1000);
        } else if (mCurrentGirlTalk.getItemType() == 2) {
            //语音的话不展示等待的样式，直接展示语音气泡出来
            mHandler.sendEmptyMessageDelayed(MSG_WAIT_APPEND, 1000);
        } else {
            //其他类型先展示等待样式
            onWaitAdd();
            mHandler.sendEmptyMessageDelayed(MSG_WAIT_APPEND, mCurrentGirlTalk.getDelayTime() * 1000);
            if (mCurrentGirlTalk.getItemType() == 3) {
                VideoFileCache.cacheVideo(mCurrentGirlTalk.getAnsFile().getFileUrl());
            }
        }
    }

    /**
     * 等待消息加入等待动画
     */
    private void onWaitAdd() {
        // The matching end handler removes the last list entry as this bubble, so no other item
        // may be appended between this call and that handler.
        if (mCurrentGirlTalk != null) {
            BlindDateBean item = new BlindDateBean();
            item.setWait(true);
            item.setDelayTime(mCurrentGirlTalk.getDelayTime());
            mList.add(item);
            mQaAdapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    /**
     * 显示模拟聊天选项
     */
    private void showChoose() {
        // Boy-ask rounds leave when there are no questions. Otherwise the first answer group of
        // the first question decides: no groups means leave, no answers ends the round after 2 s
        // with that group's next drama id, and any answers show the choices.
        if (getData().isBoyAsk()) {
            List<BaseQuestion> baseQuestions = getData().getBaseQuestionList();
            if (CollectionUtils.isEmpty(baseQuestions)) {
                //没有问题，对话结束，关闭
                if (mPrivateQaListener != null) {
                    mPrivateQaListener.leave();
                }
                return;
            }
        } else {
            // This branch is reached only after getGirlAskQue found a non-empty list, so get(0)
            // has an element.
            BaseQuestion baseQuestion = getData().getBaseQuestionList().get(0);
            if (baseQuestion == null || CollectionUtils.isEmpty(baseQuestion.getAnswerGroups())) {
                //没有问题，对话结束，关闭
                if (mPrivateQaListener != null) {
                    mPrivateQaListener.leave();
                }
                return;
            }
            if (CollectionUtils.isEmpty(baseQuestion.getAnswerGroups().get(0).getAnswerList())) {
                //没有回答，结束回合
                mNextDramaId = baseQuestion.getAnswerGroups().get(0).getNextDramaId();
                mHandler.sendEmptyMessageDelayed(MSG_NEXT_DELAY, 2000);
                return;
            }
        }
        addChooseHolder();
    }

    /**
     * 添加模拟选项
     */
    private void addChooseHolder() {
        // The choose holder is created and its view added only once; later rounds only rebind its
        // data.
        if (mChooseHolder == null) {
            mChooseHolder = new PrivateQaChooseHolder(mActivity);
            mChooseHolder.setChooseListener(new PrivateQaChooseHolder.OnChooseListener() {
                @Override
                public void onChoose(String repeatContent, String nextDramaId, Answer answer, String eventId) {
                    // Picking an answer cancels the pending urge and passes null data to the
                    // choose holder before the reply is shown.
                    mHandler.removeMessages(MSG_URGE);
                    mChooseHolder.setData(null);
                    mNextDramaId = nextDramaId;
                    if (mPrivateQaListener != null) {
                        // The listener receives the answer, the question's target and the repeated
                        // text, before the repeated text is added locally.
                        mPrivateQaListener.choose(answer, getData().getQueFor(), repeatContent, eventId);
                    }
                    //在对话中添加一条复述的文字消息
                    BlindDateBean item = new BlindDateBean();
                    item.setContent(repeatContent);
                    item.setSendBySelf(true);
                    mList.add(item);
                    xq1v1ContentShow(item);
                    mQaAdapter.notifyDataSetChanged();
                    scrollToBottom();

                    if (mPrivateQaListener != null) {
                        mPrivateQaListener.onSend();
                    }

                    // girlAppend is rebuilt for each choice. In boy-ask rounds the chosen answer
                    // is queued first as a message from the other user, followed by its append
                    // answers; otherwise only the append answers are queued, so an answer with two
                    // appends yields 3 or 2 items.
                    girlAppend.clear();
                    if (getData().isBoyAsk()) {
                        BlindDateBean giftAnswerBean = new BlindDateBean();
                        giftAnswerBean.setUserId(getUserId());
                        giftAnswerBean.setSendBySelf(false);
                        giftAnswerBean.setContent(answer.getContent());
                        giftAnswerBean.setAnsFile(answer.getAnswer());
                        giftAnswerBean.setEmoji(answer.getFileType() == 4);
                        giftAnswerBean.setDelayTime(answer.getDelayTime());
                        giftAnswerBean.setMediaDesc(answer.getMediaDesc());
                        girlAppend.add(giftAnswerBean);
                        for (AppendAnswer appendAnswer : answer.getAppendAnswer()) {
                            BlindDateBean item2 = new BlindDateBean();
                            item2.setSendBySelf(false);
                            item2.setUserId(getUserId());
                            item2.setContent(appendAnswer.getContent());
                            item2.setAnsFile(appendAnswer.getAnswer());
                            item2.setEmoji(appendAnswer.getFileType() == 4);
                            item2.setDelayTime(appendAnswer.getDelayTime());
                            item2.setMediaDesc(appendAnswer.getMediaDesc());
                            girlAppend.add(item2);
                        }
                        startAppendWait();
                    } else {
                        for (AppendAnswer appendAnswer : answer.getAppendAnswer()) {
                            BlindDateBean item2 = new BlindDateBean();
                            item2.setSendBySelf(false);
                            item2.setUserId(getUserId());
                            item2.setContent(appendAnswer.getContent());
                            item2.setAnsFile(appendAnswer.getAnswer());
                            item2.setEmoji(appendAnswer.getFileType() == 4);
                            item2.setDelayTime(appendAnswer.getDelayTime());
                            item2.setMediaDesc(appendAnswer.getMediaDesc());
                            girlAppend.add(item2);
                        }
                        startAppendWait();
                    }
                }
            });
            mBinding.chooseContainer.addView(mChooseHolder.getRootView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        // Each time choices are shown, the holder is rebound and a new 30 s urge timer starts.
        mChooseHolder.setData(getData());
        //30秒内未选择则催促
        mHandler.sendEmptyMessageDelayed(MSG_URGE, 30 * 1000);
        scrollToBottom();
    }

    /**
     * The first firing shows a toast, vibrates for 500 ms and re-arms for another 30 s; the second
     * calls leave, so a user who never picks leaves about 60 s after the choices appear.
     */
    private void urgeCheck() {
        if (urgeCount > 0) {
            if (mPrivateQaListener != null) {
                mPrivateQaListener.leave();
            }
        } else {
            ToolsUtil.showToast("她催了你一下");
            // Any failure while getting the vibrator or vibrating, such as a null service, is only
            // logged, so the urge still counts.
            try {
                Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(500);
            } catch (Exception e) {
                e.printStackTrace();
            }
            urgeCount++;
            mHandler.sendEmptyMessageDelayed(MSG_URGE, 30 * 1000);
        }
    }


    /**
     * The 60 ms delay lets the change just notified be laid out before the smooth scroll, and the
     * target comes from the adapter's item count, not from mList.
     */
    private void scrollToBottom() {
        if (!CollectionUtils.isEmpty(mList)) {
            mBinding.recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.recyclerView.getLayoutManager().smoothScrollToPosition(mBinding.recyclerView, null, mQaAdapter.getItemCount() - 1);
                }
            }, 60);
        }
    }

    public void setPrivateQaListener(PrivateQaListener privateQaListener) {
        mPrivateQaListener = privateQaListener;
    }

    public void setRoundOverListener(RoundOverListener roundOverListener) {
        mRoundOverListener = roundOverListener;
    }

    /**
     * Id of the other user from mUserInfo, or an empty string until setUserInfo is called.
     */
    @NonNull
    private String getUserId() {
        return mUserInfo != null ? String.valueOf(mUserInfo.getUserId()) : "";
    }

    /**
     * Appends the closing-animation item; the null check covers only the add, and the notify still
     * needs the adapter created in initView.
     */
    public void startFinishAnim() {
        BlindDateBean giftGivingAnimBean = new BlindDateBean();
        giftGivingAnimBean.setLastAnim(true);
        if (mList != null) {
            mList.add(giftGivingAnimBean);
        }
        mQaAdapter.notifyDataSetChanged();
        scrollToBottom();

    }

    /**
     * Callbacks to the owner: choose for a picked answer, leave when the dialogue cannot continue
     * or two urges went unanswered, and onSend after each message is added to the list.
     */
    public interface PrivateQaListener {

        /**
         * 选中了具体的条目
         */
        void choose(Answer choose, int queFor, String name, String eventId);

        void leave();

        void onSend();
    }

    /**
     * onRoundOver receives the next drama id when a round ends, and onFinish receives the last
     * response once the media check stops.
     */
    public interface RoundOverListener {
        void onRoundOver(String nextDramaId);

        void onFinish(GetUser1v1DramaResponse response);
    }

    /**
     * Direction comes from isSendBySelf: the user's own items go from the current uid to the other
     * user, and all others go the opposite way. Media items report their file URL instead of text,
     * together with the current step.
     */
    private void xq1v1ContentShow(BlindDateBean item) {
        String senderId = item.isSendBySelf() ? "" + UserUtil.getUid() : getUserId();
        String receiverId = item.isSendBySelf() ? getUserId() : "" + UserUtil.getUid();
        String content = item.getAnsFile() == null ? item.getContent() : item.getAnsFile().getFileUrl();
        UmsAgentApiManager.trackXq1v1ContentShowWithCount(getUserId(), senderId, receiverId, step, content);
    }
}
