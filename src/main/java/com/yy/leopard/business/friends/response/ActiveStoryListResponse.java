/*
 * Response bean holding a user list together with two chat-card counts, read through plain
 * accessors.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.business.cose.response.CoseBean;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class ActiveStoryListResponse extends BaseResponse {
    private int chatCardCount;
    /**
     * The accessor names follow the field name, hence getGetChatCard and setGetChatCard.
     */
    private int getChatCard;
    /**
     * Each entry is a CoseBean.
     */
    private List<CoseBean> users;

    public int getChatCardCount() {
        return chatCardCount;
    }

    public void setChatCardCount(int chatCardCount) {
        this.chatCardCount = chatCardCount;
    }

    public int getGetChatCard() {
        return getChatCard;
    }

    public void setGetChatCard(int getChatCard) {
        this.getChatCard = getChatCard;
    }

    public List<CoseBean> getUsers() {
        return users;
    }

    public void setUsers(List<CoseBean> users) {
        this.users = users;
    }
}
