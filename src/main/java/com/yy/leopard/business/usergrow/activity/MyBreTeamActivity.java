/*
 * Shows the user's team from the grow account response: the reward number, either an empty tip or
 * a tabbed invitee list, the invite count against the limit, and a share area. The share area
 * switches between a "share link" and a "more tasks" style depending on whether the limit is
 * reached. That decision is kept in isCanShare and read by the welfare icon click. openActivity
 * ignores fast repeated clicks and logs the source for analytics before starting the screen.
 */
package com.yy.leopard.business.usergrow.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.Observer;

import com.renmevo.baselib.systembar.StatusBarUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.space.activity.WelfareActivity;
import com.yy.leopard.business.space.bean.NewUserGuideJS;
import com.yy.leopard.business.usergrow.adapter.InviteeListTabAdapter;
import com.yy.leopard.business.usergrow.model.UserGrowModel;
import com.yy.leopard.business.usergrow.response.GrowAccoutResponse;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.databinding.ActivityMyBreTeamBinding;

public class MyBreTeamActivity extends BaseActivity<ActivityMyBreTeamBinding> implements View.OnClickListener {
    public static final String SHARE_PRE_NAME_PREFIX = "user_grow_sp";
    public static final String SHARE_PRE_KEY_TIS = "key_user_grow_tips";
    /**
     * Source values passed to trackXqMyFriendShow; InvideActivity uses SOURCE_FROM_INVITEE.
     */
    public static final int SOURCE_FROM_MYTAB = 0;
    public static final int SOURCE_FROM_INVITEE = 1;
    private UserGrowModel mGrowModel;
    /**
     * Stays false until the first response arrives, so tapping the welfare icon before then opens
     * WelfareActivity.
     */
    private boolean isCanShare;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_bre_team;
    }

    @Override
    public void initViews() {
        StatusBarUtil.setTranslucentStatus(this, false);
        // Top padding equals the status bar height because the status bar was made translucent on
        // the line above.
        mBinding.layoutTitle.setPadding(0, UIUtils.getStatusBarHeight(), 0, 0);
    }

    @Override
    public void initDataObserver() {
        mGrowModel = ViewModelFactory.get(this, UserGrowModel.class);
        // Unlike InvideActivity, there is no status check here, so any emitted response is
        // rendered.
        mGrowModel.getGrowAccountLiveData().observe(this, new Observer<GrowAccoutResponse>() {
            @Override
            public void onChanged(GrowAccoutResponse growAccoutResponse) {
                //赋值
                mBinding.tvRewardNum.setText(String.valueOf(growAccoutResponse.getRewardNum()));
                //这里缓存了邀请上限
                Constant.inviteLimit = growAccoutResponse.getInviteLimit();

                if (growAccoutResponse.getHasInviteNum() == 0) {
                    //当前只有本人的空态
                    mBinding.tvEmptyTips.setVisibility(View.VISIBLE);
                    // Level 1 with a limit of 0 gets the HTML level-1 tip; every other empty case
                    // gets the plain invitee tip.
                    if (growAccoutResponse.getUserLevel() == 1 && growAccoutResponse.getInviteLimit() == 0) {
                        //兼容一下1级的情况
                        mBinding.tvEmptyTips.setText(Html.fromHtml(getString(R.string.string_usergrow_level1_tips)));
                    } else {
                        mBinding.tvEmptyTips.setText(R.string.string_usergrow_invitee_tips);
                    }
                } else {
                    mBinding.tvEmptyTips.setVisibility(View.GONE);
                    // A new adapter is built and attached on each response that has invitees.
                    InviteeListTabAdapter adapter = new InviteeListTabAdapter(getSupportFragmentManager());
                    mBinding.viewPager.setAdapter(adapter);
                    mBinding.tabLayout.setViewPager(mBinding.viewPager);
                }

                String limitText;
                // -1 stands for no limit and is shown as 无限.
                if (growAccoutResponse.getInviteLimit() == -1){
                    limitText = "无限";
                }else {
                    limitText = String.valueOf(growAccoutResponse.getInviteLimit());
                }
                // Equality marks the limit as reached. For example, a limit of 5 with 5 invited,
                // or 0 with 0, takes this branch. A limit of -1 with 3 invited shows "无限" in the
                // other branch.
                if (growAccoutResponse.getInviteLimit() == growAccoutResponse.getHasInviteNum()) {
                    //邀请到的人数上限
                    mBinding.tvInviteeCount.setText(Html.fromHtml(getString(R.string.string_usergrow_invitee_same, growAccoutResponse.getHasInviteNum(), limitText)));
                    mBinding.tvShare.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_left_welfare, 0, 0, 0);
                    mBinding.layoutShare.setBackgroundResource(R.drawable.selector_all_btn_48dp);
                    mBinding.tvShare.setText("去完成更多任务");
                    isCanShare = false;
                } else {
                    mBinding.tvInviteeCount.setText(Html.fromHtml(getString(R.string.string_usergrow_invitee_unsame, growAccoutResponse.getHasInviteNum(), limitText)));
                    mBinding.tvShare.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_left_share, 0, 0, 0);
                    mBinding.layoutShare.setBackgroundResource(R.drawable.shape_btn_ff791f_f3425e);
                    isCanShare = true;
                    mBinding.tvShare.setText("分享我的链接");
                }
            }
        });
        mGrowModel.growAccount();
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.iv_back_bre_team, R.id.iv_breteam_welfare, R.id.tv_breteam_rule);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_bre_team:
                finish();
                break;
            case R.id.iv_breteam_welfare:
                // When sharing is still allowed, this tap does nothing.
                if (!isCanShare) {
                    //不能邀请：跳转福利中心
                    WelfareActivity.openActivity(this, WelfareActivity.SOURCE_BRETEAM);
                }
                break;
            case R.id.tv_breteam_rule:
                // Opens the growth rules page with source=3 and a NewUserGuideJS bridge.
                CommonWebViewActivity.openActivity(this, "", H5PageUrlUtils.getH5Url("/h5/release/#/growUpRules?source=3"), new NewUserGuideJS());
                break;
        }
    }

    public static void openActivity(Activity context, int source) {
        // A fast repeat click returns before analytics, so it is neither logged nor opened.
        if (ToolsUtil.isFastClick()) {
            return;
        }
        UmsAgentApiManager.trackXqMyFriendShow(source);
        Intent intent = new Intent(context, MyBreTeamActivity.class);
        context.startActivity(intent);
    }
}
