/*
 * Builds the JSON strings sent as live-room channel and peer messages, plus one MessageBean
 * rebuilt from chat history. Each public builder fills only its payload fields (msgContent, ext)
 * and hands off to one of two core createMessage overloads. These stamp the operate code as type,
 * the msgType, and the current user's id, icon, name, VIP level, sex, age, send time and, when a
 * worker thread exists, the Agora id, then serialize with fastjson. The five-argument overload
 * also adds an ext1 object of flags about the account's creation time and the friend and like
 * lists. The helper holds no state of its own; every sender field is read fresh from UserInfoCache
 * and UserUtil at call time.
 */
package com.yy.qxqlive.multiproduct.rtm.rtmtutorial;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.qxqlive.multiproduct.live.response.AudJoinRoomResponse;
import com.yy.qxqlive.multiproduct.live.response.LiveGiftListResponse;
import com.yy.qxqlive.multiproduct.live.response.LiveHistoryMsgResponse;
import com.yy.qxqlive.multiproduct.live.response.LiveManData;
import com.yy.qxqlive.multiproduct.live.response.LiveVoteListResponse;
import com.yy.qxqlive.multiproduct.live.util.LiveManFriendListUtil;
import com.yy.qxqlive.multiproduct.live.util.LiveManLikeListUtil;
import com.yy.qxqlive.multiproduct.live.util.WorkThreadUtil;
import com.yy.qxqlive.multiproduct.rtm.model.MessageBean;
import com.yy.util.util.DateTimeUtils;

public class RtmMessageHelper {

    /**
     * Returns the single instance held by the nested holder class, which the JVM creates when the
     * holder is first initialized, that is on the first call here.
     */
    public static RtmMessageHelper getInstance() {
        return RtmMessageHelper.RtmMessageHelperHolder.instance;
    }

    public static class RtmMessageHelperHolder {
        private static final RtmMessageHelper instance = new RtmMessageHelper();

        private RtmMessageHelperHolder() {
        }
    }

    /**
     * Serializes the whole joining-user bean into ext and builds operate 1001 with msgType 1;
     * createMessage then stamps the sender name and icon itself, with the same UserUtil-then-cache
     * fallback used here.
     */
    public String createAudJoinBroadcastMessage(AudJoinRoomResponse.RoomOnlineUserListBean userInfo) {
        MessageBean message = new MessageBean();
        AudJoinRoomResponse.RoomOnlineUserListBean roomUserInfo = new AudJoinRoomResponse.RoomOnlineUserListBean();
        roomUserInfo.setAge(userInfo.getAge());
        roomUserInfo.setAgoraUserId(userInfo.getAgoraUserId());
        roomUserInfo.setConstellation(userInfo.getConstellation());

        // Prefers the UserUtil name and falls back to the cached nickname when that is null or
        // empty.
        String name = UserUtil.getUserNormalName();
        if (TextUtils.isEmpty(name)) {
            name = UserInfoCache.getInstance().getUserInfo().getNickName();
        }
        message.setUserName(name);
        roomUserInfo.setSex(userInfo.getSex());
        roomUserInfo.setUserId(userInfo.getUserId());
        String icon = UserUtil.getUserIcon();
        if (TextUtils.isEmpty(icon)) {
            icon = UserInfoCache.getInstance().getUserInfo().getUserIcon();
        }
        message.setIcon(icon);
        roomUserInfo.setUserRole(userInfo.getUserRole());
        // Only the caller's userInfo reaches the message, serialized whole, so every field it
        // carries goes out in ext.
        message.setExt(JSON.toJSONString(userInfo));
        return createMessage(message, 1001, 1);
    }

    public String createChannelChatMsg(String message) {
        MessageBean messageBean = new MessageBean();
        messageBean.setMsgContent(message);
        return createMessage(messageBean, 1004, 1);
    }

    public String createChannelChatVoteMsg(String voteJsonMsg) {
        MessageBean messageBean = new MessageBean();
        messageBean.setExt(voteJsonMsg);
        return createMessage(messageBean, 1305, 1);
    }

    /**
     * Lets the caller pick the operate code, unlike the fixed-code builders around it; msgType
     * stays 1.
     */
    public String createChannelMakeMsg(String message, String extMessage, int type) {
        MessageBean messageBean = new MessageBean();
        messageBean.setMsgContent(message);
        messageBean.setExt(extMessage);
        return createMessage(messageBean, type, 1);
    }

    public String createChannelMessage(int operate, String womanUserId, String manUserId) {
        MessageBean message = new MessageBean();
        // The man id goes into the builder's manUserId slot and the woman id into womanUserId, so
        // the ext1 flags are computed for the right users.
        return createMessage(message, operate, 1, manUserId, womanUserId);
    }

    public String createChannelVoteMsg(String voteJsonMsg) {
        // Records an analytics event before building, so each call is counted as a join whether or
        // not the returned string is sent.
        UmsAgentApiManager.onEvent("hxDuiDuiPengJoin");
        MessageBean messageBean = new MessageBean();
        messageBean.setExt(voteJsonMsg);
        // Uses msgType 2, as the peer builders do, while the other vote messages use 1.
        return createMessage(messageBean, 1301, 2);
    }



    /**
     * Writes the two counts into the caller's bean before serializing it, so the caller's object
     * keeps them afterwards; for example (3, 5) leaves left 3 and right 5 both in that bean and in
     * ext.
     */
    public String createChannelVoteNumberMsg(int leftVoteNumber, int rightVoteNumber, LiveVoteListResponse.LiveQuickStatementListBean liveQuickStatementData) {
        liveQuickStatementData.setLeftVoteNumber(leftVoteNumber);
        liveQuickStatementData.setRightVoteNumber(rightVoteNumber);

        MessageBean message = new MessageBean();
        message.setExt(JSON.toJSONString(liveQuickStatementData));
        return createMessage(message, 1303, 1);
    }

    public String createLiveQAMsg(String message) {
        MessageBean messageBean = new MessageBean();
        messageBean.setMsgContent(message);
        return createMessage(messageBean, 1308, 1);
    }

    /**
     * 创建频道消息
     */
    public String createMessage(int operate, int type) {
        // Carries no content or ext, only the stamped sender fields with the given codes.
        MessageBean message = new MessageBean();
        return createMessage(message, operate, type);
    }

    /**
     * 公共的频道消息
     */
    public String createNoticeChannelMessage(String content) {
        MessageBean messageBean = new MessageBean();
        messageBean.setMsgContent(content);
        return createMessage(messageBean, 1011, 1);
    }

    /**
     * Peer agree (1017) and peer voice (1014) carry no payload and use msgType 2.
     */
    public String createPeerAgreeMsg() {
        return createMessage(new MessageBean(), 1017, 2);
    }

    public String createPeerApplyResponseMsg(String messageJson) {
        MessageBean messageBean = new MessageBean();
        messageBean.setExt(messageJson);
        return createMessage(messageBean, 1018, 2);
    }

    public String createPeerVoiceMsg() {
        return createMessage(new MessageBean(), 1014, 2);
    }

    public String createRemoveVoteMsg() {
        return createMessage(new MessageBean(), 1304, 1);
    }

    public String createSendGiftMessage(LiveGiftListResponse.LiveGiftListBean giftResponseData, String giftName) {
        MessageBean messageBean = new MessageBean();
        messageBean.setExt(JSON.toJSONString(giftResponseData));
        messageBean.setMsgContent(giftName);
        return createMessage(messageBean, 1200, 1);
    }

    /**
     * The time string travels in ext as text; sendTime is still set from the current clock by
     * createMessage.
     */
    public String createTimeChannelMessage(String message, String time) {
        MessageBean messageBean = new MessageBean();
        messageBean.setMsgContent(message);
        messageBean.setExt(time);
        return createMessage(messageBean, 1012, 1);
    }

    /**
     * 人数消息
     */
    public String createUserNumberChannelMessage(String userNumber) {
        MessageBean messageBean = new MessageBean();
        messageBean.setMsgContent(userNumber);
        return createMessage(messageBean, 1015, 1);
    }

    /**
     * 语音频道消息
     */
    public String createVoiceChannelMessage(String content, String voiceUSerId) {
        // ext carries the voice user id as plain text, not JSON.
        MessageBean messageBean = new MessageBean();
        messageBean.setMsgContent(content);
        messageBean.setExt(voiceUSerId);
        return createMessage(messageBean, 1013, 1);
    }

    /**
     * Overwrites type and msgType on the bean, so any value the caller put there is lost; the
     * payload fields the caller set are left as they are.
     */
    public String createMessage(MessageBean messageBean, int operate, int type) {
        messageBean.setType(operate);
        messageBean.setMsgType(type);
        // String concatenation turns the numeric user id into text.
        messageBean.setFromUser(UserInfoCache.getInstance().getUserInfo().getUserId() + "");
        String icon = UserUtil.getUserIcon();
        if (TextUtils.isEmpty(icon)) {
            icon = UserInfoCache.getInstance().getUserInfo().getUserIcon();
        }
        messageBean.setIcon(icon);
        messageBean.setSendTime(System.currentTimeMillis());
        messageBean.setUserLevel(UserInfoCache.getInstance().getUserInfo().getVipLevel());
        messageBean.setSex(UserInfoCache.getInstance().getUserInfo().getSex());
        // The nickname set here is replaced a few lines below whenever UserUtil supplies a
        // non-empty name.
        messageBean.setUserName(UserInfoCache.getInstance().getUserInfo().getNickName());

        String name = UserUtil.getUserNormalName();
        if (TextUtils.isEmpty(name)) {
            name = UserInfoCache.getInstance().getUserInfo().getNickName();
        }
        messageBean.setUserName(name);
        messageBean.setAge(UserInfoCache.getInstance().getUserInfo().getAge());
        // The Agora id is set only when both the worker-thread singleton and its worker thread
        // exist; otherwise the field keeps the bean's default.
        if (WorkThreadUtil.getInstance() != null && WorkThreadUtil.getInstance().getWorkerThread() != null) {
            messageBean.setAgoraId(WorkThreadUtil.getInstance().getWorkerThread().getEngineConfig().mAgoraBindUserId);
        }
        // The result is the whole bean as a fastjson string; nothing is sent from here.
        return JSON.toJSONString(messageBean);
    }

    /**
     * Rebuilds a chat message from a history record rather than from the current user: sender
     * fields come from the record, sex is forced to 0, no age or Agora id is set, and the bean is
     * returned unserialized.
     */
    public MessageBean createChannelChatMsg(LiveHistoryMsgResponse.LiveMsgListBean liveMsgListBean) {
        MessageBean messageBean = new MessageBean();
        messageBean.setMsgContent(liveMsgListBean.getContent());
        messageBean.setType(1004);
        messageBean.setMsgType(1);
        messageBean.setFromUser(liveMsgListBean.getUserId());

        messageBean.setIcon(liveMsgListBean.getUserIcon());
        messageBean.setSendTime(liveMsgListBean.getCreateTime());
        messageBean.setUserLevel(liveMsgListBean.getVipLevel());
        messageBean.setSex(0);

        messageBean.setUserName(liveMsgListBean.getNickName());
        return messageBean;
    }

    /**
     * Puts the channel id in ext and goes through the five-argument builder so the chat carries
     * the ext1 flags for the given man and woman.
     */
    public String createChannelChatMsg(String message, String channelId, String manId, String womanId) {
        MessageBean messageBean = new MessageBean();
        messageBean.setMsgContent(message);
        messageBean.setExt(channelId);
        return createMessage(messageBean, 1004, 1, manId, womanId);
    }

    /**
     * Content only, with msgType fixed at 2.
     */
    public String createMessage(int operate, String message) {
        MessageBean messageBean = new MessageBean();
        messageBean.setMsgContent(message);
        return createMessage(messageBean, operate, 2);
    }

    public String createMessage(int operate, int type, String ext) {
        // ext only, with both codes chosen by the caller.
        MessageBean messageBean = new MessageBean();
        messageBean.setExt(ext);
        return createMessage(messageBean, operate, type);
    }

    /**
     * Repeats the sender stamping of the three-argument builder, minus the interim nickname
     * assignment, then adds the ext1 flags.
     */
    public String createMessage(MessageBean messageBean, int operate, int type, String manUserId, String womanUserId) {
        messageBean.setType(operate);
        messageBean.setMsgType(type);
        messageBean.setFromUser(UserInfoCache.getInstance().getUserInfo().getUserId() + "");
        String icon = UserUtil.getUserIcon();
        if (TextUtils.isEmpty(icon)) {
            icon = UserInfoCache.getInstance().getUserInfo().getUserIcon();
        }
        messageBean.setIcon(icon);
        messageBean.setSendTime(System.currentTimeMillis());
        messageBean.setUserLevel(UserInfoCache.getInstance().getUserInfo().getVipLevel());
        messageBean.setSex(UserInfoCache.getInstance().getUserInfo().getSex());
        String name = UserUtil.getUserNormalName();
        if (TextUtils.isEmpty(name)) {
            name = UserInfoCache.getInstance().getUserInfo().getNickName();
        }
        messageBean.setUserName(name);
        messageBean.setAge(UserInfoCache.getInstance().getUserInfo().getAge());
        if (WorkThreadUtil.getInstance() != null && WorkThreadUtil.getInstance().getWorkerThread() != null) {
            messageBean.setAgoraId(WorkThreadUtil.getInstance().getWorkerThread().getEngineConfig().mAgoraBindUserId);
        }
        // Flags are set to 1 or 0; a flag whose user id is null or empty is never set and keeps
        // whatever default LiveManData has.
        LiveManData liveManData = new LiveManData();

        // isNew depends on the current account's creation time: it is formatted without seconds,
        // passed through formatDateTime and checked for the text 今天 (today); a result containing
        // it gives isNew 1, any other gives 0.
        String createTime = DateTimeUtils.formatDateTime(DateTimeUtils.format(UserInfoCache.getInstance().getmUser().getCreateTime(), DateTimeUtils.FORMAT_LONG_WITHOUT_SECOND));
        if (createTime.contains("今天")) {
            liveManData.setIsNew(1);
        } else {
            liveManData.setIsNew(0);
        }

        // Both man flags are checked against the same manUserId; for example an id found in the
        // friend list but not the like list gives isCurrentWomanFriend 1 and isLikeGuest 0.
        if (!TextUtils.isEmpty(manUserId)) {
            if (LiveManFriendListUtil.getInstance().containsUser(manUserId)) {
                liveManData.setIsCurrentWomanFriend(1);
            } else {
                liveManData.setIsCurrentWomanFriend(0);
            }

            if (LiveManLikeListUtil.getInstance().containsUser(manUserId)) {
                liveManData.setIsLikeGuest(1);
            } else {
                liveManData.setIsLikeGuest(0);
            }
        }

        // The woman id is looked up in the same like list used for isLikeGuest, and the result
        // sets isLikeBroadcast.
        if (!TextUtils.isEmpty(womanUserId)) {
            if (LiveManLikeListUtil.getInstance().containsUser(womanUserId)) {
                liveManData.setIsLikeBroadcast(1);
            } else {
                liveManData.setIsLikeBroadcast(0);
            }
        }

        // ext1 holds the flags as a nested JSON string inside the outer message, so a reader
        // parses it a second time.
        messageBean.setExt1(JSON.toJSONString(liveManData));
        return JSON.toJSONString(messageBean);
    }

}
