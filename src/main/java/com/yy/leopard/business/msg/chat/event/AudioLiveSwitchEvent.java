package com.yy.leopard.business.msg.chat.event;

/**
 * Event that switches audio live on or off.
 */
public class AudioLiveSwitchEvent {

    /**
     * 是否开启语音直播
     * true  开启
     * false 关闭
     */
    public boolean isOpen;

    public AudioLiveSwitchEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }

}
