/*
 * Gives static access to the EaseImMessage table through EaseImDatabase's easeImMessageDao. Most
 * reads and writes are wrapped in a ThreadRequest handed to ThreadsUtil.runWithCallBack, with the
 * result delivered to a ResultCallBack. update, getUnreadMessageCount, getLastMessage and
 * deleteMessageByMsgId instead call the DAO directly on the caller's thread. Most queries pass
 * UserUtil.getUid() so rows are scoped to the current user. Inserts, and updates when asked, post
 * RefreshChatFamilyEvent for the group, and deletes by message id post RefreshDeleteMsg.
 */
package com.yy.leopard.easeim.db.utils;

import com.hyphenate.chat.EMMessage;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.easeim.db.EaseImDatabase;
import com.yy.leopard.easeim.db.entities.EaseImMessage;
import com.yy.leopard.easeim.event.RefreshChatFamilyEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EaseImMessageDaoUtils {

    /**
     * Loads up to 50 rows for the group through the ascending query, passing firstMsgTime
     * unchanged as the time bound.
     */
    public static void getHistoryEaseImMessageList(final String hxGroupId, final long firstMsgTime, ResultCallBack<List<EaseImMessage>> listResultCallBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<EaseImMessage>>() {
            @Override
            public List<EaseImMessage> run() {
                return EaseImDatabase.getInstance().easeImMessageDao().getMessageByGroupIdASC(UserUtil.getUid(), hxGroupId, firstMsgTime, 50);
            }
        }, listResultCallBack);
    }

    /**
     * 带有时间戳的全部消息数据
     */
    public static void getAllNewMessageById(final String hxGroupId, long roomTime, ResultCallBack<List<EaseImMessage>> listResultCallBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<EaseImMessage>>() {
            @Override
            public List<EaseImMessage> run() {
                return EaseImDatabase.getInstance().easeImMessageDao().getAllNewMessageById(UserUtil.getUid(), hxGroupId, roomTime);
            }
        }, listResultCallBack);
    }

    /**
     * 获取最新的数据
     */
    public static void getNewEaseMessageList(final String hxGroupId, ResultCallBack<List<EaseImMessage>> listResultCallBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<EaseImMessage>>() {
            @Override
            public List<EaseImMessage> run() {
                // Unlike the history call, this passes no time bound; it asks the descending query
                // for up to 50 rows of the group.
                return EaseImDatabase.getInstance().easeImMessageDao().getMessageByGroupIdDESC(UserUtil.getUid(), hxGroupId, 50);
            }
        }, listResultCallBack);
    }

    /**
     * 插入数据
     *
     * @param isShowUnRead :true更新房间未读消息数量，false不更新房间数量
     */
    public static void insert(final EaseImMessage[] imMessages, boolean isShowUnRead, ResultCallBack<long[]> listResultCallBack) {
        // A null array is ignored and the callback is never called.
        if (imMessages == null) {
            return;
        }
        ThreadsUtil.runWithCallBack(new ThreadRequest<long[]>() {
            @Override
            public long[] run() {
                long[] insert = EaseImDatabase.getInstance().easeImMessageDao().insert(imMessages);
                if (imMessages != null && isShowUnRead) {
                    // When isShowUnRead is true the array must hold at least one element, because
                    // the last one picks the group to refresh. For a batch from groups A, A, B,
                    // only B gets a RefreshChatFamilyEvent.
                    EaseImMessage easeImMessage = imMessages[imMessages.length - 1];
                    RefreshChatFamilyEvent refreshChatFamilyEvent = new RefreshChatFamilyEvent(easeImMessage.getHxGroupId());
                    EventBus.getDefault().post(refreshChatFamilyEvent);
                }
                return insert;
            }
        }, listResultCallBack);
    }

    public static void insert(final EaseImMessage imMessage, ResultCallBack<long[]> listResultCallBack) {
        if (imMessage == null) {
            return;
        }
        ThreadsUtil.runWithCallBack(new ThreadRequest<long[]>() {
            @Override
            public long[] run() {
                // The single-message insert always posts the refresh for its group; there is no
                // flag as in the array form.
                long[] insert = EaseImDatabase.getInstance().easeImMessageDao().insert(imMessage);
                if (imMessage != null) {
                    RefreshChatFamilyEvent refreshChatFamilyEvent = new RefreshChatFamilyEvent(imMessage.getHxGroupId());
                    EventBus.getDefault().post(refreshChatFamilyEvent);
                }
                return insert;
            }
        }, listResultCallBack);
    }

    /**
     * Updates synchronously on the caller's thread; the refresh event is posted only when
     * isUpdateUnreadMsg is true.
     */
    public static void update(EaseImMessage bean, boolean isUpdateUnreadMsg) {
        EaseImDatabase.getInstance().easeImMessageDao().update(bean);
        //是否重新刷新未读消息数
        if (isUpdateUnreadMsg) {
            RefreshChatFamilyEvent refreshChatFamilyEvent = new RefreshChatFamilyEvent(bean.getHxGroupId());
            EventBus.getDefault().post(refreshChatFamilyEvent);
        }
    }

    public static int getUnreadMessageCount(String chatRooId) {
        // Synchronous. The time saved under EXIT_FAMILY_CHATROOM_TIME is the bound passed to the
        // DAO's unread count for this room and user.
        long lastExitTime = ShareUtil.getLong("EXIT_FAMILY_CHATROOM_TIME");
        return EaseImDatabase.getInstance().easeImMessageDao().getUnreadCount(UserUtil.getUid(), chatRooId, lastExitTime);
    }

    /**
     * 获取房间中的最后一条消息
     */
    public static EaseImMessage getLastMessage(String hxGroupId) {
        return EaseImDatabase.getInstance().easeImMessageDao().getLastMessageByGroupId(UserUtil.getUid(), hxGroupId);
    }

    /**
     * 删除群组消息
     */
    public static void delegeGroupMsg(String hxGroupId) {
        // The delete runs through ThreadsUtil with no callback and posts no event, so callers get
        // no completion signal from here.
        ThreadsUtil.runWithCallBack(new ThreadRequest<Void>() {
            @Override
            public Void run() {
                EaseImDatabase.getInstance().easeImMessageDao().deleteGroupMsg(UserUtil.getUid(), hxGroupId);
                return null;
            }
        }, null);
    }

    public static void getByMsgType(final String msgType, final String hxGroupId,
                                    ResultCallBack<List<EaseImMessage>> listResultCallBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<EaseImMessage>>() {
            @Override
            public List<EaseImMessage> run() {
                // Unlike the other queries, this one is not given the user id.
                return EaseImDatabase.getInstance().easeImMessageDao().getByMsgType(msgType, hxGroupId);
            }
        }, listResultCallBack);
    }

    /**
     * 根据环信消息id删除消息，只有群聊消息会从数据库删除
     */
    public static int deleteMessageByMsgId(String chatRoomId, String msgId, EMMessage.ChatType chatType, String msgUuid) {
        // Only GroupChat rows are removed; for ChatRoom and other types delete stays 0.
        // RefreshDeleteMsg is still posted for every type, with the room id, message id and uuid,
        // for listeners to act on.
        int delete = 0;
        switch (chatType) {
            case GroupChat://群聊
                delete = EaseImDatabase.getInstance().easeImMessageDao().deleteMessageByMsgId(msgId);
                break;
        }
        RefreshDeleteMsg refreshDeleteMsg = new RefreshDeleteMsg();
        refreshDeleteMsg.setChatRoomId(chatRoomId);
        refreshDeleteMsg.setMsgId(msgId);
        refreshDeleteMsg.setUuid(msgUuid);
        EventBus.getDefault().post(refreshDeleteMsg);
        return delete;
    }


    /**
     * 红包信息列表
     */
    public static void getRedPacketById(final String hxGroupId, long startTime, ResultCallBack<List<EaseImMessage>> listResultCallBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<EaseImMessage>>() {
            @Override
            public List<EaseImMessage> run() {
                // Returns the red packet rows for the current user and group, with startTime
                // passed as the bound.
                return EaseImDatabase.getInstance().easeImMessageDao().getRedPacketById(UserUtil.getUid(), hxGroupId, startTime);
            }
        }, listResultCallBack);
    }

    /**
     * Both at-me queries take the caller's lastExitTime as the bound: this one returns the rows
     * and getAitMeUnreadCount returns only their count.
     */
    public static void getAllAitMeMsg(String hxGroupId, long lastExitTime, ResultCallBack<List<EaseImMessage>> listResultCallBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<EaseImMessage>>() {
            @Override
            public List<EaseImMessage> run() {
                return EaseImDatabase.getInstance().easeImMessageDao().getAllAitMeMsgList(UserUtil.getUid(), hxGroupId, lastExitTime);
            }
        }, listResultCallBack);
    }

    public static void getAitMeUnreadCount(String hxGroupId, long lastExitTime, ResultCallBack<Integer> listResultCallBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                return EaseImDatabase.getInstance().easeImMessageDao().getAitMeUnreadCount(UserUtil.getUid(), hxGroupId, lastExitTime);
            }
        }, listResultCallBack);
    }
}
