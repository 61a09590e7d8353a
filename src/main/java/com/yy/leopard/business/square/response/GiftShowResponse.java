/*
 * Holds two independent lists on top of the BaseResponse status: GiftInfoBean entries in
 * giftInfoList and UnUseGiftBean entries in unuseGiftList.
 */
package com.yy.leopard.business.square.response;

import com.yy.leopard.business.square.bean.GiftInfoBean;
import com.yy.leopard.business.square.bean.UnUseGiftBean;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * The user's received gifts and the gifts not yet given on.
 */
public class GiftShowResponse extends BaseResponse {
    /**
     * Both lists are stored and returned as the same objects, with no copy, and stay null when
     * never set, so readers check for null before iterating.
     */
    private List<GiftInfoBean> giftInfoList;
    private List<UnUseGiftBean> unuseGiftList;

    public List<GiftInfoBean> getGiftInfoList() {
        return giftInfoList;
    }

    public void setGiftInfoList(List<GiftInfoBean> giftInfoList) {
        this.giftInfoList = giftInfoList;
    }

    public List<UnUseGiftBean> getUnuseGiftList() {
        return unuseGiftList;
    }

    public void setUnuseGiftList(List<UnUseGiftBean> unuseGiftList) {
        this.unuseGiftList = unuseGiftList;
    }
}
