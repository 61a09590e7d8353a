/*
 * Both values are set only by the constructor and there are no setters, so a row never changes
 * after it is built.
 */
package com.yy.leopard.business.setting.bean;

/**
 * One row of the test page's information list: a label and its value.
 */
public class ColorEggMsgBean {
    private String name;
    private String value;

    public ColorEggMsgBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
