/*
 * A mutable bean with one getter and setter per field, set field by field rather than through a
 * constructor. content stays a raw string here, so the code that reads the message must first
 * choose a class by type and only then parse content as that class.
 */
package com.yy.leopard.multiproduct.videoline.bean;

/**
 * A real-time message pushed over the socket; its sender and time are acknowledged. type is one of
 * IYyRtmMessageId and content the JSON of the event that type stands for.
 */
public class YyRtmMassage {
    private String from;
    private long createTime;
    private String type;
    private String content;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
