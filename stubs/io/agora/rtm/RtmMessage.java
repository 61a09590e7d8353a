// Stands in for Agora RTM's RtmMessage (the RTM SDK is not served): a text message.
package io.agora.rtm;

public class RtmMessage {
    private String text;
    private boolean offlineMessage;
    private long serverReceivedTs;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isOfflineMessage() {
        return offlineMessage;
    }

    public long getServerReceivedTs() {
        return serverReceivedTs;
    }

    RtmMessage copy(boolean offline) {
        RtmMessage message = new RtmMessage();
        message.text = text;
        message.offlineMessage = offline;
        message.serverReceivedTs = System.currentTimeMillis();
        return message;
    }
}
