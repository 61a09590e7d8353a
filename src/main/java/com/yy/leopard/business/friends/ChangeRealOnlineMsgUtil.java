/*
 * Keeps a per-user cache of online-status data for message inbox rows and asks the server to
 * refresh it, for VIP users only. queryRefreshMsg takes the visible rows plus a few after them and
 * skips users whose cached entry is at most five minutes old. It sends the remaining ids,
 * comma-joined, through requestRefreshIds, at most once a minute, using the shared
 * LAST_REQUEST_TIME. setUserIdMap fills both static maps and posts a RefreshMsgEvent so the
 * message list redraws. The request callback itself never touches the maps.
 */
package com.yy.leopard.business.friends;

import com.yy.leopard.app.Constant;
import com.yy.leopard.business.friends.response.RefreshMsgExt;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.multiproduct.videoline.bean.RefreshMsgEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class ChangeRealOnlineMsgUtil {
    /**
     * -1 lets the first call pass the throttle, since any current time minus -1 exceeds 60000.
     */
    public static long LAST_REQUEST_TIME = -1;
    /**
     * Holds every entry passed to setUserIdMap, keyed by user id; queryRefreshMsg reads its
     * onlineTime to decide whether a user is still fresh.
     */
    public static HashMap<Long, RefreshMsgExt> CURRENT_USER_LIST = new HashMap<>();
    /**
     * Holds only entries whose isOnline() was true at their latest update; an offline update
     * removes the key.
     */
    public static HashMap<Long, RefreshMsgExt> CURRENT_USER_ONLINE_LIST = new HashMap<>();
    public static void queryRefreshMsg(int firstNum, int lastNum, List<MessageInboxBean> data) {
        //仅vip
        if(!Constant.isBoughtVip()){
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        //每分钟最多请求一次
        if (currentTimeMillis - LAST_REQUEST_TIME > 60 * 1000) {
            if(CollectionUtils.isEmpty(data)){
                return;
            }
            //可见项
            if(firstNum == -1 || lastNum == -1){
                return;
            }
            //多加载后面几项
            List<MessageInboxBean> messageInBoxSubDataList = data.subList(firstNum, Math.min(data.size(), lastNum+4));
            List<MessageInboxBean> needRequest = new ArrayList<>();
            for (MessageInboxBean messageInboxBean : messageInBoxSubDataList) {
                // The user id string is parsed as a long, so a non-numeric id throws
                // NumberFormatException here.
                RefreshMsgExt refreshMsgExt = CURRENT_USER_LIST.get(Long.parseLong(messageInboxBean.getUserId()));
                //已经拉取过 且 onLineTime 距离当前不超过5分钟
                if(refreshMsgExt != null&& currentTimeMillis-refreshMsgExt.getOnlineTime()<=5*60*1000){
                    continue;
                }
                needRequest.add(messageInboxBean);
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (MessageInboxBean messageInboxBean : needRequest) {
                stringBuilder.append(messageInboxBean.getUserId());
                stringBuilder.append(",");
            }
            // The timestamp moves only when a request is actually sent, so a pass where every row
            // is fresh does not start the one-minute wait.
            if (stringBuilder.length()!=0) {
                // Drops the trailing comma: ids 5 and 7 become "5,7".
                requestRefreshIds(stringBuilder.substring(0,stringBuilder.length()-1));
                LAST_REQUEST_TIME = currentTimeMillis;
            }
        }
    }

    /**
     * onSuccess only reads the status and onFailure defers to the base callback; nothing here
     * stores the reply or changes the maps.
     */
    public static void requestRefreshIds(String ids) {
        HashMap<String, Object> data = new HashMap<>(1);
        data.put("toUserIds", ids);
        HttpApiManger.getInstance().request("/send/msg/refreshMsgListTag", data, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if (response != null) {
                    response.getStatus();
                }
            }
        });
    }

     /**
      * Always posts the refresh event, even when the new entry equals the stored one.
      */
     public static void setUserIdMap(long userId,RefreshMsgExt refreshMsgExt){
         CURRENT_USER_LIST.put(userId,refreshMsgExt);
         if(refreshMsgExt.isOnline()){
             CURRENT_USER_ONLINE_LIST.put(userId,refreshMsgExt);
         } else {
             CURRENT_USER_ONLINE_LIST.remove(userId);
         }
         //消息中心刷新
         EventBus.getDefault().post(new RefreshMsgEvent());
     }
}
