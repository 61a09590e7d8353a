package com.yy.leopard.business.space.inter;

/**
 * Menu item kinds and click keys for the "me" tab; the numeric type codes skip 1, so only 0, 2 and
 * 3 are defined here.
 */
public interface ITabMeItem {
    int ITEM_TYPE_NORMAL = 0; // 普通
    int ITEM_TYPE_MEMBER_CENTER = 2; // 会员中心
    int ITEM_TYPE_BUY_DIAMOND = 3; // 买钻石

    /**
     * The string keys identify each entry; changing one breaks any code that compares against the
     * old value.
     */
    String SAY_HI = "me_say_hi"; // 打招呼
    String LIKE_ME = "like_me"; // 心动
    String ATTEND = "me_attend"; // 关注
    String INVITED = "invited"; // 邀请
    String HELP_FEEDBACK = "help_feedback"; // 帮助与反馈
    String SETTING = "me_setting"; // 设置
    String SHOUHU = "shouhu"; // 守护
    String COMPANY_INFO = "company_info"; // 公司信息
    String MAN_TASK_CENTER = "man_task_center"; // 男生赚钻石
    String BUY_DIAMOND = "buy_diamond"; // 买钻石
    String MEMBER = "me_member"; // "我的"页面点击会员中心
    String CERTIFICATION = "me_certification"; // 我的认证
    String PHONE_BILL = "me_phone_bill"; // 我的话费
    String PHONE_BILL_FREE_CHAT = "me_phone_bill_free_chat"; // 我的话费-免费聊模块
    String KEFU = "kefu"; // 小助手
    String VISITORS = "visitors"; // 访客
    String ZUOJIA_AREA = "zuojia_area"; //作家专区
    String DRESS = "dress"; // 装扮
}
