/*
 * Holds one fast blind-date game invite: start and expire times as longs, an image string, tip and
 * title texts, and an isDone int flag. Nothing checks that startTime comes before expireTime, and
 * nothing converts their units.
 */
package com.yy.leopard.business.msg.chat.bean;

public class FastBlindDateInvite {
    private long expireTime;
    private String gameImg;
    private String gameTips;
    private String gameTitle;
    /**
     * Primitive int, so an unset value reads 0; the other values it may take are not defined in
     * this class.
     */
    private int isDone;
    private long startTime;

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getGameImg() {
        return gameImg;
    }

    public void setGameImg(String gameImg) {
        this.gameImg = gameImg;
    }

    public String getGameTips() {
        return gameTips;
    }

    public void setGameTips(String gameTips) {
        this.gameTips = gameTips;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public int getIsDone() {
        return isDone;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
