/*
 * Extends BaseResponse with three int ranks (meiLiRank, qinMiRank and tuHaoRank) plus another
 * user's nick name and icon.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;

public class LastWeekRankResponse extends BaseResponse {
    /**
     * All three ranks read 0 when never set, and this class reserves no other value for "no rank".
     * Code that shows a rank must decide itself whether 0 is a real position.
     */
    private int meiLiRank;
    private String otherNickName;
    private String otherUserIcon;
    private int qinMiRank;
    private int tuHaoRank;

    public int getMeiLiRank() {
        return meiLiRank;
    }

    public void setMeiLiRank(int meiLiRank) {
        this.meiLiRank = meiLiRank;
    }

    public String getOtherNickName() {
        return otherNickName;
    }

    public void setOtherNickName(String otherNickName) {
        this.otherNickName = otherNickName;
    }

    public String getOtherUserIcon() {
        return otherUserIcon;
    }

    public void setOtherUserIcon(String otherUserIcon) {
        this.otherUserIcon = otherUserIcon;
    }

    public int getQinMiRank() {
        return qinMiRank;
    }

    public void setQinMiRank(int qinMiRank) {
        this.qinMiRank = qinMiRank;
    }

    public int getTuHaoRank() {
        return tuHaoRank;
    }

    public void setTuHaoRank(int tuHaoRank) {
        this.tuHaoRank = tuHaoRank;
    }
}
