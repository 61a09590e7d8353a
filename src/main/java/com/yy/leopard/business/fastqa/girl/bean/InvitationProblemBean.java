package com.yy.leopard.business.fastqa.girl.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A question a man has invited a woman to answer, with the man.
 */
public class InvitationProblemBean implements Serializable {
    private FastQABean fastQA;
    private PromUserInfoBean promUserInfo;

    public FastQABean getFastQA() {
        return fastQA;
    }

    public PromUserInfoBean getPromUserInfo() {
        return promUserInfo;
    }

    /**
     * The inviting man.
     */
    public static class PromUserInfoBean implements Serializable {
        private long userId;
        private String nickName;
        private String userIcon;
        private int age;
        private String constellation;

        public long getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public int getAge() {
            return age;
        }

        public String getConstellation() {
            return constellation;
        }
    }

    /**
     * The question: queType 4 is a choice among queItemList.
     */
    public static class FastQABean implements Serializable {
        private String queId;
        private int queType;
        private String queName;
        private List<String> queItemList;

        public String getQueId() {
            return queId;
        }

        public int getQueType() {
            return queType;
        }

        public String getQueName() {
            return queName;
        }

        public List<String> getQueItemList() {
            return queItemList;
        }
    }
}
