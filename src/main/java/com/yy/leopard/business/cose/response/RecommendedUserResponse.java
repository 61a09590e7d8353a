/*
 * Holds the users offered for greeting, each with an id, icon, sex and a select flag the client
 * toggles. The list getter never returns null, so callers can loop over it without a check.
 */
package com.yy.leopard.business.cose.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Users recommended to greet; the user picks some of them (select is kept on the client).
 */
public class RecommendedUserResponse extends BaseResponse implements Serializable {
    /**
     * Null until it is set or parsed; read it through the getter, which hides the null.
     */
    private List<SimpleUserInfoViewListBean> simpleUserInfoViewList;

    /** A recommended user. */
    public static class SimpleUserInfoViewListBean implements java.io.Serializable {
        private long userId;
        private String userIcon;
        private int sex;
        private boolean select;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public List<SimpleUserInfoViewListBean> getSimpleUserInfoViewList() {
        // When the field is null, a fresh empty list is returned and not stored, so items added to
        // it are lost; call the setter to attach a new list.
        return simpleUserInfoViewList == null ? new ArrayList<>() : simpleUserInfoViewList;
    }

    public void setSimpleUserInfoViewList(List<SimpleUserInfoViewListBean> simpleUserInfoViewList) {
        this.simpleUserInfoViewList = simpleUserInfoViewList;
    }
}
