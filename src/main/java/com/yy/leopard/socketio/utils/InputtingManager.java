/*
 * Carries chat "typing" status over the socket. Incoming status is acknowledged at once, then
 * posted on EventBus as an InputtingEvent if the per-gender switch allows it and the sender is the
 * user whose chat is open, at most once per 8 seconds. Outgoing status is emitted at most once per
 * 8 seconds, or unthrottled through sendInputtingWithAck. Both timestamps are static, so the
 * throttles are shared by all chats.
 */
package com.yy.leopard.socketio.utils;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.comutils.crash.CrashReportProxy;
import com.yy.leopard.socketio.bean.InputStatusBean;
import com.yy.leopard.socketio.bean.InputtingEvent;
import com.yy.leopard.socketio.bean.MsgBean;
import com.yy.util.util.StringUtils;

import io.socket.client.Ack;

import org.greenrobot.eventbus.EventBus;

import com.yy.leopard.socketio.SocketHolder;

public class InputtingManager {
    public static final String EVENT_INPUTING = "inputingEvent";
    public static final int THROTTLE_MS = 8000;
    public static final int EXPIRE_MS = 10000;
    public static final Long DEFAULT_VALUE = 1L;
    public static final String TAG = InputtingManager.class.getSimpleName();

    /**
     * Both start at zero, so the first send and the first receive always pass the 8000 ms check.
     */
    private static long lastSendTime;
    private static long lastReceiveTime;

    /**
     * 通过ack回传消息状态
     */
    private static void sendReadAck(InputStatusBean inputStatusBean, Ack ack) {
        // The ack carries the received msgId with status 1 and message type "-1".
        if (ack == null) return;
        try {
            MsgBean msgBean = new MsgBean();
            msgBean.setMsgId(inputStatusBean.getMsgId());
            msgBean.setStatus(1);
            msgBean.setMsgType("-1");
            ack.call(JSON.toJSONString(msgBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 对方正在输入消息回调
     */
    public static void onMessageReceive(InputStatusBean inputStatusBean, Ack ack) {
        try {
            // 消息为空 不处理
            if (inputStatusBean == null || StringUtils.isEmpty(inputStatusBean.getMsgId())) {
                LogUtil.debug(TAG, "onMessageReceive inputStatusBean or msgid NULL");
                return;
            }
            // The ack goes out before the switch checks, so the sender is acknowledged even when
            // the indicator is off for this user.
            sendReadAck(inputStatusBean, ack);
            if (UserUtil.isMan() && !ToolsUtil.isOpenManInputing()) {
                return;
            }
            if (!UserUtil.isMan() && !ToolsUtil.isOpenWomanInputing()) {
                return;
            }

            if (!TextUtils.isEmpty(String.valueOf(inputStatusBean.getFromUserId())) && String.valueOf(inputStatusBean.getFromUserId()).equals(ChatActivity.mThisUserid)) {
                long current = System.currentTimeMillis();
                // For events at 0, 5000 and 8001 ms, the first and third are posted and the second
                // is dropped; a dropped event does not move the window.
                if (current - lastReceiveTime > THROTTLE_MS) {
                    Log.e("TAG", "发送事件，更新昵称为：正在输入...");
                    EventBus.getDefault().post(new InputtingEvent(inputStatusBean));
                    lastReceiveTime = System.currentTimeMillis();
                }

            }
        } catch (Exception e) {
            // Any failure is reported through CrashReportProxy instead of escaping the socket
            // callback.
            CrashReportProxy.reportChatException(TAG, e.getMessage());
        }

    }


    /**
     * 发送正在输入消息
     */
    public static void sendInputting(InputStatusBean inputStatusBean) {

        long currentTime = System.currentTimeMillis();
        Log.e("TAG", "正在输入---开始发送");
        // lastSendTime moves only after a real emit, so a call made with no socket does not start
        // the 8 second window.
        if (currentTime - lastSendTime > THROTTLE_MS) {

            if (SocketHolder.socket != null) {
                Log.e("TAG", "正在输入---发送成功");
                SocketHolder.socket.emit(EVENT_INPUTING, JSON.toJSONString(inputStatusBean));
                lastSendTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * 带ack的消息传递
     */
    public static void sendInputtingWithAck( InputStatusBean inputStatusBean, final Ack ack) {
        // Not throttled, and leaves lastSendTime untouched.
        Log.i("socket io arg input_msg   >>>", "socket check");
        if (SocketHolder.socket != null) {
            SocketHolder.socket.emit(EVENT_INPUTING, JSON.toJSONString(inputStatusBean), ack);
        }
    }
}
