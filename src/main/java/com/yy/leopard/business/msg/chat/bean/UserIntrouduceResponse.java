/*
 * Carries a user's introduction data for display: three description texts, a sign content,
 * interests, height and weight, a real person auth status, a show switch, a SimpleUserInfo and two
 * MultiMediaBean lists. String getters return an empty string when their field is null. List
 * getters return a new empty list when their field is null, and that list is not stored back, so
 * changes made to it are lost.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UserIntrouduceResponse extends BaseResponse {
    private String deductDescribe;
    private String interestDescribe;
    private String ownDescribe;
    /**
     * realPersonAuthStatus and showSwitch are raw ints whose meanings come from the sender; this
     * class does no range checks on them.
     */
    private int realPersonAuthStatus;
    private int showSwitch;
    private String signContent;
    private SimpleUserInfo simpleUserInfoView;
    private List<MultiMediaBean> ugcViewListImage;
    private List<MultiMediaBean> ugcViewListV2;
    /**
     * Height and weight are plain ints, so an unset value reads as 0 and cannot be told apart from
     * an explicit 0.
     */
    private int userHeight;
    private List<String> userIntersts;
    private int userWeight;

    public String getDeductDescribe() {
        return deductDescribe == null ? "" : deductDescribe;
    }

    public String getInterestDescribe() {
        return interestDescribe == null ? "" : interestDescribe;
    }

    public String getOwnDescribe() {
        return ownDescribe == null ? "" : ownDescribe;
    }

    public int getRealPersonAuthStatus() {
        return realPersonAuthStatus;
    }

    public int getShowSwitch() {
        return showSwitch;
    }

    public String getSignContent() {
        return signContent == null ? "" : signContent;
    }

    /**
     * Unlike the other object getters, this one returns the field as is, so it is null until
     * setSimpleUserInfoView gives it a value; check it before use.
     */
    public SimpleUserInfo getSimpleUserInfoView() {
        return simpleUserInfoView;
    }

    public List<MultiMediaBean> getUgcViewListImage() {
        return ugcViewListImage == null ? new ArrayList<>() : ugcViewListImage;
    }

    public List<MultiMediaBean> getUgcViewListV2() {
        return ugcViewListV2 == null ? new ArrayList<>() : ugcViewListV2;
    }

    public int getUserHeight() {
        return userHeight;
    }

    public List<String> getUserIntersts() {
        return userIntersts == null ? new ArrayList<>() : userIntersts;
    }

    public int getUserWeight() {
        return userWeight;
    }

    public void setDeductDescribe(String deductDescribe) {
        this.deductDescribe = deductDescribe;
    }

    public void setInterestDescribe(String interestDescribe) {
        this.interestDescribe = interestDescribe;
    }

    public void setOwnDescribe(String ownDescribe) {
        this.ownDescribe = ownDescribe;
    }

    public void setRealPersonAuthStatus(int realPersonAuthStatus) {
        this.realPersonAuthStatus = realPersonAuthStatus;
    }

    public void setShowSwitch(int showSwitch) {
        this.showSwitch = showSwitch;
    }

    public void setSignContent(String signContent) {
        this.signContent = signContent;
    }

    public void setSimpleUserInfoView(SimpleUserInfo simpleUserInfoView) {
        this.simpleUserInfoView = simpleUserInfoView;
    }

    public void setUgcViewListImage(List<MultiMediaBean> ugcViewListImage) {
        this.ugcViewListImage = ugcViewListImage;
    }

    public void setUgcViewListV2(List<MultiMediaBean> ugcViewListV2) {
        this.ugcViewListV2 = ugcViewListV2;
    }

    public void setUserHeight(int userHeight) {
        this.userHeight = userHeight;
    }

    public void setUserIntersts(List<String> userIntersts) {
        this.userIntersts = userIntersts;
    }

    public void setUserWeight(int userWeight) {
        this.userWeight = userWeight;
    }
}
