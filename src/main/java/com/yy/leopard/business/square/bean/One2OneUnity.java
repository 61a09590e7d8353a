/*
 * Plain bean with getters and setters; iconList is stored and returned as the same array, so
 * changes made through either reference show in the bean.
 */
package com.yy.leopard.business.square.bean;

/**
 * A love-pair entry: its picture and the avatars of the pair.
 */
public class One2OneUnity {
    private String picPath;
    private String[] iconList;

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String[] getIconList() {
        return iconList;
    }

    public void setIconList(String[] iconList) {
        this.iconList = iconList;
    }
}
