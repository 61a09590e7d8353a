/*
 * Wraps one gift row in an event whose reference is fixed at construction, though the row object
 * itself stays mutable and shared.
 */
package com.yy.qxqlive.multiproduct.live.response;

/** Posted when a gift cell of the live room's gift grid is tapped; carries the gift chosen. */
public class GiftClickEvent {

    private final LiveGiftListResponse.LiveGiftListBean item;

    public GiftClickEvent(LiveGiftListResponse.LiveGiftListBean item) {
        this.item = item;
    }

    public LiveGiftListResponse.LiveGiftListBean getItem() {
        return item;
    }
}
