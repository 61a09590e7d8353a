/*
 * Robolectric tests that follow the member pages into PayInterceptH5Activity. They check that the
 * VIP and diamond buttons start it, that it loads a page and registers the "match" JS bridge, and
 * that bridge calls for an Alipay order or a confirm dialog have their effect. All requests go to
 * a closed local port for the whole class. After each test the pending requests are cancelled and
 * the main looper is idled for a while.
 */
package com.yy.leopard.business.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.yy.leopard.R;
import com.yy.leopard.business.setting.MemberInfoActivity;
import com.yy.leopard.business.setting.MemberInfoManActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member pages and the pay page they open: the VIP and diamond buttons open the pay page with
 * their source, the page loads its web page with the JS bridge, and an order the page hands to
 * Alipay comes back unpaid (the billing stand-in), so the page says the payment failed.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPagesTest {

    /** The screen's requests fail at once against a closed local port; their replies are let in before the next test. */
    @org.junit.BeforeClass
    public static void closedServer() {
        // Port 9 on the loopback address is set before any screen is built, so every request this
        // class makes goes there.
        System.setProperty("leopard.host", "http://127.0.0.1:9");
    }

    @org.junit.AfterClass
    public static void openServer() {
        // The property is cleared so later test classes use the normal host.
        System.clearProperty("leopard.host");
    }


    @org.junit.After
    public void letRepliesIn() throws InterruptedException {
        // requests still retrying are cancelled, so that none answers into the next test
        com.yy.leopard.http.HttpApiManger.getInstance().disposeAll();
        // 25 × 20 ms gives about half a second of idling, so replies already posted are handled
        // inside this test.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
    }


    /**
     * Builds the page, clicks the button and returns the Intent the click started, or null if it
     * started none.
     */
    private static Intent clickOn(Class<? extends Activity> page, int button) {
        Activity activity = Robolectric.buildActivity(page).setup().get();
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void memberPagesOpenThePayPage() {
        Intent vip = clickOn(MemberInfoActivity.class, R.id.tv_pay_vip);
        assertEquals(PayInterceptH5Activity.class.getName(), vip.getComponent().getClassName());
        // The -1 default makes a missing KEY_FROM extra fail this check.
        assertEquals(3, vip.getIntExtra("KEY_FROM", -1));

        Intent diamond = clickOn(MemberInfoManActivity.class, R.id.tv_pay_diamond);
        assertEquals(PayInterceptH5Activity.class.getName(), diamond.getComponent().getClassName());
    }

    @Test
    public void anOrderFromThePageReachesAlipayAndComesBackUnpaid() throws Exception {
        Intent vip = clickOn(MemberInfoActivity.class, R.id.tv_open_vip);
        // The page is built from the Intent the member page started, so it gets the same extras.
        PayInterceptH5Activity page = Robolectric.buildActivity(PayInterceptH5Activity.class, vip).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertFalse(shadowOf(web).getLastLoadedUrl().isEmpty());
        Object bridge = shadowOf(web).getJavascriptInterface("match");
        assertNotNull(bridge);

        ((PayInterceptH5Activity.JsOpration) bridge).choosePay("{\"status\":1,\"result\":\"app_id=1&biz_content={}\"}");
        // The wait is at most 300 × 10 ms = 3 s for the failure toast.
        for (int i = 0; i < 300 && !ShadowToast.showedToast("支付失败"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ShadowToast.showedToast("支付失败"));
        // A failed payment leaves the pay page open.
        assertTrue(!page.isFinishing());
    }

    @Test
    public void aConfirmFromThePageShowsItsDialog() {
        Intent vip = clickOn(MemberInfoActivity.class, R.id.tv_open_vip);
        PayInterceptH5Activity page = Robolectric.buildActivity(PayInterceptH5Activity.class, vip).setup().get();
        Object bridge = shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("match");
        ((PayInterceptH5Activity.JsOpration) bridge).confirm("订单已提交", "onOk()");
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment dialog = page.getSupportFragmentManager().findFragmentByTag("ContentOneButtonDialog");
        assertNotNull(dialog);
        assertTrue(dialog.isAdded());
    }

    @Test
    public void theConfirmDialogsButtonClosesItAndRunsThePagesCallback() {
        Intent vip = clickOn(MemberInfoActivity.class, R.id.tv_open_vip);
        PayInterceptH5Activity page = Robolectric.buildActivity(PayInterceptH5Activity.class, vip).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        ((PayInterceptH5Activity.JsOpration) shadowOf(web).getJavascriptInterface("match")).confirm("订单已提交", "onOk()");
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment dialog = page.getSupportFragmentManager().findFragmentByTag("ContentOneButtonDialog");
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        // Pressing the button dismisses the dialog and loads the callback as a "javascript:" URL.
        assertEquals("javascript:onOk()", shadowOf(web).getLastLoadedUrl());
    }
}
