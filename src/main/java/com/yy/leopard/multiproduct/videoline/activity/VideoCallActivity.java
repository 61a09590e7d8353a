/*
 * Places a direct video call to one user and waits for them to answer. The intent gives the
 * callee's id, name and icon plus a source code. initDataObserver asks VideoCallModel to place the
 * call once camera and audio permissions are held. The result either shows the waiting view with a
 * timeout, or opens a diamond or VIP page or shows the server message, closing the screen in each
 * failure case. EventBus refusal and acceptance events end the wait, and acceptance opens
 * VideoLineActivity. The close button, the back key and the timeout go through exitCall, and the
 * overridden finish disposes the timer.
 */
package com.yy.leopard.multiproduct.videoline.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.example.audiorecorder.utils.PermissionsUtil;
import com.renmevo.baselib.systembar.StatusBarUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.comutils.RxTimerUtil;
import com.yy.leopard.databinding.ActivityVideoCallBinding;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.multiproduct.videoline.bean.MatchLineGirlEvent;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallAcceptEvent;
import com.yy.leopard.multiproduct.videoline.bean.VideoCallRefuseEvent;
import com.yy.leopard.multiproduct.videoline.holder.WaitAnswerHolder;
import com.yy.leopard.multiproduct.videoline.model.VideoCallModel;
import com.yy.leopard.multiproduct.videoline.response.DirectCallResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 发起视频聊天
 */
public class VideoCallActivity extends BaseActivity<ActivityVideoCallBinding> implements View.OnClickListener {

    private WaitAnswerHolder mWaitAnswerHolder;

    private long userId;
    /**
     * Holds the callee's display data for the waiting view. It is filled from the extras first,
     * then from the call response's price, free tickets and age.
     */
    private MatchLineGirlEvent mMatchLineGirl;

    private VideoCallModel mCallModel;

    /**
     * Taken from a successful call response and passed to refuseCall when leaving; it stays 0 if
     * no success arrived.
     */
    private int matchType;
    private String userName;

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_call;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transparent theme is set before super.onCreate so it applies before the window
        // content is built.
        setTheme(R.style.MyTransparent);
        super.onCreate(savedInstanceState);
    }

    private String userIcon;
    private int fromSource;
    /**
     * VIP free times from the call response, forwarded to VideoLineActivity when the call is
     * accepted.
     */
    private int freeTickets;

    @Override
    public void initViews() {
        StatusBarUtil.setTranslucentStatus(this, false);
        // This registration is paired with the unregister in onDestroy, and it enables the two
        // @Subscribe handlers below.
        EventBus.getDefault().register(this);
        initArgs();
        UmsAgentApiManager.trackXqVideoCall(0, fromSource, String.valueOf(userId));
    }


    private void initArgs() {
        Intent intent = getIntent();
        userId = intent.getLongExtra("key_user_id", 0);
        userIcon = intent.getStringExtra("key_user_icon");
        userName = intent.getStringExtra("key_user_name");
        fromSource = intent.getIntExtra("key_from_source", 0);
        mMatchLineGirl = new MatchLineGirlEvent();
        mMatchLineGirl.setFromIcon(userIcon);
        mMatchLineGirl.setFromNick(userName);
        // Records 1 when the current user is a man and 0 otherwise.
        mMatchLineGirl.setFromSex(UserUtil.isMan() ? 1 : 0);
    }


    @Override
    public void initEvents() {
        addClick(this, R.id.tv_close_call);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_close_call) {
            exitCall("");
        }
    }

    @Override
    public void initDataObserver() {
        mCallModel = ViewModelFactory.get(this, VideoCallModel.class);
        mCallModel.getDirectCallData().observe(this, new Observer<DirectCallResponse>() {
            @Override
            public void onChanged(DirectCallResponse directCallResponse) {
                // On success the waiting view is shown. The two known error statuses open a
                // payment page with code 25 when fromSource is 3 and 26 otherwise. Any other
                // status shows the server message. Every failure branch closes the screen.
                if (directCallResponse.getStatus() == SystemStatus.SUCCESS.getCode()) {
                    handleBussiness(directCallResponse);
                } else  {
                    if (directCallResponse.getStatus() == SystemStatus.VIDEO_CALL_ERR_NO_DIAMAND.getCode()) {//宝石不足
                        //充值
                        PayInterceptH5Activity.openDiamond(VideoCallActivity.this, fromSource != 3 ? 26 : 25);
                        finish();
                    } else if (directCallResponse.getStatus() == SystemStatus.VIDEO_CALL_ERR_NOT_VIP.getCode()) {//非会员
                        //开通会员
                        PayInterceptH5Activity.openVIP(VideoCallActivity.this, fromSource != 3 ? 26 : 25);
                        finish();
                    } else {
                        ToolsUtil.showToast(directCallResponse.getToastMsg());
                        finish();
                    }
                }

            }
        });
        // When permissions are missing, the call is placed instead from onRequestPermissionsResult
        // with request code 0.
        if (checkSelfPermissions()){
            mCallModel.directCall(userId);
        }
    }

    /**
     * Asks only for audio and camera, with request code 0.
     */
    private boolean checkSelfPermissions() {
        return PermissionsUtil.checkPermissions(this,
                new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA},
                0, R.string.permission_live, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean[] result = PermissionsUtil.onRequestPermissionsResult(this, permissions, grantResults);
        if (requestCode == 0) {
            // Only the first result element decides between closing with a toast and placing the
            // call.
            if (!result[0]) {
                ToolsUtil.showToast("需要开启相机和语音权限才能进行视频聊天哦");
                finish();
            } else {
                mCallModel.directCall(userId);
            }
        }
    }

    /**
     * 发起通话成功，显示等待接听并开始超时计时
     *
     * @param directCallResponse
     */
    private void handleBussiness(DirectCallResponse directCallResponse) {
        mBinding.flContainer.setVisibility(View.VISIBLE);
        mBinding.tvCloseCall.setVisibility(View.VISIBLE);
        // A new holder is created and its view added on each success response.
        mWaitAnswerHolder = new WaitAnswerHolder();
        mBinding.flContainer.addView(mWaitAnswerHolder.getRootView());
        freeTickets = directCallResponse.getVipFreeTimes();
        mMatchLineGirl.setPrice(directCallResponse.getPrice());
        mMatchLineGirl.setFreeTickets(freeTickets);
        mMatchLineGirl.setAge(directCallResponse.getOtherAge());
        mWaitAnswerHolder.setData(mMatchLineGirl);
        matchType = directCallResponse.getMatchType();
        // The server timeout is in seconds and is converted to milliseconds, for example 30
        // becomes 30000. When it fires, exitCall shows the no-answer toast and reports the
        // refusal.
        RxTimerUtil.startTimer(directCallResponse.getTimeOut() * 1000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                exitCall("对方暂未接听");
            }
        });
    }

    /**
     * The last argument is stored as key_from_source and becomes fromSource, which drives the
     * payment code and analytics.
     */
    public static void openActivity(Context context, long userId, String userName, String loveImg, int chatGoldTicket) {
        Intent intent = new Intent(context, VideoCallActivity.class);
        intent.putExtra("key_user_id", userId);
        intent.putExtra("key_user_name", userName);
        intent.putExtra("key_user_icon", loveImg);
        intent.putExtra("key_from_source", chatGoldTicket);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoCallRefuse(VideoCallRefuseEvent event) {
        // The toast is skipped if the screen is already closing, but finish runs either way.
        if (!isFinishing()) {
            ToolsUtil.showToast("对方已拒绝");
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoCallAccept(VideoCallAcceptEvent event) {
        // Passes the event's caller ids, channel, token and duration, plus this screen's
        // fromSource and freeTickets, to the call screen, then closes this one.
        if (event != null) {
            UmsAgentApiManager.trackXqCalledAcceptionOperation(event.getFromUid(), event.getToUid());
            VideoLineActivity.openActivity(this, event.getFromUid(), event.getFromNick(), event.getFromIcon(), event.getChannelId(), event.getToken(),
                    event.getAgoraUserId(), 0, event.getCallDuration(), false, fromSource, freeTickets);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The holder exists only after a successful call response.
        if (mWaitAnswerHolder != null) {
            mWaitAnswerHolder.recycle();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Disposing here covers every path that closes the screen, so the timeout cannot fire
        // after leaving.
        RxTimerUtil.disposeTimer();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Default back handling runs first, then exitCall reports leaving.
        exitCall("");
    }

    /**
     * 退出视频聊天
     *
     * @param toast
     */
    private void exitCall(String toast) {
        // The close button and the back key pass an empty string, so no toast is shown for them.
        if (!TextUtils.isEmpty(toast)) {
            ToolsUtil.showToast(toast);
        }
        UmsAgentApiManager.trackXqLeaveMatch(1L);
        // Reports leaving with the callee id, the user's own sex, the stored matchType and 0, then
        // closes the screen.
        mCallModel.refuseCall(userId, UserUtil.getUserSex(), matchType, 0);
        finish();
    }
}
