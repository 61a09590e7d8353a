package com.yy.leopard.business.pay;

/**
 * The user's small VIP level (the level within the VIP grade) changed.
 */
public class UserSmallVipLevelChangedEvent {
}
