package com.yy.qxqlive.multiproduct.live.response;

/** Asks the room to reload the apply list of one sex tab (0 men, 1 women). */
public class ApplyRefreshEvent {
    private final int sex;

    public ApplyRefreshEvent(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }
}
