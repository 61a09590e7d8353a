/*
 * Holds a points balance, counts and money amounts drawn from it, withdraw account and agreement
 * details, and a list of CutInCards entries. It does not extend BaseResponse, so it carries none
 * of that class's fields. NewIntegralDetailResponse holds one of these as its detail view. Every
 * field keeps its Java default (0, 0f or null) until set, and that includes the card list.
 */
package com.yy.leopard.business.space.response;

import java.util.List;

/** The user's points balance and withdraw account; amounts are in yuan. */
public class IntegralDetailResponse {
    private int nowIntegralNum;
    private int expireIntegralNum;
    private int nowIntegralTimes;
    /**
     * Money values are float yuan, and a float can't hold most decimal fractions exactly: 0.1 is
     * stored as about 0.100000001. Round to two places before showing or comparing amounts.
     */
    private float canWithdrawMoney;
    private float currentWithdrawMoney;
    private int remainWeekTimes;
    /**
     * isAuthentication, isSignAgreement and the account fields are Strings, so a flag here is
     * compared by its text, not as a boolean or a number.
     */
    private String isAuthentication;
    private String withdrawAccountType;
    private String wechatWithdraw;
    private String withdrawExplain;
    private String maxAmountHint;
    private String aliAccName;
    /**
     * aliAccName and aliAcc hold the account holder's name and the account as plain text, exactly
     * as received.
     */
    private String aliAcc;
    private int updateInfoSign;
    private String isSignAgreement;
    /**
     * Both sign URLs are raw strings and stay null until set, so check them before opening either
     * one.
     */
    private String wechatSignUrl;
    private String alipaySignUrl;
    /**
     * The list starts as null rather than empty, so callers must check for null before iterating.
     */
    private List<CutInCards> cutInCards;

    public int getNowIntegralNum() {
        return nowIntegralNum;
    }

    public void setNowIntegralNum(int nowIntegralNum) {
        this.nowIntegralNum = nowIntegralNum;
    }

    public int getExpireIntegralNum() {
        return expireIntegralNum;
    }

    public void setExpireIntegralNum(int expireIntegralNum) {
        this.expireIntegralNum = expireIntegralNum;
    }

    public int getNowIntegralTimes() {
        return nowIntegralTimes;
    }

    public void setNowIntegralTimes(int nowIntegralTimes) {
        this.nowIntegralTimes = nowIntegralTimes;
    }

    public float getCanWithdrawMoney() {
        return canWithdrawMoney;
    }

    public void setCanWithdrawMoney(float canWithdrawMoney) {
        this.canWithdrawMoney = canWithdrawMoney;
    }

    public float getCurrentWithdrawMoney() {
        return currentWithdrawMoney;
    }

    public void setCurrentWithdrawMoney(float currentWithdrawMoney) {
        this.currentWithdrawMoney = currentWithdrawMoney;
    }

    public int getRemainWeekTimes() {
        return remainWeekTimes;
    }

    public void setRemainWeekTimes(int remainWeekTimes) {
        this.remainWeekTimes = remainWeekTimes;
    }

    public String getIsAuthentication() {
        return isAuthentication;
    }

    public void setIsAuthentication(String isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public String getWithdrawAccountType() {
        return withdrawAccountType;
    }

    public void setWithdrawAccountType(String withdrawAccountType) {
        this.withdrawAccountType = withdrawAccountType;
    }

    public String getWechatWithdraw() {
        return wechatWithdraw;
    }

    public void setWechatWithdraw(String wechatWithdraw) {
        this.wechatWithdraw = wechatWithdraw;
    }

    public String getWithdrawExplain() {
        return withdrawExplain;
    }

    public void setWithdrawExplain(String withdrawExplain) {
        this.withdrawExplain = withdrawExplain;
    }

    public String getMaxAmountHint() {
        return maxAmountHint;
    }

    public void setMaxAmountHint(String maxAmountHint) {
        this.maxAmountHint = maxAmountHint;
    }

    public String getAliAccName() {
        return aliAccName;
    }

    public void setAliAccName(String aliAccName) {
        this.aliAccName = aliAccName;
    }

    public String getAliAcc() {
        return aliAcc;
    }

    public void setAliAcc(String aliAcc) {
        this.aliAcc = aliAcc;
    }

    public int getUpdateInfoSign() {
        return updateInfoSign;
    }

    public void setUpdateInfoSign(int updateInfoSign) {
        this.updateInfoSign = updateInfoSign;
    }

    public String getIsSignAgreement() {
        return isSignAgreement;
    }

    public void setIsSignAgreement(String isSignAgreement) {
        this.isSignAgreement = isSignAgreement;
    }

    public String getWechatSignUrl() {
        return wechatSignUrl;
    }

    public void setWechatSignUrl(String wechatSignUrl) {
        this.wechatSignUrl = wechatSignUrl;
    }

    public String getAlipaySignUrl() {
        return alipaySignUrl;
    }

    public void setAlipaySignUrl(String alipaySignUrl) {
        this.alipaySignUrl = alipaySignUrl;
    }

    public List<CutInCards> getCutInCards() {
        return cutInCards;
    }

    public void setCutInCards(List<CutInCards> cutInCards) {
        this.cutInCards = cutInCards;
    }

    /**
     * Static, so a card can be created on its own without an enclosing response, as a parser
     * filling the list needs. Each card has a text id, an int count, a float money value and an
     * expiry time.
     */
    public static class CutInCards {
        private String id;
        private int num;
        /**
         * The same float rounding caveat applies as for the outer amounts.
         */
        private float money;
        /**
         * expireTime is a raw string, so ordering or comparing expiries means parsing it first.
         */
        private String expireTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public float getMoney() {
            return money;
        }

        public void setMoney(float money) {
            this.money = money;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }
    }
}
