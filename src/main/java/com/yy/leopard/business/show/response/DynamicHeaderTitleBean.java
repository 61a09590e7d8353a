package com.yy.leopard.business.show.response;

import p7.a_2;

/**
 * List row carrying only titleType; item type 1, the same value DynamicThemeResponse returns.
 */
public class DynamicHeaderTitleBean implements a_2 {

    private int titleType;


    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
