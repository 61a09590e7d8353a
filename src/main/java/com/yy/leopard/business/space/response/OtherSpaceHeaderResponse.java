/*
 * Carries one profile header as a flat bean: it extends BaseResponse, so it inherits whatever that
 * type holds, and adds eighteen private fields, each with a plain getter and setter. No method
 * transforms, validates or defaults a value. A getter returns exactly what was last set, or the
 * Java default (0, or null for the strings and the tag list) if its setter was never called. The
 * property names match the keys in the sample block above the fields. Nothing ties the fields to
 * each other or needs any call order.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.http.model.BaseResponse;

import java.util.List;

public class OtherSpaceHeaderResponse extends BaseResponse {

    /**
     * age : 0
     * chatBtnStatus : 1
     * constellation : 0
     * diamondUserCount : 0
     * height : 0
     * isMatchMirror : 1
     * matchMirrorDesc :
     * matchMirrorPercent : 0
     * nickname : str
     * receiveGiftCount : 0
     * relationship : 0
     * sex : 1
     * signature : str
     * userIconStatus : 1
     * userIconUrl : str
     * userId : 0
     * userTags : ["str","str"]
     * weight : 0
     */

    private int age;
    /**
     * Stored as the raw int from the payload; this class gives its values no meaning, so callers
     * must compare against the codes the producer uses.
     */
    private int chatBtnStatus;
    private String constellation;
    private int diamondUserCount;
    private int height;
    /**
     * An int flag rather than a boolean, so a value other than 0 or 1 passes through unchanged.
     */
    private int isMatchMirror;
    private String matchMirrorDesc;
    /**
     * Kept as a whole int, so a fractional percentage cannot be held here, and no range such as 0
     * to 100 is enforced.
     */
    private int matchMirrorPercent;
    private String nickname;
    private int receiveGiftCount;
    private int relationship;
    private int sex;
    private String signature;
    private int userIconStatus;
    private String userIconUrl;
    /**
     * Declared long even though the sample block shows 0, so identifiers beyond the int range
     * still fit.
     */
    private long userId;
    private int weight;
    /**
     * Declared last although the sample block lists it before weight; field order has no effect on
     * the getters and setters.
     */
    private List<String> userTags;

    public int getAge() {
        return age;
    }

    public int getChatBtnStatus() {
        return chatBtnStatus;
    }

    public String getConstellation() {
        return constellation;
    }

    public int getDiamondUserCount() {
        return diamondUserCount;
    }

    public int getHeight() {
        return height;
    }

    public int getIsMatchMirror() {
        return isMatchMirror;
    }

    public String getMatchMirrorDesc() {
        return matchMirrorDesc;
    }

    public int getMatchMirrorPercent() {
        return matchMirrorPercent;
    }

    public String getNickname() {
        return nickname;
    }

    public int getReceiveGiftCount() {
        return receiveGiftCount;
    }

    public int getRelationship() {
        return relationship;
    }

    public int getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public int getUserIconStatus() {
        return userIconStatus;
    }

    public String getUserIconUrl() {
        return userIconUrl;
    }

    public long getUserId() {
        return userId;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * object; it is null if setUserTags was never called.
     */
    public List<String> getUserTags() {
        return userTags;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setChatBtnStatus(int chatBtnStatus) {
        this.chatBtnStatus = chatBtnStatus;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setDiamondUserCount(int diamondUserCount) {
        this.diamondUserCount = diamondUserCount;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIsMatchMirror(int isMatchMirror) {
        this.isMatchMirror = isMatchMirror;
    }

    public void setMatchMirrorDesc(String matchMirrorDesc) {
        this.matchMirrorDesc = matchMirrorDesc;
    }

    public void setMatchMirrorPercent(int matchMirrorPercent) {
        this.matchMirrorPercent = matchMirrorPercent;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReceiveGiftCount(int receiveGiftCount) {
        this.receiveGiftCount = receiveGiftCount;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserIconStatus(int userIconStatus) {
        this.userIconStatus = userIconStatus;
    }

    public void setUserIconUrl(String userIconUrl) {
        this.userIconUrl = userIconUrl;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Keeps the caller's list reference as is, so a later change to that list also changes what
     * getUserTags returns.
     */
    public void setUserTags(List<String> userTags) {
        this.userTags = userTags;
    }

}
