// Stand-in for the Hyphenate (Easemob) IM SDK's EMChatRoomManager, whose SDK needs native libraries and the maker's servers.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMValueCallBack;

import java.util.LinkedHashSet;
import java.util.Set;

/** Chat rooms joined: the service hears of each join (again at each login), its messages come in. */
public class EMChatRoomManager {
    private final Set<String> joined = new LinkedHashSet<>();

    /**
     * Always succeeds and names the room by its id, whereas the Hyphenate SDK asks its server to
     * join, may call onError and gives the room's own name.
     */
    public void joinChatRoom(final String roomId, final EMValueCallBack<EMChatRoom> callBack) {
        synchronized (joined) {
            joined.add(roomId);
        }
        EMClient.getInstance().joinOnService(roomId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callBack != null) {
                callBack.onSuccess(new EMChatRoom(roomId, roomId));
            }
        });
    }

    Set<String> joined() {
        synchronized (joined) {
            return new LinkedHashSet<>(joined);
        }
    }
}
