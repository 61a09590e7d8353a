/*
 * Builds local call-back messages for the current user's inbox. sendCallBackForUsers picks senders
 * that have not been queried before, records them as queried and passes their comma-separated ids
 * to fetchCallBackUsers. The server's reply then drives sendCallBackMessages, which inserts one
 * CALL_BACK message per matching inbox entry into the message database. The set of queried ids,
 * stored as JSON in shared preferences through getCompleteQueryUserIdMap and
 * saveCompleteQueryUserIdMap, is the state kept across calls.
 */
package com.yy.leopard.bizutils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.main.response.CallBackResponse;
import com.yy.leopard.business.msg.chat.bean.CallBackExt;
import com.yy.leopard.business.msg.constants.ITypeId;
import com.yy.leopard.business.msg.constants.ViewStyle;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.config.model.ConfigMessage_MessageType;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.renmevo.engine.bridge.socketio.temporary.FileUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class CallBackMsgUtil {

    public static void sendCallBackForUsers(List<MessageInboxBean> mData) {
        // Runs only for users who are not men, with the switch equal to 1 and a non-empty list; a
        // null list would throw at isEmpty once the other tests pass.
        if (!UserUtil.isMan() && Constant.callBackMsgSwitch == 1 && !mData.isEmpty()) {
            HashMap mCurUserIdMap = new HashMap();
            HashMap<String, String> completeQueryUserIdMap = getCompleteQueryUserIdMap();
            HashMap map = new HashMap();
            for (MessageInboxBean bean : mData) {
                // Only entries received by the current user count, entries of type SYSTEM or
                // MESSAGE_PURSUE_REDPACKET are skipped, and the map keys remove duplicate senders.
                if (bean.getReceiveId().equals(UserUtil.getUidString())) {
                    if (!bean.getTypeId().equals(ITypeId.SYSTEM) && !bean.getTypeId().equals(ITypeId.MESSAGE_PURSUE_REDPACKET)) {
                        mCurUserIdMap.put(bean.getUserId(), "");
                    }
                }
            }
            // 只查询之前未查询过的用户
            for (String userId : (Set<String>) mCurUserIdMap.keySet()) {
                // New ids are marked as queried and saved before any request is sent, so a failed
                // or empty reply does not make them eligible again.
                if (!completeQueryUserIdMap.containsKey(userId)) {
                    map.put(userId, "");
                    completeQueryUserIdMap.put(userId, "");
                }
            }
            saveCompleteQueryUserIdMap(completeQueryUserIdMap);
            StringBuilder msgBuilder = new StringBuilder();
            for (String uid : (Set<String>) map.keySet()) {
                msgBuilder.append(uid).append(",");
            }
            // The trailing comma is dropped, so users 12 and 34 give "12,34" in the map's key
            // order; with no new users no request is made.
            if (msgBuilder.length() != 0) {
                fetchCallBackUsers(msgBuilder.substring(0, msgBuilder.length() - 1), mData);
            }
        }
    }

    public static void sendCallBackMessages(List<String> userIdList, long countDownTimes, String msgContent, List<MessageInboxBean> mData) {
        for (String userId : userIdList) {
            // Each returned id gets one message per inbox entry from that user; ids not found in
            // mData produce nothing.
            for (MessageInboxBean bean : mData) {
                if (userId.equals(bean.getUserId())) {
                    CallBackExt ext = new CallBackExt();
                    ext.setCountDownTimes(countDownTimes);
                    ext.setLastTimes(bean.getSendTime());
                    ext.setMsgContent(msgContent);

                    MessageBean messageBean = new MessageBean();
                    messageBean.setMsgId(UUID.randomUUID().toString());
                    messageBean.setAvatar(bean.getReceiveIcon());
                    messageBean.setNickName(bean.getNickName());
                    // The other user is the sender and the current user the receiver, so the
                    // message appears as incoming from them, stamped with
                    // TimeSyncUtil.getServerTime.
                    messageBean.setSendId(userId);
                    messageBean.setReceiveId(String.valueOf(UserUtil.getUid()));
                    messageBean.setSendTime(TimeSyncUtil.getServerTime());
                    messageBean.setTypeId(ITypeId.CALL_BACK);
                    messageBean.setContent("获取更多礼物机会");
                    // The countdown, the entry's last send time and the server text travel
                    // together as JSON in ext, while content holds a fixed string.
                    messageBean.setExt(new Gson().toJson(ext));
                    ConfigMessage_MessageType messageType = new ConfigMessage_MessageType();
                    messageType.setViewStyle(ViewStyle.MSG_CALL_BACK);
                    messageBean.setMessageType(messageType);
                    MessageBeanDaoUtil.insertMessage(messageBean, null);
                    UmsAgentApiManager.trackXqInstantCallBack(bean.getUserId());
                }
            }
        }
    }

    public static void fetchCallBackUsers(String ids, List<MessageInboxBean> mData) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("userIds", ids);
        HttpApiManger.getInstance().request("/send/msg/getBackCallIds", params, new GeneralRequestCallBack<CallBackResponse>() {
            @Override
            public void onSuccess(CallBackResponse data) {
                // Messages are created only for a non-null reply with status 0; onFailure adds
                // nothing beyond the base class.
                if (data != null && data.getStatus() == 0) {
                    sendCallBackMessages(data.getUserIdList(), data.getCountDownTimes(), data.getMsgContent(), mData);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
            }
        });
    }


    public static void saveCompleteQueryUserIdMap(HashMap<String, String> reqUserIdMap) {
        String json = new Gson().toJson(reqUserIdMap);
        // One fixed key holds the whole set, so it grows across calls and every caller shares it.
        ShareUtil.putString("CALL_BACK_COMPLETE_QUERY_USERID_MAP", json);
    }

    public static HashMap<String, String> getCompleteQueryUserIdMap() {
        String json = ShareUtil.getString("CALL_BACK_COMPLETE_QUERY_USERID_MAP", "");
        Type mapType = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        // An empty stored string gives a fresh empty map; the TypeToken keeps the String-to-String
        // generic type for Gson.
        return FileUtil.isEmpty(json) ? new HashMap<>(): gson.fromJson(json, mapType);
    }
}
