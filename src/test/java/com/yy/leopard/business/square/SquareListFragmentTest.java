/*
 * Robolectric tests of the square tab inside MainActivity. Every test starts MainActivity and
 * opens the square tab by clicking tv_home_tab1. It then either checks which activities the tab's
 * buttons start, or reaches the tab's list fragments through the ViewPager's SquareListTabAdapter
 * and waits on their RecyclerView rows. By default leopard.host points at a closed local port, so
 * requests fail. Tests that need data bring their own LocalApiServer replies or StandIn accounts,
 * and restore the property and the signed-in user in finally blocks. dropOpenRequests clears
 * whatever is still in flight.
 */
package com.yy.leopard.business.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.dynamic.PublishDynamicActivity;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.space.activity.VideoCentreActivity;
import com.yy.leopard.business.msg.notice.InteractionNoticeActivity;
import com.yy.leopard.business.square.adapter.SquareListTabAdapter;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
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
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The square tab's publish and notice buttons open their screens; a second tap at once is ignored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class SquareListFragmentTest {

    @BeforeClass
    public static void noServer() {
        // Set once before any test, so the app's requests go to a port with nothing listening;
        // clearSetting removes the property after the last test.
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
        // Idling after disposeAll runs callbacks that were already posted, so they land in this
        // test and not in the next one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen of the signed-in account, on the square tab. */
    private static MainActivity openSquareAsSignedIn() {
        Bundle data = new Bundle();
        // The intent carries a DATA bundle with KEY_FROM set to 1; the other tests start
        // MainActivity with no extras.
        data.putInt("KEY_FROM", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("DATA", data)).setup().get();
        main.findViewById(R.id.tv_home_tab1).performClick();
        return main;
    }

    private static void wait(int seconds) {
        // Advances the paused main looper's clock by whole seconds, running every task posted for
        // that span, delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void publishAndNoticesOpenFromTheSquareTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_home_tab1).performClick();
        // Two seconds let the tab's delayed start-up work run before any button is tapped.
        wait(2);
        // Each getNextStartedActivity call removes one recorded intent, so the empty loop drains
        // them until it returns null. The asserts below then see only intents started by the taps.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start opened itself
        }

        main.findViewById(R.id.iv_publish_act_dynamic).performClick();
        assertEquals(PublishDynamicActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Tapped right after the publish button, the notice button starts nothing. After wait(1)
        // the same tap goes through and starts InteractionNoticeActivity.
        main.findViewById(R.id.iv_notice).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        wait(1);
        main.findViewById(R.id.iv_notice).performClick();
        assertEquals(InteractionNoticeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theVideoCentreButtonOfAMansSquareTabOpensTheVideoCentre() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_home_tab1).performClick();
        wait(2);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start opened itself
        }

        // The video centre button is tapped on the plain default start, after the same drain, and
        // must start VideoCentreActivity.
        main.findViewById(R.id.iv_video_center).performClick();
        assertEquals(VideoCentreActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFurtherFeedPageDropsEveryDynamicThatLacksItsAuthor() throws Exception {
        LocalApiServer server = new LocalApiServer();
        // The page template takes lastDataTime and the dynamic list; hasNext is 1, so the list is
        // told another page exists.
        String page = "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"stickList\":[],\"officalList\":[],\"realList\":[],"
                + "\"firstReqTime\":9,\"lastDataTime\":%d,\"hasNext\":1,\"dynamicList\":[%s]}}";
        String author = "\"simpleUserInfo\":{\"userId\":5,\"nickName\":\"amy\",\"sex\":1}";
        try {
            server.use();
            // downRefresh answers the first load with one dynamic, "a", which carries a
            // simpleUserInfo author.
            server.replies.put("/square/downRefresh", String.format(page, 8, "{\"dynamicInfoView\":{\"id\":\"a\",\"userId\":5,\"content\":\"one\"," + author + "}}"));
            // upSlide answers the next page with three dynamics. "b" and "c" have no
            // simpleUserInfo and "d" has one, so after filtering the list should hold "a" and "d":
            // 1 + 1 = 2 rows.
            server.replies.put("/square/upSlide", String.format(page, 7, "{\"dynamicInfoView\":{\"id\":\"b\",\"userId\":6}},"
                    + "{\"dynamicInfoView\":{\"id\":\"c\",\"userId\":6}},{\"dynamicInfoView\":{\"id\":\"d\",\"userId\":5,\"content\":\"two\"," + author + "}}"));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.tv_home_tab1).performClick();
            ViewPager tabs = main.findViewById(R.id.vp_pager);
            // Page 0 of the tab adapter is the recommend list; its binding's RecyclerView and that
            // view's adapter hold the rows.
            RecyclerView list = ((SquareRecommendListFragment) ((SquareListTabAdapter) tabs.getAdapter()).getItem(0)).mBinding.recyclerView;
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
            LocalApiServer.idleUntil(() -> rows.getData().size() == 1);
            // scrolled to the end, the list asks for the next page
            list.scrollToPosition(rows.getItemCount() - 1);
            LocalApiServer.idleUntil(() -> rows.getData().size() > 1);
            // Asserting exactly 2, not just more than 1, shows that "b" and "c" were dropped and
            // not merely still on their way.
            assertEquals(2, rows.getData().size());
        } finally {
            // Stops the server and points leopard.host back at the closed port even when an
            // assertion fails, so later tests do not reach this server.
            server.stop();
            System.setProperty("leopard.host", "http://127.0.0.1:1");
        }
    }

    @Test
    public void onTheServerStandInAnOfficialDynamicInTheFeedShowsItsMentionsWithoutTheTags() throws Exception {
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1996-3-3");
        // official 1 on her profile makes her dynamic official, and its content wraps the mention
        // in AT tags.
        StandIn.use().account(her.getAsJsonObject("userInfo").get("userId").getAsLong()).profile.put("official", 1);
        StandIn.post("/dynamic/publishDynamic", "token=" + her.get("token").getAsString() + "&content=hi<AT>@leo</AT>&fileType=1");
        StandIn.signIn(0);
        try {
            MainActivity main = openSquareAsSignedIn();
            ViewPager tabs = main.findViewById(R.id.vp_pager);
            RecyclerView list = ((SquareRecommendListFragment) ((SquareListTabAdapter) tabs.getAdapter()).getItem(0)).mBinding.recyclerView;
            // The official badge showing inside the list means her row was bound. wait(1) then
            // lets the row settle before the title is read, which must show the mention without
            // the tags.
            LocalApiServer.idleUntil(() -> list.findViewById(R.id.iv_official) != null && list.findViewById(R.id.iv_official).isShown());
            wait(1);
            assertEquals("hi@leo", ((TextView) list.findViewById(R.id.tv_square_list_activitytitle)).getText().toString());
        } finally {
            UserInfoCache.getInstance().clearUserInfo();
            System.setProperty("leopard.host", "http://127.0.0.1:1");
        }
    }

    @Test
    public void onTheServerStandInAVipManCanChatFromTheFollowedList() throws Exception {
        JsonObject her = StandIn.post("/register/signUp", "sex=1&birthday=1996-3-3");
        StandIn.post("/dynamic/publishDynamic", "token=" + her.get("token").getAsString() + "&content=hi&fileType=1");
        User me = StandIn.signIn(0);
        // Account 0 follows her through StandIn before the screen opens, so the followed list has
        // a row to show.
        StandIn.post("/relationship/follow", "token=" + me.getToken() + "&followUserId=" + her.getAsJsonObject("userInfo").get("userId").getAsString());
        try {
            MainActivity main = openSquareAsSignedIn();
            wait(2);
            // vipBuyTimes is static state, set to 1 only after the screen has opened; the finally
            // block puts it back to 0 so other tests see the default.
            Constant.vipBuyTimes = 1;
            ViewPager tabs = main.findViewById(R.id.vp_pager);
            // Page 1 of the tab adapter is the followed list, a SquareAttentionListFragment. The
            // wait ends once a row's fl_action view exists, and the assert then needs it to be
            // shown as well.
            tabs.setCurrentItem(1);
            RecyclerView list = ((SquareAttentionListFragment) ((SquareListTabAdapter) tabs.getAdapter()).getItem(1)).mBinding.recyclerView;
            LocalApiServer.idleUntil(() -> list.findViewById(R.id.fl_action) != null);
            assertTrue(list.findViewById(R.id.fl_action).isShown());
        } finally {
            Constant.vipBuyTimes = 0;
            UserInfoCache.getInstance().clearUserInfo();
            System.setProperty("leopard.host", "http://127.0.0.1:1");
        }
    }
}
