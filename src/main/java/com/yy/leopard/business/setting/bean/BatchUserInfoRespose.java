/*
 * Adds one list of BatchUserInfoBean to the fields of BaseResponse; getList returns the stored
 * list as is, with no empty default.
 */
package com.yy.leopard.business.setting.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.util.List;

/**
 * Reply of /user/getUserInfo for several users at once. The list may be null.
 */
public class BatchUserInfoRespose extends BaseResponse {
    private List<BatchUserInfoBean> list;

    public List<BatchUserInfoBean> getList() {
        return list;
    }

    public void setList(List<BatchUserInfoBean> list) {
        this.list = list;
    }
}
