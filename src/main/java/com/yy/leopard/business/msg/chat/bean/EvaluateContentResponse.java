/*
 * Carries a title, a list of choice strings and a SendFileView, each passed through plain
 * accessors.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class EvaluateContentResponse extends BaseResponse {
    /**
     * Public as well as exposed by the accessors, so it can be read or replaced directly; it is
     * null until set.
     */
    public List<String> chooseList;
    private SendFileView sendFileView;
    private String title;

    public List<String> getChooseList() {
        return chooseList;
    }

    public void setChooseList(List<String> chooseList) {
        this.chooseList = chooseList;
    }

    public SendFileView getSendFileView() {
        return sendFileView;
    }

    public void setSendFileView(SendFileView sendFileView) {
        this.sendFileView = sendFileView;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
