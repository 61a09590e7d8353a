/*
 * Stores the seen-video map as JSON in ShareUtil, and getVideoIds reads it back.
 * saveScrollVideoIds and joinExpiredVideoIds both work on a copy pruned by removeExpired, so the
 * caller's map never changes.
 */
package com.yy.leopard.bizutils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The videos of the video centre the user has seen (id to when, "yyyy-M-d HH:mm:ss"), kept so that
 * the server can leave them out for expireTime hours.
 */
public class ScrollVideoIdUtil {
    static final String KEY = "SCROLL_VIDEO_IDS";
    private static final String FORMAT = "yyyy-M-d HH:mm:ss";

    private ScrollVideoIdUtil() {
    }

    public static LinkedHashMap<String, String> getVideoIds() {
        String json = ShareUtil.getString(KEY, "");
        if (json == null || json.isEmpty()) {
            return new LinkedHashMap<>();
        }
        // Bad JSON gives an empty map rather than an error, so a corrupt store starts over.
        try {
            LinkedHashMap<String, String> map = JSON.parseObject(json, new TypeReference<LinkedHashMap<String, String>>() {
            });
            return map == null ? new LinkedHashMap<String, String>() : map;
        } catch (RuntimeException e) {
            return new LinkedHashMap<>();
        }
    }

    /** Keeps the ids seen within expireHours; older ones are dropped. */
    public static void saveScrollVideoIds(LinkedHashMap<String, String> ids, int expireHours) {
        LinkedHashMap<String, String> kept = new LinkedHashMap<>(ids);
        // now is taken once, so every entry is judged against the same instant.
        removeExpired(kept, expireHours, System.currentTimeMillis());
        ShareUtil.putString(KEY, JSON.toJSONString(kept));
    }

    /** The ids seen within expireHours, comma separated. */
    public static String joinExpiredVideoIds(LinkedHashMap<String, String> ids, int expireHours) {
        LinkedHashMap<String, String> kept = new LinkedHashMap<>(ids);
        removeExpired(kept, expireHours, System.currentTimeMillis());
        return join(kept.keySet());
    }

    public static String joinVideoIds(Set<String> ids) {
        return join(ids);
    }

    static void removeExpired(Map<String, String> ids, int expireHours, long now) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.US);
        // Hours become milliseconds as a long: 24 hours gives 86,400,000 ms. An entry older than
        // that is dropped; one exactly that old is kept.
        long limit = expireHours * 3600000L;
        Iterator<Map.Entry<String, String>> it = ids.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> e = it.next();
            try {
                // Parsed in the default time zone; a value that does not parse is dropped like an
                // expired one.
                Date seen = format.parse(e.getValue());
                if (seen == null || now - seen.getTime() > limit) {
                    it.remove();
                }
            } catch (ParseException | RuntimeException ex) {
                it.remove();
            }
        }
    }

    private static String join(Iterable<String> ids) {
        StringBuilder sb = new StringBuilder();
        for (String id : ids) {
            // Commas go only between ids: {a, b} gives "a,b", and an empty set gives "".
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.toString();
    }
}
