/*
 * Wraps one pushed dynamic post in a nested PushDyExt: its text, creation time, id, file path,
 * file type code and topic name. The outer bean holds only that one reference, so getPushDyExt()
 * returns null until set and callers must check it before reading any field.
 */
package com.yy.leopard.business.msg.chat.bean;

public class DynamicHolderBean {
    private PushDyExt pushDyExt;

    public PushDyExt getPushDyExt() {
        return pushDyExt;
    }

    public void setPushDyExt(PushDyExt pushDyExt) {
        this.pushDyExt = pushDyExt;
    }

    public static class PushDyExt {
        private String content;
        /**
         * A long with no unit conversion here; it reads 0 when unset.
         */
        private long createTime;
        private String dynamicId;
        private String filePath;
        /**
         * Primitive int, so an unset file type reads 0 and cannot be told apart from a real type
         * 0.
         */
        private int fileType;
        private String topicName;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getDynamicId() {
            return dynamicId;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }
    }
}
