package com.yy.leopard.business.cose.event;

/**
 * Posted when the voice-line switch has been read again, so the screens showing its entry update.
 */
public class AudioLineSwitcherEvent {
}
