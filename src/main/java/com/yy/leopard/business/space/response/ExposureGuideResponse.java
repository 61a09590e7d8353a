/*
 * Holds the exposure guide that ExposureModel publishes: three ints and a list of MsgReplay
 * entries borrowed from StrategyMsgReplayResponse. The ints are 0 and the list is null until set,
 * so a screen must check contents before listing it.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.business.msg.assistant.response.StrategyMsgReplayResponse;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class ExposureGuideResponse extends BaseResponse {
    /**
     * freeStatus, delayTime and diamondNum carry no range check or unit here.
     */
    private int freeStatus;
    private int delayTime;
    private int diamondNum;
    private List<StrategyMsgReplayResponse.MsgReplay> contents;

    public int getFreeStatus() {
        return freeStatus;
    }

    public void setFreeStatus(int freeStatus) {
        this.freeStatus = freeStatus;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(int diamondNum) {
        this.diamondNum = diamondNum;
    }

    public List<StrategyMsgReplayResponse.MsgReplay> getContents() {
        return contents;
    }

    public void setContents(List<StrategyMsgReplayResponse.MsgReplay> contents) {
        this.contents = contents;
    }
}
