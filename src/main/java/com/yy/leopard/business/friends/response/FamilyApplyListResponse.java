/*
 * Response bean wrapping a list of FamilyAudit requests.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class FamilyApplyListResponse extends BaseResponse {
    private List<FamilyAudit> list;

    public List<FamilyAudit> getList() {
        return list;
    }

    public void setList(List<FamilyAudit> list) {
        this.list = list;
    }
}
