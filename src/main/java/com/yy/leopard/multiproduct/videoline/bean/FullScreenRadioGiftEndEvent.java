package com.yy.leopard.multiproduct.videoline.bean;

/**
 * Posted when a full-screen gift animation has finished.
 */
public class FullScreenRadioGiftEndEvent {
}
