/*
 * Wraps one list of ReTopicBean items with plain accessors; the list is null until set and is
 * returned as it was stored.
 */
package com.yy.leopard.business.square.response;

import com.yy.leopard.business.square.bean.ReTopicBean;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * The recommended topics shown at the head of the square.
 */
public class ReTopicResponse extends BaseResponse {
    private List<ReTopicBean> list;

    public List<ReTopicBean> getList() {
        return list;
    }

    public void setList(List<ReTopicBean> list) {
        this.list = list;
    }
}
