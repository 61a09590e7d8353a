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

    public int getDiamond() {
        return diamond;
    }

    public String getDescribe() {
        return describe;
    }
}
