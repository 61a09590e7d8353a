package com.yy.leopard.business.fastqa.girl.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * The question task: questions still to answer, how many are done of the total, tips, and the card shown when all are done.
 */
public class TaskQaBean extends BaseResponse {
    private List<TargetQaInfoResponse> taskQaList;
    private int complete;
    private int total;
    private String tips;
    private String dynamicTipsPicUrl;
    private DyQaFinishViewBean dyQaFinishView;

    public List<TargetQaInfoResponse> getTaskQaList() {
        return taskQaList;
    }

    public int getComplete() {
        return complete;
    }

    public int getTotal() {
        return total;
    }

    public String getTips() {
        return tips;
    }

    public String getDynamicTipsPicUrl() {
        return dynamicTipsPicUrl;
    }

    public DyQaFinishViewBean getDyQaFinishView() {
        return dyQaFinishView;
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

        public String getSubtitle() {
            return subtitle;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getBtnText() {
            return btnText;
        }
    }
}
