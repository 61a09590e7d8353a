/*
 * Pairs a page of CommentList items with an int hasNext flag on top of the BaseResponse status;
 * both pass through plain accessors unchanged.
 */
package com.yy.leopard.business.square.response;

import com.yy.leopard.business.square.bean.details.CommentList;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * A further page of comments; hasNext 0 when it is the last.
 */
public class MoreCommentResponse extends BaseResponse {
    private List<CommentList> list;
    /**
     * Stays 0 when never set, which reads the same as a last page; other values are not examined
     * here.
     */
    private int hasNext;

    public List<CommentList> getList() {
        return list;
    }

    public void setList(List<CommentList> list) {
        this.list = list;
    }

    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }
}
