/*
 * Same shape as LiveManFriendListUtil but a separate set: an id is marked liked only by putUser
 * here, and never unmarked.
 */
package com.yy.qxqlive.multiproduct.live.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Ids of the users this user likes in the rooms, kept for this run of the app; chat lines and messages look them up. */
public class LiveManLikeListUtil {
    private static final LiveManLikeListUtil INSTANCE = new LiveManLikeListUtil();
    private final Set<String> mIds = Collections.synchronizedSet(new HashSet<String>());

    public static LiveManLikeListUtil getInstance() {
        return INSTANCE;
    }

    public boolean containsUser(String id) {
        // A null id is never stored, so asking for null gives false.
        return id != null && mIds.contains(id);
    }

    public void putUser(String id) {
        if (id != null) {
            mIds.add(id);
        }
    }
}
