/*
 * An event carrying a list of AdBean items, set at construction and replaceable by its setter; the
 * list is held as given, not copied.
 */
package com.yy.leopard.business.msg.favor;

import com.yy.leopard.business.square.bean.AdBean;
import java.util.List;

public class AdEvent {
    private List<AdBean> adList;

    public List<AdBean> getAdList() {
        return adList;
    }

    public void setAdList(List<AdBean> adList) {
        this.adList = adList;
    }

    public AdEvent(List<AdBean> adList) {
        this.adList = adList;
    }
}
