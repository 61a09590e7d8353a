/*
 * Response for the dialogue-collection task: a list of TaskCollectBean entries, each wrapping a
 * QaTaskInfo question with its integral, failure reasons, example-unfolded flag and AnswerTaskInfo
 * examples, plus the red-packet count and the asking man's icon. The list getters never return
 * null; they replace a missing list with an empty one. The nested beans implement Serializable.
 */
package com.yy.leopard.business.fastqa.girl.response;

import com.yy.leopard.business.fastqa.girl.bean.QaTaskInfo;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The dialogue-collection task: its questions, the red packets it pays and the asking man's icon.
 */
public class TaskCollectResponse extends BaseResponse {
    private List<TaskCollectBean> taskQaList;
    /**
     * Plain int, so it stays 0 when never set.
     */
    private int redPacketCount;
    private String qIcon;

    public int getRedPacketCount() {
        return redPacketCount;
    }

    public void setRedPacketCount(int redPacketCount) {
        this.redPacketCount = redPacketCount;
    }

    public String getqIcon() {
        return qIcon;
    }

    public List<TaskCollectBean> getTaskQaList() {
        // A null list comes back as a fresh empty list that is not kept, so adding to it does not
        // change this response.
        return taskQaList == null ? new ArrayList<>() : taskQaList;
    }

    public void setTaskQaList(List<TaskCollectBean> taskQaList) {
        this.taskQaList = taskQaList;
    }

    /**
     * One question of the task with example answers; showExample is the unfolded state of the examples.
     */
    public static class TaskCollectBean implements Serializable {
        private QaTaskInfo fastQA;
        private int qaIntegral;
        private String qaFailureReasons;
        /**
         * Defaults to false, so the examples start folded until setShowExample changes it.
         */
        private boolean showExample;
        private List<AnswerTaskInfo> goodAnsList;

        public QaTaskInfo getFastQA() {
            return fastQA;
        }

        public void setFastQA(QaTaskInfo fastQA) {
            this.fastQA = fastQA;
        }

        public int getQaIntegral() {
            return qaIntegral;
        }

        public void setQaIntegral(int qaIntegral) {
            this.qaIntegral = qaIntegral;
        }

        public String getQaFailureReasons() {
            return qaFailureReasons;
        }

        public void setQaFailureReasons(String qaFailureReasons) {
            this.qaFailureReasons = qaFailureReasons;
        }

        public boolean isShowExample() {
            return showExample;
        }

        public void setShowExample(boolean showExample) {
            this.showExample = showExample;
        }

        public List<AnswerTaskInfo> getGoodAnsList() {
            // Same null rule as getTaskQaList: a missing example list reads as empty, never null,
            // so callers can iterate without a check.
            return goodAnsList == null ? new ArrayList<>() : goodAnsList;
        }

        public void setGoodAnsList(List<AnswerTaskInfo> goodAnsList) {
            this.goodAnsList = goodAnsList;
        }
    }

    /**
     * An example answer: ansType 0 text, 1 image, 2 voice, 3 video.
     */
    public static class AnswerTaskInfo implements Serializable {
        /**
         * Nothing here rejects values outside the four in the class comment, and an unset type
         * reads as 0, the text case.
         */
        private int ansType;
        private String ansInfo;
        private MultiMediaBean ansFile;
        private SimpleUserInfo simpleUserInfoView;

        public int getAnsType() {
            return ansType;
        }

        public void setAnsType(int ansType) {
            this.ansType = ansType;
        }

        public String getAnsInfo() {
            return ansInfo;
        }

        public void setAnsInfo(String ansInfo) {
            this.ansInfo = ansInfo;
        }

        public MultiMediaBean getAnsFile() {
            return ansFile;
        }

        public void setAnsFile(MultiMediaBean ansFile) {
            this.ansFile = ansFile;
        }

        public SimpleUserInfo getSimpleUserInfoView() {
            return simpleUserInfoView;
        }

        public void setSimpleUserInfoView(SimpleUserInfo simpleUserInfoView) {
            this.simpleUserInfoView = simpleUserInfoView;
        }
    }
}
