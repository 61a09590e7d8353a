/*
 * Response carrying family entry states: visitor, sign and task completion, plus the head image of
 * the top-ranked entry. The int fields read 0 unless they are set, and only the string getter
 * substitutes "" for null.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.io.Serializable;

public class FamilyConfigBean extends BaseResponse implements Serializable {
    private int visitorState;
    /**
     * 签到状态
     */
    private int familySignState;
    private int familyTaskCompleteState;
    /**
     * 排行榜第一名头像
     */
    private String rankingTopOneHead;

    public int getFamilySignState() {
        return familySignState;
    }

    public int getFamilyTaskCompleteState() {
        return familyTaskCompleteState;
    }

    /**
     * Returns "" instead of null, so an image load is given an empty path rather than null when no
     * top entry exists.
     */
    public String getRankingTopOneHead() {
        return rankingTopOneHead == null ? "" : rankingTopOneHead;
    }

    public int getVisitorState() {
        return visitorState;
    }

    public void setFamilySignState(int familySignState) {
        this.familySignState = familySignState;
    }

    public void setFamilyTaskCompleteState(int familyTaskCompleteState) {
        this.familyTaskCompleteState = familyTaskCompleteState;
    }

    public void setRankingTopOneHead(String rankingTopOneHead) {
        this.rankingTopOneHead = rankingTopOneHead;
    }

    public void setVisitorState(int visitorState) {
        this.visitorState = visitorState;
    }
}
