package com.yy.leopard.business.main.event;

/**
 * A location fix is ready; the main screen reports it to the server.
 */
public class LocationReadyEvent {
}
