/*
 * Keeps the welfare text in a static field and parses it again on every lookup. setLevelBeansJson
 * must be called before getLevelBeans can return anything; until then every level gets an empty
 * list.
 */
package com.yy.leopard.business.usergrow.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yy.leopard.business.main.bean.LevelWealBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The welfare a woman user gets at each level, as the server sent it at start-up: a JSON object
 * whose keys are levels and whose values are lists of welfare items.
 */
public class LevelWealUtiils {
    /**
     * Shared by all callers; the last text set wins, and it is null until the first set.
     */
    private static String levelBeansJson;

    public static void setLevelBeansJson(String json) {
        levelBeansJson = json;
    }

    /** The welfare of this level; empty when none was sent or the text cannot be read. */
    public static List<LevelWealBean> getLevelBeans(int level) {
        List<LevelWealBean> beans = new ArrayList<>();
        if (TextUtils.isEmpty(levelBeansJson)) {
            return beans;
        }
        try {
            JSONObject all = JSON.parseObject(levelBeansJson);
            // The level is looked up as its decimal string, so level 3 reads key "3". getString
            // returns that key's array as JSON text, which is then parsed into beans.
            String forLevel = all == null ? null : all.getString(String.valueOf(level));
            if (!TextUtils.isEmpty(forLevel)) {
                List<LevelWealBean> parsed = JSON.parseArray(forLevel, LevelWealBean.class);
                // Beans are added only after the whole array parses, so a failure part way leaves
                // the list empty, not half filled.
                if (parsed != null) {
                    beans.addAll(parsed);
                }
            }
        } catch (Exception e) {
            // Unreadable welfare text shows no welfare.
        }
        return beans;
    }
}
