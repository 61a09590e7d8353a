// Stands in for Agora RTM's RtmClient (the RTM SDK is not served). Login, channels (joins, leaves,
// member counts, messages to the other members) and peer messages (kept for an account's next
// login when offline messaging is on) go to the RTM service through the app's server (ServiceLink);
// what the service sends comes back to the listeners on the main thread. Where no server relays
// (the tests' servers), the clients of this process share an in-process hub instead, whose
// callbacks run at once on the calling thread.
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.agora.ServiceLink;

public class RtmClient {
    private static final Map<String, RtmClient> ONLINE = new HashMap<>();
    private static final Map<String, List<RtmChannel>> CHANNELS = new HashMap<>();
    private static final Map<String, List<RtmMessage[]>> OFFLINE = new HashMap<>();
    private static final Map<String, List<String>> OFFLINE_FROM = new HashMap<>();

    private final RtmClientListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String account;
    /** The service while logged in through a server, and the channels joined there by id. */
    private ServiceLink link;
    private final Map<String, RtmChannel> linkChannels = new HashMap<>();

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    /**
     * Context and appId are ignored and nothing can fail, while the SDK's createInstance declares
     * Exception for an engine it cannot start.
     */
    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        return new RtmClient(listener);
    }

    String account() {
        return account;
    }

    /** Logs in as userId; waits for one loopback request to the server. */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        if (userId == null || userId.isEmpty()) {
            fail(callback, 3, "invalid user id");
            return;
        }
        ServiceLink opened;
        try {
            opened = ServiceLink.open("rtm", userId, token);
        } catch (IOException refused) {
            fail(callback, 1, refused.getMessage());
            return;
        }
        leaveService();
        synchronized (RtmClient.class) {
            if (account != null && ONLINE.get(account) == this) {
                ONLINE.remove(account);
            }
            account = userId;
            if (opened == null) {
                ONLINE.put(userId, this);
            }
        }
        if (opened != null) {
            link = opened;
            listenTo(opened);
        }
        // The listener and callback run here on the caller's thread before login returns; the SDK
        // calls them later from its own thread.
        if (listener != null) {
            listener.onConnectionStateChanged(3, 2);
        }
        succeed(callback);
        if (opened != null) {
            return;
        }
        List<RtmMessage[]> kept;
        List<String> from;
        synchronized (RtmClient.class) {
            kept = OFFLINE.remove(userId);
            from = OFFLINE_FROM.remove(userId);
        }
        if (kept != null && listener != null) {
            for (int i = 0; i < kept.size(); i++) {
                listener.onMessageReceived(kept.get(i)[0], from.get(i));
            }
        }
    }

    public void logout(ResultCallback<Void> callback) {
        leaveService();
        synchronized (RtmClient.class) {
            if (account != null && ONLINE.get(account) == this) {
                ONLINE.remove(account);
            }
            account = null;
        }
        if (listener != null) {
            listener.onConnectionStateChanged(1, 8);
        }
        succeed(callback);
    }

    /**
     * Only an empty token is refused and nothing is sent on, while the SDK passes the token to the
     * service to extend the login.
     */
    public void renewToken(String token, ResultCallback<Void> callback) {
        if (token == null || token.isEmpty()) {
            fail(callback, 1, "invalid token");
            return;
        }
        succeed(callback);
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    public RtmMessage createMessage(String text) {
        RtmMessage message = new RtmMessage();
        message.setText(text);
        return message;
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        return new RtmChannel(this, channelId, channelListener);
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options, final ResultCallback<Void> callback) {
        if (account == null) {
            fail(callback, 102, "not logged in");
            return;
        }
        boolean keep = options != null && options.enableOfflineMessaging;
        if (link != null) {
            link.ask("peer", reached -> main.post(() -> {
                if (reached) {
                    succeed(callback);
                } else {
                    fail(callback, 3, "peer unreachable");
                }
            }), "to", peerId, "text", message.getText(), "offline", keep);
            return;
        }
        RtmClient peer;
        synchronized (RtmClient.class) {
            peer = ONLINE.get(peerId);
            if (peer == null && keep) {
                OFFLINE.computeIfAbsent(peerId, k -> new ArrayList<>()).add(new RtmMessage[]{RtmMessage.received(message.getText(), true)});
                OFFLINE_FROM.computeIfAbsent(peerId, k -> new ArrayList<>()).add(account);
            }
        }
        if (peer == null) {
            // A message kept for an offline peer is reported to the callback as a success here,
            // while the SDK reports it through onFailure with its cached-by-server code.
            if (keep) {
                succeed(callback);
            } else {
                fail(callback, 3, "peer unreachable");
            }
            return;
        }
        if (peer.listener != null) {
            peer.listener.onMessageReceived(RtmMessage.received(message.getText(), false), account);
        }
        succeed(callback);
    }

    public void release() {
        logout(null);
    }

    /** Hands what the service sends to the listeners of this client and its channels, on the main thread. */
    private void listenTo(ServiceLink service) {
        service.on("peer", data -> main.post(() -> {
            if (listener != null) {
                listener.onMessageReceived(RtmMessage.received(data.optString("text"), data.optBoolean("offline")), data.optString("from"));
            }
        }));
        service.on("message", data -> toChannel(data, (channel, l) -> l.onMessageReceived(
                RtmMessage.received(data.optString("text"), false), new RtmChannelMember(data.optString("from"), channel))));
        service.on("joined", data -> toChannel(data, (channel, l) -> l.onMemberJoined(new RtmChannelMember(data.optString("user"), channel))));
        service.on("left", data -> toChannel(data, (channel, l) -> l.onMemberLeft(new RtmChannelMember(data.optString("user"), channel))));
        service.on("count", data -> toChannel(data, (channel, l) -> l.onMemberCountUpdated(data.optInt("count"))));
    }

    private interface ChannelEvent {
        void deliver(String channel, RtmChannelListener listener);
    }

    private void toChannel(JSONObject data, ChannelEvent event) {
        final String id = data.optString("channel");
        main.post(() -> {
            RtmChannel channel;
            synchronized (linkChannels) {
                channel = linkChannels.get(id);
            }
            if (channel != null && channel.listener() != null) {
                event.deliver(id, channel.listener());
            }
        });
    }

    private void leaveService() {
        if (link != null) {
            link.close();
            link = null;
        }
        synchronized (linkChannels) {
            linkChannels.clear();
        }
    }

    /** channel joins (in) or leaves the service's channel, or the hub's where no server relays. */
    void joined(RtmChannel channel, boolean in) {
        if (link != null) {
            synchronized (linkChannels) {
                if (in) {
                    linkChannels.put(channel.getId(), channel);
                } else {
                    linkChannels.remove(channel.getId());
                }
            }
            link.emit(in ? "join" : "leave", "channel", channel.getId());
        } else if (in) {
            hubJoin(channel);
        } else {
            hubLeave(channel);
        }
    }

    /** A channel message to the other members. */
    void send(RtmChannel channel, RtmMessage message) {
        if (link != null) {
            link.emit("message", "channel", channel.getId(), "text", message.getText());
        } else {
            hubSend(channel, message);
        }
    }

    private static void hubJoin(RtmChannel channel) {
        List<RtmChannel> members;
        synchronized (RtmClient.class) {
            List<RtmChannel> list = CHANNELS.computeIfAbsent(channel.getId(), k -> new ArrayList<>());
            list.add(channel);
            members = new ArrayList<>(list);
        }
        RtmChannelMember joined = new RtmChannelMember(channel.account(), channel.getId());
        for (RtmChannel other : members) {
            if (other.listener() == null) {
                continue;
            }
            if (other != channel) {
                other.listener().onMemberJoined(joined);
            }
            other.listener().onMemberCountUpdated(members.size());
        }
    }

    private static void hubLeave(RtmChannel channel) {
        List<RtmChannel> members;
        synchronized (RtmClient.class) {
            List<RtmChannel> list = CHANNELS.get(channel.getId());
            if (list == null) {
                return;
            }
            list.remove(channel);
            members = new ArrayList<>(list);
            if (list.isEmpty()) {
                CHANNELS.remove(channel.getId());
            }
        }
        RtmChannelMember left = new RtmChannelMember(channel.account(), channel.getId());
        for (RtmChannel other : members) {
            if (other.listener() != null) {
                other.listener().onMemberLeft(left);
                other.listener().onMemberCountUpdated(members.size());
            }
        }
    }

    private static void hubSend(RtmChannel from, RtmMessage message) {
        List<RtmChannel> members;
        synchronized (RtmClient.class) {
            List<RtmChannel> list = CHANNELS.get(from.getId());
            members = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        RtmChannelMember sender = new RtmChannelMember(from.account(), from.getId());
        for (RtmChannel other : members) {
            if (other != from && other.listener() != null) {
                other.listener().onMessageReceived(RtmMessage.received(message.getText(), false), sender);
            }
        }
    }

    static void succeed(ResultCallback<Void> callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    static void fail(ResultCallback<Void> callback, int code, String description) {
        if (callback != null) {
            callback.onFailure(new ErrorInfo(code, description));
        }
    }
}
