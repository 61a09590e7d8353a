/*
 * One row of a points history: a time and an amount, both held as Strings, so no parsing or number
 * formatting happens here.
 */
package com.yy.leopard.business.space.bean;

public class PointDetailBean {
    private String createTime;
    private String num;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
