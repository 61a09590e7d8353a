/*
 * Runs the waiting screen for voice-line matching. It is opened with a MatchResponse extra. It
 * plays waiting animations, listens on EventBus for match outcomes and keeps a Handler loop for
 * its timers. setMatchData creates the handler and arms the overall deadline, and startAnim starts
 * a once-per-second loop of floating avatars fed by paged icon URLs. A match-success event stores
 * the pending user and arms a per-user answer timer. From there a refusal, an answer timeout or
 * the overall timeout returns to matching or to an exit dialog, and an accept opens
 * AudioLineActivity. The shared state is mCallLineUserInfo, isFinish and the pending handler
 * messages.
 */
package com.yy.leopard.business.audioline.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.audioline.bean.AudioLineLog;
import com.yy.leopard.business.audioline.bean.AudioLineUserInfo;
import com.yy.leopard.business.audioline.bean.AudioUniqueIdLog;
import com.yy.leopard.business.audioline.bean.RefuseAudioCallResponse;
import com.yy.leopard.business.audioline.event.MatchAudioLineUserSuccessEvent;
import com.yy.leopard.business.audioline.holder.AudioWaitHolder;
import com.yy.leopard.business.audioline.model.AudioMatchModel;
import com.yy.leopard.business.audioline.response.MatchResponse;
import com.yy.leopard.business.cose.response.CoseBean;
import com.yy.leopard.business.cose.response.CoseListResponse;
import com.yy.leopard.business.msg.chat.bean.UserIntrouduceResponse;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ActivityAudioMatchBinding;
import com.yy.leopard.multiproduct.videoline.bean.AudioCallRefuseEvent;
import com.yy.leopard.multiproduct.videoline.bean.MatchLineGirlFailureEvent;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallAcceptEvent;
import com.yy.leopard.widget.barrage.listener.SimpleAnimationListener;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.leopard.widget.dialog.impl.OnCloseListener;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.yy.util.util.CollectionUtils;

public class AudioMatchActivity extends BaseActivity<ActivityAudioMatchBinding> {

    /**
     * Intent extra key under which openActivity stores the MatchResponse and initViews reads it
     * back.
     */
    private static final String KEY_MATCH_RESP = "KEY_MATCH_RESP";

    private AudioMatchModel mModel;
    private ObjectAnimator mRotation;

    /**
     * The matched user waiting to answer, set by the match-success event and cleared by
     * personTimeOut; logging calls also read it while it is null.
     */
    private AudioLineUserInfo mCallLineUserInfo;

    /**
     * Created on the first user-introduce response, added to flWaitInfo once and reused; recycled
     * in onDestroy.
     */
    private AudioWaitHolder mAudioWaitHolder;
    /**
     * Created once in setMatchData; every timer and the avatar loop run through its messages.
     */
    private MyHandler mHandler;
    /**
     * True after back() or timeOut(), so the refuse-call observer does not start matching again
     * while the exit dialog is up; reset to false when the user chooses to continue.
     */
    private boolean isFinish;
    //头像加载
    private List<ImageView> mUsingImageView;
    /**
     * Idle head views; a view moves from here to mUsingImageView in playHeadAnim and back when its
     * animation ends, so the two lists together hold the twelve views.
     */
    private List<ImageView> mImageViewList;
    /**
     * Queue of avatar URLs, consumed from the front by playHeadAnim and appended to by the cose
     * list observer.
     */
    private List<String> mHeadsData;
    private Random mRandom;

    /**
     * Message codes for MyHandler: HEAD drives the avatar loop, TOTAL_TIME the overall deadline,
     * PERSON_TIME_OUT the wait for a matched user to answer, RE_MATCH a delayed retry.
     */
    private static final int HANDLER_HEAD = 10013;
    private static final int HANDLER_TOTAL_TIME = 10011;
    private static final int HANDLER_PERSON_TIME_OUT = 10012;
    private static final int HANDLER_RE_MATCH = 10014;

    /**
     * Milliseconds, overwritten from each MatchResponse as seconds times 1000 (15 becomes 15000);
     * being static, the value persists across instances of the activity.
     */
    private static int PERSON_TIME_OUT = 10000;
    /**
     * Overall deadline of 60000 ms (60 s), armed in setMatchData and again each time the user
     * continues from the exit dialog.
     */
    private static int TOTAL_TIME = 60000;
    /**
     * Time of the latest match success, used for the seconds waited in the refusal request and the
     * denial log.
     */
    private long matchSuccTime;
    /**
     * Time the screen started, used for the elapsed seconds in the leave logs.
     */
    private long startMatchTime;
    //计数
    private int count;
    private int userLevel;//用户的等级
    private int vipStatus;//ums:0不是vip 1小V，2大V，3女生
    /**
     * Set before each cose list request and cleared when the observer gets a response, so
     * playHeadAnim never asks for a page while one is in flight.
     */
    private boolean isLoadingHeads;

    @Override
    public int getContentViewId() {
        return R.layout.activity_audio_match;
    }

    @Override
    public void initDataObserver() {
        // Any later match response goes back through setMatchData, which then only updates the
        // level, the timeout and the labels, because the handler already exists.
        mModel = ViewModelFactory.get(this, AudioMatchModel.class);
        mModel.getMatchLiveData().observe(this, new Observer<MatchResponse>() {
            @Override
            public void onChanged(MatchResponse response) {
                setMatchData(response);
            }
        });
        mModel.getRefuseCallData().observe(this, new Observer<RefuseAudioCallResponse>() {
            @Override
            public void onChanged(RefuseAudioCallResponse response) {
                // A refusal answered with status 0 restarts matching unless the screen is heading
                // out.
                if (response != null && response.getStatus() == 0) {
                    if (!isFinish) {
                        mModel.match();
                    }
                }
            }
        });
        // Created before the observer is registered and the request is sent, so the observer
        // always has a list to append to.
        mHeadsData = new ArrayList<>();
        mModel.getCoseListData().observe(this, new Observer<CoseListResponse>() {
            @Override
            public void onChanged(CoseListResponse coseListResponse) {
                // A null or empty page adds nothing but still clears isLoadingHeads, so a later
                // playHeadAnim can ask again.
                if (coseListResponse != null && !CollectionUtils.isEmpty(coseListResponse.getCoseList())) {
                    List<CoseBean> coseList = coseListResponse.getCoseList();
                    for (CoseBean bean : coseList) {
                        mHeadsData.add(bean.getUserIcon());
                    }
                }
                isLoadingHeads = false;
            }
        });
        isLoadingHeads = true;
        // The first page is requested with zero cursors and an empty flag; later pages reuse the
        // cursors of the last response in playHeadAnim.
        mModel.requestCoseList(0, 0, 0, "");
    }

    @Override
    public void initEvents() {
        // The toolbar back button goes through back(); the hardware back key is swallowed in
        // onKeyDown.
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    @Override
    public void initViews() {
        isFinish = false;
        MatchResponse matchResponse = getIntent().getParcelableExtra(KEY_MATCH_RESP);
        // Without the extra nothing can be set up, so the screen closes before registering for
        // events.
        if (matchResponse == null) {
            finish();
            return;
        }
        EventBus.getDefault().register(this);
        // Must run before startAnim, because setMatchData creates mHandler, which startAnim posts
        // to.
        setMatchData(matchResponse);
        initHeadsAnim();
        startAnim();
        startMatchTime = System.currentTimeMillis();

        // Men with neither kind of VIP keep the default 0; for non-men, the match-success event
        // later replaces 3 with the matched user's status.
        if (UserUtil.isMan()) {
            if (UserUtil.isVip()) {//大V
                vipStatus = 2;
            } else if (UserUtil.getUserSmallVipLevel() > 0) {//小V
                vipStatus = 1;
            }
        } else {
            vipStatus = 3;
        }

        UmsAgentApiManager.trackXqVoiceMatchid(0, 1, "0", vipStatus);

        UmsAgentApiManager.trackXqVoiceMatchid(1, 1, "0", vipStatus);
    }

    /**
     * 页面开启
     *
     * @param activity
     */
    public static void openActivity(FragmentActivity activity, MatchResponse matchResponse) {
        Intent intent = new Intent(activity, AudioMatchActivity.class);
        intent.putExtra(KEY_MATCH_RESP, matchResponse);
        activity.startActivity(intent);
    }


    /**
     * Stops matching, shows the exit dialog and clears all four timer messages so nothing fires
     * while the dialog is up. A pending user is refused through personTimeOut(0), which also
     * clears the user and hides the wait panel.
     */
    private void back() {
        mModel.exitMatch();
        showBackDialog(1);
        isFinish = true;
        if (null != mHandler) {
            mHandler.removeMessages(HANDLER_TOTAL_TIME);
            mHandler.removeMessages(HANDLER_PERSON_TIME_OUT);
            mHandler.removeMessages(HANDLER_HEAD);
            mHandler.removeMessages(HANDLER_RE_MATCH);
        }
        if (null != mCallLineUserInfo) {//匹配到人-->等待对方接听 退出不保存记录 则对方计入失败
            UmsAgentApiManager.trackXqVoiceMatchid(9, 1, mCallLineUserInfo.getUserId(), vipStatus);
            personTimeOut(0);
        } else {//未匹配到人 则计入失败
            UmsAgentApiManager.trackXqVoiceMatchid(9, 1, "", vipStatus);
        }
    }

    /**
     * Swaps the matched-user panel back to the matching layout and stops the holder's loop; used
     * whenever a pending user is dropped.
     */
    private void hideInfo() {
        mBinding.flWaitInfo.setVisibility(View.GONE);
        mBinding.layoutMatching.setVisibility(View.VISIBLE);
        mBinding.tvWaitState.setText("请耐心等待...");
        if (mAudioWaitHolder != null) {
            mAudioWaitHolder.stopLoop();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any result for the match request code closes this screen; other request codes only reach
        // super.
        if (requestCode == AudioLineActivity.REQUEST_CODE_MATCH) {
            if (resultCode == AudioLineActivity.RESULT_CODE_LEAVE) {
                finish();
            } else {
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopAnim also removes the HEAD messages, so together with the removals below no delayed
        // message stays queued for a destroyed screen.
        stopAnim();
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            mHandler.removeMessages(HANDLER_TOTAL_TIME);
            mHandler.removeMessages(HANDLER_PERSON_TIME_OUT);
            mHandler.removeMessages(HANDLER_RE_MATCH);
        }
        if (mAudioWaitHolder != null) {
            mAudioWaitHolder.recycle();
        }
    }

    /**
     * 设置匹配的等待时长
     *
     * @param matchResponse
     */
    private void setMatchData(MatchResponse matchResponse) {
        // The per-user timeout comes in seconds; non-men also see the per-minute income line, with
        // the price highlighted.
        userLevel = matchResponse.getUserLevel();
        PERSON_TIME_OUT = matchResponse.getPersonTimeOut() * 1000;
        if (!UserUtil.isMan()) {
            mBinding.tvIncome.setVisibility(View.VISIBLE);
            mBinding.tvIncome.setText(new SpanUtils().append("本次接听将获得").append("" + matchResponse.getPrice()).setForegroundColor(Color.parseColor("#FFF802")).append("积分/分钟").create());
            mBinding.tvMatchTitle.setText("正在为你匹配有缘的小哥哥");
        } else {
            mBinding.tvIncome.setVisibility(View.GONE);
            mBinding.tvMatchTitle.setText("正在为你匹配有缘的小姐姐");
        }
        // Only the first call arms the 60 s deadline; later match responses do not re-arm it.
        if (mHandler == null) {
            mHandler = new MyHandler(this);
            mHandler.sendEmptyMessageDelayed(HANDLER_TOTAL_TIME, TOTAL_TIME);
        }
    }

    //开启等待动画
    private void startAnim() {
        mBinding.waveView.startWave();
        mBinding.tvWaitState.playAnimation();
        // A linear rotation of 2 s per turn, played once and repeated 1000 times, so about 2002 s
        // in all.
        mRotation = ObjectAnimator.ofFloat(mBinding.ivRotate, "rotation", new float[]{0f, 360f});
        mRotation.setInterpolator(new LinearInterpolator());
        mRotation.setDuration(2000L);
        mRotation.setRepeatCount(1000);
        mRotation.start();
        // Starts the avatar loop; startHeadAnim reposts HEAD every second after this.
        mHandler.sendEmptyMessage(HANDLER_HEAD);
    }

    private void stopAnim() {
        mBinding.waveView.stopWave();
        mBinding.tvWaitState.cancelAnimation();
        // mRotation is nulled, so a second stopAnim call skips the cancel.
        if (mRotation != null) {
            mRotation.cancel();
            mRotation = null;
        }
        if (mHandler != null) {
            mHandler.removeMessages(HANDLER_HEAD);
        }
    }

    /***
     * 获取用户信息
     * @param userId
     */
    private void setMatchUserInfo(String userId) {
        // The screen switches to the wait panel at once; the holder is filled when the user
        // introduction arrives.
        mBinding.flWaitInfo.setVisibility(View.VISIBLE);
        mBinding.layoutMatching.setVisibility(View.GONE);
        mBinding.tvWaitState.setText("等待对方接听...");
        mModel.getUserIntroduce(userId).observe(this, new Observer<UserIntrouduceResponse>() {
            @Override
            public void onChanged(UserIntrouduceResponse userIntrouduceResponse) {
                if (mAudioWaitHolder == null) {
                    mAudioWaitHolder = new AudioWaitHolder(AudioMatchActivity.this);
                    mBinding.flWaitInfo.addView(mAudioWaitHolder.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                mAudioWaitHolder.setData(userIntrouduceResponse);
            }
        });

    }

    /**
     * 退出对话框
     *
     * @param source 匹配时出现的弹框 还是 时间到后点击继续接听 导致的重新匹配
     */
    private void showBackDialog(int source) {
        // Source 1 is a back press during matching and shows a close button; source 2 is the
        // overall timeout. On show the second logging argument is 0, on leaving 1 and on
        // continuing 2.
        UmsAgentApiManager.trackMatchExitDialog(source, 0);
        String title;
        String okText;
        String noText;
        if (source == 1) {
            title = "放弃";
            okText = "继续匹配";
            noText = "马上就能遇到TA啦，再等等吧";
        } else {
            title = "离开";
            okText = "再试一次";
            noText = "匹配的人可能堵车了<br>再试一次吧!";
        }
        ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle(okText, title, noText));
        dialog.setListener(new CommonDialogListener() {

            @Override
            public void onCancel(DialogFragment fragment) {
                fragment.dismiss();
                finish();
                UmsAgentApiManager.trackMatchExitDialog(source, 1);
                mModel.audioUniqueIdLog(AudioUniqueIdLog.MATCH_EXIT, mCallLineUserInfo);//离开埋点
                if (source == 2) {//匹配超时弹出的窗口  离开按钮
                    UmsAgentApiManager.trackXqVoiceLeaveMatch(2, count, (System.currentTimeMillis() - startMatchTime) / 1000);
                } else {//匹配时
                    // The panel visibility at the moment of leaving chooses which leave type is
                    // logged.
                    if (mBinding.flWaitInfo.getVisibility() == View.VISIBLE) {
                        UmsAgentApiManager.trackXqVoiceLeaveMatch(1, count, (System.currentTimeMillis() - startMatchTime) / 1000);//在匹配中退出
                    } else {
                        UmsAgentApiManager.trackXqVoiceLeaveMatch(0, count, (System.currentTimeMillis() - startMatchTime) / 1000);//在匹配中退出
                    }
                }
            }

            @Override
            public void onConfirm(DialogFragment fragment) {
                // back() and timeOut() removed the HEAD and TOTAL_TIME messages, so continuing
                // must repost both, or neither avatars nor the deadline would resume.
                isFinish = false;
                if (source == 2) {
                    if (UserUtil.isMan()) {
                        UmsAgentApiManager.trackXqSpeechMatching(1);//点击继续
                    } else {
                        UmsAgentApiManager.trackXqVoiceMatchClick(1);
                    }

                }
                fragment.dismiss();
                mHandler.sendEmptyMessage(HANDLER_HEAD);
                mHandler.sendEmptyMessageDelayed(HANDLER_TOTAL_TIME, TOTAL_TIME);
                mModel.match();

                UmsAgentApiManager.trackMatchExitDialog(source, 2);

            }
        });
        if (source == 1) {
            dialog.setCloseVisibility(true);
            dialog.setCloseListener(new OnCloseListener() {
                @Override
                public void onClose(DialogFragment fragment) {
                    // The close button resumes matching exactly as confirm does, without the
                    // source 2 click logs.
                    isFinish = false;
                    fragment.dismiss();
                    mHandler.sendEmptyMessage(HANDLER_HEAD);
                    mHandler.sendEmptyMessageDelayed(HANDLER_TOTAL_TIME, TOTAL_TIME);
                    mModel.match();

                    UmsAgentApiManager.trackMatchExitDialog(source, 2);

                }
            });
        } else {
            dialog.setCloseVisibility(false);
        }
        dialog.setTitle("");
        dialog.setShieldingBack(true);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the screen can only be left through ivBack and its dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fired by the TOTAL_TIME message. It shows the timeout dialog, marks the screen as finishing
     * and clears the other timers; a still-pending user is refused with source 3 before the panel
     * is hidden.
     */
    public void timeOut() {
        showBackDialog(2);
        //匹配超时
        mModel.matchTimeOut();
        mModel.audioUniqueIdLog(AudioUniqueIdLog.MATCH_OVERTIME, mCallLineUserInfo);//匹配超时埋点
        UmsAgentApiManager.trackXqSpeechOvertime(2);
        isFinish = true;
        if (null != mHandler) {
            mHandler.removeMessages(HANDLER_PERSON_TIME_OUT);
            mHandler.removeMessages(HANDLER_HEAD);
            mHandler.removeMessages(HANDLER_RE_MATCH);
        }
        if (null != mCallLineUserInfo) {
            personTimeOut(3);
        }
        hideInfo();

    }

    public void personTimeOut(int source) {
        //个人等待超时
        if (null != mCallLineUserInfo) {
            umsCallDenial(source);
            // The refusal carries the seconds waited since the match (matched 10000 ms ago gives
            // 10). Its status-0 response reaches the refuse observer, which starts matching again
            // unless isFinish is set. Long.parseLong throws on a non-numeric user id.
            mModel.refuseAudioRequest(UserUtil.getUserSex(), Long.parseLong(mCallLineUserInfo.getUserId()), 1, 1, (System.currentTimeMillis() - matchSuccTime) / 1000);
            mCallLineUserInfo = null;//个人等待超时
            // The matched user's VIP status, copied in on success, is reset to 3 for non-men.
            if (!UserUtil.isMan()) {
                vipStatus = 3;
            }
            hideInfo();
        }
    }

    public void rematch() {
        mModel.match();
    }


    public void umsCallDenial(int source) {
        //上传通话的埋点
        if (null != mCallLineUserInfo) {
            // Elapsed time truncated to whole seconds: 12700 ms gives 12.
            int time = (int) ((System.currentTimeMillis() - matchSuccTime) / 1000);
            UmsAgentApiManager.trackXqCallDenial(mCallLineUserInfo.getUserId(), 1, source, time);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchAudioLineUserSuccess(MatchAudioLineUserSuccessEvent event) {
        // Records the time and the user, arms the answer timer and shows the wait panel for that
        // user.
        if (event != null && event.getUserInfo() != null) {
            matchSuccTime = System.currentTimeMillis();
            mCallLineUserInfo = event.getUserInfo();
            // If no accept arrives within PERSON_TIME_OUT, the handler logs and calls
            // personTimeOut(3).
            mHandler.sendEmptyMessageDelayed(HANDLER_PERSON_TIME_OUT, PERSON_TIME_OUT);
            mModel.audioUniqueIdLog(AudioUniqueIdLog.MATCH_USER_SUCCESS, mCallLineUserInfo);
            setMatchUserInfo(event.getUserInfo().getUserId());
            count++;
            if (!UserUtil.isMan()) {
                vipStatus = event.getUserInfo().getVipStatus();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefuseCallEvent(AudioCallRefuseEvent event) {
        // Removes the answer timer, restarts matching and hides the panel; mCallLineUserInfo is
        // left as it is here.
        mModel.audioUniqueIdLog(AudioUniqueIdLog.OTHER_REFUSE, mCallLineUserInfo);//拒绝埋点
        umsCallDenial(1);
        mHandler.removeMessages(HANDLER_PERSON_TIME_OUT);
        //重新开始匹配
        mModel.match();
        hideInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJoinChannelEvent(VideoCallAcceptEvent event) {
        UmsAgentApiManager.postAudioLineHandle(AudioLineLog.FROM_RECEIVE_MESSAGE.getCode(), String.valueOf(event.getFromUid()), event.getChannelId(), 1, UserUtil.getUserSex(), event.getUniqueId());
        mModel.audioUniqueIdLog(AudioUniqueIdLog.OTHER_ACCEPT, mCallLineUserInfo);//接听匹配埋点
        // An accept can arrive after the matched user was cleared, so it is ignored when none is
        // pending.
        if (mCallLineUserInfo == null) {
            return;
        }
        // The current vipStatus is copied onto the user before both are handed to
        // AudioLineActivity, and this screen then finishes.
        UmsAgentApiManager.trackXqVoiceMatchid(14, 1, mCallLineUserInfo.getUserId(), vipStatus);
        //跳转到接收页

        mCallLineUserInfo.setVipStatus(vipStatus);
        AudioLineActivity.openActivity(this, 1, mCallLineUserInfo, userLevel, event);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchFailure(MatchLineGirlFailureEvent event) {
        // The delay comes in seconds: 3 means a rematch after 3000 ms.
        mHandler.sendEmptyMessageDelayed(HANDLER_RE_MATCH, event.getDelayMatchTime() * 1000);
    }

    /**
     * Fills the idle pool with the twelve head views and creates the generator used to pick views
     * and probabilities.
     */
    private void initHeadsAnim() {
        mUsingImageView = new ArrayList<>();
        mImageViewList = new ArrayList<>();
        mImageViewList.add(mBinding.ivHead1);
        mImageViewList.add(mBinding.ivHead2);
        mImageViewList.add(mBinding.ivHead3);
        mImageViewList.add(mBinding.ivHead4);
        mImageViewList.add(mBinding.ivHead5);
        mImageViewList.add(mBinding.ivHead6);
        mImageViewList.add(mBinding.ivHead7);
        mImageViewList.add(mBinding.ivHead8);
        mImageViewList.add(mBinding.ivHead9);
        mImageViewList.add(mBinding.ivHead10);
        mImageViewList.add(mBinding.ivHead11);
        mImageViewList.add(mBinding.ivHead12);

        mRandom = new Random();
    }

    /**
     * Turns each message code into an activity call through a weak reference, dropping the message
     * once the reference is cleared.
     */
    public class MyHandler extends Handler {
        private WeakReference<AudioMatchActivity> mReference;

        public MyHandler(AudioMatchActivity activity) {
            this.mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mReference.get() == null) {
                return;
            }
            switch (msg.what) {
                case HANDLER_TOTAL_TIME:
                    mReference.get().timeOut();
                    break;
                case HANDLER_PERSON_TIME_OUT:
                    mModel.audioUniqueIdLog(AudioUniqueIdLog.PERSON_TIME_OUT, mCallLineUserInfo);//个人等待超时埋点
                    mReference.get().personTimeOut(3);
                    break;
                case HANDLER_HEAD:
                    mReference.get().startHeadAnim();
                    break;
                case HANDLER_RE_MATCH:
                    mReference.get().rematch();
                    break;
            }
        }
    }

    /**
     * 分批次一个一个
     */
    private void startHeadAnim() {
        // Reposted first, so the loop keeps ticking even when this round plays nothing.
        mHandler.sendEmptyMessageDelayed(HANDLER_HEAD, 1000);//1秒检测一次
        //1.正在使用的图片最多8张
        if (mUsingImageView.size() >= 8) {
            return;
        }

        //2.正在使用的图片不超过3张时 直接放
        if (mUsingImageView.size() <= 3) {
            playHeadAnim();
        } else {
            //3.根据概率放出来
            int nextInt = mRandom.nextInt(3);
            if (nextInt < 2) {
                playHeadAnim();
            }
        }

    }

    private void playHeadAnim() {
        // With no idle view or no URL left, nothing happens and the next tick tries again.
        if (CollectionUtils.isEmpty(mImageViewList) || CollectionUtils.isEmpty(mHeadsData)) {
            return;
        }
        //从集合中随机拿出一个view
        int nextInt = mRandom.nextInt(mImageViewList.size());
        // Picks a random idle view and moves it to the in-use list.
        ImageView imageView = mImageViewList.remove(nextInt);
        mUsingImageView.add(imageView);

        //加载图片
        String head = mHeadsData.remove(0);
        // Consumes the oldest queued URL.
        ImageLoader.getInstance().loadPlaceholder(mActivity, head, imageView, 0, 0);
        //执行动画
        ValueAnimator valueAnimator = (ValueAnimator) imageView.getTag();
        if (valueAnimator == null) {
            // The value goes from -1 to 1 over 8 s, and scale and alpha equal 1 minus its absolute
            // value. The head grows from nothing to full size at 4 s and then shrinks away; -0.5
            // and 0.5 both give 0.5.
            valueAnimator = ValueAnimator.ofFloat(-1.0f, 1.0f);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if ((float) animation.getAnimatedValue() < 0) {
                        imageView.setScaleX((float) animation.getAnimatedValue() + 1);
                        imageView.setScaleY((float) animation.getAnimatedValue() + 1);
                        imageView.setAlpha((float) animation.getAnimatedValue() + 1);
                    } else {
                        imageView.setScaleX(1 - (float) animation.getAnimatedValue());
                        imageView.setScaleY(1 - (float) animation.getAnimatedValue());
                        imageView.setAlpha(1 - (float) animation.getAnimatedValue());
                    }
                }
            });
            valueAnimator.addListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // At the end the view returns to the idle pool for later picks.
                    mUsingImageView.remove(imageView);
                    mImageViewList.add(imageView);
                }
            });
            valueAnimator.setDuration(8000);
            imageView.setTag(valueAnimator);
        }
        valueAnimator.start();
        // When 3 or fewer URLs remain and no request is in flight, the next page is requested with
        // the paging cursors of the last response.
        if (!isLoadingHeads && mHeadsData.size() <= 3) {
            isLoadingHeads = true;
            CoseListResponse coseListResponse = mModel.getCoseListData().getValue();
            if (coseListResponse != null) {
                mModel.requestCoseList(coseListResponse.getMainTime(), coseListResponse.getOtherTime(), coseListResponse.getPageNum(), coseListResponse.getRepeatFlag());
            }

        }
    }

}
