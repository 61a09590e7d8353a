/*
 * Parses one props file into a map of sections to key-value maps on first use and caches it
 * statically.
 */
package com.yy.leopard.config;

import java.util.Map;

/** The messages shown in turn (props/ConfigMsgLoop.props). */
public final class ConfigMsgLoopUtil {
    private static Map<String, Map<String, Object>> baseMap;

    private ConfigMsgLoopUtil() {
    }

    public static synchronized Map<String, Map<String, Object>> get() {
        // get and reload are static synchronized, so they never run at the same time.
        if (baseMap == null) {
            reload();
        }
        return baseMap;
    }

    public static synchronized void reload() {
        baseMap = PropsParserUtils.parse(SettingUtils.read("props/ConfigMsgLoop.props"));
    }
}
