package com.yy.leopard.multiproduct.videoline.bean;

/**
 * Posted when the other side refused a voice call.
 */
public class AudioCallRefuseEvent {
}
