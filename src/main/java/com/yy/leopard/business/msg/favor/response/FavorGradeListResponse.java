/*
 * Server reply listing users to grade as favor cards; userList is reachable both as a public field
 * and through its accessors.
 */
package com.yy.leopard.business.msg.favor.response;

import com.yy.leopard.business.msg.favor.FavorCardBean;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class FavorGradeListResponse extends BaseResponse {
    public List<FavorCardBean> userList;

    public List<FavorCardBean> getUserList() {
        return userList;
    }

    public void setUserList(List<FavorCardBean> userList) {
        this.userList = userList;
    }
}
