/*
 * Static helpers for incoming socket messages: JSON parsers that return null or "" instead of
 * throwing, type tests on the first character of a message type, sender checks against fixed ids,
 * an intimacy threshold test, and a first-gift dialog trigger sent as a local broadcast.
 */
package com.yy.leopard.socketio.utils;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yy.leopard.app.BroadcastConstant;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.util.util.StringUtils;
import com.yy.util.util.YYKit;

/**
 * 类描述：接收socket消息相关判断逻辑工具类
 */

public class ChatUtils {

    public static final String LOVE_MASTER_ID = "3";
    public static final String ADMIN_ID = "1";

    public static final String KEY_BASIC_ID = "basicid";
    public static final String KEY_MSG_TYPE = "msgtype";

    public static final String KEY_STRATEGY_ID = "strategyId";
    public static final String KEY_REWARD_ID = "rewardId";
    public static final String KEY_BASIC_NUM = "basicNum";

    /**
     * Returns null for empty input or unparseable JSON; the exception is only printed.
     */
    public static JSONObject parseJsonObject(String json) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = JSON.parseObject(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Gives null for empty json, a null class or a parse failure, so callers must null-check the
     * result.
     */
    public static <T> T parseBean(String json, Class<T> clazz) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }

        if (clazz == null) {
            return null;
        }

        T t = null;
        try {
            t = JSON.parseObject(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return t;
    }

    /**
     * Yields "" for empty input, a missing key or a parse error.
     */
    public static String getJsonString(String extString, String key) {
        try {
            if (TextUtils.isEmpty(extString)) {
                return "";
            }
            JSONObject jsonObject = JSON.parseObject(extString);
            if (jsonObject != null && jsonObject.containsKey(key)) {
                return jsonObject.getString(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Only for women whose HAS_SHOW_FIRST_GET_GIFT_DIALOG flag is false. After broadcasting it
     * sets ISSHOWING_FIRST_GET_GIFT_DIALOG, not the flag it checks, so later calls broadcast again
     * while HAS_SHOW stays false.
     */
    public static void showFirstGetGiftDialog(){
        if (!UserUtil.isMan() && !ShareUtil.getBoolean("HAS_SHOW_FIRST_GET_GIFT_DIALOG", false)) {
            Intent intent = new Intent(BroadcastConstant.ACTION_DIALOG);
            intent.putExtra(BroadcastConstant.KEY_ACTION, "ACTION_OPEN_FIRST_GET_GIFT_DIALOG");
            LocalBroadcastManager.getInstance(YYKit.getApp()).sendBroadcast(intent);
            ShareUtil.putBoolean("ISSHOWING_FIRST_GET_GIFT_DIALOG", true);
        }
    }

    public static boolean isAdmin(String fromId) {
        return ADMIN_ID.equals(fromId);
    }

    public static boolean isLoveMaster(String fromId) {
        return LOVE_MASTER_ID.equals(fromId);
    }

    /**
     * These tests read only the leading character, so "2001" is category two and "-10008" is
     * negative; a null type throws NullPointerException.
     */
    public static boolean isCategoryOne(String type) {
        return type.startsWith("1");
    }

    public static boolean isCategoryFive(String type){
        return type.startsWith("5");
    }

    public static boolean isCategoryTwo(String type) {
        return type.startsWith("2");
    }

    /**
     *是否是负向消息
     */
    public static boolean isNegativeType(String type){
        return type.startsWith("-");
    }

    public static boolean isSecondaryUser(String fromId) {
        return "2".equals(fromId);
    }

    /**
     * A null or non-numeric value is treated as 0 and gives false; "1.5" gives true and "1.49"
     * gives false.
     */
    public static boolean isIntimacyReached(String intimacyValue) {
        double value = 0;
        try {
            value = Double.parseDouble(intimacyValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value >= 1.5;
    }

    /** Types of incoming calls (audio -10020, video -10084): their banners are never held back. */
    public static boolean isUninterceptableMsgType(String msgType) {
        return "-10020".equals(msgType) || "-10084".equals(msgType);
    }
}
