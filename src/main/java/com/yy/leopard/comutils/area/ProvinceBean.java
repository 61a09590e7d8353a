/*
 * Plain holder for one province's id, name and cities; its getters replace nulls with empty
 * values.
 */
package com.yy.leopard.comutils.area;

import java.util.ArrayList;
import java.util.List;

/**
 * A province of the area list with its cities.
 */
public class ProvinceBean {
    private int id;
    private String name;
    private List<CityBean> listCity;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getListCity() {
        // A missing list gives a new empty list on every call, so adding to that list does not
        // change this province.
        return listCity == null ? new ArrayList<>() : listCity;
    }

    public void setListCity(List<CityBean> listCity) {
        this.listCity = listCity;
    }
}
