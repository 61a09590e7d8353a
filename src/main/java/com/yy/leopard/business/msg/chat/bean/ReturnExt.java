/*
 * Holds a text and an int time; with no constructor declared, a new instance starts with null
 * content and time 0.
 */
package com.yy.leopard.business.msg.chat.bean;

public class ReturnExt {
    private String content;
    private int time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
