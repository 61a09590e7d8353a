/*
 * Dispatches business pushes by chat type through one switch. Several types only post EventBus
 * events, 50002 updates the sender's red-package status in the inbox, and 50003 unwraps a nested
 * chat from ext and stores it through MessageChatHandler.handleChat. 50006 and 50007 either post a
 * charm PK event when the top activity is the welfare or trial page, or store preference flags for
 * a dialog shown later. 50009 shows last week's rank dialog, and other types are ignored.
 */
package com.yy.leopard.socketio.chathandler;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.MessagesInboxDaoUtil;
import com.yy.leopard.business.msg.chat.bean.IntegralRedPackageExt;
import com.yy.leopard.business.msg.chat.bean.LastWeekRankResponse;
import com.yy.leopard.business.msg.chat.dialog.LastWeekRankDialog;
import com.yy.leopard.business.msg.chat.event.CharmPKEvent;
import com.yy.leopard.business.space.activity.GlamourTrialActivity;
import com.yy.leopard.business.space.activity.WelfareActivity;
import com.yy.leopard.business.usergrow.event.WomanGrowLevelEvent;
import com.yy.leopard.comutils.PreferenceUtil;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.event.EvaluteWomanEvent;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.leopard.socketio.utils.StatisticsUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class NormalBusinessChatHandler implements IChatHandler {

	private Chat chat;

	public NormalBusinessChatHandler(Chat chat) {
		this.chat = chat;
	}

	@Override
	public void handle(StatisticsUtil.PushSource pushSource) {
		if (chat == null)
			return;
		String type = chat.getType();
		// A null type throws NullPointerException, because switching on a null String does.
		switch (type) {
			case "50001":
				EventBus.getDefault().post(new EvaluteWomanEvent(chat.getIcon(), chat.getFrom(), chat.getNickname()));
				break;
			case "50002":
				// Updated only when ext parses into an IntegralRedPackageExt; otherwise the push
				// is ignored.
				IntegralRedPackageExt integralRedPackageExt = ChatUtils.parseBean(chat.getExt(), IntegralRedPackageExt.class);
				if (integralRedPackageExt != null) {
					MessagesInboxDaoUtil.updateRedPackageStatus(integralRedPackageExt.getRedPackageStatus(), chat.getFrom());
				}
				break;
			case "50003":

				if (!TextUtils.isEmpty(chat.getExt())) {
					com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(chat.getExt());
					// The nested chat is taken from ext's "chat" key and given the outer push's
					// nickname, icon and sex before it is stored.
					String chatString = jsonObject.getString("chat");
					Chat ca = JSON.parseObject(chatString, Chat.class);
					ca.setNickname(chat.getNickname());
					ca.setIcon(chat.getIcon());
					ca.setSex(chat.getSex());
					MessageChatHandler.handleChat(ca);
				}
				break;
			case "50004":
				EventBus.getDefault().post(new WomanGrowLevelEvent(chat.getMsg()));
				break;
			case "50006":
				Activity topActivity2 = LeopardApp.getInstance().getTopActivity();
				if (topActivity2 != null) {
					// On the welfare or trial page the event is posted at once; elsewhere a flag
					// is stored in the current user's preference group instead. Nothing happens
					// when there is no top activity.
					if (topActivity2 instanceof WelfareActivity || topActivity2 instanceof GlamourTrialActivity) {
						EventBus.getDefault().post(new CharmPKEvent("50006", ""));
					} else {
						PreferenceUtil.putBooleanIn("" + UserUtil.getUser().getUserId(), "NEED_SHOW_CHARM_DIALOG", true);
					}
				}
				break;
			case "50007":
				try {
					Activity topActivity = LeopardApp.getInstance().getTopActivity();
					if (topActivity != null) {
						CharmPKEvent charmPKEvent = new CharmPKEvent(chat.getType(), chat.getMsg());
						String ext = chat.getExt();
						// An empty or null ext, or one without "type", throws JSONException, which
						// is caught below, so nothing is posted. giftCount is optional and
						// defaults to 0.
						JSONObject jsonObject = new JSONObject(ext == null ? "" : ext);
						int status = jsonObject.getInt("type");
						int about = 0;
						if (jsonObject.has("giftCount"))//礼物没有就没
						{
							about = jsonObject.getInt("giftCount");
						}
						charmPKEvent.setStatusType(status);
						//判断是否在福利页或者试用页
						if (isWelfareOrTrial(topActivity)) {
							// Status 1 is the end branch: the end time and message are stored only
							// when giftCount is non-zero. Any other status is the start branch.
							if (status == 1) {
								if (about != 0) {
									ShareUtil.putLong("SHOW_END_CHARM_DIALOG_TIME", chat.getCTime());
									ShareUtil.putString("SHOW_CHARM_DIALOG_DATA", chat.getMsg());
									EventBus.getDefault().post(charmPKEvent);
								}
							} else {//开赛
								// A start push newer than the stored start time updates that time
								// and posts the event. An older or equal one posts only while
								// IS_SHOW_CHARM_DIALOG_STATUS_START is false.
								if (chat.getCTime() > (ShareUtil.getLong("SHOW_START_CHARM_DIALOG_TIME"))) {
									ShareUtil.putLong("SHOW_START_CHARM_DIALOG_TIME", chat.getCTime());
									EventBus.getDefault().post(charmPKEvent);
								} else {
									if (!ShareUtil.getBoolean("IS_SHOW_CHARM_DIALOG_STATUS_START", false)) {
										EventBus.getDefault().post(charmPKEvent);
									}
								}
							}
						} else {
							// Off those pages, nothing is posted; NEED_SHOW flags are set so a
							// dialog can be shown later. For start, the flag is set even when the
							// push is not newer.
							if (status == 1) {
								if (about != 0) {
									ShareUtil.putLong("SHOW_END_CHARM_DIALOG_TIME", chat.getCTime());
									ShareUtil.putString("SHOW_CHARM_DIALOG_DATA", chat.getMsg());
									ShareUtil.putBoolean("NEED_SHOW_END_CHARM_DIALOG", true);
								}
							} else {//开赛
								if (chat.getCTime() > (ShareUtil.getLong("SHOW_START_CHARM_DIALOG_TIME"))) {
									ShareUtil.putLong("SHOW_START_CHARM_DIALOG_TIME", chat.getCTime());
								}
								ShareUtil.putBoolean("NEED_SHOW_START_CHARM_DIALOG", true);
							}

						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

				break;
			case "50009":
				// 7 * 24 * 3600 * 1000 = 604,800,000 ms, which still fits in an int, so pushes
				// older than seven days are dropped.
				if (chat.getCTime() + 7 * 24 * 3600 * 1000 < System.currentTimeMillis()) return;
				LastWeekRankResponse lastWeekRankResponse = ChatUtils.parseBean(chat.getExt(), LastWeekRankResponse.class);
				if (lastWeekRankResponse != null) {
					Activity activity = LeopardApp.getInstance().getTopActivity();
					if (activity != null) {
						// The dialog needs a FragmentManager, so it is shown only when the top
						// activity is a FragmentActivity.
						if (activity instanceof FragmentActivity) {
							FragmentActivity f = (FragmentActivity) activity;
							LastWeekRankDialog lastWeekRankDialog = LastWeekRankDialog.createInstance(lastWeekRankResponse);
							lastWeekRankDialog.show(f.getSupportFragmentManager());
						}
					}
				}
				break;
			default:
				break;
		}

	}


	/**
	 * Same check as the inline one in case 50006: true on the welfare page or the trial page.
	 */
	private boolean isWelfareOrTrial(Activity activity) {
		return activity instanceof WelfareActivity || activity instanceof GlamourTrialActivity;
	}
}
