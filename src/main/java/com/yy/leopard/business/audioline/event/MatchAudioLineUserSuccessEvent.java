/*
 * Wraps one AudioLineUserInfo in a final field set once in the constructor; the reference can't be
 * replaced, but the object it points to stays changeable through its setters.
 */
package com.yy.leopard.business.audioline.event;

import com.yy.leopard.business.audioline.bean.AudioLineUserInfo;

/**
 * Posted when matching has found a user to call.
 */
public class MatchAudioLineUserSuccessEvent {
    private final AudioLineUserInfo userInfo;

    public MatchAudioLineUserSuccessEvent(AudioLineUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public AudioLineUserInfo getUserInfo() {
        return userInfo;
    }
}
