/*
 * Immutable snapshot of one combo: the constructor fixes every value and only getters exist, so
 * advancing the count or restarting the ring means building a new instance.
 */
package com.example.gift.bean;

/**
 * A running combo of one gift: the combo ring's time and start, the tab and source it was sent
 * from, how many were sent so far and to whom. The combo view is rebuilt from it when it moves
 * between the panel and the chat screen.
 */
public class GiftCombo {

    /**
     * gift is kept by reference, so later changes to that Gift object show through this snapshot.
     */
    private Gift gift;
    private int time;
    private long startTime;
    private int selectTab;
    private int source;
    private int currentCount;
    private long userId;
    private String nickName;

    /**
     * Arguments map to fields in order, and several share a type, so swapping selectTab and
     * source, or time and currentCount, still compiles but stores the values in the wrong fields.
     */
    public GiftCombo(Gift gift, int time, long startTime, int selectTab, int source, int currentCount, long userId, String nickName) {
        this.gift = gift;
        this.time = time;
        this.startTime = startTime;
        this.selectTab = selectTab;
        this.source = source;
        this.currentCount = currentCount;
        this.userId = userId;
        this.nickName = nickName;
    }

    public Gift getGift() {
        return gift;
    }

    public int getTime() {
        return time;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getSelectTab() {
        return selectTab;
    }

    public int getSource() {
        return source;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }
}
