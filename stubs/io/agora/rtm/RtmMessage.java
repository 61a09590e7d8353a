// Stands in for Agora RTM's RtmMessage (the RTM SDK is not served): a text message.
package io.agora.rtm;

/**
 * Text only here; the SDK's also carries raw bytes and type.
 */
public class RtmMessage {
    private String text;
    private boolean offlineMessage;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isOfflineMessage() {
        return offlineMessage;
    }

    /** A message as it reaches its receiver; offline: it was kept while the receiver was away. */
    static RtmMessage received(String text, boolean offline) {
        RtmMessage message = new RtmMessage();
        message.text = text;
        message.offlineMessage = offline;
        return message;
    }
}
