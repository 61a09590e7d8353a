package com.yy.leopard.multiproduct.event;

/**
 * Posted when a video call has started, so that the video call guide closes.
 */
public class CloseVideoCallGuideEvent {
}
