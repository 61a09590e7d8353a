package com.yy.leopard.business.main.event;

/**
 * The super-exposure state changed; the discover page refreshes.
 */
public class SuperExposureEvent {
}
