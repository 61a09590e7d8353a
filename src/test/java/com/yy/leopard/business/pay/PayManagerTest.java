/*
 * Robolectric tests of PayManager's three payment routes: Alipay, WeChat and the card (EcoPay)
 * order. The Alipay PayTask and EcoPayLauncher answer unpaid unless a test sets their next result.
 * Alipay results come back from a payment thread as one SDK_PAY_FLAG message to the handler made
 * in setUp. The WeChat and card outcomes are read from the latest toast after the main looper is
 * drained.
 */
package com.yy.leopard.business.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.yy.util.util.YYKit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import channel.ChannelConfig;
import ecopay.EcoPayLauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The payment channels of PayManager against the billing stand-ins, which answer unpaid unless the
 * test sets otherwise: Alipay's result code check and its report to the pay page's handler, the
 * WeChat order checks, and the card order's parameters and result texts.
 */
@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    private Activity activity;
    /**
     * Receives copies of the messages the handler gets, in the order they arrive.
     */
    private final List<Message> messages = new ArrayList<>();
    private Handler handler;

    @Before
    public void setUp() {
        YYKit.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The message is copied because the looper recycles the original once
                // handleMessage returns.
                messages.add(Message.obtain(msg));
            }
        };
    }

    /** Runs the main looper until a message came from the payment thread or two seconds passed. */
    private void awaitMessage() throws InterruptedException {
        // The loop gives at most 200 × 10 ms = 2 s and stops at the first message. Idling the
        // looper on every round is what delivers messages posted from the payment thread.
        for (int i = 0; i < 200 && messages.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String latestToast() {
        // Toasts are posted to the main thread, so the looper is drained before the latest text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void onlyResultStatus9000CountsAsPaid() {
        // Only the PAY_SUCCESS status counts as paid. A map without resultStatus and a null map
        // both give false.
        assertTrue(PayManager.getPayCode(Collections.singletonMap("resultStatus", PayManager.PAY_SUCCESS)));
        assertFalse(PayManager.getPayCode(Collections.singletonMap("resultStatus", PayManager.PAY_CANCLE)));
        assertFalse(PayManager.getPayCode(Collections.singletonMap("resultStatus", PayManager.PAY_ING)));
        assertFalse(PayManager.getPayCode(Collections.singletonMap("memo", "9000")));
        assertFalse(PayManager.getPayCode(null));
    }

    @Test
    public void payResultReadsTheThreeKeys() {
        Map<String, String> raw = new HashMap<>();
        raw.put("resultStatus", "6001");
        raw.put("result", "r");
        raw.put("memo", "m");
        PayManager.PayResult result = new PayManager.PayResult(raw);
        assertEquals("6001", result.getResultStatus());
        assertEquals("r", result.getResult());
        assertEquals("m", result.getMemo());
        // A null map gives a null status rather than an exception.
        assertNull(new PayManager.PayResult(null).getResultStatus());
    }

    @Test
    public void alipayOrderComesBackUnpaid() throws Exception {
        PayManager.payV2(activity, handler, "app_id=1&biz_content={}");
        awaitMessage();
        assertEquals(1, messages.size());
        assertEquals(PayManager.SDK_PAY_FLAG, messages.get(0).what);
        // With no result set, the payment thread reports false to the handler.
        assertEquals(Boolean.FALSE, messages.get(0).obj);
    }

    @Test
    public void alipayOrderPaidOnlyWhenTheTestSaysSo() throws Exception {
        // The result set here is used by the next payment call only.
        PayTask.setNextResultForTest(Collections.singletonMap("resultStatus", "9000"));
        PayManager.pay(activity, handler, "app_id=1");
        awaitMessage();
        assertEquals(Boolean.TRUE, messages.get(0).obj);
    }

    @Test
    public void alipayWithoutOrderReportsNothing() throws Exception {
        // With no order there is no message to wait for, so the test idles once after a fixed 100
        // ms.
        PayManager.payV2(activity, handler, null);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(messages.isEmpty());
    }

    @Test
    public void wechatWithoutOrderOrApiStopsWithAToast() {
        // An empty order with a null API stops at the check, before anything is sent.
        PayManager.payByWX("", null);
        assertEquals("订单初始化失败,请重试!", latestToast());
    }

    @Test
    public void wechatOrderKeepsItsAppIdBeforeSending() throws Exception {
        JSONObject order = new JSONObject();
        order.put("appid", "wx-order-app");
        order.put("partnerid", "p");
        order.put("prepayid", "pre");
        order.put("noncestr", "n");
        order.put("timestamp", "1");
        order.put("package", "Sign=WXPay");
        order.put("sign", "s");
        PayManager.payByWX(order.toString(), com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(activity, "wx-app"));
        // The appid written to ChannelConfig comes from the order, not from the "wx-app" the API
        // was created with.
        assertEquals("wx-order-app", ChannelConfig.appId);
    }

    @Test
    public void wechatErrorAnswerShowsItsMessage() throws Exception {
        JSONObject answer = new JSONObject();
        answer.put("retcode", -1);
        answer.put("retmsg", "签名错误");
        PayManager.payByWX(answer.toString(), com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(activity, "wx-app"));
        // An answer with retcode -1 shows "返回错误" followed by its retmsg.
        assertEquals("返回错误签名错误", latestToast());
    }

    @Test
    public void cardOrderComesBackUnpaid() throws Exception {
        JSONObject order = new JSONObject();
        order.put("RetCode", "0000");
        order.put("RetMsg", "ok");
        order.put("OrderId", "42");
        PayManager.payByEco(activity, handler, order.toString());
        // With no result set, the launcher answers unpaid and the page shows the failure text.
        assertEquals("支付失败", latestToast());
    }

    @Test
    public void cardResultTexts() throws Exception {
        String order = "{\"OrderId\":\"1\"}";
        // Each set result applies to one payByEco. A 0000 code with Status 02 means paid, another
        // code shows its respDesc, and 0000 without a Status shows the bad-data text.
        EcoPayLauncher.setNextResultForTest("{\"respCode\":\"0000\",\"Status\":\"02\"}");
        PayManager.payByEco(activity, handler, order);
        assertEquals("支付成功", latestToast());

        EcoPayLauncher.setNextResultForTest("{\"respCode\":\"1001\",\"respDesc\":\"余额不足\"}");
        PayManager.payByEco(activity, handler, order);
        assertEquals("余额不足", latestToast());

        EcoPayLauncher.setNextResultForTest("{\"respCode\":\"0000\"}");
        PayManager.payByEco(activity, handler, order);
        assertEquals("返回数据有误！", latestToast());

        // An error reported with a code shows the form-error text with that code filled in.
        EcoPayLauncher.setNextErrorForTest("E002", "卡号有误");
        PayManager.payByEco(activity, handler, order);
        assertEquals("错误码：E002，信息填写错误，请修改后再次填写", latestToast());
    }
}
