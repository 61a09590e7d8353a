/*
 * A price offer for a man, with every price kept as a string so it is shown as sent and never
 * parsed here. The class is Serializable so it can be passed in a Bundle. setCountDown stores the
 * value exactly as given, so any change of unit happens in the caller.
 */
package com.yy.leopard.business.main.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;

/**
 * The paying welfare offered to a man on login; countDown arrives in seconds and is kept in
 * milliseconds once received.
 */
public class PayWelfareResponse extends BaseResponse implements Serializable {
    private long countDown;
    private String originalPrice;
    private String price;
    private String dayPrice;
    private String isSendPhoneBillTips;//话费赠送提示

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    /**
     * The string getters turn missing fields into empty strings. isSendPhoneBillTips is a String
     * holding text, not a flag.
     */
    public String getOriginalPrice() {
        return originalPrice == null ? "" : originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDayPrice() {
        return dayPrice == null ? "" : dayPrice;
    }

    public void setDayPrice(String dayPrice) {
        this.dayPrice = dayPrice;
    }

    public String getIsSendPhoneBillTips() {
        return isSendPhoneBillTips == null ? "" : isSendPhoneBillTips;
    }

    public void setIsSendPhoneBillTips(String isSendPhoneBillTips) {
        this.isSendPhoneBillTips = isSendPhoneBillTips;
    }
}
