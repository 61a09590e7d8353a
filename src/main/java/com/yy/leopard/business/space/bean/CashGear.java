/*
 * Plain model of one withdraw option: its id, the money amount, the integral cost, an isFirst flag
 * and an icon. Nothing is checked or derived here.
 */
package com.yy.leopard.business.space.bean;

/** A withdraw gear: an amount in yuan for a number of points. */
public class CashGear {
    private int id;
    private int money;
    private int integral;
    /**
     * An int flag, not a boolean; like the other numbers, it stays 0 when never set.
     */
    private int isFirst;
    private String icon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
