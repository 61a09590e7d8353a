/*
 * Implements every client callback of the RTM SDK as a no-op, covering connection state, peer
 * messages, token expiry and peer online status; anything a subclass does not override is dropped.
 */
package com.yy.qxqlive.multiproduct.rtm.listener;

import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.util.Map;

/** RtmClientListener with empty callbacks, so that a listener overrides only what it handles. */
public class RtmClientListenerAdapter implements RtmClientListener {
    @Override
    public void onConnectionStateChanged(int state, int reason) {
    }

    @Override
    public void onMessageReceived(RtmMessage message, String peerId) {
    }

    @Override
    public void onTokenExpired() {
    }

    @Override
    public void onPeersOnlineStatusChanged(Map<String, Integer> statusMap) {
    }
}
