/*
 * Runs the waiting phase of a video match: a per-second counter, repeated match requests and a
 * per-candidate answer timeout, all driven by delayed messages on a Handler. setPrePareData starts
 * a round by scheduling the first match request at 3 s and the first tick at 1 s. EventBus events
 * then move the round along: a match schedules a timeout, a refusal or timeout asks again, a
 * failure asks again after a server delay, and an accept opens the call screen. finishAll stops
 * everything and sets isCancelMatch so that late events are ignored. Leaving, timing out and
 * success each report analytics with the seconds waited and the match count.
 */
package com.yy.leopard.multiproduct.videoline.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.databinding.FragmentMatchWaitBinding;
import com.yy.leopard.multiproduct.videoline.activity.MatchActivity;
import com.yy.leopard.multiproduct.videoline.activity.VideoLineActivity;
import com.yy.leopard.multiproduct.videoline.bean.MatchLineGirlEvent;
import com.yy.leopard.multiproduct.videoline.bean.MatchLineGirlFailureEvent;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallAcceptEvent;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallRefuseEvent;
import com.yy.leopard.multiproduct.videoline.holder.WaitMatchingHolder;
import com.yy.leopard.multiproduct.videoline.model.MatchWaitModel;
import com.yy.leopard.multiproduct.videoline.model.VideoCallModel;
import com.yy.leopard.multiproduct.videoline.response.PreMatchResponse;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.leopard.widget.dialog.impl.OnCloseListener;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchWaitFragment extends BaseFragment<FragmentMatchWaitBinding> {

    /**
     * Seconds waited in the current round; reset to 0 on cancel, restart and the VIP path, and
     * reported in exit and success analytics.
     */
    private int second = 0;
    private MyHandler mHandler;
    private WaitMatchingHolder mWaitMatchingHolder;
    private MatchWaitModel mModel;
    /**
     * Set by finishAll and cleared by setPrePareData; every event handler returns early while it
     * is true.
     */
    private boolean isCancelMatch = false;//是否已取消

    /**
     * Candidate from the last match event; finishAll refuses this uid, so the accept path clears
     * it first.
     */
    private MatchLineGirlEvent matchedGirl;

    private VideoCallModel mCallModel;
    private PreMatchResponse mPreMatchResponse;
    /**
     * Read from the arguments in initViews and passed to refuseCall and VideoLineActivity.
     */
    private int sourceFrom;

    /**
     * 匹配计数
     */
    private int matchedCount = 0;

    /**
     * Static, and holding the fragment only weakly, so queued delayed messages do not keep the
     * fragment alive.
     */
    public static class MyHandler extends Handler {

        public static final int ONE_SECOND = 1001; //一秒进度条
        public static final int MATCH_GIRL  = 1003;//匹配妹子
        public static final int LINE_TIME_UP  = 1004;//妹子等待超时

        private WeakReference<MatchWaitFragment> mReference;

        public MyHandler(MatchWaitFragment fragment) {
            mReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // After release or garbage collection, pending messages are dropped without effect.
            if (mReference == null || mReference.get() == null) return;
            switch (msg.what) {
                case ONE_SECOND:
                    mReference.get().oneSecond();
                    break;
                case LINE_TIME_UP:
                    mReference.get().lineTimeUp();
                    break;
                case MATCH_GIRL:
                    mReference.get().matchGirl();
                    break;
            }
        }

        public void release() {
            mReference.clear();
        }
    }

    /**
     * The source code survives recreation in the arguments bundle and is unpacked in initViews.
     */
    public static MatchWaitFragment newInstance(int sourceFrom) {
        MatchWaitFragment fragment = new MatchWaitFragment();
        Bundle args = new Bundle();
        args.putInt("sourceFrom",sourceFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_match_wait;
    }

    @Override
    public void initViews() {
        // Registration pairs with the unregister in onDestroy; the subscriber methods below only
        // run between the two.
        EventBus.getDefault().register(this);
        if(getArguments() != null){
            sourceFrom = getArguments().getInt("sourceFrom");
        }
        mWaitMatchingHolder = new WaitMatchingHolder();
        // Index 0 places the waiting view beneath the container's other children.
        mBinding.flContainer.addView(mWaitMatchingHolder.getRootView(),0
                ,new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT
                        ,ConstraintLayout.LayoutParams.MATCH_PARENT));
        second = 0;
        mHandler = new MyHandler(this);
    }

    @Override
    public void initEvents() {
        // The confirm button only dismisses the dialog and matching continues; the cancel button
        // ends the round.
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("再等等","狠心离开","正在加速为你匹配小姐姐<br>确定要现在就离开吗？"));
                dialog.setListener(new CommonDialogListener() {
                    @Override
                    public void onConfirm(DialogFragment fragment) {
                        fragment.dismiss();
                    }

                    @Override
                    public void onCancel(DialogFragment fragment) {
                        fragment.dismiss();
                        if(mActivity == null)
                            return;
                        if(!(mActivity instanceof MatchActivity))
                            return;
                        // finishAll comes first so that pending messages and the current candidate
                        // are dropped before the screen returns to the prepare step.
                        finishAll();
                        second = 0;
                        mWaitMatchingHolder.setTime(second);
                        mWaitMatchingHolder.getRootView().setVisibility(View.VISIBLE);
                        ((MatchActivity)mActivity).backToPrepare();
                        UmsAgentApiManager.trackXqVideoCall(1,((MatchActivity)mActivity).getFrom(),"");
                        exitMtachPoint();
                    }
                });
                dialog.setCloseListener(new OnCloseListener() {
                    @Override
                    public void onClose(DialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }
                });
                dialog.show(mActivity.getSupportFragmentManager());
            }
        });
    }

    /**
     * The cast is unchecked, so callers must be hosted by a MatchActivity.
     */
    public void exitMtachPoint() {
        UmsAgentApiManager.trackXqVideoMatchExit(((MatchActivity)mActivity).getDataSource(),matchedCount,second);
    }

    /**
     * 一秒
     */
    public void oneSecond() {
        ++second;
        // A waitMaxTime of -1 falls back to 60, so the 60th tick times out; any other value is
        // compared exactly. Each tick that is not the last re-posts itself, which makes the
        // counter self-sustaining until finishAll removes the message.
        if (second == (mModel.waitMaxTime == -1 ? 60 : mModel.waitMaxTime)) {
            mModel.matchTimeOut();
            finishAll();
            exitMtachPoint();
            showTimeOutDialog();
        } else {
            mWaitMatchingHolder.setTime(second);
            mHandler.sendEmptyMessageDelayed(MyHandler.ONE_SECOND, 1000);
        }
    }

    /**
     * finishAll has already set isCancelMatch, and setPrePareData clears it while reusing the last
     * response to schedule a new round.
     */
    private void reStartMatch() {
        second = 0;
        mWaitMatchingHolder.setTime(second);
        setPrePareData(mPreMatchResponse);
    }

    /**
     * 超时弹窗提示
     */
    private void showTimeOutDialog() {
        // Users who are VIP or in free-chat mode are offered an immediate retry; other users get
        // an offer to open VIP, and confirming that returns to the prepare step.
        if(UserUtil.isVipOrChatFreeMode()){
            ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("立即匹配","取消","匹配超时！<br>是否重新发起匹配"));
            dialog.setListener(new CommonDialogListener() {
                @Override
                public void onConfirm(DialogFragment fragment) {
                    fragment.dismiss();
                    reStartMatch();
                }

                @Override
                public void onCancel(DialogFragment fragment) {
                    fragment.dismiss();
                    if(mActivity == null)
                        return;
                    mActivity.finish();
                }
            });
            // The close control is hidden, so the user has to pick one of the two buttons.
            dialog.setCloseVisibility(false);
            dialog.setShieldingBack(true);
            dialog.show(mActivity.getSupportFragmentManager());
        }else {
            ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("立即开通","取消","匹配超时，开通会员即可<br>享受优先匹配特权"));
            dialog.setListener(new CommonDialogListener() {
                @Override
                public void onConfirm(DialogFragment fragment) {
                    // The VIP page is opened before the host check, so it opens even when the
                    // later state reset is skipped.
                    PayInterceptH5Activity.openVIP(mActivity, 24);
                    fragment.dismiss();
                    if(mActivity == null)
                        return;
                    if(!(mActivity instanceof MatchActivity))
                        return;
                    second = 0;
                    mWaitMatchingHolder.setTime(second);
                    mWaitMatchingHolder.getRootView().setVisibility(View.VISIBLE);
                    ((MatchActivity)mActivity).backToPrepare();
                }

                @Override
                public void onCancel(DialogFragment fragment) {
                    fragment.dismiss();
                    if (mActivity != null)
                        mActivity.finish();
                }
            });
            dialog.setCloseVisibility(false);
            dialog.setShieldingBack(true);
            dialog.show(mActivity.getSupportFragmentManager());
        }
    }

    /**
     * Stops a round in this order: recycle the holder view, refuse the pending candidate, clear
     * all three message kinds, then tell the model. The refusal is sent only when a candidate is
     * still stored; the leave event is tracked whenever a call model exists.
     */
    public void finishAll() {
        if(mWaitMatchingHolder != null) {
            mWaitMatchingHolder.recycle();
        }
        if(mCallModel != null) {
            UmsAgentApiManager.trackXqLeaveMatch(0);
            if(matchedGirl != null) {
                mCallModel.refuseCall(matchedGirl.getFromUid(), UserUtil.getUserSex(), sourceFrom, 0);
            }
        }
        if (mHandler != null) {
            mHandler.removeMessages(MyHandler.ONE_SECOND);
            mHandler.removeMessages(MyHandler.MATCH_GIRL);
            mHandler.removeMessages(MyHandler.LINE_TIME_UP);
        }
        mModel.exitMatch();
        // From here on the event handlers ignore any late events for this round.
        isCancelMatch = true;
    }

    public void setPrePareData(PreMatchResponse resp) {
        // Does nothing until initViews has created the handler.
        if(resp == null || mHandler == null){
            return;
        }

        isCancelMatch = false;
        mPreMatchResponse = resp;
        // A positive free-card count is appended as a second line; zero or less shows the plain
        // button text.
        if(resp.getVipFreeTimes() > 0){
            mBinding.tvMatchBtn
                    .setText(resp.getMatchBtnContent()+"\n（免费视频体验卡"+resp.getVipFreeTimes()+"张）");
        }else{
            mBinding.tvMatchBtn
                    .setText(resp.getMatchBtnContent());
        }
        // The first match request fires at 3 s, the first tick at 1 s.
        mHandler.sendEmptyMessageDelayed(MyHandler.MATCH_GIRL, 3000);
        mHandler.sendEmptyMessageDelayed(MyHandler.ONE_SECOND, 1000);
        mWaitMatchingHolder.setData(null);
    }

    public void matchGirl() {
        mModel.match();
    }

    /**
     * mModel must be set here before any tick or match fires, since oneSecond, matchGirl and
     * finishAll dereference it.
     */
    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(this, MatchWaitModel.class);
        mCallModel = ViewModelFactory.get(this, VideoCallModel.class);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(mHandler != null){
            // Clearing the weak reference makes any message still queued a no-op.
            mHandler.release();
            mHandler = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchedGirlEvent(MatchLineGirlEvent event) {
        if(isCancelMatch)
            return;
        if(event == null){
            return;
        }
        matchedGirl = event;
        // The candidate gets event.getTimeout() seconds (e.g. 15 → 15000 ms) before LINE_TIME_UP
        // requests another match. Pending match requests are removed so that no second request
        // runs while this candidate is pending.
        mHandler.sendEmptyMessageDelayed(MyHandler.LINE_TIME_UP, event.getTimeout() * 1000);
        mHandler.removeMessages(MyHandler.MATCH_GIRL);
        if(mActivity instanceof MatchActivity) {
                UmsAgentApiManager.trackXqVideoCall(2, ((MatchActivity) mActivity).getFrom(), ""+ event.getFromUid());
        }
        ++matchedCount;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoCallRefuse(VideoCallRefuseEvent event) {
        if(isCancelMatch)
            return;
        if(matchedGirl != null){
            // Only a refusal from the current candidate counts; its timeout is cancelled and the
            // next request goes out at once.
            if(matchedGirl.getFromUid() == event.getFromUid()){
                mHandler.removeMessages(MyHandler.LINE_TIME_UP);
                lineTimeUp();
            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchedGirlFailureEvent(MatchLineGirlFailureEvent event) {
        if(isCancelMatch)
            return;
        if(event == null){
            return;
        }
        mHandler.removeMessages(MyHandler.MATCH_GIRL);
        // Replaces any queued request with one delayed by the server's value, e.g. 5 → 5000 ms.
        mHandler.sendEmptyMessageDelayed(MyHandler.MATCH_GIRL, event.getDelayMatchTime() * 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoCallAccept(VideoCallAcceptEvent event) {
        if(isCancelMatch)
            return;
        if(event == null){
            return;
        }
        UmsAgentApiManager.trackXqCalledAcceptionOperation(event.getFromUid(),event.getToUid());
        // Free counts come from the stored response, so setPrePareData must have run first.
        VideoLineActivity.openActivity(
                getContext()
                , event.getFromUid()
                , event.getFromNick()
                , event.getFromIcon()
                , event.getChannelId()
                , event.getToken()
                , event.getAgoraUserId()
                , mPreMatchResponse.getFreeCount()
                , event.getCallDuration()
                , false, sourceFrom,mPreMatchResponse.getVipFreeTimes());
        // Cleared before finishAll so the accepted call is not refused.
        matchedGirl = null;
        finishAll();
        if(mActivity != null){
            mActivity.finish();
        }
        UmsAgentApiManager.trackXqVideoMatchSuccess(((MatchActivity) mActivity).getDataSource(),matchedCount,second);
    }

    /**
     * Shared by the answer timeout and a refusal: shows the waiting view again and requests a new
     * match right away, without clearing matchedGirl.
     */
    public void lineTimeUp() {
        mWaitMatchingHolder.getRootView().setVisibility(View.VISIBLE);
        matchGirl();
        if(mActivity instanceof MatchActivity) {
            UmsAgentApiManager.trackXqVideoCall(1, ((MatchActivity) mActivity).getFrom(), "");
        }
    }
}
