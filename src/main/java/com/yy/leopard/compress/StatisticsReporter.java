/*
 * Sends one analytics event about a video send, with the original and compressed sizes and a
 * message, all as strings.
 */
package com.yy.leopard.compress;

import com.yy.leopard.analytics.UmsAgentApiManager;

import java.util.HashMap;
import java.util.Map;

/** How videos were sent: sizes before and after compression (0 when it was skipped). */
public class StatisticsReporter {

    private StatisticsReporter() {
    }

    public static void report(long originalSize, long compressedSize, String message) {
        Map<String, String> params = new HashMap<>();
        params.put("originalSize", String.valueOf(originalSize));
        params.put("compressedSize", String.valueOf(compressedSize));
        // A null message is sent as an empty string, so all three keys are always present.
        params.put("message", message == null ? "" : message);
        UmsAgentApiManager.sendEventParams("xqVideoCompress", params);
    }
}
