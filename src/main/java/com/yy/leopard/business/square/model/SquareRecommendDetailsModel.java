/*
 * View model of a dynamic's details page. Each action method builds a parameter map and sends one
 * request through HttpApiManger. On success it sets the reply on the LiveData that belongs to that
 * action, which the page observes through the getters. The six LiveData fields are created in
 * onCreate and live as long as the model, so a later reply replaces an earlier one; noVipTalk
 * instead returns a fresh LiveData on every call. Only getCommentList and noVipTalk handle
 * failures; the other requests leave their LiveData untouched.
 */
package com.yy.leopard.business.square.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.business.gift.response.NoVipTalkResponse;
import com.yy.leopard.business.space.event.NoVipTalkEvent;
import com.yy.leopard.business.square.response.CommentResponse;
import com.yy.leopard.business.square.response.CommonResponse;
import com.yy.leopard.business.square.response.MoreCommentResponse;
import com.yy.leopard.business.square.response.MoreReplyResponse;
import com.yy.leopard.business.square.response.ReplyCommentResponse;
import com.yy.leopard.business.square.response.SquareRecommentDetailsResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * The details page of a dynamic: the dynamic with its comments, further pages of comments and of
 * the author's replies, commenting, replying and deleting. Each request posts its reply to its own
 * LiveData, created in onCreate.
 */
public class SquareRecommendDetailsModel extends BaseViewModel {
    private MutableLiveData<SquareRecommentDetailsResponse> detailsResponseLiveData;
    private MutableLiveData<CommentResponse> commentResponseLiveData;
    private MutableLiveData<MoreCommentResponse> moreCommentResponseLiveData;
    private MutableLiveData<MoreReplyResponse> moreReplyResponseData;
    private MutableLiveData<ReplyCommentResponse> replyCommentResponseLiveData;
    private MutableLiveData<BaseResponse> deleteResponseLiveData;

    /**
     * Must run before any request or getter, since every field is null until here and setValue on
     * a null field would throw.
     */
    @Override
    public void onCreate() {
        detailsResponseLiveData = new MutableLiveData<>();
        commentResponseLiveData = new MutableLiveData<>();
        moreCommentResponseLiveData = new MutableLiveData<>();
        moreReplyResponseData = new MutableLiveData<>();
        replyCommentResponseLiveData = new MutableLiveData<>();
        deleteResponseLiveData = new MutableLiveData<>();
    }

    /** The dynamic and its first comments; source tells the server where the page was opened from. */
    public void getDetailsData(String dynamicId, int source) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dynamicId", dynamicId);
        // source is sent as the int it is given; the model does not check it.
        params.put("source", source);
        HttpApiManger.getInstance().request("/square/dynamicDetail", params, new GeneralRequestCallBack<SquareRecommentDetailsResponse>() {
            @Override
            public void onSuccess(SquareRecommentDetailsResponse response) {
                // Only success is delivered; on failure the page gets no value.
                detailsResponseLiveData.setValue(response);
            }
        });
    }

    /** Comments older than lastTime (the createTime of the last one shown). */
    public void getCommentList(String dynamicId, long lastTime) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dynamicId", dynamicId);
        // Paging is keyed by time, not by index: for comments shown down to createTime 1000,
        // passing 1000 asks for the page that follows, so lastTime must come from the last item
        // shown.
        params.put("lastTime", lastTime);
        HttpApiManger.getInstance().request("/comment/getCommentList", params, new GeneralRequestCallBack<MoreCommentResponse>() {
            @Override
            public void onSuccess(MoreCommentResponse response) {
                moreCommentResponseLiveData.setValue(response);
            }

            @Override
            public void onFailure(int code, String message) {
                // An empty page ends the list's load-more instead of leaving it spinning.
                moreCommentResponseLiveData.setValue(new MoreCommentResponse());
            }
        });
    }

    /** limit more of the author's replies, older than lastTime. */
    public void getCommentsWithReply(String dynamicId, long lastTime, int limit) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dynamicId", dynamicId);
        params.put("lastTime", lastTime);
        // limit caps how many replies this page may hold; lastTime pages the same way as in
        // getCommentList.
        params.put("limit", limit);
        HttpApiManger.getInstance().request("/comment/getCommentsWithReply", params, new GeneralRequestCallBack<MoreReplyResponse>() {
            @Override
            public void onSuccess(MoreReplyResponse response) {
                moreReplyResponseData.setValue(response);
            }
        });
    }

    /** Comments on the dynamic. */
    public void normalDynamicComment(String dynamicId, String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dynamicId", dynamicId);
        params.put("content", content);
        // The new comment arrives as a CommentResponse on commentResponseLiveData; nothing in this
        // model adds it to a list.
        HttpApiManger.getInstance().request("/comment/comment", params, new GeneralRequestCallBack<CommentResponse>() {
            @Override
            public void onSuccess(CommentResponse response) {
                commentResponseLiveData.setValue(response);
            }
        });
    }

    /** The author answers the comment with the given mongoId. */
    public void reply(String content, String mongoId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        // mongoId alone identifies the comment being answered; no dynamic id is sent.
        params.put("mongoId", mongoId);
        HttpApiManger.getInstance().request("/comment/reply", params, new GeneralRequestCallBack<ReplyCommentResponse>() {
            @Override
            public void onSuccess(ReplyCommentResponse response) {
                replyCommentResponseLiveData.setValue(response);
            }
        });
    }

    /** Deletes one's own dynamic. */
    public void delDynamic(String dynamicId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dynamicId", dynamicId);
        HttpApiManger.getInstance().request("/dynamic/delDynamic", params, new GeneralRequestCallBack<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                // CommonResponse fits this LiveData of BaseResponse, so observers see only
                // BaseResponse members unless they cast.
                deleteResponseLiveData.setValue(response);
            }
        });
    }

    /**
     * Greets the author without VIP. On success the chat list the reply carries is stored and
     * NoVipTalkEvent tells the lists showing that user; a failed request answers null.
     */
    public LiveData<NoVipTalkResponse> noVipTalk(String otherUserId) {
        // A new LiveData on every call, so each caller observes only the reply to its own
        // greeting, unlike the shared fields above.
        MutableLiveData<NoVipTalkResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("targetUserId", otherUserId);
        HttpApiManger.getInstance().request("/zone/noVipTalk", params, new GeneralRequestCallBack<NoVipTalkResponse>() {
            @Override
            public void onSuccess(NoVipTalkResponse response) {
                // Status 0 marks success. The chat list is handled before the event is posted, so
                // receivers of NoVipTalkEvent run after it has been stored.
                if (response != null && response.getStatus() == 0) {
                    MessageChatHandler.handleChatList(response.getListChat());
                    EventBus.getDefault().post(new NoVipTalkEvent(otherUserId));
                }
                // Delivered whatever the status, so the caller must check getStatus itself; a null
                // reply is passed on as null too.
                liveData.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Null marks a failed request, as distinct from a reply with a non-zero status.
                liveData.setValue(null);
            }
        });
        return liveData;
    }

    /**
     * The getters return the mutable objects themselves, so callers can set values as well as
     * observe them.
     */
    public MutableLiveData<SquareRecommentDetailsResponse> getDetailsResponseLiveData() {
        return detailsResponseLiveData;
    }

    public MutableLiveData<CommentResponse> getCommentResponseLiveData() {
        return commentResponseLiveData;
    }

    public MutableLiveData<MoreCommentResponse> getMoreCommentResponseLiveData() {
        return moreCommentResponseLiveData;
    }

    public MutableLiveData<MoreReplyResponse> getMoreReplyResponseData() {
        return moreReplyResponseData;
    }

    public MutableLiveData<ReplyCommentResponse> getReplyCommentResponseLiveData() {
        return replyCommentResponseLiveData;
    }

    public MutableLiveData<BaseResponse> getDeleteResponseLiveData() {
        return deleteResponseLiveData;
    }
}
