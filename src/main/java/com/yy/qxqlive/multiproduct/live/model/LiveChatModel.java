/*
 * ViewModel for live room chat that loads history messages over HTTP and sends delayed notice and
 * save-message signals. onCreate creates the four LiveData holders, so it must run before any
 * request, delay method or getter is used. The delay methods post messages to a Handler, which
 * sets the matching LiveData to true 3 seconds later on the handler's thread. requestHistoryMsg
 * filters the server's message list down to plain chat messages and posts them, or posts an error
 * flag instead.
 */
package com.yy.qxqlive.multiproduct.live.model;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.qxqlive.multiproduct.live.response.LiveHistoryMsgResponse;
import com.yy.qxqlive.multiproduct.rtm.model.MessageBean;
import com.yy.qxqlive.multiproduct.rtm.rtmtutorial.RtmMessageHelper;

import app.util.ToolsUtil2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class LiveChatModel extends BaseViewModel {

    private MutableLiveData<ArrayList<MessageBean>> mHistoryMsgData; //历史消息
    private MutableLiveData<Boolean> mHistoryErrorMsgData; //历史消息失败
    private MutableLiveData<Boolean> mShowNoticeData; // 通知
    private MutableLiveData<Boolean> mShowSaveMsgData; // 保存消息



    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates the model, and that thread must have a Looper.
     */
    private MainThreadHandler mHandler = new MainThreadHandler(this);

    /**
     * 3s 后发出通知事件
     */
    public void delayNoticeMessage() {
        // Each call queues its own message, so two calls within 3 seconds send the notice twice.
        mHandler.sendEmptyMessageDelayed(WHAT_DELAY_NOTICE, 3000);
    }

    private static final int WHAT_DELAY_NOTICE = 2001;
    private static final int WHAT_DELAY_SAVE_MSG = 2002;

    /**
     * 3s 后发出保存消息事件
     */
    public void delaySaveMessage() {
        mHandler.sendEmptyMessageDelayed(WHAT_DELAY_SAVE_MSG, 3000);
    }

    /**
     * Reaches the model through a weak reference and does nothing once the model has been garbage
     * collected.
     */
    public class MainThreadHandler extends Handler {
        private final WeakReference<LiveChatModel> mHolder;

        public MainThreadHandler(LiveChatModel holder) {
            mHolder = new WeakReference<>(holder);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mHolder.get() == null) {
                return;
            }
            // Message codes other than the two delay codes are ignored.
            switch (msg.what) {
                case WHAT_DELAY_NOTICE:
                    mHolder.get().mShowNoticeData.setValue(true);
                    break;
                case WHAT_DELAY_SAVE_MSG:
                    mHolder.get().mShowSaveMsgData.setValue(true);
                    break;
            }

        }
    }

    @Override
    public void onCreate() {
        mHistoryMsgData = new MutableLiveData<>();
        mHistoryErrorMsgData = new MutableLiveData<>();
        mShowNoticeData = new MutableLiveData<>();
        mShowSaveMsgData = new MutableLiveData<>();
    }

    /**
     * 获取房间聊天的历史消息
     *
     * @param targetId 房间ID
     */
    public void requestHistoryMsg(String targetId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", targetId);
        HttpApiManger.getInstance().requestWithType("/liveblinddate/liveHistoryMsg", HttpMediaType.LIVE, params, new GeneralRequestCallBack<LiveHistoryMsgResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                ToolsUtil2.showShortToast(errorMsg);
                mHistoryErrorMsgData.setValue(true);
            }

            @Override
            public void onSuccess(LiveHistoryMsgResponse response) {
                // An empty list or a nonzero status posts the error flag rather than an empty
                // result.
                if (response.getStatus() == 0 && !response.getLiveMsgList().isEmpty()) {
                    // Only type-1 entries pass the filter; if none do, an empty list is still
                    // posted as a success.
                    ArrayList<MessageBean> list = new ArrayList<>();
                    //需要过滤除了普通消息外的一切消息
                    for (LiveHistoryMsgResponse.LiveMsgListBean liveHistoryMsgBean : response.getLiveMsgList()) {
                        if (liveHistoryMsgBean.getType() == 1) { //1：普通消息
                            list.add(RtmMessageHelper.getInstance().createChannelChatMsg(liveHistoryMsgBean));
                        }
                    }
                    mHistoryMsgData.setValue(list);
                } else {
                    mHistoryErrorMsgData.setValue(true);
                }
            }
        });
    }

    public MutableLiveData<ArrayList<MessageBean>> getHistoryMsgData() {
        return mHistoryMsgData;
    }

    public MutableLiveData<Boolean> getHistoryErrorMsgData() {
        return mHistoryErrorMsgData;
    }

    public MutableLiveData<Boolean> getShowNoticeData() {
        return mShowNoticeData;
    }

    public MutableLiveData<Boolean> getShowSaveMsgData() {
        return mShowSaveMsgData;
    }

    public void saveVote(int which, int seq, String imgUrl){

    }
}
