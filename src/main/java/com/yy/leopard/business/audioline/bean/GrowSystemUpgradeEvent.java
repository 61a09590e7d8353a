package com.yy.leopard.business.audioline.bean;

import java.io.Serializable;

/**
 * A level-up of the growth system: type 0 is the wealth value, otherwise the charm value.
 */
public class GrowSystemUpgradeEvent implements Serializable {
    private int type;
    private int level;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
