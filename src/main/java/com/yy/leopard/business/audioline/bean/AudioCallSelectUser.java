/*
 * Read-only holder for one selectable user: it has getters but no setters and no constructor
 * arguments, so its fields can be filled only by reflection, as a JSON deserializer does, and an
 * instance made with new keeps 0 and null everywhere.
 */
package com.yy.leopard.business.audioline.bean;

import java.io.Serializable;

/**
 * A user offered in the call-select window.
 */
public class AudioCallSelectUser implements Serializable {
    private long userId;
    private String nickName;
    private String userIcon;
    private int sex;
    private int age;
    private String constellation;
    private int diamond;

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getConstellation() {
        return constellation;
    }

    public int getDiamond() {
        return diamond;
    }
}
