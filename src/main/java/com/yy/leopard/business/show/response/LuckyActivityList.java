/*
 * Adds the campaign id and hasMore to ActionBean, so it inherits the pictures list and item type
 * 2; both ints read 0 when unset.
 */
package com.yy.leopard.business.show.response;

/**
 * A running campaign: its id, title, topic and pictures. hasMore marks the list row that leads to
 * the full campaign list.
 */
public class LuckyActivityList extends ActionBean {
    private int activityId;
    private int hasMore;

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getHasMore() {
        return hasMore;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }
}
