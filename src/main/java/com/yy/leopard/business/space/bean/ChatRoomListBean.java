/*
 * Carries one page of chat-square rooms and its paging state. A caller reads getList, stops when
 * hasNext is 0, and otherwise sends pageNum back for the next page. getList and getLastGiftMsg
 * turn null into empty values, so callers can iterate and display without null checks.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/** A page of the chat square's rooms; hasNext 0 ends the paging, pageNum asks for the next page. */
public class ChatRoomListBean extends BaseResponse {
    private List<ChatRoom> list = new ArrayList<>();
    /**
     * Stays 0 when the response leaves it out, which reads as having no next page.
     */
    private int hasNext;
    /**
     * Kept as a String and handed back unchanged, never parsed here.
     */
    private String pageNum;

    public List<ChatRoom> getList() {
        // A null list yields a new empty list on every call without storing it, so items added to
        // that returned list are lost.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ChatRoom> list) {
        this.list = list;
    }

    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    /** One room of the square; num -1 means the room is full. */
    public static class ChatRoom {
        private String chatRoomId;
        private String name;
        private String icon;
        private String lastGiftMsg;
        private int num;

        public String getChatRoomId() {
            return chatRoomId;
        }

        public void setChatRoomId(String chatRoomId) {
            this.chatRoomId = chatRoomId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLastGiftMsg() {
            // Returns an empty string instead of null, so a text view bound to it shows nothing.
            return lastGiftMsg == null ? "" : lastGiftMsg;
        }

        public void setLastGiftMsg(String lastGiftMsg) {
            this.lastGiftMsg = lastGiftMsg;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
