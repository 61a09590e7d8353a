/*
 * Builds MainActivity under Robolectric and checks its tab pager, opening on a requested tab, and
 * the permission request for a first live room. It also checks flows driven by a LeopardServer
 * through StandIn: the guide offered to a new man, a live-room invitation he accepts, a gift tip,
 * and pushes that arrive without ext. The class points leopard.host at a closed local port. After
 * every test, open requests are disposed and the main looper is drained. Socket tests connect
 * through openOnTheSocket and, in finally, disconnect, clear SocketHolder.url and clear the cached
 * user, so the next test starts signed out and unconnected.
 */
package com.yy.leopard.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.cose.fragment.CoseShellFragment;
import com.yy.leopard.business.cose.fragment.CoseVipShowFragment;
import com.yy.leopard.business.fastqa.boy.activity.FastQaActivity;
import com.yy.leopard.business.fastqa.girl.dialog.LiveInvitationDialog;
import com.yy.leopard.business.friends.FriendsFragment;
import com.yy.leopard.business.main.adapter.MainContactPagerAdapter;
import com.yy.leopard.business.space.TabMeFragment;
import com.yy.leopard.business.space.activity.FamilyListFragment;
import com.yy.leopard.business.square.SquareListFragment;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.LocalApiServer;
import com.yy.leopard.http.StandIn;
import com.yy.leopard.socketio.IMConnect;
import com.yy.leopard.socketio.SocketHolder;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.qxqlive.multiproduct.live.activity.Live1Activity;
import com.yy.qxqlive.multiproduct.live.model.LiveModel;
import com.yy.qxqlive.multiproduct.live.response.AudJoinRoomResponse;

import org.greenrobot.eventbus.EventBus;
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

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import server.LeopardServer;

/** The program's start hands over to the main screen, whose bottom bar reaches its five tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class MainActivityTest {

    @BeforeClass
    public static void noServer() {
        // This is set before any MainActivity in this class is built, so requests go to this
        // closed port; clearSetting removes it so other classes do not inherit it.
        System.setProperty("leopard.host", "http://127.0.0.1:1");
    }

    @AfterClass
    public static void clearSetting() {
        System.clearProperty("leopard.host");
    }

    @After
    public void dropOpenRequests() {
        // the main screen's requests to the closed port must not answer (with a toast) in a later test
        HttpApiManger.getInstance().disposeAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theBottomBarReachesTheFiveTabs() {
        // opened as the splash screen opens it
        Bundle data = new Bundle();
        data.putInt("KEY_FROM", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("DATA", data);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling runs the work posted during setup, such as fragment transactions, before the
        // pager is read.
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = main.findViewById(R.id.nsvp_home);
        MainContactPagerAdapter adapter = (MainContactPagerAdapter) pager.getAdapter();
        assertEquals(5, adapter.getCount());
        // Started from the splash path, the pager begins on the talk page.
        assertEquals(MainActivity.POSITION_TALK, pager.getCurrentItem());
        // Page 0 may be either of two fragment classes, so both are accepted.
        assertTrue(adapter.getItem(0) instanceof CoseShellFragment || adapter.getItem(0) instanceof CoseVipShowFragment);

        // The three arrays run in parallel: the tab view, the expected pager position and the
        // expected fragment class. null skips the fragment check for the talk tab, which was
        // checked above. The order begins away from the talk tab, so every click is a real switch,
        // and it ends back on that tab.
        int[] tabs = {R.id.tv_home_tab3, R.id.tv_home_tab4, R.id.tv_home_tab2, R.id.tv_home_tab1, R.id.tv_home_tab0};
        int[] positions = {MainActivity.POSITION_MINE, MainActivity.POSITION_FAMILY, MainActivity.POSITION_MSG,
                MainActivity.POSITION_SQUARE, MainActivity.POSITION_TALK};
        Class<?>[] pages = {TabMeFragment.class, FamilyListFragment.class, FriendsFragment.class,
                SquareListFragment.class, null};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // the discover and square tabs wait out the double-click time before switching
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(positions[i], pager.getCurrentItem());
            assertTrue(main.findViewById(tabs[i]).isSelected());
            if (pages[i] != null) {
                // The fragment must be of the right class and also attached, so the page was
                // really created and not only selected.
                assertTrue(pages[i].isInstance(adapter.getItem(positions[i])));
                assertTrue(adapter.getItem(positions[i]).isAdded());
            }
        }
    }

    @Test
    public void openedOnTheMessagesTabTheMainScreenShowsThatTab() {
        // as the stay button of RetainUserNextLoginDialog opens it
        Bundle data = new Bundle();
        // TAB 2 inside the DATA bundle must select POSITION_MSG and its tab view.
        data.putInt("TAB", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("DATA", data);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MainActivity.POSITION_MSG, ((ViewPager) main.findViewById(R.id.nsvp_home)).getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_home_tab2).isSelected());
    }

    @Test
    public void enteringAFirstLiveRoomAsksForItsPermissionsInPlace() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Activities started during setup are discarded, so the null check below only sees what
        // the live-room data starts.
        shadowOf(main).clearNextStartedActivities();

        // Setting this LiveData value fires the main screen's observer, as if the online-user
        // check for room r9 had succeeded.
        ViewModelFactory.get(main, LiveModel.class).getCheckLiveOnlineUserSuccessData().setValue(
                new Gson().fromJson("{\"roomId\":\"r9\",\"roomOnlineUserList\":[{\"userId\":\"555\"}]}", AudJoinRoomResponse.class));
        shadowOf(Looper.getMainLooper()).idle();

        // No other screen may be started; the permission request must come from the main screen
        // itself.
        assertNull("sent to the settings screen", shadowOf(main).getNextStartedActivity());
        assertNotNull("not asked for the permissions", shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void onTheServerStandInANewManIsOfferedAQuickDateWithAWoman() throws Exception {
        // A woman is registered first so that the man signed in by StandIn.signIn(0) has someone
        // to be offered.
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1996-3-3");
        StandIn.signIn(0);
        Bundle data = new Bundle();
        data.putInt("KEY_FROM", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("DATA", data)).setup().get();
        Intent guide = null;
        // Polls for up to 10 seconds of wall time, because replies come from other threads. Each
        // pass takes the next started activity, keeps it if it is FastQaActivity, runs the main
        // looper and sleeps 20 ms; other started activities are read and skipped.
        for (long end = System.currentTimeMillis() + 10_000; guide == null && System.currentTimeMillis() < end; ) {
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && next.getComponent() != null && FastQaActivity.class.getName().equals(next.getComponent().getClassName())) {
                guide = next;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The user is cleared before the asserts, so a failing assert does not leave anyone signed
        // in for later tests.
        UserInfoCache.getInstance().clearUserInfo();
        assertNotNull("the new-user guide did not open", guide);
        // The guide must name the woman just registered, by user id and nickname.
        assertEquals(her.getAsJsonObject("userInfo").get("userId").getAsString(), guide.getStringExtra(FastQaActivity.USER_ID));
        assertEquals(her.getAsJsonObject("userInfo").get("nickName").getAsString(), guide.getStringExtra(FastQaActivity.USER_NAME));
    }

    @Test
    public void onTheServerStandInAWomansNewLiveRoomInvitesTheManWhoAcceptsAndEntersHerRoom() throws Exception {
        LeopardServer server = StandIn.use();
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1996-3-3");
        User me = StandIn.signIn(0);
        // His socket is connected before she opens her room, so the invitation push can reach him.
        MainActivity main = openOnTheSocket(server, me);
        try {
            // she opens her room as the host's screen does
            String token = "token=" + her.get("token").getAsString();
            StandIn.post("/liveblinddate/openLiveRoom", token);
            Thread.sleep(1000);
            StandIn.post("/liveblinddate/openLiveRoomSuccess", token);
            // The invitation comes over the socket, so the looper runs until a dialog is added
            // under that tag.
            LocalApiServer.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("dialogLiveInvitationDialog") != null);
            LiveInvitationDialog dialog = (LiveInvitationDialog) main.getSupportFragmentManager().findFragmentByTag("dialogLiveInvitationDialog");
            assertNotNull("no invitation", dialog);
            assertEquals(her.getAsJsonObject("userInfo").get("nickName").getAsString(), dialog.mBinding.tvNickname.getText().toString());
            View accept = dialog.mBinding.btnConfirm;
            Rect place = new Rect();
            // The button must cover a non-empty area on screen, not merely exist in the layout.
            assertTrue(accept.getGlobalVisibleRect(place) && !place.isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            accept.performClick();
            Intent room = null;
            // Same 10-second polling as above, this time looking for Live1Activity.
            for (long end = System.currentTimeMillis() + 10_000; room == null && System.currentTimeMillis() < end; ) {
                Intent next = shadowOf(main).getNextStartedActivity();
                if (next != null && next.getComponent() != null && Live1Activity.class.getName().equals(next.getComponent().getClassName())) {
                    room = next;
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertNotNull("the room did not open", room);
            // The room id is the text live followed by her user id.
            assertEquals("live" + her.getAsJsonObject("userInfo").get("userId").getAsString(), room.getStringExtra("roomId"));
            // her room shows her as its host, with her head, and how long it has been live (over a second)
            ActivityController<Live1Activity> live = Robolectric.buildActivity(Live1Activity.class, room).setup();
            android.widget.ImageView head = live.get().findViewById(com.yy.qxqlive.R.id.iv_broadcast_icon);
            LocalApiServer.idleUntil(() -> head.getDrawable() != null);
            assertNotNull("no head of the host", head.getDrawable());
            assertEquals(her.getAsJsonObject("userInfo").get("nickName").getAsString(),
                    ((TextView) live.get().findViewById(com.yy.qxqlive.R.id.tv_broadcast_name)).getText().toString());
            assertNotEquals("00:00:00", ((TextView) live.get().findViewById(com.yy.qxqlive.R.id.tv_time_countdown)).getText().toString());
            // The room is driven to destroyed before the finally block tears the socket down.
            live.pause().stop().destroy();
        } finally {
            // Runs even on failure, because the socket connection and its url are static state
            // that would otherwise carry into the next test.
            IMConnect.disconnectSocket();
            SocketHolder.url = null;
            UserInfoCache.getInstance().clearUserInfo();
        }
    }

    @Test
    public void onTheServerStandInAGiftAManSendsHerShowsItsTipOnHerMainScreen() throws Exception {
        LeopardServer server = StandIn.use();
        JsonObject him = StandIn.post("/register/signUp", "sex=0&birthday=1990-3-3");
        User me = StandIn.signIn(1);
        // earlier tests' main screens, never destroyed, still hear the app's events (one on the messages tab clears the tip)
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object old : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            if (old instanceof MainActivity) {
                EventBus.getDefault().unregister(old);
            }
        }
        MainActivity main = openOnTheSocket(server, me);
        try {
            // he gives her the content's free gift
            StandIn.post("/gift/sendGift", "token=" + him.get("token").getAsString() + "&toUserId=" + me.getUserId() + "&giftId=1&giftCount=1");
            TextView tip = main.findViewById(R.id.tv_receive_gift_tips);
            // The tip only appears after the push arrives on the socket, so the looper runs until
            // it is shown.
            LocalApiServer.idleUntil(tip::isShown);
            Rect place = new Rect();
            assertTrue(tip.getGlobalVisibleRect(place) && !place.isEmpty());
            assertEquals("收到新礼物，快去消息里看看吧", tip.getText().toString());
        } finally {
            IMConnect.disconnectSocket();
            SocketHolder.url = null;
            UserInfoCache.getInstance().clearUserInfo();
        }
    }

    @Test
    public void onTheServerStandInPushesWithoutExtAreTakenAGiftKeptInHerMessagesAndNothingThrows() throws Exception {
        LeopardServer server = StandIn.use();
        JsonObject him = StandIn.post("/register/signUp", "sex=0&birthday=1990-3-3");
        User me = StandIn.signIn(1);
        openOnTheSocket(server, me);
        // what would end the app on a phone: an exception thrown out of the main thread's work
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler phone = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // A push of type 10009 from the registered man to her, with no ext field.
            server.push(me.getUserId(), "message", LeopardServer.map("msgId", "gift-no-ext",
                    "from", him.getAsJsonObject("userInfo").get("userId").getAsString(), "toUser", String.valueOf(me.getUserId()),
                    "type", "10009", "msg", "[礼物]", "nickname", "Yun", "cTime", System.currentTimeMillis(), "receiveMode", 1));
            // and a charm contest notice (50007) without ext
            server.push(me.getUserId(), "message", LeopardServer.map("msgId", "pk-no-ext", "from", "1000",
                    "toUser", String.valueOf(me.getUserId()), "type", "50007", "msg", "魅力PK", "cTime", System.currentTimeMillis(), "receiveMode", 1));
            // Once the gift is stored the push has been handled. settle is called before the
            // checks, so the work it waits out has finished before crashes is read.
            LocalApiServer.idleUntil(() -> MessageBeanDaoUtil.getMessageByMsgId("gift-no-ext") != null);
            StandIn.settle();
            assertNotNull(MessageBeanDaoUtil.getMessageByMsgId("gift-no-ext"));
            // The crash list is also the failure message, so a failure names the exceptions.
            assertTrue(String.valueOf(crashes), crashes.isEmpty());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(phone);
            IMConnect.disconnectSocket();
            SocketHolder.url = null;
            UserInfoCache.getInstance().clearUserInfo();
        }
    }

    /** The main screen as sign-in opens it, its push socket connected to the stand-in. */
    private static MainActivity openOnTheSocket(LeopardServer server, User me) throws Exception {
        // Builds the screen the way sign-in does. The url is set before connectSocket, so the
        // connection goes to this server.
        Bundle data = new Bundle();
        data.putInt("KEY_FROM", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("DATA", data)).setup().get();
        SocketHolder.url = server.imUrl();
        IMConnect.connectSocket();
        // Returns only once the server sees this user connected, so pushes sent after the call can
        // reach the screen.
        LocalApiServer.idleUntil(() -> server.isConnected(me.getUserId()));
        return main;
    }
}
