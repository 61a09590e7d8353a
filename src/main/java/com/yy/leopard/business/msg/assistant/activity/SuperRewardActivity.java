/*
 * Reward popup for a reply from another user. It is opened with that user's id, which initViews
 * reads from the intent. initDataObserver subscribes to the model's super-reward data and then
 * calls receiveSuperReward, so the reply reaches the observer. On success it shows the coin amount
 * and a title with the sender's name; on failure it shows a toast and closes. The go button opens
 * the chat with the name and icon taken from the reply.
 */
package com.yy.leopard.business.msg.assistant.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.msg.assistant.model.InteractiveModel;
import com.yy.leopard.business.msg.assistant.response.SuperRewardResponse;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.databinding.ActivitySuperRewardBinding;
import com.yy.leopard.http.SystemStatus;

/**
 * 文件描述：收到超级奖励的弹窗
 */
public class SuperRewardActivity extends BaseActivity<ActivitySuperRewardBinding> implements View.OnClickListener {

    public String otherUserId;
    /**
     * Name and icon are set only by a successful reply and stay null until then. The go button
     * passes them to ChatActivity as they are.
     */
    public String otherUserName;
    public String otherUserIcon;

    public static void openActivity(Activity activity, String otherUserId) {
        // A null caller makes the call do nothing.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SuperRewardActivity.class);
        intent.putExtra("otherUserId", otherUserId);//对方id
        activity.startActivity(intent);
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        InteractiveModel interactiveModel = ViewModelFactory.get(this, InteractiveModel.class);
        interactiveModel.getSuperRewardData().observe(this, new Observer<SuperRewardResponse>() {
            @Override
            public void onChanged(SuperRewardResponse response) {
                // Success is decided by matching the SUCCESS code of SystemStatus, not a literal.
                if (response.getStatus() == SystemStatus.SUCCESS.getCode()) {
                    UmsAgentApiManager.trackXqGetSuperReward(otherUserId);
                    mBinding.layoutReward.setVisibility(View.VISIBLE);
                    // A rewardCoin of 50 is shown as "+50".
                    mBinding.tvRewardCoin.setText("+" + response.getRewardCoin());

                    otherUserName = response.getTargetUserName();
                    otherUserIcon = response.getTargetUserIcon();
                    // The sender's name is placed inside a font tag, and Html.fromHtml turns the
                    // br tag into a second line.
                    String titleStr = "你收到了 <font color='#FFF83B'>" + response.getTargetUserName() + "</font> 的回复" +
                            "<br/>和他继续聊天吧";
                    mBinding.tvTitle.setText(Html.fromHtml(titleStr));
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                    finish();
                }
            }
        });
        // Sent after the observer is registered, so the result is received through onChanged
        // above.
        interactiveModel.receiveSuperReward(otherUserId);


    }

    @Override
    public void initEvents() {
        // Both buttons are routed to this activity's onClick.
        addClick(this, R.id.close_btn, R.id.go_extract_btn);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_super_reward;
    }

    @Override
    public void initViews() {
        otherUserId = getIntent().getStringExtra("otherUserId");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_btn:
                finish();
                break;
            case R.id.go_extract_btn:
                // The zeros are passed as they stand. The popup closes after starting the chat.
                ChatActivity.openActivity(this, 0, otherUserId, otherUserName, otherUserIcon, 0);
                finish();
                break;
            default:
                break;
        }
    }
}
