/*
 * Each step pairs a fixed int code with a short English message; both fields are final and set
 * only in the constructor. The codes run from 1 to 42 without gaps in declaration order. getCode
 * returns the explicit code, not ordinal(), so inserting a constant in the middle leaves the
 * others' codes unchanged, as long as the new one gets an unused code.
 */
package com.yy.leopard.business.audioline.bean;

/**
 * Steps of a voice call reported to analytics under the call's unique id, in the order a call
 * passes them: matching, direct call, incoming call, joining the channel, charging, ending.
 */
public enum AudioUniqueIdLog {
    CLICK_MATCH(1, "click match"),
    CALL_MATCH_INTERFACE(2, "call match interface"),
    MATCH_INTERFACE_SUCCESS(3, "match interface success"),
    MATCH_INTERFACE_FAILURE(4, "match interface failure"),
    MATCH_USER_SUCCESS(5, "match user success"),
    OTHER_ACCEPT(6, "other accept"),
    OTHER_REFUSE(7, "other refuse"),
    MATCH_OVERTIME(8, "match overtime"),
    PERSON_TIME_OUT(9, "person time out"),
    MATCH_EXIT(10, "match exit"),
    CLICK_DIRECT_CALL(11, "click direct call"),
    CALL_DIRECT_CALL_INTERFACE(12, "call direct call interface"),
    DIRECT_CALL_INTERFACE_SUCCESS(13, "direct call interface success"),
    DIRECT_CALL_INTERFACE_FAILURE(14, "direct call interface failure"),
    DIRECT_OVERTIME(15, "direct overtime"),
    DIRECT_CALL_EXIT(16, "direct call exit"),
    RECEIVE_CALLED_MSG(17, "receive called msg"),
    INTECEPTOR_LINE(18, "intercepted line"),
    SHOW_CALLED(19, "show called"),
    AUTO_ACCEPT(20, "auto accept"),
    SHOW_AUDIO_LINE(21, "show audio line"),
    USER_JOIN_INTERFACE_SUCCESS(22, "user join interface success"),
    USER_JOIN_INTERFACE_FAILURE(23, "user join interface failure"),
    OPEN_ROOM_INTERFACE_SUCCESS(24, "open room interface success"),
    OPEN_ROOM_INTERFACE_FAILURE(25, "open room interface failure"),
    JOIN_CHANNEL(26, "join channel"),
    JOIN_CHANNEL_SUCCESS(27, "join channel success"),
    OTHER_JOINED_ROOM(28, "other joined room"),
    OTHER_JOIN_FAILURE(29, "other join failure"),
    CONNECT_SUCCESS(30, "connect success"),
    CHECK_DIAMOND_SUCCESS(31, "check diamond success"),
    CHECK_DIAMOND_FAILURE(32, "check diamond failure"),
    DEDUCT_DIAMOND_SUCCESS(33, "deduct diamond success"),
    DEDUCT_DIAMOND_FAILURE(34, "deduct diamond failure"),
    DIAMOND_LESS(35, "diamond less"),
    SHOW_BUY_DIAMOND(36, "show buy diamond"),
    AUDIO_LINE_CLICK_CLOSE(37, "audio line click close"),
    AUDIO_LINE_END_CALL(38, "audio line end call"),
    OTHER_OFFLINE(39, "other offline"),
    SERVICE_OFFLINE(40, "service offline"),
    PERMISSION_INTERCEPT(41, "permission intercept"),
    REFUSE_PERMISSION(42, "refuse permission");

    private final int code;
    private final String msg;

    /**
     * The messages are lowercase words separated by spaces, not the constant names, so name() and
     * getMsg() give different strings for the same step; for example, CLICK_MATCH has the message
     * "click match". Looking a step up by its message therefore needs a loop over values(), not
     * valueOf.
     */
    AudioUniqueIdLog(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
