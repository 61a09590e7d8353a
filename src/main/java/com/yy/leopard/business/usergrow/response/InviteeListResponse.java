/*
 * Holds the answer of /grow/inviteeList that InviteeBreFragment reads. The user list and the tip
 * getters replace null with empty values, so the fragment uses them without checks. getTipsList
 * returns its field as is, so it can be null.
 */
package com.yy.leopard.business.usergrow.response;

import com.yy.leopard.business.usergrow.bean.InvitedUser;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the team screen: the invitees, a tip shown above them, and the ids already reminded
 * ("tips_all" when all were).
 */
public class InviteeListResponse extends BaseResponse {
    private List<InvitedUser> userList;
    private String tips;
    private List<String> tipsList;

    public List<InvitedUser> getUserList() {
        // When the field is null, a new empty list is returned on each call, and adding to it does
        // not change the response.
        return userList == null ? new ArrayList<>() : userList;
    }

    public void setUserList(List<InvitedUser> userList) {
        this.userList = userList;
    }

    public String getTips() {
        return tips == null ? "" : tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<String> getTipsList() {
        return tipsList;
    }

    public void setTipsList(List<String> tipsList) {
        this.tipsList = tipsList;
    }
}
