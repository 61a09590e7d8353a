/*
 * Serializable holder of three text fields, sayHello, knowEachOther and talkAbout, with plain
 * accessors and no checks.
 */
package com.yy.leopard.business.space.bean;

import java.io.Serializable;

/**
 * There is no explicit serialVersionUID, so the JVM derives one from the class shape. Adding or
 * removing fields makes previously serialized copies unreadable.
 */
public class SayHelloItem implements Serializable {
    private String sayHello;
    private String knowEachOther;
    private String talkAbout;

    public String getSayHello() {
        return sayHello;
    }

    public void setSayHello(String sayHello) {
        this.sayHello = sayHello;
    }

    public String getKnowEachOther() {
        return knowEachOther;
    }

    public void setKnowEachOther(String knowEachOther) {
        this.knowEachOther = knowEachOther;
    }

    public String getTalkAbout() {
        return talkAbout;
    }

    public void setTalkAbout(String talkAbout) {
        this.talkAbout = talkAbout;
    }
}
