/*
 * Response carrying an image URL in the field imnageUrl and a list of Integer times; both are null
 * when the response omits them, and nothing here checks or orders the times.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.util.List;

public class Drama1V1LimitInfoBean extends BaseResponse {
    private String imnageUrl;
    private List<Integer> times;

    public String getImnageUrl() {
        return imnageUrl;
    }

    public void setImnageUrl(String imnageUrl) {
        this.imnageUrl = imnageUrl;
    }

    public List<Integer> getTimes() {
        return times;
    }

    public void setTimes(List<Integer> times) {
        this.times = times;
    }
}
