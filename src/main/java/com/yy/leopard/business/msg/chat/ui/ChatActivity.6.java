package com.yy.leopard.business.msg.chat.ui;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.gift.GiftPanelBoardFragment;
import com.example.gift.bean.Gift;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.CheckClickEventUtils;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.audioline.activity.AudioWaitActivity;
import com.yy.leopard.business.audioline.bean.AudioLineUserInfo;
import com.yy.leopard.business.audioline.bean.AudioUniqueIdLog;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.friends.MessagesInboxDaoUtil;
import com.yy.leopard.business.friends.RefreshMessageInboxEvent;
import com.yy.leopard.business.msg.chat.ChatModel;
import com.yy.leopard.business.msg.chat.adapter.ChatAdapter;
import com.yy.leopard.business.msg.chat.bean.PushTipJurisdictionWindowView;
import com.yy.leopard.business.msg.chat.bean.UserIntrouduceResponse;
import com.yy.leopard.business.msg.chat.event.CaluateRoundEvent;
import com.yy.leopard.business.msg.chat.event.CancleSignalEvent;
import com.yy.leopard.business.msg.chat.event.FingerEvent;
import com.yy.leopard.business.msg.chat.event.HeartSignEvent;
import com.yy.leopard.business.msg.chat.holders.ChatAppraiseHolder;
import com.yy.leopard.business.msg.chat.holders.ChatPassiveInterceptHolder;
import com.yy.leopard.business.msg.chat.inter.SendMsgListener;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.setting.SettingUploadHeadActivity;
import com.yy.leopard.business.space.fragment.IntimacyFragment;
import com.yy.leopard.business.space.fragment.LuckyGuyFragment;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.config.model.ConfigMessage_MessageType;
import com.yy.leopard.databinding.ActivityChatBinding;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.leopard.socketio.utils.NotificationUtil;
import com.yy.leopard.widget.HeaderAndFooterWrapper;
import com.yy.util.util.SoftKeyBroadManager;
import com.yy.util.util.StringUtils;

import app.gift.combo.GiftComboAnimHolder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends BaseActivity<ActivityChatBinding> implements View.OnClickListener,
		SoftKeyBroadManager.SoftKeyboardStateListener, SendMsgListener {

	private HeaderAndFooterWrapper adapterWrapper;
	private AnimatorSet animatorSet1;
	private AnimatorSet animatorSet2;
	private ChatModel chatModel;
	private MessageInboxBean inbox;
	private boolean isPayVip;
	private ChatAdapter mAdapter;
	private ChatAppraiseHolder mAppraiseHolder;
	private String mDramaTypeId;
	private String mDramaid;
	private int mFollowStatus;
	private GiftComboAnimHolder mGiftComboAnimHolder;
	private GiftPanelBoardFragment mGiftPanelBoard;
	private IntimacyFragment mIntimacyBoard;
	private LuckyGuyFragment mLuckyGuylBoard;
	private ChatPassiveInterceptHolder mPassiveInterceptHolder;
	private int mSource;
	private PushTipJurisdictionWindowView pushTipJurisdictionWindowView;
	private int userAge;
	public ValueAnimator valueAnimator;
	public MessageBean bean;
	private int cacheGiftPosition;
	private MessageBean userCardInfoMsg;
	private int userInfoObjective;
	private int vipStatus;
	private String intimacyValue;
	private String kmdNumValue;
	private List<Gift> giftAnimeList;
	private boolean isStopObjectAnima;

	/**
	 * 根据亲密值显示关注引导或开启通知引导
	 */
	private void showWindowGuide() {
		// intimacyValue is parsed with Float.valueOf, so a null or non-numeric value throws before
		// any guide is shown; it must be set before this runs.
		Float intimacy = Float.valueOf(intimacyValue);
		// The follow guide wins over the notification guide: it is checked first and returns, so a
		// man at intimacy 5 or more who does not yet follow sees only the follow guide.
		if (UserUtil.isMan() && !Constant.followGuideClosedUids.contains(getUid()) && intimacy >= 5.0F) {
			// Follow statuses 1 and 2 both count as already following here; any other value shows
			// the follow guide.
			if (mFollowStatus != 1 && mFollowStatus != 2) {
				((ActivityChatBinding) mBinding).layoutNoticeGuide.clNoticeGuide.setVisibility(View.VISIBLE);
				((ActivityChatBinding) mBinding).layoutNoticeGuide.layoutGuideContent
						.setBackgroundResource(com.yy.leopard.R.mipmap.bg_notice_white_guide);
				((ActivityChatBinding) mBinding).layoutNoticeGuide.tvGuideAction.setText("\u5173\u6ce8TA");
				((ActivityChatBinding) mBinding).layoutNoticeGuide.tvGuideAction
						.setBackgroundResource(com.yy.leopard.R.drawable.shape_bg_f5568a_8);
				((ActivityChatBinding) mBinding).layoutNoticeGuide.tvGuideContent
						.setText(new SpanUtils()
								.append("\u559c\u6b22\u5c31\u5173\u6ce8TA\uff0c\u56de\u590d\u6d88\u606f\u66f4\u53ca\u65f6\uff01\n")
								.append("\u4e92\u76f8\u5173\u6ce8\u5373\u53ef\u6210\u4e3a\u597d\u53cb").setFontSize(UIUtils.dp2px(11))
								.setForegroundColor(Color.parseColor("#8C909D")).create());
				((ActivityChatBinding) mBinding).layoutNoticeGuide.ivGuideClose.setOnClickListener(v -> {
					// The closed-uid list is a comma-joined string checked with contains, so a uid
					// that is a substring of another stored uid also counts as closed.
					Constant.followGuideClosedUids = Constant.followGuideClosedUids + getUid() + ",";
					// Calling itself again after closing lets the notification guide take over, or
					// hides the layout if neither guide applies.
					showWindowGuide();
				});
				((ActivityChatBinding) mBinding).layoutNoticeGuide.tvGuideAction.setOnClickListener(v -> {
					follow();
				});
				return;
			}
		}
		// The notification guide needs intimacy of at least 10 and is shown only while system
		// notifications are off for this app.
		if (!Constant.notifyGuideClosedUids.contains(getUid()) && intimacy >= 10.0F && !NotificationUtil.isNotificationEnabled(this)) {
			((ActivityChatBinding) mBinding).layoutNoticeGuide.clNoticeGuide.setVisibility(View.VISIBLE);
			((ActivityChatBinding) mBinding).layoutNoticeGuide.layoutGuideContent
					.setBackgroundResource(com.yy.leopard.R.mipmap.bg_notice_white_guide);
			((ActivityChatBinding) mBinding).layoutNoticeGuide.tvGuideAction.setText("\u53bb\u5f00\u542f");
			((ActivityChatBinding) mBinding).layoutNoticeGuide.tvGuideAction
					.setBackgroundResource(com.yy.leopard.R.drawable.shape_btn_28dp_normal);
			((ActivityChatBinding) mBinding).layoutNoticeGuide.tvGuideContent
					.setText("\u6253\u5f00\u901a\u77e5\uff0c\u7b2c\u4e00\u65f6\u95f4\u6536\u5230\u5979\u7684\u6d88\u606f\u63d0\u9192");
			((ActivityChatBinding) mBinding).layoutNoticeGuide.ivGuideClose.setOnClickListener(v -> {
				// Records the close in the same comma-joined form as the follow list, then
				// re-evaluates so the layout is hidden.
				Constant.notifyGuideClosedUids = Constant.notifyGuideClosedUids + getUid() + ",";
				showWindowGuide();
			});
			((ActivityChatBinding) mBinding).layoutNoticeGuide.tvGuideAction.setOnClickListener(v -> {
				((ActivityChatBinding) mBinding).layoutNoticeGuide.clNoticeGuide.setVisibility(View.GONE);
				// The layout is hidden before leaving for system settings, so it is gone on return
				// even if notifications stay off.
				NotificationUtil.openNotificationSetting(ChatActivity.this);
			});
			return;
		}
		((ActivityChatBinding) mBinding).layoutNoticeGuide.clNoticeGuide.setVisibility(View.GONE);
	}

	/**
	 * 底部倒计时进度条，seconds 为剩余秒数（总时长 120 秒）
	 */
	private void startTipProgress(long seconds) {
		// Zero or negative seconds start nothing, and the bottom tips are not shown.
		if (seconds > 0L) {
			showBottomTips("120\u79d2\u5185\u591a\u56de\u4e00\u53e5\uff0c\u83b7\u5f97\u989d\u5916\u79ef\u5206",
					"\u8bed\u97f3\u56de\u590d\u66f4\u80fd\u5438\u5f15\u5bf9\u65b9\u7684\u6ce8\u610f\u54e6\uff5e");
			((ActivityChatBinding) mBinding).layoutBottomTipsProgress.setVisibility(View.INVISIBLE);
			// The bar spans the screen width minus 50dp, and the remaining share is seconds / 120;
			// for example, with 60 seconds left on a 1080px track the bar starts at 540px wide and
			// the indicator at 540px.
			int screenWidth = UIUtils.getScreenWidth();
			int totalWidth = screenWidth - UIUtils.dp2px(50);
			float ratio = seconds / 120.0F;
			// transactionX is the indicator's starting offset, the width already used up;
			// surplusTranX is the distance still left to travel to the track end.
			int transactionX = totalWidth - (int) (totalWidth * ratio);
			int surplusTranX = totalWidth - transactionX;
			int width = (int) (ratio * (screenWidth - UIUtils.dp2px(50)));
			// The animation runs for exactly the remaining seconds, so the bar reaches zero width
			// as the countdown ends.
			valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(seconds * 1000L);
			valueAnimator.addUpdateListener(animator -> {
				float animatedFraction = animator.getAnimatedFraction();
				float passedWidth = width * animatedFraction;
				((ActivityChatBinding) mBinding).viewProgress.getLayoutParams().width = (int) (width - passedWidth);
				float passedTranX = surplusTranX * animatedFraction;
				((ActivityChatBinding) mBinding).viewProgress.requestLayout();
				((ActivityChatBinding) mBinding).ivProgressIndicator.setTranslationX(transactionX + passedTranX);
				// The layout is kept INVISIBLE until the first frame, so it never shows at full
				// width before its first layout pass.
				if (animatedFraction == 0.0F) {
					((ActivityChatBinding) mBinding).layoutBottomTipsProgress.setVisibility(View.VISIBLE);
				} else if (animatedFraction == 1.0F) {
					((ActivityChatBinding) mBinding).layoutBottomTipsProgress.setVisibility(View.GONE);
					// At fraction 1 the bar and the tips are removed together.
					hideBottomTips();
				}
			});
			// valueAnimator is public and replaced on each call; an earlier animator is not
			// cancelled here.
			valueAnimator.start();
		}
	}

	private void stopGiftAnimToObject() {
		// This flag is set before the sets are cancelled, so listeners fired by cancel can see
		// that the stop was deliberate.
		isStopObjectAnima = true;
		if (null != animatorSet1) {
			animatorSet1.cancel();
		}
		if (null != animatorSet2) {
			animatorSet2.cancel();
		}
		if (null != animatorSet2) {
			animatorSet2.cancel();
		}
		((ActivityChatBinding) mBinding).ivGift.setVisibility(View.GONE);
	}

	private void updateUnreadCount() {
		if (inbox == null) {
			return;
		}
		// The local count is zeroed before it is saved, and the inbox refresh is posted only after
		// the DAO callback.
		inbox.setUreadCount(0);
		MessagesInboxDaoUtil.updateUnReadCount(inbox, new ResultCallBack<Integer>() {
			@Override
			public void result(Integer integer) {
				EventBus.getDefault().post(new RefreshMessageInboxEvent());
			}
		});
	}

	/**
	 * 对方已通过真人认证时，插入一条用户卡片消息
	 */
	private void userinfoCard2MsgBean(@NonNull UserIntrouduceResponse response) {
		// The null check on response only guards the age; response is dereferenced unconditionally
		// on the next line.
		if (response != null && response.getSimpleUserInfoView() != null) {
			userAge = response.getSimpleUserInfoView().getAge();
		}
		// Only a real-person auth status of 1 inserts the card message; other values leave
		// userCardInfoMsg unchanged.
		if (response.getRealPersonAuthStatus() == 1) {
			userCardInfoMsg = new MessageBean();
			userCardInfoMsg.setNickName(response.getOwnDescribe());
			StringBuilder builder = new StringBuilder("\u5bf9\u65b9\u5df2\u901a\u8fc7\u771f\u4eba\u8ba4\u8bc1\uff0c\u53ef\u653e\u5fc3\u4ea4\u53cb");
			// The upload-avatar link is added only while the current user still has the default
			// icon; it is HTML markup with a scheme URL.
			if (StringUtils.isDefaultIconUrl(UserUtil.getUserIcon())) {
				builder.append("<br>");
				builder.append("<a href='");
				builder.append(SettingUploadHeadActivity.getSchemUrl(22));
				builder.append("'>\u4e0a\u4f20\u672c\u4eba\u5934\u50cf</a>\uff0c\u6d88\u606f\u88ab\u56de\u590d\u51e0\u7387\u66f4\u9ad8\u54e6");
			}
			userCardInfoMsg.setContent(builder.toString());
			SimpleUserInfo simpleUserInfoView = response.getSimpleUserInfoView();
			if (simpleUserInfoView != null) {
				userCardInfoMsg.setAvatar(simpleUserInfoView.getUserIcon());
				userCardInfoMsg.setSendId(String.valueOf(simpleUserInfoView.getUserId()));
			}
			userCardInfoMsg.setExt(JSON.toJSONString(response));
			ConfigMessage_MessageType type = new ConfigMessage_MessageType();
			// View style 500 and type id 10121 pair to select the user card layout in the adapter.
			type.setViewStyle("500");
			userCardInfoMsg.setTypeId("10121");
			userCardInfoMsg.setMessageType(type);
			addUserCardInfoHolder();
			adapterWrapper.notifyDataSetChanged();
			((LinearLayoutManager) ((ActivityChatBinding) mBinding).recycler.getLayoutManager())
					.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, 0);
			// First jump straight to the last item, then scroll by the view's own rule so the new
			// card is in view.
			scrollLastReturnMessage();
		}
	}

	public void audioLine(int source) {
		if (ToolsUtil.isFastClick()) {
			return;
		}
		// Men need VIP or chat-free mode to place a call; the toast replaces any call attempt.
		if (UserUtil.isMan() && !UserUtil.isVipOrChatFreeMode()) {
			ToolsUtil.showToast("\u6210\u4e3a\u4f1a\u5458\u540e\u547c\u53eb");
			return;
		}
		UmsAgentApiManager.chatAudioLineClick(0, source, inbox.getUserId(), vipStatus);
		AudioUniqueIdLog log = AudioUniqueIdLog.CLICK_DIRECT_CALL;
		// The user id is parsed with Long.parseLong, so a non-numeric inbox user id throws here.
		UmsAgentApiManager.audioLineLog(log.getCode(), log.getMsg(), Long.parseLong(inbox.getUserId()), "", source,
				UserUtil.getUserSex(), "");
		AudioLineUserInfo info = new AudioLineUserInfo();
		info.setFromNick(inbox.getNickName());
		info.setFromIcon(inbox.getReceiveIcon());
		info.setUserId(inbox.getUserId());
		info.setVipStatus(vipStatus);
		AudioWaitActivity.openActivity(this, source, info);
		UmsAgentApiManager.audioLineCallClick(inbox.getUserId());
	}

	public void back() {
		// While the passive intercept view occupies the bottom area, back is swallowed entirely.
		if (mPassiveInterceptHolder != null && ((ActivityChatBinding) mBinding).flBottom.getChildCount() > 0) {
			return;
		}
		// Back closes one overlay at a time in this order: gift panel, lucky-guy board, intimacy
		// board, SVGA gift, flying gift, combo animation. Only when none is open does the exit
		// flow run.
		if (mGiftPanelBoard != null) {
			mGiftPanelBoard.remove(getSupportFragmentManager());
			// endCombo is read before the field is cleared, so an unfinished combo still gets a
			// clickable holder.
			addGiftComboClickHolder(mGiftPanelBoard.endCombo());
			mGiftPanelBoard = null;
			((ActivityChatBinding) mBinding).giftContainer.setVisibility(View.GONE);
			return;
		} else if (mLuckyGuylBoard != null) {
			mLuckyGuylBoard.remove(getSupportFragmentManager());
			mLuckyGuylBoard = null;
			return;
		} else if (mIntimacyBoard != null) {
			mIntimacyBoard.remove(getSupportFragmentManager());
			mIntimacyBoard = null;
			return;
		} else if (((ActivityChatBinding) mBinding).svgaGift.getVisibility() == View.VISIBLE && ((ActivityChatBinding) mBinding).svgaGift.isAnimating()) {
			((ActivityChatBinding) mBinding).svgaGift.stopAnimation();
			((ActivityChatBinding) mBinding).svgaGift.setVisibility(View.GONE);
			// Clearing the queue stops queued gift animations from starting after the user
			// dismisses the current one.
			giftAnimeList.clear();
			return;
		} else if (((ActivityChatBinding) mBinding).ivGift.getVisibility() == View.VISIBLE) {
			stopGiftAnimToObject();
			giftAnimeList.clear();
			if (null != mGiftComboAnimHolder && mGiftComboAnimHolder.isAnimating()) {
				mGiftComboAnimHolder.cancelAll();
			}
			return;
		} else if (null != mGiftComboAnimHolder && mGiftComboAnimHolder.isAnimating()) {
			mGiftComboAnimHolder.cancelAll();
			return;
		}
		// The intention dialog shows only while the stored exit count plus one stays within
		// AppConfig.payLimit; the count is not changed here.
		if (UserUtil.isMan() && userInfoObjective == 0 && ShareUtil.getInt("CHAT_EXIT_COUNT", 0) + 1 <= AppConfig.payLimit) {
			ChatIntentionDialog chatIntentionDialog = new ChatIntentionDialog();
			chatIntentionDialog.setChatIntentionListener(this::closeActivity);
			chatIntentionDialog.show(getSupportFragmentManager());
		} else if (UserUtil.isMan() && !UserUtil.isVip() && ShareUtil.getString("EVALUATE_CONTENT_IDS", "").contains(getUid())
				&& null == mAppraiseHolder) {
			// 最近三条对方消息中没有未读的语音消息时弹出评价
			int j = 0;
			boolean flag = false;
			// Walks backwards over at most the last three messages from the other side. An unread
			// voice message (style 300, read state 0) among them cancels the rating and closes the
			// activity. Fewer than three such messages also closes it, because flag is set only
			// when a fourth is reached.
			int size = mAdapter.getItemCount() - 1;
			for (int i = size; i >= 0; i--) {
				if (j < 3) {
					if (!mAdapter.getItemByPosition(i).isSendFromSelf()) {
						j++;
						if ("300".equals(mAdapter.getItemByPosition(i).getMessageType().getViewStyle())) {
							if (mAdapter.getItemByPosition(i).getOtherReadState() == 0) {
								break;
							}
						}
					}
				} else {
					flag = true;
					break;
				}
			}
			if (flag) {
				evaluate();
			} else {
				closeActivity();
			}
		} else {
			closeActivity();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void caluateRoundEvent(CaluateRoundEvent event) {
		if (chatModel != null) {
			chatModel.setCaluateRoundEvent(event);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void cancleSignalEvent(CancleSignalEvent event) {
		// The heart-signal bean is removed and cleared, so a later cancel passes null to
		// removeBean.
		mAdapter.removeBean(bean);
		bean = null;
	}

	public void changeIntimacyView() {
		// The intimacy bar is hidden for love-master chats, for uids on the hide list, and for men
		// without VIP; only the hidden branch sets follow-status visibility.
		if (ChatUtils.isLoveMaster(getUid()) || Constant.hideIntimacyUids.contains(getUid()) || (UserUtil.isMan() && !UserUtil.isVip())) {
			((ActivityChatBinding) mBinding).layoutIntimacy.setVisibility(View.GONE);
			((ActivityChatBinding) mBinding).tvNickName.setVisibility(View.VISIBLE);
			((ActivityChatBinding) mBinding).tvFollowStatus.setVisibility(View.GONE);
		} else {
			((ActivityChatBinding) mBinding).layoutIntimacy.setVisibility(View.VISIBLE);
			((ActivityChatBinding) mBinding).tvNickName.setVisibility(View.GONE);
		}
	}

	public void changeKmdNumView() {
		int kmdStatus = Constant.kmdStatus;
		// Statuses 0 and 3 leave the KMD view untouched. kmdNumValue.equals runs before the empty
		// check, so a null value throws.
		if (kmdStatus != 0 && kmdStatus != 3) {
			if (Constant.isBoughtVip() && !kmdNumValue.equals("-1") && !TextUtils.isEmpty(kmdNumValue)) {
				((ActivityChatBinding) mBinding).flLayoutKmd.setVisibility(View.VISIBLE);
				((ActivityChatBinding) mBinding).tvKmdNum.setText("放飞数:" + kmdNumValue);
			} else {
				((ActivityChatBinding) mBinding).flLayoutKmd.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// On ACTION_DOWN inside the input, grade holder or GIF list, the finger hint is hidden and
		// the event goes straight to the window. This skips any super.dispatchTouchEvent handling,
		// such as keyboard hiding, for those areas.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			if (CheckClickEventUtils.isTouchInView(ev, ((ActivityChatBinding) mBinding).inputView.findViewById(com.yy.leopard.R.id.send)) ||
					CheckClickEventUtils.isTouchInView(ev, ((ActivityChatBinding) mBinding).inputView) ||
					CheckClickEventUtils.isTouchInView(ev, ((ActivityChatBinding) mBinding).friendGradeHolder) ||
					CheckClickEventUtils.isTouchInView(ev, ((ActivityChatBinding) mBinding).chatGifRecycler)) {
				if (((ActivityChatBinding) mBinding).llFinger.getVisibility() == View.VISIBLE) {
					((ActivityChatBinding) mBinding).llFinger.setVisibility(View.GONE);
				}
				if (getWindow().superDispatchTouchEvent(ev)) {
					return true;
				}
				return onTouchEvent(ev);
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void fingerEvent(FingerEvent event) {
		// The finger hint applies only when the activity was opened with source 4.
		if (mSource == 4) {
			if (event.isShow()) {
				// Touches within 20dp below the status and navigation bars are ignored so the hint
				// never covers the title bar.
				if (event.getY() < UIUtils.getDimensionPixelSize(com.yy.leopard.R.dimen.navigation_height) + UIUtils.getStatusBarHeight() + UIUtils.dp2px(20)) {
					return;
				}
				((ActivityChatBinding) mBinding).llFinger.setVisibility(View.VISIBLE);
				ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((ActivityChatBinding) mBinding).llFinger.getLayoutParams();
				layoutParams.topMargin = event.getY();
				((ActivityChatBinding) mBinding).llFinger.setLayoutParams(layoutParams);
				// Hides itself after 5 seconds if still shown; an earlier pending hide may end a
				// newer hint sooner.
				UIUtils.postDelayed(() -> {
					if (((ActivityChatBinding) mBinding).llFinger.getVisibility() == View.VISIBLE) {
						((ActivityChatBinding) mBinding).llFinger.setVisibility(View.GONE);
					}
				}, 5000);
			} else {
				if (((ActivityChatBinding) mBinding).llFinger.getVisibility() == View.VISIBLE) {
					((ActivityChatBinding) mBinding).llFinger.setVisibility(View.GONE);
				}
			}
		}
	}

	public PushTipJurisdictionWindowView getPushTipJurisdictionWindowView() {
		return pushTipJurisdictionWindowView;
	}

	public String getUid() {
		if (inbox == null) {
			// Returns "0" when no inbox is loaded, so contains checks against the closed lists
			// still work.
			return "0";
		}
		return inbox.getUserId();
	}

	public int getUserAge() {
		return userAge;
	}

	@Override
	public void giftMsg(int position) {
		cacheGiftPosition = position;
	}

	public void goToBuyVip(int source) {
		getDramaid();
		// isPayVip records that the pay page was opened from this chat.
		isPayVip = true;
		PayInterceptH5Activity.openVIP(this, source, getUid(), mDramaTypeId, mDramaid);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void heartSign(HeartSignEvent event) {
		// Only events for the current conversation partner trigger a progress refresh.
		if (event.getUid().equals(getUid())) {
			chatModel.roleplayProgress(getUid());
		}
	}
}
