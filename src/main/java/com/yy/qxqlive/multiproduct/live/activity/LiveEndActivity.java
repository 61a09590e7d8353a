/*
 * Shows the broadcaster's post-live summary. initViews saves the end time and loads the current
 * user's avatar, and initEvents asks LiveModel to close the room. The success observer then fills
 * in points, duration and counts from the reply. Leaving is gated on that request: both the back
 * button and the back key work only after the success or the error observer has fired.
 */
package com.yy.qxqlive.multiproduct.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;
import app.util.TimeUtil;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.qxqlive.R;
import com.yy.qxqlive.base.BaseActivity;
import com.yy.qxqlive.databinding.ActivityLiveEndBinding;
import com.yy.qxqlive.multiproduct.live.model.LiveModel;
import com.yy.qxqlive.multiproduct.live.response.BroCloseRoomResponse;
import com.yy.util.util.DateTimeUtils;

/**
 * 主播直播结束页面
 */
public class LiveEndActivity extends BaseActivity<ActivityLiveEndBinding> {
    private LiveModel mModel;
    /**
     * Set by either observer, so it means the close request has returned, not that it succeeded.
     */
    private boolean mCloseRoomSuccess;

    @Override
    public int getContentViewId() {
        return R.layout.activity_live_end;
    }

    @Override
    public void initDataObserver() {
        // initEvents calls mModel.broCloseRoom, so this method must run first or mModel is still
        // null there.
        mModel = ViewModelFactory.get(this, LiveModel.class);
        mModel.getLiveEndData().observe(this, new Observer<BroCloseRoomResponse>() {
            @Override
            public void onChanged(@Nullable BroCloseRoomResponse response) {
                mCloseRoomSuccess = true;
                initUI(response);
            }
        });

        mModel.getLiveEndErrorData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                mCloseRoomSuccess = true;
            }
        });

    }

    @Override
    public void initEvents() {
        mModel.broCloseRoom();

        mBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBack();
            }
        });
    }

    @Override
    public void initViews() {
        // Stores the current time under "last_live_end_time" through ShareUtil each time this
        // screen is created.
        ShareUtil.put("last_live_end_time", TimeUtil.now());

        ImageLoader.getInstance().loadPlaceholder(this, UserInfoCache.getInstance().getmUser().getUserIcon(), mBinding.ivAvatar, 0, 0);


    }

    private void initUI(BroCloseRoomResponse response) {
        // The number sits inside a font tag, so Html.fromHtml colours only the value and not the
        // label.
        mBinding.tvIntegralNum.setText(Html.fromHtml("本次直播获得: <font color='#01F9E1'>" + response.getIntegralNum() + "</font> 分"));

        // The duration from the reply is turned into display text by DateTimeUtils.formatTimeAll
        // before it is wrapped in the same coloured markup.
        String liveTime = DateTimeUtils.formatTimeAll(response.getLiveDuration());

        mBinding.tvLiveDuration.setText(Html.fromHtml("本次连麦时长: <font color='#01F9E1'>" + liveTime + "</font>"));

        mBinding.tvHeartbeatQuestionNum.setText(response.getHeartbeatQuestionNum() + "");

        mBinding.tvTransformationVip.setText(response.getTransformationVIP() + "");
    }

    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LiveEndActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mModel.onCleared();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key passes through the same gate as the back button before it falls through to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clickBack();
        }
        return super.onKeyDown(keyCode, event);
    }
    private void clickBack(){
        // Until a close reply arrives, clicks on the back button do nothing.
        if (mCloseRoomSuccess) {
            finish();
        }
    }
}
