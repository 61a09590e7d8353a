/*
 * An empty marker; receiving an instance is the request itself.
 */
package com.yy.leopard.event;

/** Show the guide of the like cards. */
public class ShowLikeGuideEvent {
    public ShowLikeGuideEvent() {
    }
}
