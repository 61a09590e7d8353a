package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's server (see LeopardServer): voice and video calls, live rooms, quick Q&A, reports.
 * A call is kept from its request to its end; the invitation reaches the callee's socket as the
 * call message (-10020, voice) or the call signal (rtmEvent 10001, video), and accept, refuse and
 * end reach the other side as call signals. The man of the pair pays the woman's price per minute
 * (her voice or video price as she set it, /price/set, kept by Accounts)
 * from his diamonds (the money part's wallet, Money.charge) after the content file's free time, which
 * a man has on a call he is called to, an audio match, or a video match within the day's free matches.
 */
final class Calls {

    private static final Gson GSON = new Gson();

    /** Call signal types (the app's IYyRtmMessageId). */
    private static final String VIDEO_CALL = "10001";
    private static final String VIDEO_REFUSE = "10003";
    private static final String VIDEO_DISCONNECT = "10004";
    private static final String VIDEO_ACCEPT = "10006";
    private static final String AUDIO_ACCEPT = "20000";
    private static final String AUDIO_MATCH_SUCCESS = "20002";
    private static final String AUDIO_REFUSE = "20003";
    private static final String AUDIO_DISCONNECT = "20005";
    /** The quick Q&A chat message type (the app's message config shows it in view style 1501). */
    private static final String QA_MESSAGE = "10095";

    /** One call between two accounts. */
    private static final class Line {
        String id;
        boolean video;
        LeopardServer.Account caller;
        LeopardServer.Account callee;
        int price;
        int freeSeconds;
        int matchType;
        boolean accepted;
        boolean ended;
        int minutesPaid;
        long acceptedAt;
        long endedAt;

        LeopardServer.Account other(LeopardServer.Account me) {
            return me.id == caller.id ? callee : caller;
        }

        LeopardServer.Account man() {
            return caller.sex == 0 ? caller : callee;
        }

        LeopardServer.Account woman() {
            return caller.sex == 0 ? callee : caller;
        }

        int agoraId(LeopardServer.Account a) {
            return (int) (a.id % 1_000_000_000);
        }
    }

    /** A host's live room while it is open. */
    private static final class Room {
        String id;
        LeopardServer.Account host;
        String recordId;
        long openedAt;
        /** everyone in the room, the host first */
        final Set<Long> members = new LinkedHashSet<>();
        /** audience on the seats */
        final Set<Long> seated = new LinkedHashSet<>();
        /** seat applications, in the order they came */
        final Set<Long> applied = new LinkedHashSet<>();
        /** audience the host asked onto a seat */
        final Set<Long> invited = new LinkedHashSet<>();
    }

    private Calls() {
    }

    static void register(LeopardServer server) {
        JsonObject content = server.content.getAsJsonObject("calls");
        Map<String, Line> lines = new LinkedHashMap<>();
        // each account's call settings: audio open, video open
        Map<Long, int[]> settings = new HashMap<>();
        // men who have had their free call
        Set<Long> freeUsed = new HashSet<>();
        // the free video matches each man has used, by account and day
        Map<String, Integer> freeMatches = new HashMap<>();
        JsonObject match = content.getAsJsonObject("match");
        // accounts waiting to be matched, by kind (audio, video), with the time they started
        Map<String, Map<Long, Long>> waiting = new HashMap<>();
        waiting.put("audio", new LinkedHashMap<>());
        waiting.put("video", new LinkedHashMap<>());
        long[] next = {1};

        for (String kind : new String[]{"audio", "video"}) {
            boolean video = kind.equals("video");
            String prefix = video ? "/ddline/" : "/audioLine/";

            // the caller asks; the callee's socket gets the invitation
            server.on(prefix + "directCall", call -> {
                LeopardServer.Account me = call.me();
                LeopardServer.Account other = server.account(call.getLong("otherUserId", -1));
                if (other == null || other.id == me.id) {
                    throw new LeopardServer.Refusal(-71015, "对方不存在");
                }
                int[] set = setting(settings, other);
                if (set[video ? 1 : 0] == 0) {
                    throw new LeopardServer.Refusal(-71019, "对方已关闭" + (video ? "视频" : "语音") + "通话");
                }
                if (busy(lines, me) != null || busy(lines, other) != null) {
                    throw new LeopardServer.Refusal(-71019, "对方正在通话中，一会儿再来吧");
                }
                Line line = newLine(server, lines, next, video, me, other, 0, content, freeUsed);
                if (me == line.man() && !canPay(server, line)) {
                    lines.remove(line.id);
                    return LeopardServer.map("status", -71008, "toastMsg", "钻石不足", "price", line.price,
                            "diamond", diamond(server, me));
                }
                if (!invite(server, line, content)) {
                    lines.remove(line.id);
                    throw new LeopardServer.Refusal(-71019, "对方不在线，一会儿再来找" + (other.sex == 1 ? "她" : "他") + "吧");
                }
                return LeopardServer.map("price", line.price, "diamond", diamond(server, me), "userLevel", 0,
                        "timeOut", integer(content, "ringSeconds", 30), "waitJoinMaxTime", integer(content, "waitJoinSeconds", 15),
                        "uniqueId", line.id, "otherAge", other.profile.getOrDefault("age", 0), "matchType", 0,
                        "vipFreeTimes", 0);
            });

            // the callee accepts: the caller is told with the channel it joins
            server.on(prefix + (video ? "acceptVideoRequest" : "acceptAudioRequest"), call -> {
                LeopardServer.Account me = call.me();
                Line line = ringing(lines, call.get("uniqueId"), call.getLong("otherUserId", -1), me);
                if (line == null) {
                    throw new LeopardServer.Refusal(-71019, "对方已挂断");
                }
                if (me == line.man() && !canPay(server, line)) {
                    throw new LeopardServer.Refusal(-71008, "钻石不足，充值后再接听吧");
                }
                line.accepted = true;
                line.acceptedAt = System.currentTimeMillis();
                Map<String, Object> accept = LeopardServer.map("agoraUserId", line.agoraId(line.caller),
                        "callDuration", line.freeSeconds, "channelId", line.id, "fromIcon", profile(line.callee, "userIcon"),
                        "fromNick", profile(line.callee, "nickName"), "fromSex", line.callee.sex, "fromUid", line.callee.id,
                        "toUid", line.caller.id, "token", token(line, line.caller), "uniqueId", line.id);
                signal(server, line.callee, line.caller, video ? VIDEO_ACCEPT : AUDIO_ACCEPT, accept);
                return LeopardServer.map("channelId", line.id, "rtcToken", token(line, me), "agoraUserId", line.agoraId(me),
                        "ddLineConnectionView", joinView(server, line, me, content));
            });

            // either side refuses or hangs up before the call connects: the other is told
            server.on(prefix + (video ? "refuseVideoRequest" : "refuseAudioRequest"), call -> {
                LeopardServer.Account me = call.me();
                Line line = ringing(lines, call.get("uniqueId"), call.getLong("fromUserId", -1), me);
                if (line != null) {
                    line.ended = true;
                    signal(server, me, line.other(me), video ? VIDEO_REFUSE : AUDIO_REFUSE,
                            LeopardServer.map("fromUid", me.id, "uniqueId", line.id));
                }
                return null;
            });

            // the callee's channel is open, the caller has joined it
            server.on(prefix + (video ? "createVideoRequestSuccess" : "createAudioRequestSuccess"), call -> {
                Line line = line(lines, call, call.me());
                if (line == null || line.ended) {
                    throw new LeopardServer.Refusal(-71019, "通话已结束");
                }
                return null;
            });
            server.on(prefix + "userJoinLineSuccess", call -> {
                LeopardServer.Account me = call.me();
                Line line = line(lines, call, me);
                if (line == null || line.ended) {
                    throw new LeopardServer.Refusal(-71019, "通话已结束");
                }
                return joinView(server, line, me, content);
            });
            server.on(prefix + "checkAccount", call -> {
                LeopardServer.Account me = call.me();
                Line line = line(lines, call, me);
                return line == null ? LeopardServer.map("isTimeEnough", 1) : joinView(server, line, me, content);
            });

            // a minute of the call: the man pays the price once his free time is used
            server.on(prefix + "deduct", call -> {
                LeopardServer.Account me = call.me();
                Line line = line(lines, call, me);
                if (line == null || line.ended) {
                    throw new LeopardServer.Refusal(-71019, "通话已结束");
                }
                long seconds = (System.currentTimeMillis() - line.acceptedAt) / 1000;
                int due = (int) Math.max(0, (seconds - line.freeSeconds + 59) / 60);
                while (line.minutesPaid < due) {
                    if (server.money.charge(line.man(), line.price) < 0) {
                        throw new LeopardServer.Refusal(-71008, "对方余额不足");
                    }
                    line.minutesPaid++;
                }
                return null;
            });

            // either side ends the call: the other is told
            server.on(prefix + "endCall", call -> {
                LeopardServer.Account me = call.me();
                Line line = line(lines, call, me);
                if (line == null) {
                    return null;
                }
                if (!line.ended) {
                    line.ended = true;
                    line.endedAt = System.currentTimeMillis();
                    signal(server, me, line.other(me), video ? VIDEO_DISCONNECT : AUDIO_DISCONNECT,
                            LeopardServer.map("channelId", line.id, "uniqueId", line.id));
                }
                // the call's seconds from its accept to its end; her video call's end offers her the content's replies to him
                long seconds = line.accepted ? (line.endedAt - line.acceptedAt) / 1000 : 0;
                return LeopardServer.map("integral", me == line.woman() ? line.minutesPaid * line.price : 0, "durationTime", seconds,
                        "evaluates", video && me == line.woman() ? server.content.getAsJsonArray("callReplies") : new ArrayList<>());
            });

            // matching: two waiting accounts of the two sexes are paired, the man calling the woman
            server.on(prefix + "match", call -> {
                LeopardServer.Account me = call.me();
                Map<Long, Long> pool = waiting.get(kind);
                long now = System.currentTimeMillis();
                long timeOut = integer(content, "matchSeconds", 30) * 1000L;
                pool.values().removeIf(since -> now - since > timeOut);
                pool.remove(me.id);
                LeopardServer.Account other = null;
                for (Long id : pool.keySet()) {
                    LeopardServer.Account a = server.account(id);
                    if (a != null && a.sex != me.sex && server.isConnected(id) && busy(lines, a) == null) {
                        other = a;
                        break;
                    }
                }
                if (other == null) {
                    pool.put(me.id, now);
                } else {
                    pool.remove(other.id);
                    LeopardServer.Account man = me.sex == 0 ? me : other;
                    LeopardServer.Account woman = me.sex == 0 ? other : me;
                    Line line = newLine(server, lines, next, video, man, woman, 1, content, freeUsed);
                    // a video match uses one of the man's free matches of the day, each with the free time
                    String day = man.id + "/" + java.time.LocalDate.now();
                    if (video && freeMatches.getOrDefault(day, 0) < integer(match, "freePerDay", 0)) {
                        freeMatches.merge(day, 1, Integer::sum);
                        line.freeSeconds = integer(content, "freeSeconds", 0);
                    }
                    if (!video) {
                        // the man's match screen shows the woman while her phone rings
                        Map<String, Object> info = LeopardServer.map("userId", String.valueOf(woman.id),
                                "fromNick", profile(woman, "nickName"), "fromIcon", profile(woman, "userIcon"),
                                "fromSex", woman.sex, "age", woman.profile.getOrDefault("age", 0), "matchType", 1,
                                "uniqueId", line.id, "price", line.price, "diamond", diamond(server, man),
                                "freeTimes", line.freeSeconds > 0 ? 1 : 0, "callDuration", line.freeSeconds);
                        signal(server, woman, man, AUDIO_MATCH_SUCCESS, LeopardServer.map("userInfo", info));
                    }
                    invite(server, line, content);
                }
                int seconds = integer(content, "matchSeconds", 30);
                return LeopardServer.map("price", price(server, video, me), "personTimeOut", integer(content, "ringSeconds", 30),
                        "waitMaxTime", seconds, "userLevel", 0);
            });
            server.on(prefix + "matchTimeOut", call -> {
                // nobody came in the wait time: the account leaves the pool
                waiting.get(kind).remove(call.me().id);
                return null;
            });
            server.on(prefix + "exitMatch", call -> {
                waiting.get(kind).remove(call.me().id);
                return null;
            });
        }

        // before video matching: the man's free matches left today, his diamonds and the video price (the first, until one is set)
        server.on("/ddline/preMatch", call -> {
            LeopardServer.Account me = call.me();
            int free = Math.max(0, integer(match, "freePerDay", 0) - freeMatches.getOrDefault(me.id + "/" + java.time.LocalDate.now(), 0));
            int price = price(server, true, me);
            return LeopardServer.map("freeCount", free, "vipFreeTimes", 0, "diamondCount", diamond(server, me),
                    "vipVideoPrice", price, "minDeductUnit", integer(match, "minDeductMinutes", 1), "linePrice", price + "宝石/分钟",
                    "matchBtnContent", String.format(string(match, "buttonText"), free), "bgIconList", new ArrayList<>());
        });

        // the call settings: kept and read back (AudiLineSettingActivity, the video switch)
        server.on("/audioLine/getSetting", call -> {
            LeopardServer.Account target = server.account(call.getLong("targetUserId", -1));
            LeopardServer.Account a = target == null ? call.me() : target;
            int[] set = setting(settings, a);
            List<Integer> prices = new ArrayList<>();
            for (JsonElement e : Accounts.prices(server.content.getAsJsonObject("accounts"), 2)) {
                prices.add(e.getAsJsonObject().get("diamond").getAsInt());
            }
            return LeopardServer.map("openStatus", set[0], "vedioOpenStatus", set[1], "autoAudioShow", 0,
                    "price", price(server, false, a), "integerList", prices, "ruleUrl", "");
        });
        server.on("/audioLine/setting", call -> {
            int[] set = setting(settings, call.me());
            set[0] = call.getInt("isOpen", set[0]) == 1 ? 1 : 0;
            Accounts.setPrice(server, call.me(), 2, "diamond", call.getInt("price", -1));
            return null;
        });
        // the voice- and video-call switches the app asks on arrival: on while the account keeps those calls open
        server.on("/audioLine/switcher", call -> LeopardServer.map("isShowMatchEntry", setting(settings, call.me())[0]));
        server.on("/ddline/switcher", call -> LeopardServer.map("isShowMatchEntry", setting(settings, call.me())[1]));
        server.on("/ddline/setting", call -> {
            int[] set = setting(settings, call.me());
            set[1] = call.getInt("isOpen", set[1]) == 1 ? 1 : 0;
            return null;
        });

        registerReports(server, content.getAsJsonObject("reports"));
        registerLanterns(server);
        registerLive(server, content.getAsJsonObject("live"));
        registerQa(server, content.getAsJsonObject("qa"));
    }

    /**
     * Quick Q&A: a woman answers the content file's questions; a man's rounds with her are those
     * questions with her answers (the content's own answers where she gave none), after the label
     * he chose for her. Each question a man's round shows reaches her socket as the quick Q&A chat
     * message (QA_MESSAGE, QaReviewInfo); her answer to it reaches his the same way, and both read back
     * on the history page (/taskScene/fineQaShowInfo). When his date with her ends (/drama1v1/drama1V1End),
     * the messages its rounds sent come back to him (listChat), which his app keeps in his chat with her; so
     * they do when he sends the gift its end offers (/drama1v1/user1v1MessageRecord), with the gift, hers free.
     */
    private static void registerQa(LeopardServer server, JsonObject content) {
        // each woman's answers by question id: ansType, ansInfo
        Map<Long, Map<String, Map<String, Object>>> answers = new HashMap<>();
        // each man's chosen label by the woman it is for
        Map<Long, Map<Long, String>> labels = new HashMap<>();
        // the questions each man's rounds with a woman showed, by man and woman
        Map<List<Long>, List<JsonObject>> asked = new LinkedHashMap<>();
        // the messages a man's rounds with a woman sent, until his date with her ends, by man and woman
        Map<List<Long>, List<Map<String, Object>>> dated = new HashMap<>();
        List<JsonObject> questions = new ArrayList<>();
        for (JsonElement e : content.getAsJsonArray("questions")) {
            questions.add(e.getAsJsonObject());
        }

        server.on("/fastqa/getTargetQAInfo", call -> {
            LeopardServer.Account me = call.me();
            String queId = call.get("queId", "");
            for (JsonObject q : questions) {
                if (string(q, "id").equals(queId)) {
                    Map<String, Object> answer = answers.getOrDefault(me.id, new HashMap<>()).get(queId);
                    List<String> items = new ArrayList<>();
                    for (JsonElement e : q.getAsJsonArray("answers")) {
                        items.add(e.getAsString());
                    }
                    Map<String, Object> fastQa = LeopardServer.map("queId", queId, "queName", string(q, "content"),
                            "queInfo", string(q, "content"), "queType", 0, "queItemList", items, "answerTips", items,
                            "userId", String.valueOf(me.id), "ansStatus", answer == null ? 0 : 1,
                            "ansType", answer == null ? 0 : answer.get("ansType"), "ansInfo", answer == null ? "" : answer.get("ansInfo"));
                    return LeopardServer.map("qaViews", List.of(LeopardServer.map("browseNum", 0, "fastQA", fastQa)),
                            "goodAnsList", new ArrayList<>());
                }
            }
            throw new LeopardServer.Refusal(-1, "问题不存在");
        });

        // her question list: each question, answered or not (-1), with the men whose rounds asked her it
        server.on("/fastqa/getQAList", call -> {
            LeopardServer.Account me = call.me();
            List<Object> views = new ArrayList<>();
            for (JsonObject q : questions) {
                List<Object> men = new ArrayList<>();
                for (Map.Entry<List<Long>, List<JsonObject>> round : asked.entrySet()) {
                    LeopardServer.Account man = server.account(round.getKey().get(0));
                    if (man != null && round.getKey().get(1) == me.id && round.getValue().contains(q)) {
                        men.add(Accounts.user(man));
                    }
                }
                boolean answered = answers.getOrDefault(me.id, new HashMap<>()).containsKey(string(q, "id"));
                views.add(LeopardServer.map("browseNum", men.size(), "browseUserInfo", men, "fastQA",
                        LeopardServer.map("queId", string(q, "id"), "queName", string(q, "content"), "queType", 0,
                                "ansStatus", answered ? 0 : -1, "ansIntegral", 0)));
            }
            return LeopardServer.map("failNum", 0, "qaViews", views);
        });

        // her answers (0: awaiting review, as no one reviews here), with how many men her questions were asked to
        server.on("/fastqa/getQAInfo", call -> {
            LeopardServer.Account me = call.me();
            Map<String, Map<String, Object>> mine = answers.getOrDefault(me.id, new HashMap<>());
            List<Object> views = new ArrayList<>();
            int browse = 0;
            for (JsonObject q : questions) {
                Map<String, Object> answer = mine.get(string(q, "id"));
                for (Map.Entry<List<Long>, List<JsonObject>> round : asked.entrySet()) {
                    browse += round.getKey().get(1) == me.id && round.getValue().contains(q) ? 1 : 0;
                }
                if (answer != null) {
                    views.add(LeopardServer.map("fastQA", LeopardServer.map("queId", string(q, "id"),
                            "queName", string(q, "content"), "queType", 0, "ansStatus", 0, "goodStatus", 0,
                            "ansType", answer.get("ansType"), "ansInfo", answer.get("ansInfo"),
                            "ansFile", LeopardServer.map("fileUrl", answer.get("ansInfo")))));
                }
            }
            return LeopardServer.map("browseNum", browse, "giftNum", 0, "integralNum", 0, "coldNum", 0, "qaViews", views);
        });

        // the woman's answer is kept; the next question she has not answered comes back
        server.on("/fastqa/answerQA", call -> {
            LeopardServer.Account me = call.me();
            String queId = call.get("queId", "");
            answers.computeIfAbsent(me.id, id -> new LinkedHashMap<>()).put(queId,
                    LeopardServer.map("ansType", call.getInt("ansType", 0), "ansInfo", call.get("ansInfo", "")));
            server.money.answered(me, queId);
            // the men whose rounds asked her this question get her answer
            for (Map.Entry<List<Long>, List<JsonObject>> round : asked.entrySet()) {
                LeopardServer.Account man = server.account(round.getKey().get(0));
                for (JsonObject q : round.getValue()) {
                    if (man != null && round.getKey().get(1) == me.id && string(q, "id").equals(queId)) {
                        qaChat(server, me, man, q, call.get("ansInfo", ""), 0);
                    }
                }
            }
            String next = "";
            for (JsonObject q : questions) {
                if (!answers.get(me.id).containsKey(string(q, "id"))) {
                    next = string(q, "id");
                    break;
                }
            }
            return LeopardServer.map("integralNum", 0, "moneyNum", "0", "lastQueId", next);
        });

        server.on("/drama1v1/drama1v1Label", call -> {
            LeopardServer.Account me = call.me();
            List<String> names = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            for (JsonElement e : content.getAsJsonArray("labels")) {
                ids.add(string(e.getAsJsonObject(), "id"));
                names.add(string(e.getAsJsonObject(), "label"));
            }
            String last = "";
            for (String label : labels.getOrDefault(me.id, new HashMap<>()).values()) {
                last = label;
            }
            return LeopardServer.map("listLabel", names, "lableId", ids, "lastChooseLabel", last);
        });
        server.on("/drama1v1/chooseDrama1v1Label", call -> {
            LeopardServer.Account me = call.me();
            labels.computeIfAbsent(me.id, id -> new LinkedHashMap<>()).put(call.getLong("targetUserId", 0),
                    call.get("chooseLabel", call.get("labelId", "")));
            return null;
        });

        // the history page: the questions of the rounds between me and the other, with her answers
        server.on("/taskScene/fineQaShowInfo", call -> {
            LeopardServer.Account me = call.me();
            LeopardServer.Account other = server.account(call.getLong("otherUserId", -1));
            if (other == null) {
                throw new LeopardServer.Refusal(-1, "对方不存在");
            }
            LeopardServer.Account man = me.sex == 0 ? me : other;
            LeopardServer.Account woman = me.sex == 0 ? other : me;
            List<Object> list = new ArrayList<>();
            for (JsonObject q : asked.getOrDefault(List.of(man.id, woman.id), new ArrayList<>())) {
                Map<String, Object> answer = answers.getOrDefault(woman.id, new HashMap<>()).get(string(q, "id"));
                if (answer != null) {
                    list.add(LeopardServer.map("queTitle", string(q, "content"), "ansType", String.valueOf(answer.get("ansType")),
                            "ansContent", answer.get("ansInfo")));
                }
            }
            return LeopardServer.map("maleIcon", profile(man, "userIcon"), "list", list);
        });

        // the woman a round is with
        server.on("/setting/get1v1UserInfo", call -> {
            call.me();
            LeopardServer.Account target = server.account(call.getLong("targetId", -1));
            if (target == null) {
                throw new LeopardServer.Refusal(-1, "对方不存在");
            }
            return LeopardServer.map("age", target.profile.getOrDefault("age", 0), "nickName", profile(target, "nickName"),
                    "userIcon", profile(target, "userIcon"), "isRobot", 0, "showTimeUrl", "");
        });

        // while a man waits for a round: a line for each account of the other sex, with her newest written answer
        // (the first question where she gave none); the wait text is the question the round opens with
        server.on("/drama1v1/get1v1DramaBarrage", call -> {
            LeopardServer.Account me = call.me();
            String first = questions.isEmpty() ? "" : string(questions.get(0), "content");
            List<Object> barrages = new ArrayList<>();
            for (LeopardServer.Account a : server.accounts()) {
                if (a.sex != me.sex) {
                    String said = first;
                    for (Map<String, Object> answer : answers.getOrDefault(a.id, new HashMap<>()).values()) {
                        said = answer.get("ansType").equals(0) ? String.valueOf(answer.get("ansInfo")) : said;
                    }
                    barrages.add(LeopardServer.map("content", said, "type", 1, "users", List.of(Accounts.user(a))));
                }
            }
            return LeopardServer.map("barrages", barrages, "blindDateWaitContent", first);
        });

        // a round: the next question, with her answer or the content's answers; she gets the question
        server.on("/drama1v1/getUser1v1Drama", call -> {
            LeopardServer.Account me = call.me();
            long target = call.getLong("targetUserId", 0);
            int index = Math.max(0, call.getInt("requestId", 0));
            if (questions.isEmpty()) {
                throw new LeopardServer.Refusal(-1, "暂无问题");
            }
            JsonObject q = questions.get(index % questions.size());
            LeopardServer.Account woman = server.account(target);
            List<JsonObject> mine = woman == null ? null : asked.computeIfAbsent(List.of(me.id, target), k -> new ArrayList<>());
            if (mine != null && !mine.contains(q)) {
                mine.add(q);
                dated.computeIfAbsent(List.of(me.id, target), k -> new ArrayList<>()).add(qaChat(server, me, woman, q, "", 1));
            }
            Map<String, Object> hers = answers.getOrDefault(target, new HashMap<>()).get(string(q, "id"));
            List<Object> answerList = new ArrayList<>();
            if (hers != null) {
                answerList.add(LeopardServer.map("id", string(q, "id") + "-" + target, "content", hers.get("ansInfo"),
                        "fileType", hers.get("ansType"), "delayTime", 1));
            } else {
                int i = 0;
                for (JsonElement e : q.getAsJsonArray("answers")) {
                    answerList.add(LeopardServer.map("id", string(q, "id") + "-" + i++, "content", e.getAsString(),
                            "fileType", 0, "delayTime", 1));
                }
            }
            Map<String, Object> question = LeopardServer.map("questionId", string(q, "id"), "questionContent", string(q, "content"),
                    "mediaOrder", 0, "delayTime", 1, "answerGroups", List.of(LeopardServer.map("answerList", answerList, "nextDramaId", "")));
            return LeopardServer.map("id", string(q, "id"), "requestId", String.valueOf(index + 1), "queFor", 0,
                    "isLast", index + 1 >= questions.size() ? 1 : 0, "boyAsk", true, "operationTime", 10,
                    "baseQuestionList", List.of(question));
        });

        // the date ends (he left, she left, or after his gift): the messages its rounds sent, for his chat with her
        server.on("/drama1v1/drama1V1End", call -> LeopardServer.map("listChat",
                ended(dated, call.me(), server.account(call.getLong("targetUserId", 0)), call.getLong("targetUserId", 0))));

        // the gift the end-of-date dialog offers him (a man without VIP): the content's cheapest, with the
        // dialog's texts; kept for the two until his tap sends it
        Map<List<Long>, JsonObject> offered = new HashMap<>();
        server.on("/drama1v1/getOneGift", call -> {
            LeopardServer.Account me = call.me();
            JsonObject gift = null;
            for (JsonElement e : server.content.getAsJsonObject("money").getAsJsonArray("gifts")) {
                gift = gift == null || integer(e.getAsJsonObject(), "price", 0) < integer(gift, "price", 0) ? e.getAsJsonObject() : gift;
            }
            offered.put(List.of(me.id, call.getLong("targetUserId", 0)), gift);
            JsonObject offer = content.getAsJsonObject("giftOffer");
            return LeopardServer.map("giftView", gift, "sendGiftContent", string(offer, "text"),
                    "sendGiftContent2", String.format(string(offer, "text2"), string(gift, "giftName")),
                    "sendGiftPanelButton", string(offer, "button"));
        });
        // his tap on it: she gets the gift free as a chat gift, and the date's messages with the gift come back
        // for his chat with her (the end that follows finds none left)
        server.on("/drama1v1/user1v1MessageRecord", call -> {
            LeopardServer.Account me = call.me();
            LeopardServer.Account her = server.account(call.getLong("targetUserId", 0));
            if (her == null) {
                throw new LeopardServer.Refusal(-1, "对方不存在");
            }
            List<Map<String, Object>> listChat = ended(dated, me, her, her.id);
            JsonObject gift = offered.remove(List.of(me.id, her.id));
            if (gift != null) {
                listChat.add(server.money.present(me, her, gift, call.getInt("source", 0)));
            }
            return LeopardServer.map("listChat", listChat);
        });
    }

    /** The messages his rounds with her sent, done with as the date ends; his copies name the other side of the chat, as the app's own sent messages do. */
    private static List<Map<String, Object>> ended(Map<List<Long>, List<Map<String, Object>>> dated, LeopardServer.Account me,
            LeopardServer.Account her, long target) {
        List<Map<String, Object>> sent = dated.remove(List.of(me.id, target));
        List<Map<String, Object>> listChat = new ArrayList<>();
        for (Map<String, Object> m : sent == null ? new ArrayList<Map<String, Object>>() : sent) {
            Map<String, Object> mine = new LinkedHashMap<>(m);
            mine.put("nickname", profile(her, "nickName"));
            mine.put("icon", profile(her, "userIcon"));
            mine.put("sex", her.sex);
            listChat.add(mine);
        }
        return listChat;
    }

    /**
     * Reports: the content file's reasons; a report is kept, and the reporter's status for the
     * target reads back (0 reported, 1 may report, 2 the day's reports used up).
     */
    private static void registerReports(LeopardServer server, JsonObject content) {
        // each reporter's reports: target, content, day
        Map<Long, List<Map<String, Object>>> reports = new HashMap<>();
        server.on("/feedback/reportContent", call -> {
            call.me();
            List<String> reasons = new ArrayList<>();
            for (JsonElement e : content.getAsJsonArray("reasons")) {
                reasons.add(e.getAsString());
            }
            return LeopardServer.map("reportContent", reasons);
        });
        server.on("/feedback/reportStatus", call -> reportStatus(reports, content, call.me(), call.get("targetId", "")));
        server.on("/feedback/report", call -> {
            LeopardServer.Account me = call.me();
            if (server.account(call.getLong("targetId", -1)) == null) {
                throw new LeopardServer.Refusal(-1, "对方不存在");
            }
            Map<String, Object> now = reportStatus(reports, content, me, call.get("targetId"));
            if ((Integer) now.get("reportStatus") != 1) {
                return now;
            }
            reports.computeIfAbsent(me.id, id -> new ArrayList<>()).add(LeopardServer.map("targetId", call.get("targetId"),
                    "reportContent", call.get("reportContent", ""), "source", call.get("source", ""),
                    "image", call.get("imageMongoIds", ""), "day", java.time.LocalDate.now().toString()));
            return LeopardServer.map("reportStatus", 0, "reportMsg", string(content, "doneText"));
        });
    }

    /** The reporter's status for the target: 0 reported, 1 may report, 2 the day's reports used up. */
    private static Map<String, Object> reportStatus(Map<Long, List<Map<String, Object>>> reports, JsonObject content,
            LeopardServer.Account me, String target) {
        String today = java.time.LocalDate.now().toString();
        int todays = 0;
        for (Map<String, Object> r : reports.getOrDefault(me.id, new ArrayList<>())) {
            if (target.equals(r.get("targetId"))) {
                return LeopardServer.map("reportStatus", 0, "reportMsg", string(content, "doneText"));
            }
            todays += today.equals(r.get("day")) ? 1 : 0;
        }
        if (todays >= integer(content, "perDay", 3)) {
            return LeopardServer.map("reportStatus", 2, "reportMsg", string(content, "limitText"));
        }
        return LeopardServer.map("reportStatus", 1, "reportMsg", "");
    }

    /**
     * The pray square's lanterns: one account lights a lantern with another (/midAutumn/kmdLight),
     * which invites the other (the -10030 invitation); when the other lights it too, the pair's
     * lantern flies a level higher and is on the square.
     */
    private static void registerLanterns(LeopardServer server) {
        // each pair's lantern (by the two ids, smaller first): level, then who has lit it since
        Map<List<Long>, List<Long>> lanterns = new LinkedHashMap<>();
        server.on("/midAutumn/kmdLight", call -> {
            LeopardServer.Account me = call.me();
            LeopardServer.Account other = server.account(call.getLong("otherUserId", -1));
            if (other == null || other.id == me.id) {
                throw new LeopardServer.Refusal(-1, "对方不存在");
            }
            List<Long> lantern = lanterns.computeIfAbsent(List.of(Math.min(me.id, other.id), Math.max(me.id, other.id)),
                    k -> new ArrayList<>(List.of(0L)));
            if (lantern.contains(other.id)) {
                lantern.set(0, lantern.get(0) + 1);
                lantern.remove(other.id);
            } else if (!lantern.subList(1, lantern.size()).contains(me.id)) {
                lantern.add(me.id);
                server.push(other.id, "message", chat(me, other, "-10030", profile(me, "nickName") + "邀请你一起放孔明灯", ""));
            }
            return LeopardServer.map("level", lantern.get(0));
        });
        server.on("/activity/praySquare", call -> {
            LeopardServer.Account me = call.me();
            Map<String, Object> mine = null;
            List<Object> list = new ArrayList<>();
            for (Map.Entry<List<Long>, List<Long>> e : lanterns.entrySet()) {
                LeopardServer.Account a = server.account(e.getKey().get(0));
                LeopardServer.Account b = server.account(e.getKey().get(1));
                if (a == null || b == null || e.getValue().get(0) == 0) {
                    continue;
                }
                LeopardServer.Account man = a.sex == 0 ? a : b;
                LeopardServer.Account woman = man == a ? b : a;
                Map<String, Object> item = LeopardServer.map("level", e.getValue().get(0), "maleNickName", profile(man, "nickName"),
                        "maleUserIcon", profile(man, "userIcon"), "femaleNickName", profile(woman, "nickName"),
                        "femaleUserIcon", profile(woman, "userIcon"));
                list.add(item);
                if (a == me || b == me) {
                    mine = item;
                }
            }
            return LeopardServer.map("myItem", mine, "list", list);
        });
    }

    /**
     * A round's question (and the woman's answer, if any) as the quick Q&A chat message (QA_MESSAGE,
     * QaReviewInfo) from one account to the other; current 1 when the receiver is the one asked.
     */
    private static Map<String, Object> qaChat(LeopardServer server, LeopardServer.Account from, LeopardServer.Account to, JsonObject q,
            String answer, int current) {
        Map<String, Object> qa = LeopardServer.map("questionContent", string(q, "content"), "answerType", 0,
                "answerContent", answer, "isCurrentUser", current);
        Map<String, Object> review = LeopardServer.map("dramaQaViewList", List.of(qa), "showTimeImage", "",
                "simpleUserInfoView", LeopardServer.map("userId", String.valueOf(from.id), "nickName", profile(from, "nickName"),
                        "userIcon", profile(from, "userIcon"), "age", from.profile.getOrDefault("age", 0), "sex", from.sex));
        // the messages part delivers it (kept for the offline pull when the receiver is away)
        return server.messages.send(from, to, QA_MESSAGE, answer.isEmpty() ? string(q, "content") : answer, GSON.toJson(review));
    }

    /**
     * Live rooms: a host opens a room (the connected accounts of the other sex in no room get its
     * invitation, message -10016), the audience joins, chats, applies for a seat and is seated.
     */
    private static void registerLive(LeopardServer server, JsonObject content) {
        Map<String, Room> rooms = new LinkedHashMap<>();

        server.on("/liveblinddate/openLiveRoom", call -> {
            LeopardServer.Account me = call.me();
            Room room = rooms.get(roomId(me));
            if (room == null) {
                room = new Room();
                room.id = roomId(me);
                room.host = me;
                room.recordId = room.id + "-" + System.currentTimeMillis();
                room.openedAt = System.currentTimeMillis();
                room.members.add(me.id);
                rooms.put(room.id, room);
            }
            return LeopardServer.map("level", integer(content, "hostLevel", 1));
        });
        server.on("/liveblinddate/openLiveRoomSuccess", call -> {
            Room room = rooms.get(roomId(call.me()));
            if (room == null) {
                throw new LeopardServer.Refusal(-80006, "直播已结束");
            }
            // the room is live: the connected accounts of the other sex that are in no room are invited
            LeopardServer.Account host = room.host;
            for (LeopardServer.Account a : server.accounts()) {
                if (a.sex != host.sex && server.isConnected(a.id) && rooms.values().stream().noneMatch(r -> r.members.contains(a.id))) {
                    Map<String, Object> ext = LeopardServer.map("roomId", room.id, "desc", string(content, "inviteDesc"),
                            "guestIcon", profile(host, "userIcon"), "guestNickName", profile(host, "nickName"),
                            "guestAge", host.profile.getOrDefault("age", 0), "matchMarkerIcon", profile(host, "userIcon"),
                            "timeOut", integer(content, "inviteSeconds", 30));
                    server.push(a.id, "message", chat(host, a, "-10016", string(content, "inviteDesc"), GSON.toJson(ext)));
                }
            }
            return LeopardServer.map("recordId", room.recordId);
        });

        // the open rooms, for the live list and the room lists
        LeopardServer.Handler list = call -> {
            List<Object> roomInfo = new ArrayList<>();
            List<Object> roseList = new ArrayList<>();
            for (Room room : rooms.values()) {
                List<Object> users = new ArrayList<>();
                for (Long id : onStage(room)) {
                    LeopardServer.Account a = server.account(id);
                    if (a != null) {
                        users.add(LeopardServer.map("userId", String.valueOf(a.id), "nickName", profile(a, "nickName"),
                                "userIcon", profile(a, "userIcon"), "age", a.profile.getOrDefault("age", 0),
                                "location", profile(a, "city"), "userRole", a == room.host ? 1 : a.sex == 0 ? 3 : 2));
                    }
                }
                roomInfo.add(LeopardServer.map("roomId", room.id, "roomOnlineNumber", room.members.size(), "roomUserList", users));
                roseList.add(LeopardServer.map("roomId", room.id, "roomUser", users));
            }
            return LeopardServer.map("isLiveAuthority", 1, "roomInfoList", roomInfo, "list", roseList);
        };
        server.on("/liveblinddate/onlineLiveRoomList", list);
        server.on("/liveblinddate/onlineSingleLiveRoomList", list);
        server.on("/roseLive/roseLiveList", list);

        // the room the account is in, if any
        server.on("/liveblinddate/checkLiveOnlineUser", call -> {
            LeopardServer.Account me = call.me();
            for (Room room : rooms.values()) {
                if (room.members.contains(me.id)) {
                    return LeopardServer.map("roomId", room.id,
                            "isLiveOnlineUser", room.host == me ? 1 : room.seated.contains(me.id) ? 2 : 0);
                }
            }
            return null;
        });

        server.on("/liveblinddate/joinRoom", call -> {
            LeopardServer.Account me = call.me();
            Room room = rooms.get(call.get("roomId", ""));
            if (room == null) {
                throw new LeopardServer.Refusal(-80006, "直播已结束");
            }
            room.members.add(me.id);
            return LeopardServer.map("roomId", room.id, "rtcToken", room.id + ":" + me.id, "rtmToken", room.id + ":" + me.id,
                    "agoraBindUserId", (int) (me.id % 1_000_000_000), "duration", System.currentTimeMillis() - room.openedAt,
                    "buttonDisplay", "", "roomOnlineUserList", stage(server, room));
        });
        server.on("/liveblinddate/joinRoomSuccess", call -> {
            Room room = rooms.get(call.get("roomId", ""));
            if (room == null || !room.members.contains(call.me().id)) {
                throw new LeopardServer.Refusal(-80006, "直播已结束");
            }
            return LeopardServer.map("expenditure", 0);
        });

        // a room message is checked before the app sends it on the room's channel: members of an open room may send
        server.on("/liveblinddate/liveMsg", call -> {
            Room room = rooms.get(call.get("roomId", ""));
            if (room == null) {
                throw new LeopardServer.Refusal(-80006, "直播已结束");
            }
            if (!room.members.contains(call.me().id)) {
                throw new LeopardServer.Refusal(-80006, "你已不在直播间");
            }
            return LeopardServer.map("checkBroadcastAuth", 0, "expenditure", 0);
        });

        // an audience member applies for a seat: the host's apply list has it
        server.on("/liveblinddate/applyBroadcast", call -> {
            LeopardServer.Account me = call.me();
            Room room = rooms.get(call.get("roomId", ""));
            if (room == null || !room.members.contains(me.id)) {
                throw new LeopardServer.Refusal(-80006, "直播已结束");
            }
            room.applied.add(me.id);
            rtm(server, me, room.host.id, 203, room.id, null);
            return LeopardServer.map("checkBroadcastAuth", 0, "expenditure", 0);
        });
        server.on("/liveblinddate/applyBroadcastList", call -> {
            Room room = rooms.get(roomId(call.me()));
            if (room == null) {
                throw new LeopardServer.Refusal(-80006, "直播已结束");
            }
            int sex = call.getInt("applySex", -1);
            List<Object> applies = new ArrayList<>();
            for (Long id : room.applied) {
                LeopardServer.Account a = server.account(id);
                if (a != null && (sex < 0 || a.sex == sex) && room.members.contains(id)) {
                    applies.add(LeopardServer.map("userId", String.valueOf(a.id), "nickName", profile(a, "nickName"),
                            "userIcon", profile(a, "userIcon"), "age", a.profile.getOrDefault("age", 0), "sex", a.sex,
                            "status", room.invited.contains(id) ? 2 : 1, "applyTime", ""));
                }
            }
            return LeopardServer.map("applyBroadcastList", applies);
        });

        // the host asks an applicant onto a seat; the applicant confirms and is seated
        server.on("/liveblinddate/joinBroadcast", call -> {
            LeopardServer.Account me = call.me();
            Room room = rooms.get(roomId(me));
            long guest = call.getLong("broadcastId", -1);
            if (room == null || !room.members.contains(guest)) {
                throw new LeopardServer.Refusal(-80006, "对方已离开直播间");
            }
            room.invited.add(guest);
            rtm(server, me, guest, 204, room.id, null);
            return null;
        });
        server.on("/liveblinddate/confirmBroadcast", call -> {
            LeopardServer.Account me = call.me();
            Room room = rooms.get(call.get("roomId", ""));
            if (room == null || !room.invited.remove(me.id)) {
                throw new LeopardServer.Refusal(-80006, "邀请已失效");
            }
            room.applied.remove(me.id);
            if ("1".equals(call.get("confirm"))) {
                room.seated.add(me.id);
                rtm(server, me, 0, 1001, room.id, GSON.toJson(stageUser(me, room)));
            }
            return null;
        });
        server.on("/liveblinddate/joinBroadcastSuccess", call -> {
            Room room = rooms.get(call.get("roomId", ""));
            if (room == null || !room.seated.contains(call.me().id)) {
                throw new LeopardServer.Refusal(-80026, "");
            }
            return LeopardServer.map("recordId", room.recordId + "-" + call.me().id);
        });

        // leaving a seat, leaving the room, closing it: the others are told
        LeopardServer.Handler leaveSeat = call -> {
            LeopardServer.Account me = call.me();
            Room room = rooms.get(call.get("roomId", ""));
            long guest = room != null && room.host == me ? call.getLong("broadcastId", me.id) : me.id;
            if (room != null && room.seated.remove(guest)) {
                LeopardServer.Account a = server.account(guest);
                rtm(server, a == null ? me : a, 0, 205, room.id, null);
            }
            return null;
        };
        server.on("/liveblinddate/applyLeaveBroadcast", leaveSeat);
        server.on("/liveblinddate/leaveBroadcastSuccess", leaveSeat);
        server.on("/liveblinddate/leaveRoom", call -> {
            LeopardServer.Account me = call.me();
            Room room = rooms.get(call.get("roomId", ""));
            if (room != null && room.host != me) {
                if (room.seated.remove(me.id)) {
                    rtm(server, me, 0, 205, room.id, null);
                }
                room.members.remove(me.id);
                room.applied.remove(me.id);
                room.invited.remove(me.id);
            }
            return null;
        });
        server.on("/liveblinddate/closeLiveRoom", call -> {
            LeopardServer.Account me = call.me();
            Room room = rooms.remove(roomId(me));
            if (room == null) {
                throw new LeopardServer.Refusal(-80006, "直播已结束");
            }
            rtm(server, me, 0, 102, room.id, null);
            return LeopardServer.map("integralNum", 0, "liveDuration", System.currentTimeMillis() - room.openedAt,
                    "heartbeatQuestionNum", 0, "transformationVIP", 0);
        });
    }

    private static String roomId(LeopardServer.Account host) {
        return "live" + host.id;
    }

    /** The host, then the seated audience. */
    private static List<Long> onStage(Room room) {
        List<Long> ids = new ArrayList<>();
        ids.add(room.host.id);
        ids.addAll(room.seated);
        return ids;
    }

    private static List<Object> stage(LeopardServer server, Room room) {
        List<Object> users = new ArrayList<>();
        for (Long id : onStage(room)) {
            LeopardServer.Account a = server.account(id);
            if (a != null) {
                users.add(stageUser(a, room));
            }
        }
        return users;
    }

    /** A user on the stage as the room reads it (RoomOnlineUserListBean; its screens show the star sign as it comes, so with "座"). */
    private static Map<String, Object> stageUser(LeopardServer.Account a, Room room) {
        return LeopardServer.map("userId", String.valueOf(a.id), "nickName", profile(a, "nickName"),
                "userIcon", profile(a, "userIcon"), "age", a.profile.getOrDefault("age", 0), "sex", a.sex,
                "constellation", profile(a, "constellation").isEmpty() ? "" : profile(a, "constellation") + "座", "agoraUserId", (int) (a.id % 1_000_000_000),
                "userRole", a == room.host ? 1 : a.sex == 0 ? 3 : 2, "level", 0, "location", profile(a, "city"),
                "vipLevel", 0);
    }

    /**
     * A live-room message (the room's RTM MessageBean) from one account: to the account to, or to
     * the room's channel when to is 0. The RTM service is the relay's (Relay.java); this is where
     * the server hands it its room messages: 203 an application (to the host), 204 the host's
     * invitation (to the applicant), 1001 a guest seated, 205 a guest left the seat, 102 the room
     * closed (to the channel).
     */
    private static void rtm(LeopardServer server, LeopardServer.Account from, long to, int type, String roomId, String ext) {
        Map<String, Object> bean = LeopardServer.map("msgId", roomId + "-" + System.nanoTime(), "type", type,
                "roomId", roomId, "fromUser", String.valueOf(from.id), "icon", profile(from, "userIcon"),
                "userName", profile(from, "nickName"), "sex", from.sex, "age", from.profile.getOrDefault("age", 0),
                "agoraId", (int) (from.id % 1_000_000_000), "sendTime", System.currentTimeMillis(), "ext", ext);
        Relay.rtm(server, String.valueOf(from.id), to, roomId, GSON.toJson(bean));
    }

    private static Line newLine(LeopardServer server, Map<String, Line> lines, long[] next, boolean video, LeopardServer.Account caller,
            LeopardServer.Account callee, int matchType, JsonObject content, Set<Long> freeUsed) {
        Line line = new Line();
        line.id = (video ? "v" : "a") + caller.id + "_" + callee.id + "_" + next[0]++;
        line.video = video;
        line.caller = caller;
        line.callee = callee;
        line.matchType = matchType;
        line.price = price(server, video, line.woman());
        // a man's free call is one he is called to or an audio match (the app reads none on his own call)
        if (caller.sex != callee.sex && (callee.sex == 0 || matchType == 1 && !video) && freeUsed.add(line.man().id)) {
            line.freeSeconds = integer(content, "freeSeconds", 0);
        }
        lines.put(line.id, line);
        return line;
    }

    /** Sends the invitation to the callee's socket; false when it is not connected. */
    private static boolean invite(LeopardServer server, Line line, JsonObject content) {
        LeopardServer.Account from = line.caller;
        if (line.video) {
            return signal(server, from, line.callee, VIDEO_CALL, LeopardServer.map("age", from.profile.getOrDefault("age", 0),
                    "diamond", diamond(server, line.callee), "freeTimes", line.freeSeconds > 0 ? 1 : 0, "fromIcon", profile(from, "userIcon"),
                    "fromNick", profile(from, "nickName"), "fromSex", from.sex, "fromUid", from.id, "matchType", line.matchType,
                    "price", line.price, "timeout", integer(content, "ringSeconds", 30), "vipFreeTimes", 0));
        }
        Map<String, Object> ext = LeopardServer.map("fromUid", from.id, "fromSex", from.sex,
                "fromNick", profile(from, "nickName"), "fromIcon", profile(from, "userIcon"),
                "age", from.profile.getOrDefault("age", 0), "constellation", profile(from, "constellation"),
                "city", profile(from, "city"), "content", string(content, "inviteText"), "channelId", line.id,
                "token", token(line, line.callee), "agoraUserId", line.agoraId(line.callee),
                "freeTimes", line.freeSeconds > 0 ? 1 : 0, "callDuration", line.freeSeconds, "matchType", line.matchType,
                "vipStatus", 0, "uniqueId", line.id);
        return server.push(line.callee.id, "message", chat(from, line.callee, "-10020", string(content, "inviteText"), GSON.toJson(ext)));
    }

    /** A chat message (the app's ChatV2) from one account to another. */
    private static Map<String, Object> chat(LeopardServer.Account from, LeopardServer.Account to, String type, String msg, String ext) {
        return LeopardServer.map("msgId", type + "-" + from.id + "-" + System.nanoTime(), "from", String.valueOf(from.id),
                "toUser", String.valueOf(to.id), "type", type, "msg", msg, "ext", ext, "nickname", profile(from, "nickName"),
                "icon", profile(from, "userIcon"), "sex", from.sex, "cTime", System.currentTimeMillis(), "receiveMode", 1);
    }

    /** A call signal (rtmEvent) from one account to another, content the event's JSON. */
    private static boolean signal(LeopardServer server, LeopardServer.Account from, LeopardServer.Account to,
            String type, Map<String, Object> event) {
        return server.push(to.id, "rtmEvent", LeopardServer.map("from", String.valueOf(from.id),
                "createTime", System.currentTimeMillis(), "type", type, "content", GSON.toJson(event)));
    }

    /** What the call screens read when they join and check the balance (UserJoinLineSuccessResponse). */
    private static Map<String, Object> joinView(LeopardServer server, Line line, LeopardServer.Account me, JsonObject content) {
        LeopardServer.Account other = line.other(me);
        boolean enough = me != line.man() || line.price <= 0 || diamond(server, me) >= line.price;
        return LeopardServer.map("isTimeEnough", enough ? 1 : 0, "minEndTime", integer(content, "minEndSeconds", 20),
                "city", profile(other, "city"), "vipFreeTimes", 0,
                "otherUserInfo", LeopardServer.map("userId", other.id, "nickName", profile(other, "nickName"),
                        "userIcon", profile(other, "userIcon"), "sex", other.sex, "age", other.profile.getOrDefault("age", 0),
                        "constellation", profile(other, "constellation")));
    }

    /** The call the request names by its uniqueId or channel, if the account is in it. */
    private static Line line(Map<String, Line> lines, LeopardServer.Call call, LeopardServer.Account me) {
        for (String key : new String[]{call.get("uniqueId"), call.get("chanelId"), call.get("channelId")}) {
            Line line = key == null ? null : lines.get(key);
            if (line != null && (line.caller.id == me.id || line.callee.id == me.id)) {
                return line;
            }
        }
        Line last = null;
        for (Line line : lines.values()) {
            if (!line.ended && (line.caller.id == me.id || line.callee.id == me.id)) {
                last = line;
            }
        }
        return last;
    }

    /** The unanswered call between me and other (by uniqueId when given). */
    private static Line ringing(Map<String, Line> lines, String id, long other, LeopardServer.Account me) {
        Line found = null;
        for (Line line : lines.values()) {
            boolean pair = line.caller.id == me.id && line.callee.id == other || line.callee.id == me.id && line.caller.id == other;
            if (pair && !line.accepted && !line.ended && (id == null || id.isEmpty() || id.equals(line.id) || found == null)) {
                found = line;
            }
        }
        return found;
    }

    /** The man can pay the first paid minute, or has free time. */
    private static boolean canPay(LeopardServer server, Line line) {
        return line.freeSeconds > 0 || line.price <= 0 || diamond(server, line.man()) >= line.price;
    }

    private static Line busy(Map<String, Line> lines, LeopardServer.Account a) {
        for (Line line : lines.values()) {
            if (!line.ended && (line.caller.id == a.id || line.callee.id == a.id)) {
                return line;
            }
        }
        return null;
    }

    /** audio open, video open. */
    private static int[] setting(Map<Long, int[]> settings, LeopardServer.Account a) {
        return settings.computeIfAbsent(a.id, id -> new int[]{1, 1});
    }

    /** The account's voice or video price per minute: the one she set (/price/set, Accounts). */
    private static int price(LeopardServer server, boolean video, LeopardServer.Account woman) {
        return Accounts.price(server, woman, video ? 3 : 2);
    }

    private static String token(Line line, LeopardServer.Account a) {
        return line.id + ":" + line.agoraId(a);
    }

    /** The account's diamonds: the money part's wallet. */
    static int diamond(LeopardServer server, LeopardServer.Account a) {
        return server.money.charge(a, 0);
    }

    static String profile(LeopardServer.Account a, String name) {
        Object value = a.profile.get(name);
        return value == null ? "" : String.valueOf(value);
    }

    static int integer(JsonObject content, String name, int otherwise) {
        JsonElement e = content.get(name);
        return e == null || e.isJsonNull() ? otherwise : e.getAsInt();
    }

    static String string(JsonObject content, String name) {
        JsonElement e = content.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
