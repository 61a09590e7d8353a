/*
 * Response holding one family's members. getList turns a null list into an empty one so callers
 * can iterate at once. Each ListBean carries a numeric userId, a nickname, an icon and an int
 * role.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/** The members of one family. */
public class FamilyMemberListBean extends BaseResponse {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        // The empty list made for null is not stored, so items added to the returned list are
        // lost.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One member; role 10, 20 and 30 carry a badge (the founder and the family's officers). */
    public static class ListBean {
        /**
         * A long here, whereas the live-room users keep their ids as Strings.
         */
        private long userId;
        private String nickName;
        private String userIcon;
        /**
         * Stays 0 when the response omits it, which is none of the badge roles 10, 20 or 30.
         */
        private int role;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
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

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }
    }
}
