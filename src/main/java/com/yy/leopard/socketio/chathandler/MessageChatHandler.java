/*
 * Handles one incoming chat push in two steps: shouldHandle runs per-type side effects (events,
 * preference lists, gift status, analytics) and can veto the message, then processMessage looks up
 * the type's configuration, drops view styles not declared in ViewStyleImpl, and stores messages
 * whose msgId is not yet stored. After the insert, the callback saves the sender's basicid and may
 * report to analytics, while updateRelationExt raises the conversation's relation level on an IO
 * thread. Text messages are also checked against two keyword lists from AppConfig, and a match
 * stores a local system reply. The static handleChat and handleChatList store chats directly,
 * skipping the veto, view-style and msgId checks.
 */
package com.yy.leopard.socketio.chathandler;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.MessagesInboxDaoUtil;
import com.yy.leopard.business.friends.PrivateDialogEvent;
import com.yy.leopard.business.friends.event.LocationNearEvent;
import com.yy.leopard.business.friends.event.RefreshGradeStatusEvent;
import com.yy.leopard.business.msg.chat.event.HeartSignEvent;
import com.yy.leopard.business.msg.constants.ITypeId;
import com.yy.leopard.business.msg.constants.ViewStyle;
import com.yy.leopard.business.msg.constants.ViewStyleImpl;
import com.yy.leopard.comutils.PreferenceUtil;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.config.ConfigMessageUtil;
import com.yy.leopard.config.model.ConfigMessage_MessageType;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.socketio.bean.RelationExt;
import com.yy.leopard.socketio.utils.StatisticsUtil;
import com.yy.util.util.StringUtils;
import com.yy.util.util.UserPreference;
import com.yy.util.util.YYKit;

import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.yy.util.util.CollectionUtils;

/**
 * Built for a single Chat; handle must be called once per push and does nothing when the chat is
 * null.
 */
public class MessageChatHandler implements IChatHandler {

	public static final String TAG = "MessageChatHandler";
	private Chat chat;
	/**
	 * Preference key for the sender's basicid, stored in the group named "<current uid>_<sender
	 * id>".
	 */
	public static final String SHARE_BASICID_KEY = "share_basicid_key";
	public static boolean enabled;

	public MessageChatHandler(Chat chat) {
		this.chat = chat;
	}

	@Override
	public void handle(StatisticsUtil.PushSource pushSource) {
		if (!shouldHandle())
			return;
		processMessage(pushSource);
	}

	/**
	 * Returns false to stop the message from being stored; any type not vetoed below returns true
	 * after its side effect. The type must be non-null, because a switch on a null String throws
	 * NullPointerException.
	 */
	private boolean shouldHandle() {
		if (chat == null) {
			return false;
		}
		String type = chat.getType();
		// Cases 10063, 10064 and 10065 fall through on purpose: 10063 is dropped if the sender is
		// in either claimed list or the user is VIP, 10064 checks only the second list and VIP,
		// and 10065 checks only VIP.
		switch (type) {
			case ITypeId.TACTICS_TEXT:
			case ITypeId.TACTICS_IMAGE:
			case ITypeId.MAP:
				handleNearLocation(chat);
				break;
			case "10028":
				EventBus.getDefault().post(new HeartSignEvent(chat.getFrom()));
				break;
			case ITypeId.SYSTEM:
				// The substring test is a cheap pre-check before parsing; the record id is then
				// marked with receive status 1 for this sender.
				if (chat.getExt() != null && chat.getExt().contains("giftPackageRecordId")) {
					JSONObject jsonObject = JSON.parseObject(chat.getExt());
					if (jsonObject != null) {
						String recordId = jsonObject.getString("giftPackageRecordId");
						MessageBeanDaoUtil.setReceiveGiftStatus(chat.getFrom(), recordId, 1);//礼物领取状态
					}
				}
				break;
			case ITypeId.GIFT:
				// Only non-male users report the received gift's source value to analytics.
				if (!UserUtil.isMan() && chat.getExt() != null && chat.getExt().contains("source")) {
					JSONObject jsonObject = JSON.parseObject(chat.getExt());
					if (jsonObject != null) {
						int source = jsonObject.getIntValue("source");
						UmsAgentApiManager.trackXqFReceiveGift(source);
					}
				}
				break;
			case ITypeId.RED_PACKAGE_MSG:
				Log.e("TAG", "红包信时间13001：===========" + chat.getCTime() + chat.getNickname() + "======" + chat.getMsg());
				break;
			case "10063":
				if (isRewardClaimed("HAS_GET_RED_PACKAGE_GIRL_ID")) {
					return false;
				}
				// 继续向下检查
			case "10064":
				if (isRewardClaimed("HAS_CLICK_RED_PACKAGE_REWARD_GIRL_ID")) {
					return false;
				}
				// 继续向下检查
			case "10065":
				if (UserUtil.isVip()) {
					return false;
				}
				break;
		}
		return true;
	}

	/**
	 * VIP users count as claimed. Otherwise this is true when the comma-joined id string stored
	 * under key contains the sender id, and false when nothing is stored.
	 */
	private boolean isRewardClaimed(String key) {
		if (UserUtil.isVip()) {
			return true;
		}
		String ids = ShareUtil.getString(key, "");
		return !TextUtils.isEmpty(ids) && ids.contains(chat.getFrom());
	}

	/**
	 * Static accessor that the anonymous insert callback in processMessage uses to reach this
	 * handler's chat.
	 */
	public static Chat getChat(MessageChatHandler jsonChatHandler) {
		return jsonChatHandler.chat;
	}

	private void processMessage(StatisticsUtil.PushSource pushSource) {
		try {
			// Any exception in this method, including a missing type configuration, is printed and
			// the message is discarded.
			ConfigMessage_MessageType messageType = ConfigMessageUtil.MessageType(chat.getType());
			if (!isViewStyleKnown(messageType.getViewStyle())) {
				return;
			}
			StringUtils.isEmpty(messageType.getTypeId());
			// Duplicate check by msgId: only a message that is not yet stored is saved and
			// processed further.
			MessageBean messageByMsgId = MessageBeanDaoUtil.getMessageByMsgId(chat.getMsgId());
			if (messageByMsgId == null) {
				// Types flagged hide-for-VIP are only recorded in statistics for VIP users and are
				// never saved.
				if (messageType.getIsHideForVip() != null && messageType.getIsHideForVip() == 1 && UserUtil.isVip()) {
					//记录数据状态信息
					StatisticsUtil.recordMessageStatus(chat, pushSource);
					return;
				}
				// The three favor-grade view styles post a refresh event before the message is
				// saved.
				if (messageType.getViewStyle().equals(ViewStyle.MSG_FAVOR_GRADE) || messageType.getViewStyle().equals(ViewStyle.MSG_FAVOR_GRADE_EATH_OTHER) || messageType.getViewStyle().equals(ViewStyle.MSG_FAVOR_GRADE_HIGH_MARKS)) {
					EventBus.getDefault().post(new RefreshGradeStatusEvent());
				}

				// The callback runs after the insert and re-reads ext from the chat, so the
				// basicid is stored only once the message is in the local store.
				saveWithCallback(chat, messageType, new ResultCallBack() {
					@Override
					public void result(Object result) {
						if (getChat(MessageChatHandler.this) != null) {
							JSONObject jsonObject = JSON.parseObject(getChat(MessageChatHandler.this).getExt());
							if (jsonObject != null && jsonObject.containsKey("basicid")) {
								String basicid = jsonObject.getString("basicid");
								PreferenceUtil.putStringIn(UserUtil.getUidString() + "_" + getChat(MessageChatHandler.this).getFrom(), SHARE_BASICID_KEY, basicid);
							}

							//上报消息ums
							if (!TextUtils.isEmpty(YYKit.monitorMsgTypes) && YYKit.monitorMsgTypes.contains(getChat(MessageChatHandler.this).getType())) {
								// Reported only when the type id appears as a substring of the
								// comma-separated monitorMsgTypes setting.
								UmsAgentApiManager.trackXqInsertMsg(getChat(MessageChatHandler.this));
							}
						}
					}
				});

				//记录数据状态信息
				StatisticsUtil.recordMessageStatus(chat, pushSource);
				//关键词自动回复
				if (ViewStyle.MSG_TEXT.equals(messageType.getViewStyle())) {
					// The first keyword list is tried first and the second only when the first
					// finds no match, so a text message gets at most one auto reply.
					String receivedContent = chat.getMsg();
					boolean isKeywordMatch = matchKeywordAndReply(receivedContent, chat.getExt(), AppConfig.netRelationFirst, AppConfig.netSafetyFirst);
					if (!isKeywordMatch) {
						matchKeywordAndReply(receivedContent, chat.getExt(), AppConfig.netRelationSecond, AppConfig.netSafetySecond);
					}
				}
				// Type 10108 posts a PrivateDialogEvent with the sender's id, nickname and icon.
				if (chat.getType().equals("10108")) {
					String nickName = chat.getNickname();
					String logoUrl = chat.getIcon();
					String from = chat.getFrom();
					EventBus.getDefault().post(new PrivateDialogEvent(from, nickName, logoUrl));
				}
			} else {
				// Messages that are already stored are only logged, with no events, statistics or
				// replies.
				Log.e(TAG, "handleMsg: 信已存在 不处理 msgid:" + chat.getMsgId());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 检查View Style是本地实现过的 */
	private boolean isViewStyleKnown(String viewStyle) {
		//只保存需要显示的消息
		if (TextUtils.isEmpty(viewStyle)) {
			return false;
		}
		// Compares viewStyle with the value of every public field of ViewStyleImpl, including
		// inherited ones, read by reflection. Fields whose value is not a String throw
		// ClassCastException, which is caught, so they are skipped.
		ViewStyleImpl viewStyleImpl = new ViewStyleImpl();
		Field[] fields = ViewStyleImpl.class.getFields();
		for (int i = 0; fields != null && i < fields.length; i++) {
			try {
				String fieldVal = (String) fields[i].get(viewStyleImpl);
				if (viewStyle.equals(fieldVal)){
					return true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	/** 更新关系Ext */
	private static void updateRelationExt(final MessageBean messageBean) {
		// Runs on an IO thread. It loads the stored messages between the two ids, finds the
		// highest relationLevel in their ext, and writes it into this message's ext only when it
		// is higher. For example, stored levels 1, 3 and 2 with the bean at 2 become level 3; a
		// bean already at 3 is left unchanged.
		ThreadsUtil.runOnIo(new ThreadRequest<Object>() {
			@Override
			public Object run() {
				//查询消息记录，来判断是否需要插入聊天列表
				List<MessageBean> messageBeans = MessageBeanDaoUtil.getMessagesBetween(messageBean.getSendId(),messageBean.getReceiveId());
				//若消息记录为空，则不做操作
				if(CollectionUtils.isEmpty(messageBeans)){
					return null;
				}
				// The unread count is requested with an empty callback, so its result is not used
				// here.
				MessageBeanDaoUtil.countUnreadMessages(messageBean.getSendId(), messageBean.getReceiveId(),  new ResultCallBack() {
						@Override
						public void result(Object result) {
						}
					});
				
				int maxRelationLevel = 0;
				String maxRelationTag = null;
				// The strict less-than keeps the tag of the first message that reaches the highest
				// level.
				for (MessageBean message : messageBeans) {
					RelationExt relationExt = parseRelationExt(message.getExt());
					if (relationExt != null && maxRelationLevel < relationExt.getRelationLevel()) {
						maxRelationLevel = relationExt.getRelationLevel();
						maxRelationTag = relationExt.getRelationTag();
					}
				}
				// Zero means no stored message carried a positive relation level, so nothing is
				// written.
				if (maxRelationLevel == 0) {
					return null;
				}
				JSONObject jsonObject;
				RelationExt relationExt = null;// 消息中已有的等级ext
				if (TextUtils.isEmpty(messageBean.getExt())) {
					jsonObject = new JSONObject();
				} else {// 取messageBean里有没有关系等级
					jsonObject = JSON.parseObject(messageBean.getExt());
					if (jsonObject != null && jsonObject.containsKey("relationExt")) {
						relationExt = JSON.parseObject(jsonObject.getString("relationExt"), RelationExt.class);
					}
				}
				if (relationExt == null) {
					relationExt = new RelationExt();
				}
				//若messageBean内部已有等级，比较两者，使用高的。否则使用消息记录中最高等级。
				if (relationExt.getRelationLevel() < maxRelationLevel) {
					relationExt.setRelationLevel(maxRelationLevel);
					relationExt.setRelationTag(maxRelationTag);
					// The old relationExt key is replaced, the merged ext is written back, and the
					// conversation entry is rebuilt from the updated bean.
					jsonObject.remove("relationExt");
					jsonObject.put("relationExt", relationExt);
					messageBean.setExt(JSON.toJSONString(jsonObject));
					MessagesInboxDaoUtil.createConversationByNoticeBean(messageBean, null);
				}
				return null;
			}
		});
		}
		


	/** 将聊天内容转成messageBean */
	public static MessageBean toMessageBean(Chat chat) {
		// Field-by-field copy of the chat. isCreateByMyself is true when the logged-in user id
		// equals the sender id.
		MessageBean messageBean = new MessageBean();
		messageBean.setMsgId(chat.getMsgId());
		messageBean.setSendId(chat.getFrom());
		messageBean.setReceiveId(chat.getToUser());
		messageBean.setNickName(chat.getNickname());
		messageBean.setAvatar(chat.getIcon());
		messageBean.setContent(chat.getMsg());
		messageBean.setSendTime(chat.getCTime());
		messageBean.setTypeId(chat.getType());
		messageBean.setSex(chat.getSex());
		messageBean.setIsCreateByMyself(UserPreference.getUserId().equals(chat.getFrom()));
		messageBean.setExt(chat.getExt());
		messageBean.setPic(chat.getPic());
		return messageBean;
	}

	/** 保存消息至本地 */
	private static void saveWithCallback(Chat chat, ConfigMessage_MessageType messageType, ResultCallBack resultCallBack) {
		MessageBean messageBean = toMessageBean(chat);
		// Types configured with isHide 1 are stored with isShow 0, which also keeps them out of
		// updateRelationExt in saveMessage.
		if (messageType.getIsHide() != null && messageType.getIsHide() == 1) {
			messageBean.setIsShow(0);
		}
		saveMessage(messageBean, resultCallBack);
	}

	/** 保存消息至本地 */
	public static void handleChatList(List<Chat> chatList) {
		// Null or empty lists are a no-op; each chat goes through handleChat in list order.
		if (chatList == null || chatList.isEmpty()) {
			return;
		}
		for (int i = 0; i < chatList.size(); i++) {
			handleChat(chatList.get(i));
		}
	}

	/**
	 * Stores a chat with only the isHide rule applied: no per-type veto, view-style filter or
	 * msgId lookup happens here. A null chat is ignored.
	 */
	public static void handleChat(final Chat chat){
		if(chat != null){
			MessageBean messageBean = toMessageBean(chat);
			ConfigMessage_MessageType messageType = ConfigMessageUtil.MessageType(messageBean.getTypeId());
			if (messageType.getIsHide() != null && messageType.getIsHide() == 1) { // 隐藏的
				messageBean.setIsShow(0);
			}
			saveMessage(messageBean, null);
		}
	}

	/** 保存消息至本地 */
	private synchronized static void saveMessage(final MessageBean messageBean, final ResultCallBack resultCallBack) {
	        // Synchronized on the class. The insert callback first passes the row ids to the
	        // caller's callback, then starts the relation update only for visible messages not
	        // sent by the current user.
	        MessageBeanDaoUtil.insertMessage(messageBean, new ResultCallBack<long[]>() {
	            @Override
		            public void result(long[] ids) {
					
		                if (resultCallBack != null) {
		                    resultCallBack.result(ids);
		                }
		                if (!messageBean.isSendFromSelf() && messageBean.getIsShow() != 0) {
			                    updateRelationExt(messageBean);
			                }
		            }
		        });
	    }

	/** 收到距离提醒 */
	private void handleNearLocation(Chat chat) {
		// Acts only when ext contains distanceFlag. It takes the other party's id (the receiver if
		// the current user sent the message, otherwise the sender) and appends it to the
		// comma-joined list, so a stored ",7" with peer 42 becomes ",7,42".
		if (TextUtils.isEmpty(chat.getExt()) || !chat.getExt().contains("distanceFlag")) {
			return;
		}
		String s = ShareUtil.getString("LOCATION_NEAR_IDS", "");
		String userId;
		String fromUserId = chat.getFrom();
		if (fromUserId.equals(UserUtil.getUid() + "")) {
			userId = chat.getToUser();
		} else {
			userId = fromUserId;
		}
		s = s + "," + userId;
		ShareUtil.putString("LOCATION_NEAR_IDS", s);
		EventBus.getDefault().post(new LocationNearEvent());
	}

	/** 获取ext中的RelationExt */
	private static RelationExt parseRelationExt(String ext) {
		// Returns null when ext has no relationExt key or cannot be parsed into an object.
		RelationExt relationExt = null;
		JSONObject jsonObject = JSON.parseObject(ext);
		if (jsonObject != null && jsonObject.containsKey("relationExt")) {
			relationExt = JSON.parseObject(jsonObject.getString("relationExt"), RelationExt.class);
		}
		return relationExt;
	}

	/** 匹配关键词并回复 */
	private boolean matchKeywordAndReply(String receivedContent, String ext, String keyword, String netReplyContent) {
		// keyword is a comma-separated list. Entries starting with "regex:" are matched in full
		// against each run of digits in the message, so "abc123de45" is tested as "123" and "45".
		// Other entries match as plain substrings. The first matching entry stores one SYSTEM
		// reply and stops the loop.
		String[] keywords = null;
		boolean isKeywordMatch = false;
		if (!TextUtils.isEmpty(keyword)) {
			keywords = keyword.split("\\,");
		}
		if (keywords != null) {
			for (String key : keywords) {
				if (key.startsWith("regex:"))//使用正则表达式匹配
				{
					String lexical = key.replace("regex:", "");
					// Splitting on non-digits leaves empty strings between adjacent letters; these
					// are skipped below.
					String[] subMsgList = receivedContent.split("\\D");//过滤掉所有非数字
					if (subMsgList != null && subMsgList.length > 0) {
						for (String temp : subMsgList) {
							if (!TextUtils.isEmpty(temp)) {
								isKeywordMatch = temp.matches(lexical);//正则表达式匹配
								if (isKeywordMatch) {
									break;
								}
							}
						}
					}
				} else {
					if (receivedContent.contains(key))//使用关键词匹配
					{
						isKeywordMatch = true;
					}
				}
				if (isKeywordMatch) {
					MessageBean message = new MessageBean();
					message.setSendId(chat.getToUser());
					message.setReceiveId(chat.getFrom());
					message.setContent(netReplyContent);
					// One millisecond after the received message, so the reply sorts directly
					// after it.
					message.setSendTime(chat.getCTime() + 1);
					message.setTypeId(ITypeId.SYSTEM);
					message.setNickName(chat.getNickname());
					message.setAvatar(chat.getIcon());
					message.setSex(chat.getSex());
					message.setExt(ext);
					saveMessage(message, null);
					break;
				}
			}
		}
		return isKeywordMatch;
	}
}
