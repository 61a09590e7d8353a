/*
 * Wraps an IntegralDetailResponse together with the withdraw options: a list of CashGear gears, a
 * separate allWithdrawItem gear, a boolean canWithdraw, and int fields for large amounts and
 * real-name checks. Balance data is read from integralDetailView, and withdraw options are read
 * from the gear fields. Unset fields keep Java defaults: null objects, 0 ints, and false for
 * canWithdraw.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.business.space.bean.CashGear;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/** Points page data: the balance detail, the withdraw gears and the withdraw switches. */
public class NewIntegralDetailResponse extends BaseResponse {
    private IntegralDetailResponse integralDetailView;
    private boolean canWithdraw;
    private int isShowLargeAmount;
    private List<CashGear> withdrawList;
    /**
     * Held in its own field and not in withdrawList, so code that walks only the list never sees
     * this gear.
     */
    private CashGear allWithdrawItem;
    /**
     * Both auth fields are plain int codes with no constants here, and both read 0 until set.
     */
    private int realAuthStatus;
    private int isAliRealAuth;

    public IntegralDetailResponse getIntegralDetailView() {
        return integralDetailView;
    }

    public void setIntegralDetailView(IntegralDetailResponse integralDetailView) {
        this.integralDetailView = integralDetailView;
    }

    public boolean getCanWithdraw() {
        return canWithdraw;
    }

    public void setCanWithdraw(boolean canWithdraw) {
        this.canWithdraw = canWithdraw;
    }

    public int getIsShowLargeAmount() {
        return isShowLargeAmount;
    }

    public void setIsShowLargeAmount(int isShowLargeAmount) {
        this.isShowLargeAmount = isShowLargeAmount;
    }

    public List<CashGear> getWithdrawList() {
        return withdrawList;
    }

    public void setWithdrawList(List<CashGear> withdrawList) {
        this.withdrawList = withdrawList;
    }

    public CashGear getAllWithdrawItem() {
        return allWithdrawItem;
    }

    public void setAllWithdrawItem(CashGear allWithdrawItem) {
        this.allWithdrawItem = allWithdrawItem;
    }

    public int getRealAuthStatus() {
        return realAuthStatus;
    }

    public void setRealAuthStatus(int realAuthStatus) {
        this.realAuthStatus = realAuthStatus;
    }

    public int getIsAliRealAuth() {
        return isAliRealAuth;
    }

    public void setIsAliRealAuth(int isAliRealAuth) {
        this.isAliRealAuth = isAliRealAuth;
    }
}
