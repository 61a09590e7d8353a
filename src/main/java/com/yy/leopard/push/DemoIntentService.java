/*
 * Handles callbacks from the push SDK. A pass-through payload may be dropped depending on
 * Constant.pushFilterMode and whether the user id is odd. Otherwise the JSON payload is decoded
 * into a Chat, shown through SystemNoticeHandler and counted as an arrived push. The client id
 * reported by the SDK is kept in Constant.pushClientId, and the other callbacks are left empty.
 */
package com.yy.leopard.push;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.socketio.chathandler.SystemNoticeHandler;
import com.yy.leopard.socketio.utils.StatisticsUtil;

public class DemoIntentService extends GTIntentService {

    /**
     * 收到透传消息时回调
     *
     * @param context      个推SDK上下文环境
     * @param gtTransmitMessage 消息体
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        try{
            // f is true for odd uids. Mode 4 drops every message, mode 2 keeps only odd uids, mode
            // 3 keeps only even uids, and any other mode lets all through. Example: uid 1001 makes
            // f true, so mode 3 returns here and mode 2 carries on.
            boolean f=UserUtil.getUid()%2==1;
            if(Constant.pushFilterMode==4){
                return;
            }else  if(Constant.pushFilterMode==2&&!f){
                return;
            }else  if(Constant.pushFilterMode==3&&f){
                return;
            }
            byte[] payload = gtTransmitMessage.getPayload();
            // The bytes are decoded with the platform default charset before Gson parses them as a
            // Chat.
            String content = new String(payload);
            Log.d("GTIntentService", "receiver payload = "+ content);
            Gson gson = new Gson();
            Chat receive = gson.fromJson(content, Chat.class);
            SystemNoticeHandler systemNoticeHandler = new SystemNoticeHandler(receive);
            systemNoticeHandler.showNotice(StatisticsUtil.PushSource.Renmevo);
            //已收到的系统消息条数统计
            UmsAgentApiManager.trackXqArrivePush();
        } catch (Exception e) {
            // A bad payload or a failing notice is only logged, so neither the notice nor the
            // arrival count happens for it.
            e.printStackTrace();
        }
    }
    @Override
    public void onReceiveClientId(Context context, String s) {
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + s);
        // Overwritten on every report, so the shared static always holds the latest client id.
        Constant.pushClientId = s;
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onReceiveServicePid(Context context, int i) {

    }

}
