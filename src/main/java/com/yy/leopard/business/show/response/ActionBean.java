/*
 * Inherits every field of DynamicThemeResponse and adds pictures. getItemType is fixed at 2, and
 * getPics hands back a new empty list when none was set.
 */
package com.yy.leopard.business.show.response;

import java.util.ArrayList;
import java.util.List;

/**
 * A campaign card of the square and discover banners (view type 2), with its pictures.
 */
public class ActionBean extends DynamicThemeResponse {
    private List<PicBean> pics;

    @Override
    public int getItemType() {
        return 2;
    }

    public List<PicBean> getPics() {
        return pics == null ? new ArrayList<>() : pics;
    }

    public void setPics(List<PicBean> pics) {
        this.pics = pics;
    }
}
