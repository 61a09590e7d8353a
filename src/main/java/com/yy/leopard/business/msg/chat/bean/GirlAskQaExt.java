/*
 * Holds a list of answer strings, a chooseIndex, an id, a time value and a URL, each stored as
 * given.
 */
package com.yy.leopard.business.msg.chat.bean;

import java.util.List;

public class GirlAskQaExt {
    private List<String> answer;
    /**
     * Nothing checks chooseIndex against the size of answer, and 0 is also its unset default, so
     * an unset bean looks the same as one with chooseIndex 0.
     */
    private int chooseIndex;
    private String id;
    private int time;
    private String url;

    public List<String> getAnswer() {
        return answer;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public int getChooseIndex() {
        return chooseIndex;
    }

    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
