/*
 * Pairs an integer expenditure figure with a list of Chat entities from one reply; they read 0 and
 * null until set.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/** Reply body of the live-room server; fields as the room code reads them. */
public class JoinBroadcastSuccessData extends BaseResponse {
    private int expenditure;
    /**
     * Same element type as the chat lists of LeaveRoomResponse and LiveFriendResponse; the getter
     * returns this list uncopied.
     */
    private List<Chat> chatList;

    public int getExpenditure() {
        return expenditure;
    }

    public void setExpenditure(int expenditure) {
        this.expenditure = expenditure;
    }

    public List<Chat> getChatList() {
        return chatList;
    }

    public void setChatList(List<Chat> chatList) {
        this.chatList = chatList;
    }
}
