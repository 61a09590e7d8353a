/*
 * Plain data holder for a match event from another user: sender identity and icon, age, price,
 * free tickets, a timeout and a match type, filled through setters and read through getters.
 */
package com.yy.leopard.multiproduct.videoline.bean;

public class MatchLineGirlEvent {
    private int age;
    private int freeTickets;
    private String fromIcon;
    private String fromNick;
    private int fromSex;
    private long fromUid;
    private int matchPType;
    private int price;
    private int timeout;

    public int getAge() {
        return age;
    }

    public int getFreeTickets() {
        return freeTickets;
    }

    public String getFromIcon() {
        // Icon is normalised so callers never get null, but the nickname getter below returns null
        // as stored.
        return fromIcon == null ? "" : fromIcon;
    }

    public String getFromNick() {
        return fromNick;
    }

    public int getFromSex() {
        return fromSex;
    }

    public long getFromUid() {
        return fromUid;
    }

    public int getMatchPType() {
        return matchPType;
    }

    public int getPrice() {
        return price;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setFreeTickets(int freeTickets) {
        this.freeTickets = freeTickets;
    }

    public void setFromIcon(String fromIcon) {
        this.fromIcon = fromIcon;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public void setFromSex(int fromSex) {
        this.fromSex = fromSex;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public void setMatchPType(int matchPType) {
        this.matchPType = matchPType;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
