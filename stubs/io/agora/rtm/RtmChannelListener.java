// Stands in for Agora RTM's RtmChannelListener (the RTM SDK is not served).
package io.agora.rtm;

/**
 * The SDK's listener also has onAttributesUpdated.
 */
public interface RtmChannelListener {
    void onMemberCountUpdated(int memberCount);

    void onMessageReceived(RtmMessage message, RtmChannelMember fromMember);

    void onMemberJoined(RtmChannelMember member);

    void onMemberLeft(RtmChannelMember member);
}
