/*
 * Carries the assistant's current stage string and a second-step integral count. It implements
 * Serializable, so any field added to it must be serializable too.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;

public class AssistantDetailResponse extends BaseResponse implements Serializable {
    private String currentStage;
    private int secondStepIntegral;

    public String getCurrentStage() {
        return currentStage;
    }

    public void setCurrentStage(String currentStage) {
        this.currentStage = currentStage;
    }

    public int getSecondStepIntegral() {
        return secondStepIntegral;
    }

    public void setSecondStepIntegral(int secondStepIntegral) {
        this.secondStepIntegral = secondStepIntegral;
    }
}
