/*
 * String type ids for one-to-one chat messages, most in the 10000s, with a few negative ids such
 * as DISTANCE_TIP, SYSTEM_TIPS_MSG_PRICE and CALL_BACK. The ids are strings, so they must be
 * compared with equals, not as numbers; ChatGiftWalletDaoUtil uses SYSTEM for its wallet expiry
 * notices.
 */
package com.yy.leopard.business.msg.constants;

public interface ITypeId {

    String TEXT = "10001";
    String IMAGE = "10002";
    String VOICE = "10003";
    String GIFT = "10009";
    String SERVER_CALL_BACK = "10112";

    /**
     * 系统消息
     */
    String SYSTEM = "10007";

    String SAY_HI = "10117";

    //关键字币差提示
    String DISTANCE_TIP = "-10010";

    /**
     * 元分消息
     */
    String YUANFEN_SYSTEM_TIPS = "10118";

    /**
     * 萌新私信
     */
    String MENGXIN_LETTER = "10119";
    /**
     * 求币消息
     */
    String WOMAN_QIUBITE = "10120";

    /**
     * 带消息价格前缀的系统消息
     */
    String SYSTEM_TIPS_MSG_PRICE = "-10121";

    /**
     * 带图标的系统消息
     */
    String SYSTEM_TIPS_STYTLE = "10121";
    /**
     * Sits beside SYSTEM_TIPS_STYTLE (10121) with its own id, so the two system tip forms are told
     * apart by type.
     */
    String SYSTEM_TIPS_STYTLE_ICON = "10125";
    /**
     * 请求视屏聊天
     */
    String VIDEO_LINE_CALL = "10083";
    /**
     * 语音聊天
     */
    String AUDIO_LINE = "10094";
    /**
     * 回电
     */
    String CALL_BACK = "-100094";

    /**
     * 请求发红包
     */
    String MESSAGE_PURSUE_REDPACKET = "10093";
    /**
     * 策略消息
     */
    String TACTICS_TEXT = "10053";
    /**
     * One above TACTICS_TEXT, the image form under the same tactics heading.
     */
    String TACTICS_IMAGE = "10054";
    /**
     * 查看微信
     */
    String SHOW_WX = "10081";
    /**
     * 系统布局求约会
     */
    String DATE_INVITE = "10061";
    /**
     * 礼物政策
     */
    String GIFT_POLICY = "10062";
    /**
     * 邀请收到弹窗
     */
    String RED_PACKAGE_MSG_RECEIVE = "10063";
    /**
     * 去app发消息
     */
    String RED_PACKAGE_MSG_TALK = "10064";
    /**
     * 同意并发消息
     */
    String RED_PACKAGE_MSG_TALK_CONTINUE = "10065";
    /**
     * 地图信息
     */
    String MAP = "10059";
    /**
     * 快速相亲邀请
     */
    String FAST_BLIND_DATE_INVITE = "10049";
    /**
     * 心动值消息
     */
    String RED_PACKAGE_MSG = "13001";
    /**
     * 万圣节21题问答
     */
    String HALLOWEEN_21_QA = "10127";
}
