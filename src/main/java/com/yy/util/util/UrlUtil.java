/*
 * Splits a URL at its first question mark into a base address and a map of query parameters,
 * without percent-decoding anything.
 */
package com.yy.util.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Splits a URL into its address and its query parameters.
 */
public class UrlUtil {

    public static class UrlEntity {
        /** The part before '?'. */
        public String baseUrl;
        /** Query parameters by name; null when the URL has none. */
        public Map<String, String> params;
    }

    public static UrlEntity parse(String url) {
        UrlEntity entity = new UrlEntity();
        if (url == null) {
            return entity;
        }
        url = url.trim();
        int q = url.indexOf('?');
        entity.baseUrl = q < 0 ? url : url.substring(0, q);
        // A URL without a query, or ending in '?', keeps params null, so callers must check before
        // use.
        if (q < 0 || q == url.length() - 1) {
            return entity;
        }
        entity.params = new HashMap<>();
        // Empty pairs, as in "a=1&&b", are skipped. For a repeated name the last value wins:
        // "x?a=1&a=2" gives a=2.
        for (String pair : url.substring(q + 1).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq < 0) {
                // A bare name with no '=' maps to "".
                entity.params.put(pair, "");
            } else {
                // Splits at the first '=' only, so "t=a=b" maps t to "a=b".
                entity.params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return entity;
    }
}
