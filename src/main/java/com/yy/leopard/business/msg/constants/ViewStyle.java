/*
 * String style codes that choose how a message is laid out. Most short codes fall into blocks of a
 * hundred (100s text, 200s image, 300s audio, 500s system-like, 600s gift and assistant, 900s
 * poker and quick questions), while negative codes mark special rows such as the typing indicator.
 * MSG_DISTANCE_TIP reuses ITypeId.DISTANCE_TIP's value, so one string can be both a type id and a
 * style.
 */
package com.yy.leopard.business.msg.constants;

public interface ViewStyle {

    /**
     * 可点击文本
     */
    String MSG_CLICK_TEXT = "108";
    /**
     * 购买礼物消息，目前2者公用
     */
    String MSG_GIFT = "600";
    /**
     * 小助手礼物
     */
    String MSG_ASSISTANT_GIFT = "601";
    String MSG_ASSISTANT_CONTACT = "602";

    /**
     * 603 and 604 extend the 600 gift block, one style per heart message named for boy and girl.
     */
    String MSG_BOY_HEART = "603";
    String MSG_GIRL_HEART = "604";

    /**
     * 系统消息，这里布局不同
     */
    String MSG_SYSTEM = "500";
    /**
     * Also in the 500 block, which holds system-like styles such as location (501), quick blind
     * date invite (504) and show WeChat (505).
     */
    String MSG_SPECIAL_SYSTEM = "506";

    String MSG_DISTANCE_TIP = "-10010";

    /**
     * 地理位置
     */
    String MSG_LOCATION = "501";
    /**
     * 聊天中心 聊天中 显示正在输入
     */
    String MSG_INPUTING = "-20190826";

    /**
     * 查看微信
     */
    String MSG_SHOW_WX = "505";
    /**
     * 系统类型，但是布局跟发出去消息时的布局一致
     */
    String MSG_FAST_BLIND_DATE_INVITE = "504";

    /**
     * 文本
     */
    String MSG_TEXT = "100";
    /**
     * One above MSG_TEXT; MSG_SIGNAL_IMAGE and MSG_SIGNAL_AUDIO follow the same pattern at 201 and
     * 301.
     */
    String MSG_SIGNAL_TEXT = "101";
    /**
     * 点击文本头像，点击没有返回
     */
    String MSG_TEXT_HEAD = "105";
    /**
     * 关注
     */
    String MSG_FOLLOW = "102";
    /**
     * 上线通知
     */
    String MSG_ONLINE_NOTICE = "104";


    /**
     * 图片
     */
    String MSG_IMAGE = "200";
    String MSG_SIGNAL_IMAGE = "201";
    /**
     * 语音
     */
    String MSG_AUDIO = "300";
    String MSG_SIGNAL_AUDIO = "301";
    /**
     * 小视屏
     */
    String MSG_VIDEO = "400";
    /**
     * 语音聊天
     */
    String MSG_AUDIO_LINE = "106";
    /**
     * 视频通话请求
     */
    String MSG_VIDEO_LINE = "1400";

    /**
     * 男生求约会
     */
    String MSG_DATE_INVITE = "1800";
    /**
     * 礼物政策
     */
    String MSG_GIFT_POLICY = "1900";
    /**
     * 回电
     */
    String MSG_CALL_BACK = "1922";
    /**
     * 回电横幅提醒
     */
    String MSG_SERVER_CALL_BACK = "2200";

    /**
     * 好感评分
     */
    String MSG_FAVOR_GRADE = "800";
    /**
     * 互相好感 只针对女生端
     */
    String MSG_FAVOR_GRADE_EATH_OTHER = "801";
    /**
     * 男生高分 只针对女生端
     */
    String MSG_FAVOR_GRADE_HIGH_MARKS = "802";

    /**
     * 资源卡片
     */
    String MSG_SOURCE_CARD = "700";

    /**
     * 视频 -> 文本红包
     */
    String MSG_RED_PACKAGE = "1300";
    /**
     * 积分红包
     */
    String MSG_RED_PACKAGE_INTEGRAL = "1301";
    /**
     * 求币消息，男生端不用。女生端回复立即进入约会区域
     */
    String MSG_RED_PACKAGE_PURSUE = "1302";
    /**
     * 求币消息
     */
    String MSG_REDPACKET = "1303";

    /**
     * 图片文字消息
     */
    String MSG_OFFCIAL_ACCOUNT_TEXT_PIC = "1600";

    /**
     * 询问
     */
    String MSG_GIRL_ASK_QA = "1700";

    /**
     * 男生发起的求笑脸，算是一种快问
     */
    String MSG_FASTQA_SEND_GIFT = "1500";
    /**
     * 送给女生的礼物
     */
    String MSG_FASTQA_SEND_GIFT_TO_GIRL = "1501";

    /**
     * 附近打招呼
     */
    String MSG_NEAR_SAY_HELLO = "1200";

    /**
     * 扑克消息，需要通信才能知道是男生还是女生
     */
    String MSG_POKER = "900";
    /**
     * Shares the 900 block with MSG_POKER.
     */
    String MSG_FAST_QA = "901";
    /**
     * 动态弹出消息，由于动态更新实现的
     */
    String MSG_DYNAMIC_UPDATE = "1000";
    /**
     * 热聊推荐消息提示
     */
    String MSG_INTERACT_RECOMMEND = "2100";

    /**
     * 解锁亲密度消息
     */
    String MSG_INTIMACY_UNLOCK = "2501";

    /**
     * 小哥哥发出万圣节问答消息
     */
    String MSG_HALLOWEEN_QA = "2503";
    /**
     * 小姐姐回复的万圣节问答消息
     */
    String MSG_HALLOWEEN_ANSWER = "2504";

    /**
     * A long negative code outside the block numbering that matches no other style in this
     * interface.
     */
    String MSG_WOMAN_ONE2ONE_INVITED = "-201912281734";

    /**
     * 女生用户卡片信息
     */
    String MSG_WOMAN_USER_CARD_INFO = "-101201120";

    /**
     * 语音引导
     */
    String MSG_AUDIO_GUIDE = "2400";
}
