/*
 * Serializable holder for a call-selection payload: message text, free-use counts, price, timeout,
 * type and a list of candidate users. Its content and userList getters never return null.
 */
package com.yy.leopard.business.audioline.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AudioCallSelectEvent implements Serializable {
    private String content;
    private int freeTimes;
    private int price;
    private int timeOut;
    private int type;
    private int vipFreeTimes;
    private ArrayList<AudioCallSelectUser> userList;

    public String getContent() {
        if (content == null) {
            return "";
        }
        return content;
    }

    public int getFreeTimes() {
        return freeTimes;
    }

    public int getPrice() {
        return price;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public int getType() {
        return type;
    }

    public ArrayList<AudioCallSelectUser> getUserList() {
        // A missing list yields a new empty list that is not stored, so items added to the
        // returned list are lost; use setUserList to keep them.
        if (userList == null) {
            return new ArrayList<>();
        }
        return userList;
    }

    public int getVipFreeTimes() {
        return vipFreeTimes;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFreeTimes(int freeTimes) {
        this.freeTimes = freeTimes;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserList(ArrayList<AudioCallSelectUser> userList) {
        this.userList = userList;
    }

    public void setVipFreeTimes(int vipFreeTimes) {
        this.vipFreeTimes = vipFreeTimes;
    }
}
