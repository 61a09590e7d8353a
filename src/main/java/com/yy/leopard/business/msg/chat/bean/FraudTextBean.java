/*
 * Carries a list of tip strings; the list is null until set, so callers check it before iterating.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class FraudTextBean extends BaseResponse {
    private List<String> tipsList;

    public List<String> getTipsList() {
        return tipsList;
    }

    public void setTipsList(List<String> tipsList) {
        this.tipsList = tipsList;
    }
}
