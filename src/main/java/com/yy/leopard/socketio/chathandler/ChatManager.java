/*
 * Routes each incoming chat message after it is stored. A message is written to the database
 * first, and only a freshly inserted one goes on to a system-notice check, then to one category
 * handler chosen by its type, and finally to the header banner handler. Plain messages from other
 * users can be dropped by a per-stage quota for male users. Messages from the peer of the open
 * chat window can be held back for a server-given input delay while a typing indicator is shown.
 * The held message and its source live in two static fields shared by the delayed task and the
 * delay logic.
 */
package com.yy.leopard.socketio.chathandler;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.MessagesInboxDaoUtil;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.user.response.TransformerInfoResponse;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.db.utils.ChatDaoUtil;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.entities.ChatV2;
import com.yy.leopard.socketio.bean.InputStatusBean;
import com.yy.leopard.socketio.bean.InputtingEvent;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.leopard.socketio.utils.StatisticsUtil;
import com.yy.util.util.StringUtils;
import com.yy.util.util.YYKit;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天消息管理器
 * 统一管理聊天消息的分发和处理逻辑
 */
public class ChatManager {

    private static final String LOG_TAG = "ChatManager";

    /**
     * The message held back by an input delay, paired with currentSource; the delay logic sets the
     * two together and clears them together once the message is dispatched.
     */
    private static Chat currentChat;
    private static StatisticsUtil.PushSource currentSource;
    /**
     * Fires after the input delay and dispatches the held message only if both halves of the pair
     * are still set; if a newer message already flushed it, both are null and the task does
     * nothing.
     */
    private static Runnable sendTask = new Runnable() {
        @Override
        public void run() {
            if (getCurrentChat() != null && getCurrentSource() != null) {
                dispatchMessage(getCurrentChat(), getCurrentSource());
                currentChat = setCurrentChat(null);
                currentSource = setCurrentSource(null);
            }
        }
    };

    public static Chat getCurrentChat() {
        return currentChat;
    }

    /**
     * Returns the value it stored, so callers can assign it back to the field in one statement.
     */
    public static Chat setCurrentChat(Chat chat) {
        currentChat = chat;
        return currentChat;
    }

    public static StatisticsUtil.PushSource getCurrentSource() {
        return currentSource;
    }

    public static StatisticsUtil.PushSource setCurrentSource(StatisticsUtil.PushSource source) {
        currentSource = source;
        return currentSource;
    }


    /**
     * Clears each half of the held pair, on its own test, when the given chat comes from the user
     * whose chat window is open (ChatActivity.mThisUserid).
     */
    private static void clearPendingChat(Chat chat) {
        if (currentChat != null && !TextUtils.isEmpty(chat.getFrom()) && chat.getFrom().equals(ChatActivity.mThisUserid)) {
            currentChat = null;
        }
        if (currentSource != null && !TextUtils.isEmpty(chat.getFrom()) && chat.getFrom().equals(ChatActivity.mThisUserid)) {
            currentSource = null;
        }
    }

    public static void onChatReceived(final ChatV2 chatV2, final StatisticsUtil.PushSource source) {
        final String type = chatV2.getType();
        // A message with an empty type is logged and ignored before anything is stored.
        if (StringUtils.isEmpty(type)) {
            Log.e(LOG_TAG, "消息类型为空");
            return;
        }
        // Insertion reports the new row ids through this callback, so all routing happens only
        // after the write finishes.
        ChatDaoUtil.insertChat(chatV2, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] longs) {
                if (longs == null || longs.length == 0) {
                    return;
                }
                // Only a positive first row id counts as a stored message; any other value ends
                // handling, with no notice, sound or banner.
                if (longs[0] > 0) {
                    Chat chat = chatV2.toChat();
                    //先判断系统弹框
                    SystemNoticeHandler systemHandler = new SystemNoticeHandler(chat);
                    systemHandler.showNotice(source);
                    // Exactly one branch is taken: category two, negative types and category five
                    // go to their own handlers; any other type is a plain message, shown only if
                    // isOverLimit lets it through, which also uses up one unit of the quota.
                    if (ChatUtils.isCategoryTwo(type)) {
                        new NoticeChatHandler(chat).handle(source);
                    } else if (ChatUtils.isNegativeType(type)) {
                        new SpecialChatHandler(chat).handleSpecialChat(source);
                    } else if (ChatUtils.isCategoryFive(type)) {
                        new NormalBusinessChatHandler(chat).handle(source);
                    } else if (!isOverLimit(chat)) {
                        handleChatWithInputDelay(chat, source);
                        //播礼物提示音
                        new GiftChatAudioHandler(chat).handle(source);
                    }
                    // The banner handler runs for every stored message, including one dropped by
                    // the quota, and decides on its own whether to show anything.
                    new HeaderChatHandler(chat).handle(source);
                }
            }
        });
    }

    /**
     * 查找当前激活的阶段
     */
    private static TransformerInfoResponse.StageRelationCount findActiveStage(List<TransformerInfoResponse.StageRelationCount> stages) {
        long loginTime = UserUtil.getUser().getLoginTime();
        // Stage times count seconds since the user's login time, so with no recorded login (zero
        // or less) no stage applies.
        if (loginTime <= 0) {
            return null;
        }
        long elapsed = System.currentTimeMillis() - loginTime;
        // Returns the first stage whose limit is still ahead, so the list must be in rising time
        // order to find the current stage; 90 s after login with stages of 60 and 300 s, 90000 <
        // 60000 fails and 90000 < 300000 picks the 300 s stage. Past the last stage the result is
        // null.
        for (TransformerInfoResponse.StageRelationCount stage : stages) {
            if (elapsed < stage.getTime() * 1000) {
                return stage;
            }
        }
        return null;
    }

    /**
     * 处理带有输入延迟的聊天消息
     */
    private static void handleChatWithInputDelay(Chat chat, StatisticsUtil.PushSource source) {
        //判断当前是否在聊天窗口
        boolean isInChatWindow = ToolsUtil.isActivityOnTop(YYKit.getApp(), ChatActivity.class.getName());
        // A message is delayed only when the chat window is on top and shows this same sender;
        // anything else is dispatched at once.
        if (!isInChatWindow || TextUtils.isEmpty(chat.getFrom()) || !chat.getFrom().equals(ChatActivity.mThisUserid)) {
            dispatchMessage(chat, source);
            return;
        }

        //如果当前有被暂存的信息，则马上消费掉
        if (currentChat != null && currentSource != null) {
            // A held message is flushed before the new one so the two appear in arrival order; its
            // timer is removed first so sendTask cannot dispatch it a second time.
            if (sendTask != null) {
                UIUtils.removeCallbacks(sendTask);
            }
            dispatchMessage(currentChat, currentSource);
            currentChat = setCurrentChat(null);
            currentSource = setCurrentSource(null);
        }

        //检查消息是否需要输入延迟
        JSONObject jsonObject = JSON.parseObject(chat.getExt());
        Integer inputDelay = jsonObject != null ? jsonObject.getInteger("inputDelay") : null;
        if (inputDelay != null) {
            currentChat = setCurrentChat(chat);
            currentSource = setCurrentSource(source);
            if (!TextUtils.isEmpty(chat.getFrom()) && chat.getFrom().equals(ChatActivity.mThisUserid)) {
                //广播通知界面更新，正在输入中
                InputStatusBean inputStatusBean = new InputStatusBean();
                // Both ids are parsed as longs, so the from and toUser fields must hold numbers
                // here.
                inputStatusBean.setFromUserId(Long.parseLong(chat.getFrom()));
                inputStatusBean.setToUserId(Long.parseLong(chat.getToUser()));
                inputStatusBean.setType("1");
                inputStatusBean.setData("正在输入");
                inputStatusBean.setMsgId(chat.getMsgId());
                Log.e("TAG", "发送事件，更新昵称为：正在输入...");
                // Posted before the timer starts, so the window shows the typing state for the
                // whole delay.
                EventBus.getDefault().post(new InputtingEvent(inputStatusBean));
            }
            // 延时发送消息
            UIUtils.postDelayed(sendTask, inputDelay * 1000);
        } else {
            dispatchMessage(chat, source);
        }
    }


    /**
     * 分发普通消息
     */
    private static void dispatchMessage(Chat chat, StatisticsUtil.PushSource source) {
        // Plain messages end here, whether sent at once or after a delay.
        MessageChatHandler messageChatHandler = new MessageChatHandler(chat);
        messageChatHandler.handle(source);
    }


    public static void logMessage(String tag, String message) {
        // Writes the message both to the debug log and to the saved log.
        LogUtil.debug(tag, message);
        LogUtil.saveLog(tag, message);
    }

    /**
     * 检查是否超过限制
     */
    private static boolean isOverLimit(Chat chat) {
        // The quota applies only to male users and only to messages from someone else; each early
        // return below lets the message through.
        if (!UserUtil.isMan()) {
            return false;
        }
        if (Long.toString(UserUtil.getUid()).equals(chat.getFrom())) {
            return false;
        }
        // Senders for which UserUtil.containsUserId returns true are exempt, and so is any message
        // whose ext carries limit "1".
        if (UserUtil.containsUserId(Long.parseLong(chat.getFrom()))) {
            return false;
        }
        if (!TextUtils.isEmpty(chat.getExt())) {
            JSONObject jsonObject = JSON.parseObject(chat.getExt());
            if (jsonObject != null) {
                String limit = jsonObject.getString("limit");
                if ("1".equals(limit)) {
                    return false;
                }
            }
        }

        TransformerInfoResponse transformerInfoResponse = Constant.transformerInfo;
        // With no transformer config, or with its open flag at 0, nothing is limited.
        if (transformerInfoResponse == null) {
            return false;
        }
        if (transformerInfoResponse.getOpen() == 0) {
            return false;
        }
        TransformerInfoResponse.StageRelationCount activeStage = null;
        // Type 1 measures stages from the login info list and type 2 from the register info list,
        // both against time since login; any other type leaves no active stage, so nothing is
        // limited.
        if (Constant.transformerStageType == 1) {
            activeStage = findActiveStage(Constant.transformerInfo.getLoginInfo());
        } else if (Constant.transformerStageType == 2) {
            activeStage = findActiveStage(Constant.transformerInfo.getRegisterInfo());
        }

        if (activeStage != null) {
            // Senders the inbox already has a relation with are not counted against the quota.
            if (MessagesInboxDaoUtil.hasRelation(chat.getFrom())) {
                return false;
            }
            // A stage quota of zero or less blocks every such message.
            if (activeStage.getNum() <= 0) {
                return true;
            }

            // usedStageCount counts messages let through in the current stage, keyed by that
            // stage's time; entering a new stage resets the count to zero.
            if (Constant.usedStageCount.getTime() != activeStage.getTime()) {
                Constant.usedStageCount.setTime(activeStage.getTime());
                Constant.usedStageCount.setNum(0);
            }
            // With a quota of 3, the first three messages raise the count to 1, 2 and 3 and pass;
            // the fourth finds 3 >= 3 and is blocked. The count rises only when a message is let
            // through.
            if (Constant.usedStageCount.getNum() >= activeStage.getNum()) {
                return true;
            }
            Constant.usedStageCount.setNum(Constant.usedStageCount.getNum() + 1);
        }

        return false;
    }
}
