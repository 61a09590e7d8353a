/*
 * Response for the question task: taskQaList holds one TargetQaInfoResponse per pending question,
 * complete and total give progress, tips and dynamicTipsPicUrl add a hint, and dyQaFinishView
 * carries the card for the finished state. Unlike the other task responses here, its getters
 * return fields as they are and never replace a null.
 */
package com.yy.leopard.business.fastqa.girl.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * The question task: questions still to answer, how many are done of the total, tips, and the card shown when all are done.
 */
public class TaskQaBean extends BaseResponse {
    private List<TargetQaInfoResponse> taskQaList;
    /**
     * Plain ints that stay 0 when unset; nothing here keeps complete at or below total.
     */
    private int complete;
    private int total;
    private String tips;
    private String dynamicTipsPicUrl;
    private DyQaFinishViewBean dyQaFinishView;

    public List<TargetQaInfoResponse> getTaskQaList() {
        // Returns the field as is, so a response without questions yields null, not an empty list;
        // check before iterating.
        return taskQaList;
    }

    public void setTaskQaList(List<TargetQaInfoResponse> taskQaList) {
        this.taskQaList = taskQaList;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getDynamicTipsPicUrl() {
        return dynamicTipsPicUrl;
    }

    public void setDynamicTipsPicUrl(String dynamicTipsPicUrl) {
        this.dynamicTipsPicUrl = dynamicTipsPicUrl;
    }

    public DyQaFinishViewBean getDyQaFinishView() {
        // Null unless set; the nested bean holds only the title, subtitle, picture and button text
        // of the card.
        return dyQaFinishView;
    }

    public void setDyQaFinishView(DyQaFinishViewBean dyQaFinishView) {
        this.dyQaFinishView = dyQaFinishView;
    }

    /**
     * The card shown when the question task is finished.
     */
    public static class DyQaFinishViewBean {
        private String title;
        private String subtitle;
        private String picUrl;
        private String btnText;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getBtnText() {
            return btnText;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }
    }
}
