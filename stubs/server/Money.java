package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server (see LeopardServer): gifts, payments (never paid), welfare, tasks, sign-in, points and withdrawal (invite codes and teams are in Accounts).
 * Balances start at 0: diamonds rise by nothing here (no order is ever paid), points by the sign-in
 * rewards and task rewards of content.json's "money" section. Gifts cost diamonds; a gift of price
 * 0 is the content file's free gift. A gift sent is shown to the receiver over the push socket as
 * a chat message (by Messages, which keeps it for her offline pull while she is away) and kept on
 * the receiver's gift wall. The Q&A task asks the content file's quick Q&A questions; the answers
 * (kept by Calls) are counted here as Calls hands them on. The chat's lucky draw takes one lucky
 * ticket a draw; a ticket is a lucky clover bought with diamonds.
 */
final class Money {

    /** The status the app's gift panels answer with their not-enough-diamonds path. */
    private static final int NOT_ENOUGH_DIAMONDS = -90025;

    private static final Gson GSON = new Gson();

    /** One account's balances and records. */
    private static final class Wallet {
        int diamonds;
        int integral;
        int luckyTickets;
        final Set<Long> claimedTasks = new HashSet<>();
        final List<LocalDate> signIns = new ArrayList<>();
        /** Gifts received: giftId to count. */
        final Map<Long, Integer> giftWall = new LinkedHashMap<>();
        /** The accounts that gave this one a gift in a chat. */
        final Set<Long> giftsFrom = new HashSet<>();
        final List<Map<String, Object>> orders = new ArrayList<>();
        final List<Map<String, Object>> withdrawals = new ArrayList<>();
        /** The quick Q&A questions answered (their ids), for the Q&A task. */
        final Set<String> qaAnswers = new LinkedHashSet<>();
        String aliAcc = "";
        String aliName = "";
        /** The bound WeChat account (wxOpenId, wxNickName, wxUserIcon); empty while none is bound. */
        Map<String, Object> wx = new HashMap<>();
        boolean signedAgreement;
    }

    private final LeopardServer server;
    private final JsonObject money;
    private final Map<Long, Wallet> wallets = new HashMap<>();
    /** The lucky draw's winning log: what accounts drew, newest first. */
    private final List<String> luckyNotices = new ArrayList<>();
    private long nextOrder = 1;

    private Money(LeopardServer server) {
        this.server = server;
        this.money = server.content.getAsJsonObject("money");
    }

    static void register(LeopardServer server) throws IOException {
        server.money = new Money(server);
        server.money.pictures();
        server.money.routes();
    }

    /** The gifts that content.json names no picture for are shown with one served plain picture (a gold diamond shape). */
    private void pictures() throws IOException {
        String picture = null;
        for (JsonElement e : money.getAsJsonArray("gifts")) {
            JsonObject gift = e.getAsJsonObject();
            if (gift.get("giftImg").getAsString().isEmpty()) {
                if (picture == null) {
                    BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_ARGB);
                    Graphics2D g = image.createGraphics();
                    g.setColor(new Color(0xFFB300));
                    g.fillPolygon(new int[]{60, 110, 60, 10}, new int[]{10, 60, 110, 60}, 4);
                    g.dispose();
                    ByteArrayOutputStream png = new ByteArrayOutputStream();
                    ImageIO.write(image, "png", png);
                    picture = server.saveFile(png.toByteArray(), "gift.png");
                }
                gift.addProperty("giftImg", picture);
                gift.addProperty("giftImgBig", picture);
            }
        }
    }

    /**
     * For the parts that charge diamonds (calls, red packets): takes cost from the account's diamonds
     * when they cover it and answers what is left; answers -1 and takes nothing when they don't (cost
     * 0 reads).
     */
    int charge(LeopardServer.Account account, int cost) {
        Wallet wallet = wallet(account);
        if (wallet.diamonds < cost) {
            return -1;
        }
        wallet.diamonds -= cost;
        return wallet.diamonds;
    }

    /**
     * For the part that keeps the quick Q&A answers (Calls): the account answered this question;
     * the Q&A task counts it, and the profile's qaCount (what the task needs) is how many.
     */
    void answered(LeopardServer.Account account, String queId) {
        Wallet wallet = wallet(account);
        wallet.qaAnswers.add(queId);
        account.profile.put("qaCount", wallet.qaAnswers.size());
    }

    private Wallet wallet(LeopardServer.Account account) {
        return wallets.computeIfAbsent(account.id, id -> new Wallet());
    }

    /** Whether one account gave the other a gift in a chat. */
    boolean gave(long from, long to) {
        return wallets.containsKey(to) && wallets.get(to).giftsFrom.contains(from);
    }

    private void routes() {
        // ---- gifts ----
        server.on("/gift/planGiftList", call -> LeopardServer.map(
                "giftViewList", list("gifts"),
                "blindBoxList", new ArrayList<>(),
                "popGiftIds", new ArrayList<>(),
                "diamondsCount", wallet(call.me()).diamonds));
        server.on("/gift/unUseGiftList", call -> LeopardServer.map(
                "giftViewList", new ArrayList<>(), "diamondsCount", wallet(call.me()).diamonds));
        server.on("/gift/giftShopType", call -> LeopardServer.map("list", list("giftShopTypes")));
        server.on("/gift/giftListByCode", call -> {
            List<Object> gifts = new ArrayList<>();
            for (JsonElement gift : money.getAsJsonArray("gifts")) {
                if (gift.getAsJsonObject().get("code").getAsInt() == call.getInt("code", 0)) {
                    gifts.add(gift);
                }
            }
            return LeopardServer.map("giftViewList", gifts, "diamondsCount", wallet(call.me()).diamonds);
        });
        server.on("/privacy/diamondNum", call -> LeopardServer.map("diamondNum", wallet(call.me()).diamonds));
        server.on("/gift/sendGift", this::sendGift);
        // a gift in a video call: charged and delivered as in a chat (the call screen shows the chat's gift messages)
        server.on("/liveblinddate/sendGift", this::sendGift);
        server.on("/chatRoom/sendGift", this::sendRoomGift);
        server.on("/gift/giftWall", call -> {
            LeopardServer.Account owner = server.account(call.getLong("toUserId", call.me().id));
            if (owner == null) {
                throw new LeopardServer.Refusal(-1, "用户不存在");
            }
            // every gift of the content file, lit (received, giftCount > 0) or not; the kinds lit of the kinds there are
            List<Object> views = new ArrayList<>();
            int lit = 0;
            for (JsonElement e : money.getAsJsonArray("gifts")) {
                JsonObject gift = e.getAsJsonObject();
                int count = wallet(owner).giftWall.getOrDefault(gift.get("giftId").getAsLong(), 0);
                views.add(LeopardServer.map("giftId", gift.get("giftId").getAsLong(), "giftName", gift.get("giftName").getAsString(),
                        "giftImg", gift.get("giftImg").getAsString(), "price", gift.get("price").getAsInt(),
                        "giftCount", count));
                lit += count > 0 ? 1 : 0;
            }
            return LeopardServer.map("giftViews", views, "giftCount", views.size(), "hasGiftCount", lit,
                    "nickName", owner.profile.get("nickName"), "icon", owner.profile.get("userIcon"),
                    "diamond", wallet(call.me()).diamonds);
        });

        // the gifts the account received (GiftShowResponse): each kind with its count and the points it brought
        server.on("/gift/myGiftList", call -> {
            List<Object> received = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : wallet(call.me()).giftWall.entrySet()) {
                JsonObject gift = gift(e.getKey());
                received.add(LeopardServer.map("giftImg", gift.get("giftImg").getAsString(), "giftName", gift.get("giftName").getAsString(),
                        "giftCount", e.getValue(), "credit", gift.get("integral").getAsInt() * e.getValue()));
            }
            return LeopardServer.map("giftInfoList", received, "unuseGiftList", new ArrayList<>());
        });

        // ---- payments: the pay pages' products, orders that stay unpaid ----
        for (String page : new String[]{"/pay/newInfo", "/pay/baoyue", "/pay/getVipPage", "/pay/signingEntrance",
                "/pay/discountPay"}) {
            server.on(page, call -> LeopardServer.map("products", products("vip")));
        }
        for (String page : new String[]{"/pay/diamondService", "/pay/diamondNoPay", "/pay/noVipDiamond"}) {
            server.on(page, call -> LeopardServer.map("products", products("diamond")));
        }
        server.on("/pay/createOrder", this::createOrder);
        server.on("/pay/orderStatus", call -> {
            for (Map<String, Object> order : wallet(call.me()).orders) {
                if (order.get("orderId").equals(call.get("orderId"))) {
                    return LeopardServer.map("order", order);
                }
            }
            throw new LeopardServer.Refusal(-1, "订单不存在");
        });

        // ---- welfare and tasks ----
        server.on("/welfare/center", call -> LeopardServer.map(
                "integral", wallet(call.me()).integral, "randomWithdrawList", new ArrayList<>(), "ruleUrl", ""));
        server.on("/task/getAllUserTask", call -> {
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (JsonElement e : money.getAsJsonArray("tasks")) {
                JsonObject task = e.getAsJsonObject();
                if (task.has("sex") && task.get("sex").getAsInt() != call.me().sex) {
                    continue;
                }
                groups.computeIfAbsent(task.get("groupName").getAsString(), g -> new ArrayList<>())
                        .add(taskView(call.me(), task));
            }
            List<Object> taskInfoView = new ArrayList<>();
            for (List<Object> tasks : groups.values()) {
                taskInfoView.add(LeopardServer.map("taskList", tasks));
            }
            return LeopardServer.map("taskInfoView", taskInfoView, "taskAdList", new ArrayList<>(),
                    "groupNameList", new ArrayList<>(groups.keySet()));
        });
        server.on("/task/getReward", this::claimTask);
        // the Q&A task: the content file's quick Q&A questions not yet answered, and how many are
        server.on("/task/getTaskQaList", call -> {
            Wallet wallet = wallet(call.me());
            List<Object> list = new ArrayList<>();
            JsonArray questions = qaQuestions();
            for (JsonElement e : questions) {
                JsonObject q = e.getAsJsonObject();
                if (!wallet.qaAnswers.contains(q.get("id").getAsString())) {
                    Map<String, Object> fastQa = LeopardServer.map("queId", q.get("id").getAsString(),
                            "queName", q.get("content").getAsString(), "queInfo", q.get("content").getAsString(),
                            "queType", 0, "queItemList", q.get("answers"), "answerTips", q.get("answers"),
                            "userId", String.valueOf(call.me().id));
                    list.add(LeopardServer.map("qaViews", List.of(LeopardServer.map("browseNum", 0, "fastQA", fastQa)),
                            "goodAnsList", new ArrayList<>()));
                }
            }
            return LeopardServer.map("taskQaList", list, "complete", questions.size() - list.size(), "total", questions.size());
        });
        // the dating-charm list of a space: the questions its account answered
        server.on("/taskScene/fineQaShowList", call -> {
            LeopardServer.Account owner = server.account(call.getLong("otherUserId", call.me().id));
            if (owner == null) {
                throw new LeopardServer.Refusal(-1, "用户不存在");
            }
            List<Object> list = new ArrayList<>();
            for (JsonElement e : qaQuestions()) {
                JsonObject q = e.getAsJsonObject();
                if (wallet(owner).qaAnswers.contains(q.get("id").getAsString())) {
                    list.add(LeopardServer.map("title", q.get("content").getAsString(), "configId", q.get("id").getAsString(),
                            "taskId", 0));
                }
            }
            return LeopardServer.map("list", list);
        });

        // ---- sign-in ----
        server.on("/signIn/signInView", this::signInView);
        server.on("/signIn/newSignInView", this::signInView);
        server.on("/signIn/signIn", this::signIn);
        server.on("/signIn/newSignIn", this::signIn);

        // ---- points and withdrawal ----
        server.on("/integral/newIntegralDetail", this::integralDetail);
        server.on("/integral/updateIsSignAgreement", call -> {
            wallet(call.me()).signedAgreement = true;
            return null;
        });
        server.on("/integral/updateWithdrawInfo", call -> {
            Wallet wallet = wallet(call.me());
            if (call.get("aliAccountNo", "").isEmpty() || call.get("name", "").isEmpty()) {
                throw new LeopardServer.Refusal(-1, "请填写支付宝账号和姓名");
            }
            wallet.aliAcc = call.get("aliAccountNo");
            wallet.aliName = call.get("name");
            return null;
        });
        server.on("/integral/newIntegralWithdraw", this::withdraw);
        // WeChat: the account the app binds after WeChat's sign-in, and withdrawal to it
        server.on("/integral/bindWxOpenId", call -> {
            wallet(call.me()).wx = LeopardServer.map("wxOpenId", call.get("wxOpenId", ""),
                    "wxNickName", call.get("wxNickName", ""), "wxUserIcon", call.get("wxUserIcon", ""));
            return null;
        });
        server.on("/integral/getWxUserInfo", call -> wallet(call.me()).wx);
        server.on("/integral/integralWithdrawWithWechat", call -> {
            if ("".equals(wallet(call.me()).wx.getOrDefault("wxOpenId", ""))) {
                throw new LeopardServer.Refusal(-1, "请先绑定微信");
            }
            takePoints(call, "微信");
            return null;
        });
        // the Me tab's marquee: the withdrawals that accounts made
        server.on("/integral/withdramHistory", call -> {
            List<Object> records = new ArrayList<>();
            for (LeopardServer.Account a : server.accounts()) {
                for (Map<String, Object> w : wallet(a).withdrawals) {
                    records.add(LeopardServer.map("userIcon", a.profile.get("userIcon"),
                            "withdrawDescribe", a.profile.get("nickName") + "提现了" + w.get("withdrawNum")));
                }
            }
            return LeopardServer.map("recordResponseList", records);
        });
        server.on("/integral/integralWithdrawList", call -> LeopardServer.map(
                "isHasNext", "0", "integralWithdrawViewList", wallet(call.me()).withdrawals));

        // ---- the chat's lucky draw: the content file's prizes, drawn with the account's tickets ----
        server.on("/turntableLottery/awardList", call -> LeopardServer.map(
                "awardItemList", money.getAsJsonObject("luckyDraw").get("awards"),
                "lotteryTicketNum", wallet(call.me()).luckyTickets, "noticeList", luckyNotices));
        server.on("/turntableLottery/luckDraw", call -> {
            Wallet wallet = wallet(call.me());
            int num = call.getInt("luckDrawNum", 0);
            if (num <= 0 || wallet.luckyTickets < num) {
                throw new LeopardServer.Refusal(-1, "抽奖券不足");
            }
            wallet.luckyTickets -= num;
            JsonArray awards = money.getAsJsonObject("luckyDraw").getAsJsonArray("awards");
            Map<JsonObject, Integer> won = new LinkedHashMap<>();
            for (int i = 0; i < num; i++) {
                won.merge(awards.get(ThreadLocalRandom.current().nextInt(awards.size())).getAsJsonObject(), 1, Integer::sum);
            }
            List<Object> result = new ArrayList<>();
            for (Map.Entry<JsonObject, Integer> e : won.entrySet()) {
                String name = e.getKey().get("awardName").getAsString();
                result.add(LeopardServer.map("awardName", name, "awardIcon", e.getKey().get("awardIcon").getAsString(),
                        "awardCount", e.getValue()));
                luckyNotices.add(0, call.me().profile.get("nickName") + "抽中了" + name + "x" + e.getValue());
            }
            return LeopardServer.map("luckDrawResult", result);
        });
        server.on("/turntableLottery/luckyCloverPanel", call -> {
            JsonObject clover = money.getAsJsonObject("luckyDraw").getAsJsonObject("clover");
            List<Object> levels = new ArrayList<>();
            for (JsonElement num : clover.getAsJsonArray("levels")) {
                levels.add(LeopardServer.map("num", num.getAsInt(), "diamondNum", num.getAsInt() * clover.get("price").getAsInt()));
            }
            return LeopardServer.map("giftId", clover.get("giftId").getAsLong(), "giftIcon", clover.get("giftIcon").getAsString(),
                    "diamond", wallet(call.me()).diamonds, "luckyCloverLevelViews", levels);
        });
        // buying lucky clovers: each one bought is a lucky ticket
        server.on("/gift/buyGift", call -> {
            JsonObject clover = money.getAsJsonObject("luckyDraw").getAsJsonObject("clover");
            if (call.getLong("giftId", 0) != clover.get("giftId").getAsLong()) {
                throw new LeopardServer.Refusal(-1, "礼物不存在");
            }
            int count = Math.max(1, call.getInt("buyCount", 1));
            if (charge(call.me(), clover.get("price").getAsInt() * count) < 0) {
                throw new LeopardServer.Refusal(NOT_ENOUGH_DIAMONDS, "钻石不足，请先充值");
            }
            wallet(call.me()).luckyTickets += count;
            return null;
        });
    }

    // ---- gifts ----

    private JsonObject gift(long giftId) {
        for (JsonElement gift : money.getAsJsonArray("gifts")) {
            if (gift.getAsJsonObject().get("giftId").getAsLong() == giftId) {
                return gift.getAsJsonObject();
            }
        }
        return null;
    }

    private Object sendGift(LeopardServer.Call call) throws LeopardServer.Refusal {
        LeopardServer.Account me = call.me();
        LeopardServer.Account to = server.account(call.getLong("toUserId", 0));
        List<Object> listChat = new ArrayList<>();
        listChat.add(deliver(me, to, give(call)));
        return LeopardServer.map("listChat", listChat, "diamondsCount", wallet(me).diamonds);
    }

    /**
     * For the quick date (Calls): the gift its dialog offers a man without VIP, given free; on her
     * gift wall and delivered as a chat gift; his copy of the message.
     */
    Map<String, Object> present(LeopardServer.Account me, LeopardServer.Account to, JsonObject gift, int source) {
        wallet(to).giftWall.merge(gift.get("giftId").getAsLong(), 1, Integer::sum);
        return deliver(me, to, ext(me, to, gift, 1, source));
    }

    /** The chat gift message: pushed to her or kept for her offline pull (Messages), and the sender's copy, which names her. */
    private Map<String, Object> deliver(LeopardServer.Account me, LeopardServer.Account to, Map<String, Object> ext) {
        wallet(to).giftsFrom.add(me.id);
        Map<String, Object> chat = server.messages.send(me, to, "10009", "[礼物]" + ext.get("giftName"), GSON.toJson(ext));
        // the sender's copy names the other side of the chat, as the app's own sent messages do
        Map<String, Object> mine = new LinkedHashMap<>(chat);
        mine.put("nickname", to.profile.get("nickName"));
        mine.put("icon", to.profile.get("userIcon"));
        mine.put("sex", to.sex);
        return mine;
    }

    /** A gift in a room: charged and put on her wall as above, and shown to the room as its gift message. */
    private Object sendRoomGift(LeopardServer.Call call) throws LeopardServer.Refusal {
        Map<String, Object> chat = server.messages.roomGift(call, give(call));
        List<Object> listChat = new ArrayList<>();
        listChat.add(chat);
        return LeopardServer.map("listChat", listChat, "hxGroupId", call.get("chatRoomId", ""),
                "diamondsCount", wallet(call.me()).diamonds);
    }

    /** The gift the sender gives her: charged (refused when short), on her gift wall; its message ext. */
    private Map<String, Object> give(LeopardServer.Call call) throws LeopardServer.Refusal {
        LeopardServer.Account me = call.me();
        LeopardServer.Account to = server.account(call.getLong("toUserId", 0));
        JsonObject gift = gift(call.getLong("giftId", 0));
        int count = Math.max(1, call.getInt("giftCount", call.getInt("sendCount", 1)));
        if (to == null || gift == null) {
            throw new LeopardServer.Refusal(-1, to == null ? "用户不存在" : "礼物不存在");
        }
        Wallet wallet = wallet(me);
        int cost = gift.get("price").getAsInt() * count;
        if (wallet.diamonds < cost) {
            throw new LeopardServer.Refusal(NOT_ENOUGH_DIAMONDS, "钻石不足，请先充值");
        }
        wallet.diamonds -= cost;
        wallet(to).giftWall.merge(gift.get("giftId").getAsLong(), count, Integer::sum);
        return ext(me, to, gift, count, call.getInt("source", 0));
    }

    private Map<String, Object> ext(LeopardServer.Account me, LeopardServer.Account to, JsonObject gift, int count, int source) {
        return LeopardServer.map("giftId", gift.get("giftId").getAsLong(),
                "giftName", gift.get("giftName").getAsString(), "giftImg", gift.get("giftImg").getAsString(),
                "giftImgBig", gift.get("giftImgBig").getAsString(), "effectLevel", 0,
                "giftSendCount", count, "giftIntegral", gift.get("integral").getAsInt(),
                "price", gift.get("price").getAsInt(), "sendGiftSource", source,
                "fromNickName", me.profile.get("nickName"), "fromUserIcon", me.profile.get("userIcon"),
                "userNickname", to.profile.get("nickName"), "userIcon", to.profile.get("userIcon"),
                // until when the gift is new to her (her app's gift tip and sound)
                "expireTime", System.currentTimeMillis() + money.get("giftExpireSeconds").getAsLong() * 1000);
    }

    // ---- payments ----

    private List<Object> products(String kind) {
        List<Object> list = new ArrayList<>();
        for (JsonElement product : money.getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("kind").getAsString().equals(kind)) {
                list.add(product);
            }
        }
        return list;
    }

    /**
     * The pay page's order: recorded unpaid and handed back in the form the page passes to the app
     * (Alipay's order string inside the page's {status, result}, or the card plugin's order JSON).
     */
    private Object createOrder(LeopardServer.Call call) throws LeopardServer.Refusal {
        JsonObject product = null;
        for (JsonElement e : money.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(call.get("productId"))) {
                product = e.getAsJsonObject();
            }
        }
        if (product == null) {
            throw new LeopardServer.Refusal(-1, "商品不存在");
        }
        String payType = call.get("payType", "alipay");
        String orderId = "LP" + call.me().id + "-" + nextOrder++;
        Map<String, Object> order = LeopardServer.map("orderId", orderId,
                "productId", product.get("productId").getAsString(), "price", product.get("price").getAsString(),
                "payType", payType, "status", "unpaid");
        wallet(call.me()).orders.add(order);
        String payInfo;
        if ("card".equals(payType)) {
            payInfo = GSON.toJson(LeopardServer.map("RetCode", "0000", "OrderId", orderId,
                    "Amount", product.get("price").getAsString()));
        } else {
            payInfo = GSON.toJson(LeopardServer.map("status", 1, "result", "out_trade_no=" + orderId
                    + "&total_amount=" + product.get("price").getAsString() + "&subject=" + product.get("name").getAsString()));
        }
        return LeopardServer.map("order", order, "payInfo", payInfo);
    }

    // ---- tasks ----

    /** Whether the account did what the task asks: the task's profile field is set and not 0. */
    private static boolean done(LeopardServer.Account account, JsonObject task) {
        Object value = account.profile.get(task.get("needs").getAsString());
        return value != null && !"".equals(String.valueOf(value)) && !"0".equals(String.valueOf(value))
                && !(value instanceof Number && ((Number) value).doubleValue() == 0);
    }

    private Map<String, Object> taskView(LeopardServer.Account account, JsonObject task) {
        long taskId = task.get("taskId").getAsLong();
        boolean done = done(account, task);
        int status = wallet(account).claimedTasks.contains(taskId) ? 2 : done ? 1 : 0;
        return LeopardServer.map("taskId", taskId, "userTaskRecordId", account.id + "-" + taskId,
                "title", task.get("title").getAsString(), "desc", task.get("desc").getAsString(),
                "businessType", task.get("businessType").getAsInt(), "groupName", task.get("groupName").getAsString(),
                "redPacketCount", task.get("reward").getAsInt(), "productName", task.get("productName").getAsString(),
                "complete", done ? 1 : 0, "total", 1,
                "taskStatus", status, "taskStatusDesc", status == 0 ? "去完成" : status == 1 ? "领取" : "已完成");
    }

    private Object claimTask(LeopardServer.Call call) throws LeopardServer.Refusal {
        LeopardServer.Account me = call.me();
        String record = call.get("userTaskRecordId", "");
        for (JsonElement e : money.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (record.equals(me.id + "-" + task.get("taskId").getAsLong())) {
                Wallet wallet = wallet(me);
                if (wallet.claimedTasks.contains(task.get("taskId").getAsLong())) {
                    throw new LeopardServer.Refusal(-1, "奖励已经领取过了");
                }
                if (!done(me, task)) {
                    throw new LeopardServer.Refusal(-1, "任务还没有完成");
                }
                wallet.claimedTasks.add(task.get("taskId").getAsLong());
                wallet.integral += task.get("reward").getAsInt();
                return LeopardServer.map("popupView", LeopardServer.map("type", -1), "userTaskInfo", taskView(me, task));
            }
        }
        throw new LeopardServer.Refusal(-1, "任务不存在");
    }

    // ---- sign-in ----

    /** Days signed in a row up to today (or yesterday when not yet signed today), within the cycle. */
    private int streak(Wallet wallet) {
        LocalDate day = LocalDate.now();
        if (!wallet.signIns.contains(day)) {
            day = day.minusDays(1);
        }
        int streak = 0;
        while (wallet.signIns.contains(day)) {
            streak++;
            day = day.minusDays(1);
        }
        int cycle = money.getAsJsonArray("signInRewards").size();
        boolean today = wallet.signIns.contains(LocalDate.now());
        // A full cycle ends the row: the next day starts at day one again.
        return today ? (streak - 1) % cycle + 1 : streak % cycle;
    }

    private Object signInView(LeopardServer.Call call) throws LeopardServer.Refusal {
        Wallet wallet = wallet(call.me());
        int streak = streak(wallet);
        boolean today = wallet.signIns.contains(LocalDate.now());
        JsonArray rewards = money.getAsJsonArray("signInRewards");
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < rewards.size(); i++) {
            int status = i < streak ? 2 : i == streak && !today ? 1 : 0;
            days.add(LeopardServer.map("dayDes", "第" + (i + 1) + "天", "rewardDes", rewards.get(i).getAsInt(),
                    "signInStatus", status, "type", 0));
        }
        return LeopardServer.map("bannerPic", "", "signInDes", streak, "signInDayList", days,
                "diamondNum", 0, "day", streak);
    }

    private Object signIn(LeopardServer.Call call) throws LeopardServer.Refusal {
        Wallet wallet = wallet(call.me());
        if (wallet.signIns.contains(LocalDate.now())) {
            throw new LeopardServer.Refusal(-1, "今天已经签到过了");
        }
        int reward = money.getAsJsonArray("signInRewards").get(streak(wallet)).getAsInt();
        wallet.signIns.add(LocalDate.now());
        wallet.integral += reward;
        return LeopardServer.map("rewardCount", reward, "rewardContent", "+" + reward + "积分",
                "rewardDes", "签到成功", "popupView", LeopardServer.map("type", -1),
                "signView", LeopardServer.map("action", "", "title", "签到成功", "content", "获得" + reward + "积分"));
    }

    // ---- points and withdrawal ----

    private Object integralDetail(LeopardServer.Call call) throws LeopardServer.Refusal {
        LeopardServer.Account me = call.me();
        Wallet wallet = wallet(me);
        int ratio = money.get("integralPerYuan").getAsInt();
        float yuan = wallet.integral / (float) ratio;
        Map<String, Object> view = LeopardServer.map("nowIntegralNum", wallet.integral, "expireIntegralNum", 0,
                "nowIntegralTimes", wallet.withdrawals.size(), "canWithdrawMoney", yuan, "currentWithdrawMoney", yuan,
                "remainWeekTimes", money.get("weekWithdrawTimes").getAsInt(),
                "isAuthentication", String.valueOf(me.profile.getOrDefault("isAuthentication", "0")),
                "withdrawAccountType", "1", "wechatWithdraw", "0",
                "withdrawExplain", money.get("withdrawExplain").getAsString(),
                "maxAmountHint", "", "aliAccName", wallet.aliName, "aliAcc", wallet.aliAcc,
                "updateInfoSign", 0, "isSignAgreement", wallet.signedAgreement ? "1" : "0",
                "wechatSignUrl", "", "alipaySignUrl", "", "cutInCards", new ArrayList<>());
        return LeopardServer.map("integralDetailView", view, "canWithdraw", yuan >= money.get("withdrawMin").getAsInt(),
                "isShowLargeAmount", 0, "withdrawList", list("withdrawGears"),
                "realAuthStatus", me.profile.getOrDefault("realAuthStatus", 0),
                "isAliRealAuth", me.profile.getOrDefault("isAliRealAuth", 0));
    }

    private Object withdraw(LeopardServer.Call call) throws LeopardServer.Refusal {
        Wallet wallet = wallet(call.me());
        String aliAcc = call.get("aliAcc", wallet.aliAcc);
        String aliName = call.get("aliAccName", wallet.aliName);
        if (aliAcc.isEmpty() || aliName.isEmpty()) {
            throw new LeopardServer.Refusal(-1, "请先绑定支付宝账号");
        }
        takePoints(call, "支付宝");
        wallet.aliAcc = aliAcc;
        wallet.aliName = aliName;
        return null;
    }

    /** Takes the points of the withdrawal's money from the account and records it, refused below the minimum or the points. */
    private void takePoints(LeopardServer.Call call, String way) throws LeopardServer.Refusal {
        Wallet wallet = wallet(call.me());
        float yuan;
        try {
            yuan = Float.parseFloat(call.get("withdrawMoney", "0"));
        } catch (NumberFormatException e) {
            yuan = 0;
        }
        int min = money.get("withdrawMin").getAsInt();
        if (yuan < min) {
            throw new LeopardServer.Refusal(-1, "满" + min + "元才可以提现");
        }
        int points = Math.round(yuan * money.get("integralPerYuan").getAsInt());
        if (points > wallet.integral) {
            throw new LeopardServer.Refusal(-1, "积分不足，攒够后再来吧");
        }
        wallet.integral -= points;
        wallet.withdrawals.add(0, LeopardServer.map("withdrawWay", way,
                "withdrawTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()),
                "withdrawNum", yuan + "元", "withdrawStatus", "审核中"));
    }

    /** The quick Q&A questions of the content file (its "calls" section), which the Q&A task asks. */
    private JsonArray qaQuestions() {
        return server.content.getAsJsonObject("calls").getAsJsonObject("qa").getAsJsonArray("questions");
    }

    private List<Object> list(String name) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : money.getAsJsonArray(name)) {
            list.add(e);
        }
        return list;
    }
}
