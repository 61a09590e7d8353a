/*
 * Each getter reads ShareUtil preferences on every call and each setter writes straight through;
 * the class keeps no copy of its own.
 */
package com.yy.qxqlive.multiproduct.live.util;

import com.yy.leopard.bizutils.ShareUtil;

/**
 * Room settings the server hands out on entry: the wording of the "add friend" button and the
 * consumption type of going on the mic. Kept in preferences so later rooms start with the last
 * values.
 */
public class LiveSettingUtil {
    /**
     * The keys are fixed; changing one loses the value saved under the old key.
     */
    private static final String KEY_CONFIG_STRING = "live_setting_config_string";
    private static final String KEY_EXPENDITURE = "live_setting_expenditure";
    private static final String DEFAULT_CONFIG_STRING = "加好友";
    private static final LiveSettingUtil INSTANCE = new LiveSettingUtil();

    public static LiveSettingUtil getInstance() {
        return INSTANCE;
    }

    public String getConfigString() {
        // DEFAULT_CONFIG_STRING is passed to ShareUtil.getString as the fallback.
        return ShareUtil.getString(KEY_CONFIG_STRING, DEFAULT_CONFIG_STRING);
    }

    public void setConfigString(String configString) {
        ShareUtil.putString(KEY_CONFIG_STRING, configString);
    }

    public int getExpenditure() {
        // 0 is passed as the fallback; the int is stored as given, with no range check.
        return ShareUtil.getInt(KEY_EXPENDITURE, 0);
    }

    public void setExpenditure(int expenditure) {
        ShareUtil.putInt(KEY_EXPENDITURE, expenditure);
    }
}
