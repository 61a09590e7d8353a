/*
 * Plain data holder for an incoming call: caller identity and icon, age, match type, price,
 * diamond balance, free and VIP free times, a timeout, and a flag telling a real call apart from
 * other kinds. It is filled through setters and read through getters, with no logic of its own.
 */
package com.yy.leopard.multiproduct.videoline.bean;

/**
 * 来电事件
 */
public class VideoCallInEvent {
    private int age;
    private int diamond;
    private int freeTimes;
    private String fromIcon;
    private String fromNick;
    private int fromSex;
    private long fromUid;
    private int matchType;
    private int price;
    private boolean realCall;
    private int timeout;
    private int vipFreeTimes;

    public int getAge() {
        return age;
    }

    public int getDiamond() {
        return diamond;
    }

    public int getFreeTimes() {
        return freeTimes;
    }

    public String getFromIcon() {
        // Only the icon is null-safe; getFromNick returns whatever was set, including null.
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

    public int getMatchType() {
        return matchType;
    }

    public int getPrice() {
        return price;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getVipFreeTimes() {
        return vipFreeTimes;
    }

    /**
     * Boolean getter uses the is- prefix, so JSON or bean tools that map properties see it as
     * "realCall".
     */
    public boolean isRealCall() {
        return realCall;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setFreeTimes(int freeTimes) {
        this.freeTimes = freeTimes;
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

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRealCall(boolean realCall) {
        this.realCall = realCall;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setVipFreeTimes(int vipFreeTimes) {
        this.vipFreeTimes = vipFreeTimes;
    }
}
