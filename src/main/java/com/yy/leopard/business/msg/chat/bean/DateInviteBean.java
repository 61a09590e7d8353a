/*
 * Holds one int isAccept value, which reads 0 until set.
 */
package com.yy.leopard.business.msg.chat.bean;

public class DateInviteBean {
    private int isAccept;

    public int getIsAccept() {
        return isAccept;
    }

    public void setIsAccept(int isAccept) {
        this.isAccept = isAccept;
    }
}
