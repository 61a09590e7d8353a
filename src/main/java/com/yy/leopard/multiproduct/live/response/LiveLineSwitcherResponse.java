/*
 * Adds two int flags with getters and setters to BaseResponse. Each flag left unset stays 0, which
 * the convention above reads as off. They are ints, not booleans, so a caller compares them with
 * 1.
 */
package com.yy.leopard.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Switches of the audio or video line: whether the match entry is shown and, for video, whether
 * the guide dialog is offered (1 on, 0 off).
 */
public class LiveLineSwitcherResponse extends BaseResponse {
    private int isShowMatchEntry;
    private int isShowGuideDialog;

    public int getIsShowMatchEntry() {
        return isShowMatchEntry;
    }

    public void setIsShowMatchEntry(int isShowMatchEntry) {
        this.isShowMatchEntry = isShowMatchEntry;
    }

    public int getIsShowGuideDialog() {
        return isShowGuideDialog;
    }

    public void setIsShowGuideDialog(int isShowGuideDialog) {
        this.isShowGuideDialog = isShowGuideDialog;
    }
}
