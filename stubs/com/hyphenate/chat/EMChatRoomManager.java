// Stand-in for the Hyphenate (Easemob) IM SDK's EMChatRoomManager, whose SDK needs native libraries and the maker's servers.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMValueCallBack;

import java.util.HashSet;
import java.util.Set;

/** Chat rooms joined within this process. */
public class EMChatRoomManager {
    private final Set<String> joined = new HashSet<>();

    public void joinChatRoom(final String roomId, final EMValueCallBack<EMChatRoom> callBack) {
        joined.add(roomId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callBack != null) {
                callBack.onSuccess(new EMChatRoom(roomId, roomId));
            }
        });
    }

    public void leaveChatRoom(String roomId) {
        joined.remove(roomId);
    }

    public boolean isJoined(String roomId) {
        return joined.contains(roomId);
    }
}
