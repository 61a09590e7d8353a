// Stands in for the Alipay SDK's PayTask (not served): no payment is made; every order answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The order-payment call of the Alipay SDK. This stand-in pays nothing: {@link #payV2} answers at
 * once with resultStatus 6001 (the user left without paying), unless a test has set the answer for
 * the next call through {@link #setNextResultForTest}.
 */
public class PayTask {

    private static volatile Map<String, String> nextResultForTest;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Sets the answer of the next payV2 call only (tests' use; nothing in the app calls it). */
    public static void setNextResultForTest(Map<String, String> result) {
        nextResultForTest = result;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> forTest = nextResultForTest;
        nextResultForTest = null;
        if (forTest != null) {
            return forTest;
        }
        // Answers 6001 at once without opening any payment page; the real payV2 blocks until the
        // user finishes in Alipay.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "未支付");
        return result;
    }
}
