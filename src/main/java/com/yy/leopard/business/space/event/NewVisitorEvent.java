package com.yy.leopard.business.space.event;

/**
 * The visitor count changed.
 */
public class NewVisitorEvent {
}
