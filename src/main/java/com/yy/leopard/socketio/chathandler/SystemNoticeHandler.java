/*
 * Turns one incoming Chat message into a system notification, but only while the stored notice
 * switch is on and the app's front-task count is zero or less. showNotice first asks
 * buildNoticeBean for the sender, text and unread count, split three ways by type: types starting
 * with "2", negative types other than "-10013" (where only "-10008" yields a bean), and all other
 * types. Each branch then sets a notice level, either from config or fixed, and shapes the text,
 * using buildNoticeText for the last branch. That level is checked against the user's gender
 * before showing, and createPendingIntent supplies the tap target. A gift message may also post a
 * sound event afterwards.
 */
package com.yy.leopard.socketio.chathandler;

import android.app.PendingIntent;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.MessagesInboxDaoUtil;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.main.event.PlayGiftAudioEvent;
import com.yy.leopard.business.msg.chat.bean.GiftMsgBean;
import com.yy.leopard.business.msg.constants.ITypeId;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.config.ConfigMessageUtil;
import com.yy.leopard.config.ConfigNotifyUtil;
import com.yy.leopard.config.model.ConfigMessage_MessageType;
import com.yy.leopard.config.model.ConfigNotify_notifyType;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.entities.SystemNoticeBean;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.leopard.socketio.utils.NotificationUtil;
import com.yy.leopard.socketio.utils.StatisticsUtil;
import com.yy.util.util.YYKit;

import org.greenrobot.eventbus.EventBus;

public class SystemNoticeHandler implements IChatHandler {
    /**
     * The message being turned into a notice; every method reads its type, sender, text or ext
     * JSON from here.
     */
    private Chat chat;
    /**
     * View-style codes compared with ConfigMessage_MessageType.getViewStyle() to pick the notice
     * wording.
     */
    public class MessageType {
        public static final String STYLE_TEXT = "100";
        public static final String STYLE_IMAGE = "200";
        public static final String STYLE_VOICE = "300";
        public static final String STYLE_VIDEO = "400";
        public static final String STYLE_GIFT_RECEIVED = "500";
        public static final String STYLE_GIFT_SENT = "600";
    }

    /**
     * Levels as returned by getNeedNotice(); NOTICE_NONE stops showNotice, and the two
     * single-gender levels are checked against UserUtil.isMan().
     */
    public class NoticeType {
        public static final int NOTICE_NONE = 0;
        public static final int NOTICE_MAN_ONLY = 1;
        public static final int NOTICE_WOMAN_ONLY = 2;
        public static final int NOTICE_ALL = 3;
    }

    public SystemNoticeHandler(Chat chat) {
        this.chat = chat;
    }

    /**
     * The count uses unread plus one so the current message is included: with 2 unread the text
     * becomes "[3条]" + nickname + the style's wording, while with 0 unread there is no prefix.
     * Text style appends baseText and the media styles a fixed label. A view style not listed here
     * returns baseText unchanged, without the nickname.
     */
    private String buildNoticeText(SystemNoticeBean noticeBean, String baseText, ConfigMessage_MessageType messageType) {
        String noticeText = baseText;
        
        // 如果有未读消息，添加未读数量前缀
        if (noticeBean.getUnreadNumber() + 1 > 1) {
            switch (messageType.getViewStyle()) {
                case MessageType.STYLE_TEXT:
                    noticeText = "[" + (noticeBean.getUnreadNumber() + 1) + "条]" + noticeBean.getNickName() + baseText;
                    break;
                case MessageType.STYLE_IMAGE:
                    noticeText = "[" + (noticeBean.getUnreadNumber() + 1) + "条]" + noticeBean.getNickName() + "【图片】";
                    break;
                case MessageType.STYLE_VOICE:
                    noticeText = "[" + (noticeBean.getUnreadNumber() + 1) + "条]" + noticeBean.getNickName() + "【语音】";
                    break;
                case MessageType.STYLE_VIDEO:
                    noticeText = "[" + (noticeBean.getUnreadNumber() + 1) + "条]" + noticeBean.getNickName() + "【视频】";
                    break;
                case MessageType.STYLE_GIFT_RECEIVED:
                    noticeText = "[" + (noticeBean.getUnreadNumber() + 1) + "条]" + noticeBean.getNickName() + "领取了你的礼物，点击查看";
                    break;
                case MessageType.STYLE_GIFT_SENT:
                    // The gift name comes from the chat's ext JSON parsed as GiftMsgBean.
                    GiftMsgBean giftBean = JSON.parseObject(chat.getExt(), GiftMsgBean.class);
                    noticeText = "[" + (noticeBean.getUnreadNumber() + 1) + "条]" + noticeBean.getNickName() + "送你【" + giftBean.getGiftName() + "】，点击领取";
                    break;
            }
        } else {
            switch (messageType.getViewStyle()) {
                case MessageType.STYLE_TEXT:
                    noticeText = noticeBean.getNickName() + baseText;
                    break;
                case MessageType.STYLE_IMAGE:
                    noticeText = noticeBean.getNickName() + "【图片】";
                    break;
                case MessageType.STYLE_VOICE:
                    noticeText = noticeBean.getNickName() + "【语音】";
                    break;
                case MessageType.STYLE_VIDEO:
                    noticeText = noticeBean.getNickName() + "【视频】";
                    break;
                case MessageType.STYLE_GIFT_RECEIVED:
                    noticeText = noticeBean.getNickName() + "领取了你的礼物，点击查看";
                    break;
                case MessageType.STYLE_GIFT_SENT:
                    GiftMsgBean giftBean = JSON.parseObject(chat.getExt(), GiftMsgBean.class);
                    noticeText = noticeBean.getNickName() + "送你【" + giftBean.getGiftName() + "】，点击领取";
                    break;
            }
        }
        
        return noticeText;
    }

    /**
     * Returns null only for negative types other than "-10013" and "-10008", which makes
     * showNotice skip the message. The other two branches leave action and title unset and look up
     * this sender's unread count in the current user's inbox.
     */
    private SystemNoticeBean buildNoticeBean() {
        SystemNoticeBean noticeBean = new SystemNoticeBean();
        
        // 构建管理员/恋爱大师消息
        if (ChatUtils.isCategoryTwo(chat.getType())) {
            noticeBean.setSendId(chat.getFrom());
            noticeBean.setContent(chat.getMsg());
            noticeBean.setUnreadNumber(MessagesInboxDaoUtil.getUnReadCount(String.valueOf(UserUtil.getUid()), chat.getFrom()));
            
            // 设置发送者昵称
            if (ChatUtils.isAdmin(noticeBean.getSendId())) {
                // Sender id "1" (ChatUtils.ADMIN_ID) and id "3" get fixed prefixes; any other
                // sender of this category gets the system-notice prefix.
                noticeBean.setNickName("管理员：");
            } else if (ChatUtils.isLoveMaster(noticeBean.getSendId())) {
                noticeBean.setNickName("恋爱大师：");
            } else {
                noticeBean.setNickName("系统通知：");
            }
        } 
        // 构建系统消息
        else if (!chat.getType().equals("-10013") && ChatUtils.isNegativeType(chat.getType())) {
            // 推送通知
            if (chat.getType().equals("-10008")) {
                // Type "-10008" has no unread count; its nickname comes from the chat, and action
                // and title come from two keys of the ext JSON, which is parsed once per key.
                noticeBean.setSendId(chat.getFrom());
                noticeBean.setContent(chat.getMsg());
                noticeBean.setNickName(chat.getNickname() + ": ");
                noticeBean.setAction(JSON.parseObject(chat.getExt()).getInteger("action"));
                noticeBean.setTitle(JSON.parseObject(chat.getExt()).getString("title"));
            } else {
                // A null bean makes showNotice return before any notification is built.
                noticeBean = null;
            }
        } 
        // 构建其他消息
        else {
            // Covers types not starting with "2" or "-", and also "-10013", which the branch above
            // excludes.
            noticeBean.setSendId(chat.getFrom());
            noticeBean.setContent(chat.getMsg());
            noticeBean.setNickName(chat.getNickname() + ": ");
            noticeBean.setUnreadNumber(MessagesInboxDaoUtil.getUnReadCount(String.valueOf(UserUtil.getUid()), chat.getFrom()));
        }
        
        return noticeBean;
    }

    /**
     * Action 0 or 1 passes through to MainActivity.generalIntent and any other action becomes 2.
     * The request code is the current time cast to int, so calls at different milliseconds get
     * separate PendingIntents instead of one matching an earlier equal intent.
     */
    private PendingIntent createPendingIntent(int action) {
        Intent intent;
        
        // 根据不同的action创建不同的intent
        switch (action) {
            case 0:
                intent = MainActivity.generalIntent(UIUtils.getContext().getPackageName(), 0,
                        "1", chat.getType());
                break;
            case 1:
                intent = MainActivity.generalIntent(UIUtils.getContext().getPackageName(), 1,
                        "1", chat.getType());
                break;
            default:
                intent = MainActivity.generalIntent(UIUtils.getContext().getPackageName(), 2,
                        "1", chat.getType());
                break;
        }
        
        // 设置来源标识
        if (chat.getType().equals("-10008")) {
            // The FROM extra sets type "-10008" apart from every other notice type.
            intent.putExtra("FROM", "Notification_GeTui");
        } else {
            intent.putExtra("FROM", "Notification");
        }
        
        return PendingIntent.getActivity(UIUtils.getContext(), (int) System.currentTimeMillis(), intent, 0);
    }
    
    @Override
    public void handle(StatisticsUtil.PushSource pushSource) {
        showNotice(pushSource);
    }

    public void showNotice(StatisticsUtil.PushSource pushSource) {
        // 检查通知开关和应用状态
        if (ShareUtil.getBoolean("NOTICER_SWITCH", true) && LeopardApp.getInstance().getFrontTask() <= 0) {
            // Nothing below runs unless the switch (true when never stored) is on and the
            // front-task count is zero or less, and that includes the gift sound check at the end.
            SystemNoticeBean noticeBean = buildNoticeBean();
            if (noticeBean == null) {
                return;
            }
            
            String title = ToolsUtil.getAppName();
            String content = noticeBean.getContent();
            // The notification id is the sender id parsed as a long and cast to int, so ids beyond
            // int range wrap (4294967297 becomes 1). A non-numeric sender id throws
            // NumberFormatException.
            int id = (int) Long.parseLong(noticeBean.getSendId());
            int needNotice = NoticeType.NOTICE_NONE;
            
            // 处理不同类型的消息
            if (ChatUtils.isCategoryTwo(chat.getType())) {
                // For types starting with "2" the notify-type config alone sets the level, and the
                // prefix chosen in buildNoticeBean goes before the content.
                ConfigNotify_notifyType systemMsgType = ConfigNotifyUtil.notifyType(chat.getType());
                needNotice = systemMsgType.getNeedNotice();
                
                if (needNotice == NoticeType.NOTICE_NONE) {
                    return;
                }
                
                content = noticeBean.getNickName() + content;
            } 
            // 系统消息
            else if (!chat.getType().equals("-10013") && ChatUtils.isNegativeType(chat.getType())) {
                // Only "-10008" gets here, since other types in this branch got a null bean. It
                // always shows to everyone, is titled from the ext JSON instead of the app name,
                // and reports 1 or 0 for whether system notifications are enabled.
                if (chat.getType().equals("-10008")) {
                    needNotice = NoticeType.NOTICE_ALL;
                    title = noticeBean.getTitle();
                    if (NotificationUtil.isNotificationEnabled(UIUtils.getContext())) {
                        UmsAgentApiManager.reportNotificationState(1);
                    } else {
                        UmsAgentApiManager.reportNotificationState(0);
                    }
                }
            } 
            // 其他消息
            else {
                ConfigMessage_MessageType messageType = ConfigMessageUtil.MessageType(chat.getType());
                // "-10013" starts from its config entry but forces gift-received wording and the
                // all-users level by changing the object ConfigMessageUtil returned.
                if(chat.getType().equals("-10013")){
                    messageType.setViewStyle(MessageType.STYLE_GIFT_RECEIVED);
                    messageType.setNeedNotice(NoticeType.NOTICE_ALL);
                }
                needNotice = messageType.getNeedNotice();
                
                if (needNotice == NoticeType.NOTICE_NONE) {
                    return;
                }
                
                content = buildNoticeText(noticeBean, content, messageType);
            }
            
            // 根据通知类型决定是否显示通知
            switch (needNotice) {
                // 所有用户
                case NoticeType.NOTICE_ALL:
                    // A level not handled by these three cases shows nothing; each notice that is
                    // shown is also logged with the chat type.
                    NotificationUtil.showNotification(UIUtils.getContext(), id, title, content, createPendingIntent(noticeBean.getAction()));
                    UmsAgentApiManager.onNotificationShow(chat.getType());
                    break;
                // 男性用户
                case NoticeType.NOTICE_MAN_ONLY:
                    // MAN_ONLY shows only when UserUtil.isMan() is true, and WOMAN_ONLY only when
                    // it is false.
                    if (UserUtil.isMan()) {
                        NotificationUtil.showNotification(UIUtils.getContext(), id, title, content, createPendingIntent(noticeBean.getAction()));
                        UmsAgentApiManager.onNotificationShow(chat.getType());
                    }
                    break;
                // 女性用户
                case NoticeType.NOTICE_WOMAN_ONLY:
                    if (!UserUtil.isMan()) {
                        NotificationUtil.showNotification(UIUtils.getContext(), id, title, content, createPendingIntent(noticeBean.getAction()));
                        UmsAgentApiManager.onNotificationShow(chat.getType());
                    }
                    break;
            }

            // Runs whether or not a notification was shown above. For a woman with system
            // notifications enabled and a gift-type message, PlayGiftAudioEvent is posted only
            // while the ext JSON's expireTime is still later than the server time.
            if(!UserUtil.isMan() && NotificationUtil.isNotificationEnabled(YYKit.getApp()) && chat.getType().equals(ITypeId.GIFT)){
                long expireTime = JSON.parseObject(chat.getExt()).getLong("expireTime");
                if(expireTime> TimeSyncUtil.getServerTime()) {
                    EventBus.getDefault().post(new PlayGiftAudioEvent());
                }
            }
        }
    }
}
