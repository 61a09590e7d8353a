/*
 * Gives static access to JoinFamilyMessage rows through EaseImDatabase's joinFamilyMessageDao,
 * mostly inside ThreadsUtil.runWithCallBack requests. Inserts post RefreshJoinFamilyEvent and
 * updates post nothing. getApplyJoinFamilyList and hasNewMsg share the time stored under
 * LAST_EXIT_FAMILY_APPLY_PAGE. Loading the apply list stamps the current server time, and
 * hasNewMsg later asks the DAO to count -30002 messages for the room and user against that stamp.
 */
package com.yy.leopard.easeim.db.utils;

import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.easeim.db.EaseImDatabase;
import com.yy.leopard.easeim.db.entities.JoinFamilyMessage;
import com.yy.leopard.easeim.event.RefreshJoinFamilyEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JoinFamilyMessageDaoUtils {

    /**
     * A null list is ignored, but an empty list still reaches the DAO and still posts
     * RefreshJoinFamilyEvent, as happens for each received batch from EmClientHelper.
     */
    public static void insert(List<JoinFamilyMessage> msgList, ResultCallBack<long[]> listResultCallBack) {
        if (msgList == null) {
            return;
        }
        ThreadsUtil.runWithCallBack(new ThreadRequest<long[]>() {
            @Override
            public long[] run() {
                JoinFamilyMessage[] messages = new JoinFamilyMessage[msgList.size()];
                long[] insert = EaseImDatabase.getInstance().joinFamilyMessageDao().insert(msgList.toArray(messages));
                EventBus.getDefault().post(new RefreshJoinFamilyEvent());
                return insert;
            }
        }, listResultCallBack);
    }

    /**
     * The batch update returns the DAO's result through the callback and posts no event.
     */
    public static void update(List<JoinFamilyMessage> bean, ResultCallBack<Integer> listResultCallBack) {
        if (bean == null) {
            return;
        }
        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                JoinFamilyMessage[] messages = new JoinFamilyMessage[bean.size()];
                return EaseImDatabase.getInstance().joinFamilyMessageDao().update(bean.toArray(messages));
            }
        }, listResultCallBack);
    }

    /**
     * Runs synchronously on the caller's thread and posts no event.
     */
    public static void update(JoinFamilyMessage bean) {
        EaseImDatabase.getInstance().joinFamilyMessageDao().update(bean);
    }

    public static void insert(final JoinFamilyMessage imMessage, ResultCallBack<long[]> listResultCallBack) {
        if (imMessage == null) {
            return;
        }
        ThreadsUtil.runWithCallBack(new ThreadRequest<long[]>() {
            @Override
            public long[] run() {
                long[] insert = EaseImDatabase.getInstance().joinFamilyMessageDao().insert(imMessage);
                EventBus.getDefault().post(new RefreshJoinFamilyEvent());
                return insert;
            }
        }, listResultCallBack);
    }

    public static void getApplyJoinFamilyList(String roomId, int status,
                                        ResultCallBack<List<JoinFamilyMessage>> listResultCallBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<JoinFamilyMessage>>() {
            @Override
            public List<JoinFamilyMessage> run() {
                // The stamp is written each time this list is loaded, before the query runs, so
                // hasNewMsg measures from the latest load. Only -30002 rows are listed, not
                // -30003.
                ShareUtil.putLong("LAST_EXIT_FAMILY_APPLY_PAGE", TimeSyncUtil.getServerTime());
                return EaseImDatabase.getInstance().joinFamilyMessageDao()
                        .getMessageListByMsgType(roomId, UserUtil.getUidString(), "-30002", status);
            }
        }, listResultCallBack);
    }

    public static boolean hasNewMsg(String chatroomId) {
        // Synchronous; returns true when the DAO's count of -30002 messages for this room and
        // user, given the stored stamp, is above zero.
        long lastExitTime = ShareUtil.getLong("LAST_EXIT_FAMILY_APPLY_PAGE");
        return EaseImDatabase.getInstance().joinFamilyMessageDao()
                .hasNewMessage(chatroomId, UserUtil.getUidString(), "-30002", lastExitTime) > 0;
    }

}
