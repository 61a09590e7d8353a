/*
 * Holds the published DynamicList for the square list's handler; the field is final, so the event
 * keeps the same reference for its whole life, null included.
 */
package com.yy.leopard.event;

import com.yy.leopard.business.square.bean.list.DynamicList;

/** A dynamic was published: add it to the square's recommended list. */
public class AddSquareDynamicDataEvent {
    private final DynamicList dynamicList;

    public AddSquareDynamicDataEvent(DynamicList dynamicList) {
        this.dynamicList = dynamicList;
    }

    public DynamicList getDynamicList() {
        return dynamicList;
    }
}
