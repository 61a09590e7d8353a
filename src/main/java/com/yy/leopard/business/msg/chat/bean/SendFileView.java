/*
 * Holds four values for a flip view: two texts, flipTextFalse and flipTextTrue, a flip count and a
 * url, each stored exactly as given.
 */
package com.yy.leopard.business.msg.chat.bean;

public class SendFileView {
    private String flipTextFalse;
    private String flipTextTrue;
    /**
     * A plain int with no bounds check: negative values are kept as they are, and it reads 0 until
     * set, so 0 can't be told apart from never set.
     */
    private int flipTimes;
    private String url;

    public String getFlipTextFalse() {
        return flipTextFalse;
    }

    public void setFlipTextFalse(String flipTextFalse) {
        this.flipTextFalse = flipTextFalse;
    }

    public String getFlipTextTrue() {
        return flipTextTrue;
    }

    public void setFlipTextTrue(String flipTextTrue) {
        this.flipTextTrue = flipTextTrue;
    }

    public int getFlipTimes() {
        return flipTimes;
    }

    public void setFlipTimes(int flipTimes) {
        this.flipTimes = flipTimes;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
