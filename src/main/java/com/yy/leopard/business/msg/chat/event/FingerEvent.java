/*
 * Says whether to show a finger, with x and y coordinates.
 */
package com.yy.leopard.business.msg.chat.event;

public class FingerEvent {
    private boolean show;
    private int x;
    private int y;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    /**
     * Only show is given here; x and y stay 0 until their setters are called, so set them before
     * posting a visible event.
     */
    public FingerEvent(boolean show) {
        this.show = show;
    }
}
