/*
 * Wraps one nested Reply that gathers a reply text, a comment text, a dynamic's content and topic,
 * a media list, an int cSex and a long cUserId. The outer object only holds the reference, so
 * getReply is null until setReply is called, and readers must check it before reaching the fields.
 */
package com.yy.leopard.business.msg.notice.bean.replychat;

import com.yy.leopard.business.space.bean.MultiMediaBean;
import java.util.List;

public class ReplyChatMsg {
    private Reply reply;

    public Reply getReply() {
        return reply;
    }

    public void setReply(Reply reply) {
        this.reply = reply;
    }

    public static class Reply {
        private String commentContent;
        private String dynamicContent;
        private String dynamicTopic;
        /**
         * Public, so code can read or replace the list directly as well as through its accessors;
         * it holds whatever list was set, and null by default.
         */
        public List<MultiMediaBean> multiMediaBeans;
        private String replyContent;

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getDynamicContent() {
            return dynamicContent;
        }

        public void setDynamicContent(String dynamicContent) {
            this.dynamicContent = dynamicContent;
        }

        public String getDynamicTopic() {
            return dynamicTopic;
        }

        public void setDynamicTopic(String dynamicTopic) {
            this.dynamicTopic = dynamicTopic;
        }

        public List<MultiMediaBean> getMultiMediaBeans() {
            return multiMediaBeans;
        }

        public void setMultiMediaBeans(List<MultiMediaBean> multiMediaBeans) {
            this.multiMediaBeans = multiMediaBeans;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        private int cSex;
        private long cUserId;

        /**
         * The accessor names keep the lowercase c of the field names (getcSex and setcSex, not
         * getCSex); cSex reads 0 and cUserId 0L until set.
         */
        public int getcSex() {
            return cSex;
        }

        public void setcSex(int cSex) {
            this.cSex = cSex;
        }

        public long getcUserId() {
            return cUserId;
        }

        public void setcUserId(long cUserId) {
            this.cUserId = cUserId;
        }
    }
}
