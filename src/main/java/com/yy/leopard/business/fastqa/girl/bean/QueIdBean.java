/*
 * Carries a question id and its queType; there are no setters, so the values come only from code
 * that writes the fields directly.
 */
package com.yy.leopard.business.fastqa.girl.bean;

import java.io.Serializable;

/**
 * A question id in the list a woman answers one after another.
 */
public class QueIdBean implements Serializable {
    private String queId;
    private int queType;

    public String getQueId() {
        return queId;
    }

    public int getQueType() {
        return queType;
    }
}
