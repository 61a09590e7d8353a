package com.yy.leopard.business.cose.event;

/**
 * Posted when the location switch changes: the discover list reloads with or without distances.
 */
public class LocationSwitchChangeEvent {
}
