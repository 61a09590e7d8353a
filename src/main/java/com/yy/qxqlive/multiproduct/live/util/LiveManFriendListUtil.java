/*
 * One shared set of friend ids for the whole process, reached through getInstance; nothing removes
 * an id, so it only grows until the app exits.
 */
package com.yy.qxqlive.multiproduct.live.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Ids of the men this user is friends with in the rooms, kept for this run of the app; chat lines and messages look them up. */
public class LiveManFriendListUtil {
    private static final LiveManFriendListUtil INSTANCE = new LiveManFriendListUtil();
    /**
     * Each add and lookup is locked, so threads may call them at once.
     */
    private final Set<String> mIds = Collections.synchronizedSet(new HashSet<String>());

    public static LiveManFriendListUtil getInstance() {
        return INSTANCE;
    }

    public boolean containsUser(String id) {
        return id != null && mIds.contains(id);
    }

    public void putUser(String id) {
        if (id != null) {
            mIds.add(id);
        }
    }
}
