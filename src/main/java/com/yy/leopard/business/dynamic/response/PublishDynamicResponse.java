/*
 * Wraps the newly published dynamic in the DynamicList form the square feed uses. The getter and
 * setter pass it through unchanged, so it is null when the reply leaves it out.
 */
package com.yy.leopard.business.dynamic.response;

import com.yy.leopard.business.square.bean.list.DynamicList;
import com.yy.leopard.http.model.BaseResponse;

/**
 * The dynamic just published, as the square list shows it.
 */
public class PublishDynamicResponse extends BaseResponse {
    private DynamicList squareDynamicView;

    public DynamicList getSquareDynamicView() {
        return squareDynamicView;
    }

    public void setSquareDynamicView(DynamicList squareDynamicView) {
        this.squareDynamicView = squareDynamicView;
    }
}
