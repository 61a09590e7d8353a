/*
 * Stores a user, an image string and a list of DramaQaView rounds, where DramaQaView comes from
 * this same package. Only the list getter holds any logic.
 */
package com.yy.leopard.business.game.entity;

import com.yy.leopard.business.user.bean.SimpleUserInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * The extension of a question-and-answer review message: the other user, their picture and the
 * rounds of questions.
 */
public class QaReviewInfo {
    private SimpleUserInfo simpleUserInfoView;
    private String showTimeImage;
    private List<DramaQaView> dramaQaViewList;

    public SimpleUserInfo getSimpleUserInfoView() {
        return simpleUserInfoView;
    }

    public void setSimpleUserInfoView(SimpleUserInfo simpleUserInfoView) {
        this.simpleUserInfoView = simpleUserInfoView;
    }

    public String getShowTimeImage() {
        return showTimeImage;
    }

    public void setShowTimeImage(String showTimeImage) {
        this.showTimeImage = showTimeImage;
    }

    public List<DramaQaView> getDramaQaViewList() {
        // A null list is replaced by a fresh empty list on each call, and that list is not stored.
        // Items added to the returned list are therefore lost; attach a list through the setter
        // instead.
        return dramaQaViewList == null ? new ArrayList<>() : dramaQaViewList;
    }

    public void setDramaQaViewList(List<DramaQaView> dramaQaViewList) {
        this.dramaQaViewList = dramaQaViewList;
    }
}
