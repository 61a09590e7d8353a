/*
 * Keeps one relay per LeopardServer, with all its sessions, channel memberships and queued
 * messages held in memory only. A client first logs in over HTTP for a session key, then connects
 * its socket.io socket with that key; every socket event then runs under the server's lock, one at
 * a time. Messages for a user with no connected client are queued under the user (RTM) or "im:"
 * and the user (IM groups), and the whole queue is sent in order when such a session next
 * connects.
 */
package server;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the services of the IM (Easemob) and Agora RTC/RTM SDKs, which can't be had here:
 * the app's SDK stand-ins and other accounts' clients log in over HTTP (/relay/login: sdk "im",
 * "rtc" or "rtm", user, password; the reply names this relay's socket.io socket and a session),
 * connect that socket with ?session=..., and send "join" {channel, uid and role (RTC: 1 broadcaster,
 * the default, 2 audience, whom the others don't see)}, "role" {role} (RTC), "leave" {channel},
 * "message" {channel, text} (RTM) and "peer" {to, text, offline} (RTM, answered yes or no). The
 * relay keeps who is in which channel and sends the others "joined" {channel, user}, "left"
 * {channel, user, reason}, "count" {channel, count} (RTM), "message" {channel, from, text} and
 * "peer" {from, text, offline}; a dropped socket leaves its channels. IM chat rooms get the room
 * messages the messages part keeps (for /chatRoom/sendMsg) as "message" {channel, chatType, from,
 * id, time, attributes} whose "chat" attribute is the app's Chat: a family's room is its IM group
 * (every member, kept for its next login when away), another room goes to its IM chat room's members; the server's own live-room messages (rtm)
 * reach RTM channels and users the same way. IM users are the accounts (their id), their password
 * the account's token, as the messages part hands them out (hxLogin).
 */
final class Relay {
    private static final Gson GSON = new Gson();
    private static final Map<LeopardServer, Relay> RELAYS = new IdentityHashMap<>();

    /** One SDK client that logged in; its channels with the id it is a member as (RTC: its uid). */
    private static final class Session {
        final String sdk;
        final String user;
        final Map<String, String> channels = new LinkedHashMap<>();
        /** RTC: seen by the others only as a broadcaster (1), not as audience (2). */
        int role = 1;
        SocketIOClient client;

        Session(String sdk, String user) {
            this.sdk = sdk;
            this.user = user;
        }
    }

    private final LeopardServer server;
    private final String socketUrl;
    private final Map<String, Session> sessions = new HashMap<>();
    /** RTM peer messages (by user) and IM group messages (by "im:" and user) kept for users who were away. */
    private final Map<String, List<Map<String, Object>>> kept = new HashMap<>();

    private Relay(LeopardServer server) throws IOException {
        this.server = server;
        int port;
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = probe.getLocalPort();
        }
        socketUrl = "http://127.0.0.1:" + port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        SocketIOServer socket = new SocketIOServer(config);
        socket.addConnectListener(client -> {
            synchronized (server) {
                connected(client);
            }
        });
        socket.addDisconnectListener(client -> {
            synchronized (server) {
                Session session = session(client);
                if (session != null) {
                    for (String channel : new ArrayList<>(session.channels.keySet())) {
                        leave(session, channel, 1);
                    }
                    sessions.values().remove(session);
                }
            }
        });
        for (String event : new String[]{"join", "role", "leave", "message", "peer"}) {
            socket.addEventListener(event, String.class, (client, data, ack) -> {
                synchronized (server) {
                    Session session = session(client);
                    if (session != null) {
                        handle(session, event, JsonParser.parseString(data).getAsJsonObject(), ack);
                    }
                }
            });
        }
        socket.start();
    }

    static void register(LeopardServer server) throws IOException {
        Relay relay = new Relay(server);
        synchronized (RELAYS) {
            RELAYS.put(server, relay);
        }
        server.on("/relay/login", relay::login);
        if (server.messages != null) {
            server.messages.roomListener = (roomId, message) -> relay.toRoom(roomId, message);
            server.messages.rtmSender = (to, message) -> relay.rtm(String.valueOf(message.getOrDefault("fromUser", "0")),
                    to, "", GSON.toJson(message));
        }
    }

    private static Relay of(LeopardServer server) {
        synchronized (RELAYS) {
            return RELAYS.get(server);
        }
    }

    /**
     * The server's RTM message text from user from: to the account to, or to the members of
     * channel when to is 0 (the sender left out). A user not logged in gets it at its next login.
     */
    static void rtm(LeopardServer server, String from, long to, String channel, String text) {
        of(server).rtm(from, to, channel, text);
    }

    private void rtm(String from, long to, String channel, String text) {
        if (to == 0) {
            for (Session member : members("rtm", channel)) {
                if (!member.user.equals(from)) {
                    push(member, "message", "channel", channel, "from", from, "text", text);
                }
            }
            return;
        }
        Map<String, Object> message = LeopardServer.map("from", from, "text", text, "offline", false);
        if (!peer(String.valueOf(to), message)) {
            message.put("offline", true);
            kept.computeIfAbsent(String.valueOf(to), k -> new ArrayList<>()).add(message);
        }
    }

    /**
     * A room message of the messages part (type 1 text, 2 image, 3 voice, 4 lucky packet) to every
     * IM member of the room but its sender, as the app's Chat in the "chat" attribute.
     */
    private void toRoom(String roomId, Map<String, Object> m) {
        int type = ((Number) m.get("type")).intValue();
        String from = String.valueOf(m.get("from"));
        Map<String, Object> ext = LeopardServer.map("uuid", m.get("uuid"), "role", m.get("role"),
                "age", server.account(Long.parseLong(from)).profile.getOrDefault("age", 0));
        if (m.get("atExt") != null && !"".equals(m.get("atExt"))) {
            ext.put("at", m.get("atExt"));
        }
        if (type == 2 || type == 3) {
            ext.put("url", Accounts.fileUrl(server, String.valueOf(m.get("content"))));
            ext.put("time", server.voiceSeconds.getOrDefault(m.get("content"), 0));
        } else if (type == 4) {
            ext.put("diamondSum", m.get("diamondSum"));
            ext.put("packetCount", m.get("packetCount"));
        } else if (type == 5) {
            ext.putAll((Map<String, Object>) m.get("gift"));
        }
        Messages.Family family = server.messages.myFamily(Long.parseLong(from));
        Map<String, Object> chat = LeopardServer.map("msgId", m.get("msgId"), "from", from,
                "type", type == 4 ? "-30001" : type == 5 ? "30004" : "3000" + type, "msg", type == 1 || type == 4 ? m.get("content") : "",
                "ext", GSON.toJson(ext), "nickname", m.get("nickname"), "icon", m.get("icon"), "sex", m.get("sex"),
                "cTime", m.get("cTime"));
        if (family == null || !family.id.equals(roomId)) {
            for (Session member : members("im", roomId)) {
                if (!member.user.equals(from)) {
                    push(member, "message", "channel", roomId, "chatType", "ChatRoom", "from", from, "id", m.get("msgId"),
                            "time", m.get("cTime"), "attributes", LeopardServer.map("chat", GSON.toJson(chat)));
                }
            }
            return;
        }
        // a family's room is its IM group: every member gets it, at the next IM login when away
        Map<String, Object> message = LeopardServer.map("channel", roomId, "chatType", "GroupChat", "from", from,
                "id", m.get("msgId"), "time", m.get("cTime"), "attributes", LeopardServer.map("chat", GSON.toJson(chat)));
        for (long id : family.members.keySet()) {
            String user = String.valueOf(id);
            if (user.equals(from)) {
                continue;
            }
            boolean reached = false;
            for (Session session : sessions.values()) {
                if ("im".equals(session.sdk) && session.user.equals(user) && session.client != null) {
                    session.client.sendEvent("message", GSON.toJson(message));
                    reached = true;
                }
            }
            if (!reached) {
                kept.computeIfAbsent("im:" + user, k -> new ArrayList<>()).add(message);
            }
        }
    }

    private Object login(LeopardServer.Call call) throws LeopardServer.Refusal {
        String sdk = call.get("sdk", "");
        String user = call.get("user", "");
        if ("im".equals(sdk)) {
            LeopardServer.Account account = user.matches("[0-9]{1,18}") ? server.account(Long.parseLong(user)) : null;
            if (account == null || !call.get("password", "").equals(account.token)) {
                throw new LeopardServer.Refusal(202, "invalid user or password");
            }
        } else if ("rtm".equals(sdk)) {
            if (user.isEmpty()) {
                throw new LeopardServer.Refusal(3, "invalid user id");
            }
        } else if (!"rtc".equals(sdk)) {
            throw new LeopardServer.Refusal(-1, "no such service");
        }
        String key = UUID.randomUUID().toString();
        sessions.put(key, new Session(sdk, user));
        return LeopardServer.map("socket", socketUrl, "session", key);
    }

    private void connected(SocketIOClient client) {
        Session session = sessions.get(client.getHandshakeData().getSingleUrlParam("session"));
        if (session == null || session.client != null) {
            client.disconnect();
            return;
        }
        session.client = client;
        List<Map<String, Object>> waiting = kept.remove("rtm".equals(session.sdk) ? session.user : session.sdk + ":" + session.user);
        if (waiting != null) {
            for (Map<String, Object> message : waiting) {
                session.client.sendEvent("rtm".equals(session.sdk) ? "peer" : "message", GSON.toJson(message));
            }
        }
    }

    private Session session(SocketIOClient client) {
        for (Session session : sessions.values()) {
            if (session.client == client) {
                return session;
            }
        }
        return null;
    }

    /** The connected sessions of this service in channel. */
    private List<Session> members(String sdk, String channel) {
        List<Session> members = new ArrayList<>();
        for (Session session : sessions.values()) {
            if (session.sdk.equals(sdk) && session.client != null && session.channels.containsKey(channel)) {
                members.add(session);
            }
        }
        return members;
    }

    private void handle(Session session, String event, JsonObject data, AckRequest ack) {
        String channel = data.has("channel") ? data.get("channel").getAsString() : "";
        switch (event) {
            // Only presence passes through here (joined, left and count events); no audio or video
            // travels between the members, unlike a real RTC channel, where joining also carries
            // the broadcasters' media.
            case "join":
                if (channel.isEmpty() || session.channels.containsKey(channel)) {
                    return;
                }
                String id = "rtc".equals(session.sdk) && data.has("uid") ? data.get("uid").getAsString() : session.user;
                List<Session> others = members(session.sdk, channel);
                session.channels.put(channel, id);
                if (data.has("role")) {
                    session.role = data.get("role").getAsInt();
                }
                if ("im".equals(session.sdk)) {
                    return;
                }
                for (Session other : others) {
                    if (session.role == 1) {
                        push(other, "joined", "channel", channel, "user", id);
                    }
                    if ("rtc".equals(session.sdk) && other.role == 1) {
                        push(session, "joined", "channel", channel, "user", other.channels.get(channel));
                    }
                }
                count(session.sdk, channel);
                break;
            case "role":
                int role = data.get("role").getAsInt();
                if (role != session.role) {
                    session.role = role;
                    for (Map.Entry<String, String> in : session.channels.entrySet()) {
                        for (Session other : members(session.sdk, in.getKey())) {
                            if (other != session) {
                                if (role == 1) {
                                    push(other, "joined", "channel", in.getKey(), "user", in.getValue());
                                } else {
                                    push(other, "left", "channel", in.getKey(), "user", in.getValue(), "reason", 2);
                                }
                            }
                        }
                    }
                }
                break;
            case "leave":
                leave(session, channel, 0);
                break;
            case "message":
                if ("rtm".equals(session.sdk) && session.channels.containsKey(channel)) {
                    for (Session other : members("rtm", channel)) {
                        if (other != session) {
                            push(other, "message", "channel", channel, "from", session.user, "text", data.get("text").getAsString());
                        }
                    }
                }
                break;
            case "peer":
                String to = data.get("to").getAsString();
                Map<String, Object> message = LeopardServer.map("from", session.user, "text", data.get("text").getAsString(), "offline", false);
                boolean reached = peer(to, message);
                if (!reached && data.has("offline") && data.get("offline").getAsBoolean()) {
                    message.put("offline", true);
                    kept.computeIfAbsent(to, k -> new ArrayList<>()).add(message);
                    reached = true;
                }
                if (ack.isAckRequested()) {
                    ack.sendAckData(reached);
                }
                break;
            default:
                break;
        }
    }

    /** Sends a peer message to every RTM client of user; false when none is connected. */
    private boolean peer(String user, Map<String, Object> message) {
        boolean reached = false;
        for (Session peer : sessions.values()) {
            if ("rtm".equals(peer.sdk) && peer.user.equals(user) && peer.client != null) {
                peer.client.sendEvent("peer", GSON.toJson(message));
                reached = true;
            }
        }
        return reached;
    }

    /** session leaves channel (reason 0: left, 1: dropped); the others hear of it (RTC: of a broadcaster). */
    private void leave(Session session, String channel, int reason) {
        String id = session.channels.remove(channel);
        if (id == null || "im".equals(session.sdk) || session.role != 1) {
            return;
        }
        for (Session other : members(session.sdk, channel)) {
            push(other, "left", "channel", channel, "user", id, "reason", reason);
        }
        count(session.sdk, channel);
    }

    /** RTM members hear how many are in channel. */
    private void count(String sdk, String channel) {
        if ("rtm".equals(sdk)) {
            List<Session> members = members(sdk, channel);
            for (Session member : members) {
                push(member, "count", "channel", channel, "count", members.size());
            }
        }
    }

    private static void push(Session session, String event, Object... keysAndValues) {
        session.client.sendEvent(event, GSON.toJson(LeopardServer.map(keysAndValues)));
    }
}
