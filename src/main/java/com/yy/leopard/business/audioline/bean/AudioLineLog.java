/*
 * Each constant carries a fixed int code that getCode returns instead of ordinal(), so codes stay
 * the same if constants are reordered, and each new constant needs a code not used yet.
 */
package com.yy.leopard.business.audioline.bean;

/**
 * Events of a voice line (room) reported to analytics: creating and joining the room, messages
 * received, and how the line ended.
 */
public enum AudioLineLog {
    INVOKE_SERVICE_CREATE(1),
    THIRD_CREATE_SUCCESS(2),
    INVOKE_JOIN_SERVICE(3),
    FROM_RECEIVE_MESSAGE(4),
    MATCH_SPECIAL_SCENE_(5),
    CLICK_END(6),
    RECEIVE_END_MESSAGE(7);

    private final int code;

    AudioLineLog(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
