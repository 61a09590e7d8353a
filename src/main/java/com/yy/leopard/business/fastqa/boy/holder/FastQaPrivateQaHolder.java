/*
 * Runs one scripted one-to-one chat round on screen. refreshView reads the current drama response
 * and either shows the boy's answer options at once or first queues the girl's question lines.
 * Each girl line is taken from the front of a queue (girlAskQues or girlAppend) and a typing
 * placeholder is appended to mList; after the line's delay, the main-thread handler swaps the
 * placeholder for the line and moves on to the next one. When the boy picks an option, his reply
 * and the girl's follow-ups are queued the same way, and MSG_NEXT_DELAY then hands the next drama
 * id to RoundOverListener. Audio and video playback stop each other, and recycle cancels every
 * pending message and stops both players.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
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

import app.image.ImageLoader;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListenerV2;
import com.example.audiorecorder.play.AudioPlayer;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.ToolsUtil;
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
import com.yy.leopard.databinding.HolderFastQaPrivateQaBinding;
import com.yy.leopard.widget.SimpleAnimatorListener;
import com.yy.leopard.widget.videoplayermanager.manager.SingleVideoPlayerManager;
import com.yy.leopard.widget.videoplayermanager.manager.VideoPlayerManager;
import com.yy.util.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;
import com.yy.leopard.bizutils.UIUtils;

/**
 * 类说明：1v1视频交友快速问答
 * 1v1私聊情景剧
 */
public class FastQaPrivateQaHolder extends BaseHolder<GetUser1v1DramaResponse> {

    /**
     * Question lines for the current round: getGirlAskQue rebuilds it and startQueWait takes items
     * from the front.
     */
    public List<BlindDateBean> girlAskQues;//女生问的问题列表
    /**
     * Follow-up lines built once the boy has chosen; startAppendWait takes items from the front.
     */
    public List<BlindDateBean> girlAppend;//女生追问的问题列表

    private FastQaActivity mActivity;//上下文信息
    private SimpleUserInfo mUserInfo;//小姐姐信息

    //聊天列表数据
    private List<BlindDateBean> mList;
    //当前小姐姐的问题句柄
    private BlindDateBean mCurrentGirlTalk;
    //选择答案句柄
    private PrivateQaChooseHolder mChooseHolder;
    //下一个剧本id
    private String mNextDramaId;
    //是否不在Fragment中显示
    private boolean mIsNotShowInFragment;

    /**
     * Counts urge timeouts since the last refreshView, which resets it to 0, so the first timeout
     * only nudges and the second ends the chat.
     */
    private int urgeCount;//催促次数

    //音视频播放
    private AudioPlayer mAudioPlayer;//音频播放
    private VideoPlayerManager mVideoPlayerManager;//视频播放
    /**
     * -1 means no video is playing; the scroll listener compares this value with the visible item
     * range.
     */
    private int mCurrentPlayingVideoPosition;//当前正在播放视频的position
    /**
     * Last status reported by the audio listener; checkMediaStatus reads it to decide whether to
     * keep waiting before finishing.
     */
    private AudioPlayStatus mAudioPlayStatus;//当前语音播放状态

    private LinearLayoutManager mLayoutManager;//LinearLayoutManager
    private PrivateQaAdapter mQaAdapter;//聊天列表adapter

    /**
     * Counts media polls; it is only incremented, in checkMediaStatus, so the 20-poll cap counts
     * every poll this holder has made.
     */
    private int mediaCheckCount;

    /**
     * Round counter: each non-final refreshView increments it, and every content-show analytics
     * event carries its value.
     */
    private int step;

    //私聊问答事件监听
    private PrivateQaListener mPrivateQaListener;
    //回合结束监听
    private RoundOverListener mRoundOverListener;

    //消息类型
    private final int MSG_WAIT_QUE = 100;//女生问问题完毕
    private final int MSG_WAIT_APPEND = 101;//女生追问问题完毕
    private final int MSG_URGE = 103;//催促判断
    private final int MSG_MEDIA_CHECK = 104;//多媒体状态检查
    private final int MSG_NEXT_DELAY = 105;//进入下一剧本
    /**
     * Value is in milliseconds (30 * 1000 = 30000 ms). Two full periods without a choice, 60 s in
     * total, end the chat.
     */
    private final int URGE_DELAY_TIME = 30 * 1000;//催促间隔

    private HolderFastQaPrivateQaBinding mBinding;

    /**
     * Every timed step of the script runs as a message on this main-looper handler, so each step
     * runs on the UI thread and recycle can cancel it by its what code.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Each what code maps to exactly one step; codes not listed here are ignored.
            switch (msg.what) {
                case MSG_WAIT_QUE: {
                    onWaitQueEnd();
                    break;
                }
                case MSG_WAIT_APPEND: {
                    onWaitAppendEnd();
                    break;
                }
                case MSG_URGE: {
                    urgeCheck();
                    break;
                }
                case MSG_MEDIA_CHECK: {
                    checkMediaStatus();
                    break;
                }
                case MSG_NEXT_DELAY: {
                    nextDramaId();
                    break;
                }
            }
        }
    };

    /**
     * The activity serves as the context for the layout manager, the adapter, the choose holder
     * and the vibrator lookup.
     */
    public FastQaPrivateQaHolder(FastQaActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public View initView() {
        // All later view access goes through mBinding, so initView must run before refreshView,
        // setUserInfo or any title-style call.
        mBinding = BaseHolder.inflate(R.layout.holder_fast_qa_private_qa);

        //聊天列表
        mLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);

        //新建
        girlAskQues = new ArrayList<>();
        girlAppend = new ArrayList<>();

        // One player instance is shared with the adapter, so status callbacks cover clips started
        // from any row.
        mAudioPlayer = new AudioPlayer();//音频播放实例
        mVideoPlayerManager = SingleVideoPlayerManager.getInstance();//视频播放实例
        //音频播放状态监听
        mAudioPlayer.setAudioPlayStatusListenerV2(new AudioPlayStatusListenerV2() {
            @Override
            public void audioPlayStatus(AudioPlayStatus mAudioPlayStatus, AudioBean entity) {
                // The status is stored at once, outside the posted runnable, so checkMediaStatus
                // sees it before the row update has run.
                FastQaPrivateQaHolder.this.mAudioPlayStatus = mAudioPlayStatus;
                mBinding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Rows are not notified while the RecyclerView is computing layout; in
                        // that case this row simply misses this status update.
                        if (!mBinding.recyclerView.isComputingLayout()) {
                            try {
                                // The audio bean's tag holds the adapter position as text. A tag
                                // that is not a number throws NumberFormatException, which is
                                // caught and only logged.
                                mQaAdapter.notifyItemChanged(Integer.parseInt(entity.getTag()), mAudioPlayStatus);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Audio starting stops any video, just as the video listener stops audio,
                        // so only one medium plays at a time.
                        if (mAudioPlayStatus == AudioPlayStatus.PLAYING) {
                            if (mVideoPlayerManager != null) {
                                mVideoPlayerManager.stopAnyPlayback();
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(AudioPlayError entity, AudioBean audioBean) {
                // A failed clip counts as stopped, so the final media poll does not wait on it.
                FastQaPrivateQaHolder.this.mAudioPlayStatus = AudioPlayStatus.STOPED;
                mBinding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!mBinding.recyclerView.isComputingLayout()) {
                            try {
                                // The error object is passed as the change payload for the row
                                // whose position is in the bean's tag.
                                mQaAdapter.notifyItemChanged(Integer.parseInt(audioBean.getTag()), entity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
        //聊天列表数据
        mList = new ArrayList<>();
        mQaAdapter = new PrivateQaAdapter(mActivity, mList, mAudioPlayer, mVideoPlayerManager);
        //视频监听
        mQaAdapter.setVideoListener(new PrivateQaAdapter.VideoListener() {
            @Override
            public void onStart(int videoPosition) {
                // Remembers the playing row so the scroll listener can stop it once it leaves the
                // screen.
                mCurrentPlayingVideoPosition = videoPosition;

                if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
                    mAudioPlayer.stop();
                }
            }

            @Override
            public void onPause(int videoPosition) {
                mCurrentPlayingVideoPosition = -1;
            }

            @Override
            public void onStop(int videoPosition) {
                mCurrentPlayingVideoPosition = -1;
            }
        });
        mBinding.recyclerView.setAdapter(mQaAdapter);
        //聊天列表滑动监听，播放中的视频滑出屏幕时停止播放
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: a video at position 2 is playing and the user scrolls until rows 5 to
                // 12 are visible; 2 < 5, so playback stops and the position resets to -1.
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

    @Override
    public void refreshView() {
        // Without data there is no script to play.
        if (getData() == null) {
            return;
        }
        //是否已生成最后一个剧本
        if (getData().getIsLast() == 1) {
            // On the last drama no new lines are queued. Media is polled after 4 s so that a clip
            // still playing can end before onFinish.
            mHandler.sendEmptyMessageDelayed(MSG_MEDIA_CHECK, 4000);
            return;
        }
        //剧本回合数
        step++;
        urgeCount = 0;
        // The empty placeholder is visible only while the chat list holds no items.
        mBinding.layoutEmpty.setVisibility(CollectionUtils.isEmpty(mList) ? View.VISIBLE : View.GONE);

        // In boy-ask rounds there are no girl lines before the options, so the options appear at
        // once.
        if (getData().isBoyAsk()) {
            getBoyAskQue();
        } else {
            getGirlAskQue();
        }
    }

    @Override
    public void recycle() {
        // Removing all five codes stops any queued line, urge, media poll or round change from
        // firing after teardown.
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

    //男生出题
    private void getBoyAskQue() {
        showChoose();
    }

    //女生出题
    private void getGirlAskQue() {
        // Only the first question is used. An empty list returns without scheduling anything, so
        // the round stalls here with no options and no timers.
        List<BaseQuestion> questions = getData().getBaseQuestionList();
        if (CollectionUtils.isEmpty(questions)) {
            return;
        }
        // Cleared so that lines left over from an earlier round are not replayed.
        girlAskQues.clear();
        BaseQuestion question = questions.get(0);
        // One question yields zero, one or two lines: its text, its media, or both.
        if (!TextUtils.isEmpty(question.getQuestionContent())) {
            BlindDateBean girlTalk = new BlindDateBean();
            girlTalk.setContent(question.getQuestionContent());
            girlTalk.setDelayTime(question.getDelayTime());
            girlAskQues.add(girlTalk);
        }
        if (question.getUgcView() != null) {
            BlindDateBean girlTalk = new BlindDateBean();
            girlTalk.setAnsFile(question.getUgcView());
            girlTalk.setDelayTime(question.getDelayTime());
            girlTalk.setPlay(question.getUgcView().getType() == 2 || question.getUgcView().getType() == 3);//类型2或3时自动播放
            // Example: a question with both text and media and mediaOrder 1 queues [media, text];
            // any other mediaOrder queues [text, media].
            if (question.getMediaOrder() == 1) {
                girlAskQues.add(0, girlTalk);//多媒体内容排在文字之前
            } else {
                girlAskQues.add(girlTalk);
            }
        }

        startQueWait();
    }

    //依次显示女生的问题
    private void startQueWait() {
        // An empty queue means every question line has been shown, so the options come next.
        if (CollectionUtils.isEmpty(girlAskQues)) {
            //已经走完了问答流程，弹出选项
            showChoose();
        } else {
            //正常走流程，取出下一个对话
            mCurrentGirlTalk = girlAskQues.remove(0);
            // The delay is in seconds: a delayTime of 3 posts MSG_WAIT_QUE after 3000 ms.
            if (mCurrentGirlTalk.getItemType() == 4) {
                //类型4不显示等待项，延时后直接显示
                mHandler.sendEmptyMessageDelayed(MSG_WAIT_QUE, mCurrentGirlTalk.getDelayTime() * 1000);
            } else {
                //显示对方正在输入的等待项
                onWaitAdd();
                //女生等待几秒开始说话
                mHandler.sendEmptyMessageDelayed(MSG_WAIT_QUE, mCurrentGirlTalk.getDelayTime() * 1000);
                //如果是视频，预先缓存
                if (mCurrentGirlTalk.getItemType() == 3) {
                    // Caching starts during the typing delay, so onWaitQueEnd can switch the line
                    // to the local path.
                    VideoFileCache.cacheVideo(mCurrentGirlTalk.getAnsFile().getFileUrl());
                }
            }
        }
    }

    //女生问题等待完毕
    private void onWaitQueEnd() {
        // A message that arrives with no pending line does nothing.
        if (mCurrentGirlTalk != null) {
            //移除列表末尾的等待项
            if (mCurrentGirlTalk.getItemType() != 4) {
                // Relies on the typing placeholder from onWaitAdd being the last item. Type 4
                // lines never added a placeholder, so nothing is removed for them.
                mList.remove(mList.size() - 1);
            }
            // Play is switched on by this step only while the app reports "foreground"; otherwise
            // the line keeps whatever play flag it already had.
            if (("foreground").equals(LeopardApp.getInstance().getAppBackFrontState())) {
                //前台才播放
                //类型2或3时开启播放
                mCurrentGirlTalk.setPlay(mCurrentGirlTalk.getItemType() == 2 || mCurrentGirlTalk.getItemType() == 3);
            }
            // Video lines have their URL replaced with the path returned by the cache before the
            // line is shown.
            if (mCurrentGirlTalk.getItemType() == 3) {
                String localPath = VideoFileCache.getLocalPath(mCurrentGirlTalk.getAnsFile().getFileUrl());
                mCurrentGirlTalk.getAnsFile().setFileUrl(localPath);
                videoLog(localPath, mCurrentGirlTalk.getAnsFile().getFileUrl());
            }
            //把当前这句话加到列表末尾
            mList.add(mCurrentGirlTalk);
            // Every line shown is reported to analytics together with the current step.
            xq1v1ContentShow(mCurrentGirlTalk);

            // Cleared before startQueWait picks the next line, so a late duplicate MSG_WAIT_QUE
            // finds null and is ignored.
            mCurrentGirlTalk = null;
            //刷新聊天列表
            mQaAdapter.notifyDataSetChanged();
            mBinding.layoutEmpty.setVisibility(CollectionUtils.isEmpty(mList) ? View.VISIBLE : View.GONE);
            //列表自动下滚
            scrollToBottom();
            // onSend fires once for each line added to the chat list.
            if (mPrivateQaListener != null) {
                mPrivateQaListener.onSend();
            }
            //继续显示后续问题
            startQueWait();
        }
    }

    //添加对方正在输入的等待项
    private void onWaitAdd() {
        //当前女生准备的话
        if (mCurrentGirlTalk != null) {
            // The placeholder row is flagged as waiting and copies the pending line's delay.
            BlindDateBean wait = new BlindDateBean();
            wait.setWait(true);
            //设置等待
            wait.setDelayTime(mCurrentGirlTalk.getDelayTime());
            //加到列表末尾
            mList.add(wait);
            //刷新聊天列表
            mQaAdapter.notifyDataSetChanged();
            mBinding.layoutEmpty.setVisibility(CollectionUtils.isEmpty(mList) ? View.VISIBLE : View.GONE);
            scrollToBottom();
        }
    }

    //女生追问问题完毕
    private void onWaitAppendEnd() {
        // Same steps as onWaitQueEnd, but it continues with the follow-up queue and ends by moving
        // to the next drama instead of showing options.
        if (mCurrentGirlTalk != null) {
            //移除列表末尾的等待项
            if (mCurrentGirlTalk.getItemType() != 4) {
                mList.remove(mList.size() - 1);
            }
            if (("foreground").equals(LeopardApp.getInstance().getAppBackFrontState())) {
                //前台才播放
                //类型2或3时开启播放
                mCurrentGirlTalk.setPlay(mCurrentGirlTalk.getItemType() == 2 || mCurrentGirlTalk.getItemType() == 3);
            }
            if (mCurrentGirlTalk.getItemType() == 3) {
                String localPath = VideoFileCache.getLocalPath(mCurrentGirlTalk.getAnsFile().getFileUrl());
                mCurrentGirlTalk.getAnsFile().setFileUrl(localPath);
                videoLog(localPath, mCurrentGirlTalk.getAnsFile().getFileUrl());
            }
            //把当前这句话加到列表末尾
            mList.add(mCurrentGirlTalk);
            xq1v1ContentShow(mCurrentGirlTalk);

            mCurrentGirlTalk = null;
            //刷新聊天列表
            mQaAdapter.notifyDataSetChanged();
            mBinding.layoutEmpty.setVisibility(CollectionUtils.isEmpty(mList) ? View.VISIBLE : View.GONE);
            //列表自动下滚
            scrollToBottom();
            if (mPrivateQaListener != null) {
                mPrivateQaListener.onSend();
            }
            //继续显示后续追问
            startAppendWait();
        }
    }

    //问题列表的下滚
    private void scrollToBottom() {
        // Nothing to scroll to while the list is empty.
        if (!CollectionUtils.isEmpty(mList)) {
            // The scroll runs 60 ms after the notify call and targets the adapter's last index as
            // it is when the runnable runs.
            mBinding.recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //滚动到聊天列表的最后一项
                    mBinding.recyclerView.getLayoutManager().smoothScrollToPosition(mBinding.recyclerView, null, mQaAdapter.getItemCount() - 1);
                }
            }, 60);
        }
    }

    //显示选择答案
    private void showChoose() {
        // A boy-ask round with no questions ends the chat through leave instead of showing
        // options.
        if (getData().isBoyAsk()) {
            //男生问的问题，没有题目，也结束了
            if (CollectionUtils.isEmpty(getData().getBaseQuestionList())) {
                //去结束页面
                if (mPrivateQaListener != null) {
                    mPrivateQaListener.leave();
                }
                return;
            }
        } else {
            //女生问的问题，没有答案组，也结束了
            BaseQuestion question = getData().getBaseQuestionList().get(0);
            // A question with no answer groups ends the chat.
            if (question == null || CollectionUtils.isEmpty(question.getAnswerGroups())) {
                //去结束页面
                if (mPrivateQaListener != null) {
                    mPrivateQaListener.leave();
                }
                return;
            } else {
                //没有可选答案，2秒后进入下一剧本
                if (CollectionUtils.isEmpty(question.getAnswerGroups().get(0).getAnswerList())) {
                    mNextDramaId = question.getAnswerGroups().get(0).getNextDramaId();
                    mHandler.sendEmptyMessageDelayed(MSG_NEXT_DELAY, 2000);
                    return;
                }
            }

        }
        //显示选项
        addChooseHolder();
    }

    //显示选项并开始催促倒计时
    private void addChooseHolder() {
        // The choose holder and its view are created once and then reused; later rounds only call
        // setData again.
        if (mChooseHolder == null) {
            mChooseHolder = new PrivateQaChooseHolder(mActivity);
            mChooseHolder.setChooseListener(new PrivateQaChooseHolder.OnChooseListener() {
                @Override
                public void onChoose(String content, String nextDramaId, Answer answer, String remindVideoUrl) {
                    // Cancels the pending urge so that a choice is never followed by a nudge or a
                    // leave.
                    mHandler.removeMessages(MSG_URGE);

                    mChooseHolder.setData(null);

                    // Stored here and read by nextDramaId once the follow-ups have finished.
                    mNextDramaId = nextDramaId;

                    if (mPrivateQaListener != null) {
                        // The listener receives the chosen answer, the current data's queFor, the
                        // reply text and the remind video URL.
                        mPrivateQaListener.choose(answer, getData().getQueFor(), content, remindVideoUrl);
                    }
                    //显示男生选择的回答
                    BlindDateBean boyTalk = new BlindDateBean();
                    boyTalk.setContent(content);
                    boyTalk.setSendBySelf(true);
                    mList.add(boyTalk);
                    xq1v1ContentShow(boyTalk);

                    mQaAdapter.notifyDataSetChanged();
                    mBinding.layoutEmpty.setVisibility(CollectionUtils.isEmpty(mList) ? View.VISIBLE : View.GONE);
                    scrollToBottom();

                    if (mPrivateQaListener != null) {
                        mPrivateQaListener.onSend();
                    }

                    // Reset so that only this choice's follow-ups are queued.
                    girlAppend.clear();
                    // Example: a boy-ask answer with 2 append answers queues 3 girl lines, the
                    // answer itself first. A girl-ask answer with 2 append answers queues only
                    // those 2.
                    if (getData().isBoyAsk()) {
                        //男生问的，先加女生的回答，再加追问
                        BlindDateBean girlTalk = new BlindDateBean();
                        girlTalk.setUserId(getUserId());
                        girlTalk.setSendBySelf(false);
                        girlTalk.setContent(answer.getContent());
                        girlTalk.setAnsFile(answer.getAnswer());
                        // A file type of 4 marks the line as an emoji.
                        girlTalk.setEmoji(answer.getFileType() == 4);
                        girlTalk.setDelayTime(answer.getDelayTime());
                        girlTalk.setMediaDesc(answer.getMediaDesc());
                        girlAppend.add(girlTalk);
                        // The append list is iterated without a null check, so it must be
                        // non-null; an empty list adds nothing.
                        for (AppendAnswer appendAnswer : answer.getAppendAnswer()) {
                            girlTalk = new BlindDateBean();
                            girlTalk.setSendBySelf(false);
                            girlTalk.setUserId(getUserId());
                            girlTalk.setContent(appendAnswer.getContent());
                            girlTalk.setAnsFile(appendAnswer.getAnswer());
                            girlTalk.setEmoji(appendAnswer.getFileType() == 4);
                            girlTalk.setDelayTime(appendAnswer.getDelayTime());
                            girlTalk.setMediaDesc(appendAnswer.getMediaDesc());
                            girlAppend.add(girlTalk);
                        }
                        startAppendWait();
                    } else {
                        //女生问的，看追问包
                        for (AppendAnswer appendAnswer : answer.getAppendAnswer()) {
                            BlindDateBean girlTalk = new BlindDateBean();
                            girlTalk.setSendBySelf(false);
                            girlTalk.setUserId(getUserId());
                            girlTalk.setContent(appendAnswer.getContent());
                            girlTalk.setAnsFile(appendAnswer.getAnswer());
                            girlTalk.setEmoji(appendAnswer.getFileType() == 4);
                            girlTalk.setDelayTime(appendAnswer.getDelayTime());
                            girlTalk.setMediaDesc(appendAnswer.getMediaDesc());
                            girlAppend.add(girlTalk);
                        }
                        startAppendWait();
                    }
                }
            });
            //显示选项
            mBinding.flChooseContainer.addView(mChooseHolder.getRootView(), new FrameLayout.LayoutParams(UIUtils.dp2px(296), FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        mChooseHolder.setData(getData());
        //开始催促倒计时
        mHandler.sendEmptyMessageDelayed(MSG_URGE, URGE_DELAY_TIME);
        scrollToBottom();
    }

    //追问
    private void startAppendWait() {
        // With no follow-ups left, the round moves to mNextDramaId after 2000 ms.
        if (CollectionUtils.isEmpty(girlAppend)) {
            //不再有追问内容,等待2秒下一轮
            mHandler.sendEmptyMessageDelayed(MSG_NEXT_DELAY, 2000);
        } else {
            mCurrentGirlTalk = girlAppend.remove(0);
            // Uses the same delay rules as startQueWait, but posts MSG_WAIT_APPEND so the line
            // returns to onWaitAppendEnd.
            if (mCurrentGirlTalk.getItemType() == 4) {
                //类型4不显示等待项，延时后直接显示
                mHandler.sendEmptyMessageDelayed(MSG_WAIT_APPEND, mCurrentGirlTalk.getDelayTime() * 1000);
            } else {
                //显示对方正在输入状态
                onWaitAdd();
                mHandler.sendEmptyMessageDelayed(MSG_WAIT_APPEND, mCurrentGirlTalk.getDelayTime() * 1000);
                if (mCurrentGirlTalk.getItemType() == 3) {
                    VideoFileCache.cacheVideo(mCurrentGirlTalk.getAnsFile().getFileUrl());
                }
            }
        }
    }

    //第一次超时提示并振动，再次超时则离开
    private void urgeCheck() {
        // On the second timeout urgeCount is already 1, so the chat ends through leave and no
        // further urge is scheduled.
        if (urgeCount > 0) {
            if (mPrivateQaListener != null) {
                mPrivateQaListener.leave();
            }
            return;
        }
        // On the first timeout: a toast, a 500 ms vibration, then the counter goes up and the
        // timer is rescheduled. Timeline: options at 0 s, nudge at 30 s, leave at 60 s.
        ToolsUtil.showToast("她催了你一下");
        // Any exception from getting or using the vibrator is caught and logged, so the urge timer
        // is still rescheduled.
        try {
            Vibrator vb = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
            vb.vibrate(500);
        } catch (Exception e) {
            e.printStackTrace();
        }
        urgeCount++;
        mHandler.sendEmptyMessageDelayed(MSG_URGE, URGE_DELAY_TIME);
    }

    /**
     * onRoundOver receives the next drama id to load; onFinish receives the final response once
     * media polling ends.
     */
    public interface RoundOverListener {
        void onRoundOver(String dramaId);

        void onFinish(GetUser1v1DramaResponse data);
    }

    //音视频仍在播放时每秒检查一次，最多20次，之后结束
    private void checkMediaStatus() {
        // Example: polling starts 4 s after the last drama. While audio stays PLAYING, or the
        // video manager reports state 3, calls 1 to 20 reschedule and call 21 finishes, so the
        // round ends about 24 s later at the latest.
        mediaCheckCount++;
        if (mediaCheckCount <= 20
                && (mAudioPlayStatus == AudioPlayStatus.PLAYING || (mVideoPlayerManager != null && mVideoPlayerManager.getPlayerState() == 3))) {
            mHandler.sendEmptyMessageDelayed(MSG_MEDIA_CHECK, 1000);
            return;
        }
        finishThis();
    }

    /**
     * Reports the finish first, then recycle cancels timers and stops playback.
     */
    private void finishThis() {
        if (mRoundOverListener != null) {
            mRoundOverListener.onFinish(getData());
        }
        recycle();
    }

    /**
     * choose reports the selected answer, leave ends the chat, and onSend follows each line added
     * to the list.
     */
    public interface PrivateQaListener {
        void choose(Answer answer, int queFor, String content, String remindVideoUrl);

        void leave();

        void onSend();
    }

    public void setRoundOverListener(RoundOverListener roundOverListener) {
        mRoundOverListener = roundOverListener;
    }

    public void setPrivateQaListener(PrivateQaListener privateQaListener) {
        mPrivateQaListener = privateQaListener;
    }

    //改变title样式
    public void startOpenLockAnim(long baseDelay) {
        changeTitleStyle();
    }

    private void nextDramaId() {
        // Without a listener the script simply stops here.
        if (mRoundOverListener != null) {
            mRoundOverListener.onRoundOver(mNextDramaId);
        }
    }

    /**
     * Scale goes 1 → f1 at 25% → f2 from 50% to 75% → back to 1. Rotation swings between -rotate
     * and rotate every tenth of the time and ends at 0; with time 1000 ms that is one swing per
     * 100 ms.
     */
    private void startMyOpenLockAnim(final View view, float f1, float f2, float rotate, long time) {
        if (view == null) {
            return;
        }
        //x轴缩放
        PropertyValuesHolder colorHolderX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0f + (1f - 0f) * .25f, f1),
                Keyframe.ofFloat(0f + (1f - 0f) * .5f, f2),
                Keyframe.ofFloat(0f + (1f - 0f) * .75f, f2),
                Keyframe.ofFloat(1f, 1f)
        );
        //y轴缩放，同上
        PropertyValuesHolder colorHolderY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0f + (1f - 0f) * .25f, f1),
                Keyframe.ofFloat(0f + (1f - 0f) * .5f, f2),
                Keyframe.ofFloat(0f + (1f - 0f) * .75f, f2),
                Keyframe.ofFloat(1f, 1f)
        );

        PropertyValuesHolder rotateHolder = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -rotate),
                Keyframe.ofFloat(.2f, rotate),
                Keyframe.ofFloat(.3f, -rotate),
                Keyframe.ofFloat(.4f, rotate),
                Keyframe.ofFloat(.5f, -rotate),
                Keyframe.ofFloat(.6f, rotate),
                Keyframe.ofFloat(.7f, -rotate),
                Keyframe.ofFloat(.8f, rotate),
                Keyframe.ofFloat(.9f, -rotate),
                Keyframe.ofFloat(1f, 0f)
        );
        // A one-element array lets the end listener clear the reference from inside the anonymous
        // class.
        final ObjectAnimator[] objectAnimator = new ObjectAnimator[]{ObjectAnimator.ofPropertyValuesHolder(view, colorHolderX, colorHolderY, rotateHolder)};
        objectAnimator[0].setDuration(time);
        objectAnimator[0].start();
        objectAnimator[0].addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.clearAnimation();
                objectAnimator[0] = null;
                // Once the animation ends, the title switches to its final style.
                changeTitleStyle();
            }
        });
    }

    private void changeTitleStyle() {
        mBinding.tvTitle.setBackgroundResource(R.mipmap.icon_private_qa_title_bg);
        mBinding.viewTitleDecor.setVisibility(View.GONE);
        mBinding.tvTitle.setTextColor(Color.parseColor("#ffffff"));
    }

    private void videoLog(String videoUrl, String localPath) {
        // Equal strings report code 2 and different strings report code 1; both calls pass 3 as
        // the first argument.
        if (videoUrl.equals(localPath)) {
            UmsAgentApiManager.trackXqGetVideoFrom(3, 2);
        } else {
            UmsAgentApiManager.trackXqGetVideoFrom(3, 1);
        }
    }

    //设置对方用户信息
    public void setUserInfo(SimpleUserInfo userInfo) {
        mUserInfo = userInfo;
        // The binding must exist, so this is only valid after initView.
        mBinding.layoutUserInfo.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadPlaceholder(mActivity, userInfo.getUserIcon(), mBinding.ivGirlAvatar, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
        // The user's own avatar is loaded from their URL unless it is the default icon URL; in
        // that case the bundled resource is loaded instead.
        if (!StringUtils.isDefaultIconUrl(UserUtil.getUserHeadIcon())) {
            ImageLoader.getInstance().loadPlaceholder(mActivity, UserUtil.getUserHeadIcon(), mBinding.ivMyAvatar, R.mipmap.icon_33_1v1_head, R.mipmap.icon_33_1v1_head);
        } else {
            ImageLoader.getInstance().loadResource(mActivity, R.mipmap.icon_33_1v1_head, mBinding.ivMyAvatar, R.mipmap.icon_33_1v1_head, R.mipmap.icon_33_1v1_head);
        }
        mBinding.tvNickname.setText(userInfo.getNickName());
        mBinding.tvAge.setText(userInfo.getAge() + "");
    }

    private void xq1v1ContentShow(BlindDateBean girlTalk) {
        // Direction depends on sendBySelf: the boy's lines go from his uid to the girl, and all
        // other lines go the other way.
        String fromUserId = girlTalk.isSendBySelf() ? "" + UserUtil.getUid() : getUserId();
        String toUserId = girlTalk.isSendBySelf() ? getUserId() : "" + UserUtil.getUid();
        // Media lines report their file URL and text lines report their content.
        String content = girlTalk.getAnsFile() == null ? girlTalk.getContent() : girlTalk.getAnsFile().getFileUrl();
        UmsAgentApiManager.trackXq1v1ContentShowWithCount(getUserId(), fromUserId, toUserId, step, content);
    }

    @NonNull
    private String getUserId() {
        // Returns an empty string, never null, until setUserInfo has been called.
        return mUserInfo != null ? String.valueOf(mUserInfo.getUserId()) : "";
    }

    /**
     * The flag is only stored and read here.
     */
    public boolean ismIsNotShowInFragment() {
        return mIsNotShowInFragment;
    }

    public void setmIsNotShowInFragment(boolean mIsNotShowInFragment) {
        this.mIsNotShowInFragment = mIsNotShowInFragment;
    }
}
