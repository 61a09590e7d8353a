/*
 * Holds a map from sender id to a growing list: insertOfflineMessage appends,
 * getAllOfflineMessages reads back and removeAllOfflineMessages drops one sender's list, all
 * reachable only from within the package.
 */
package com.yy.qxqlive.multiproduct.rtm.rtmtutorial;

import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Peer messages that arrived while no listener took them, kept per sender in arrival order. */
public class RtmMessagePool {
    private final Map<String, List<RtmMessage>> mOfflineMessageMap = new HashMap<>();

    void insertOfflineMessage(RtmMessage rtmMessage, String peerId) {
        List<RtmMessage> list = mOfflineMessageMap.get(peerId);
        if (list == null) {
            list = new ArrayList<>();
            mOfflineMessageMap.put(peerId, list);
        }
        list.add(rtmMessage);
    }

    /** The sender's kept messages; an empty list when there are none. */
    List<RtmMessage> getAllOfflineMessages(String peerId) {
        List<RtmMessage> list = mOfflineMessageMap.get(peerId);
        // The empty list is new and never stored, so adding to it keeps nothing, while a stored
        // list is handed out itself, so a caller's changes reach the pool.
        return list == null ? new ArrayList<RtmMessage>() : list;
    }

    void removeAllOfflineMessages(String peerId) {
        mOfflineMessageMap.remove(peerId);
    }
}
