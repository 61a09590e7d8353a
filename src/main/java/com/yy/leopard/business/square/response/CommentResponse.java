/*
 * Carries one CommentList in commentView on top of the BaseResponse status; the getter returns the
 * stored object as it is, and null until it is set.
 */
package com.yy.leopard.business.square.response;

import com.yy.leopard.business.square.bean.details.CommentList;
import com.yy.leopard.http.model.BaseResponse;

/**
 * The comment just posted, as the details list shows it.
 */
public class CommentResponse extends BaseResponse {
    private CommentList commentView;

    public CommentList getCommentView() {
        return commentView;
    }

    public void setCommentView(CommentList commentView) {
        this.commentView = commentView;
    }
}
