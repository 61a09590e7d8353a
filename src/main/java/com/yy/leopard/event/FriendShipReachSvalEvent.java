/*
 * Carries no data; receiving an instance is itself the whole signal.
 */
package com.yy.leopard.event;

/** The friendship value with someone passed the first threshold. */
public class FriendShipReachSvalEvent {
    public FriendShipReachSvalEvent() {
    }
}
