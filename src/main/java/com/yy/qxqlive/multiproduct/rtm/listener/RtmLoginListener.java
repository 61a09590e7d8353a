/*
 * Two callbacks with no arguments, so a failure carries no reason.
 */
package com.yy.qxqlive.multiproduct.rtm.listener;

/** Outcome of logging in to RTM and joining the room's channel. */
public interface RtmLoginListener {
    void onSuccess();

    void onFailure();
}
