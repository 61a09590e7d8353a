package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

public class LuckDrawResponse extends BaseResponse implements Serializable {
    public List<AwardItemListBean> luckDrawResult;

    public List<AwardItemListBean> getLuckDrawResult() {
        return luckDrawResult;
    }

    public void setLuckDrawResult(List<AwardItemListBean> luckDrawResult) {
        this.luckDrawResult = luckDrawResult;
    }

    public static class AwardItemListBean implements Serializable {
    }
}
