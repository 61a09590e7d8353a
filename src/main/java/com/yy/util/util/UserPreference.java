/*
 * Lazily caches the signed-in user's id and token from UserInfoCache in static fields guarded by
 * the class lock, and hands them out as strings that are never null.
 */
package com.yy.util.util;

import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;

/**
 * The signed-in user's id and token, as the network and socket code need them. Read from the
 * user cache once and kept until {@link #clear} (called when the user signs out).
 */
public class UserPreference {

    private static String userId;
    private static String token;

    public static synchronized String getUserId() {
        if (userId == null) {
            load();
        }
        // Returns "" while nobody is signed in, and each such call retries the cache load.
        return userId == null ? "" : userId;
    }

    public static synchronized String getCurrentToken() {
        if (token == null) {
            load();
        }
        return token == null ? "" : token;
    }

    public static synchronized void clear() {
        userId = null;
        token = null;
    }

    /**
     * Runs only from the synchronized getters, so it always holds the class lock.
     */
    private static void load() {
        User user = UserInfoCache.getInstance().getUserInfo();
        if (user == null || user.getUserId() <= 0) {
            // Not signed in: nothing is kept, so the next call looks again.
            userId = null;
            token = null;
            return;
        }
        userId = String.valueOf(user.getUserId());
        // A signed-in user without a token gets "" here, so the token counts as loaded and is not
        // read again until clear.
        token = user.getToken() == null ? "" : user.getToken();
    }
}
