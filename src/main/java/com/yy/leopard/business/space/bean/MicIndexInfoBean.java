/*
 * Carries a mic-seat response: an IM Chat object and the list of seats. Each seat is a
 * MicInfoListBean holding user data, a seat index, a talk status and an int meiLiVal. Both the
 * outer bean and the seat class implement Serializable, so the object and its seat list can go
 * through Java serialization together. The list getter and the seat string getters never return
 * null.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MicIndexInfoBean extends BaseResponse implements Serializable{
    private Chat imChat;
    private List<MicInfoListBean> micInfoList;

    public Chat getImChat() {
        return imChat;
    }

    public List<MicInfoListBean> getMicInfoList() {
        // The fallback empty list is new and is not stored, so changes made to it are lost.
        if (micInfoList == null) {
            return new ArrayList<>();
        }
        return micInfoList;
    }

    public void setImChat(Chat imChat) {
        this.imChat = imChat;
    }

    public void setMicInfoList(List<MicInfoListBean> micInfoList) {
        this.micInfoList = micInfoList;
    }

    /**
     * One mic seat. This class implements Serializable so that a non-empty list can be
     * written with the outer bean.
     */
    public static class MicInfoListBean implements Serializable {
        private String agoraUserId;
        private int index;
        private int meiLiVal;
        private String nickName;
        private int talkStatus;
        private String userIcon;
        private long userId;

        /**
         * Seat setters store values as given, null included. Only these getters swap null for "",
         * so a null agoraUserId, nickName or userIcon reads back as "".
         */
        public String getAgoraUserId() {
            if (agoraUserId == null) {
                return "";
            }
            return agoraUserId;
        }

        public int getIndex() {
            return index;
        }

        public int getMeiLiVal() {
            return meiLiVal;
        }

        public String getNickName() {
            if (nickName == null) {
                return "";
            }
            return nickName;
        }

        public int getTalkStatus() {
            return talkStatus;
        }

        public String getUserIcon() {
            if (userIcon == null) {
                return "";
            }
            return userIcon;
        }

        public long getUserId() {
            return userId;
        }

        public void setAgoraUserId(String agoraUserId) {
            this.agoraUserId = agoraUserId;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setMeiLiVal(int meiLiVal) {
            this.meiLiVal = meiLiVal;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setTalkStatus(int talkStatus) {
            this.talkStatus = talkStatus;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
