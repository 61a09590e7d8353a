/*
 * A mutable holder for a comment text, a count, a list of MultiMediaBean items and an int
 * operaType, each read and written through a plain getter and setter.
 */
package com.yy.leopard.business.msg.notice.bean;

import com.yy.leopard.business.space.bean.MultiMediaBean;
import java.util.List;

public class InteractionExt {
    private String commentContent;
    private int count;
    private List<MultiMediaBean> multiMediaBeans;
    private int operaType;

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, not a copy, and null when none was set; count and operaType
     * read 0 until set.
     */
    public List<MultiMediaBean> getMultiMediaBeans() {
        return multiMediaBeans;
    }

    public void setMultiMediaBeans(List<MultiMediaBean> multiMediaBeans) {
        this.multiMediaBeans = multiMediaBeans;
    }

    public int getOperaType() {
        return operaType;
    }

    public void setOperaType(int operaType) {
        this.operaType = operaType;
    }
}
