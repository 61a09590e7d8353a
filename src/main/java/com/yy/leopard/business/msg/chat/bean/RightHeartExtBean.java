/*
 * Holds a single femlHeartUrl string, null until set; nothing else is stored or checked.
 */
package com.yy.leopard.business.msg.chat.bean;

public class RightHeartExtBean {
    private String femlHeartUrl;

    public String getFemlHeartUrl() {
        return femlHeartUrl;
    }

    public void setFemlHeartUrl(String femlHeartUrl) {
        this.femlHeartUrl = femlHeartUrl;
    }
}
