package com.yy.leopard.business.main.event;

/**
 * A woman liked someone (from a space page or the like-you cards).
 */
public class GirlClickLikeEvent {
}
