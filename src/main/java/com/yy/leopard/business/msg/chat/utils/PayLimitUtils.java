/*
 * Limits red packets to one per user per day. State is kept in static fields and rebuilt lazily by
 * load() whenever the calendar day changes. canSendRedPackage checks and records in one
 * synchronized step, while savePayLimitConfig writes the set to ShareUtil as "day|id,id" so that a
 * later load on the same day can restore it. A saved string from an earlier day is ignored.
 */
package com.yy.leopard.business.msg.chat.utils;

import android.text.TextUtils;

import com.yy.leopard.bizutils.ShareUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * At most one red packet a day to each user: the users already sent one today are kept in memory
 * and saved ("day|id,id,...") when the chat closes; a new day starts empty.
 */
public class PayLimitUtils {

    /**
     * ShareUtil key holding the saved day and ids.
     */
    private static final String KEY = "PAY_LIMIT_RED_PACKAGE";
    /**
     * The day the in-memory set belongs to, in the yyyy-MM-dd form made by today().
     */
    private static String sDay;
    /**
     * Ids already granted today; null until the first load and again after reset.
     */
    private static Set<String> sSentToday;

    /**
     * Whether a red packet may go to userId today; a true answer counts as the one of today.
     */
    public static synchronized boolean canSendRedPackage(String userId) {
        // Loading first lets the first call on a new day start with an empty set.
        load();
        // An empty or null id is refused without being recorded, and Set.add returns false for an
        // id already present, so only the first call per id per day is true.
        return !TextUtils.isEmpty(userId) && sSentToday.add(userId);
    }

    /**
     * Saves today's users.
     */
    public static synchronized void savePayLimitConfig() {
        // If nothing was loaded there is no state to write, and the stored value stays as it is.
        if (sSentToday == null) {
            return;
        }
        // With day D and ids a and b the stored text is "D|a,b" (set order varies); with no ids it
        // is "D|".
        ShareUtil.putString(KEY, sDay + "|" + TextUtils.join(",", sSentToday));
    }

    private static void load() {
        String today = today();
        // Reloads only when nothing is loaded yet or the day has changed since the last load.
        if (sSentToday != null && today.equals(sDay)) {
            return;
        }
        sDay = today;
        sSentToday = new HashSet<>();
        String saved = ShareUtil.getString(KEY, "");
        int bar = saved.indexOf('|');
        // The day must be non-empty and equal today, and at least one character must follow the
        // bar; "D|" and an empty string both leave the set empty.
        if (bar > 0 && saved.substring(0, bar).equals(today) && bar < saved.length() - 1) {
            for (String id : saved.substring(bar + 1).split(",")) {
                // Skips empty pieces, as from "D|a,,b".
                if (!id.isEmpty()) {
                    sSentToday.add(id);
                }
            }
        }
    }

    static String today() {
        // A fixed pattern and locale make the saved day text compare equal across calls.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Forgets the loaded state (the saved one stays).
     */
    static synchronized void reset() {
        // The next call reloads from ShareUtil.
        sDay = null;
        sSentToday = null;
    }
}
