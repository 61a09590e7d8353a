/*
 * Holds the settings, switches and lists returned to the client in one arrival response, on top of
 * whatever BaseResponse carries. Callers fill it field by field through setters and read it back
 * through getters. Most String getters and three of the List getters replace null with an empty
 * value, so readers need not null-check them. The location list and the WelcomeVip object are
 * returned exactly as stored and may be null. The strategy configuration is kept as a JSON string
 * and parsed into a StrategyNumConf object only when getStrategyNumConfObject is called.
 */
package com.yy.leopard.business.main.response;

import com.yy.leopard.business.main.bean.StrategyNumConf;
import com.yy.leopard.business.main.bean.WelcomeVip;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields without an initializer start at Java's defaults: 0 for int, long and double, and null for
 * references. Most int flags follow the 0 off / 1 on convention given in their own comments, but a
 * few reverse it. Read each flag's comment before comparing it to 1.
 */
public class ArrivalResponse extends BaseResponse {
    /**
     * 在线时长
     */
    private int inProperty;
    /**
     * Kept as a String rather than a number. Its getter returns "" while it is unset, so callers
     * cannot tell never set from set to empty.
     */
    private String minuteMsgNum;
    /**
     * Same null handling as minuteMsgNum: getMsgRemindStep turns null into "".
     */
    private String msgRemindStep;
    private int isFreeTalkMale;//1打开付费弹窗为续聊，未开打开付费弹窗为承接页
    private int turntableLotterySwitch;//是否显示转盘开关,0关1开
    private int msgNumSwitch;//消息数量推送开关，0关1开
    private int noVipPhoneBill;//非vip是否展示电话费 情侣模块使用
    /**
     * Only the count is stored here. The rule that five renewals turn the VIP into an ordinary one
     * is not applied anywhere in this class.
     */
    private int vipBuyTimes;//用户买vip并且是免费vip情况下，当vip到期，连续续费30天以下。达到5次就变成普通vip 、
    /**
     * Starts at 0 while superExposureStatus starts at 1. A response that sets neither reports the
     * switch as off and the status as on, so the two must be read separately.
     */
    private int superExposureSwitch = 0;
    private int superExposureStatus = 1;//0关，1开.默认开 超级曝光
    /**
     * The explicit 0 matches the int default. It only documents that the retention popup content
     * is off unless set.
     */
    private int payStayChanceSwitch = 0;//1开.默认关 付费挽留弹窗内容开关
    private int payStayStyleSwitch = 0;//1开.默认关 付费挽留弹窗样式开关
    private int backCallSwitch;//回拨开关0关1开
    private int callBackPowerStatus;//0关，1开.
    private int callBackPowerIsShow;// 拨号入口是否展示  0否 1是  默认值否
    /**
     * The only long field among the flags. Its getter hands the stored number back unchanged, with
     * no unit conversion.
     */
    private long luckyPacketExpireTime;//红包失效时间
    /**
     * The getter returns the raw value without clamping. The "no popup at or below 0" rule from
     * the comment is left to the reader of the response.
     */
    private int gameVideoDelayTime;//视频游戏的弹出间隔字段gameVideoDelayTime,小于等于0时不主动弹出，大于0时主动弹出（非首次弹出触发一次）
    private int showInvitationCode;//是否展示填写邀请码 1出现 0隐藏
    private int sendMoneySwitch;//打赏功能开关0无1有
    private int isShowNewPayPage;//0 关闭新充值页， 1 开放新充值页
    private int audioBeckoningSwitch;//音频搭讪总开关 0关，1开
    private int audioBeckoningPushSwitch;//音频搭讪是否可以推送
    private int audioNotifySendTimes;//音频搭讪一天往一个人发送消息次数
    private int audioNotifyTime;//音频搭讪一次公告持续时间
    private int smallVipFreeTalk;//是否是小vip免费聊; 0否，1是
    /**
     * Inverted compared with most flags: 0, the default, shows the cancel button and 1 hides it.
     */
    private int isShowCancelButton;////是否显示 取消 按钮默认显示传0  审核要求隐藏则传1

    /**
     * Separate from lbsSwitch and hideLocationSwitch. The three location-related flags are set and
     * read independently here, and nothing ties them together.
     */
    private int locationSwitch;//定位开关 默认0 关闭 1 打开
    private int hideLocationSwitch;////隐藏位置开关,0关1开
    private String gradeFeedPop;//好友升级成亲密朋友动态弹窗文案(为空时弹默认文案)
    private String appId;//微信appId
    private int userType;//app内部自定义用户类型
    private int isShowDeleteUserBtn;//是否展示删除用户按钮 1是 0否
    private int isShowPrivateChatSwitch = 0;//优质私聊入口是否显示 0不显示，1显示
    private int gameChangeAnimation;//视频连麦切换时动画,0：无动画，1：放大缩小动画 默认0
    /**
     * Also inverted per its comment: 1 means open with nothing shown on the front end, and 0 means
     * closed with the front end shown. It is independent of isShowPrivateChatSwitch, and both
     * default to 0.
     */
    private int privateChatSwitch = 0;///优质私聊开关 1：打开前端无显示；0：关闭前端显示
    private int midAutumnStatus;//中秋节礼物标识

    public int getMidAutumnStatus() {
        return midAutumnStatus;
    }

    public void setMidAutumnStatus(int midAutumnStatus) {
        this.midAutumnStatus = midAutumnStatus;
    }

    public int getPrivateChatSwitch() {
        return privateChatSwitch;
    }

    public void setPrivateChatSwitch(int privateChatSwitch) {
        this.privateChatSwitch = privateChatSwitch;
    }

    public int getGameChangeAnimation() {
        return gameChangeAnimation;
    }

    public void setGameChangeAnimation(int gameChangeAnimation) {
        this.gameChangeAnimation = gameChangeAnimation;
    }

    public int getIsShowPrivateChatSwitch() {
        return isShowPrivateChatSwitch;
    }

    public void setIsShowPrivateChatSwitch(int isShowPrivateChatSwitch) {
        this.isShowPrivateChatSwitch = isShowPrivateChatSwitch;
    }

    public int getIsShowDeleteUserBtn() {
        return isShowDeleteUserBtn;
    }

    public void setIsShowDeleteUserBtn(int isShowDeleteUserBtn) {
        this.isShowDeleteUserBtn = isShowDeleteUserBtn;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getIsShowCancelButton() {
        return isShowCancelButton;
    }

    public void setIsShowCancelButton(int isShowCancelButton) {
        this.isShowCancelButton = isShowCancelButton;
    }

    public int getSmallVipFreeTalk() {
        return smallVipFreeTalk;
    }

    public void setSmallVipFreeTalk(int smallVipFreeTalk) {
        this.smallVipFreeTalk = smallVipFreeTalk;
    }

    public String getGradeFeedPop() {
        // Null becomes "". Per the field comment, an empty text makes the client fall back to its
        // default popup copy, so an unset value and an explicit "" behave the same.
        return gradeFeedPop == null ? "" : gradeFeedPop;
    }

    public void setGradeFeedPop(String gradeFeedPop) {
        this.gradeFeedPop = gradeFeedPop;
    }

    public int getAudioNotifySendTimes() {
        return audioNotifySendTimes;
    }

    public void setAudioNotifySendTimes(int audioNotifySendTimes) {
        this.audioNotifySendTimes = audioNotifySendTimes;
    }

    public int getAudioNotifyTime() {
        return audioNotifyTime;
    }

    public void setAudioNotifyTime(int audioNotifyTime) {
        this.audioNotifyTime = audioNotifyTime;
    }

    public int getAudioBeckoningSwitch() {
        return audioBeckoningSwitch;
    }

    public void setAudioBeckoningSwitch(int audioBeckoningSwitch) {
        this.audioBeckoningSwitch = audioBeckoningSwitch;
    }

    public int getAudioBeckoningPushSwitch() {
        return audioBeckoningPushSwitch;
    }

    public void setAudioBeckoningPushSwitch(int audioBeckoningPushSwitch) {
        this.audioBeckoningPushSwitch = audioBeckoningPushSwitch;
    }

    public int getIsShowNewPayPage() {
        return isShowNewPayPage;
    }

    public void setIsShowNewPayPage(int isShowNewPayPage) {
        this.isShowNewPayPage = isShowNewPayPage;
    }

    public int getSendMoneySwitch() {
        return sendMoneySwitch;
    }

    public void setSendMoneySwitch(int sendMoneySwitch) {
        this.sendMoneySwitch = sendMoneySwitch;
    }

    public int getShowInvitationCode() {
        return showInvitationCode;
    }

    public void setShowInvitationCode(int showInvitationCode) {
        this.showInvitationCode = showInvitationCode;
    }

    public int getGameVideoDelayTime() {
        return gameVideoDelayTime;
    }

    public void setGameVideoDelayTime(int gameVideoDelayTime) {
        this.gameVideoDelayTime = gameVideoDelayTime;
    }

    /**
     * 图文评论聊天室开关，0无图文，1纯评论，2图文+卡片
     */
    private int chatFreeMode;

    public long getLuckyPacketExpireTime() {
        return luckyPacketExpireTime;
    }

    public void setLuckyPacketExpireTime(long luckyPacketExpireTime) {
        this.luckyPacketExpireTime = luckyPacketExpireTime;
    }

    public int getCallBackPowerStatus() {
        return callBackPowerStatus;
    }

    public void setCallBackPowerStatus(int callBackPowerStatus) {
        this.callBackPowerStatus = callBackPowerStatus;
    }

    public int getCallBackPowerIsShow() {
        return callBackPowerIsShow;
    }

    public void setCallBackPowerIsShow(int callBackPowerIsShow) {
        this.callBackPowerIsShow = callBackPowerIsShow;
    }

    public int getBackCallSwitch() {
        return backCallSwitch;
    }

    public void setBackCallSwitch(int backCallSwitch) {
        this.backCallSwitch = backCallSwitch;
    }

    public int getSuperExposureStatus() {
        return superExposureStatus;
    }

    public void setSuperExposureStatus(int superExposureStatus) {
        this.superExposureStatus = superExposureStatus;
    }

    public int getSuperExposureSwitch() {
        return superExposureSwitch;
    }

    public void setSuperExposureSwitch(int superExposureSwitch) {
        this.superExposureSwitch = superExposureSwitch;
    }

    public int getPayStayChanceSwitch() {
        return payStayChanceSwitch;
    }

    public void setPayStayChanceSwitch(int payStayChanceSwitch) {
        this.payStayChanceSwitch = payStayChanceSwitch;
    }

    public int getPayStayStyleSwitch() {
        return payStayStyleSwitch;
    }

    public void setPayStayStyleSwitch(int payStayStyleSwitch) {
        this.payStayStyleSwitch = payStayStyleSwitch;
    }

    public int getMsgNumSwitch() {
        return msgNumSwitch;
    }

    public void setMsgNumSwitch(int msgNumSwitch) {
        this.msgNumSwitch = msgNumSwitch;
    }

    public int getTurntableLotterySwitch() {
        return turntableLotterySwitch;
    }

    public void setTurntableLotterySwitch(int turntableLotterySwitch) {
        this.turntableLotterySwitch = turntableLotterySwitch;
    }

    public int getInProperty() {
        return inProperty;
    }

    public void setInProperty(int inProperty) {
        this.inProperty = inProperty;
    }

    public String getMinuteMsgNum() {
        return minuteMsgNum == null ? "" : minuteMsgNum;
    }

    public void setMinuteMsgNum(String minuteMsgNum) {
        this.minuteMsgNum = minuteMsgNum;
    }

    public String getMsgRemindStep() {
        return msgRemindStep == null ? "" : msgRemindStep;
    }

    public void setMsgRemindStep(String msgRemindStep) {
        this.msgRemindStep = msgRemindStep;
    }

    public int getIsFreeTalkMale() {
        return isFreeTalkMale;
    }

    public void setIsFreeTalkMale(int isFreeTalkMale) {
        this.isFreeTalkMale = isFreeTalkMale;
    }

    /**
     * Uses 1 for blacklisted and 0 for not, so the default 0 means not blacklisted.
     */
    private int payLimit;//支付宝黑名单(1为黑名单,0不是黑名单)
    private String shareSdkApp;//分享AppId
    /**
     * Like shareSdkApp, it reads back as "" when unset rather than null.
     */
    private String shareSdkSecret;//分享 secret
    /**
     * Holds user ids as Long, while csdUserIds holds ids as String. Callers must convert when
     * moving ids between the two lists.
     */
    private List<Long> boutiqueUsers;//精品男生列表
    private List<Chat> csdChatList;
    private List<String> csdUserIds;

    /**
     * A double, so threshold comparisons against it are floating-point comparisons.
     */
    private double firstFriendShipValReach;
    private WelcomeVip welcomeVip;

    private int likeYouLimit;
    /**
     * Stored as raw JSON text. getStrategyNumConf returns it as text (null becomes ""), and
     * getStrategyNumConfObject parses it.
     */
    private String strategyNumConf;
    private int lightUpGiftPopTime;
    private String kefuAccount;
    private String inviteCode;//邀请合成功能 我的邀请码
    private String inviteCodeUrl;//使用邀请码 网页
    private String inviteBannerUrl;//返回Banner网页

    private int videoMatchSwitch;
    private List<LocationListBean> locationList;
    private int videoSquareIsShow;
    /**
     * Explicitly 0 so the contact display stays hidden when the value is never set, matching the
     * field comment.
     */
    private int isRealPayContanctDisplay = 0;//1显示、0不显示（不传默认为不显示）
    private String qqId;//qq qrcode
    private int roseTabIsShow = 0;//珠联璧合是否显示 1是0否

    public String getInviteBannerUrl() {
        return inviteBannerUrl == null ? "" : inviteBannerUrl;
    }

    public void setInviteBannerUrl(String inviteBannerUrl) {
        this.inviteBannerUrl = inviteBannerUrl;
    }

    public String getInviteCodeUrl() {
        return inviteCodeUrl == null ? "" : inviteCodeUrl;
    }

    public void setInviteCodeUrl(String inviteCodeUrl) {
        this.inviteCodeUrl = inviteCodeUrl;
    }

    public String getInviteCode() {
        return inviteCode == null ? "" : inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getKefuAccount() {
        return kefuAccount == null ? "" : kefuAccount;
    }

    public void setKefuAccount(String kefuAccount) {
        this.kefuAccount = kefuAccount;
    }

    public int getLightUpGiftPopTime() {
        return lightUpGiftPopTime;
    }

    public void setLightUpGiftPopTime(int lightUpGiftPopTime) {
        this.lightUpGiftPopTime = lightUpGiftPopTime;
    }

    public int getVipClFid() {
        return vipClFid;
    }

    public void setVipClFid(int vipClFid) {
        this.vipClFid = vipClFid;
    }

    /**
     * Declared after its accessors, which is legal in Java. It defaults to 0 like the other int
     * fields.
     */
    private int vipClFid;

    public WelcomeVip getWelcomeVip() {
        // Returns the stored object or null. Unlike the list getters, there is no fallback object.
        return welcomeVip;
    }

    public void setWelcomeVip(WelcomeVip welcomeVip) {
        this.welcomeVip = welcomeVip;
    }

    public int getLikeYouLimit() {
        return likeYouLimit;
    }

    public void setLikeYouLimit(int likeYouLimit) {
        this.likeYouLimit = likeYouLimit;
    }

    public double getFirstFriendShipValReach() {
        return firstFriendShipValReach;
    }

    public void setFirstFriendShipValReach(double firstFriendShipValReach) {
        this.firstFriendShipValReach = firstFriendShipValReach;
    }

    public int getNoVipPhoneBill() {
        return noVipPhoneBill;
    }

    public void setNoVipPhoneBill(int noVipPhoneBill) {
        this.noVipPhoneBill = noVipPhoneBill;
    }

    public List<String> getCsdUserIds() {
        // When the field is null, a fresh empty ArrayList is returned on each call, and items
        // added to it are not kept in this response. When the field is set, the stored list itself
        // is returned, so changes to it change the response.
        return csdUserIds == null ? new ArrayList<>() : csdUserIds;
    }

    public void setCsdUserIds(List<String> csdUserIds) {
        this.csdUserIds = csdUserIds;
    }

    public List<Long> getBoutiqueUsers() {
        // Same fallback as getCsdUserIds: a new empty list each time the field is null, otherwise
        // the stored list.
        return boutiqueUsers == null ? new ArrayList<>() : boutiqueUsers;
    }

    public void setBoutiqueUsers(List<Long> boutiqueUsers) {
        this.boutiqueUsers = boutiqueUsers;
    }

    public List<Chat> getCsdChatList() {
        // Same rule again: mutating the returned list only affects the response if csdChatList was
        // set beforehand.
        return csdChatList == null ? new ArrayList<>() : csdChatList;
    }

    public void setCsdChatList(List<Chat> csdChatList) {
        this.csdChatList = csdChatList;
    }

    public String getStrategyNumConf() {
        return strategyNumConf == null ? "" : strategyNumConf;
    }

    public void setStrategyNumConf(String strategyNumConf) {
        this.strategyNumConf = strategyNumConf;
    }

    public StrategyNumConf getStrategyNumConfObject() {
        // Parses the raw field, not the "" defaulting getter, so an unset value reaches
        // JsonUtils.fromJson as null. Each call parses afresh: calling it twice after
        // setStrategyNumConf(json) gives two separate StrategyNumConf objects. Edits to a returned
        // object are not written back into the string.
        return JsonUtils.fromJson(strategyNumConf, StrategyNumConf.class);
    }

    public String getAppId() {
        return appId == null ? "" : appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getQqId() {
        return qqId == null ? "" : qqId;
    }

    public void setQqId(String qqId) {
        this.qqId = qqId;
    }

    public int getLbsSwitch() {
        return lbsSwitch;
    }

    public void setLbsSwitch(int lbsSwitch) {
        this.lbsSwitch = lbsSwitch;
    }

    /**
     * Declared after its accessors. It is separate from locationSwitch, and both default to 0.
     */
    private int lbsSwitch;

    public int getVideoSquareIsShow() {
        return videoSquareIsShow;
    }

    public void setVideoSquareIsShow(int videoSquareIsShow) {
        this.videoSquareIsShow = videoSquareIsShow;
    }

    public List<LocationListBean> getLocationList() {
        // Unlike the other list getters, this returns null when the list was never set, so callers
        // must check for null before iterating.
        return locationList;
    }

    public void setLocationList(List<LocationListBean> locationList) {
        this.locationList = locationList;
    }

    public int getVideoMatchSwitch() {
        return videoMatchSwitch;
    }

    public void setVideoMatchSwitch(int videoMatchSwitch) {
        this.videoMatchSwitch = videoMatchSwitch;
    }

    public String getShareSdkApp() {
        return shareSdkApp == null ? "" : shareSdkApp;
    }

    public void setShareSdkApp(String shareSdkApp) {
        this.shareSdkApp = shareSdkApp;
    }

    public String getShareSdkSecret() {
        return shareSdkSecret == null ? "" : shareSdkSecret;
    }

    public void setShareSdkSecret(String shareSdkSecret) {
        this.shareSdkSecret = shareSdkSecret;
    }

    public int getPayLimit() {
        return payLimit;
    }

    public void setPayLimit(int payLimit) {
        this.payLimit = payLimit;
    }

    public int getChatFreeMode() {
        return chatFreeMode;
    }

    public void setChatFreeMode(int chatFreeMode) {
        this.chatFreeMode = chatFreeMode;
    }

    /**
     * Static nested class, so instances need no ArrivalResponse and can be built on their own
     * before being placed in locationList. Its String getters return "" for null, like the outer
     * class.
     */
    public static class LocationListBean {
        /**
         * distance : 10km
         * location : 位置
         */

        private String distance;
        private String location;
        private String userId;
        private String bubbleText;//泡泡文本
        private int bubbleType;//泡泡类型
        /**
         * Starts at -1 rather than 0, so an entry whose identity was never set can be told apart
         * from one set to 0.
         */
        private int videoIdentity = -1;
        /**
         * Documented values are 0 for none and 1 or 2 for the two named platforms. It is
         * independent of bubbleType.
         */
        private int bubbleTextType; //泡泡类型  0 无，1，抖音2，快手

        public int getBubbleTextType() {
            return bubbleTextType;
        }

        public void setBubbleTextType(int bubbleTextType) {
            this.bubbleTextType = bubbleTextType;
        }

        public String getBubbleText() {
            return bubbleText == null ? "" : bubbleText;
        }

        public void setBubbleText(String bubbleText) {
            this.bubbleText = bubbleText;
        }

        public int getBubbleType() {
            return bubbleType;
        }

        public void setBubbleType(int bubbleType) {
            this.bubbleType = bubbleType;
        }

        public int getVideoIdentity() {
            return videoIdentity;
        }

        public void setVideoIdentity(int videoIdentity) {
            this.videoIdentity = videoIdentity;
        }

        public String getDistance() {
            // The distance is kept as display text such as "10km", not as a number, so it cannot
            // be compared numerically without parsing.
            return distance == null ? "" : distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getLocation() {
            return location == null ? "" : location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getUserId() {
            // The user id is a String here, unlike boutiqueUsers in the outer class. It reads back
            // as "" when unset.
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    public int getIsRealPayContanctDisplay() {
        return isRealPayContanctDisplay;
    }

    public void setIsRealPayContanctDisplay(int isRealPayContanctDisplay) {
        this.isRealPayContanctDisplay = isRealPayContanctDisplay;
    }

    public int getVipBuyTimes() {
        return vipBuyTimes;
    }

    public void setVipBuyTimes(int vipBuyTimes) {
        this.vipBuyTimes = vipBuyTimes;
    }

    /**
     * Documented values are 1 to show and 0 to hide. The explicit 0 at the field keeps the tab
     * hidden by default.
     */
    public int getRoseTabIsShow() {
        return roseTabIsShow;
    }

    public void setRoseTabIsShow(int roseTabIsShow) {
        this.roseTabIsShow = roseTabIsShow;
    }

    public int getLocationSwitch() {
        return locationSwitch;
    }

    public void setLocationSwitch(int locationSwitch) {
        this.locationSwitch = locationSwitch;
    }

    /**
     * Independent of locationSwitch. Setting one does not change the other, so hiding location and
     * enabling location can both be 1 at once.
     */
    public int getHideLocationSwitch() {
        return hideLocationSwitch;
    }

    public void setHideLocationSwitch(int hideLocationSwitch) {
        this.hideLocationSwitch = hideLocationSwitch;
    }

}
