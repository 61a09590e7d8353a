/*
 * Mutable holder for one entry notice in a chat room. The three-argument constructor fills every
 * field in the order icon, text, car picture; the no-arg one leaves all of them null for the
 * setters to fill. Nothing is checked, so any field may stay null or empty.
 */
package com.example.gift.bean;

/**
 * A member's entry into a chat room: the member's icon, the entry text and the car picture.
 */
public class MemberEnterBean {

    private String userIcon;
    private String content;
    private String carPic;

    public MemberEnterBean() {
    }

    public MemberEnterBean(String userIcon, String content, String carPic) {
        this.userIcon = userIcon;
        this.content = content;
        this.carPic = carPic;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCarPic() {
        return carPic;
    }

    public void setCarPic(String carPic) {
        this.carPic = carPic;
    }
}
