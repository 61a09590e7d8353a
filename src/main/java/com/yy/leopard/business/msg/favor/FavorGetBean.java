/*
 * Holds one page of users who scored the current user, on top of BaseResponse. The page's users
 * sit in userList and hasNext is a plain int flag. Each UserListBean carries the portrait, name,
 * age and score that FavorGetAdapter renders.
 */
package com.yy.leopard.business.msg.favor;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class FavorGetBean extends BaseResponse {
    /**
     * An int rather than a boolean, so callers compare against a number; it is 0 when absent.
     */
    private int hasNext;
    /**
     * Public and also reachable through accessors; may be null when the response has no list.
     */
    public List<UserListBean> userList;

    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public List<UserListBean> getUserList() {
        // Returns the stored list itself, so the caller's edits change this response.
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * Static nested, so it can be created without an outer FavorGetBean.
     */
    public static class UserListBean {
        private int age;
        private long createTime;
        private String nickName;
        /**
         * Rendered by FavorGetAdapter.stars as filled stars clamped to 0 to 5, so a score of 7
         * shows five stars.
         */
        private int score;
        private String userIcon;
        /**
         * A long id; 0 when missing.
         */
        private long userId;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
