// Stands in for Agora RTM's RtmChannel (the RTM SDK is not served): a channel of the RTM service
// (through the app's server, see RtmClient), or of the in-process hub where no server relays.
package io.agora.rtm;

public class RtmChannel {
    private final RtmClient client;
    private final String id;
    private final RtmChannelListener listener;
    private boolean joined;

    RtmChannel(RtmClient client, String id, RtmChannelListener listener) {
        this.client = client;
        this.id = id;
        this.listener = listener;
    }

    public String getId() {
        return id;
    }

    RtmChannelListener listener() {
        return listener;
    }

    String account() {
        return client.account();
    }

    public void join(ResultCallback<Void> callback) {
        if (client.account() == null) {
            RtmClient.fail(callback, 101, "not logged in");
            return;
        }
        joined = true;
        client.joined(this, true);
        // The callback runs at once on the caller's thread, while the SDK answers later on its own
        // thread.
        RtmClient.succeed(callback);
    }

    public void leave(ResultCallback<Void> callback) {
        if (!joined) {
            RtmClient.fail(callback, 102, "not in channel");
            return;
        }
        joined = false;
        client.joined(this, false);
        RtmClient.succeed(callback);
    }

    /** Delivered to every other member of the channel; the sender gets no copy, as with the SDK. */
    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        if (!joined) {
            RtmClient.fail(callback, 102, "not in channel");
            return;
        }
        client.send(this, message);
        RtmClient.succeed(callback);
    }

    public void release() {
        if (joined) {
            leave(null);
        }
    }
}
