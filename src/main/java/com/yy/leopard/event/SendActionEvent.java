/*
 * Hands the newly published DynamicList to the activity list's handler; the field is final and the
 * constructor stores the reference as given.
 */
package com.yy.leopard.event;

import com.yy.leopard.business.square.bean.list.DynamicList;

/** A dynamic was published for an activity: add it to the activity's list. */
public class SendActionEvent {
    private final DynamicList dynamicList;

    public SendActionEvent(DynamicList dynamicList) {
        this.dynamicList = dynamicList;
    }

    public DynamicList getDynamicList() {
        return dynamicList;
    }
}
