package com.yy.leopard.business.space.response;

import com.yy.leopard.business.space.bean.FamilyInfoBean;
import com.yy.leopard.http.model.BaseResponse;

/**
 * A family recommended to the user; no family when familyInfo is null.
 */
public class FamilyRecommendResponse extends BaseResponse {
    private FamilyInfoBean familyInfo;

    public FamilyInfoBean getFamilyInfo() {
        return familyInfo;
    }

    public void setFamilyInfo(FamilyInfoBean familyInfo) {
        this.familyInfo = familyInfo;
    }
}
