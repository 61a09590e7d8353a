/*
 * Holds a distance string, an isShowedDistance int and a nested PushPlaceExt. pushPlaceExt is null
 * until set, so anyone reading its fields must check it first.
 */
package com.yy.leopard.business.msg.chat.bean;

public class LocationBean {
    private String distance;
    /**
     * isShowedDistance is an int flag that is 0 by default, with no other value given a meaning
     * here.
     */
    private int isShowedDistance;
    private PushPlaceExt pushPlaceExt;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getIsShowedDistance() {
        return isShowedDistance;
    }

    public void setIsShowedDistance(int isShowedDistance) {
        this.isShowedDistance = isShowedDistance;
    }

    public PushPlaceExt getPushPlaceExt() {
        return pushPlaceExt;
    }

    public void setPushPlaceExt(PushPlaceExt pushPlaceExt) {
        this.pushPlaceExt = pushPlaceExt;
    }
}
