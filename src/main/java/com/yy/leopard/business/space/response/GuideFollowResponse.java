/*
 * Carries two separate lists of SimpleUserInfo, list1 and list2. Either list stays null until it
 * is set, so check each one before iterating.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Serializable covers only this class's own fields. Java serialization of an instance succeeds
 * only if BaseResponse and SimpleUserInfo are serializable as well.
 */
public class GuideFollowResponse extends BaseResponse implements Serializable {
    private List<SimpleUserInfo> list1;
    private List<SimpleUserInfo> list2;

    public List<SimpleUserInfo> getList1() {
        return list1;
    }

    public void setList1(List<SimpleUserInfo> list1) {
        this.list1 = list1;
    }

    public List<SimpleUserInfo> getList2() {
        return list2;
    }

    public void setList2(List<SimpleUserInfo> list2) {
        this.list2 = list2;
    }
}
