/*
 * Holds the two counts that NewHandWelfareDialog shows. It is Serializable because newInstance
 * puts it in the dialog's Bundle. A count of 0, also the value when unset, hides that line in the
 * dialog.
 */
package com.yy.leopard.business.main.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;

/**
 * The new user's welfare popup: the diamonds and free video calls given on registration.
 */
public class RegisterPopResponse extends BaseResponse implements Serializable {
    private int diamondNum;
    private int vedioFreeTimes;

    public int getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(int diamondNum) {
        this.diamondNum = diamondNum;
    }

    public int getVedioFreeTimes() {
        return vedioFreeTimes;
    }

    public void setVedioFreeTimes(int vedioFreeTimes) {
        this.vedioFreeTimes = vedioFreeTimes;
    }
}
