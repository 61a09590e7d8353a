/*
 * String type ids for group chat messages: positive values in the 30000s, plus negative ones for
 * items used only locally.
 */
package com.yy.leopard.business.msg.constants;

public interface IGroupTypeId {

    String TEXT = "30001";
    String IMAGE = "30002";
    String VOICE = "30003";

    /**
     * 同IType
     **/
    String GIFT = "30004";
    String SYSTEM_WELCOME = "30007";
    String GUEST_APPLY_JOININ = "-30007";// 游客入群提示，只在本地显示用的
    String SYSTEM_MID_AUTUMN_HELP = "30011";

    String SYSTEM = "30005";

    String VISITOR_GUI_DE ="-30008";
    /**
     * 本地
     **/
    String FOOTER_ITEM = "-90007";


}
