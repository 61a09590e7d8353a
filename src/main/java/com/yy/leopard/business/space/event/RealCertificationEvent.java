package com.yy.leopard.business.space.event;

/**
 * Real-person certification finished.
 */
public class RealCertificationEvent {
}
