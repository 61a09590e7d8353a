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

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }
}
