/*
 * Row data for a list of answered quick questions: how many people browsed the answer, who they
 * were, and the question-and-answer record itself. The row does not store its own view type; it
 * reads it from the nested FastQABean's answer type, so the adapter chooses the layout by how the
 * question was answered. showFirstGoodTag is a display flag that lives only on the row, starts
 * false and is set apart from the rest of the data. Unlike NopassInfo, these getters return fields
 * as stored, so null lists and strings pass straight through.
 */
package com.yy.leopard.business.fastqa.girl.response;

import android.text.TextUtils;

import com.yy.leopard.business.space.bean.MultiMediaBean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QaViewsBean implements MultiItemEntity {
    /**
     * 浏览人数
     */
    private int browseNum;
    /**
     * Kept apart from browseNum, and nothing in this class keeps the count and the list in step.
     */
    private List<BrowseUserInfoBean> browseUserInfo;
    /**
     * 问题答案信息
     */
    private FastQABean fastQA;
    /**
     * 是否显示被 点赞数最多的提示信息
     */
    private boolean showFirstGoodTag = false;

    public int getBrowseNum() {
        return browseNum;
    }

    public List<BrowseUserInfoBean> getBrowseUserInfo() {
        return browseUserInfo;
    }

    public FastQABean getFastQA() {
        return fastQA;
    }

    /**
     * fastQA must be set before the adapter asks for the type, because with fastQA null this call
     * throws NullPointerException.
     */
    @Override
    public int getItemType() {
        return fastQA.getAnsType();
    }

    public boolean isShowFirstGoodTag() {
        return showFirstGoodTag;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public void setBrowseUserInfo(List<BrowseUserInfoBean> browseUserInfo) {
        this.browseUserInfo = browseUserInfo;
    }

    public void setFastQA(FastQABean fastQA) {
        this.fastQA = fastQA;
    }

    public void setShowFirstGoodTag(boolean showFirstGoodTag) {
        this.showFirstGoodTag = showFirstGoodTag;
    }

    /**
     * One viewer's profile in the browse list. There are no defaults, so unset strings read as
     * null and unset ints as 0.
     */
    public static class BrowseUserInfoBean {
        private int age;
        private String constellation;
        private String nickName;
        private int sex;
        private String userIcon;
        private String userId;

        public int getAge() {
            return age;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getNickName() {
            return nickName;
        }

        public int getSex() {
            return sex;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public String getUserId() {
            return userId;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * The question and this user's answer to it. Status, type and integral fields are plain int
     * codes that this class does not interpret. ansType also feeds the outer row's item type.
     */
    public static class FastQABean {
        private String ansInfo;
        private int ansIntegral;
        private int ansStatus;
        private int ansType;
        private List<String> answerTips;
        private int delayTime;
        private int goodIntegral;
        private int goodStatus;
        /**
         * 问题唯一标志
         */
        private String queId;
        /**
         * 问题内容
         */
        private String queInfo;
        private List<String> queItemList;
        /**
         * 问题 答题 说明文字，为空时取 queInfo
         */
        private String queName;
        /**
         * 问题类型
         */
        private int queType;

        private String userId;
        /**
         * Media attached to the answer. It stays null unless setAnsFile is called.
         */
        private MultiMediaBean ansFile;

        public String getAnsInfo() {
            return ansInfo;
        }

        public int getAnsIntegral() {
            return ansIntegral;
        }

        public int getAnsStatus() {
            return ansStatus;
        }

        public int getAnsType() {
            return ansType;
        }

        public List<String> getAnswerTips() {
            return answerTips;
        }

        public int getDelayTime() {
            return delayTime;
        }

        public int getGoodIntegral() {
            return goodIntegral;
        }

        public int getGoodStatus() {
            return goodStatus;
        }

        public String getQueId() {
            return queId;
        }

        public String getQueInfo() {
            return queInfo;
        }

        public List<String> getQueItemList() {
            return queItemList;
        }

        /**
         * Falls back to queInfo when queName is null or empty. For example, queName "" with
         * queInfo "Q" gives "Q", and if both are unset the result is null.
         */
        public String getQueName() {
            return TextUtils.isEmpty(queName) ? getQueInfo() : queName;
        }

        public int getQueType() {
            return queType;
        }

        public String getUserId() {
            return userId;
        }

        public MultiMediaBean getAnsFile() {
            return ansFile;
        }

        public void setAnsInfo(String ansInfo) {
            this.ansInfo = ansInfo;
        }

        public void setAnsIntegral(int ansIntegral) {
            this.ansIntegral = ansIntegral;
        }

        public void setAnsStatus(int ansStatus) {
            this.ansStatus = ansStatus;
        }

        public void setAnsType(int ansType) {
            this.ansType = ansType;
        }

        public void setAnswerTips(List<String> answerTips) {
            this.answerTips = answerTips;
        }

        public void setDelayTime(int delayTime) {
            this.delayTime = delayTime;
        }

        public void setGoodIntegral(int goodIntegral) {
            this.goodIntegral = goodIntegral;
        }

        public void setGoodStatus(int goodStatus) {
            this.goodStatus = goodStatus;
        }

        public void setQueId(String queId) {
            this.queId = queId;
        }

        public void setQueInfo(String queInfo) {
            this.queInfo = queInfo;
        }

        public void setQueItemList(List<String> queItemList) {
            this.queItemList = queItemList;
        }

        public void setQueName(String queName) {
            this.queName = queName;
        }

        public void setQueType(int queType) {
            this.queType = queType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setAnsFile(MultiMediaBean ansFile) {
            this.ansFile = ansFile;
        }
    }
}
