/*
 * Plain holder of one rate entry for display: a color, a lock flag, and the rate text with its
 * case and title, all read and written through accessors that hold no logic.
 */
package com.yy.leopard.business.friends;

public class MoveDetailViewBean {
    private String color;
    /**
     * Kept as an int; the bean puts no limits on its values.
     */
    private int isLock;
    private String rate;
    private String rateCase;
    private String rateTitle;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRateCase() {
        return rateCase;
    }

    public void setRateCase(String rateCase) {
        this.rateCase = rateCase;
    }

    public String getRateTitle() {
        return rateTitle;
    }

    public void setRateTitle(String rateTitle) {
        this.rateTitle = rateTitle;
    }
}
