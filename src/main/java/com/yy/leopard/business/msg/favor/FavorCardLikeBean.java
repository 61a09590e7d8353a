/*
 * Holds one liked-user card together with the pop-up texts and images shown for it, with plain
 * accessors and no logic. Being Serializable, it can be passed through Java serialization, which
 * also needs every non-null field's type to be serializable, including MultiMediaBean and the List
 * implementations. The two tag lists are public, so code can bypass the setters, which do nothing
 * beyond assignment. Getters return the stored objects themselves, so a change made through a
 * returned list shows in the bean.
 */
package com.yy.leopard.business.msg.favor;

import com.yy.leopard.business.space.bean.MultiMediaBean;
import java.io.Serializable;
import java.util.List;

public class FavorCardLikeBean implements Serializable {
    /**
     * Primitive fields default to 0 or false when a source leaves them out.
     */
    private int age;
    /**
     * Three separate kind fields exist, cardType and windowType as ints and type as a String;
     * nothing here ties them together.
     */
    private int cardType;
    private String cardUrl;
    private String distance;
    /**
     * Public and mutable; both direct writes and setListTags store the caller's list without
     * copying.
     */
    public List<String> listTags;
    private String location;
    private String nickName;
    /**
     * Button texts for a pop-up; null when not supplied, so a caller showing them must handle
     * null.
     */
    private String popWindowNoButton;
    private String popWindowYesButton;
    private int sex;
    /**
     * A boolean, so a missing value reads as false.
     */
    private boolean showWelcome;
    private String source;
    /**
     * Nothing here keeps its length matched to listTags; a caller pairing the two by index has to
     * check both sizes.
     */
    public List<String> tagColorList;
    private String temptationOfMindImg;
    private String type;
    private String userIcon;
    /**
     * A numeric id, so unset means 0 rather than null.
     */
    private long userId;
    /**
     * Must be serializable itself for this bean to serialize while it is non-null.
     */
    private MultiMediaBean videoUgcView;
    private String welcomeDescribe;
    private String windowDescribe;
    private String windowTitle;
    /**
     * An int with no fixed set of values here; any number passes through.
     */
    private int windowType;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public List<String> getListTags() {
        // Returns the live list, which may be null.
        return listTags;
    }

    public void setListTags(List<String> listTags) {
        this.listTags = listTags;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPopWindowNoButton() {
        return popWindowNoButton;
    }

    public void setPopWindowNoButton(String popWindowNoButton) {
        this.popWindowNoButton = popWindowNoButton;
    }

    public String getPopWindowYesButton() {
        return popWindowYesButton;
    }

    public void setPopWindowYesButton(String popWindowYesButton) {
        this.popWindowYesButton = popWindowYesButton;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isShowWelcome() {
        return showWelcome;
    }

    public void setShowWelcome(boolean showWelcome) {
        this.showWelcome = showWelcome;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public List<String> getTagColorList() {
        // Returns the live list, which may be null.
        return tagColorList;
    }

    public void setTagColorList(List<String> tagColorList) {
        this.tagColorList = tagColorList;
    }

    public String getTemptationOfMindImg() {
        return temptationOfMindImg;
    }

    public void setTemptationOfMindImg(String temptationOfMindImg) {
        this.temptationOfMindImg = temptationOfMindImg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public MultiMediaBean getVideoUgcView() {
        return videoUgcView;
    }

    public void setVideoUgcView(MultiMediaBean videoUgcView) {
        this.videoUgcView = videoUgcView;
    }

    public String getWelcomeDescribe() {
        return welcomeDescribe;
    }

    public void setWelcomeDescribe(String welcomeDescribe) {
        this.welcomeDescribe = welcomeDescribe;
    }

    public String getWindowDescribe() {
        return windowDescribe;
    }

    public void setWindowDescribe(String windowDescribe) {
        this.windowDescribe = windowDescribe;
    }

    public String getWindowTitle() {
        return windowTitle;
    }

    public void setWindowTitle(String windowTitle) {
        this.windowTitle = windowTitle;
    }

    public int getWindowType() {
        return windowType;
    }

    public void setWindowType(int windowType) {
        this.windowType = windowType;
    }
}
