/*
 * Wraps an InvitedPopupBean as popupExt, alongside its own distance, location and source.
 * InvitedPopupBean has the same three fields, and nothing here copies values between the two. The
 * outer and inner values can therefore differ, and callers must choose which one to read.
 */
package com.yy.leopard.business.msg.chat.bean;

public class InvitedPopupExtBean {
    private String distance;
    private String location;
    private InvitedPopupBean popupExt;
    private int source;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public InvitedPopupBean getPopupExt() {
        return popupExt;
    }

    public void setPopupExt(InvitedPopupBean popupExt) {
        this.popupExt = popupExt;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
