/*
 * Two counts kept as ints with plain accessors. percentageNum is on the same percent scale as the
 * percentage in CheckUserInfoResponse.
 */
package com.yy.leopard.business.cose.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * How many profiles may be opened freely and the profile completeness asked for after that.
 */
public class CoseConfigResponse extends BaseResponse {
    private int clickNum;
    private int percentageNum;

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public int getPercentageNum() {
        return percentageNum;
    }

    public void setPercentageNum(int percentageNum) {
        this.percentageNum = percentageNum;
    }
}
