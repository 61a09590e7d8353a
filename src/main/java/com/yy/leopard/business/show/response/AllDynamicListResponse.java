/*
 * One page of entries. getShowList returns a new empty list when the reply had none, which
 * ShowModel relies on when it reads the last entry's createTime.
 */
package com.yy.leopard.business.show.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of all entries of today's theme.
 */
public class AllDynamicListResponse extends BaseResponse {
    private List<DynamicListBean> showList;

    public List<DynamicListBean> getShowList() {
        return showList == null ? new ArrayList<>() : showList;
    }

    public void setShowList(List<DynamicListBean> showList) {
        this.showList = showList;
    }
}
