/*
 * Models a list of user rows, each with id, name, icon, age, sex, a content text and a long
 * lastTime. The outer object holds only that list, null until set; rows are Serializable and each
 * getter returns what its setter stored.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/** Reply body of the live-room server; fields as the room code reads them. */
public class LiveRedBagResponse extends BaseResponse {
    private List<UserListBean> userList;

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }


    public static class UserListBean implements Serializable {
        private String userId;
        private String nickName;
        private String userIcon;
        /**
         * age and sex are raw ints, so an unset value reads 0, and the row does no range checks.
         */
        private int age;
        private int sex;
        /**
         * Free text kept as given; null when absent.
         */
        private String content;
        /**
         * A long, so values beyond the int range fit; nothing in the row converts or formats it.
         */
        private long lastTime;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getLastTime() {
            return lastTime;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

    }
}
