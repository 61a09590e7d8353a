/*
 * Plain data holder parsed from a message's extension; the two numbers are primitives, so they
 * read 0 when absent.
 */
package com.yy.leopard.business.huodong.bean;

/**
 * The extension of a campaign award message: how many cake pieces were won, their worth and picture.
 */
public class CakeFragmentExtBean {
    private int cakeFragmentNumber;
    private int cakeFragmentPrice;
    /**
     * Stored as sent, with no empty-string default, so it is null when absent.
     */
    private String cakeFragmentPic;

    public int getCakeFragmentNumber() {
        return cakeFragmentNumber;
    }

    public void setCakeFragmentNumber(int cakeFragmentNumber) {
        this.cakeFragmentNumber = cakeFragmentNumber;
    }

    public int getCakeFragmentPrice() {
        return cakeFragmentPrice;
    }

    public void setCakeFragmentPrice(int cakeFragmentPrice) {
        this.cakeFragmentPrice = cakeFragmentPrice;
    }

    public String getCakeFragmentPic() {
        return cakeFragmentPic;
    }

    public void setCakeFragmentPic(String cakeFragmentPic) {
        this.cakeFragmentPic = cakeFragmentPic;
    }
}
