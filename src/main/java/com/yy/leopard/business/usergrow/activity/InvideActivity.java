/*
 * Shows the invite page. It requests the grow account during setup and, when a response with
 * status 0 arrives, fills in the avatar, the invite code line, the reward amount and the invite
 * count. The invite limit is stored in the static Constant.inviteLimit, which MyBreTeamActivity
 * also writes. Taps open the rules or earn-money H5 pages in CommonWebViewActivity, or open
 * MyBreTeamActivity with the invitee source.
 */
package com.yy.leopard.business.usergrow.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.renmevo.baselib.systembar.StatusBarUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.business.usergrow.bean.InvideJS;
import com.yy.leopard.business.usergrow.model.UserGrowModel;
import com.yy.leopard.business.usergrow.response.GrowAccoutResponse;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ActivityInvidePageBinding;
import com.yy.leopard.http.model.BaseResponse;

import com.yy.leopard.bizutils.UIUtils;

public class InvideActivity extends BaseActivity<ActivityInvidePageBinding> implements View.OnClickListener {

    public UserGrowModel userGrowModel;

    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, InvideActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_invide_page;
    }

    @Override
    public void initViews() {
        StatusBarUtil.setTranslucentStatus(this, false);
        int result = StatusBarUtil.getStatusBarHeight(this);
        // The status bar is made translucent above, so this spacer view is sized to the system
        // status bar height to keep content from drawing under it.
        mBinding.viewStatusBar.getLayoutParams().height = result;
    }

    @Override
    public void initDataObserver() {
        userGrowModel = ViewModelFactory.get(this, UserGrowModel.class);
        userGrowModel.getGrowAccountLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // Casts without checking, so the live data must emit GrowAccoutResponse. A
                // non-zero status is ignored and the layout keeps its defaults.
                GrowAccoutResponse growAccoutResponse = (GrowAccoutResponse) baseResponse;
                if (growAccoutResponse.getStatus() == 0) {
                    updateView(growAccoutResponse);
                }
            }
        });
        // Issued after the observer is registered so the reply reaches it.
        userGrowModel.growAccount();
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.tv_active_direction, R.id.cl_three, R.id.ll_get_reward, R.id.ll_has_nvide_num);
    }

    private void updateView(GrowAccoutResponse growAccoutResponse) {
        LogUtil.debug("InvideActivity updateView");
        // Shared static state; MyBreTeamActivity overwrites it from the same response type.
        Constant.inviteLimit = growAccoutResponse.getInviteLimit();
        // The code shown comes from shared preferences, not from the response.
        String inviteCode = ShareUtil.getString(ShareUtil.KEY_INVITE_CODE, "");
        //加载人物图片
        String headUrl = ShareUtil.getString(ShareUtil.KEY_HEAD_URL, "");
        if (!TextUtils.isEmpty(headUrl)) {
            ImageLoader.getInstance().loadWithError(this, headUrl, mBinding.ivHead, R.mipmap.transparent, R.mipmap.transparent);
        }
        // An invite limit of 0 hides the code and shows the next level instead; for example, user
        // level 2 shows "Lv3时显示邀请码".
        if (growAccoutResponse.getInviteLimit() == 0) {
            //个性化文案
            mBinding.tvInviteCode.setText("Lv" + (growAccoutResponse.getUserLevel() + 1) + "时显示邀请码");
        } else {
            mBinding.tvInviteCode.setText(new SpanUtils().append("邀请码 ").append(inviteCode).setFontSize(UIUtils.dp2px(20)).setBold().create());
        }

        // rewardNum is divided by 100 for the 元 figure here, while MyBreTeamActivity shows the raw
        // rewardNum.
        mBinding.tvRewardNum.setText(new SpanUtils().append(String.valueOf((growAccoutResponse.getRewardNum() / 100))).append(" 元").setFontSize(UIUtils.dp2px(15)).create());
        mBinding.tvInviteNum.setText(new SpanUtils().append(String.valueOf(growAccoutResponse.getHasInviteNum())).append(" 人").setFontSize(UIUtils.dp2px(15)).create());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //活动规则
            case R.id.tv_active_direction:
                CommonWebViewActivity.openActivity(this, "", H5PageUrlUtils.getH5Url("/h5/static/activeDescription.html"), null);
                UmsAgentApiManager.trackXqActivityInfoShow();
                break;
            case R.id.cl_three:
                // Only the earn-money page gets a JavaScript bridge object; the rules page passes
                // null.
                CommonWebViewActivity.openActivity(this, "", H5PageUrlUtils.getH5Url("/h5/static/inviteActive.html"), new InvideJS());
                UmsAgentApiManager.trackXqEarnMoneyClick();
                break;
            //立即兑现
            case R.id.ll_get_reward:
                MyBreTeamActivity.openActivity(this, MyBreTeamActivity.SOURCE_FROM_INVITEE);
                break;
            case R.id.ll_has_nvide_num:
                // Both the reward and invite-count areas open the same team screen with
                // SOURCE_FROM_INVITEE.
                MyBreTeamActivity.openActivity(this, MyBreTeamActivity.SOURCE_FROM_INVITEE);
                break;
        }
    }
}
