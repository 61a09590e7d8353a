/*
 * Pairs a gameImg string with a list of LiveRedWomanBean entries. The list is stored and returned
 * by reference and is null unless it has been set.
 */
package com.yy.leopard.business.msg.chat.bean;

import java.util.List;

public class LiveRedWomanListBean {
    private String gameImg;
    private List<LiveRedWomanBean> womanList;

    public String getGameImg() {
        return gameImg;
    }

    public void setGameImg(String gameImg) {
        this.gameImg = gameImg;
    }

    public List<LiveRedWomanBean> getWomanList() {
        return womanList;
    }

    public void setWomanList(List<LiveRedWomanBean> womanList) {
        this.womanList = womanList;
    }
}
