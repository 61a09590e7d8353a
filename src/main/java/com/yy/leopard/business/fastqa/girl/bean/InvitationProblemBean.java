/*
 * Serializable pair made of a question and the man who asked for an answer to it, each in its own
 * nested class. Both nested classes are Serializable as well, which Java serialization needs in
 * order to write the whole object.
 */
package com.yy.leopard.business.fastqa.girl.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A question a man has invited a woman to answer, with the man.
 */
public class InvitationProblemBean implements Serializable {
    /**
     * The question shown to the woman; null until set.
     */
    private FastQABean fastQA;
    /**
     * The user who sent the invitation; null until set.
     */
    private PromUserInfoBean promUserInfo;

    public FastQABean getFastQA() {
        return fastQA;
    }

    public void setFastQA(FastQABean fastQA) {
        this.fastQA = fastQA;
    }

    public PromUserInfoBean getPromUserInfo() {
        return promUserInfo;
    }

    public void setPromUserInfo(PromUserInfoBean promUserInfo) {
        this.promUserInfo = promUserInfo;
    }

    /**
     * The inviting man.
     */
    public static class PromUserInfoBean implements Serializable {
        /**
         * Kept as a long, the same width as the userId in QaTaskInfo.
         */
        private long userId;
        private String nickName;
        private String userIcon;
        /**
         * A plain int, zero until set.
         */
        private int age;
        /**
         * Stored as text exactly as set; nothing here derives it from age.
         */
        private String constellation;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }
    }

    /**
     * The question: queType 4 is a choice among queItemList.
     */
    public static class FastQABean implements Serializable {
        private String queId;
        /**
         * Per the class comment, 4 marks a choice question, and queItemList then holds its
         * options; other values are passed through without any check here.
         */
        private int queType;
        private String queName;
        /**
         * A List of strings, the same shape ChooseHolder takes as data, whose send button reports
         * a position in such a list or -1; null until set.
         */
        private List<String> queItemList;

        public String getQueId() {
            return queId;
        }

        public void setQueId(String queId) {
            this.queId = queId;
        }

        public int getQueType() {
            return queType;
        }

        public void setQueType(int queType) {
            this.queType = queType;
        }

        public String getQueName() {
            return queName;
        }

        public void setQueName(String queName) {
            this.queName = queName;
        }

        public List<String> getQueItemList() {
            return queItemList;
        }

        public void setQueItemList(List<String> queItemList) {
            this.queItemList = queItemList;
        }
    }
}
