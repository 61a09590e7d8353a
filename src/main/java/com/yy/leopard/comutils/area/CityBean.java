/*
 * Plain holder for one city's id and name.
 */
package com.yy.leopard.comutils.area;

/**
 * A city of the area list.
 */
public class CityBean {
    private int cityId;
    private String name;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getName() {
        // A missing name reads as an empty string, so name comparisons never see null.
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
