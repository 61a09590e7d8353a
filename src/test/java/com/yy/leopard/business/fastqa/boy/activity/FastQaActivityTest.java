/*
 * Runs FastQaActivity, the men's quick date, under Robolectric against two backends. One is
 * LocalApiServer, whose replies map gives a canned JSON body per path and whose seen map holds the
 * requests it received per path. The other is StandIn, through which the later tests sign up and
 * sign in. Every test opens the screen with openActivity from a throwaway FragmentActivity and
 * rebuilds it from the captured intent. It then advances the main looper with runUntil until the
 * awaited state appears. tearDown destroys the screen, drains pending looper work and resets
 * static state so tests stay independent.
 */
package com.yy.leopard.business.fastqa.boy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.fastqa.boy.dialog.FastBlindDateExitDialog;
import com.yy.leopard.business.fastqa.boy.dialog.SendFastQaGift33Dialog;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;
import com.yy.leopard.socketio.IMConnect;
import com.yy.leopard.socketio.SocketHolder;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import server.LeopardServer;

/**
 * The men's quick one-to-one date: the partner's first question comes from the server, the man
 * answers it with one of the server's labels (sent as his choice), her answer is shown once both
 * are ready, and the date moves on to its second step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class FastQaActivityTest {
    /**
     * Shared by the whole class: started once in startServer and stopped in stopServer; only tests
     * that call server.use() send their requests to it.
     */
    private static LocalApiServer server;
    /**
     * Kept so tearDown can take the screen through pause, stop and destroy; it stays null if a
     * test never opened one.
     */
    private ActivityController<FastQaActivity> screen;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalApiServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void tearDown() throws InterruptedException {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        // Twenty-five rounds of a 20 ms sleep plus an idle, about half a second in all, let work
        // posted from other threads during destroy reach the main looper and run before the next
        // test.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        UserInfoCache.getInstance().clearUserInfo();
        // a question tapped in this test (on its own clock) must not count as a double tap in the next
        ReflectionHelpers.setStaticField(XClickUtil.class, "lastView", null);
        ReflectionHelpers.setStaticField(XClickUtil.class, "lastViewId", View.NO_ID);
    }

    /** Lets the main looper's time run (animations, the script's delays) until the condition holds. */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // Capped at 10 s of real time. Each pass moves the looper clock 100 ms and sleeps 5 ms so
        // other threads, such as network replies, can post. If time runs out, the final assertTrue
        // fails with the condition still false.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Signs in a man and points the app at the server, which knows the partner. */
    private static void signInAgainstServer() {
        // Points the app's requests at the local server; this must happen before any screen calls
        // the API.
        server.use();
        User me = new User();
        // A man (sex 0) with VIP level 1 is saved straight into the cache as the signed-in user,
        // with no sign-in request.
        me.setUserId(5001);
        me.setSex(0);
        me.setVipLevel(1);
        UserInfoCache.getInstance().saveUserInfo(me);
        // The partner-profile path answers status 0 with her name and age, so the screen can show
        // her before the script starts.
        server.replies.put("/setting/get1v1UserInfo", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,"
                + "\"age\":22,\"nickName\":\"Qing\",\"userIcon\":\"\"}}");
    }

    /** Opens the date as the invitation does. */
    private FastQaActivity openDate() {
        FragmentActivity invite = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // 7001 is her user id, which the label choice later has to carry as targetUserId.
        FastQaActivity.openActivity(invite, "7001", "Qing", "", 1001, FastQaActivity.SOURCE_INVITE_DIALOG, "", 22);
        // Building from the started intent gives the activity openActivity's extras; setup runs
        // create, start, resume and visible.
        screen = Robolectric.buildActivity(FastQaActivity.class, shadowOf(invite).getNextStartedActivity()).setup();
        return screen.get();
    }

    @Test
    public void theManAnswersHerQuestionWithALabelAndTheDateMovesOn() throws Exception {
        signInAgainstServer();
        // each round of the script: her question, and the id of the round that follows
        server.replies.put("/drama1v1/getUser1v1Drama", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,"
                + "\"id\":\"d1\",\"requestId\":\"r1\",\"queFor\":1,\"boyAsk\":false,\"baseQuestionList\":[{"
                + "\"questionId\":\"q1\",\"questionContent\":\"你平时喜欢做什么？\",\"delayTime\":1,"
                + "\"answerGroups\":[{\"nextDramaId\":\"d2\",\"answerList\":[{\"id\":\"a1\",\"content\":\"看书\"}]}]}]}}");
        // listLabel and lableId are parallel arrays: 爱运动 at index 0 pairs with l1, and the choice
        // request must send both.
        server.replies.put("/drama1v1/drama1v1Label", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,"
                + "\"listLabel\":[\"爱运动\",\"宅家\"],\"lableId\":[\"l1\",\"l2\"]}}");
        server.replies.put("/drama1v1/chooseDrama1v1Label", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0}}");

        FastQaActivity date = openDate();

        // the first step: she prepares her answer while he picks one of the labels
        RecyclerView[] tags = new RecyclerView[1];
        // The one-element array lets the lambda keep the view it found; the step counts as open
        // once the tag list shows both labels.
        runUntil(() -> (tags[0] = date.findViewById(R.id.rv_tags)) != null && tags[0].getChildCount() == 2);
        assertTrue(server.seen.get("/drama1v1/getUser1v1Drama").contains("dramaId=d2"));
        // The question, her content and his chosen label are read from views in the tag list's
        // parent.
        View step1 = (View) tags[0].getParent();
        assertEquals("你的特点是", text(step1, R.id.tv_question));
        assertEquals("爱运动", text(tags[0].getChildAt(0), R.id.tv_tag));

        tags[0].getChildAt(0).findViewById(R.id.tv_tag).performClick();
        runUntil(() -> server.seen.containsKey("/drama1v1/chooseDrama1v1Label"));
        String choice = server.seen.get("/drama1v1/chooseDrama1v1Label");
        // Passing the request body as the message shows it on failure; all four parameters must
        // appear in it.
        assertTrue(choice, choice.contains("chooseLabel=爱运动") && choice.contains("labelId=l1")
                && choice.contains("targetUserId=7001") && choice.contains("type=1"));
        assertEquals("爱运动", text(step1, R.id.tv_boy_label));

        // once both are ready her words are shown, and then the second step opens
        runUntil(() -> "你平时喜欢做什么？".equals(text(step1, R.id.tv_content)));
        View title = date.findViewById(R.id.included_layout);
        // The second step is recognised by its header title inside the included layout.
        runUntil(() -> "说说你的感情经历".equals(text(title, R.id.tv_title)));
    }

    /** All the texts shown under a view. */
    private static String texts(View view) {
        // Each TextView contributes its text plus a newline, and group children are visited in
        // order. A contains() check can therefore match a whole line by ending with \n. Views that
        // are neither TextView nor ViewGroup add nothing.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void aDateThatOpensWithHisQuestionGoesStraightToTheSecretsStep() throws Exception {
        signInAgainstServer();
        // the first round is his: he picks one of the questions, her answer to it is scripted
        server.replies.put("/drama1v1/getUser1v1Drama", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,"
                + "\"id\":\"d7\",\"requestId\":\"r7\",\"queFor\":0,\"boyAsk\":true,\"baseQuestionList\":[{"
                + "\"questionId\":\"q7\",\"questionContent\":\"你最怕什么？\",\"answerGroups\":[{\"nextDramaId\":\"d8\","
                + "\"answerList\":[{\"id\":\"a7\",\"content\":\"怕黑\",\"fileType\":0,\"delayTime\":1,\"appendAnswer\":[]}]}]}]}}");

        FastQaActivity date = openDate();

        View title = date.findViewById(R.id.included_layout);
        // The secrets-step title is awaited first; the choice container must then be shown and
        // hold q7's text.
        runUntil(() -> "了解对方的小秘密".equals(text(title, R.id.tv_title)));
        View[] choices = new View[1];
        runUntil(() -> (choices[0] = date.findViewById(R.id.fl_choose_container)) != null
                && choices[0].isShown() && texts(choices[0]).contains("你最怕什么？"));
        RecyclerView questions = choices[0].findViewById(R.id.recycler_view);
        // Tapping the first row picks 你最怕什么？; her scripted answer 怕黑, with delayTime 1, follows
        // it.
        questions.getChildAt(0).performClick();

        // his question and her answer show in their chat, then the next round is fetched
        View chat = ((View) choices[0].getParent()).findViewById(R.id.recycler_view);
        runUntil(() -> texts(chat).contains("怕黑"));
        assertTrue(texts(chat).contains("你最怕什么？"));
        // The next fetch must send d8, the nextDramaId of the chosen answer's group; the choice
        // container then shows again for that round.
        runUntil(() -> server.seen.get("/drama1v1/getUser1v1Drama").contains("dramaId=d8"));
        runUntil(() -> choices[0].isShown());
    }

    @Test
    public void onTheStandInTheGuidesDateFindsHerAndItsRoundBegins() throws Exception {
        // one woman, with the stand-in's default head
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1996-3-3").getAsJsonObject("userInfo");
        StandIn.signIn(0);
        // opened as the new-user guide of the main screen opens it
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // This overload takes the guide source and more trailing arguments than the invite call;
        // the empty strings and 0 are passed through as given.
        FastQaActivity.openActivity(main, her.get("userId").getAsString(), her.get("nickName").getAsString(),
                her.get("userIcon").getAsString(), 100, FastQaActivity.SOURCE_NEW_USER_GUIDE, "", "", "", 0, "");
        screen = Robolectric.buildActivity(FastQaActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // the heads turn, stop on hers, and the round's first step opens
        runUntil(() -> screen.get().findViewById(R.id.included_layout) != null
                && screen.get().findViewById(R.id.included_layout).isShown());
    }

    /** Laid out with a size, inside the 360x640 screen. */

    private static int top(View view) {
        // Returns the y of the view's top edge in its window; adding the height gives its bottom,
        // for order checks on the laid-out screen.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** On the stand-in, the guide's date with her: he asks each question the rounds offer him, until her last answer; its two choices. */
    private TextView[] dateToHerLastAnswer(JsonObject her) throws Exception {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FastQaActivity.openActivity(main, her.get("userId").getAsString(), her.get("nickName").getAsString(),
                her.get("userIcon").getAsString(), 100, FastQaActivity.SOURCE_NEW_USER_GUIDE, "", "", "", 0, "");
        screen = Robolectric.buildActivity(FastQaActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        FastQaActivity date = screen.get();

        // he asks each question the rounds offer him, until her last answer
        TextView[] choice = new TextView[2];
        // At most ten rounds. The loop stops early once choice[0] is set, which happens when the
        // yes/no buttons show instead of a question list. If ten rounds pass without them, both
        // entries are returned as null.
        for (int round = 0; round < 10 && choice[0] == null; round++) {
            RecyclerView[] offer = new RecyclerView[1];
            runUntil(() -> {
                offer[0] = date.findViewById(R.id.fl_choose_container) == null ? null
                        : date.findViewById(R.id.fl_choose_container).findViewById(R.id.recycler_view);
                TextView no = date.findViewById(R.id.tv_choose_no);
                // Precedence groups this as (offer shown and non-empty) or (the no button present
                // and on screen).
                return offer[0] != null && offer[0].isShown() && offer[0].getChildCount() > 0 || no != null && StandIn.onScreen(no);
            });
            if (offer[0] != null && offer[0].isShown() && offer[0].getChildCount() > 0) {
                // A second of looper time passes before each tap, spacing taps apart on the clock
                // in the same way tearDown's XClickUtil reset does between tests.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                offer[0].getChildAt(0).performClick();
                // Waiting for the list to hide marks the tap as taken before the next round is
                // looked for.
                runUntil(() -> !offer[0].isShown());
            } else {
                choice[0] = date.findViewById(R.id.tv_choose_yes);
                choice[1] = date.findViewById(R.id.tv_choose_no);
            }
        }
        return choice;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onTheStandInAfterHerLastAnswerHeChoosesAndLeavingKeepsTheDateInHisChatWithHer() throws Exception {
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1996-3-3").getAsJsonObject("userInfo");
        User me = StandIn.signIn(0);
        TextView[] choice = dateToHerLastAnswer(her);
        FastQaActivity date = screen.get();
        assertEquals("继续聊天", choice[0].getText().toString());
        assertEquals("残忍拒绝", choice[1].getText().toString());
        // the choices come with her answer, which stays above them on the screen
        TextView answer = ((View) choice[0].getParent().getParent()).findViewById(R.id.tv_rich_media_text);
        assertTrue(StandIn.onScreen(answer) && answer.getText().length() > 0);
        assertTrue(StandIn.onScreen(choice[0]) && StandIn.onScreen(choice[1]));
        // the close mark lies above her head, and the step header has gone up off her answer
        View holder = (View) choice[0].getParent().getParent();
        View close = date.findViewById(R.id.image_view);
        // The close mark's bottom must not reach below her avatar's top, and the progress header
        // must end above the holder.
        assertTrue(StandIn.onScreen(close) && top(close) + close.getHeight() <= top(holder.findViewById(R.id.iv_avatar)));
        View header = date.findViewById(R.id.progress_view);
        assertTrue(top(header) + header.getHeight() <= top(holder));

        // the cruel refusal asks whether he leaves; leaving ends the date, and its questions stay in his chat with her
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        choice[1].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal shows FastBlindDateExitDialog as a fragment, which is found by scanning the
        // activity's fragments; btn_cancel in it is what ends the date.
        FastBlindDateExitDialog exit = (FastBlindDateExitDialog) date.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FastBlindDateExitDialog).findFirst().orElse(null);
        exit.getView().findViewById(R.id.btn_cancel).performClick();
        String herId = her.get("userId").getAsString();
        // The three guide questions are stored as messages between him and her, in order.
        // texts(List) joins their contents with no separator, so the expected string is their
        // exact concatenation.
        runUntil(() -> texts(AppDatabase.getmInstance().messageBeanDao().getMessagesBetween(String.valueOf(me.getUserId()), herId))
                .equals("周末你最喜欢做什么？你理想的另一半是什么样的？第一次约会想去哪里？"));
        assertTrue(date.isFinishing());
        // his chat with her, as the inbox opens it, is titled with her name
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(date, ChatActivity.class)
                .putExtra("MSG", new MessageInboxBean(herId, her.get("nickName").getAsString(), her.get("userIcon").getAsString()))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(her.get("nickName").getAsString(), text(chat.getWindow().getDecorView(), R.id.tv_nick_name));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onTheStandInGoingOnChattingSendsHerTheOfferedGiftAndOpensHisChatWithItInIt() throws Exception {
        JsonObject signUp = StandIn.post("/register/signUp", "sex=1&birthday=1996-3-3");
        JsonObject her = signUp.getAsJsonObject("userInfo");
        StandIn.signIn(0);
        TextView[] choice = dateToHerLastAnswer(her);
        FastQaActivity date = screen.get();

        // going on chatting opens the gift dialog: the offered gift's picture and a worded button on the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        choice[0].performClick();
        TextView[] send = new TextView[1];
        // The dialog may not exist yet, so every pass rescans the current fragments; the array
        // keeps the send button once it is found.
        runUntil(() -> date.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SendFastQaGift33Dialog
                && (send[0] = ((SendFastQaGift33Dialog) f).getDialog().findViewById(R.id.btn_send_gift)) != null && StandIn.onScreen(send[0])));
        assertTrue(StandIn.onScreen(send[0].getRootView().findViewById(R.id.iv_gift)) && send[0].getText().length() > 0);

        // sending it ends the date and opens his chat with her: the date's questions, then the gift
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        send[0].performClick();
        // Both the finish and the started chat intent must be in place before the chat is built
        // from that intent.
        runUntil(() -> date.isFinishing() && shadowOf(date).peekNextStartedActivity() != null);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(date).getNextStartedActivity()).setup().get();
        RecyclerView rows = chat.findViewById(R.id.recycler);
        runUntil(() -> texts(rows).contains("第一次约会想去哪里？\n") && texts(rows).contains("棒棒糖\n"));
        // Row order carries over into the joined text, so the last question has to precede the
        // gift.
        assertTrue(texts(rows).indexOf("第一次约会想去哪里？") < texts(rows).indexOf("棒棒糖"));
        ArrayList<View> gift = new ArrayList<>();
        rows.findViewsWithText(gift, "棒棒糖", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(StandIn.onScreen(gift.get(0)));
        // she has it
        assertTrue(StandIn.post("/gift/myGiftList", "token=" + signUp.get("token").getAsString()).toString().contains("棒棒糖"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onTheStandInTheGiftHisDateEndsWithReachesHerChatWhenSheComesOnline() throws Exception {
        // use() returns the LeopardServer so its IM URL can be read below.
        LeopardServer stand = StandIn.use();
        JsonObject him = StandIn.post("/register/signUp", "sex=0&birthday=1995-3-3");
        String hisId = him.getAsJsonObject("userInfo").get("userId").getAsString();
        // This time she (sex 1) is the signed-in user; his side runs only as direct requests made
        // with his token.
        User me = StandIn.signIn(1);
        // while she is away, his date with her ends by 继续聊天: a round, the offered gift, his tap on it
        String his = "token=" + him.get("token").getAsString() + "&targetUserId=" + me.getUserId();
        StandIn.post("/drama1v1/getUser1v1Drama", his);
        StandIn.post("/drama1v1/getOneGift", his);
        StandIn.post("/drama1v1/user1v1MessageRecord", his + "&records=[]");
        // she comes online: her app pulls what waited for her, and her chat with him shows the gift
        AppConfig.pullOfflineMsgStep = StandIn.post("/app/config", "").get("pullOfflineMsgStep").getAsString();
        SocketHolder.url = stand.imUrl();
        IMConnect.connectSocket();
        // finally disconnects and clears the static URL and step even when an assertion fails, so
        // later tests start without a connection.
        try {
            runUntil(() -> texts(AppDatabase.getmInstance().messageBeanDao().getMessagesBetween(String.valueOf(me.getUserId()), hisId))
                    .contains("[礼物]棒棒糖"));
            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                    .putExtra("MSG", new MessageInboxBean(hisId, "", ""))).setup().get();
            RecyclerView rows = chat.findViewById(R.id.recycler);
            ArrayList<View> gift = new ArrayList<>();
            runUntil(() -> {
                // findViewsWithText appends to the list, which starts empty, so any match at all
                // ends the wait.
                rows.findViewsWithText(gift, "棒棒糖", View.FIND_VIEWS_WITH_TEXT);
                return !gift.isEmpty();
            });
            assertTrue(StandIn.onScreen(gift.get(0)));
        } finally {
            IMConnect.disconnectSocket();
            SocketHolder.url = null;
            AppConfig.pullOfflineMsgStep = "";
        }
    }

    private static String texts(List<MessageBean> messages) {
        // Joins message contents with no separator; it is used on the messages the database holds
        // between two user ids.
        return messages.stream().map(MessageBean::getContent).collect(Collectors.joining());
    }
}
