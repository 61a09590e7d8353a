/*
 * Response describing a material task: desc holds its text and ugcView one MultiMediaBean sample;
 * both start null until set.
 */
package com.yy.leopard.business.fastqa.girl.response;

import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.http.model.BaseResponse;

/**
 * A material task: its description and sample media.
 */
public class TaskInfoBean extends BaseResponse {
    private String desc;
    private MultiMediaBean ugcView;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public MultiMediaBean getUgcView() {
        return ugcView;
    }

    public void setUgcView(MultiMediaBean ugcView) {
        this.ugcView = ugcView;
    }
}
