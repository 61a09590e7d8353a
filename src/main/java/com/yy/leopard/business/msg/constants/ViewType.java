/*
 * Integer view types for chat rows. Most message kinds have a left and a right variant with
 * consecutive values, left first, as TEXT_LEFT 1 and TEXT_RIGHT 2. Values are not declared in
 * numeric order and leave gaps, and negative values mark special rows. No two constants here share
 * a value, so a new one must take an unused number.
 */
package com.yy.leopard.business.msg.constants;

public interface ViewType {

    /**
     * 文本
     */
    int TEXT_LEFT = 1;
    int TEXT_RIGHT = 2;

    /**
     * 图片
     */
    int IMAGE_LEFT = 3;
    int IMAGE_RIGHT = 4;

    /**
     * 语音消息
     */
    int VOICE_LEFT = 5;
    int VOICE_RIGHT = 6;
    /**
     * 视频
     */
    int VIDEO_LEFT = 7;
    int VIDEO_RIGHT = 8;

    /**
     * A single system type with no left or right split.
     */
    int SYSTEM = 9;

    /**
     * 礼物
     */
    int GIFT_LEFT = 10;
    int GIFT_RIGHT = 11;

    /**
     * 资源卡片
     */
    int SOURCE_CARD_LEFT = 12;
    int SOURCE_CARD_RIGHT = 13;

    /**
     * 赞
     */
    int FAVOR_GRADE_LEFT = 14;
    int FAVOR_GRADE_RIGHT = 15;
    /**
     * 是右侧，也叫我来圈他。
     */
    int POKER_RIGHT = 16;
    /**
     * Reverses the usual order: the right variant is 16 and the left 17.
     */
    int POKER_LEFT = 17;

    /**
     * 求笑脸，这里增加快问
     */
    int FAST_QA = 18;
    int FAST_QA_LIST = 19;

    /**
     * 小助手赠送的礼物
     */
    int ASSISTANT_GIFT = 20;
    /**
     * 小助手提醒交换微信
     */
    int ASSISTANT_CONTACT = 21;
    /**
     * 语音打招呼、约信
     */
    int SIGNAL_AUDIO = 29;

    /**
     * 发起约会消息
     */
    int DATE_INVITE = 30;
    /**
     * 关注
     */
    int FOLLOW_LEFT = 31;

    /**
     * 上线通知，不需要直接布局
     */
    int ONLINE_NOTICE_LEFT = 33;

    /**
     * 位置分享
     */
    int LOCATION_SHARE = 35;
    /**
     * UC审核动态通过后，自动展示为系统消息，但是布局要特殊
     */
    int DYNAMIC_SHOW = 37;

    /**
     * 问答礼物
     */
    int FASTQA_SEND_GIFT = 39;
    /**
     * Numbered 48 though declared here; 47 is VIEW_TYPE_FAST_BLIND_DATE_INVITE further down, and
     * 40 and 42 to 46 are unused.
     */
    int FASTQA_SEND_GIFT_TO_GIRL = 48;

    /**
     * 公众号文字+图片
     */
    int OFFCIAL_ACCOUNT_TEXT_PIC = 41;

    /**
     * 图片类型。这个变成了正在输入
     */
    int SIGNAL_IMAGE = 27;
    /**
     * 文本类型。这个变成了正在打字
     */
    int SIGNAL_TEXT = 25;

    /**
     * 女生问情感
     */
    int GIRL_ASK_QA = 49;
    /**
     * 附近打招呼
     */
    int MSG_NEAR_SAY_HELLO = 50;
    int VIEW_TYPE_FAST_BLIND_DATE_INVITE = 47;
    /**
     * 女生礼物政策
     */
    int MSG_GIFT_POLICY_LEFT = 51;
    int MSG_GIFT_POLICY_RIGHT = 52;

    /**
     * 红包消息
     */
    int MSG_RED_PACKAGE = 53;
    /**
     * 显示微信
     */
    int MSG_SHOW_WX = 54;
    /**
     * 积分红包
     */
    int MSG_RED_PACKAGE_INTEGRAL = 55;

    /**
     * 心动值
     */
    int MSG_PURSUE_RED_PACKAGE = 57;

    /**
     * 语音聊天
     */
    int MSG_AUDIO_LINE_LEFT = 58;
    int MSG_AUDIO_LINE_RIGHT = 59;

    /**
     * 视频聊天
     */
    int MSG_VIDEO_LINE_LEFT = 61;
    int MSG_VIDEO_LINE_RIGHT = 62;

    /**
     * 红包消息，布局让红包和积分的布局一致
     */
    int MSG_REDPACKET_LEFT = 63;
    /**
     * 红包消息，布局让红包和积分的布局一致
     */
    int MSG_REDPACKET_RIGHT = 64;
    /**
     * 热聊推荐
     */
    int MSG_INTERACT_RECOMMEND = 65;

    /**
     * 语音引导
     */
    int MSG_AUDIO_GUIDE = 66;

    /**
     * 系统消息，但是布局要按左侧来
     */
    int MSG_CALL_BACK = -63;
    /**
     * 聊天室底部
     */
    int CHAT_ROOM_FOOT = -90007;

    /**
     * 正在输入专用类型
     */
    int INPUTING = -8261337;

    /**
     * 关键字币差提示
     */
    int MSG_DISTANCE_TIP = -64;

    /**
     * 解锁亲密度的额外消息
     */
    int MSG_INTIMACY_UNLOCK = 68;

    /**
     * 小哥哥发出的万圣节21题的消息
     */
    int MSG_HALLOWEEN_QA = 69;
    /**
     * 小姐姐回复的万圣节21题的消息，区分左右
     */
    int MSG_HALLOWEEN_QA_LEFT = 70;
    /**
     * 70 and 71 split the reply into left and right, while MSG_HALLOWEEN_QA at 69 has one type.
     */
    int MSG_HALLOWEEN_QA_RIGHT = 71;

    /**
     * Large negative values outside every other range; neither coincides with another view type
     * here.
     */
    int WOMAN_ONE2ONE_INVITED = -1912281734;
    int WOMAN_USER_CARD_INFO = -252740;
}
