/*
 * Static, process-wide session state that engine requests read. getToken prefers the debug token
 * and otherwise falls back to the user from the user info cache. getSid uses that cached user
 * only. The user is read afresh on every call, so signing in or out shows up at once without
 * resetting anything here. The fields are volatile, so a value set on the debug screen is seen by
 * request threads.
 */
package com.renmevo.engine.core.session;

import android.text.TextUtils;

import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.entities.User;

/**
 * The session that every engine request carries: the signed-in user's token and session id
 * ("sid", the user's id), plus the debug switches of the session.
 */
public class AppSession {

    /** A token typed in on the debug screen; when set, it replaces the signed-in user's token. */
    public static volatile String token;

    /** The screen the signed-in session runs in; the main screen clears it when it goes. */
    public static volatile Object current;

    /** When set, every engine request asks the server for mock data (mock=true). */
    public static volatile boolean mockEnabled;

    private AppSession() {
    }

    /** The debug token if one is set, else the signed-in user's token; null when signed out. */
    public static String getToken() {
        // TextUtils.isEmpty also treats "" as unset, so an empty debug token falls through to the
        // signed-in user's token.
        if (!TextUtils.isEmpty(token)) {
            return token;
        }
        User user = UserInfoCache.getInstance().getUserInfo();
        return user == null ? null : user.getToken();
    }

    /** The signed-in user's id; null when signed out. */
    public static String getSid() {
        User user = UserInfoCache.getInstance().getUserInfo();
        return user == null ? null : String.valueOf(user.getUserId());
    }
}
