/*
 * Drives the points screen under Robolectric against one LocalApiServer, which is started for the
 * class and pointed to before each test. open() seeds the integral-detail reply, builds the
 * activity and waits until both withdrawal gears are laid out. tapGear() clicks a gear's card and
 * drains the main looper, so the assertions can see any toast or started intent. The tests then
 * check the refusals, the intent and bundle handed to AliMarkActivity, the back button, the
 * history list's size and its failed-page retry, and the Alipay screen's fields.
 */
package com.yy.leopard.business.space.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.http.LocalApiServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A withdrawal gear needs enough money and a withdrawal left this week; then it goes on to the Alipay screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class PointActivityTest {
    /**
     * One server serves every test in the class; each test puts the replies it needs into it
     * before building a screen.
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
        // Runs before each test builds its activity, so the requests a screen sends on setup go to
        // this server.
        server.use();
    }

    /** Opens the points screen with 50 yuan to withdraw, the given withdrawals left, and gears of 10 and 100 yuan. */
    private static PointActivity open(int remainWeekTimes) throws Exception {
        // The reply offers 50 yuan against gears of 10 and 100, so gear 0 is within the money and
        // gear 1 above it; remainWeekTimes is spliced into the JSON as a bare number.
        server.replies.put("/integral/newIntegralDetail", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,"
                + "\"realAuthStatus\":1,\"isAliRealAuth\":1,\"withdrawList\":[{\"id\":1,\"money\":10,\"integral\":1000},"
                + "{\"id\":2,\"money\":100,\"integral\":10000}],\"integralDetailView\":{\"nowIntegralNum\":5000,"
                + "\"currentWithdrawMoney\":50,\"remainWeekTimes\":" + remainWeekTimes + ",\"wechatWithdraw\":\"0\","
                + "\"withdrawExplain\":\"rules\",\"maxAmountHint\":\"max\",\"aliAcc\":\"a@b.c\"}}}");
        PointActivity screen = Robolectric.buildActivity(PointActivity.class).setup().get();
        RecyclerView gears = screen.findViewById(R.id.rv_cash_gear);
        // The gears arrive after a reply, so the helper waits until both rows are children of the
        // list; without this, getChildAt in tapGear could find no row at the position.
        LocalApiServer.idleUntil(() -> gears.getChildCount() == 2);
        return screen;
    }

    private static void tapGear(PointActivity screen, int position) {
        RecyclerView gears = screen.findViewById(R.id.rv_cash_gear);
        View gear = gears.getChildAt(position).findViewById(R.id.bg);
        // the gear's whole card is what a user taps
        assertTrue(gear.getWidth() > 0 && gear.getHeight() > 0);
        gear.performClick();
        // Drains the main-thread work the click queued, so its toast or startActivity is recorded
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aGearAboveTheMoneyIsRefusedAndOneWithinGoesToAlipay() throws Exception {
        PointActivity screen = open(2);
        // Gear 1 asks for 100 against the 50 available, so the screen must toast and start
        // nothing.
        tapGear(screen, 1);
        assertTrue(ShadowToast.showedToast("您的积分不足，攒够后再来吧"));
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Gear 0 asks for 10, within the 50, with two withdrawals left, so it starts
        // AliMarkActivity with the gear's money and id in the DATA bundle.
        tapGear(screen, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AliMarkActivity.class.getName(), next.getComponent().getClassName());
        Bundle data = next.getBundleExtra("DATA");
        assertEquals(10f, data.getFloat(AliMarkActivity.MONEY), 0f);
        assertEquals(1, data.getInt(AliMarkActivity.WITHDRAW_ID));
    }

    @Test
    public void noWithdrawalLeftThisWeekStopsIt() throws Exception {
        // With no withdrawals left, even the 10 yuan gear, which the money would allow, is refused
        // with the weekly-limit toast.
        PointActivity screen = open(0);
        tapGear(screen, 0);
        assertTrue(ShadowToast.showedToast("本周提现次数已达上限"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theTitleBarsBackButtonLeaves() throws Exception {
        PointActivity screen = open(2);
        screen.findViewById(R.id.navi_left_btn).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theHistoryLinkOpensAWithdrawalListThatFillsThePage() throws Exception {
        PointActivity screen = open(2);
        screen.findViewById(R.id.tv_history).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WithdrawCashHistoryActivity.class.getName(), next.getComponent().getClassName());
        // The history screen is built from the intent the link started, so it gets whatever extras
        // the points screen put in.
        WithdrawCashHistoryActivity history = Robolectric.buildActivity(WithdrawCashHistoryActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        float dp = history.getResources().getDisplayMetrics().density;
        // Converting to dp keeps the 300 dp bound the same at any density; the message carries the
        // measured height if it fails.
        assertTrue("list height " + list.getHeight() / dp + "dp", list.getHeight() / dp > 300);
    }

    @Test
    public void aHistoryPageThatFailedIsAskedForAgain() throws Exception {
        String path = "/integral/integralWithdrawList";
        String row = "{\"withdrawWay\":\"支付宝\",\"withdrawTime\":\"2024-01-01\",\"withdrawNum\":\"10\",\"withdrawStatus\":\"1\"}";
        // Twenty rows with isHasNext set make a full first page, so scrolling to position 20 asks
        // for the next one.
        String page = "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0,\"isHasNext\":\"1\","
                + "\"integralWithdrawViewList\":[" + String.join(",", java.util.Collections.nCopies(20, row)) + "]}}";
        server.replies.put(path, page);
        WithdrawCashHistoryActivity history = Robolectric.buildActivity(WithdrawCashHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        LocalApiServer.idleUntil(() -> list.getChildCount() > 0);
        // the second page fails when the user scrolls to it
        server.replies.remove(path);
        // With the reply removed, the next-page request fails; the wait is for the adapter's
        // load-more fail view to be shown.
        list.scrollToPosition(20);
        LocalApiServer.idleUntil(() -> list.findViewById(R.id.load_more_load_fail_view) != null
                && list.findViewById(R.id.load_more_load_fail_view).isShown());
        // The failed request carried page=1, the page the retry must ask for again.
        assertTrue(server.seen.get(path).contains("&page=1&"));

        server.replies.put(path, page);
        // Clearing what was seen for the path means the wait below can only be met by the retry,
        // not by the failed request.
        server.seen.remove(path);
        list.findViewById(R.id.load_more_load_fail_view).performClick();
        LocalApiServer.idleUntil(() -> server.seen.containsKey(path));
        // The retry must repeat page=1 rather than move on; on failure the message prints the
        // request that was sent.
        assertTrue(server.seen.get(path), server.seen.get(path).contains("&page=1&"));
    }

    @Test
    public void theAlipayScreenHasAWithdrawButtonToTap() throws Exception {
        PointActivity screen = open(2);
        tapGear(screen, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Built from the intent the gear 0 tap started, so the screen has the 10 yuan gear's data.
        AliMarkActivity ali = Robolectric.buildActivity(AliMarkActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView mark = ali.findViewById(R.id.btn_mark);
        assertEquals("申请提现", mark.getText().toString());
        assertTrue(mark.getWidth() > 0 && mark.getHeight() > 0);
        // the account field says what goes in it and is wide enough to type it
        android.widget.EditText account = ali.findViewById(R.id.et_id);
        assertEquals("支付宝账号", account.getHint().toString());
        assertTrue(account.getWidth() > ali.getWindow().getDecorView().getWidth() / 2);
    }
}
