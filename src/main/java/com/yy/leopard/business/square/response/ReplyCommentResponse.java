/*
 * Holds one CommentList, in commentReplyView, on top of the BaseResponse status; it is the same
 * CommentList type that CommentResponse carries in commentView.
 */
package com.yy.leopard.business.square.response;

import com.yy.leopard.business.square.bean.details.CommentList;
import com.yy.leopard.http.model.BaseResponse;

/**
 * The author's reply to a comment; its rContent goes under that comment.
 */
public class ReplyCommentResponse extends BaseResponse {
    private CommentList commentReplyView;

    public CommentList getCommentReplyView() {
        return commentReplyView;
    }

    public void setCommentReplyView(CommentList commentReplyView) {
        this.commentReplyView = commentReplyView;
    }
}
