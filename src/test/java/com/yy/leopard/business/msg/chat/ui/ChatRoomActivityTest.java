/*
 * Drives the family chat room screen under Robolectric on a 360x640 dp, twice-density display,
 * against a server running on this machine. Each test first arranges server state. It then calls
 * keepOneImListener and logs the IM helper out before openRoom, so the activity makes its own IM
 * login. After that a test polls by moving the main looper's clock and sleeping, finds views by
 * their text with findText, and checks where they sit with assertOnScreen. The controller kept in
 * screen is torn down by closeRoom after every test.
 */
package com.yy.leopard.business.msg.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.msg.chat.holders.chatroom.ChatRoomItemTextLeftHolder;
import com.yy.leopard.easeim.db.entities.EaseImMessage;
import com.yy.leopard.easeim.EmClientHelper;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A family chat room, joined on a server on this machine, as a member sees it on the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class ChatRoomActivityTest {

    /**
     * Created once in startServer before any test and stopped once in stopServer after all of
     * them; a test that wants canned replies selects it with use() and fills its replies map.
     */
    private static LocalApiServer server;
    /**
     * Controller of the activity opened last by openRoom; it stays null for a test that never
     * opens a room.
     */
    private ActivityController<ChatRoomActivity> screen;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalApiServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Leaves the room, so its RTM listener is off the app's shared RTM manager for later classes. */
    @After
    public void closeRoom() {
        // JUnit makes a new instance for each test, so screen is null here for tests such as the
        // holder test that never open a room, and teardown is skipped.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    /**
     * Depth-first search in child order that returns the first TextView whose characters equal
     * text, or null when none does; contentEquals compares content, so styled text matches as
     * well.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The loop condition doubles as the type check: for a view that is not a ViewGroup it ends
        // at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Fails if view is null, hidden by itself or an ancestor, or wholly clipped, or if its visible
     * part has no height or ends below decor; decor is the window, screen or dialog, that the view
     * must fit in.
     */
    private static void assertOnScreen(View decor, View view) {
        assertNotNull("not laid out", view);
        Rect shown = new Rect();
        assertTrue(view + " not shown", view.isShown() && view.getGlobalVisibleRect(shown));
        // With the configured qualifiers the window is 640 dp at twice density, so a full-screen
        // decor is 1280 px tall and shown.bottom must not pass that.
        assertTrue(shown + " outside the screen", shown.height() > 0 && shown.bottom <= decor.getHeight());
    }

    /** Each app an earlier test started added the helper's listener again to the one IM client: keep one. */
    private static void keepOneImListener() {
        // Sets up the IM helper if no earlier test in this JVM has, so the chat manager and
        // msgListener can be used below.
        if (!EmClientHelper.getInstance().isSDKInit) {
            EmClientHelper.getInstance().init(RuntimeEnvironment.getApplication());
        }
        // The chat manager keeps its listeners in a private field named listeners, read by
        // reflection; clearing it and adding msgListener leaves exactly one, so a received message
        // is handled once.
        List<EMMessageListener> listeners = ReflectionHelpers.getField(EMClient.getInstance().chatManager(), "listeners");
        listeners.clear();
        listeners.add(EmClientHelper.getInstance().msgListener);
    }

    private RecyclerView openRoom(String chatRoomId) {
        // The room id goes in as the chatRoomId extra, the only extra the activity gets here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class).putExtra("chatRoomId", chatRoomId);
        // setup() runs create, start, resume and makes the window visible, so views are measured
        // and laid out when findViewById returns.
        screen = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup();
        return screen.get().findViewById(R.id.chatroom_message_recycler);
    }

    /**
     * On the server stand-in: I create a family, she asks to join and I agree, the room opens (logging me in to
     * the IM) and she enters it. Returns her form fields (token, room).
     */
    private String openOurFamilyRoomWith(JsonObject her) throws Exception {
        StandIn.use();
        String me = "token=" + StandIn.signIn(0).getToken();
        // The suffix nanoTime() % 1000 varies the family's name between runs, for example Oaks417;
        // the reply's chatRoomId is the room the rest of the setup works on.
        String family = StandIn.post("/family/createFamily", me + "&name=Oaks" + System.nanoTime() % 1000 + "&iconId=")
                .get("chatRoomId").getAsString();
        // Her form fields hold both her token and the room id, so one string serves joinFamily,
        // joinChatRoom and the later sendMsg calls.
        String she = "token=" + her.get("token").getAsString() + "&chatRoomId=" + family;
        StandIn.post("/family/joinFamily", she);
        StandIn.post("/family/joinFamilyAgree", me + "&chatRoomId=" + family + "&otherUserId="
                + her.getAsJsonObject("userInfo").get("userId").getAsString());
        keepOneImListener();
        // Logging out first means isLonginSuccess can only turn true through the login the room
        // makes, so the wait below cannot pass on a session left by an earlier test.
        EmClientHelper.getInstance().logout();
        openRoom(family);
        LocalApiServer.idleUntil(() -> EmClientHelper.getInstance().isLonginSuccess());
        // She enters only after my IM login has finished, so her entry happens while the room is
        // logged in.
        StandIn.post("/chatRoom/joinChatRoom", she);
        return she;
    }

    /**
     * Climbs from view to the ancestor that is a direct child of list, the whole message row; view
     * must lie inside list, or the climb passes the window's root and the cast to View fails.
     */
    private static View rowOf(RecyclerView list, View view) {
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aMembersMessageAndTheMicSeatsShow() throws Exception {
        server.use();
        // Canned join reply naming the IM group g9; the message below is addressed to g9, so it
        // belongs to this room.
        server.replies.put("/chatRoom/joinChatRoom", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"hxGroupId\":\"g9\","
                + "\"name\":\"Fam\",\"type\":2,\"audioRoomStatus\":1,\"t\":1,\"agoraTokenBean\":{\"agoraUserId\":\"1\"}}}");
        keepOneImListener();
        RecyclerView list = openRoom("r1");
        // Kept so the window and the mic area can be read after the polling below.
        ChatRoomActivity room = screen.get();
        // the room's stored messages are read first (none here but its footer)
        LocalApiServer.idleUntil(() -> list.getAdapter().getItemCount() > 0);

        // The text body is empty; what the row shows comes from the JSON in the chat attribute,
        // with sender 9001 named Bob and the text hello-family.
        EMMessage message = EMMessage.createTxtSendMessage("", "g9");
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setAttribute("chat", "{\"msgId\":\"m1\",\"from\":\"9001\",\"nickName\":\"Bob\",\"type\":\"30001\","
                + "\"msg\":\"hello-family\",\"cTime\":1700000000000}");
        // Calls the chat manager's receive path directly, so the message reaches the single
        // listener that keepOneImListener left.
        EMClient.getInstance().chatManager().messageReceived(message);
        // Polls at most 100 times; each round sleeps 20 ms of real time for work off the main
        // thread and then moves the main looper 20 ms, so the wait gives up after about 2 s on
        // each clock.
        for (int i = 0; i < 100 && findText(list, "hello-family") == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        View decor = room.getWindow().getDecorView();
        assertOnScreen(decor, findText(list, "hello-family"));
        assertOnScreen(decor, room.findViewById(R.id.fl_audio_live));
        assertOnScreen(decor, room.findViewById(R.id.chatroom_input));
        // the row is short: his name beside his head
        View row = rowOf(list, findText(list, "hello-family"));
        View name = findText(row, "Bob");
        assertOnScreen(decor, name);
        // The row must be under a quarter of the window, under 320 px for a 1280 px decor.
        assertTrue(row.getHeight() + " tall", row.getHeight() < decor.getHeight() / 4);
        Rect head = new Rect();
        Rect shown = new Rect();
        row.findViewById(R.id.iv_other_portrait).getGlobalVisibleRect(head);
        name.getGlobalVisibleRect(shown);
        // The name starts at or right of the portrait's right edge and its top lies above the
        // portrait's bottom, so the two sit side by side rather than stacked.
        assertTrue(head + " " + shown, shown.left >= head.right && shown.top < head.bottom);
    }

    @Test
    public void aRowThatHeldAnEmptyMessageShowsTheNextMessageItIsGiven() {
        // The holder is built and bound without a list, and the same message object is bound
        // twice: first with empty content, then with text; the checks show the second binding
        // leaves the row visible and showing the new text.
        ChatRoomItemTextLeftHolder row = new ChatRoomItemTextLeftHolder();
        EaseImMessage message = new EaseImMessage();
        message.setFromId("9001");
        message.setFromNickName("Bob");
        message.setMsgContent("");
        row.setData(message);
        message.setMsgContent("hello-again");
        row.setData(message);
        assertEquals(View.VISIBLE, row.itemView.getVisibility());
        assertNotNull(findText(row.itemView, "hello-again"));
    }

    @Test
    public void onTheServerStandInAnotherMembersRowShowsHerAgeAndHerHeadOffersChatAndAGiftToHerWall() throws Exception {
        // A female account with a 1990 birthday; the age the server returns for her in userInfo is
        // the value her row must show.
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1990-3-3");
        String she = openOurFamilyRoomWith(her);
        RecyclerView list = screen.get().findViewById(R.id.chatroom_message_recycler);
        // Sends a text message, type=1, into the room through the server as her; the wait then
        // polls until its text is in the list.
        StandIn.post("/chatRoom/sendMsg", she + "&type=1&content=hello-age&uuid=u1");
        LocalApiServer.idleUntil(() -> findText(list, "hello-age") != null);
        View row = rowOf(list, findText(list, "hello-age"));
        assertEquals(her.getAsJsonObject("userInfo").get("age").getAsString(),
                ((TextView) row.findViewById(R.id.tv_other_age)).getText().toString());

        // Runs the tasks posted within the next second before the click; the same step comes
        // before each later click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.findViewById(R.id.iv_other_portrait).performClick();
        // The portrait click opens a dialog, and its window's decor is the sheet that is searched
        // by text.
        LocalApiServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        assertOnScreen(sheet, findText(sheet, "私聊"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The gift choice on the sheet opens a gift panel in the room's window, which is then
        // searched for the gift's name.
        findText(sheet, "送礼物").performClick();
        // the panel picks its first gift, the free one, and I give it
        View decor = screen.get().getWindow().getDecorView();
        LocalApiServer.idleUntil(() -> findText(decor, "棒棒糖") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Gives the gift; it then shows in the list as the gift's name followed by x1, and her
        // gift wall on the server must count one gift.
        findText(decor, "赠送").performClick();
        LocalApiServer.idleUntil(() -> findText(list, "棒棒糖x1") != null);
        assertEquals(1, StandIn.post("/gift/giftWall", she + "&toUserId=" + her.getAsJsonObject("userInfo")
                .get("userId").getAsString()).get("hasGiftCount").getAsInt());
        // Logout is not part of closeRoom, so a failed assertion skips it; every test that opens a
        // room logs out again before openRoom.
        EmClientHelper.getInstance().logout();
    }

    @Test
    public void anotherMembersVoiceShowsAsAVoiceRowWithItsLength() throws Exception {
        String she = openOurFamilyRoomWith(StandIn.post("/register/signUp", "sex=1&birthday=1990-3-3"));
        RecyclerView list = screen.get().findViewById(R.id.chatroom_message_recycler);

        // she sends a 7-second voice as the room does: the upload, then the room message naming it
        RequestBody voice = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("voice", "v.amr", RequestBody.create(null, new byte[]{1})).build();
        String upload = new OkHttpClient().newCall(new Request.Builder().post(voice)
                .url(StandIn.use().url() + "/upload/uploadAudio?voiceTime=7&" + she).build()).execute().body().string();
        // The upload reply's data.id becomes the content of a type=3 room message, which ties that
        // message to the uploaded voice.
        String id = JsonParser.parseString(upload).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        StandIn.post("/chatRoom/sendMsg", she + "&type=3&content=" + id + "&uuid=u2");
        LocalApiServer.idleUntil(() -> findText(list, "7s") != null);
        assertOnScreen(screen.get().getWindow().getDecorView(), findText(list, "7s"));
        EmClientHelper.getInstance().logout();
    }

    @Test
    public void onTheServerStandInTheHostsSeatOpensHerCard() throws Exception {
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1990-3-3");
        String herId = her.getAsJsonObject("userInfo").get("userId").getAsString();
        String name = her.getAsJsonObject("userInfo").get("nickName").getAsString();
        String she = "token=" + her.get("token").getAsString();
        String family = StandIn.post("/family/createFamily", she + "&name=Ash" + System.nanoTime() % 1000 + "&iconId=")
                .get("chatRoomId").getAsString();
        she += "&chatRoomId=" + family;
        StandIn.post("/family/familyInfoChange", she + "&audioRoomStatus=1");
        com.yy.leopard.entities.User me = StandIn.signIn(0);
        StandIn.post("/family/joinFamily", "token=" + me.getToken() + "&chatRoomId=" + family);
        StandIn.post("/family/joinFamilyAgree", she + "&otherUserId=" + me.getUserId());
        // she takes the host's seat
        StandIn.post("/chatRoom/joinChatRoom", she);
        // Type 20 lines her up for the host's seat; she then approves her own request and confirms
        // she is on the mic.
        StandIn.post("/chatRoomAudio/lineUpMic", she + "&type=20");
        StandIn.post("/chatRoomAudio/auditLineUpMic", she + "&otherUserId=" + herId);
        StandIn.post("/chatRoomAudio/upMicSuccess", she);
        keepOneImListener();
        EmClientHelper.getInstance().logout();
        openRoom(family);
        View seats = screen.get().findViewById(R.id.fl_audio_live);
        // the room joins the voice channel a moment after its RTM login: the clock moves on
        for (int i = 0; i < 200 && findText(seats, name) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        View seat = findText(seats, name);
        // Climbs to the nearest clickable ancestor of the name; if the wait above timed out, seat
        // is null and this fails at once.
        while (!seat.isClickable()) {
            seat = (View) seat.getParent();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        seat.performClick();
        // A one-element array lets the lambda store what it finds, since captured locals must be
        // effectively final; a later matching dialog overwrites an earlier one.
        View[] card = new View[1];
        LocalApiServer.idleUntil(() -> {
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), name) != null) {
                    card[0] = dialog.getWindow().getDecorView();
                }
            }
            return card[0] != null;
        });
        assertNotNull("no card with her name", card[0]);
        assertOnScreen(card[0], findText(card[0], name));
        EmClientHelper.getInstance().logout();
    }

    @Test
    public void onTheServerStandInTheHostHandsHerSeatToAGuestWhoTakesIt() throws Exception {
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1990-3-3");
        String she = "token=" + her.get("token").getAsString();
        String family = StandIn.post("/family/createFamily", she + "&name=Yew" + System.nanoTime() % 1000 + "&iconId=")
                .get("chatRoomId").getAsString();
        she += "&chatRoomId=" + family;
        StandIn.post("/family/familyInfoChange", she + "&audioRoomStatus=1");
        com.yy.leopard.entities.User me = StandIn.signIn(0);
        String mine = "token=" + me.getToken() + "&chatRoomId=" + family;
        // My nickname comes from the userCenter reply, and it is what must end up in the host's
        // seat.
        String myName = StandIn.post("/zone/userCenter", mine).get("nickname").getAsString();
        StandIn.post("/family/joinFamily", mine);
        StandIn.post("/family/joinFamilyAgree", she + "&otherUserId=" + me.getUserId());
        // she hosts, I sit on a guest seat
        String[][] seats = {{she, her.getAsJsonObject("userInfo").get("userId").getAsString(), "20"},
                {mine, String.valueOf(me.getUserId()), "10"}};
        for (String[] seat : seats) {
            StandIn.post("/chatRoom/joinChatRoom", seat[0]);
            StandIn.post("/chatRoomAudio/lineUpMic", seat[0] + "&type=" + seat[2]);
            StandIn.post("/chatRoomAudio/auditLineUpMic", she + "&otherUserId=" + seat[1]);
            StandIn.post("/chatRoomAudio/upMicSuccess", seat[0]);
        }
        keepOneImListener();
        EmClientHelper.getInstance().logout();
        openRoom(family);
        String name = her.getAsJsonObject("userInfo").get("nickName").getAsString();
        // Waits for her name anywhere in the window, so the seats are filled before the seat is
        // handed over.
        for (int i = 0; i < 200 && findText(screen.get().getWindow().getDecorView(), name) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The host seat's frame; only this view is searched for my name afterwards, so my name on
        // the guest seat does not count.
        View host = screen.get().findViewById(R.id.frame_layout);
        // The hand-over is made after the room is open, so the offer reaches my screen as a
        // dialog, found by its accept text.
        StandIn.post("/chatRoomAudio/moveMicToMaster", she + "&otherUserId=" + me.getUserId());
        View[] accept = new View[1];
        LocalApiServer.idleUntil(() -> {
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), "上麦") != null) {
                    accept[0] = findText(dialog.getWindow().getDecorView(), "上麦");
                }
            }
            return accept[0] != null;
        });
        assertNotNull("no offer of her seat", accept[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        accept[0].performClick();
        for (int i = 0; i < 200 && findText(host, myName) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertOnScreen(screen.get().getWindow().getDecorView(), findText(host, myName));
        EmClientHelper.getInstance().logout();
    }
}
