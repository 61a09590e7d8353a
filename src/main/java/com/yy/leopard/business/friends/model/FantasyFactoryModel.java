/*
 * Loads the dream-workshop data: recommended students from the server, a one-key greeting sent to
 * chosen users, and the local message inbox list. Each result is published to LiveData created in
 * onCreate, which must run first. updateUnReadCount works on the inbox list that requestData last
 * published, clearing one entry's unread count both in that list and in storage.
 */
package com.yy.leopard.business.friends.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.friends.MessagesInboxDaoUtil;
import com.yy.leopard.business.friends.response.GetStudentsResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.qxqlive.multiproduct.live.response.ChatListResponse;

import java.util.HashMap;
import java.util.List;

/**
 * 追梦工坊Model
 */
public class FantasyFactoryModel extends BaseViewModel {

    private MutableLiveData<List<MessageInboxBean>> mUserListLiveData;
    private MutableLiveData<GetStudentsResponse> mGetStudentsLiveData;
    private MutableLiveData<ChatListResponse> mOneKeyHelloLiveData;

    @Override
    public void onCreate() {
        mUserListLiveData = new MutableLiveData<>();
        mGetStudentsLiveData = new MutableLiveData<>();
        mOneKeyHelloLiveData = new MutableLiveData<>();
    }

    /**
     * 获取推荐学员
     */
    public void getStudents() {
        // Only status 0 reaches mGetStudentsLiveData. A network failure or any other status shows
        // a toast and leaves the previous value.
        HttpApiManger.getInstance().requestWithoutParams("/dream/make/getStudents", new GeneralRequestCallBack<GetStudentsResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil.showToast(msg);
            }
            @Override
            public void onSuccess(GetStudentsResponse response) {
                if (null != response && response.getStatus() == 0) {
                    mGetStudentsLiveData.setValue(response);
                } else {
                    ToolsUtil.showToast(null == response ? "获取推荐学员信息失败" : response.getToastMsg());
                }
            }
        });
    }

    public MutableLiveData<GetStudentsResponse> getGetStudentsLiveData() {
        return mGetStudentsLiveData;
    }

    public MutableLiveData<ChatListResponse> getOneKeyHelloLiveData() {
        return mOneKeyHelloLiveData;
    }

    /**
     * 一键打招呼
     */
    public void oneKeyHello(String randMsgId, String userIds) {
        // userIds is sent as one string exactly as the caller formatted it, alongside randMsgId.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("randMsgId",randMsgId);
        params.put("userIds",userIds);
        HttpApiManger.getInstance().request("/dream/make/oneKeyHello", params, new GeneralRequestCallBack<ChatListResponse>() {

            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil.showToast(msg);
            }

            @Override
            public void onSuccess(ChatListResponse response) {
                if(null != response && response.getStatus() == 0){
                    ToolsUtil.showToast("一键打招呼成功");
                    // The returned chats go to MessageChatHandler before the LiveData is set, so
                    // observers run only after the chat list has been passed on.
                    MessageChatHandler.handleChatList(response.getChatList());
                    mOneKeyHelloLiveData.setValue(response);
                } else {
                    ToolsUtil.showToast(null == response ? "一键打招呼失败" : response.getToastMsg());
                }
            }
        });
    }

    public LiveData<List<MessageInboxBean>> getUserListLiveData() {
        return mUserListLiveData;
    }

    public void requestData() {
        // Reads the inbox for the current user id with the argument 1 and publishes whatever list
        // the callback delivers, replacing any earlier list as a whole.
        MessagesInboxDaoUtil.getMsgInboxWithNewMailBox(UserUtil.getUidString(), 1, new ResultCallBack<List<MessageInboxBean>>() {
            @Override
            public void result(List<MessageInboxBean> messageInboxBeans) {
                mUserListLiveData.setValue(messageInboxBeans);
            }
        });
    }

    /**
     * Does nothing if requestData has not yet delivered a list. Otherwise, the first bean whose
     * _id equals userId has its unread count set to 0 in place and is written back through
     * MessagesInboxDaoUtil, whose result is ignored, and the loop stops at that match. Because the
     * list is changed in place without setValue, observers are not notified and must redraw on
     * their own.
     */
    public void updateUnReadCount(long userId){
        List<MessageInboxBean> messageInboxBeans = mUserListLiveData.getValue();
        if (messageInboxBeans == null){
            return;
        }
        for (MessageInboxBean messageInboxBean : messageInboxBeans) {
            if (messageInboxBean.get_id() == userId){
                messageInboxBean.setUreadCount(0);
                MessagesInboxDaoUtil.updateUnReadCount(messageInboxBean, new ResultCallBack<Integer>() {
                    @Override
                    public void result(Integer count) {
                    }
                });
                break;
            }
        }
    }
}
