package com.yy.leopard.multiproduct.videoline.bean;

/**
 * Posted when the message list must be reloaded.
 */
public class RefreshMsgEvent {
}
