/*
 * Carries a car's info as a JSON string together with the receiving user's id.
 */
package com.yy.leopard.business.msg.chat.event;

public class GiveCarSuccEvent {
    /**
     * Kept as raw text: nothing here parses or checks the JSON, so a reader must handle malformed
     * or null input.
     */
    private String carInfoJson;
    private String toUserId;

    public String getCarInfoJson() {
        return carInfoJson;
    }

    public void setCarInfoJson(String carInfoJson) {
        this.carInfoJson = carInfoJson;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public GiveCarSuccEvent(String carInfoJson, String toUserId) {
        this.carInfoJson = carInfoJson;
        this.toUserId = toUserId;
    }
}
