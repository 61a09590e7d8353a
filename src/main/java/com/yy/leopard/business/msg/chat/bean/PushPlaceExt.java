/*
 * Holds a firstShow int, a livingPlace string and a placeCoverimage string. LocationBean holds one
 * of these as its pushPlaceExt field.
 */
package com.yy.leopard.business.msg.chat.bean;

public class PushPlaceExt {
    /**
     * firstShow is 0 until set, and no value is given a meaning here.
     */
    private int firstShow;
    private String livingPlace;
    private String placeCoverimage;

    public int getFirstShow() {
        return firstShow;
    }

    public void setFirstShow(int firstShow) {
        this.firstShow = firstShow;
    }

    public String getLivingPlace() {
        return livingPlace;
    }

    public void setLivingPlace(String livingPlace) {
        this.livingPlace = livingPlace;
    }

    public String getPlaceCoverimage() {
        return placeCoverimage;
    }

    public void setPlaceCoverimage(String placeCoverimage) {
        this.placeCoverimage = placeCoverimage;
    }
}
