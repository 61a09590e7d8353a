/*
 * Three constructors pick the kind of row: a plain header, a header that also carries a list in
 * ts, or an entry row built from one DynamicListBean.
 */
package com.yy.leopard.business.show.response;

import com.renmevo.engine.core.adapter.entity.SectionEntity;

import java.util.List;

/**
 * A row of the show page: a section header (with, for the "Top 9" header, the first three ranked
 * entries in ts) or one entry in t.
 */
public class DynamicSection extends SectionEntity<DynamicListBean> {
    /** The entries drawn inside a header row; null for other rows. */
    public List<DynamicListBean> ts;

    public DynamicSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public DynamicSection(boolean isHeader, String header, List<DynamicListBean> ts) {
        super(isHeader, header);
        // The list is kept by reference, not copied.
        this.ts = ts;
    }

    public DynamicSection(DynamicListBean bean) {
        super(bean);
    }
}
