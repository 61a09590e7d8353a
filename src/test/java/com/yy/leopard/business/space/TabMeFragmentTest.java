/*
 * Tests the Me tab fragment against canned server replies, covering the man's and the woman's
 * lists, a user who has bought VIP, the red dot the server names, and where each tap leads. setUp
 * resets the shared tap guard, caches a male user and sets a profile reply with 120 diamonds.
 * openTab hosts the fragment and treats "120" in tv_diamond as the sign that the reply has been
 * bound. rows, entries and tapEntry read the RecyclerView only after forcing a tall layout.
 * tapHeader moves the clock forward before each click. Each test changes the sex or vipBuyTimes,
 * and tearDown restores them.
 */
package com.yy.leopard.business.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.setting.SettingActivity;
import com.yy.leopard.business.space.activity.ManTaskCenterActivity;
import com.yy.leopard.business.space.activity.MyCertificationActivity;
import com.yy.leopard.business.space.activity.WelfareActivity;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.LocalApiServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Me tab lists the user's entries under a header with the server's profile, and each tap opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class TabMeFragmentTest {
    /**
     * One server for the class, so each test only sets the replies it needs.
     */
    private static LocalApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalApiServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        server.use();
        // the last accepted tap of an earlier test, taken on that test's clock, would drop this test's taps
        org.robolectric.util.ReflectionHelpers.setStaticField(com.yy.leopard.bizutils.ToolsUtil.class, "lastClickTime", 0L);
        User me = new User();
        me.setUserId(9001);
        me.setSex(0);
        me.setAge(30);
        me.setNickName("Leo");
        me.setUserIcon("");
        me.setIconStatus(1);
        me.setUserStatus("1");
        UserInfoCache.getInstance().saveUserInfo(me);
        // myDiamond 120 is the value openTab waits for, which proves this reply, not cached data,
        // reached the header.
        server.replies.put("/zone/userCenter", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"userId\":9001,"
                + "\"nickname\":\"Leo\",\"sex\":0,\"age\":30,\"userIconUrl\":\"\",\"userIconStatus\":1,\"myDiamond\":120}}");
    }

    @After
    public void tearDown() {
        HttpApiManger.getInstance().disposeAll();
        shadowOf(Looper.getMainLooper()).idle();
        // vipBuyTimes is static and one test sets it to 1, so it is reset here or later tests
        // would get the VIP list.
        Constant.vipBuyTimes = 0;
        UserInfoCache.getInstance().clearUserInfo();
    }

    /** Shows the tab as the main screen's third page and waits for the server's profile in its header. */
    private static FragmentActivity openTab() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be looked up right after this
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TabMeFragment()).commitNow();
        // The diamond text only reads "120" once the userCenter reply has been applied; until then
        // the loop keeps idling.
        LocalApiServer.idleUntil(() -> host.findViewById(R.id.tv_diamond) != null
                && "120".equals(((TextView) host.findViewById(R.id.tv_diamond)).getText().toString()));
        return host;
    }

    /** The entries' rows (after the header), all laid out. */
    private static List<View> rows(FragmentActivity host) {
        // The list is measured and laid out at exact sizes because
        // findViewHolderForAdapterPosition returns null for positions that have no laid-out
        // holder; 6000 px of height leaves room for every row.
        RecyclerView list = host.findViewById(R.id.recycler_view);
        // room for every row
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        List<View> rows = new ArrayList<>();
        // Position 0 is the header, so the loop starts at 1 and list index i holds adapter
        // position i + 1.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    private static List<String> entries(FragmentActivity host) {
        List<String> names = new ArrayList<>();
        for (View row : rows(host)) {
            names.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    private static boolean dotShown(View row) {
        return row.findViewById(R.id.dot_notify).getVisibility() == View.VISIBLE;
    }

    private static String tapEntry(FragmentActivity host, String name, int view) {
        // indexOf gives the first row with that title, so the empty title reaches the banner; a
        // missing name gives -1 and the get below throws.
        int position = entries(host).indexOf(name);
        rows(host).get(position).findViewById(view).performClick();
        // getNextStartedActivity takes the intent off the queue, so each tap reads only the screen
        // it opened.
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    private static String tapHeader(FragmentActivity host, int id) {
        // taps closer together than half a second are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.findViewById(id).performClick();
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aManSeesHisEntriesAndTheServersProfileAndEachTapOpensItsScreen() throws Exception {
        FragmentActivity host = openTab();
        assertEquals("Leo", ((TextView) host.findViewById(R.id.tv_nickname)).getText().toString());
        // the first view shows the name, the age and the counts
        View list = host.findViewById(R.id.recycler_view);
        // Each view must be visible, have height, and have its bottom (window y plus height)
        // inside the list's height, meaning it sits in the first screenful.
        for (int id : new int[]{R.id.tv_nickname, R.id.tv_age, R.id.layout_fans}) {
            View view = host.findViewById(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(view.isShown() && view.getHeight() > 0 && at[1] + view.getHeight() <= list.getHeight());
        }
        // first the member banner, which has no title
        assertEquals(List.of("", "话费免费拿", "关注的人", "认证中心", "营业资质", "设置"), entries(host));
        // The banner is tapped on its root because it has no view_top row.
        assertEquals(CommonWebViewActivity.class.getName(), tapEntry(host, "", R.id.root));

        assertEquals(SettingActivity.class.getName(), tapEntry(host, "设置", R.id.view_top));
        assertEquals(MyCertificationActivity.class.getName(), tapEntry(host, "认证中心", R.id.view_top));
        // The header taps go through tapHeader because each one follows a tap the guard may still
        // remember.
        assertEquals(MySpaceActivity.class.getName(), tapHeader(host, R.id.layout_profile));
        assertEquals(WelfareActivity.class.getName(), tapHeader(host, R.id.welfare_layout));
    }

    @Test
    public void aManWhoBoughtVipGetsTheTaskCentreFirst() throws Exception {
        // Makes this user count as having bought VIP once, which changes the list.
        Constant.vipBuyTimes = 1;
        // A points reply for this list, whose first entry is asserted only through where it leads.
        server.replies.put("/integral/newIntegralDetail", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,"
                + "\"integralDetailView\":{\"nowIntegralNum\":0}}}");
        FragmentActivity host = openTab();
        List<String> names = entries(host);
        // subList(1, ...) skips the first entry, whose title is not asserted; it is tapped through
        // names.get(0) and must open the task centre.
        assertEquals(List.of("谁看过我", "守护", "座驾", "我的装扮", "", "认证中心", "喜欢我的人", "帮助反馈", "营业资质", "设置"),
                names.subList(1, names.size()));
        assertEquals(ManTaskCenterActivity.class.getName(), tapEntry(host, names.get(0), R.id.view_top));
        assertEquals(MySpaceActivity.class.getName(), tapEntry(host, "守护", R.id.view_top));
    }

    @Test
    public void aWomanSeesHerEntriesWithTheServersRedDotOnTheEntryItNames() throws Exception {
        User me = UserInfoCache.getInstance().getUserInfo();
        me.setSex(1);
        // The server profile is switched to sex 1 as well, so the cached user and the reply agree.
        server.replies.put("/zone/userCenter", server.replies.get("/zone/userCenter").replace("\"sex\":0", "\"sex\":1"));
        // The red list names "visitors" with 2 and an unknown tag with 5; the loop below expects a
        // dot only on the first row, so the unknown tag lights nothing.
        server.replies.put("/task/getTagRedList", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,"
                + "\"tagList\":[{\"tag\":\"visitors\",\"redCount\":2},{\"tag\":\"nowhere\",\"redCount\":5}]}}");
        server.replies.put("/integral/withdramHistory", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"recordResponseList\":[]}}");
        server.replies.put("/task/myTaskStatus", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"sumNotCompleteNum\":0}}");
        FragmentActivity host = openTab();
        List<String> names = entries(host);
        assertEquals(List.of("谁看过我", "守护", "邀请有礼", "座驾", "我的装扮", "认证中心", "喜欢我的人", "缘分小客服", "营业资质", "设置"), names);

        // The red list comes back after the profile, so the test waits for the first dot before
        // checking every row.
        LocalApiServer.idleUntil(() -> dotShown(rows(host).get(0)));
        List<View> rows = rows(host);
        for (int i = 0; i < names.size(); i++) {
            // The entry name is the failure message; the expected value is true only at index 0.
            assertEquals(names.get(i), i == 0, dotShown(rows.get(i)));
        }
        // Waits until both remaining requests have been sent before the test ends.
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/task/myTaskStatus") && server.seen.containsKey("/integral/withdramHistory"));
    }

    @Test
    public void aWomansHeaderOpensHerDiamondsPointsAndSettings() throws Exception {
        UserInfoCache.getInstance().getUserInfo().setSex(1);
        server.replies.put("/zone/userCenter", server.replies.get("/zone/userCenter").replace("\"sex\":0", "\"sex\":1"));
        FragmentActivity host = openTab();
        // Each header view must be shown and have height before it is tapped.
        for (int id : new int[]{R.id.view_chongzhi, R.id.view_shouyi, R.id.layout_settings}) {
            assertTrue(host.findViewById(id).isShown() && host.findViewById(id).getHeight() > 0);
        }
        assertEquals(PayInterceptH5Activity.class.getName(), tapHeader(host, R.id.view_chongzhi));
        assertEquals(CommonWebViewActivity.class.getName(), tapHeader(host, R.id.view_shouyi));
        assertEquals(SettingActivity.class.getName(), tapHeader(host, R.id.layout_settings));
    }
}
