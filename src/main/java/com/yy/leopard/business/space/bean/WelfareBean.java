/*
 * Plain holder with an int points balance, a list of withdrawal strings and a rule page URL, with
 * no logic.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/** Welfare centre head: points balance, recent withdrawals and the rule page. */
public class WelfareBean extends BaseResponse {
    private int integral;
    /**
     * Strings used as they are, with no structure parsed here; null when absent.
     */
    private List<String> randomWithdrawList;
    private String ruleUrl;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public List<String> getRandomWithdrawList() {
        return randomWithdrawList;
    }

    public void setRandomWithdrawList(List<String> randomWithdrawList) {
        this.randomWithdrawList = randomWithdrawList;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }
}
