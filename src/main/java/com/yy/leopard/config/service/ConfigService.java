/*
 * Forces the message, notice and message-loop configurations to be parsed again, in that order,
 * each under its own class lock.
 */
package com.yy.leopard.config.service;

import com.yy.leopard.config.ConfigMessageUtil;
import com.yy.leopard.config.ConfigMsgLoopUtil;
import com.yy.leopard.config.ConfigNotifyUtil;

/** Reads every configuration file again. */
public class ConfigService {

    private ConfigService() {
    }

    public static void reloadData() {
        ConfigMessageUtil.reload();
        ConfigNotifyUtil.reload();
        ConfigMsgLoopUtil.reload();
    }
}
