/*
 * Server reply to setting a favor score, with three optional parts on top of the base status: the
 * chat messages that came with the score, the graded user's view as a like card, and popupExt, an
 * invitation popup. The class only stores them, so each stays null unless it is set.
 */
package com.yy.leopard.business.msg.favor.response;

import com.yy.leopard.business.msg.chat.bean.InvitedPopupBean;
import com.yy.leopard.business.msg.favor.FavorCardLikeBean;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class FavorGradeSetScoreResponse extends BaseResponse {
    private List<Chat> chatList;
    private FavorCardLikeBean gradeUserInfoView;
    private InvitedPopupBean popupExt;

    public List<Chat> getChatList() {
        return chatList;
    }

    public void setChatList(List<Chat> chatList) {
        this.chatList = chatList;
    }

    public FavorCardLikeBean getGradeUserInfoView() {
        return gradeUserInfoView;
    }

    public void setGradeUserInfoView(FavorCardLikeBean gradeUserInfoView) {
        this.gradeUserInfoView = gradeUserInfoView;
    }

    public InvitedPopupBean getPopupExt() {
        return popupExt;
    }

    public void setPopupExt(InvitedPopupBean popupExt) {
        this.popupExt = popupExt;
    }
}
