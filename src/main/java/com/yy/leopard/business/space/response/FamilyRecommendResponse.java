/*
 * Pairs a recommended family with the chats that come with it; both are null until set.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.business.space.bean.FamilyInfoBean;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.entities.Chat;

import java.util.List;

/**
 * A family recommended to the user; no family when familyInfo is null.
 */
public class FamilyRecommendResponse extends BaseResponse {
    private FamilyInfoBean familyInfo;
    private List<Chat> listChat;//随推荐一起下发的聊天消息

    public FamilyInfoBean getFamilyInfo() {
        return familyInfo;
    }

    public void setFamilyInfo(FamilyInfoBean familyInfo) {
        this.familyInfo = familyInfo;
    }

    /**
     * listChat may be null independently of familyInfo; nothing here keeps the two in step.
     */
    public List<Chat> getListChat() {
        return listChat;
    }

    public void setListChat(List<Chat> listChat) {
        this.listChat = listChat;
    }
}
