/*
 * Model of one picture or video as shown in a one-by-one browser. It holds the media's own id,
 * type, url and firstFrame, where the item sits (position out of total), and the owning dynamic's
 * text, time, topic and counts. All fields are plain and mutable, and none is derived from
 * another.
 */
package com.yy.leopard.business.space.bean;

/** One picture or video of a dynamic, as browsed one by one. */
public class DynamicImageBean {
    private String id;
    private int type;
    /**
     * Nothing here keeps position within total; whoever builds the bean must set both
     * consistently.
     */
    private int position;
    private int total;
    private String url;
    private String firstFrame;
    private String content;
    private String time;
    private String topicName;
    /**
     * The counts live only in this bean, so changing them here updates no other object describing
     * the same dynamic.
     */
    private int commentNum;
    private int thumbUpNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    public void setFirstFrame(String firstFrame) {
        this.firstFrame = firstFrame;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getThumbUpNum() {
        return thumbUpNum;
    }

    public void setThumbUpNum(int thumbUpNum) {
        this.thumbUpNum = thumbUpNum;
    }
}
