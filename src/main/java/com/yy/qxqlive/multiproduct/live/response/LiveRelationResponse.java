/*
 * Models a page of related users: a list of FriendUserListBean rows plus an integer page and an
 * isClickChat value. isClickChat appears twice, once for the reply and once per row, and the two
 * are separate fields that nothing here keeps in step. Rows keep id, name, icon, age, sex, a long
 * addFriendTime and an int redPacketStatus, all as stored.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/** Reply body of the live-room server; fields as the room code reads them. */
public class LiveRelationResponse extends BaseResponse {
    private List<FriendUserListBean> friendUserList;
    /**
     * Reply-level value; setting it does not touch any row's isClickChat.
     */
    private int isClickChat;
    /**
     * Page number exactly as set; the class never advances or checks it, and it reads 0 when
     * absent.
     */
    private int page;

    public List<FriendUserListBean> getFriendUserList() {
        return friendUserList;
    }

    public void setFriendUserList(List<FriendUserListBean> friendUserList) {
        this.friendUserList = friendUserList;
    }

    public int getIsClickChat() {
        return isClickChat;
    }

    public void setIsClickChat(int isClickChat) {
        this.isClickChat = isClickChat;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }


    public static class FriendUserListBean implements Serializable {
        private String userId;
        private String nickName;
        private String userIcon;
        private int age;
        private int sex;
        /**
         * A long value stored as given; the row does not format or compare it.
         */
        private long addFriendTime;
        /**
         * Raw int status; 0 when absent.
         */
        private int redPacketStatus;
        /**
         * Per-row value, separate from the reply's isClickChat above.
         */
        private int isClickChat;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public long getAddFriendTime() {
            return addFriendTime;
        }

        public void setAddFriendTime(long addFriendTime) {
            this.addFriendTime = addFriendTime;
        }

        public int getRedPacketStatus() {
            return redPacketStatus;
        }

        public void setRedPacketStatus(int redPacketStatus) {
            this.redPacketStatus = redPacketStatus;
        }

        public int getIsClickChat() {
            return isClickChat;
        }

        public void setIsClickChat(int isClickChat) {
            this.isClickChat = isClickChat;
        }

    }
}
