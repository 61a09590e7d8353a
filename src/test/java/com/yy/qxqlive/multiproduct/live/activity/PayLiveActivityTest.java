/*
 * Robolectric tests of PayLiveActivity that call its web view's JavaScript bridge named "match"
 * directly, as the loaded page would. Each test builds the activity, replays the page start, calls
 * confirm or alert with a message and a callback, then drains the main looper so the one-button
 * dialog fragment can be found by its tag. Clicking the dialog's confirm button should load the
 * callback as a javascript: URL, which the web view shadow records as its last loaded URL.
 */
package com.yy.qxqlive.multiproduct.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.yy.qxqlive.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The live pay page: a confirm or alert that its own page asks for shows its text, and its button closes it and runs the page's callback. */
@RunWith(RobolectricTestRunner.class)
public class PayLiveActivityTest {

    /**
     * Runs once before any test builds the activity, so the property is already set when the
     * activity reads it.
     */
    @BeforeClass
    public static void closedServer() {
        System.setProperty("leopard.host", "http://127.0.0.1:9");
    }

    /**
     * Cleared afterwards so later test classes in the same JVM do not inherit the loopback host.
     */
    @AfterClass
    public static void openServer() {
        System.clearProperty("leopard.host");
    }

    @Test
    public void aConfirmFromThePageShowsItsDialogWhoseButtonRunsTheCallback() {
        PayLiveActivity page = Robolectric.buildActivity(PayLiveActivity.class).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(web);
        // Replays the page start on the client the activity installed, using the URL the shadow
        // last recorded.
        shadow.getWebViewClient().onPageStarted(web, shadow.getLastLoadedUrl(), null);
        ((PayLiveActivity.JsOpration) shadow.getJavascriptInterface("match")).confirm("订单已提交", "onOk()");
        // Runs the work the bridge call posted to the main thread; without it the dialog would not
        // be added yet.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment dialog = page.getSupportFragmentManager().findFragmentByTag("dialogContentOneButtonDialog");
        assertTrue(dialog != null && dialog.isAdded());
        assertEquals("订单已提交", ((TextView) dialog.getView().findViewById(R.id.tv_content)).getText().toString());
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        // For example, a callback of onOk() becomes the URL javascript:onOk().
        assertEquals("javascript:onOk()", shadow.getLastLoadedUrl());
    }

    @Test
    public void anAlertFromThePageShowsItsMessageAndItsButtonRunsTheCallback() {
        PayLiveActivity page = Robolectric.buildActivity(PayLiveActivity.class).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(web);
        shadow.getWebViewClient().onPageStarted(web, shadow.getLastLoadedUrl(), null);
        ((PayLiveActivity.JsOpration) shadow.getJavascriptInterface("match")).alert("余额不足", "onAlert()");
        shadowOf(Looper.getMainLooper()).idle();

        Fragment dialog = page.getSupportFragmentManager().findFragmentByTag("dialogContentOneButtonDialog");
        assertTrue(dialog != null && dialog.isAdded());
        assertEquals("余额不足", ((TextView) dialog.getView().findViewById(R.id.tv_content)).getText().toString());
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Unlike the confirm test, dismissal of the dialog is not asserted here.
        assertEquals("javascript:onAlert()", shadow.getLastLoadedUrl());
    }
}
