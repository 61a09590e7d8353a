/*
 * Carries one int type, given at construction and changeable through setType; there is no
 * no-argument constructor, so every sender must pick a type.
 */
package com.yy.leopard.business.pay;

/**
 * Asks screens showing the user's VIP state or balance to reload it after a payment (1 WeChat result, 2 pay page result).
 */
public class RefreshUserDataEvent {

    private int type;

    public RefreshUserDataEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
