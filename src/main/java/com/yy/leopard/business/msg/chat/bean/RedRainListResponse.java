/*
 * Extends BaseResponse with a list of RedPack entities in redRainViewList. The list is null until
 * set, and getRedRainViewList returns the stored list itself.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.entities.RedPack;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class RedRainListResponse extends BaseResponse {
    private List<RedPack> redRainViewList;

    public List<RedPack> getRedRainViewList() {
        return redRainViewList;
    }

    public void setRedRainViewList(List<RedPack> redRainViewList) {
        this.redRainViewList = redRainViewList;
    }
}
