// Stands in for Agora RTM's RtmClient (the RTM SDK is not served). Clients of this process share
// one in-process hub: login by account, channels with member counts, channel messages to the
// other members, peer messages to a logged-in account (kept for its login when offline messaging
// is on). Callbacks run at once on the calling thread.
package io.agora.rtm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtmClient {
    private static final Map<String, RtmClient> ONLINE = new HashMap<>();
    private static final Map<String, List<RtmChannel>> CHANNELS = new HashMap<>();
    private static final Map<String, List<RtmMessage[]>> OFFLINE = new HashMap<>();
    private static final Map<String, List<String>> OFFLINE_FROM = new HashMap<>();

    private final RtmClientListener listener;
    private String account;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        return new RtmClient(listener);
    }

    String account() {
        return account;
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        if (userId == null || userId.isEmpty()) {
            fail(callback, 3, "invalid user id");
            return;
        }
        synchronized (RtmClient.class) {
            if (account != null && ONLINE.get(account) == this) {
                ONLINE.remove(account);
            }
            account = userId;
            ONLINE.put(userId, this);
        }
        if (listener != null) {
            listener.onConnectionStateChanged(3, 2);
        }
        succeed(callback);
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

    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        if (account == null) {
            fail(callback, 102, "not logged in");
            return;
        }
        RtmClient peer;
        synchronized (RtmClient.class) {
            peer = ONLINE.get(peerId);
            if (peer == null && options != null && options.enableOfflineMessaging) {
                OFFLINE.computeIfAbsent(peerId, k -> new ArrayList<>()).add(new RtmMessage[]{message.copy(true)});
                OFFLINE_FROM.computeIfAbsent(peerId, k -> new ArrayList<>()).add(account);
            }
        }
        if (peer == null) {
            if (options != null && options.enableOfflineMessaging) {
                succeed(callback);
            } else {
                fail(callback, 3, "peer unreachable");
            }
            return;
        }
        if (peer.listener != null) {
            peer.listener.onMessageReceived(message.copy(false), account);
        }
        succeed(callback);
    }

    public void release() {
        logout(null);
    }

    static void hubJoin(RtmChannel channel) {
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

    static void hubLeave(RtmChannel channel) {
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

    static void hubSend(RtmChannel from, RtmMessage message) {
        List<RtmChannel> members;
        synchronized (RtmClient.class) {
            List<RtmChannel> list = CHANNELS.get(from.getId());
            members = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        RtmChannelMember sender = new RtmChannelMember(from.account(), from.getId());
        for (RtmChannel other : members) {
            if (other != from && other.listener() != null) {
                other.listener().onMessageReceived(message.copy(false), sender);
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
