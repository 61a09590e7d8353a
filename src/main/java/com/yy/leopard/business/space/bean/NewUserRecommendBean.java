/*
 * Response pairing a title and an explain text with a list of SimpleUserInfo entries, with plain
 * accessors only.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so it can go into a Bundle or Intent extra. Serializing it at runtime
 * also needs the list and each SimpleUserInfo in it to be serializable.
 */
public class NewUserRecommendBean extends BaseResponse implements Serializable {
    private String title;
    private String explain;
    private List<SimpleUserInfo> simpleUserInfoViewList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public List<SimpleUserInfo> getSimpleUserInfoViewList() {
        return simpleUserInfoViewList;
    }

    public void setSimpleUserInfoViewList(List<SimpleUserInfo> simpleUserInfoViewList) {
        this.simpleUserInfoViewList = simpleUserInfoViewList;
    }
}
