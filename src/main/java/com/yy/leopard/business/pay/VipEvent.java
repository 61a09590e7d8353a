/*
 * Carries one int type, set by the constructor and changeable through setType.
 */
package com.yy.leopard.business.pay;

/**
 * Posted by the pay page when the VIP level went up (2 bought on the pay page).
 */
public class VipEvent {

    private int type;

    public VipEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
