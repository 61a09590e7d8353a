/*
 * Sends and receives read receipts over the push socket held in SocketHolder. Outgoing receipts go
 * out as JSON. Incoming ones are acknowledged, applied to the local message table on an IO thread,
 * and announced with a chat refresh event.
 */
package com.yy.leopard.socketio.utils;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.RefreshChatEvent;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.socketio.SocketHolder;
import com.yy.leopard.socketio.bean.MessageReadedBean;
import com.yy.leopard.socketio.bean.MsgBean;

import org.greenrobot.eventbus.EventBus;

import io.socket.client.Ack;

/** "Read" receipts between the two sides of a chat, over the push socket. */
public class OtherReadMsgManager {
    public static final String EVENT_READED = "msgReadedEvent";

    private OtherReadMsgManager() {
    }

    /** Tells the other side that the user read its messages up to the bean's time. */
    public static void sendReadedMsg(MessageReadedBean bean) {
        // With no socket the receipt is dropped, not queued.
        if (bean == null || SocketHolder.socket == null) {
            return;
        }
        SocketHolder.socket.emit(EVENT_READED, JSON.toJSONString(bean));
    }

    /**
     * The other side (bean.userId) read the user's messages up to bean.lastReadedTime: they are
     * marked read and the chat refreshes. The receipt is acknowledged.
     */
    public static void onMessageRead(final MessageReadedBean bean, Ack ack) {
        // The ack goes out before the bean is checked, so the sender is acknowledged even for an
        // empty receipt. An ack error is logged and never rethrown.
        if (ack != null) {
            MsgBean msgBean = new MsgBean();
            msgBean.setMsgType(EVENT_READED);
            msgBean.setStatus(1);
            try {
                ack.call(JSON.toJSONString(msgBean));
            } catch (RuntimeException e) {
                LogUtil.error("OtherReadMsgManager", "ack failed: " + e);
            }
        }
        if (bean == null) {
            return;
        }
        // The reader id becomes a String to match the DAO's peer argument and the refresh event.
        final String reader = String.valueOf(bean.getUserId());
        ThreadsUtil.runOnIo(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                // markReadByPeer returns the number of rows changed. When it is 0, no refresh
                // event is posted.
                int changed = AppDatabase.getmInstance().messageBeanDao().markReadByPeer(UserUtil.getUidString(), reader, bean.getLastReadedTime());
                if (changed > 0) {
                    EventBus.getDefault().post(new RefreshChatEvent(reader));
                }
                return changed;
            }
        });
    }
}
