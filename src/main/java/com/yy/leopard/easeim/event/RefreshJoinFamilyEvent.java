package com.yy.leopard.easeim.event;

/** Join requests of a family arrived or changed. */
public class RefreshJoinFamilyEvent {
}
