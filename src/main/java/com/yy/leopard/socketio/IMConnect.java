/*
 * Keeps one socket.io connection to the IM server in shared static state. connectSocket tears down
 * the old socket and timers, opens a new socket with the user token, registers the event listeners
 * and connects. On each connect event, a per-second timer sends offline-message requests at the
 * seconds listed in AppConfig.pullOfflineMsgStep. Every pushed heartbeat re-arms a timeout; if it
 * fires, the code marks an offline pull, reconnects and records a time window, so offline messages
 * received afterwards are counted and reported. Chats are acknowledged, checked against the local
 * database for duplicates and then handed to ChatManager.
 */
package com.yy.leopard.socketio;

import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.comutils.crash.CrashReportProxy;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.db.utils.ChatDaoUtil;
import com.yy.leopard.entities.ChatV2;
import com.yy.leopard.multiproduct.videoline.bean.YyRtmMassage;
import com.yy.leopard.socketio.bean.InputStatusBean;
import com.yy.leopard.socketio.bean.MessageReadedBean;
import com.yy.leopard.socketio.bean.MsgBean;
import com.yy.leopard.socketio.bean.PushHeartbeat;
import com.yy.leopard.socketio.chathandler.ChatManager;
import com.yy.leopard.socketio.utils.InputtingManager;
import com.yy.leopard.socketio.utils.OtherReadMsgManager;
import com.yy.leopard.socketio.utils.StatisticsUtil;
import com.yy.leopard.socketio.utils.YyRtmManager;
import com.yy.leopard.socketio.worker.WorkPollingTaskUtil;
import com.yy.util.util.PreferenceUtil;
import com.yy.util.util.StringUtils;
import com.yy.util.util.UserPreference;
import com.yy.util.util.YYKit;

import io.reactivex.disposables.Disposable;

import io.socket.client.Ack;

import io.socket.emitter.Emitter;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.socket.client.IO;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;


import com.yy.util.util.CollectionUtils;
import com.yy.leopard.bizutils.UIUtils;

/**
 * 连接socket
 */
public class IMConnect {
    public final static String logTag = IMConnect.class.getSimpleName();

    // 轮询请求间隔
    private static long pollInterval = 30000L;
    // 离线消息请求计时
    private static Disposable offlineMsgTimer;
    // 心跳超时计时
    private static Disposable heartbeatTimeoutTimer;
    // 离线消息拉取计时
    private static Disposable offlinePullTimer;
    // 是否处于拉取离线消息过程中
    private static boolean pullingOffline;
    // 离线消息拉取期间收到的离线消息数
    private static int retryCount;
    // 离线消息窗口
    private static long offlineWindowStart;
    /**
     * Both window bounds are set to 0 on every connect and filled in only after a heartbeat
     * timeout. While both are 0, a monitored message falls inside the window only if its creation
     * time is 0.
     */
    private static long offlineWindowEnd;
    // 上一条收到的IM的时间
    private static long lastMsgTime;
    // 上次收到心跳时间
    private static long heartbeatTime;

    /**
     * 离线消息的步骤
     */
    private static List<String> offlineMsgSteps = new ArrayList<>();
    /**
     * Disposes the step timer and clears the field; a null or already disposed timer is left
     * alone.
     */
    private static void disposeOfflineMsgTimer() {
        if (offlineMsgTimer != null && !offlineMsgTimer.isDisposed()) {
            offlineMsgTimer.dispose();
            offlineMsgTimer = null;
        }
    }

    private static Consumer<Long> offlineMsgConsumer = new Consumer<Long>() {
        @Override
        public void accept(Long aLong) throws Exception {
            // aLong is the elapsed second from interval. A request is sent only on seconds whose
            // decimal string is in the step list, so steps must be written as plain numbers.
            // Example: steps "0,5,30" send at seconds 0, 5 and 30, and "05" never matches.
            if (getOfflineMsgSteps().contains(aLong.toString())) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", UserUtil.getUid());
                map.put("date", DateFormat.format("yyyyMMddHHmmss", System.currentTimeMillis()));
                // Skips without sending if no socket exists when the tick runs.
                if (SocketHolder.socket != null) {
                    SocketHolder.socket.emit("offlineMsgRequestEvent", JsonUtils.toJson(map));
                }
            }
        }
    };

    /**
     * Needs SocketHolder.socket to exist already; connectSocket calls this before connect(), and
     * disconnectSocket removes the listeners with off(). Each listener parses objects[0] as JSON
     * into a bean and returns on null. When the last argument is an Ack, it is used to answer.
     */
    public static void registerSocketListeners() {
        // IM消息
        SocketHolder.socket.on("message", new Emitter.Listener() {
            @Override
            public void call(Object... objects) {
                for (int i = 0; i < objects.length; i++) {
                    LogUtil.debug(logTag, "socket io arg " + i + " >>> " + objects[i].toString());
                }

                ChatV2 msgBean = JSON.parseObject(objects[0].toString(), ChatV2.class);
                if (msgBean == null) {
                    return;
                }

                Ack ack = null;
                try {
                    // If the last argument is not an Ack the cast throws and ack stays null, so
                    // the message is handled without an acknowledgement.
                    ack = (Ack) objects[objects.length - 1];
                } catch (Exception e) {
                }

                // Only a message newer than the latest creation time seen moves lastMsgTime and
                // can count toward an offline pull. Example: with lastMsgTime 100, a message at 90
                // is not counted but is still handled below.
                if (msgBean.getCTime() > getLastMsgTime()) {
                    setLastMsgTime(msgBean.getCTime());
                    // 处于离线消息拉取中，收到离线消息则计数
                    if (isPullingOffline() && msgBean.getReceiveMode() == 2) {
                        incrementRetryCount();
                    }
                }

                onMessageReceived(msgBean, ack, StatisticsUtil.PushSource.Renmevo);
            }
        });
        // 正在输入
        SocketHolder.socket.on("inputingEvent", new Emitter.Listener() {
            @Override
            public void call(Object... objects) {
                for (int i = 0; i < objects.length; i++) {
                    LogUtil.debug(logTag, "socket io arg input_msg " + i + " >>> " + objects[i].toString());
                }
                InputStatusBean event = JSON.parseObject(objects[0].toString(), InputStatusBean.class);
                if (event == null) {
                    return;
                }
                Ack ack = null;
                try {
                    ack = (Ack) objects[objects.length - 1];
                    LogUtil.debug(logTag, "socket io arg input_msg   >>> " + objects[objects.length - 1]);
                } catch (Exception e) {
                }
                InputtingManager.onMessageReceive(event, ack);
            }
        });
        // 已读消息通知
        SocketHolder.socket.on("msgReadedEvent", new Emitter.Listener() {
            @Override
            public void call(Object... objects) {
                for (int i = 0; i < objects.length; i++) {
                    LogUtil.debug(logTag, "socket io arg input_msg " + i + " >>> " + objects[i].toString());
                }
                MessageReadedBean event = JSON.parseObject(objects[0].toString(), MessageReadedBean.class);
                if (event == null) {
                    return;
                }
                Ack ack = null;
                try {
                    ack = (Ack) objects[objects.length - 1];
                    LogUtil.debug(logTag, "socket io arg input_msg   >>> " + objects[objects.length - 1]);
                } catch (Exception e) {
                }
                OtherReadMsgManager.onMessageRead(event, ack);
            }
        });
        // 推送心跳
        SocketHolder.socket.on("pushHeartbeatEvent", new Emitter.Listener() {
            @Override
            public void call(Object... objects) {
                PushHeartbeat msg = JSON.parseObject(objects[0].toString(), PushHeartbeat.class);
                if (msg == null) {
                    return;
                }
                // The server's heartbeat time becomes the start of the offline window if the next
                // timeout fires.
                setHeartbeatTime(msg.getTime());
                final Ack ack;
                try {
                    ack = (Ack) objects[objects.length - 1];
                    if (ack != null) {
                        // The reply echoes the heartbeat's userId and time with status 1.
                        Map<String, Object> map = new HashMap<>(3);
                        map.put("userId", msg.getUserId());
                        map.put("time", msg.getTime());
                        map.put("status", (long) 1);
                        ack.call(JSON.toJSON(map));
                    }
                } catch (Exception e) {
                }
                // Each heartbeat cancels the previous timeout and starts a new one of
                // msg.getTimeout() seconds. The timeout therefore fires only when no heartbeat
                // arrives for that long.
                disposeHeartbeatTimer();// 取消心跳超时
                setHeartbeatTimeoutTimer(Observable.timer(msg.getTimeout(), TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        UmsAgentApiManager.onEvent("xqHeartBeatTimeOut");
                        // 拉取离线信
                        setPullingOffline(true);
                        connectSocketSafely();
                        setOfflineWindowStart(getHeartbeatTime());
                        setOfflineWindowEnd(TimeSyncUtil.getServerTime());
                    }
                }));
            }
        });
        // rtm消息
        SocketHolder.socket.on("rtmEvent", new Emitter.Listener() {
            @Override
            public void call(Object... objects) {
                for (int i = 0; i < objects.length; i++) {
                    LogUtil.debug(logTag, "socket io arg " + i + " >>> " + objects[i].toString());
                }
                YyRtmMassage msg = JSON.parseObject(objects[0].toString(), YyRtmMassage.class);
                if (msg == null) {
                    return;
                }
                try {
                    // The RTM reply uses the sender and the creation time, again with status 1.
                    final Ack ack = (Ack) objects[objects.length - 1];
                    if (ack != null) {
                        Map<String, Object> map = new HashMap<>(3);
                        map.put("userId", msg.getFrom());
                        map.put("time", msg.getCreateTime());
                        map.put("status", (long) 1);
                        ack.call(JSON.toJSON(map));
                    }
                } catch (Exception e) {
                }
                YyRtmManager.dispatchMessage(msg);
            }
        });
    }

    /**
     * 启动socket可用监听
     */
    public static void startSocketCheck() {
        // 检查第一次
        checkConnection();
        // 启动
        scheduleSocketCheck();
    }

    private static void scheduleSocketCheck() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. After 10 s, checking is handed to WorkPollingTaskUtil at pollInterval (30 s).
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                WorkPollingTaskUtil.startPolling(UIUtils.getContext(), getPollInterval());
                LogUtil.debug(SocketTags.TAG + "|" + logTag, "start socket io check imService.... ");
            }
        }, 10000l);
    }

    /**
     * Reports how many offline messages arrived during the pull, then clears the count and the
     * flag. It does nothing when no pull is marked, so each pull is reported at most once.
     */
    private static void reportOfflinePull() {
        if (pullingOffline) {
            UmsAgentApiManager.trackXqOfflineLetter(retryCount);
            retryCount = 0;
            pullingOffline = false;
        }
    }

    public static long setOfflineWindowStart(long offlineWindowStart) {
        IMConnect.offlineWindowStart = offlineWindowStart;
        return offlineWindowStart;
    }

    public static long setOfflineWindowEnd(long offlineWindowEnd) {
        IMConnect.offlineWindowEnd = offlineWindowEnd;
        return offlineWindowEnd;
    }

    public static long getPollInterval() {
        return pollInterval;
    }

    public static Disposable setOfflinePullTimer(Disposable offlinePullTimer) {
        IMConnect.offlinePullTimer = offlinePullTimer;
        return offlinePullTimer;
    }

    /**
     * 离线消息请求获取的时机
     *
     */
    public static List getOfflineMsgSteps() {
        return offlineMsgSteps;
    }

    public static long getLastMsgTime() {
        return lastMsgTime;
    }

    public static long setLastMsgTime(long lastMsgTime) {
        IMConnect.lastMsgTime = lastMsgTime;
        return lastMsgTime;
    }

    public static boolean isPullingOffline() {
        return pullingOffline;
    }

    public static boolean setPullingOffline(boolean pullingOffline) {
        IMConnect.pullingOffline = pullingOffline;
        return pullingOffline;
    }

    /**
     * Returns the count as it was before the increment.
     */
    public static int incrementRetryCount() {
        return retryCount++;
    }

    public static long getHeartbeatTime() {
        return heartbeatTime;
    }

    public static long setHeartbeatTime(long heartbeatTime) {
        IMConnect.heartbeatTime = heartbeatTime;
        return heartbeatTime;
    }

    public static Disposable setHeartbeatTimeoutTimer(Disposable heartbeatTimeoutTimer) {
        IMConnect.heartbeatTimeoutTimer = heartbeatTimeoutTimer;
        return heartbeatTimeoutTimer;
    }

    /**
     * Answers with msgId, message type and status 1 as a JSON string. It does nothing without an
     * ack, and a failing call is only logged.
     */
    private static void sendAck(ChatV2 msgBean, Ack ack) {
        if (ack != null) {
            try {
                MsgBean msgBean1 = new MsgBean();
                msgBean1.setMsgId(msgBean.getMsgId());
                msgBean1.setStatus(1);
                msgBean1.setMsgType(msgBean.getType());
                ack.call(JSON.toJSONString(msgBean1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void checkConnection() {
        // Reconnects one second later when there is no socket or it is not connected; as with the
        // scheduler, the Handler needs a Looper on this thread.
        if (SocketHolder.socket == null || (!SocketHolder.socket.connected())) {
            LogUtil.debug(SocketTags.TAG, "the socket was disconnected !");
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    connectSocketSafely();
                }
            }, 1000l);
        } else {
            LogUtil.debug(SocketTags.TAG, "the socket was connected !");
        }
    }

    /**
     * Logs connection errors instead of throwing, so the timer and Handler callbacks can call it
     * directly.
     */
    public static void connectSocketSafely() {
        try {
            connectSocket();
        } catch (Exception e) {
            LogUtil.debug(SocketTags.TAG, "socket 在尝试连接出现异常" + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void connectSocket() throws URISyntaxException {
        LogUtil.debug(SocketTags.TAG, "socket 在尝试连接..........");
        // Tearing down first means only one socket and one set of timers exist. Clearing the
        // window stops an earlier pull's window from marking later messages.
        disconnectSocket();
        offlineWindowStart = 0;
        offlineWindowEnd = 0;
        String token = UserPreference.getCurrentToken();

        // With no token the old socket is already gone and no new one is made, so the app stays
        // disconnected.
        if (TextUtils.isEmpty(token)) {
            // 未登录
            return;
        }

        SocketHolder.options = SocketUtils.createOptions();

        // The URL is built once and cached in SocketHolder.url; later connects reuse it without
        // reading the base-domain preference again.
        if (TextUtils.isEmpty(SocketHolder.url)) {
            SocketHolder.url = SocketUtils.buildUrl(PreferenceUtil.getBaseDomain("URL_IM_HOST", "http://im-push.example"));
        }

        SocketHolder.socket = IO.socket(SocketHolder.url + "?token=" + token, SocketHolder.options);
        SocketUtils.resetSocket();

        // The connect listener is added before connect() so the first connect event is not missed.
        // It runs on every connect of this socket and reschedules the pulls each time.
        SocketHolder.socket.on("connect", new Emitter.Listener() {
            @Override
            public void call(Object... objects) {
                scheduleOfflineMsgPull();
            }
        });
        registerSocketListeners();
        SocketHolder.socket.connect();
        LogUtil.debug(logTag, "the socket connected method has been finished!");
    }

    /**
     * True only for integer codes from -100 to -1 inclusive. Non-numeric or null input is logged
     * and gives false. Example: "-5" gives true, while "0" and "abc" give false.
     */
    public static boolean isErrorCode(String code) {
        try {
            int errorCode = Integer.parseInt(code);
            if (errorCode >= -100 && errorCode <= -1) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 断开socket
     */
    public static void disconnectSocket() {
        // The timers go first so none fires during teardown. Cancelling a running pull timer still
        // reports that pull's count.
        disposeOfflineMsgTimer();
        disposeHeartbeatTimer();
        cancelOfflinePullTimer();

        if (SocketHolder.socket != null) {
            // off() drops every listener before disconnect(), so no handler runs while the socket
            // closes. The loop then blocks the calling thread until connected() turns false.
            SocketHolder.socket.off();
            SocketHolder.socket.disconnect();
            while (SocketHolder.socket.connected()) {
                LogUtil.debug(SocketTags.TAG, "wait for socket close !!");
            }
            LogUtil.debug(SocketTags.TAG, "the socket was closed !");
            SocketHolder.socket = null;
        }
    }

    private static void scheduleOfflineMsgPull() {
        // Only a pull marked by a heartbeat timeout starts a 10-second count from zero; when it
        // ends, the count is reported and cleared.
        if (pullingOffline) {
            retryCount = 0;
            offlinePullTimer = Observable.timer(10L, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            reportOfflinePull();
                            setOfflinePullTimer(null);
                        }
                    });
        }

        // Any earlier step timer is dropped first, so an empty or missing config leaves no step
        // timer running.
        disposeOfflineMsgTimer();
        String pullOfflineMsgStep = AppConfig.pullOfflineMsgStep;
        if (TextUtils.isEmpty(pullOfflineMsgStep)) {
            return;
        }

        String[] split = pullOfflineMsgStep.split(",");
        if (split == null || split.length == 0) {
            return;
        }
        // 准备离线消息拦截器数据
        if (offlineMsgSteps == null) {
            offlineMsgSteps = new ArrayList<>();
        }
        // The list is cleared and refilled on every connect, so the steps always follow the
        // current config.
        offlineMsgSteps.clear();
        List<String> list = Arrays.asList(split);
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        offlineMsgSteps.addAll(list);
        // The timer runs last+1 ticks, where last is the final entry. Example: "0,5,30" gives
        // take(31), ticks 0 to 30, so a step larger than the final entry never fires. A
        // non-numeric final entry makes parseInt throw NumberFormatException here.
        int last = Integer.parseInt(offlineMsgSteps.get(offlineMsgSteps.size() - 1)) + 1;
        offlineMsgTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(last)
                .subscribe(offlineMsgConsumer);
    }

    private static void disposeHeartbeatTimer() {
        if (heartbeatTimeoutTimer != null && !heartbeatTimeoutTimer.isDisposed()) {
            heartbeatTimeoutTimer.dispose();
            heartbeatTimeoutTimer = null;
        }
    }

    /**
     * Unlike the other disposers, this also reports the pull, so a pull cut short by a disconnect
     * is still counted.
     */
    private static void cancelOfflinePullTimer() {
        if (offlinePullTimer != null && !offlinePullTimer.isDisposed()) {
            offlinePullTimer.dispose();
            offlinePullTimer = null;
            reportOfflinePull();
        }
    }

    /**
     * 收到消息
     */
    public synchronized static void onMessageReceived(ChatV2 chat, Ack ack, StatisticsUtil.PushSource pushSource) {
        // The method is synchronized on the class, so messages from different threads and push
        // sources are handled one at a time.
        try {
            if (chat == null || StringUtils.isEmpty(chat.getMsgId())) {
                LogUtil.error(logTag, "onMessageReceive chat or msgid NULL");
                return;
            }

            StatisticsUtil.trackReceive(chat, pushSource);

            // Tracking and the ack come before the duplicate check, so a repeated message is still
            // counted and acknowledged before it is dropped.
            sendAck(chat, ack);

            String type = chat.getType();
            if (!TextUtils.isEmpty(YYKit.monitorMsgTypes) && YYKit.monitorMsgTypes.contains(type)) {// 异常监控消息类型
                // Reports 1 when the message came in offline (receive mode 2) with a creation time
                // inside the window, otherwise 0. Example: window 1000 to 2000 and cTime 1500 give
                // 1 in mode 2 but 0 in any other mode.
                long createTime = chat.getCTime();
                // 上报监控类型消息的接收情况
                UmsAgentApiManager.trackXqReceiveMsg(chat, chat.getReceiveMode() == 2 && offlineWindowEnd >= createTime && createTime >= offlineWindowStart ? 1 : 0);
            }
            // A msgId already stored locally means the message was handled before, so it is not
            // passed to ChatManager again.
            if (ChatDaoUtil.findByMsgId(chat.getMsgId()) != null) {
                Logger.i("丢弃重复信 === " + chat.toString());
                return;
            }

            ChatManager.onChatReceived(chat, pushSource);
        } catch (Exception e) {
            // Failures go to the crash reporter instead of being thrown back to the socket thread.
            CrashReportProxy.reportChatException(logTag, e.getMessage());
        }
    }
}
