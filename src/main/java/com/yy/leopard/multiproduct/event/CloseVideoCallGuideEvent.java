package com.yy.leopard.multiproduct.event;

/**
 * The user reached the video line, so the video call guide is no longer needed: an open guide
 * closes and the main screen stops offering it.
 */
public class CloseVideoCallGuideEvent {
}
