/*
 * Implements every channel callback of the RTM SDK as a no-op, so a subclass overrides just the
 * events it needs and member joins, leaves, count changes or messages it skips are silently
 * ignored.
 */
package com.yy.qxqlive.multiproduct.rtm.listener;

import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmMessage;

/** RtmChannelListener with empty callbacks, so that a listener overrides only what it handles. */
public class RtmChannelListenerAdapter implements RtmChannelListener {
    @Override
    public void onMemberCountUpdated(int memberCount) {
    }

    @Override
    public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
    }

    @Override
    public void onMemberJoined(RtmChannelMember member) {
    }

    @Override
    public void onMemberLeft(RtmChannelMember member) {
    }
}
