package com.yy.leopard.multiproduct.videoline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yy.leopard.R;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;
import com.yy.leopard.socketio.IMConnect;
import com.yy.leopard.socketio.SocketHolder;
import com.yy.util.util.YYKit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.IO;
import io.socket.client.Socket;
import server.LeopardServer;

/** A video call in progress shows the button that ends it. */
@RunWith(RobolectricTestRunner.class)
public class VideoLineActivityTest {

    @BeforeClass
    public static void closedServer() {
        System.setProperty("leopard.host", "http://127.0.0.1:9");
    }

    @AfterClass
    public static void openServer() {
        System.clearProperty("leopard.host");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theHangUpShowsAndTheCallsViewsLieApartWithNoGiftPictureBeforeAGift() {
        YYKit.init(RuntimeEnvironment.getApplication());
        Activity called = Robolectric.buildActivity(Activity.class).setup().get();
        // openActivity records an intent on called, and the screen is then built from that intent.
        VideoLineActivity.openActivity(called, 6001L, "Yun", "", "room-1", "token", 7, 0, 0, true, 0, 0);
        ActivityController<VideoLineActivity> screen = Robolectric.buildActivity(VideoLineActivity.class,
                shadowOf(called).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View hangUp = screen.get().findViewById(R.id.tv_close_line);
        assertTrue(hangUp.isShown() && hangUp.getWidth() > 0 && hangUp.getHeight() > 0);
        // a shown gift picture would make the call skip every gift's animation
        assertFalse(screen.get().findViewById(R.id.iv_gift_anim).isShown() || screen.get().findViewById(R.id.svga_gift).isShown());
        // Each view's visible rectangle is compared with every earlier one, so no two of the four
        // views may overlap.
        List<Rect> seen = new ArrayList<>();
        for (int viewId : new int[]{R.id.iv_user_icon, R.id.tv_user_name, R.id.iv_float_video, R.id.tv_buy_server}) {
            View view = screen.get().findViewById(viewId);
            Rect place = new Rect();
            // getGlobalVisibleRect returns false when no part of the view is visible.
            assertTrue(view.getGlobalVisibleRect(place) && !place.isEmpty());
            for (Rect other : seen) {
                assertFalse(Rect.intersects(place, other));
            }
            seen.add(place);
        }
        // 礼物 opens the gift panel with its 赠送 on the screen, over the call's buttons
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.get().findViewById(R.id.tv_gift).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View send = screen.get().findViewById(R.id.tv_send_gift);
        Rect sendPlace = new Rect();
        // The button's full height must be visible and its bottom must lie within the window, so
        // the button is not cut off.
        assertTrue(send.getGlobalVisibleRect(sendPlace) && sendPlace.height() == send.getHeight()
                && sendPlace.bottom <= screen.get().getWindow().getDecorView().getHeight());
        screen.pause().stop().destroy();
        // Cancels requests the screen started, so none of them answers into the next test.
        com.yy.leopard.http.HttpApiManger.getInstance().disposeAll();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onTheServerStandInTheCallersWaitPanelShowsWhoIsCalledAboveHangUp() throws Exception {
        LeopardServer server = StandIn.use();
        JsonObject him = StandIn.post("/register/signUp", "sex=0&birthday=1995-8-1");
        long id = him.getAsJsonObject("userInfo").get("userId").getAsLong();
        Socket phone = IO.socket(server.imUrl() + "?token=" + him.get("token").getAsString());
        phone.connect();
        LocalApiServer.idleUntil(() -> server.isConnected(id));
        // She signs in only after he is connected, and her VideoCallActivity then calls his id.
        StandIn.signIn(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        VideoCallActivity.openActivity(chat, id, "Yun", "", 0);
        ActivityController<VideoCallActivity> screen = Robolectric.buildActivity(VideoCallActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup();
        try {
            // The name view is polled for, since it may appear only after the screen's requests
            // have answered.
            LocalApiServer.idleUntil(() -> screen.get().findViewById(R.id.nickname_text) != null);
            TextView name = screen.get().findViewById(R.id.nickname_text);
            assertEquals("Yun", name.getText().toString());
            assertTrue("name readable on the dark page", Color.luminance(name.getCurrentTextColor()) > 0.5f);
            // the head, the name, the waiting words and 挂断 each lie on the screen, none over another
            List<Rect> seen = new ArrayList<>();
            for (int viewId : new int[]{R.id.avatar_image, R.id.nickname_text, R.id.wait_text, R.id.tv_close_call}) {
                View view = screen.get().findViewById(viewId);
                int[] at = new int[2];
                view.getLocationOnScreen(at);
                Rect place = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
                // 720 by 1280 pixels is the 360 by 640 dp screen at xhdpi's factor of 2.
                assertTrue(view.isShown() && !place.isEmpty() && new Rect(0, 0, 720, 1280).contains(place));
                for (Rect other : seen) {
                    assertFalse(Rect.intersects(place, other));
                }
                seen.add(place);
            }
        } finally {
            screen.pause().stop().destroy();
            phone.disconnect();
            com.yy.leopard.http.HttpApiManger.getInstance().disposeAll();
            shadowOf(Looper.getMainLooper()).idle();
            UserInfoCache.getInstance().clearUserInfo();
            // Puts leopard.host back to the class's address for the tests that follow.
            System.setProperty("leopard.host", "http://127.0.0.1:9");
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onTheServerStandInAGiftHeSendsInTheCallShowsItsPictureOnHerCallScreen() throws Exception {
        try {
            herAnsweredCall(new ArrayList<>());
            // he gives her the content's free gift from his call screen's gift panel (source 21)
            StandIn.post("/gift/sendGift", his + "&toUserId=" + me.getUserId() + "&giftId=1&giftCount=1&source=21");
            ImageView gift = screen.get().findViewById(R.id.iv_gift_anim);
            LocalApiServer.idleUntil(() -> gift.getDrawable() != null);
            assertTrue("no gift picture", gift.getDrawable() != null && gift.getDrawable().getIntrinsicWidth() > 0 && gift.getWidth() > 0);
        } finally {
            endHerCall();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onTheServerStandInHerCallsEndOffersHerRepliesAndTheOneSheTakesReachesHim() throws Exception {
        List<JsonObject> got = new CopyOnWriteArrayList<>();
        // Taken before the call is set up, so talked below is an upper bound on the call's length.
        long start = System.currentTimeMillis();
        try {
            herAnsweredCall(got);
            StandIn.settle();
            // she hangs up after two seconds or more: her settlement has the call's seconds and the content's replies
            FragmentManager fragments = screen.get().getSupportFragmentManager();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            screen.get().findViewById(R.id.tv_close_line).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The hang-up opens the fragment tagged dialog, and its btn_cancel is the choice that
            // goes on to the settlement here.
            fragments.findFragmentByTag("dialog").getView().findViewById(R.id.btn_cancel).performClick();
            LocalApiServer.idleUntil(() -> fragments.findFragmentByTag("dialogVideoLineSettlementDialog") != null);
            // Counts whole seconds since start, so 4.9 s gives 4. The call time shown must be at
            // least 2 and no more than this.
            long talked = (System.currentTimeMillis() - start) / 1000;
            Fragment settlement = fragments.findFragmentByTag("dialogVideoLineSettlementDialog");
            int seconds = settlement.getArguments().getInt("calltime");
            assertTrue(seconds + " s of " + talked, seconds >= 2 && seconds <= talked);
            // The first reply on offer is looked up by the plain id 1.
            TextView reply = settlement.getView().findViewById(1);
            assertEquals("和你聊天很开心，下次再聊", reply.getText().toString());
            assertTrue(StandIn.onScreen(reply));
            // the one she takes reaches him as her text message
            reply.performClick();
            // toHim is filled from his socket's message events on another thread, which is why it
            // is a CopyOnWriteArrayList.
            LocalApiServer.idleUntil(() -> !got.isEmpty());
            assertEquals("和你聊天很开心，下次再聊", got.get(0).get("msg").getAsString());
            // from carries her user id as a string.
            assertEquals(String.valueOf(me.getUserId()), got.get(0).get("from").getAsString());
        } finally {
            endHerCall();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onTheServerStandInHerCallScreenOnACallAlreadyEndedClosesAndItsCallClockStaysStill() throws Exception {
        try {
            StandIn.use();
            StandIn.signIn(1);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
            // she answers as the caller hangs up: the server refuses the call's line (通话已结束)
            Activity called = Robolectric.buildActivity(Activity.class).setup().get();
            VideoLineActivity.openActivity(called, 6001L, "Yun", "", "ended-call", "token", 7, 0, 0, true, 0, 0);
            screen = Robolectric.buildActivity(VideoLineActivity.class, shadowOf(called).getNextStartedActivity()).setup();
            LocalApiServer.idleUntil(() -> screen.get().isFinishing());
            StandIn.settle();
            // The call clock's text is read once the screen is finishing and read again two
            // seconds later; it must not have changed.
            TextView clock = screen.get().findViewById(R.id.tv_call_time);
            String shown = clock.getText().toString();
            StandIn.settle();
            StandIn.settle();
            assertTrue(screen.get().isFinishing());
            assertEquals(shown, clock.getText().toString());
        } finally {
            endHerCall();
        }
    }

    /**
     * Set by herAnsweredCall and read by the tests and endHerCall. The ended-call test also sets
     * screen directly.
     */
    private LeopardServer server;
    private String his;
    private User me;
    private Socket phone;
    private ActivityController<VideoLineActivity> screen;

    /** On the stand-in, she calls a man signed up over HTTP and he answers (what reaches his socket goes to toHim); her call screen opens on the call. */
    private void herAnsweredCall(List<JsonObject> toHim) throws Exception {
        server = StandIn.use();
        JsonObject him = StandIn.post("/register/signUp", "sex=0&birthday=1995-8-1");
        long id = him.getAsJsonObject("userInfo").get("userId").getAsLong();
        his = "token=" + him.get("token").getAsString();
        me = StandIn.signIn(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        SocketHolder.url = server.imUrl();
        IMConnect.connectSocket();
        phone = IO.socket(server.imUrl() + "?" + his);
        // The first argument of each message is parsed as a JSON object and collected for the
        // test.
        phone.on("message", args -> toHim.add(JsonParser.parseString(args[0].toString()).getAsJsonObject()));
        phone.connect();
        LocalApiServer.idleUntil(() -> server.isConnected(id) && server.isConnected(me.getUserId()));
        // She places the call with her token, and the returned uniqueId names the call for the
        // accept and for her screen.
        String call = StandIn.post("/ddline/directCall", "token=" + me.getToken() + "&otherUserId=" + id).get("uniqueId").getAsString();
        StandIn.post("/ddline/acceptVideoRequest", his + "&otherUserId=" + me.getUserId() + "&uniqueId=" + call);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VideoLineActivity.openActivity(caller, id, "Yun", "", call, "token", 1, 0, 0, false, 0, 0);
        screen = Robolectric.buildActivity(VideoLineActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        // Gives the replies to the screen's own requests a second to arrive before the test goes
        // on.
        StandIn.settle();
    }

    private void endHerCall() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        if (phone != null) {
            phone.disconnect();
        }
        IMConnect.disconnectSocket();
        SocketHolder.url = null;
        com.yy.leopard.http.HttpApiManger.getInstance().disposeAll();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfoCache.getInstance().clearUserInfo();
        System.setProperty("leopard.host", "http://127.0.0.1:9");
    }
}
