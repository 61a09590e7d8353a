/*
 * Response bean that bundles a theme block, a topic action and a list of lucky activities, and
 * reports item type 2 to a multi-item list adapter.
 */
package com.yy.leopard.business.show.response;

import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BannerListResponse extends BaseResponse implements MultiItemEntity {

    private DynamicThemeResponse dynamicShowThemeView;
    private List<LuckyActivityList> luckyActivityList;
    private ActionBean dynamicTopicView;

    public DynamicThemeResponse getDynamicShowThemeView() {
        return dynamicShowThemeView;
    }

    public ActionBean getDynamicTopicView() {
        return dynamicTopicView;
    }

    /**
     * Never returns null: a missing list yields a new empty ArrayList on each call, so items added
     * to that result are not stored in the bean.
     */
    public List<LuckyActivityList> getLuckyActivityList() {
        if(luckyActivityList == null){
            return new ArrayList<>();
        }
        return luckyActivityList;
    }

    public void setDynamicShowThemeView(DynamicThemeResponse dynamicShowThemeView) {
        this.dynamicShowThemeView = dynamicShowThemeView;
    }

    public void setDynamicTopicView(ActionBean dynamicTopicView) {
        this.dynamicTopicView = dynamicTopicView;
    }

    public void setLuckyActivityList(List<LuckyActivityList> luckyActivityList) {
        this.luckyActivityList = luckyActivityList;
    }

    /**
     * Same value as DynamicHeaderThreeBean's item type.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
