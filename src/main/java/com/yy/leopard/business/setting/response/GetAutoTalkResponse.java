/*
 * Holds the auto-greeting setting as one flat reply. The numeric fields stay 0 when never set, and
 * the label getters turn null into an empty string.
 */
package com.yy.leopard.business.setting.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * The VIP auto-greeting setting: on (1) or off, the age range and the chosen interest and
 * personality labels (comma separated).
 */
public class GetAutoTalkResponse extends BaseResponse {
    private int openStatus;
    private int minAge;
    private int maxAge;
    private String interestLabel;
    private String personalityLabel;

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public int getMinAge() {
        return minAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public String getInterestLabel() {
        // Callers can split the result on commas without a null check; note that "".split(",")
        // gives one empty element, not none.
        return interestLabel == null ? "" : interestLabel;
    }

    public void setInterestLabel(String interestLabel) {
        this.interestLabel = interestLabel;
    }

    public String getPersonalityLabel() {
        // Same null-to-empty rule as getInterestLabel.
        return personalityLabel == null ? "" : personalityLabel;
    }

    public void setPersonalityLabel(String personalityLabel) {
        this.personalityLabel = personalityLabel;
    }
}
