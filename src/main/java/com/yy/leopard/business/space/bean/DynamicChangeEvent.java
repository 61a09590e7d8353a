/*
 * Immutable event holding a dynamic's id, which is set once in the constructor and has no setter.
 */
package com.yy.leopard.business.space.bean;

/**
 * A dynamic was deleted; lists drop the row with this id.
 */
public class DynamicChangeEvent {
    private String dynamicId;

    public DynamicChangeEvent(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getDynamicId() {
        return dynamicId;
    }
}
