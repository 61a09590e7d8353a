package com.yy.leopard.business.msg.chat.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.friends.MessagesInboxDaoUtil;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.db.utils.NoticeBeanDaoUtil;
import com.yy.leopard.entities.NoticeBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;
import java.util.List;

import com.yy.util.util.CollectionUtils;

/**
 * View model for the admin chat screen. It exposes the notice list, the reward and good-answer
 * results, and an error signal through LiveData.
 */
public class AdminChatModel extends BaseViewModel {

    private MutableLiveData<List<NoticeBean>> listMutableLiveData;
    private MutableLiveData<BaseResponse> mGetRewardData;
    private MutableLiveData<BaseResponse> mGetGoodAnswerData;
    private MutableLiveData<Integer> mErrorStatData;

    @Override
    public void onCreate() {
        listMutableLiveData = new MutableLiveData<>();
        mGetRewardData = new MutableLiveData<>();
        mGetGoodAnswerData = new MutableLiveData<>();
        mErrorStatData = new MutableLiveData<>();
    }

    public MutableLiveData<List<NoticeBean>> getListMutableLiveData() {
        return listMutableLiveData;
    }

    public MutableLiveData<BaseResponse> getGetRewardData() {
        return mGetRewardData;
    }

    public MutableLiveData<BaseResponse> getmetGoodAnswerData() {
        return mGetGoodAnswerData;
    }

    public MutableLiveData<Integer> getErrorStatData() {
        return mErrorStatData;
    }

    public void requestData(final MessageInboxBean inbox) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<NoticeBean>>() {
            @Override
            public List<NoticeBean> run() {
                // Loads this user's unread notices; the uid is turned into a String by
                // concatenation.
                return AppDatabase.getmInstance().noticeBeanDao().getNoticeList("" + UserUtil.getUid(), NoticeBeanDaoUtil.STATUS_UNREAD);
            }
        }, new ResultCallBack<List<NoticeBean>>() {
            @Override
            public void result(final List<NoticeBean> noticeBeans) {
                // The notice list is published before any tracking, so the view updates even if
                // tracking later fails.
                if (listMutableLiveData != null) {
                    listMutableLiveData.setValue(noticeBeans);
                }
                if (!CollectionUtils.isEmpty(noticeBeans)) {
                    // With no inbox supplied, the inbox is loaded asynchronously first and
                    // tracking runs in its callback.
                    if (inbox == null) {
                        MessagesInboxDaoUtil.getMsgInbox(UserUtil.getUid() + "", "1", new ResultCallBack<MessageInboxBean>() {
                            @Override
                            public void result(MessageInboxBean info) {
                                watchMsgLog(noticeBeans, info);
                            }
                        });
                    } else {
                        watchMsgLog(noticeBeans, inbox);
                    }

                }
            }
        });
    }

    /**
     * 发送小秘书消息展示xq_view_administrator_letter埋点
     *
     * @param noticeBeans
     */
    private void watchMsgLog(List<NoticeBean> noticeBeans, MessageInboxBean inbox) {
        try {
            // size is the last index; an empty list gives -1 and the loop never runs, though
            // requestData only calls this with a non-empty list.
            int size = noticeBeans.size() - 1;
            boolean isUpdateMsgInbox = false;
            for (int i = size; i >= 0; i--) {

                // Walks from the newest notice backwards and stops at the first one sent at or
                // before the inbox's last-read time, so only unread notices are tracked; this
                // relies on the list being in ascending send-time order.
                if (Long.parseLong(noticeBeans.get(i).getSendTime()) <= inbox.getLastReadedTime()) {
                    break;
                } else {
                    NoticeBean noticeBean = noticeBeans.get(i);
                    // Reports 0 when the notice's ext holds the in-app jump prefix and 1
                    // otherwise; a null ext throws NullPointerException, which the
                    // NumberFormatException catch does not handle.
                    UmsAgentApiManager.trackXqViewAdministratorLetter(noticeBean.getSendId(), noticeBean.getExt().contains("ydd://jump:8888/") ? 0 : 1);
                    isUpdateMsgInbox = true;
                }
            }
            if (isUpdateMsgInbox) {
                // Moves the read marker to the newest notice's send time, so notices already
                // tracked are not reported again on the next load.
                inbox.setLastReadedTime(Long.parseLong(noticeBeans.get(noticeBeans.size() - 1).getSendTime()));
                MessagesInboxDaoUtil.updateLastReadTime(inbox, true);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void requestGetRewardData(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpApiManger.getInstance().request("/lucky/receiveReward", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mGetRewardData.setValue(response);
            }

            /**
             * 失败回调
             *
             * @param code
             */
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // A failure with no response body only posts 0 to the error signal; the reward
                // LiveData is left unchanged.
                mErrorStatData.setValue(0);
            }

            /**
             * @param baseResponse 服务器返回的响应
             * @param code         失败的code
             * @param message      失败的返回
             */
            @Override
            public void onFailure(BaseResponse baseResponse, int code, String message) {
                super.onFailure(baseResponse, code, message);
                // A failure that comes with a response body is posted to the reward LiveData, the
                // same as a success, so observers must check the status themselves.
                mGetRewardData.setValue(baseResponse);
            }

        });

    }

    /**
     * 请求领取好评奖励
     */
    public void requestGetGoodAnswerData(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpApiManger.getInstance().request("/fastqa/receiveGood", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mGetGoodAnswerData.setValue(response);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // Only the code and message failure overload is handled here; unlike the reward
                // request, no response-body failure reaches mGetGoodAnswerData.
                mErrorStatData.setValue(0);
            }
        });

    }
}
