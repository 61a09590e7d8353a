/*
 * Wraps one nested ReferMsg that holds a nick name and a question string. referMsg is null until
 * set, so a call such as getReferMsg().getQuestion() needs a null check on the outer object first.
 * ReferMsg is static, so it can be created on its own.
 */
package com.yy.leopard.business.msg.chat.bean;

public class ReferenceBean {
    private ReferMsg referMsg;

    public ReferMsg getReferMsg() {
        return referMsg;
    }

    public void setReferMsg(ReferMsg referMsg) {
        this.referMsg = referMsg;
    }

    public static class ReferMsg {
        private String nickName;
        private String question;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
