package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.LeopardServer.map;

/**
 * Stand-in for the app's server (see LeopardServer): one-to-one messages and their socket pushes
 * (kept for the receiver's offline pull when it is not connected), read receipts and typing, the
 * relationship lists built from the messages exchanged, families (creation, applications and
 * their audit, invitations sent to friends as messages, members, settings) and their chat rooms (members present, messages, forbid, red
 * packets paid from a balance) with the voice room's mic seats.
 */
final class Messages {

    /** Hands a chat room's message on to the room's IM clients (set by the part that relays IM). */
    interface RoomListener {
        void message(String chatRoomId, Map<String, Object> message);
    }

    /** Sends an RTM message (the JSON of the app's RTM MessageBean) to an account (set by the relay). */
    interface RtmSender {
        void send(long toUserId, Map<String, Object> message);
    }

    /** One family and its chat room. */
    static final class Family {
        final String id;
        String name;
        String icon;
        String desc = "";
        final long founder;
        /** Members by id: their role (30 founder, 20 manager, 10 member). */
        final Map<Long, Integer> members = new LinkedHashMap<>();
        final List<Map<String, Object>> applies = new ArrayList<>();
        final List<Map<String, Object>> outs = new ArrayList<>();
        int audioRoomStatus;
        int visitorIn;
        int visitorMsg;
        final Set<Long> present = new HashSet<>();
        final Set<Long> forbidden = new HashSet<>();
        /** The family sign-ins: member id and day. */
        final Set<String> signIns = new HashSet<>();
        /** The voice room's seats: index (0 presenter, 1-4 guests) to the account seated. */
        final Map<Integer, Long> seats = new HashMap<>();
        /** Mic applications: user id to the seat kind asked for (10 guest, 20 presenter). */
        final Map<Long, Integer> lineUp = new LinkedHashMap<>();
        /** Applications let through by a manager, waiting for the client's upMicSuccess. */
        final Map<Long, Integer> invited = new HashMap<>();
        /** The guest the host offered the host's seat to (0: none). */
        long hostOffer;
        final List<Map<String, Object>> messages = new ArrayList<>();

        Family(String id, long founder) {
            this.id = id;
            this.founder = founder;
        }
    }

    private static final Gson GSON = new Gson();

    private final LeopardServer server;
    private final JsonObject content;
    /** Every one-to-one message sent, in order. */
    private final List<Map<String, Object>> chats = new ArrayList<>();
    /** Messages waiting for their receiver's offline pull. */
    private final Map<Long, List<Map<String, Object>>> offline = new HashMap<>();
    private final Map<String, Family> families = new LinkedHashMap<>();
    private long nextMsg = 1;
    private long nextFamily = 1001;

    /** Set by the relay part: hands chat room messages to IM clients. */
    RoomListener roomListener;
    /** Set by the relay part: RTM messages to one account. */
    RtmSender rtmSender;

    private Messages(LeopardServer server) {
        this.server = server;
        this.content = server.content.getAsJsonObject("messages");
    }

    static void register(LeopardServer server) {
        Messages m = new Messages(server);
        server.messages = m;
        m.registerChat();
        m.registerFamilies();
        m.registerChatRooms();
        m.registerMic();
    }

    // ---- one-to-one messages ----

    private void registerChat() {
        server.on("/send/msg/text", call -> {
            LeopardServer.Account to = receiver(call);
            send(call.me(), to, "10001", call.get("content", ""), "");
            return null;
        });
        // a media send answers what was sent (sendContent, which the chat screen reads after each send): the stored file
        server.on("/send/msg/voice", call -> {
            LeopardServer.Account to = receiver(call);
            String url = server.saveFile(file(call, "voice"), call.get("voice.filename"));
            send(call.me(), to, "10003", "", GSON.toJson(map("url", url, "time", call.getInt("voiceTime", 0))));
            return map("url", url, "sendContent", url);
        });
        server.on("/send/msg/image", call -> {
            LeopardServer.Account to = receiver(call);
            String gif = call.get("mongoId", "");
            String url = gif.isEmpty() ? server.saveFile(file(call, "image"), call.get("image.filename")) : "";
            Map<String, Object> ext = gif.isEmpty() ? map("url", url) : map("url", url, "gifMogoId", gif);
            send(call.me(), to, "10002", "", GSON.toJson(ext));
            return map("url", url, "sendContent", gif.isEmpty() ? url : gif);
        });
        // her reply to him picked at her video call's end: a text message to him; her copy, naming him as her own sent messages do, in chatList
        server.on("/ddline/sendMsg", call -> {
            LeopardServer.Account to = server.account(call.getLong("targetUserId", 0));
            if (to == null) {
                throw new LeopardServer.Refusal(1, "该用户不存在");
            }
            Map<String, Object> mine = new LinkedHashMap<>(send(call.me(), to, "10001", call.get("msg", ""), ""));
            mine.put("nickname", text(to.profile.get("nickName")));
            mine.put("icon", text(to.profile.get("userIcon")));
            mine.put("sex", to.sex);
            return map("chatList", List.of(mine));
        });
        // the chat's quick replies (men's and women's lists): the content file's words
        server.on("/cupid/replyMsgs", call -> map("replyMsgs", content.getAsJsonArray("quickReplies"),
                "femaleMsgs", content.getAsJsonArray("quickReplies")));
        server.onSocket("offlineMsgRequestEvent", (account, data) -> {
            List<Map<String, Object>> waiting = offline.remove(account.id);
            if (waiting != null) {
                for (Map<String, Object> message : waiting) {
                    if (!server.push(account.id, "message", message)) {
                        offline.computeIfAbsent(account.id, k -> new ArrayList<>()).add(message);
                    }
                }
            }
        });
        server.onSocket("msgReadedEvent", (account, data) -> {
            JsonObject bean = GSON.fromJson(data, JsonObject.class);
            long other = number(bean.get("otherUserId"));
            bean.addProperty("userId", account.id);
            server.push(other, "msgReadedEvent", GSON.toJson(bean));
        });
        server.onSocket("inputingEvent", (account, data) -> {
            JsonObject bean = GSON.fromJson(data, JsonObject.class);
            long other = number(bean.get("toUserId"));
            bean.addProperty("fromUserId", account.id);
            server.push(other, "inputingEvent", GSON.toJson(bean));
        });
        server.on("/relationship/friendShipList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> f : friends(call.me())) {
                if ((boolean) f.get("both")) {
                    list.add(map("userId", String.valueOf(f.get("userId")), "nickName", f.get("nickName"),
                            "iconUrl", f.get("userIcon"), "sex", f.get("sex"), "age", f.get("age"),
                            "vipLevel", f.get("vipLevel"), "lastUpdateTime", f.get("lastTime")));
                }
            }
            return map("shipViewList", list, "hasNext", 0, "emptyTips", "互相发过消息的人会出现在这里");
        });
        server.on("/dream/make/getStudents", call -> {
            LeopardServer.Account me = call.me();
            Set<Long> known = new HashSet<>();
            for (Map<String, Object> f : friends(me)) {
                known.add(((Number) f.get("userId")).longValue());
            }
            List<Map<String, Object>> students = new ArrayList<>();
            for (LeopardServer.Account a : server.accounts()) {
                if (a.id != me.id && a.sex != me.sex && !known.contains(a.id)
                        && students.size() < content.get("studentsPerPage").getAsInt()) {
                    students.add(user(a));
                }
            }
            return map("userInfoList", students, "messageEntityList", content.getAsJsonArray("helloWords"));
        });
        server.on("/dream/make/oneKeyHello", call -> {
            LeopardServer.Account me = call.me();
            String words = null;
            for (JsonElement e : content.getAsJsonArray("helloWords")) {
                if (e.getAsJsonObject().get("msgid").getAsString().equals(call.get("randMsgId", ""))) {
                    words = e.getAsJsonObject().get("content").getAsString();
                }
            }
            if (words == null) {
                throw new LeopardServer.Refusal(1, "请选择招呼语");
            }
            List<Map<String, Object>> sent = new ArrayList<>();
            for (String id : call.get("userIds", "").split(",")) {
                LeopardServer.Account to = server.account(parseLong(id));
                if (to != null && to.id != me.id) {
                    sent.add(send(me, to, "10001", words, ""));
                }
            }
            if (sent.isEmpty()) {
                throw new LeopardServer.Refusal(1, "请选择打招呼的人");
            }
            return map("chatList", sent);
        });
        server.on("/relationship/friendShipLevelList", call -> {
            int intimacy = intimacy(call.me(), call.getLong("toUserId", 0));
            List<Map<String, Object>> levels = new ArrayList<>();
            int current = 0;
            String title = "";
            for (JsonElement e : content.getAsJsonArray("friendShipLevels")) {
                Map<String, Object> level = GSON.fromJson(e, Map.class);
                int need = e.getAsJsonObject().get("needFriendShip").getAsInt();
                level.put("level", e.getAsJsonObject().get("level").getAsInt());
                level.put("needFriendShip", need);
                levels.add(level);
                if (intimacy >= need) {
                    current = e.getAsJsonObject().get("level").getAsInt();
                    title = e.getAsJsonObject().get("levelTitle").getAsString();
                }
            }
            return map("currLevel", current, "levelTitle", title, "friendShipNum", String.valueOf(intimacy),
                    "levelItems", levels);
        });
        // the intimacy with one account (a space's call button asks it before calling)
        server.on("/vip/getFriendGrade", call -> {
            int intimacy = intimacy(call.me(), call.getLong("toUserId", 0));
            int grade = 0;
            for (JsonElement e : content.getAsJsonArray("friendShipLevels")) {
                if (intimacy >= e.getAsJsonObject().get("needFriendShip").getAsInt()) {
                    grade = e.getAsJsonObject().get("level").getAsInt();
                }
            }
            return map("friendGrade", grade, "friendShipVal", String.valueOf(intimacy), "friendValue", intimacy);
        });
    }

    /** The intimacy of two accounts: the count of messages they exchanged. */
    int intimacy(LeopardServer.Account me, long other) {
        for (Map<String, Object> f : friends(me)) {
            if (((Number) f.get("userId")).longValue() == other) {
                return (int) f.get("intimacy");
            }
        }
        return 0;
    }

    private LeopardServer.Account receiver(LeopardServer.Call call) throws LeopardServer.Refusal {
        LeopardServer.Account to = server.account(call.getLong("toUserId", 0));
        if (to == null) {
            throw new LeopardServer.Refusal(1, "该用户不存在");
        }
        return to;
    }

    private static byte[] file(LeopardServer.Call call, String field) throws LeopardServer.Refusal {
        byte[] data = call.files.get(field);
        if (data == null) {
            throw new LeopardServer.Refusal(1, "上传失败");
        }
        return data;
    }

    /** Keeps a message from one account to another and pushes it, or keeps it for the offline pull. */
    Map<String, Object> send(LeopardServer.Account from, LeopardServer.Account to, String type, String msg, String ext) {
        Map<String, Object> message = map("msgId", "m" + (nextMsg++), "from", String.valueOf(from.id),
                "toUser", String.valueOf(to.id), "type", type, "msg", msg, "ext", ext,
                "nickname", text(from.profile.get("nickName")), "icon", text(from.profile.get("userIcon")),
                "sex", from.sex, "cTime", System.currentTimeMillis(), "receiveMode", 1);
        chats.add(message);
        if (!server.push(to.id, "message", message)) {
            Map<String, Object> kept = new LinkedHashMap<>(message);
            kept.put("receiveMode", 2);
            offline.computeIfAbsent(to.id, k -> new ArrayList<>()).add(kept);
        }
        return message;
    }

    /**
     * The accounts this one exchanged messages with, newest first: their user fields, the count of
     * messages (intimacy), whether both sides wrote (both) and the last message's time (lastTime).
     */
    private List<Map<String, Object>> friends(LeopardServer.Account me) {
        Map<Long, Map<String, Object>> found = new LinkedHashMap<>();
        for (int i = chats.size() - 1; i >= 0; i--) {
            Map<String, Object> m = chats.get(i);
            boolean sent = String.valueOf(me.id).equals(m.get("from"));
            String other = sent ? (String) m.get("toUser")
                    : String.valueOf(me.id).equals(m.get("toUser")) ? (String) m.get("from") : null;
            LeopardServer.Account a = other == null ? null : server.account(Long.parseLong(other));
            if (a != null) {
                Map<String, Object> item = found.computeIfAbsent(a.id, k -> {
                    Map<String, Object> u = user(a);
                    u.put("intimacy", 0);
                    u.put("lastTime", m.get("cTime"));
                    u.put("sent", false);
                    u.put("got", false);
                    return u;
                });
                item.put("intimacy", (int) item.get("intimacy") + 1);
                item.put(sent ? "sent" : "got", true);
                item.put("both", (boolean) item.get("sent") && (boolean) item.get("got"));
            }
        }
        return new ArrayList<>(found.values());
    }

    // ---- families ----

    private void registerFamilies() {
        server.on("/family/isCreateFamily", call -> {
            refuseIfInFamily(call.me());
            return null;
        });
        server.on("/family/createFamily", call -> {
            LeopardServer.Account me = call.me();
            refuseIfInFamily(me);
            String name = call.get("name", "").trim();
            if (name.isEmpty()) {
                throw new LeopardServer.Refusal(1, "请输入家族名称");
            }
            for (Family f : families.values()) {
                if (f.name.equals(name)) {
                    throw new LeopardServer.Refusal(1, "该家族名称已被使用");
                }
            }
            Family f = new Family(String.valueOf(nextFamily++), me.id);
            f.name = name;
            f.icon = Accounts.fileUrl(server, call.get("iconId", ""));
            f.audioRoomStatus = content.get("audioRoomStatus").getAsInt();
            f.visitorIn = content.get("visitorIn").getAsInt();
            f.visitorMsg = content.get("visitorMsg").getAsInt();
            f.members.put(me.id, 30);
            families.put(f.id, f);
            return map("chatRoomId", f.id);
        });
        server.on("/family/familyZone", call -> zone(call.me(), familyOf(call)));
        server.on("/family/familyDesc", call -> zone(call.me(), familyOf(call)));
        server.on("/family/familyMember", call -> {
            Family f = familyOf(call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : f.members.entrySet()) {
                list.add(member(e.getKey(), e.getValue()));
            }
            return map("list", list, "hasNext", 0);
        });
        server.on("/family/hotFamilyList", call -> familyList(call.me(), null));
        server.on("/family/familyList", call -> familyList(call.me(), null));
        server.on("/family/familyListSearch", call -> familyList(call.me(), call.get("key", "").trim()));
        server.on("/family/joinFamily", call -> {
            LeopardServer.Account me = call.me();
            Family f = familyOf(call);
            refuseIfInFamily(me);
            f.applies.removeIf(a -> me.id == (long) a.get("userId") && (int) a.get("status") == 0);
            Map<String, Object> apply = user(me);
            apply.put("nickname", apply.get("nickName"));
            apply.put("content", call.get("content", ""));
            apply.put("applyDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            apply.put("status", 0);
            apply.put("levelIcon", "");
            f.applies.add(0, apply);
            return map("toastMsg", "申请已发送");
        });
        // an invitation to a friend: a text message naming the family, pushed to the friend; the inviter's copy in chatList
        server.on("/family/familyInvite", call -> {
            LeopardServer.Account me = call.me();
            Family f = families.get(call.get("chatRoomId", ""));
            if (f == null || !f.members.containsKey(me.id)) {
                throw new LeopardServer.Refusal(1, "你不是该家族成员");
            }
            LeopardServer.Account to = receiver(call);
            if (f.members.containsKey(to.id)) {
                throw new LeopardServer.Refusal(1, "对方已是该家族成员");
            }
            List<Map<String, Object>> sent = new ArrayList<>();
            sent.add(send(me, to, "10001", "邀请你加入我的家族「" + f.name + "」，快来申请加入吧", ""));
            return map("chatList", sent);
        });
        server.on("/family/familyApplyList", call -> {
            Family f = familyOf(call);
            manager(f, call.me());
            return map("list", f.applies);
        });
        server.on("/family/familyOutList", call -> {
            Family f = familyOf(call);
            manager(f, call.me());
            return map("list", f.outs);
        });
        server.on("/family/joinFamilyAgree", call -> {
            Family f = familyOf(call);
            manager(f, call.me());
            Map<String, Object> apply = pendingApply(f, call.getLong("otherUserId", 0));
            long userId = (long) apply.get("userId");
            if (server.account(userId) == null || myFamily(userId) != null) {
                apply.put("status", 3);
                throw new LeopardServer.Refusal(1, "该用户已加入其他家族");
            }
            apply.put("status", 1);
            f.members.put(userId, 10);
            return null;
        });
        server.on("/family/joinFamilyIgnore", call -> {
            Family f = familyOf(call);
            manager(f, call.me());
            pendingApply(f, call.getLong("otherUserId", 0)).put("status", 2);
            return null;
        });
        server.on("/family/familyInfo", call -> {
            Family f = familyOf(call);
            return map("audioRoomStatus", f.audioRoomStatus, "visitorIn", f.visitorIn, "visitorMsg", f.visitorMsg);
        });
        server.on("/family/familyInfoChange", call -> {
            Family f = familyOf(call);
            manager(f, call.me());
            if (call.get("audioRoomStatus") != null) {
                f.audioRoomStatus = call.getInt("audioRoomStatus", f.audioRoomStatus);
            }
            if (call.get("visitorIn") != null) {
                f.visitorIn = call.getInt("visitorIn", f.visitorIn);
            }
            if (call.get("visitorMsg") != null) {
                f.visitorMsg = call.getInt("visitorMsg", f.visitorMsg);
            }
            f.icon = call.get("iconId") == null ? f.icon : Accounts.fileUrl(server, call.get("iconId"));
            f.name = call.get("name", f.name);
            f.desc = call.get("desc", f.desc);
            return map("toastMsg", "修改成功");
        });
        server.on("/family/familySign", call -> {
            Family f = myFamily(call.me().id);
            if (f == null) {
                throw new LeopardServer.Refusal(1, "你还没有加入家族");
            }
            if (!f.signIns.add(call.me().id + " " + new SimpleDateFormat("yyyy-MM-dd").format(new Date()))) {
                throw new LeopardServer.Refusal(1, "今天已经签到过了");
            }
            return map("toastMsg", "签到成功");
        });
        server.on("/family/outFamily", call -> {
            LeopardServer.Account me = call.me();
            Family f = familyOf(call);
            long other = call.getLong("otherUserId", me.id);
            Integer role = f.members.get(other);
            if (role == null) {
                throw new LeopardServer.Refusal(1, "该用户不是家族成员");
            }
            if (other != me.id) {
                manager(f, me);
            } else if (role == 30 && f.members.size() > 1) {
                throw new LeopardServer.Refusal(1, "族长需先转让家族才能退出");
            }
            f.members.remove(other);
            leaveRoom(f, other);
            Map<String, Object> out = user(server.account(other));
            out.put("nickname", out.get("nickName"));
            out.put("applyDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            out.put("status", 0);
            f.outs.add(0, out);
            if (f.members.isEmpty()) {
                families.remove(f.id);
            }
            return map("toastMsg", other == me.id ? "已退出家族" : "已移出家族");
        });
    }

    private Family familyOf(LeopardServer.Call call) throws LeopardServer.Refusal {
        String id = call.get("chatRoomId", "");
        Family f = id.isEmpty() ? myFamily(call.me().id) : families.get(id);
        if (f == null) {
            throw new LeopardServer.Refusal(1, id.isEmpty() ? "你还没有加入家族" : "家族不存在");
        }
        return f;
    }

    /** The family the account is a member of, or null. */
    Family myFamily(long userId) {
        for (Family f : families.values()) {
            if (f.members.containsKey(userId)) {
                return f;
            }
        }
        return null;
    }

    private void refuseIfInFamily(LeopardServer.Account me) throws LeopardServer.Refusal {
        if (myFamily(me.id) != null) {
            throw new LeopardServer.Refusal(1, "你已经加入了家族");
        }
    }

    private static void manager(Family f, LeopardServer.Account me) throws LeopardServer.Refusal {
        Integer role = f.members.get(me.id);
        if (role == null || role < 20) {
            throw new LeopardServer.Refusal(1, "只有族长和管理员可以操作");
        }
    }

    private static Map<String, Object> pendingApply(Family f, long userId) throws LeopardServer.Refusal {
        for (Map<String, Object> apply : f.applies) {
            if ((long) apply.get("userId") == userId && (int) apply.get("status") == 0) {
                return apply;
            }
        }
        throw new LeopardServer.Refusal(1, "申请已失效");
    }

    /** The family's page as FamilyZoneBean reads it, for this account. */
    private Map<String, Object> zone(LeopardServer.Account me, Family f) {
        Integer myRole = f.members.get(me.id);
        int prestige = 0;
        int[] level = level(prestige);
        Map<String, Object> founder = user(server.account(f.founder));
        founder.put("role", "30");
        founder.put("age", String.valueOf(founder.get("age")));
        String noJoin = noJoinMsg(me, f);
        return map("chatRoomId", f.id, "familyShowId", f.id, "name", f.name, "icon", f.icon, "desc", f.desc,
                "familyNum", String.valueOf(f.members.size()), "founderUser", founder,
                "isMyFamily", myRole != null ? "1" : "0", "myRole", myRole != null ? myRole : 0,
                "canJoin", noJoin == null ? 1 : 0, "noJoinMsg", noJoin == null ? "" : noJoin,
                "level", level[0], "nextLevel", level[1], "prestige", prestige, "nextPrestige", level[2],
                "prestigeDay", "0", "rankTotal", rank(f), "rankWeek", rank(f), "activity", f.present.size(),
                "levelIcon", "", "groupFrameIcon", "");
    }

    private String noJoinMsg(LeopardServer.Account me, Family f) {
        if (f.members.containsKey(me.id)) {
            return "你已是该家族成员";
        }
        if (myFamily(me.id) != null) {
            return "你已经加入了家族";
        }
        if (f.members.size() >= content.get("maxMembers").getAsInt()) {
            return "家族成员已满";
        }
        return null;
    }

    /** The level, next level and the prestige the next level needs, from the content file. */
    private int[] level(int prestige) {
        int level = 1;
        int next = 0;
        for (JsonElement e : content.getAsJsonArray("familyLevels")) {
            JsonObject l = e.getAsJsonObject();
            if (prestige >= l.get("prestige").getAsInt()) {
                level = l.get("level").getAsInt();
            } else {
                next = l.get("prestige").getAsInt();
                break;
            }
        }
        return new int[]{level, level + 1, next};
    }

    /** Families ranked by their members. */
    private int rank(Family f) {
        int rank = 1;
        for (Family other : families.values()) {
            if (other.members.size() > f.members.size()) {
                rank++;
            }
        }
        return rank;
    }

    private Map<String, Object> familyList(LeopardServer.Account me, String key) {
        List<Family> found = new ArrayList<>();
        for (Family f : families.values()) {
            if (key == null || f.name.contains(key) || f.id.equals(key)) {
                found.add(f);
            }
        }
        found.sort((a, b) -> b.members.size() - a.members.size());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Family f : found) {
            String noJoin = noJoinMsg(me, f);
            list.add(map("chatRoomId", f.id, "name", f.name, "icon", f.icon, "desc", f.desc,
                    "num", f.members.size(), "levelIcon", "", "rankTotal", rank(f), "groupFrameIcon", "",
                    "audioRoomStatus", f.audioRoomStatus, "hotMsg", f.messages.size(),
                    "canEnterChatRoom", f.members.containsKey(me.id) || f.visitorIn == 1,
                    "canJoin", noJoin == null ? 1 : 0, "noJoinMsg", noJoin == null ? "" : noJoin));
        }
        return map("list", list, "hasNext", "0", "lastFlag", "", "lastTime", "", "superAdmin", 0);
    }

    private Map<String, Object> member(long userId, int role) {
        Map<String, Object> m = user(server.account(userId));
        m.put("role", role);
        return m;
    }

    // ---- chat rooms ----

    private void registerChatRooms() {
        server.on("/chatRoom/chatRoomList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : content.getAsJsonArray("squareRooms")) {
                JsonObject r = e.getAsJsonObject();
                Family room = squareRoom(r.get("chatRoomId").getAsString());
                list.add(map("chatRoomId", room.id, "name", room.name, "icon", room.icon, "lastGiftMsg", "",
                        "num", room.present.size()));
            }
            return map("list", list, "hasNext", 0, "pageNum", "1");
        });
        server.on("/chatRoom/joinChatRoom", call -> {
            LeopardServer.Account me = call.me();
            Family f = room(call);
            boolean square = !families.containsKey(f.id);
            Integer role = f.members.get(me.id);
            if (!square && role == null && f.visitorIn != 1) {
                throw new LeopardServer.Refusal(1, "该家族暂不允许游客进入");
            }
            f.present.add(me.id);
            int myRole = role == null ? 0 : role;
            Map<String, Object> agora = map("agoraUserId", String.valueOf(me.id), "rtcToken", "", "rtmToken", "",
                    "roomId", f.id, "audioRoomStatus", f.audioRoomStatus, "role", myRole,
                    "presenter", Long.valueOf(me.id).equals(f.seats.get(0)) ? 1 : 0);
            return map("name", f.name, "iconUrl", f.icon, "hxGroupId", f.id, "type", square ? 1 : 2,
                    "role", myRole, "isVisitor", square || role != null ? 0 : 1, "audioRoomStatus", f.audioRoomStatus,
                    "t", System.currentTimeMillis(), "agoraTokenBean", square ? null : agora,
                    "hxLogin", map("hxUserId", String.valueOf(me.id), "hxUserPass", me.token));
        });
        server.on("/chatRoom/outChatRoom", call -> {
            leaveRoom(room(call), call.me().id);
            return null;
        });
        server.on("/chatRoom/chatRoomMember", call -> {
            Family f = room(call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (long id : f.present) {
                if (server.account(id) != null) {
                    list.add(member(id, f.members.getOrDefault(id, 0)));
                }
            }
            return map("list", list, "hasNext", 0, "lastFlag", "", "lastTime", 0);
        });
        server.on("/chatRoom/sendMsg", call -> {
            LeopardServer.Account me = call.me();
            Family f = room(call);
            if (!f.present.contains(me.id)) {
                throw new LeopardServer.Refusal(1, "请先进入聊天室");
            }
            if (f.forbidden.contains(me.id)) {
                throw new LeopardServer.Refusal(1, "你已被禁言");
            }
            if (families.containsKey(f.id) && !f.members.containsKey(me.id) && f.visitorMsg != 1) {
                throw new LeopardServer.Refusal(1, "游客暂不能发言");
            }
            Map<String, Object> message = map("msgId", "r" + (nextMsg++), "chatRoomId", f.id,
                    "from", String.valueOf(me.id), "type", call.getInt("type", 1), "content", call.get("content", ""),
                    "isTop", call.getInt("isTop", 0), "atExt", call.get("atExt", ""), "uuid", call.get("uuid", ""),
                    "nickname", text(me.profile.get("nickName")), "icon", text(me.profile.get("userIcon")),
                    "sex", me.sex, "role", f.members.getOrDefault(me.id, 0), "cTime", System.currentTimeMillis());
            f.messages.add(message);
            if (roomListener != null) {
                roomListener.message(f.id, message);
            }
            return map("url", call.getInt("type", 1) == 1 ? "" : call.get("content", ""));
        });
        server.on("/chatRoom/forbidStatus", call -> {
            Family f = room(call);
            Integer role = f.members.get(call.me().id);
            if (role == null || role < 20) {
                return map("forbidStatus", -1);
            }
            return map("forbidStatus", f.forbidden.contains(call.getLong("otherUserId", 0)) ? 1 : 0);
        });
        server.on("/chatRoom/doForbid", call -> {
            Family f = room(call);
            manager(f, call.me());
            long other = call.getLong("otherUserId", 0);
            Integer role = f.members.get(other);
            if (role != null && role >= f.members.get(call.me().id)) {
                throw new LeopardServer.Refusal(1, "不能禁言该成员");
            }
            if (call.getInt("type", 1) == 1) {
                f.forbidden.add(other);
            } else {
                f.forbidden.remove(other);
            }
            return null;
        });
        server.on("/chatRoom/sendDiamondLuckyPacket", call -> {
            LeopardServer.Account me = call.me();
            Family f = room(call);
            int sum = call.getInt("diamondSum", 0);
            int count = call.getInt("packetCount", 0);
            if (sum <= 0 || count <= 0 || count > sum) {
                throw new LeopardServer.Refusal(1, "红包钻石数或个数不正确");
            }
            if (server.money.charge(me, sum) < 0) {
                throw new LeopardServer.Refusal(2, "钻石余额不足");
            }
            Map<String, Object> message = map("msgId", "r" + (nextMsg++), "chatRoomId", f.id,
                    "from", String.valueOf(me.id), "type", 4, "content", call.get("text", ""), "diamondSum", sum,
                    "packetCount", count, "nickname", text(me.profile.get("nickName")),
                    "icon", text(me.profile.get("userIcon")), "sex", me.sex, "cTime", System.currentTimeMillis());
            f.messages.add(message);
            if (roomListener != null) {
                roomListener.message(f.id, message);
            }
            return null;
        });
    }

    /** For the gift part (Money): a gift sent in the room, to its members as a room message; the sender's copy. */
    Map<String, Object> roomGift(LeopardServer.Call call, Map<String, Object> gift) throws LeopardServer.Refusal {
        LeopardServer.Account me = call.me();
        Family f = room(call);
        Map<String, Object> message = map("msgId", "r" + (nextMsg++), "chatRoomId", f.id,
                "from", String.valueOf(me.id), "type", 5, "gift", gift, "nickname", text(me.profile.get("nickName")),
                "icon", text(me.profile.get("userIcon")), "sex", me.sex, "cTime", System.currentTimeMillis());
        f.messages.add(message);
        if (roomListener != null) {
            roomListener.message(f.id, message);
        }
        return map("msgId", message.get("msgId"), "from", message.get("from"), "type", "30004", "msg", "",
                "ext", GSON.toJson(gift), "nickname", message.get("nickname"), "icon", message.get("icon"),
                "sex", me.sex, "cTime", message.get("cTime"));
    }

    /** A family's room, or a chat square room of the content file. */
    private Family room(LeopardServer.Call call) throws LeopardServer.Refusal {
        String id = call.get("chatRoomId", "");
        Family f = families.containsKey(id) ? families.get(id) : squareRoom(id);
        if (f == null) {
            throw new LeopardServer.Refusal(1, "聊天室不存在");
        }
        return f;
    }

    private final Map<String, Family> squares = new HashMap<>();

    private Family squareRoom(String id) {
        for (JsonElement e : content.getAsJsonArray("squareRooms")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("chatRoomId").getAsString().equals(id)) {
                return squares.computeIfAbsent(id, k -> {
                    Family room = new Family(id, 0);
                    room.name = r.get("name").getAsString();
                    room.icon = r.get("icon").getAsString();
                    room.visitorIn = 1;
                    room.visitorMsg = 1;
                    return room;
                });
            }
        }
        return null;
    }

    private void leaveRoom(Family f, long userId) {
        f.present.remove(userId);
        f.lineUp.remove(userId);
        f.invited.remove(userId);
        if (f.seats.values().remove(userId)) {
            micChanged(f);
        }
    }

    /** The messages sent in a room, oldest first (for the relay part). */
    List<Map<String, Object>> roomMessages(String chatRoomId) {
        Family f = families.containsKey(chatRoomId) ? families.get(chatRoomId) : squareRoom(chatRoomId);
        return f == null ? new ArrayList<>() : f.messages;
    }

    // ---- the voice room's mic ----

    private void registerMic() {
        server.on("/chatRoomAudio/micIndexInfo", call -> map("micInfoList", seats(room(call))));
        server.on("/chatRoomAudio/lineUpMic", call -> {
            LeopardServer.Account me = call.me();
            Family f = room(call);
            if (f.audioRoomStatus != 1) {
                throw new LeopardServer.Refusal(1, "语音连麦未开启");
            }
            if (f.seats.containsValue(me.id)) {
                throw new LeopardServer.Refusal(1, "您已经在麦上");
            }
            if (!f.present.contains(me.id)) {
                throw new LeopardServer.Refusal(1, "请先进入聊天室");
            }
            f.lineUp.put(me.id, call.getInt("type", 10));
            for (Map.Entry<Long, Integer> e : f.members.entrySet()) {
                if (e.getValue() >= 20 || e.getKey().equals(f.seats.get(0))) {
                    rtm(e.getKey(), map("type", 5007, "roomId", f.id, "fromUser", String.valueOf(me.id)));
                }
            }
            return null;
        });
        server.on("/chatRoomAudio/LineUpMicList", call -> {
            Family f = room(call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : f.lineUp.entrySet()) {
                Map<String, Object> item = user(server.account(e.getKey()));
                item.put("indexType", e.getValue());
                item.put("levelIcon", "");
                list.add(item);
            }
            return map("list", list);
        });
        server.on("/chatRoomAudio/revertLineUpMic", call -> {
            room(call).lineUp.remove(call.me().id);
            return null;
        });
        server.on("/chatRoomAudio/auditLineUpMic", call -> {
            LeopardServer.Account me = call.me();
            Family f = room(call);
            if (!Long.valueOf(me.id).equals(f.seats.get(0))) {
                manager(f, me);
            }
            long other = call.getLong("otherUserId", 0);
            Integer type = f.lineUp.remove(other);
            if (type == null) {
                throw new LeopardServer.Refusal(1, "该申请已失效");
            }
            if (freeSeat(f, type) < 0) {
                throw new LeopardServer.Refusal(1, "麦位已满");
            }
            f.invited.put(other, type);
            rtm(other, map("type", 5005, "roomId", f.id, "fromUser", String.valueOf(me.id)));
            return null;
        });
        server.on("/chatRoomAudio/upMicSuccess", call -> {
            LeopardServer.Account me = call.me();
            Family f = room(call);
            if (!f.seats.containsValue(me.id)) {
                Integer type = f.invited.remove(me.id);
                if (type == null) {
                    throw new LeopardServer.Refusal(1, "请先申请上麦");
                }
                int seat = freeSeat(f, type);
                if (seat < 0) {
                    throw new LeopardServer.Refusal(1, "麦位已满");
                }
                f.seats.put(seat, me.id);
                micChanged(f);
            }
            return null;
        });
        server.on("/chatRoomAudio/leaveMicSuccess", call -> {
            Family f = room(call);
            if (f.seats.values().remove(call.me().id)) {
                micChanged(f);
            }
            return null;
        });
        server.on("/chatRoomAudio/moveMicToMaster", call -> {
            LeopardServer.Account me = call.me();
            Family f = room(call);
            long other = call.getLong("otherUserId", 0);
            if (!Long.valueOf(me.id).equals(f.seats.get(0))) {
                throw new LeopardServer.Refusal(1, "只有主持人可以移交主持人麦位");
            }
            if (!f.seats.containsValue(other)) {
                throw new LeopardServer.Refusal(1, "对方不在麦上");
            }
            f.hostOffer = other;
            rtm(other, map("type", 5010, "roomId", f.id, "ext", GSON.toJson(map("fromUserNickName",
                    text(me.profile.get("nickName")), "waitingTime", 30, "fromUserId", String.valueOf(me.id)))));
            return null;
        });
        // the guest takes the host's seat and the host the guest's
        server.on("/chatRoomAudio/confirmMoveMicToMaster", call -> {
            LeopardServer.Account me = call.me();
            Family f = room(call);
            Long host = f.seats.get(0);
            if (f.hostOffer != me.id || host == null) {
                throw new LeopardServer.Refusal(1, "邀请已失效");
            }
            f.hostOffer = 0;
            for (Map.Entry<Integer, Long> seat : f.seats.entrySet()) {
                if (seat.getValue() == me.id) {
                    seat.setValue(host);
                }
            }
            f.seats.put(0, me.id);
            micChanged(f);
            return null;
        });
        server.on("/chatRoomAudio/refuseMoveMicToMaster", call -> {
            Family f = room(call);
            if (f.hostOffer == call.me().id) {
                f.hostOffer = 0;
                rtm(call.getLong("fromUserId", 0), map("type", 5011, "roomId", f.id));
            }
            return null;
        });
        server.on("/chatRoomAudio/rtmForward", call -> {
            LeopardServer.Account me = call.me();
            Family f = room(call);
            if (!Long.valueOf(me.id).equals(f.seats.get(0))) {
                manager(f, me);
            }
            rtm(call.getLong("toUserId", 0), map("type", call.getInt("msgType", 0), "roomId", f.id,
                    "fromUser", String.valueOf(me.id)));
            return null;
        });
    }

    /** The seat for this kind of application (20 presenter, else the first free guest seat), or -1. */
    private static int freeSeat(Family f, int type) {
        if (type == 20) {
            return f.seats.containsKey(0) ? -1 : 0;
        }
        for (int i = 1; i <= 4; i++) {
            if (!f.seats.containsKey(i)) {
                return i;
            }
        }
        return -1;
    }

    private List<Map<String, Object>> seats(Family f) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i <= 4; i++) {
            Long id = f.seats.get(i);
            LeopardServer.Account a = id == null ? null : server.account(id);
            if (a != null) {
                list.add(map("index", i, "userId", a.id, "agoraUserId", String.valueOf(a.id),
                        "nickName", text(a.profile.get("nickName")), "userIcon", text(a.profile.get("userIcon")),
                        "meiLiVal", 0, "talkStatus", 1));
            }
        }
        return list;
    }

    /** Tells the room's members the seats changed (RTM 5008 with the seats). */
    private void micChanged(Family f) {
        String ext = GSON.toJson(map("micInfoList", seats(f)));
        for (long id : f.present) {
            rtm(id, map("type", 5008, "roomId", f.id, "ext", ext));
        }
    }

    private void rtm(long toUserId, Map<String, Object> message) {
        if (rtmSender != null) {
            rtmSender.send(toUserId, message);
        }
    }

    // ---- helpers ----

    /** The user fields the app's list beans read. */
    private static Map<String, Object> user(LeopardServer.Account a) {
        return Accounts.user(a);
    }

    private static long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static long number(JsonElement e) {
        try {
            return e == null || e.isJsonNull() ? 0 : (long) e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }
}
