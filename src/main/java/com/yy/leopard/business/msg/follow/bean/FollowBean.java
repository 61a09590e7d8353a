/*
 * One user row of a follow list: id, nick name, icon address, age, sex, vipLevel and relationType.
 * The class only holds values; sex, vipLevel and relationType are numbers kept as received.
 * FollowResponse carries these rows in relationShipViewList.
 */
package com.yy.leopard.business.msg.follow.bean;

public class FollowBean {
    private int age;
    private String nickName;
    private int relationType;
    private int sex;
    private String userIcon;
    /**
     * A long, so FollowMeModel.follow(long, int) turns it into the string id the follow request
     * sends.
     */
    private long userId;
    private int vipLevel;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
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

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
