/*
 * Negative string type ids, -30001 to -30012, for chat room and event items that the note below
 * marks as local data needing special handling.
 */
package com.yy.leopard.business.msg.constants;

public interface IGroupSpecialTypeId {

    /**
     * 下面的这些都是本地数据，要特殊处理
     **/

    String CHAT_ROOM_LUCKY_PACKET = "-30001";

    String CHAT_ROOM_JOIN_FAMILY_ASK = "-30002";
    String CHAT_ROOM_QUIT_FAMILY_ASK = "-30003";
    String CHAT_ROOM_CAR_COME_IN = "-30004";
    String CHAT_ROOM_MEMBER_COME_IN = "-30005";
    String CHAT_ROOM_MEMBER_LEAVEOUT = "-30006";
    /**
     * Same value as IGroupTypeId.GUEST_APPLY_JOININ, and CHAT_ROOM_RED_PACK_RAIN equals
     * IGroupTypeId.VISITOR_GUI_DE.
     */
    String CHAT_ROOM_GUEST_JOIN_TIPS = "-30007";
    String CHAT_ROOM_RED_PACK_RAIN = "-30008";
    String CHAT_ROOM_REARAIN_ADMIN_LETTTER = "-30009";


    String HALLOWEEN_TO_ATTACK = "-30010";
    String HALLOWEEN_ATTACKED = "-30011";
    String HALLOWEEN_RANK_CHANGE = "-30012";

}
