/*
 * Carries two lists from one response, message entities and user summaries, and returns each as an
 * empty list when it is absent.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class GetStudentsResponse extends BaseResponse {
    private ArrayList<MessageEntity> messageEntityList;
    private ArrayList<SimpleUserInfo> userInfoList;

    public List<MessageEntity> getMessageEntityList() {
        return messageEntityList == null ? new ArrayList<>() : messageEntityList;
    }

    public List<SimpleUserInfo> getUserInfoList() {
        return userInfoList == null ? new ArrayList<>() : userInfoList;
    }

    /**
     * Setters take ArrayList while getters expose List, and a null list is replaced on read by a
     * new empty one that is not stored.
     */
    public void setMessageEntityList(ArrayList<MessageEntity> messageEntityList) {
        this.messageEntityList = messageEntityList;
    }

    public void setUserInfoList(ArrayList<SimpleUserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }

}
