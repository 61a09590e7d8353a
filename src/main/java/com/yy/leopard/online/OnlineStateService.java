/*
 * Runs a static heartbeat loop and a server-driven trigger loop on one shared main Handler.
 * startHeartbeat posts heartbeatRunnable, which sends a heartbeat and reposts itself every 20 s
 * until stopHeartbeat clears the Handler. Each heartbeat posts the foreground or background type,
 * the touch time when it has changed, and windowed message counts to /system/heartbeat, then syncs
 * server time and notifies the callback. MSG_TRIGGER messages call requestIntervalTrigger, which
 * reports to /trigger/intervalTrigger and schedules the next message. Both paths do nothing for
 * users whose getIsCurrentUser is not 1.
 */
package com.yy.leopard.online;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.yy.leopard.app.Constant;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.IMConnect;
import com.yy.util.util.YYKit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：/system/heartbeat ，发送心跳
 */

public class OnlineStateService {

    private static final String TAG = "OnlineStateService";

    /**
     * Only read in this class, as the delay between heartbeat runs.
     */
    private static long heartbeatInterval = 20 * 1000;//20秒

    /**
     * The touch time last sent, used so that lastTouchAppTime is sent only when it changes.
     */
    private static long lastTouchTime = 0;

    /**
     * Message timestamps in milliseconds, compared against server time; computeMsgTotal trims them
     * from the front, so oldest entries are expected first.
     */
    public static List<Long> onlineTimestamps = new ArrayList<>();

    /**
     * Set when a send starts, not when it succeeds, so it drives the one-second throttle.
     */
    public static long lastHeartbeatTime = 0;

    /** When the last heartbeat reply came (ms); a new session sets it back to 0. */
    public static long lastReportTime = 0;

    /** Told of each heartbeat reply. */
    public interface Callback {
        void onHeartbeat(OnlineResponse response);
    }

    private static Callback callback;

    public static void setCallback(Callback cb) {
        callback = cb;
    }

    /**
     * Shared across sends, so each key is either overwritten or removed on every call.
     */
    public static HashMap<String, Object> heartbeatParams = new HashMap<>(1);

    public static long getHeartbeatInterval() {
        return heartbeatInterval;
    }

    public static Handler getHandler() {
        return handler;
    }

    /**
     * With null, it cancels pending triggers and fetches the trigger list, scheduling each entry
     * at its own interval. An empty list retries in 10 s. With a trigger, it schedules that
     * trigger's next firing before the request, so the trigger repeats whatever the response is.
     */
    public static void requestIntervalTrigger(TriggerInfo iTriggerInfo) {
        if (UserUtil.getUser().getIsCurrentUser() != 1) {
            // Drops all pending triggers, which stops the loop until this is called again.
            handler.removeMessages(MSG_TRIGGER);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        if (iTriggerInfo == null) {
            map.put("triggerId", "");
            handler.removeMessages(MSG_TRIGGER);
        } else {
            map.put("triggerId", iTriggerInfo.getId());
            scheduleTrigger(iTriggerInfo);
        }
        HttpApiManger.getInstance().request("/trigger/intervalTrigger", map, new GeneralRequestCallBack<TriggerResponse>() {
            @Override
            public void onSuccess(TriggerResponse pO) {
                // Only the list fetch uses the response; a reply to a specific trigger is ignored.
                if (iTriggerInfo == null) {
                    List<TriggerInfo> list = pO.getList();
                    if (!list.isEmpty()) {
                        for (TriggerInfo triggerInfo : list) {
                            scheduleTrigger(triggerInfo);
                        }
                    }else {
                        scheduleTrigger(null);
                    }
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                super.onFailure(errCode, msg);
                // Any failure, with or without a trigger, schedules a list fetch in 10 s.
                scheduleTrigger(null);
            }
        });
    }


    /**
     * 发送心跳
     */
    public static void sendHeartbeat(String type) {
        if (UserUtil.getUser().getIsCurrentUser() != 1) {
            //非当前用户不请求心跳
            return;
        }
        // For example, calls at 5000 ms and 5600 ms give 600 ms, so the second call is skipped.
        long heartTime = System.currentTimeMillis() - lastHeartbeatTime;
        System.out.println("heartTime"+heartTime);
        if (heartTime < 1*1000) {
            //避免在首页等多处进行监听的时候，导致短时间内调用太频繁
            return;
        }
        //发送心跳包的时候，检查一下网络是否断开，如果断开则进行socket的连接
        IMConnect.checkConnection();
        lastHeartbeatTime = System.currentTimeMillis();
        Log.e("OnlineStateService","当前的app处于前台还是后台："+type);
        heartbeatParams.put("type", type);
        if (lastTouchTime != YYKit.lastTouchAppTime) {
            lastTouchTime = YYKit.lastTouchAppTime;
            heartbeatParams.put("lastTouchAppTime", lastTouchTime);
        } else {
            heartbeatParams.remove("lastTouchAppTime");
        }
        String msgTotal = computeMsgTotal();
        heartbeatParams.put("msgTotal", msgTotal);
        HttpApiManger.getInstance().request("/system/heartbeat", heartbeatParams, new GeneralRequestCallBack<OnlineResponse>() {
            @Override
            public void onSuccess(OnlineResponse o) {
                Log.e("TAG", "不断请求网络接口+++" + "Success");
                //同步服务器时间
                TimeSyncUtil.syncServerTime(o.getT());
                lastReportTime = System.currentTimeMillis();
                if (callback != null) {
                    callback.onHeartbeat(o);
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                super.onFailure(errCode, msg);
                Log.e("TAG", "不断请求网络接口+++" + "Failed");
            }
        });
    }

    /**
     * 计算消息条数，比如60-128，300-78，	60秒内128条，300秒内78条，以次类推，只记录区间内的消息，区间外的不用统计了
     */
    public static String computeMsgTotal() {
        // For each configured window in seconds, it counts the timestamps no older than that
        // window, in the form "60-128,300-78". For example, windows {60,300} with entries 30 s and
        // 200 s old give "60-1,300-2".
        String result = "";
        try {
            if (onlineTimestamps == null || Constant.msgCountIntervals == null) {
                return result;
            }
            int[] cout = new int[Constant.msgCountIntervals.length];
            int size = onlineTimestamps.size();
            long currentTime = TimeSyncUtil.getServerTime();
            for (int i = size - 1; i >= 0; i--) {
                Long time = onlineTimestamps.get(i);
                if (time == null) {
                    continue;
                }
                // Elapsed seconds are truncated and the bound is inclusive; a timestamp in the
                // future gives a negative value and counts in every window.
                int interval = (int) ((currentTime - time) / 1000);
                for (int j = 0; j < Constant.msgCountIntervals.length; j++) {
                    if (Constant.msgCountIntervals[j] >= interval) {
                        cout[j]++;
                    }
                }
            }
            StringBuilder sb=new StringBuilder();
            for (int i = 0; i < Constant.msgCountIntervals.length; i++) {
               sb.append(Constant.msgCountIntervals[i]);
               sb.append("-");
               sb.append(cout[i]);
               sb.append(",");
            }
            // Removes the trailing comma. With no windows configured, substring(0,-1) throws, and
            // the catch returns "".
            result=sb.substring(0,sb.length()-1);
            // The sort happens after formatting, so the output keeps the configured order while
            // the largest count is found whatever the window order.
            Arrays.sort(cout);
            // All but the newest maxCount entries are dropped; for example, size 5 and max 2
            // removes the first 3.
            int maxCount=cout[cout.length - 1];
            // 当前数量-最大值，在第1个至它的开始删除
            onlineTimestamps.removeAll(onlineTimestamps.subList(0, onlineTimestamps.size() - maxCount));
        } catch (Exception e) {
            // Exceptions are swallowed; if the trim fails, the string already built is still
            // returned.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The server's trigger id and interval; getId returns "" instead of null.
     */
    public static class TriggerInfo extends BaseResponse implements Serializable{
        private String id;

        private int intervalSeconds;//间隔粒度

        public String getId() {
            return id == null ? "" : id;
        }

        public int getIntervalSeconds() {
            return intervalSeconds;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntervalSeconds(int intervalSeconds) {
            this.intervalSeconds = intervalSeconds;
        }
    }

   /**
    * getList never returns null, so callers can iterate it directly.
    */
   public static class TriggerResponse extends BaseResponse{
        private List<TriggerInfo> list;

        public List<TriggerInfo> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<TriggerInfo> list) {
            this.list = list;
        }
    }

    /**
     * 开始心跳
     */
    public static void startHeartbeat() {
        Log.e("OnlineStateService", "开始执行后台不断请求网络接口");
        // Removing first keeps repeated start calls from running parallel loops.
        handler.removeCallbacks(heartbeatRunnable);
        handler.post(heartbeatRunnable);
    }

    /**
     * 停止心跳
     */
    public static void stopHeartbeat() {
        // A null token removes everything, including pending MSG_TRIGGER messages, so the trigger
        // loop stops too.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that first initialises this class,
     * and that thread must have one.
     */
    private static final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TRIGGER) {
                TriggerInfo triggerInfo = null;
                // Any other payload is treated as null, which leads to a full list fetch.
                if (msg.obj != null && msg.obj instanceof TriggerInfo) {
                    triggerInfo = (TriggerInfo) msg.obj;
                }
                requestIntervalTrigger(triggerInfo);
            }
        }
    };

    private static final Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            LeopardApp leopardApp = LeopardApp.getInstance();
            String appBackFrontState = leopardApp.getAppBackFrontState();
            sendHeartbeat(appBackFrontState);
            // 再次安排心跳任务
            getHandler().postDelayed(this, getHeartbeatInterval());
        }
    };

    public static final int MSG_TRIGGER = 100;

    public static void scheduleTrigger(TriggerInfo iTriggerInfo) {
        Message message = handler.obtainMessage(MSG_TRIGGER);
        message.obj = iTriggerInfo;
        // A null trigger waits 10 s; for example, an interval of 30 gives a 30000 ms delay.
        int second = iTriggerInfo == null ? 10 : iTriggerInfo.getIntervalSeconds();
        handler.sendMessageDelayed(message, second * 1000);
    }
}
