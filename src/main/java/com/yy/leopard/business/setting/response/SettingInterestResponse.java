/*
 * The getter never returns null. When no list was set it hands back a fresh empty list, so items
 * added to that list are not kept in the response.
 */
package com.yy.leopard.business.setting.response;

import com.yy.leopard.business.setting.bean.MyTags;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Every interest the user may show, each marked whether it is shown.
 */
public class SettingInterestResponse extends BaseResponse {
    private List<MyTags> myInterests;

    public List<MyTags> getMyInterests() {
        return myInterests == null ? new ArrayList<>() : myInterests;
    }

    public void setMyInterests(List<MyTags> myInterests) {
        this.myInterests = myInterests;
    }
}
