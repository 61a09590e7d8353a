/*
 * Mutable holder for one price option. level and diamond are independent ints: nothing here ties a
 * level to a diamond amount or checks that either is positive, and describe may stay null.
 */
package com.yy.leopard.business.audioline.bean;

/**
 * One price a woman can set: its level, the diamonds per minute, and the text shown.
 */
public class PriceListBean {
    private int level;
    private int diamond;
    private String describe;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
