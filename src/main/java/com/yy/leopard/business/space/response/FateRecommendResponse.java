/*
 * Holds a list of SimpleUserInfo and two ints, balance and singleNum, on top of BaseResponse.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class FateRecommendResponse extends BaseResponse {
    /**
     * Null until set, so callers check it before iterating; an empty list is also possible.
     */
    private List<SimpleUserInfo> infoViewList;
    /**
     * Both ints default to 0 and are not checked here.
     */
    private int balance;
    private int singleNum;

    public List<SimpleUserInfo> getInfoViewList() {
        return infoViewList;
    }

    public void setInfoViewList(List<SimpleUserInfo> infoViewList) {
        this.infoViewList = infoViewList;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getSingleNum() {
        return singleNum;
    }

    public void setSingleNum(int singleNum) {
        this.singleNum = singleNum;
    }
}
