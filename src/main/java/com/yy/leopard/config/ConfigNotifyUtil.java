/*
 * Looks up a notice type's settings by id: the parsed ConfigNotify props are cached for the class,
 * the NotifyType section maps each id to a JSON string, and fastjson turns that string into a
 * ConfigNotify_notifyType.
 */
package com.yy.leopard.config;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.config.model.ConfigNotify_notifyType;

import java.util.Map;

/** How each system notice type shows (props/ConfigNotify.props, section NotifyType). */
public final class ConfigNotifyUtil {
    private static final String SECTION = "NotifyType";
    private static Map<String, Map<String, Object>> baseMap;

    private ConfigNotifyUtil() {
    }

    /** The configuration of notice type id; an empty one for an unknown id. */
    public static synchronized ConfigNotify_notifyType notifyType(String id) {
        // If the cache lacks the section, every call parses the file again.
        if (baseMap == null || baseMap.get(SECTION) == null) {
            reload();
        }
        try {
            Map<String, Object> section = baseMap == null ? null : baseMap.get(SECTION);
            Object json = section == null || id == null ? null : section.get(id);
            if (json != null) {
                // The cast expects each value to be a string; any other type throws
                // ClassCastException, and fastjson parse errors are runtime exceptions too, so the
                // catch below handles both.
                ConfigNotify_notifyType type = JSON.parseObject((String) json, ConfigNotify_notifyType.class);
                if (type != null) {
                    return type;
                }
            }
        } catch (RuntimeException e) {
            // The failure is logged and the lookup falls through to the empty default, so callers
            // always get a non-null object.
            LogUtil.error("ConfigNotifyUtil", "bad config of " + id + ": " + e);
        }
        // Every field of this default is null or 0.
        return new ConfigNotify_notifyType();
    }

    public static synchronized void reload() {
        baseMap = PropsParserUtils.parse(SettingUtils.read("props/ConfigNotify.props"));
    }
}
