/*
 * List row with a title and the reasons it did not pass, plus an item type the multi-type adapter
 * uses to pick its layout. The getters turn null fields into an empty string or a new empty list.
 */
package com.yy.leopard.business.fastqa.girl.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NopassInfo implements Serializable, MultiItemEntity {
    private int itemType;
    private String title;
    private List<String> unpassReasons;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public List<String> getUnpassReasons() {
        // When unset, a fresh list comes back on each call, so anything added to it is not kept.
        return unpassReasons == null ? new ArrayList<>() : unpassReasons;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnpassReasons(List<String> unpassReasons) {
        this.unpassReasons = unpassReasons;
    }
}
