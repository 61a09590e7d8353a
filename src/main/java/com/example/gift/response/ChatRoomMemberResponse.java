/*
 * Holds one page of members plus the paging cursor; every field is 0 or null until set, so callers
 * check list for null before iterating.
 */
package com.example.gift.response;

import com.example.gift.bean.ChatRoomMember;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * One page of a chat room's or family's members; hasNext 1 means more pages follow from lastFlag and lastTime.
 */
public class ChatRoomMemberResponse extends BaseResponse {

    private List<ChatRoomMember> list;
    /**
     * An int rather than a boolean, so it is read by comparing with a number, such as 1 for more
     * pages.
     */
    private int hasNext;
    private String lastFlag;
    private long lastTime;

    public List<ChatRoomMember> getList() {
        return list;
    }

    public void setList(List<ChatRoomMember> list) {
        this.list = list;
    }

    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public String getLastFlag() {
        return lastFlag;
    }

    public void setLastFlag(String lastFlag) {
        this.lastFlag = lastFlag;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
