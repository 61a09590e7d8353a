package com.yy.leopard.business.main.event;

/**
 * A gift with audio was received; the main screen shows its gift tip.
 */
public class PlayGiftAudioEvent {
}
