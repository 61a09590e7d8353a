/*
 * Answers one yes-or-no question from the WeChat id that ToolsUtil supplies.
 */
package com.yy.leopard.comutils;

import com.yy.leopard.bizutils.ToolsUtil;

/** Whether WeChat features can be offered. */
public class WechatConfigUtil {

    private WechatConfigUtil() {
    }

    /** Withdrawal to WeChat needs the app's WeChat id. */
    public static boolean isShowWechatWithdraw() {
        String id = ToolsUtil.getWeixinId();
        // A null id and an empty id both count as missing.
        return id != null && !id.isEmpty();
    }
}
