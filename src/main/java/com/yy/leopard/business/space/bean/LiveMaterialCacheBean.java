package com.yy.leopard.business.space.bean;

/**
 * The short videos this user has watched, saved as JSON per account: lookId is the users' ids,
 * comma-separated, oldest first; count is how many.
 */
public class LiveMaterialCacheBean {
    private String lookId;
    private int count;

    public String getLookId() {
        return lookId == null ? "" : lookId;
    }

    public void setLookId(String lookId) {
        this.lookId = lookId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
