/*
 * getMyTags puts a new empty list in place of a missing one, so callers can iterate without a null
 * check, but adding to that returned list changes nothing stored.
 */
package com.yy.leopard.business.setting.response;

import com.yy.leopard.business.setting.bean.MyTags;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Every personality tag the user may show, each marked whether it is shown.
 */
public class SettingTagResponse extends BaseResponse {
    private List<MyTags> myTags;

    public List<MyTags> getMyTags() {
        return myTags == null ? new ArrayList<>() : myTags;
    }

    public void setMyTags(List<MyTags> myTags) {
        this.myTags = myTags;
    }
}
