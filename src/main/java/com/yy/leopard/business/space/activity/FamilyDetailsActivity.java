/*
 * Shows one family's detail page. It reads the source and chat room id from the intent and asks
 * GroupChatModel for the family zone data on every resume. On a successful result it fills the
 * header, level, ranking and founder views and requests the member list for the horizontal
 * recycler. Rendering sets isMyFamily, which decides which owner or visitor controls are shown and
 * the "0"/"1" flag sent to analytics. Clicks are debounced, and most actions wait for familyInfo,
 * which stays null until the first successful zone result.
 */
package com.yy.leopard.business.space.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.image.ImageLoader;

import com.renmevo.baselib.systembar.StatusBarUtil;
import com.renmevo.engine.bridge.socketio.temporary.FileUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.dialog.ApplyAddFamilyDialog;
import com.yy.leopard.business.dialog.LookFamilyDescDialog;
import com.yy.leopard.business.msg.chat.ui.ChatRoomActivity;
import com.yy.leopard.business.msg.follow.ui.FollowActivity;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.adapter.FamilyMembersListAdapter;
import com.yy.leopard.business.space.bean.FamilyMemberListBean;
import com.yy.leopard.business.space.bean.FamilyZoneBean;
import com.yy.leopard.business.space.model.GroupChatModel;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.databinding.ActivityFamilyDetailsBinding;

import java.util.ArrayList;
import java.util.List;

public class FamilyDetailsActivity extends BaseActivity<ActivityFamilyDetailsBinding> implements View.OnClickListener {
	/**
	 * Source codes are passed as the SOURCE extra and reported to analytics as text; only
	 * SOURCE_FAMILY_GROUP changes behaviour, in the group entrance click.
	 */
	public static final int SOURCE_SPACE = 0;
	public static final int SOURCE_FAMILY_GROUP = 1;
	public static final int SOURCE_FAMILY_LIST = 2;
	public static final int SOURCE_CHAT = 3;
	public static final int SOURCE_ADMIN_LETTER = 4;
	/**
	 * 排行榜
	 */
	public static final int SOURCE_FAMILY_STAR_RANK = 5;
	/**
	 * The intent extra key for the source, also used as the query key in getSchemUrl.
	 */
	public static final String SOURCE = "SOURCE";
	private int source;

	/**
	 * Null until the first zone result with status 0, then replaced by each later successful
	 * result.
	 */
	private FamilyZoneBean familyInfo;
	private String chatRoomId;

	private GroupChatModel model;
	/**
	 * The same list instance is given to the adapter, so the member observer mutates it in place
	 * rather than reassigning it.
	 */
	private List<FamilyMemberListBean.ListBean> list = new ArrayList<>();
	private FamilyMembersListAdapter adapter;
	/**
	 * Stays false until showFamilyInfo runs, so the visitor controls and tracking flag apply
	 * before data arrives.
	 */
	private boolean isMyFamily;

	/**
	 * Builds a jump URL whose query keys match what initViews reads; for example source 2 and id
	 * "abc" give "...FamilyDetailsActivity?i.SOURCE=2&s.chatRoomId=abc", and a null id is
	 * concatenated as the text "null".
	 */
	public static String getSchemUrl(int source, String chatRoomId) {
		return "ydd://jump:8888/com.yy.leopard.business.space.activity.FamilyDetailsActivity"
				+ "?i." + FamilyDetailsActivity.SOURCE + "=" + source
				+ "&s.chatRoomId=" + chatRoomId;
	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_family_details;
	}

	@Override
	public void initViews() {
		// The status bar becomes translucent, so content can sit under it; initTitleMargin
		// compensates for the back button.
		StatusBarUtil.setTranslucentStatus(this,false);
		initTitleMargin();
		// A missing extra falls back to SOURCE_SPACE.
		source = getIntent().getIntExtra(SOURCE, SOURCE_SPACE);
		chatRoomId = getIntent().getStringExtra("chatRoomId");

		LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mBinding.recycler.setLayoutManager(layoutManager);
		adapter = new FamilyMembersListAdapter(list,this);
		mBinding.recycler.setAdapter(adapter);
	}

	private void initTitleMargin() {
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.ivBack.getLayoutParams();

		// Adds to the layout's existing margin rather than replacing it, so a second call would
		// shift the button down by the status bar height again.
		layoutParams.topMargin += UIUtils.getStatusBarHeight();

		mBinding.ivBack.setLayoutParams(layoutParams);
	}

	@Override
	public void initEvents() {
		addClick(this, R.id.iv_back,
				R.id.iv_boss_arrow,
				R.id.tv_setting,
				R.id.tv_operation,
				R.id.tv_look_all_desc,
				R.id.iv_number_arrow,
				R.id.tv_family_sign_in,
				R.id.layout_family_group_entrance,
				R.id.tv_family_invitation,
				R.id.tv_apply_add_family,
				R.id.tv_menu_cancel,
				R.id.tv_enter_chatroom);
	}

	@Override
	public void initDataObserver() {
		// onResume calls model.familyZone, so model must already be set here by the time the
		// activity resumes.
		model = ViewModelFactory.get(this, GroupChatModel.class);

		model.getFamilyZoneData().observe(this, new Observer<FamilyZoneBean>() {
			@Override
			public void onChanged(FamilyZoneBean familyZoneBean) {
				// Only status 0 updates the page; any other status just shows the server's toast
				// and leaves the previous content in place.
				if (familyZoneBean.getStatus() == 0) {
					familyInfo = familyZoneBean;
					// This must run before the tracking call below, because it sets the isMyFamily
					// value that tracking reports.
					showFamilyInfo(familyZoneBean);
					// The member list is requested with the loaded family's id rather than the
					// intent's.
					model.familyMember(familyZoneBean.getChatRoomId());
					mBinding.tvFamilyNumber.setText("家族成员（" + familyInfo.getFamilyNum() + "）");
					UmsAgentApiManager.trackXqFamilyPageShow(isMyFamily ? "0" : "1", String.valueOf(source), familyZoneBean.getChatRoomId());
				} else {
					ToolsUtil.showToast(familyZoneBean.getToastMsg());
				}
			}
		});

		model.getFamilyMemberData().observe(this, new Observer<FamilyMemberListBean>() {
			@Override
			public void onChanged(FamilyMemberListBean familyMemberListBean) {
				// Replaces the whole list on each result instead of appending, then redraws the
				// adapter.
				list.clear();
				list.addAll(familyMemberListBean.getList());
				adapter.notifyDataSetChanged();
			}
		});

	}

	private void showFamilyInfo(FamilyZoneBean info) {
		// Only the exact string "1" marks the viewer as a member.
		isMyFamily = info.getIsMyFamily().equals("1");

		// Members get the settings button and function area; non-members get the apply and
		// operation buttons. The enter-chat-room button is always hidden here.
		mBinding.tvSetting.setVisibility(isMyFamily ? View.VISIBLE : View.GONE);
		mBinding.layoutFamilyFunction.setVisibility(isMyFamily ? View.VISIBLE : View.GONE);
		mBinding.tvEnterChatroom.setVisibility(View.GONE);
		mBinding.tvApplyAddFamily.setVisibility(isMyFamily ? View.GONE : View.VISIBLE);
		mBinding.tvOperation.setVisibility(isMyFamily ? View.GONE : View.VISIBLE);

		mBinding.tvFamilyName.setText(info.getName());
		mBinding.tvFamilyId.setText("家族ID:" + info.getFamilyShowId());
		mBinding.tvFamilyDesc.setText(info.getDesc());
		// The "see all" link is shown only when the description is non-empty.
		mBinding.tvLookAllDesc.setVisibility(FileUtil.isEmpty(info.getDesc()) ? View.GONE : View.VISIBLE);
		ImageLoader.getInstance().loadDp(UIUtils.getContext(), info.getIcon(), mBinding.ivFamilyIcon, 12);
		// Reads the familyInfo field rather than info; the observer assigns that field before
		// calling this method, so both refer to the same object.
		ToolsUtil.setGroupFrame(mBinding.lottieFamilyDetail,familyInfo.getRankTotal(),familyInfo.getGroupFrameIcon());
		ImageLoader.getInstance().loadScaled(UIUtils.getContext(), info.getIcon(), mBinding.ivFamilyIconBg, false);
		mBinding.tvFamilyCurrentLevel.setText("LV" + info.getLevel());
		mBinding.tvFamilyNextLevel.setText("LV" + info.getNextLevel());
		mBinding.tvFamilyLevelExp.setText(info.getPrestige() + "/" + info.getNextPrestige());
		// The max is set before the progress because ProgressBar clamps progress to the current
		// max; with an old max of 100, a progress of 250 set first would stick at 100.
		mBinding.progressFamilyExp.setMax(info.getNextPrestige());
		mBinding.progressFamilyExp.setProgress(info.getPrestige());
		mBinding.tvWeekRankingNumber.setText("第" + info.getRankWeek() + "名");
		mBinding.tvAllRankingNumber.setText("第" + info.getRankTotal() + "名");
		ImageLoader.getInstance().loadWithPlaceholderAndError(UIUtils.getContext(), info.getLevelIcon(), mBinding.ivFamilyLevel, 0, 0);
		ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), info.getFounderUser().getUserIcon(), mBinding.ivBossIcon, 0, 0);
		// A founder whose sex is 0 puts both the age/gender background and the gender icon into
		// their selected state.
		mBinding.layoutBossAgeGender.setSelected(info.getFounderUser().getSex() == 0);
		mBinding.ivBossGender.setSelected(info.getFounderUser().getSex() == 0);
		mBinding.tvBossAge.setText(info.getFounderUser().getAge());
		mBinding.tvBossName.setText(info.getFounderUser().getNickName());

		// The founder's role arrives as a string and is parsed. Roles 10, 20 and 30 pick level
		// images 1 to 3, and any other value hides the level image.
		switch (Integer.parseInt(info.getFounderUser().getRole())) {
			case 10:
				ImageLoader.getInstance().loadResourceDirect(UIUtils.getContext(), R.mipmap.pic_famiy_level_1, mBinding.ivBossLevel);
				break;
			case 20:
				ImageLoader.getInstance().loadResourceDirect(UIUtils.getContext(), R.mipmap.pic_famiy_level_2, mBinding.ivBossLevel);
				break;
			case 30:
				ImageLoader.getInstance().loadResourceDirect(UIUtils.getContext(), R.mipmap.pic_famiy_level_3, mBinding.ivBossLevel);
				break;
			default:
				mBinding.ivBossLevel.setVisibility(View.GONE);
				break;
		}

		mBinding.tvHuoyeValue.setText("活跃度：" + info.getActivity());

	}

	@Override
	public void onResume() {
		super.onResume();

		// Reloads on every resume, so changes made on pages opened from here, such as settings,
		// appear on return.
		model.familyZone(chatRoomId);
	}

	@Override
	public void onClick(View v) {
		// Clicks that XClickUtil treats as a fast repeat within 1500 ms on this view are dropped.
		if (XClickUtil.isFastDoubleClick(v, 1500L)) {
			return;
		}
		switch (v.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.iv_boss_arrow:
				if (familyInfo != null && familyInfo.getFounderUser() != null) {
					OtherSpaceActivity.openActivity(this, familyInfo.getFounderUser().getUserId(), 49);
				}
				break;
			case R.id.tv_setting:
				if (familyInfo != null) {
					FamilySettingActivity.openActivity(this, familyInfo.getMyRole(), familyInfo.getChatRoomId());
					// Analytics gets "0" for the member settings entry and "1" for the visitor
					// operation menu below.
					UmsAgentApiManager.trackXqFamilyPageSetClick("0",chatRoomId);
				}
				break;
			case R.id.tv_operation:
				// Opens the overlay menu; tv_menu_cancel hides it again.
				mBinding.layoutMenu.setVisibility(View.VISIBLE);
				UmsAgentApiManager.trackXqFamilyPageSetClick("1",chatRoomId);
				break;
			case R.id.tv_look_all_desc:
				if (familyInfo != null) {
					LookFamilyDescDialog.newInstance(familyInfo.getDesc()).show(getSupportFragmentManager());
				}
				break;
			case R.id.iv_number_arrow:
				if (familyInfo != null) {
					// The member-list page URL carries the family id and the viewer's role as
					// query parameters.
					CommonWebViewActivity.openActivity(this, "", H5PageUrlUtils.getFullUrl("/h5/release/#/family/memberList?familyId=" + familyInfo.getChatRoomId() + "&myRole=" + familyInfo.getMyRole()));
				}
				// Tracking fires even when familyInfo is still null, using the intent's id.
				UmsAgentApiManager.trackXqFamilyMemberListEntranceClick(isMyFamily ? "0" : "1",chatRoomId);
				break;
			case R.id.tv_family_sign_in:
				// The sign-in request is sent whether or not the zone data has loaded; only the
				// tracking call needs familyInfo.
				model.familySign();
				if (familyInfo != null) {
					UmsAgentApiManager.trackXqFamilySignInClick(familyInfo.getChatRoomId(), "0");
				}
				break;
			case R.id.layout_family_group_entrance:
				if (familyInfo != null) {
					// When this page was opened from the family group chat, finishing returns to
					// that chat instead of opening another chat room on top; the break leaves the
					// whole switch.
					if(source == SOURCE_FAMILY_GROUP) {
						finish();
						break;
					}
					ChatRoomActivity.openActivity(this, familyInfo.getChatRoomId(), 2);
				}
				break;
			// 邀请
			case R.id.tv_family_invitation:
				// The invitation uses the loaded family's id: the page made by creating a family
				// has an empty id in its intent. Before the zone data loads it uses the intent's.
				FollowActivity.openActivity(this,1, 3,familyInfo != null ? familyInfo.getChatRoomId() : chatRoomId);
				// Unlike the invitation itself, the tracking call always reports the intent's id.
				UmsAgentApiManager.trackXqFamliyInviteBtnClick(chatRoomId);
				break;
			case R.id.tv_apply_add_family:
				if (familyInfo != null) {
					// Only a canJoin of 1 opens the apply dialog, with the intent's id; otherwise
					// the server's refusal message is shown. The click is tracked in both cases.
					if (familyInfo.getCanJoin() == 1) {
						ApplyAddFamilyDialog.newInstance("0", chatRoomId).show(getSupportFragmentManager());
					} else {
						ToolsUtil.showToast(familyInfo.getNoJoinMsg());
					}
					UmsAgentApiManager.trackXqApplyJoinFamilyClick("0", chatRoomId);
				}
				break;
			// 关闭菜单
			case R.id.tv_menu_cancel:
				mBinding.layoutMenu.setVisibility(View.GONE);
				break;
			case R.id.tv_enter_chatroom:
				if (familyInfo != null) {
					ChatRoomActivity.openActivity(this, familyInfo.getChatRoomId(), 4);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Puts the source and chat room id under the same keys that initViews reads back.
	 */
	public static void openActivity(Context context, int source, String chatRoomId) {
		Intent intent = new Intent(context, FamilyDetailsActivity.class);
		intent.putExtra(FamilyDetailsActivity.SOURCE, source);
		intent.putExtra("chatRoomId", chatRoomId);
		context.startActivity(intent);
	}
}
