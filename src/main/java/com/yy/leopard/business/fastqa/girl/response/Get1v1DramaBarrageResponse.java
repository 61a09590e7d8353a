/*
 * Response body pairing the barrage items with the wait text. Each item is a Barrages, which the
 * barrage widget reads as a DataSource.
 */
package com.yy.leopard.business.fastqa.girl.response;

import com.yy.leopard.business.fastqa.girl.bean.Barrages;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * Barrage lines and the waiting text shown before a quick date starts.
 */
public class Get1v1DramaBarrageResponse extends BaseResponse {
    /**
     * Null when not set; unlike GirlAnswerResponse, this getter does not replace null with an
     * empty list.
     */
    private List<Barrages> barrages;
    private String blindDateWaitContent;

    public List<Barrages> getBarrages() {
        return barrages;
    }

    public void setBarrages(List<Barrages> barrages) {
        this.barrages = barrages;
    }

    public String getBlindDateWaitContent() {
        return blindDateWaitContent;
    }

    public void setBlindDateWaitContent(String blindDateWaitContent) {
        this.blindDateWaitContent = blindDateWaitContent;
    }
}
