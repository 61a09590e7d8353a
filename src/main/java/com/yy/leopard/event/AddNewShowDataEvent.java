/*
 * Carries one DynamicList from the place that publishes it to the show list's handler; the
 * reference is set once in the constructor and never replaced.
 */
package com.yy.leopard.event;

import com.yy.leopard.business.square.bean.list.DynamicList;

/** A dynamic was published: add it to the show list. */
public class AddNewShowDataEvent {
    private final DynamicList dynamicList;

    public AddNewShowDataEvent(DynamicList dynamicList) {
        this.dynamicList = dynamicList;
    }

    public DynamicList getDynamicList() {
        return dynamicList;
    }
}
