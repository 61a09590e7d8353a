/*
 * Serves the social paths from memory only: dynamics, comments, follows, visits, grades and likes
 * live in this object and are lost when it goes. Dynamics and comments take their ids from one
 * shared counter, and now() gives strictly rising times, so createTime values can serve as page
 * cursors without two items sharing one. A deleted dynamic is only flagged, and the lists skip it,
 * as they skip dynamics whose author's account is gone.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's server (see LeopardServer): discover, spaces, the square and its dynamics and topics, likes, grades
 * (the cards to score), heart-beats, follows and visitors. Dynamics, comments, grades, likes, follows and visits are what the
 * accounts sent; topics, the heart-beat tips, the cards' source texts and the words of the interaction notices (a like or
 * comment pushed to the dynamic's author) come from the "social" section of content.json.
 */
final class Social {

    private static final Gson GSON = new Gson();
    private static final int PAGE = 10;

    /** One dynamic (a post of the square). */
    private static final class Dynamic {
        String id;
        long userId;
        String content;
        int fileType;
        List<Map<String, Object>> files = new ArrayList<>();
        int topicId;
        String topicName = "";
        long createTime;
        Set<Long> likes = new LinkedHashSet<>();
        List<Comment> comments = new ArrayList<>();
        int votes;
        Map<Long, Integer> voters = new LinkedHashMap<>();
        boolean deleted;
    }

    /** A comment on a dynamic and the author's reply to it. */
    private static final class Comment {
        String mongoId;
        Dynamic dynamic;
        long userId;
        String content;
        long createTime;
        String reply;
        long replyTime;
    }

    private final LeopardServer server;
    private final JsonObject content;
    private final List<Dynamic> dynamics = new ArrayList<>();
    /** follower -> (followed -> time) */
    private final Map<Long, Map<Long, Long>> follows = new LinkedHashMap<>();
    /** host -> (visitor -> [last time, visits]) */
    private final Map<Long, Map<Long, long[]>> visits = new LinkedHashMap<>();
    /** liked -> (liker -> time), the likes given by grading a user */
    private final Map<Long, Map<Long, Long>> likes = new LinkedHashMap<>();
    /** grader -> the users it graded (scored, liked or passed) */
    private final Map<Long, Set<Long>> graded = new LinkedHashMap<>();
    private long lastTime;
    private int nextId = 1;

    private Social(LeopardServer server) {
        this.server = server;
        this.content = server.content.getAsJsonObject("social");
    }

    static void register(LeopardServer server) {
        new Social(server).paths();
    }

    private void paths() {
        // ---- publishing ----
        server.on("/dynamic/publishDynamic", call -> {
            LeopardServer.Account me = call.me();
            Dynamic d = new Dynamic();
            d.id = "d" + nextId++;
            d.userId = me.id;
            d.content = call.get("content", "");
            d.fileType = call.getInt("fileType", 1);
            d.createTime = now();
            JsonObject topic = topic(call.getInt("topicId", 0));
            if (topic != null) {
                d.topicId = topic.get("topicId").getAsInt();
                d.topicName = topic.get("name").getAsString();
            }
            String filePath = call.get("filePath", "");
            if (filePath.startsWith("[")) {
                List<String> photos = GSON.fromJson(filePath, new TypeToken<List<String>>() { }.getType());
                for (String id : photos) {
                    d.files.add(LeopardServer.map("type", 1, "fileUrl", fileUrl(id), "mongoId", id, "width", 0, "height", 0));
                }
            } else if (filePath.startsWith("{")) {
                JsonObject video = GSON.fromJson(filePath, JsonObject.class);
                d.files.add(LeopardServer.map("type", 3, "fileUrl", fileUrl(string(video, "vedioPath")),
                        "firstImagePath", fileUrl(string(video, "firstFramePath")), "mongoId", string(video, "videoId"),
                        "width", video.has("width") ? video.get("width").getAsInt() : 0,
                        "height", video.has("height") ? video.get("height").getAsInt() : 0,
                        "time", video.has("time") ? video.get("time").getAsLong() : 0));
            }
            if (d.content.isEmpty() && d.files.isEmpty()) {
                throw new LeopardServer.Refusal(1, "请输入内容");
            }
            dynamics.add(d);
            return LeopardServer.map("squareDynamicView", item(d, me));
        });
        // the publish page's input hint and whether it takes videos
        server.on("/dynamic/initDynamicPush", call -> LeopardServer.map("tips", string(content, "publishTips"),
                "videoDynamicSwitch", content.get("videoDynamicSwitch").getAsInt()));
        server.on("/dynamic/delDynamic", call -> {
            Dynamic d = dynamic(call);
            if (d.userId != call.me().id) {
                throw new LeopardServer.Refusal(1, "只能删除自己的动态");
            }
            d.deleted = true;
            return null;
        });

        // ---- the square: recommend, attention, topics, a user's dynamics, videos ----
        server.on("/square/downRefresh", call -> {
            long since = call.getLong("firstReqTime", 0);
            int topicId = call.getInt("topicId", 0);
            List<Dynamic> list = new ArrayList<>();
            for (Dynamic d : newestFirst()) {
                if ((topicId == 0 || d.topicId == topicId) && d.createTime > since && list.size() < PAGE) {
                    list.add(d);
                }
            }
            return feed(list, call.account, since == 0 ? 1 : 0);
        });
        server.on("/square/upSlide", call -> {
            long before = call.getLong("lastDataTime", Long.MAX_VALUE);
            int topicId = call.getInt("topicId", 0);
            List<Dynamic> list = new ArrayList<>();
            for (Dynamic d : newestFirst()) {
                if ((topicId == 0 || d.topicId == topicId) && d.createTime < before && list.size() < PAGE) {
                    list.add(d);
                }
            }
            return feed(list, call.account, 0);
        });
        // a topic's 最热 tab (activityId is the topic's id): its dynamics, most liked first; a refresh ranks them anew,
        // a further page follows the dynamic whose time the last page ended on
        server.on("/lucky/downRefresh", call -> feed(hottest(call.getInt("activityId", 0), 0), call.account, 1));
        server.on("/lucky/upSlide", call -> feed(hottest(call.getInt("activityId", 0), call.getLong("lastDataTime", 0)), call.account, 0));
        server.on("/square/follow", call -> {
            LeopardServer.Account me = call.me();
            long before = call.getLong("lastDataTime", 0);
            Map<Long, Long> followed = following(me.id);
            List<Dynamic> list = new ArrayList<>();
            for (Dynamic d : newestFirst()) {
                if (followed.containsKey(d.userId) && (before == 0 || d.createTime < before) && list.size() < PAGE) {
                    list.add(d);
                }
            }
            return feed(list, me, before == 0 ? 1 : 0);
        });
        server.on("/dynamic/getDynamicList", call -> {
            long userId = call.getLong("userId", 0);
            long before = call.getLong("lastTime", 0);
            List<Object> list = new ArrayList<>();
            int count = 0;
            long last = 0;
            for (Dynamic d : newestFirst()) {
                if (d.userId == userId) {
                    count++;
                    if ((before == 0 || d.createTime < before) && list.size() < PAGE) {
                        list.add(info(d, call.account));
                        last = d.createTime;
                    }
                }
            }
            return LeopardServer.map("dynamicList", list, "dynamicCount", count, "lastTime", last,
                    "nextpage", list.size() == PAGE ? 1 : 0);
        });
        // the video centre: video dynamics, newest first; pages from 1, the reply names the next
        server.on("/videoArea/getVideoList", call -> {
            int page = Math.max(1, call.getInt("pageNum", 1));
            List<Object> list = new ArrayList<>();
            List<Dynamic> videos = videos();
            for (int i = (page - 1) * PAGE; i < videos.size() && list.size() < PAGE; i++) {
                Dynamic d = videos.get(i);
                Map<String, Object> user = Accounts.user(server.account(d.userId));
                list.add(LeopardServer.map("id", d.id, "userId", d.userId, "nickName", user.get("nickName"),
                        "userIcon", user.get("userIcon"), "age", user.get("age"), "content", d.content,
                        "firstImagePath", d.files.get(0).get("firstImagePath"), "video", d.files.get(0),
                        "followStatus", call.account != null && following(call.account.id).containsKey(d.userId) ? 1 : 0,
                        "isLove", call.account != null && likes.getOrDefault(d.userId, Collections.emptyMap()).containsKey(call.account.id) ? 1 : 0));
            }
            return LeopardServer.map("list", list, "pageNum", page + 1, "scrollId", "", "action", 0);
        });
        // the video square: the other accounts who posted a video, each with its newest one; pages from 0
        server.on("/videoSquare/getList", call -> {
            int page = Math.max(0, call.getInt("pageNum", 0));
            Map<Long, Dynamic> newest = new LinkedHashMap<>();
            for (Dynamic d : videos()) {
                if (call.account == null || d.userId != call.account.id) {
                    newest.putIfAbsent(d.userId, d);
                }
            }
            List<Dynamic> authors = new ArrayList<>(newest.values());
            List<Object> list = new ArrayList<>();
            for (int i = page * PAGE; i < authors.size() && list.size() < PAGE; i++) {
                Dynamic d = authors.get(i);
                Map<String, Object> user = Accounts.user(server.account(d.userId));
                list.add(LeopardServer.map("userId", d.userId, "nickName", user.get("nickName"), "userIcon", user.get("userIcon"),
                        "age", user.get("age"), "coverVideo", d.files.get(0), "onlineStatus", server.isConnected(d.userId) ? 1 : 0));
            }
            return LeopardServer.map("coseList", list, "pageNum", page + 1, "mainTime", 0, "otherTime", 0);
        });
        server.on("/dynamic/getTopicHot", call -> {
            List<Object> list = topics(call.getInt("num", PAGE));
            return LeopardServer.map("topicList", list, "newUserTopic", list.isEmpty() ? null : list.get(0));
        });
        server.on("/dynamic/getTopic", call -> LeopardServer.map("topicList", topics(Integer.MAX_VALUE)));
        server.on("/square/reTopic", call -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : content.getAsJsonArray("topics")) {
                JsonObject t = e.getAsJsonObject();
                list.add(LeopardServer.map("topicId", t.get("topicId").getAsInt(), "topicName", string(t, "name")));
            }
            return LeopardServer.map("list", list);
        });
        server.on("/dynamic/getTopicById", call -> {
            JsonObject t = topic(call.getInt("topicId", 0));
            if (t == null) {
                throw new LeopardServer.Refusal(1, "话题不存在");
            }
            return LeopardServer.map("name", string(t, "name"), "describe", string(t, "describe"), "themeStatus", 0);
        });

        // ---- one dynamic: details, likes, votes, comments and replies ----
        server.on("/square/dynamicDetail", call -> {
            Dynamic d = dynamic(call);
            Map<String, Object> reply = info(d, call.account);
            reply.put("commentNum", d.comments.size());
            reply.put("likeStatus", call.account != null && d.likes.contains(call.account.id) ? 1 : 0);
            // another's dynamic takes one comment from a viewer: then the input gives way to the server's line
            boolean commented = call.account != null && d.userId != call.account.id
                    && d.comments.stream().anyMatch(c -> c.userId == call.account.id);
            reply.put("commentStatus", commented ? 1 : 0);
            reply.put("hasCommentsRandom", content.get("commentedLine").getAsString());
            reply.put("commentList", comments(d, Long.MAX_VALUE));
            return reply;
        });
        server.on("/dynamic/like", call -> {
            Dynamic d = dynamic(call);
            if (d.likes.add(call.me().id)) {
                notice(d, call.me(), "20001", 1, "");
            }
            return LeopardServer.map("likeNum", d.likes.size());
        });
        server.on("/dynamic/vote", call -> {
            Dynamic d = dynamic(call);
            int count = Math.max(0, call.getInt("count", 1));
            d.votes += count;
            d.voters.merge(call.me().id, count, Integer::sum);
            return LeopardServer.map("countVote", d.votes);
        });
        server.on("/comment/comment", call -> {
            Dynamic d = dynamic(call);
            Comment c = new Comment();
            c.mongoId = "c" + nextId++;
            c.dynamic = d;
            c.userId = call.me().id;
            c.content = call.get("content", "").trim();
            if (c.content.isEmpty()) {
                throw new LeopardServer.Refusal(1, "请输入评论内容");
            }
            c.createTime = now();
            d.comments.add(c);
            notice(d, call.me(), "20002", 3, c.content);
            return LeopardServer.map("commentView", comment(c));
        });
        server.on("/comment/reply", call -> {
            Comment c = null;
            for (Dynamic d : dynamics) {
                for (Comment each : d.comments) {
                    if (each.mongoId.equals(call.get("mongoId"))) {
                        c = each;
                    }
                }
            }
            if (c == null || c.dynamic.deleted) {
                throw new LeopardServer.Refusal(1, "评论已删除");
            }
            if (c.dynamic.userId != call.me().id) {
                throw new LeopardServer.Refusal(1, "只有动态作者可以回复");
            }
            c.reply = call.get("content", "");
            c.replyTime = now();
            return LeopardServer.map("commentReplyView", comment(c));
        });
        server.on("/comment/getCommentList", call -> {
            Dynamic d = dynamic(call);
            long before = call.getLong("lastTime", 0);
            List<Object> list = comments(d, before == 0 ? Long.MAX_VALUE : before);
            return LeopardServer.map("list", list, "hasNext", list.size() == PAGE ? 1 : 0);
        });
        server.on("/comment/getCommentsWithReply", call -> {
            Dynamic d = dynamic(call);
            long before = call.getLong("lastTime", 0);
            int limit = call.getInt("limit", 5);
            List<Object> list = new ArrayList<>();
            for (Comment c : newestFirst(d.comments)) {
                if (c.reply != null && (before == 0 || c.createTime < before) && list.size() < limit) {
                    list.add(replyItem(c));
                }
            }
            return LeopardServer.map("list", list, "hasNext", list.size() == limit ? 1 : 0);
        });

        // ---- follows ----
        server.on("/relationship/follow", call -> {
            LeopardServer.Account me = call.me();
            LeopardServer.Account other = other(call.getLong("followUserId", 0));
            if (other.id == me.id) {
                throw new LeopardServer.Refusal(1, "不能关注自己");
            }
            following(me.id).putIfAbsent(other.id, now());
            return LeopardServer.map("relationship", relationship(me.id, other.id));
        });
        server.on("/relationship/batchFollow", call -> {
            LeopardServer.Account me = call.me();
            for (String id : call.get("followUserIds", "").split(",")) {
                LeopardServer.Account other = server.account(parse(id));
                if (other != null && other.id != me.id) {
                    following(me.id).putIfAbsent(other.id, now());
                }
            }
            return null;
        });
        server.on("/relationship/unFollow", call -> {
            following(call.me().id).remove(call.getLong("followUserId", 0));
            return null;
        });
        server.on("/relationship/followStatus", call ->
                LeopardServer.map("relationship", relationship(call.me().id, call.getLong("targetId", 0))));
        // a user's card in a family's voice room: the profile and whether I follow them
        server.on("/chatRoomAudio/easyUserInfo", call -> {
            LeopardServer.Account other = other(call.getLong("otherUserId", 0));
            Map<String, Object> card = Accounts.user(other);
            card.putAll(LeopardServer.map("relationship", relationship(call.me().id, other.id),
                    "meiliLevel", 0, "meiliTitle", "", "tuhaoLevel", 0, "tuhaoTitle", ""));
            return card;
        });
        server.on("/relationship/followMeList", call -> {
            LeopardServer.Account me = call.me();
            Map<Long, Long> followers = new LinkedHashMap<>();
            for (Map.Entry<Long, Map<Long, Long>> e : follows.entrySet()) {
                Long time = e.getValue().get(me.id);
                if (time != null) {
                    followers.put(e.getKey(), time);
                }
            }
            return followPage(me.id, followers, call);
        });
        // friends: the accounts that follow each other with me, in one page
        server.on("/relationship/eachFollowList", call -> {
            LeopardServer.Account me = call.me();
            List<Object> list = new ArrayList<>();
            for (Long id : following(me.id).keySet()) {
                LeopardServer.Account other = server.account(id);
                if (other != null && following(id).containsKey(me.id) && call.getLong("lastTime", 0) == 0) {
                    list.add(Accounts.user(other));
                }
            }
            return LeopardServer.map("friendList", list, "hasNext", 0, "lastTime", 0, "pageNum", call.getInt("pageNum", 0) + 1);
        });
        server.on("/relationship/relationshipCount", call -> {
            LeopardServer.Account me = call.me();
            long seen = call.getLong("lastFansTime", 0);
            int fans = 0;
            int newFans = 0;
            for (Map<Long, Long> f : follows.values()) {
                Long time = f.get(me.id);
                fans += time != null ? 1 : 0;
                newFans += time != null && time > seen ? 1 : 0;
            }
            int each = 0;
            for (Long id : following(me.id).keySet()) {
                each += following(id).containsKey(me.id) ? 1 : 0;
            }
            return LeopardServer.map("friendNum", each, "followNum", following(me.id).size(), "fansNum", fans, "fansRed", newFans);
        });

        // ---- likes: a positive grade of a user ----
        server.on("/grade/recordGrade", call -> {
            LeopardServer.Account me = call.me();
            LeopardServer.Account other = other(call.getLong("toUserId", 0));
            graded.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(other.id);
            // a like, or a score above 3 stars (3 and below are not told to the other); a match is a like back
            boolean like = (call.getInt("choose", 0) == 1 || call.getInt("score", 0) > 3) && other.id != me.id;
            if (like) {
                likes.computeIfAbsent(other.id, k -> new LinkedHashMap<>()).putIfAbsent(me.id, now());
            }
            boolean each = like && likes.getOrDefault(me.id, Collections.emptyMap()).containsKey(other.id);
            return LeopardServer.map("isBingo", each ? 1 : 0, "bingo", each ? 1 : 0, "chatList", new ArrayList<>());
        });
        // the heart-beat list: who liked me, newest first
        server.on("/heart/heartUserList", call -> {
            LeopardServer.Account me = call.me();
            long before = call.getLong("lastTime", 0);
            List<Map.Entry<Long, Long>> entries = new ArrayList<>(likes.getOrDefault(me.id, Collections.emptyMap()).entrySet());
            Collections.reverse(entries);
            List<Object> list = new ArrayList<>();
            long next = 0;
            for (Map.Entry<Long, Long> e : entries) {
                LeopardServer.Account other = server.account(e.getKey());
                if (other != null && (before == 0 || e.getValue() < before) && list.size() < PAGE) {
                    list.add(Accounts.user(other));
                    next = e.getValue();
                }
            }
            return LeopardServer.map("users", list, "userCount", entries.size(), "nextTime", list.size() == PAGE ? next : 0);
        });
        // the heart-beat list's tips: how many liked me, in the content file's words
        server.on("/heart/getPopup", call -> {
            int count = likes.getOrDefault(call.me().id, Collections.emptyMap()).size();
            JsonObject popup = content.getAsJsonObject("heartPopup");
            return LeopardServer.map("heartToMe", String.format(string(popup, "heartToMe"), count),
                    "firstReceive", String.format(string(popup, "firstReceive"), count));
        });
        // cards to score: the other sex's accounts I have not graded, by sign-up time after the cursor
        server.on("/grade/gradeList", call -> {
            LeopardServer.Account me = call.me();
            long after = call.getLong("lastDataTime", 0);
            Set<Long> done = graded.getOrDefault(me.id, Collections.emptySet());
            List<Object> list = new ArrayList<>();
            long last = after;
            for (LeopardServer.Account a : server.accounts()) {
                long regTime = ((Number) a.profile.getOrDefault("regTime", 0L)).longValue();
                if (a.sex != me.sex && !done.contains(a.id) && regTime > after && list.size() < PAGE) {
                    list.add(card(a, me, regTime));
                    last = regTime;
                }
            }
            return LeopardServer.map("userList", list, "lastDataTime", last, "remainTimes", 0,
                    "isHasIcon", "".equals(Accounts.user(me).get("userIcon")) ? 0 : 1);
        });
        server.on("/grade/getReceiveGradeList", call -> {
            LeopardServer.Account me = call.me();
            long before = call.getLong("lastDataTime", 0);
            List<Object> list = new ArrayList<>();
            long last = 0;
            List<Map.Entry<Long, Long>> entries = new ArrayList<>(likes.getOrDefault(me.id, Collections.emptyMap()).entrySet());
            Collections.reverse(entries);
            for (Map.Entry<Long, Long> e : entries) {
                LeopardServer.Account other = server.account(e.getKey());
                if (other != null && (before == 0 || e.getValue() < before) && list.size() < 30) {
                    list.add(Accounts.user(other));
                    last = e.getValue();
                }
            }
            return LeopardServer.map("userList", list, "lastDataTime", last, "hasNext", list.size() == 30 ? 1 : 0);
        });

        // ---- spaces and their visitors ----
        server.on("/zone/othersZone", call -> {
            LeopardServer.Account other = other(call.getLong("otherUserId", 0));
            if (call.account != null && call.account.id != other.id) {
                long[] visit = visitors(other.id).computeIfAbsent(call.account.id, k -> new long[2]);
                visit[0] = now();
                visit[1]++;
            }
            return zone(other, call.account);
        });
        // the space's photo block: the photos the account set as its show (none unless set), and its dynamics' count
        server.on("/setting/getShowTime", call -> {
            LeopardServer.Account a = other(call.getLong("targetId", 0));
            int count = 0;
            for (Dynamic d : dynamics) {
                count += !d.deleted && d.userId == a.id ? 1 : 0;
            }
            return LeopardServer.map("showFiles", a.profile.getOrDefault("showFiles", new ArrayList<>()), "dynamicConut", count);
        });
        // the week's star medals: no account holds one
        server.on("/ranking/weekStarsMedal", call -> LeopardServer.map("list", new ArrayList<>()));
        server.on("/zone/myZone", call -> zone(call.me(), call.me()));
        server.on("/zone/otherZoneBtn", call -> {
            LeopardServer.Account other = other(call.getLong("otherUserId", 0));
            // the call button (audioLineStatus 1) between a man and a woman; the app checks intimacy before calling;
            // the quick date (one2oneBtnStatus 1) for a man on a woman's space while the app config's 1v1 entry is on
            boolean quickDate = call.account != null && call.account.sex == 0 && other.sex == 1
                    && server.content.getAsJsonObject("accounts").getAsJsonObject("appConfig").get("one2OneEnterSwitch").getAsInt() != 0;
            // the chat (chatBtnStatus 2) once the two have a conversation (a message or a gift either way), the gift panel (1) before
            boolean talked = call.account != null && (server.messages.intimacy(call.account, other.id) > 0
                    || server.money.gave(call.account.id, other.id) || server.money.gave(other.id, call.account.id));
            return LeopardServer.map("userId", other.id, "sex", other.sex, "chatBtnStatus", talked ? 2 : 1, "one2oneBtnStatus", quickDate ? 1 : 0,
                    "audioLineStatus", call.account != null && call.account.sex != other.sex ? 1 : 0,
                    "followed", call.account != null && following(call.account.id).containsKey(other.id));
        });
        server.on("/zone/accessUserList", call -> {
            LeopardServer.Account me = call.me();
            List<Map.Entry<Long, long[]>> entries = new ArrayList<>(visitors(me.id).entrySet());
            entries.sort((a, b) -> Long.compare(a.getValue()[0], b.getValue()[0]));
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Long, long[]> e : entries) {
                LeopardServer.Account other = server.account(e.getKey());
                if (other != null) {
                    Map<String, Object> u = Accounts.user(other);
                    list.add(LeopardServer.map("userId", other.id, "currentUserId", me.id, "nickname", u.get("nickName"),
                            "userIconUrl", u.get("userIcon"), "signature", u.get("signature"), "sex", other.sex,
                            "age", u.get("age"), "accessTime", e.getValue()[0], "visitTimes", e.getValue()[1]));
                }
            }
            return LeopardServer.map("accessUserList", list, "userCount", list.size());
        });

        // ---- discover: the other accounts, the opposite sex first, by page ----
        server.on("/cose/getCoseList", call -> cosePage(call, "coseList"));
        server.on("/cose/getNearbyList", call -> cosePage(call, "coseList"));
        server.on("/cose/freshList", call -> {
            Map<String, Object> page = cosePage(call, "list");
            page.put("list", call.getInt("first", 1) == 1 ? page.get("list") : new ArrayList<>());
            return page;
        });
    }

    // ---- replies ----

    /** A page of the square feed as SquareRecommentListResponse reads it. */
    private Map<String, Object> feed(List<Dynamic> list, LeopardServer.Account viewer, int isClear) {
        List<Object> items = new ArrayList<>();
        for (Dynamic d : list) {
            items.add(item(d, viewer));
        }
        long first = list.isEmpty() ? 0 : list.get(0).createTime;
        long last = list.isEmpty() ? 0 : list.get(list.size() - 1).createTime;
        return LeopardServer.map("dynamicList", items, "stickList", new ArrayList<>(), "officalList", new ArrayList<>(),
                "realList", new ArrayList<>(), "firstReqTime", Math.max(first, now()), "lastDataTime", last,
                "lastDataTimeCol", String.valueOf(last), "ruleOutList", "", "isClear", isClear,
                "hasNext", list.size() == PAGE ? 1 : 0);
    }

    /** A dynamic as the square's lists read it (DynamicList). */
    private Map<String, Object> item(Dynamic d, LeopardServer.Account viewer) {
        List<Object> replies = new ArrayList<>();
        for (Comment c : newestFirst(d.comments)) {
            if (c.reply != null && replies.size() < 3) {
                replies.add(replyItem(c));
            }
        }
        return LeopardServer.map("dynamicInfoView", info(d, viewer),
                "likeStatus", viewer != null && d.likes.contains(viewer.id) ? 1 : 0,
                "voteStatus", viewer != null && d.voters.containsKey(viewer.id) ? 1 : 0,
                "replyList", replies, "themeStatus", 0);
    }

    /** A dynamic's own fields (DynamicInfoView). */
    private Map<String, Object> info(Dynamic d, LeopardServer.Account viewer) {
        LeopardServer.Account author = server.account(d.userId);
        Map<String, Object> user = author == null ? LeopardServer.map("userId", d.userId) : Accounts.user(author);
        return LeopardServer.map("id", d.id, "userId", d.userId, "simpleUserInfo", user, "content", d.content,
                "createTime", d.createTime, "createTimeView", timeView(d.createTime), "fileType", d.fileType,
                "dynamicFileList", d.files, "topicId", d.topicId, "topicName", d.topicName,
                "likeNum", d.likes.size(), "commentsNum", d.comments.size(), "voteNum", d.votes, "auditStatus", 1,
                "followStatus", viewer != null && following(viewer.id).containsKey(d.userId) ? 1 : 0,
                "isLove", viewer != null && likes.getOrDefault(d.userId, Collections.emptyMap()).containsKey(viewer.id) ? 1 : 0,
                "voteStatus", viewer != null && d.voters.containsKey(viewer.id) ? 1 : 0);
    }

    private List<Object> comments(Dynamic d, long before) {
        List<Object> list = new ArrayList<>();
        for (Comment c : newestFirst(d.comments)) {
            if (c.createTime < before && list.size() < PAGE) {
                list.add(comment(c));
            }
        }
        return list;
    }

    /** A comment as the details page reads it (CommentList). */
    private Map<String, Object> comment(Comment c) {
        LeopardServer.Account author = server.account(c.userId);
        Map<String, Object> user = author == null ? LeopardServer.map("userId", c.userId) : Accounts.user(author);
        return LeopardServer.map("mongoId", c.mongoId, "userId", c.userId, "nickname", user.get("nickName"),
                "userIconUrl", user.get("userIcon"), "sex", user.get("sex"), "age", user.get("age"),
                "vipLevel", user.get("vipLevel"), "content", c.content, "createTime", c.createTime,
                "createTimeView", timeView(c.createTime), "rContent", c.reply == null ? "" : c.reply);
    }

    /** A comment with the author's reply (ReplyList). */
    private Map<String, Object> replyItem(Comment c) {
        Map<String, Object> commenter = user(server.account(c.userId), c.userId);
        Map<String, Object> author = user(server.account(c.dynamic.userId), c.dynamic.userId);
        return LeopardServer.map("cContent", c.content, "cNickname", commenter.get("nickName"), "cSex", commenter.get("sex"),
                "cUserId", c.userId, "rContent", c.reply, "rCreateTimeView", timeView(c.replyTime),
                "rNickname", author.get("nickName"), "rSex", author.get("sex"), "rUserId", c.dynamic.userId,
                "rVipLevel", author.get("vipLevel"));
    }

    /** A space's header (MySpaceHeaderResponse) as the viewer sees it. */
    private Map<String, Object> zone(LeopardServer.Account a, LeopardServer.Account viewer) {
        Map<String, Object> u = Accounts.user(a);
        int count = 0;
        for (Dynamic d : dynamics) {
            count += !d.deleted && d.userId == a.id ? 1 : 0;
        }
        return LeopardServer.map("userId", a.id, "sex", a.sex, "age", u.get("age"), "nickname", u.get("nickName"),
                "userIconUrl", u.get("userIcon"), "signature", u.get("signature"), "vipLevel", u.get("vipLevel"),
                "userIconStatus", u.get("iconStatus"), "totalDynamic", count, "online", server.isConnected(a.id) ? 1 : 0,
                "relationship", viewer == null ? 0 : relationship(viewer.id, a.id),
                "userTags", u.getOrDefault("userTags", new ArrayList<>()), "infoTags", new ArrayList<>(),
                "isShowQaList", ((Number) a.profile.getOrDefault("qaCount", 0)).intValue() > 0 ? 1 : 0,
                "authListView", LeopardServer.map("authDetailViewList", new ArrayList<>()));
    }

    /**
     * A card to score (FavorCardBean, and FavorCardLikeBean of the like-you cards): type "7" when
     * the user liked me, "6" when it visited my space, with the content file's source text.
     */
    private Map<String, Object> card(LeopardServer.Account a, LeopardServer.Account me, long regTime) {
        Map<String, Object> u = Accounts.user(a);
        String type = likes.getOrDefault(me.id, Collections.emptyMap()).containsKey(a.id) ? "7"
                : visitors(me.id).containsKey(a.id) ? "6" : "0";
        return LeopardServer.map("userId", a.id, "nickName", u.get("nickName"), "userIcon", u.get("userIcon"),
                "age", u.get("age"), "sex", a.sex, "constellation", u.getOrDefault("constellation", ""),
                "vipLevel", u.get("vipLevel"), "createTime", regTime, "cardType", 0, "type", type,
                "source", string(content.getAsJsonObject("cardSources"), type), "location", u.getOrDefault("city", ""),
                "distance", "", "listTags", new ArrayList<>(), "tagColorList", new ArrayList<>());
    }

    private Map<String, Object> followPage(long me, Map<Long, Long> people, LeopardServer.Call call) {
        long before = call.getLong("lastDataTime", 0);
        int size = call.getInt("pageSize", 20);
        List<Map.Entry<Long, Long>> entries = new ArrayList<>(people.entrySet());
        entries.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Object> list = new ArrayList<>();
        long last = 0;
        for (Map.Entry<Long, Long> e : entries) {
            LeopardServer.Account other = server.account(e.getKey());
            if (other != null && (before == 0 || e.getValue() < before) && list.size() < size) {
                Map<String, Object> u = Accounts.user(other);
                u.put("relationType", relationship(me, other.id));
                list.add(u);
                last = e.getValue();
            }
        }
        return LeopardServer.map("relationShipViewList", list, "lastDataTime", last, "hasNext", list.size() == size ? 1 : 0);
    }

    private Map<String, Object> cosePage(LeopardServer.Call call, String listName) {
        LeopardServer.Account me = call.account;
        int pageNum = Math.max(0, call.getInt("pageNum", 0));
        List<LeopardServer.Account> others = new ArrayList<>();
        for (LeopardServer.Account a : server.accounts()) {
            if (me == null || (a.id != me.id && a.sex != me.sex)) {
                others.add(a);
            }
        }
        Collections.reverse(others);
        List<Object> list = new ArrayList<>();
        for (int i = pageNum * PAGE; i < others.size() && list.size() < PAGE; i++) {
            Map<String, Object> u = Accounts.user(others.get(i));
            u.put("userId", String.valueOf(others.get(i).id));
            u.put("vip", u.get("vipLevel"));
            u.put("onlineTime", server.isConnected(others.get(i).id) ? "在线" : "");
            list.add(u);
        }
        boolean more = (pageNum + 1) * PAGE < others.size();
        return LeopardServer.map(listName, list, "pageNum", pageNum + 1, "mainTime", 0, "otherTime", 0,
                "repeatFlag", "", "hasNext", more ? 1 : 0);
    }

    /**
     * Tells the dynamic's author (not the actor) of a like or comment: the app's system notice (type 20001 a like,
     * 20002 a comment) of the interaction group (1), with what was done (operaType 1 a like, 3 a comment) on which
     * photos or video, in the content file's words.
     */
    private void notice(Dynamic d, LeopardServer.Account actor, String type, int operaType, String comment) {
        if (actor.id == d.userId) {
            return;
        }
        Map<String, Object> user = Accounts.user(actor);
        String title = user.get("nickName") + string(content.getAsJsonObject("interactionNotices"), type);
        Map<String, Object> ext = LeopardServer.map("group", 1, "title", title, "interaction",
                LeopardServer.map("operaType", operaType, "commentContent", comment, "multiMediaBeans", d.files));
        server.push(d.userId, "message", LeopardServer.map("msgId", type + "-" + actor.id + "-" + System.nanoTime(),
                "from", String.valueOf(actor.id), "toUser", String.valueOf(d.userId), "type", type,
                "msg", comment.isEmpty() ? title : comment, "ext", GSON.toJson(ext), "nickname", user.get("nickName"),
                "icon", user.get("userIcon"), "sex", actor.sex, "cTime", System.currentTimeMillis(), "receiveMode", 1));
    }

    // ---- state ----

    private Dynamic dynamic(LeopardServer.Call call) throws LeopardServer.Refusal {
        for (Dynamic d : dynamics) {
            if (!d.deleted && d.id.equals(call.get("dynamicId"))) {
                return d;
            }
        }
        throw new LeopardServer.Refusal(1, "动态已删除");
    }

    private LeopardServer.Account other(long id) throws LeopardServer.Refusal {
        LeopardServer.Account a = server.account(id);
        if (a == null) {
            throw new LeopardServer.Refusal(1, "用户不存在");
        }
        return a;
    }

    private List<Dynamic> newestFirst() {
        List<Dynamic> list = new ArrayList<>();
        for (Dynamic d : dynamics) {
            if (!d.deleted && server.account(d.userId) != null) {
                list.add(0, d);
            }
        }
        return list;
    }

    /** A page of a topic's dynamics, most liked first (newest first among equals), after the one of time {@code after}. */
    private List<Dynamic> hottest(int topicId, long after) {
        List<Dynamic> list = new ArrayList<>();
        for (Dynamic d : newestFirst()) {
            if (d.topicId == topicId) {
                list.add(d);
            }
        }
        list.sort((a, b) -> b.likes.size() - a.likes.size());
        int from = after == 0 ? 0 : list.size();
        for (int i = 0; i < list.size(); i++) {
            from = list.get(i).createTime == after ? i + 1 : from;
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE)));
    }

    /** Dynamics with a video, newest first. */
    private List<Dynamic> videos() {
        List<Dynamic> list = new ArrayList<>();
        for (Dynamic d : newestFirst()) {
            if (!d.files.isEmpty() && Integer.valueOf(3).equals(d.files.get(0).get("type"))) {
                list.add(d);
            }
        }
        return list;
    }

    private static List<Comment> newestFirst(List<Comment> comments) {
        List<Comment> list = new ArrayList<>(comments);
        Collections.reverse(list);
        return list;
    }

    private Map<Long, Long> following(long id) {
        return follows.computeIfAbsent(id, k -> new LinkedHashMap<>());
    }

    private Map<Long, long[]> visitors(long id) {
        return visits.computeIfAbsent(id, k -> new LinkedHashMap<>());
    }

    /** 0 none, 1 I follow them, 2 each other, 3 they follow me. */
    private int relationship(long me, long other) {
        boolean mine = following(me).containsKey(other);
        boolean theirs = following(other).containsKey(me);
        return mine && theirs ? 2 : mine ? 1 : theirs ? 3 : 0;
    }

    private List<Object> topics(int num) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : content.getAsJsonArray("topics")) {
            if (list.size() < num) {
                JsonObject t = e.getAsJsonObject();
                int id = t.get("topicId").getAsInt();
                Set<Long> joined = new LinkedHashSet<>();
                for (Dynamic d : dynamics) {
                    if (!d.deleted && d.topicId == id) {
                        joined.add(d.userId);
                    }
                }
                list.add(LeopardServer.map("topicId", id, "name", string(t, "name"), "isHot", t.has("isHot") ? t.get("isHot").getAsInt() : 0,
                        "joinNum", joined.size(), "picPath", string(t, "picPath")));
            }
        }
        return list;
    }

    private JsonObject topic(int id) {
        for (JsonElement e : content.getAsJsonArray("topics")) {
            if (e.getAsJsonObject().get("topicId").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static Map<String, Object> user(LeopardServer.Account a, long id) {
        return a == null ? LeopardServer.map("userId", id, "nickName", "", "sex", 0, "vipLevel", 0) : Accounts.user(a);
    }

    /** The address of an uploaded file from the id or path its upload answered with. */
    private String fileUrl(String idOrPath) {
        if (idOrPath.isEmpty() || idOrPath.startsWith("http")) {
            return idOrPath;
        }
        return idOrPath.startsWith("/") ? server.url() + idOrPath : Accounts.fileUrl(server, idOrPath);
    }

    /** A strictly rising clock, so that times order the posts and pages. */
    private long now() {
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        return lastTime;
    }

    private static String timeView(long time) {
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date(time));
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long parse(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
