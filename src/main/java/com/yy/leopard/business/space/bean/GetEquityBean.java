/*
 * Plain model of one equity item: an icon string and a name, both null until set and never
 * checked.
 */
package com.yy.leopard.business.space.bean;

public class GetEquityBean {
    private String icon;
    private String name;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
