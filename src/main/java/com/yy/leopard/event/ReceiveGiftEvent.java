/*
 * Holds a point amount, given at construction, plus optional additional text that stays null until
 * set and reads back as an empty string while null.
 */
package com.yy.leopard.event;

public class ReceiveGiftEvent {
    public static final int DEFAULT_POINT = -1000;
    //添加面额
    private int point;
    //附加信息
    private String additional;


    public ReceiveGiftEvent(int point) {
        this.point = point;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getAdditional() {
        return additional == null ? "" : additional;
    }


    public int getPoint() {
        return point;
    }

}
