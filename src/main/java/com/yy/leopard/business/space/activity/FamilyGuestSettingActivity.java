/*
 * Lets a family manager toggle two visitor permissions: whether visitors may enter and whether
 * they may speak. initDataObserver registers the observer and then queries the current settings,
 * which set both switches. Each tap flips a switch on screen and sends the matching value to
 * GroupChatModel.familyInfoChange. A switch is selected when its server value is 0, so a tap on a
 * selected switch sends "1".
 */
package com.yy.leopard.business.space.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.bean.FamilySettingInfoResponse;
import com.yy.leopard.business.space.model.GroupChatModel;
import com.yy.leopard.databinding.ActivityFamilyGuestSettingBinding;

/**
 * 家族游客权限设置
 */
public class FamilyGuestSettingActivity extends BaseActivity<ActivityFamilyGuestSettingBinding> implements View.OnClickListener {
	private GroupChatModel model;
	/**
	 * Taken from the intent in initViews; used for the initial query and for every change request.
	 */
	private String chatRoomId;

	@Override
	public int getContentViewId() {
		return R.layout.activity_family_guest_setting;
	}

	@Override
	public void initViews() {
		chatRoomId = getIntent().getStringExtra("chatRoomId");
	}

	@Override
	public void initEvents() {
		addClick(this, R.id.navi_left_btn,R.id.switch_btn_cann_enter,R.id.switch_btn_can_speak);
	}

	@Override
	public void initDataObserver() {
		model = ViewModelFactory.get(this, GroupChatModel.class);

		model.getmFamilyInfoData().observe(this, new Observer<FamilySettingInfoResponse>() {
			@Override
			public void onChanged(FamilySettingInfoResponse response) {
				if (response.getStatus() == 0) {
					// A value of 0 shows the switch as selected; any other value shows it
					// unselected.
					mBinding.switchBtnCannEnter.setSelected(response.getVisitorIn() == 0 ? true : false);
					mBinding.switchBtnCanSpeak.setSelected(response.getVisitorMsg() == 0 ? true : false);
				} else {
					// A failed load closes the page instead of showing switches in an unknown
					// state.
					finish();
					ToolsUtil.showToast("获取游客权限信息错误");
				}
			}
		});

		// The query is issued after the observer is registered, so its result reaches the handler
		// above.
		model.queryFamilyInfo(chatRoomId);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.navi_left_btn:
				finish();
				break;
			case R.id.switch_btn_cann_enter:
				boolean checkedIn = mBinding.switchBtnCannEnter.isSelected();
				// The switch flips before the request. For example, selected (visitorIn 0) becomes
				// unselected and sends "1".
				mBinding.switchBtnCannEnter.setSelected(!checkedIn);
				model.familyInfoChange("visitorIn",checkedIn ? "1" : "0",chatRoomId);
				break;
			case R.id.switch_btn_can_speak:
				boolean checkSpeak = mBinding.switchBtnCanSpeak.isSelected();
				mBinding.switchBtnCanSpeak.setSelected(!checkSpeak);
				model.familyInfoChange("visitorMsg",checkSpeak ? "1" : "0",chatRoomId);
				break;
			default:
				break;
		}
	}

	/**
	 * Passes the room id under the "chatRoomId" key that initViews reads.
	 */
	public static void openActivity(Context context,String chatRoomId){
		Intent intent = new Intent(context,FamilyGuestSettingActivity.class);
		intent.putExtra("chatRoomId",chatRoomId);
		context.startActivity(intent);
	}
}
