/*
 * Keeps the watched ids as one comma-joined string alongside a separate count. Nothing here keeps
 * count equal to the number of ids in lookId, so code that updates one must update the other.
 */
package com.yy.leopard.business.space.bean;

/** The live materials already watched, kept per account: their user ids comma-separated, and how many. */
public class LiveMaterialCacheBean {
    private String lookId;
    private int count;

    public String getLookId() {
        return lookId;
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
