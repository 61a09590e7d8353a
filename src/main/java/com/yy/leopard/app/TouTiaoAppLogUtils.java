/*
 * Sends two conversion events through UmsAgentApiManager, each as a map of string parameters.
 * setUserId must run before reportPurchase for the purchase event to carry the user; logRegister
 * sends no user id at all.
 */
package com.yy.leopard.app;

import com.yy.leopard.analytics.UmsAgentApiManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Conversion events for the advertising partner's attribution (registration, purchases). Without
 * the partner's SDK they are recorded as analytics events of our own log host.
 */
public class TouTiaoAppLogUtils {
    private static String userId = "";

    private TouTiaoAppLogUtils() {
    }

    public static void setUserId(String uid) {
        // Null is stored as "", so getUserId and the purchase event never carry null.
        userId = uid == null ? "" : uid;
    }

    public static String getUserId() {
        return userId;
    }

    /** A registration by method (e.g. "mobile"), succeeded or not. */
    public static void logRegister(String method, boolean success) {
        Map<String, String> params = new HashMap<>();
        params.put("method", method);
        // Flags are sent as "1" or "0" text, since every parameter is a string.
        params.put("success", success ? "1" : "0");
        UmsAgentApiManager.sendEventParams("adRegister", params);
    }

    /** A purchase of amount units of currency. */
    public static void reportPurchase(String currency, int amount) {
        Map<String, String> params = new HashMap<>();
        params.put("currency", currency);
        params.put("amount", String.valueOf(amount));
        params.put("userId", userId);
        UmsAgentApiManager.sendEventParams("adPurchase", params);
    }
}
