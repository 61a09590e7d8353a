package com.yy.leopard.business.space.event;

/**
 * A task reward was claimed.
 */
public class GetGiftEvent {
}
