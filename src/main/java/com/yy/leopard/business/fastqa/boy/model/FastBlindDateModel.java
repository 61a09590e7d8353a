/*
 * A view model that drives a one-on-one scripted question-and-answer session. It fetches each
 * script step from the server and splits a step's question into display items. It records the
 * user's answers and submits that history when a gift is sent. Some methods return a fresh
 * LiveData per call, while others post to shared LiveData fields exposed through getters. Several
 * fields carry state between calls: `records` is built by addRecord, filled by choose and
 * serialized by user1v1MessageRecord; `mRequestId` goes from one getUser1v1Drama response into the
 * next request; and `mShowTimeUrl` is set by get1v1UserInfo and sent by user1v1MessageRecord.
 * onCreate must run first because it allocates every list and shared LiveData.
 */
package com.yy.leopard.business.fastqa.boy.model;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.fastqa.boy.bean.Answer;
import com.yy.leopard.business.fastqa.boy.bean.BaseQuestion;
import com.yy.leopard.business.fastqa.boy.bean.BlindDateBean;
import com.yy.leopard.business.fastqa.boy.response.Drama1v1ConfigResponse;
import com.yy.leopard.business.fastqa.boy.response.FastQaGiftPacketResponse;
import com.yy.leopard.business.fastqa.boy.response.Get1v1UserInfoResponse;
import com.yy.leopard.business.fastqa.boy.response.GetExpressListResponse;
import com.yy.leopard.business.fastqa.boy.response.GetUser1v1DramaResponse;
import com.yy.leopard.business.fastqa.boy.response.SendGiftQuestionResponse;
import com.yy.leopard.business.fastqa.girl.dialog.LoadingUtils;
import com.yy.leopard.business.gift.response.GetOneGiftResponse;
import com.yy.leopard.business.msg.chat.bean.GetUserGiftResponse;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.yy.util.util.CollectionUtils;

public class FastBlindDateModel extends BaseViewModel {
    /**
     * The question most recently taken off the front of mBaseQuestions by getGirlAskQue; null
     * until that first happens.
     */
    public BaseQuestion mCurrentQ;
    /**
     * Replaced as a whole by each non-null getUser1v1Drama response; getGirlAskQue consumes it
     * from the front.
     */
    public List<BaseQuestion> mBaseQuestions;
    //女方问男方问题
    public List<BlindDateBean> girlAskQues;
    /**
     * One map per script step, in order. choose and addLastRecord only write into the last map, so
     * addRecord must have run first, or records.get(size - 1) throws on an empty list.
     */
    private List<Map<String, Object>> records;

    /**
     * Millisecond intervals produced by calculateTimes; their sum equals the requested duration.
     */
    public List<Integer> times;
    private MutableLiveData<GetUser1v1DramaResponse> mGetUser1v1DramaLiveData;
    private MutableLiveData<Get1v1UserInfoResponse> get1v1UserInfoData;
    private MutableLiveData<GetExpressListResponse> expressListLiveData;
    /**
     * Receives 0 when sendGiftQuestion or get1v1UserInfo fail at the transport level.
     */
    private MutableLiveData<Integer> mErrorData;
    private MutableLiveData<SendGiftQuestionResponse> sendGiftQuestionLiveData;
    private String mUid;
    /**
     * Sent back as requestId on the next getUser1v1Drama call; it is omitted while empty and
     * overwritten by every non-null response.
     */
    private String mRequestId;
    /**
     * Set only by a status-0 get1v1UserInfo response, and sent as url by user1v1MessageRecord, so
     * it is still null if that call comes first.
     */
    private String mShowTimeUrl;

    @Override
    public void onCreate() {
        records = new ArrayList<>();
        times = new ArrayList<>();
        girlAskQues = new ArrayList<>();
        mBaseQuestions = new ArrayList<>();
        mGetUser1v1DramaLiveData = new MutableLiveData<>();
        // The shared fields are declared as MutableLiveData but hold MediatorLiveData, a subclass,
        // so callers only use them as MutableLiveData.
        get1v1UserInfoData = new MediatorLiveData<>();
        expressListLiveData = new MediatorLiveData<>();
        mErrorData = new MediatorLiveData<>();
        sendGiftQuestionLiveData = new MediatorLiveData<>();
    }

    /**
     * Posts null on transport failure and the raw response otherwise, without checking its status.
     * Each call returns its own LiveData, so an observer of one call sees nothing from later
     * calls.
     */
    public LiveData<FastQaGiftPacketResponse> fastQaGiftPacket(long clickTime, String targetUserId) {
        MutableLiveData<FastQaGiftPacketResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("clickTime", clickTime);
        params.put("targetUserId", targetUserId);
        HttpApiManger.getInstance().request("/gift/fastQaGiftPacket", params, new GeneralRequestCallBack<FastQaGiftPacketResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                liveData.setValue(null);
            }

            @Override
            public void onSuccess(FastQaGiftPacketResponse response) {
                liveData.setValue(response);
            }
        });
        return liveData;
    }

    /**
     * Submits the whole answer history for this session. On status 0 it converts each listChat
     * entry to a MessageBean and stores them locally. Only once the insert callback fires does it
     * post the response and close the loading dialog, so observers can already read those messages
     * from the database. Status -10001 posts the response with no toast and leaves the dialog
     * open. Any other status or a null response posts null and shows the server's toast text, or a
     * fixed fallback.
     */
    public LiveData<GetUserGiftResponse> user1v1MessageRecord(String user1v1UserId, int msgOrder) {
        MutableLiveData<GetUserGiftResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> params = new HashMap<>();
        // Long.parseLong throws NumberFormatException on a null or non-numeric id, before any
        // request is sent.
        params.put("targetUserId", Long.parseLong(user1v1UserId));
        params.put("url", mShowTimeUrl);
        params.put("source", msgOrder);
        // records is serialized here at call time, so changes made afterwards are not part of this
        // request.
        params.put("records", JSON.toJSONString(records));
        HttpApiManger.getInstance().request("/drama1v1/user1v1MessageRecord", params, new GeneralRequestCallBack<GetUserGiftResponse>() {

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                liveData.setValue(null);
                ToolsUtil.showToast("送礼失败");
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onSuccess(GetUserGiftResponse getUserGiftResponse) {
                if (getUserGiftResponse != null) {
                    if (getUserGiftResponse.getStatus() == 0) {
                        MessageBean[] messageBeans = new MessageBean[getUserGiftResponse.getListChat().size()];
                        for (int i = 0; i < getUserGiftResponse.getListChat().size(); i++) {
                            messageBeans[i] = MessageChatHandler.toMessageBean(getUserGiftResponse.getListChat().get(i));
                        }
                        MessageBeanDaoUtil.insertMessages(messageBeans, new ResultCallBack<long[]>() {
                            @Override
                            public void result(long[] result) {
                                liveData.setValue(getUserGiftResponse);
                                LoadingDialogUitl.closeProgressFragment();
                            }
                        });
                    } else if (getUserGiftResponse.getStatus() == -10001) {
                        liveData.setValue(getUserGiftResponse);
                    } else {
                        liveData.setValue(null);
                        ToolsUtil.showToast(!TextUtils.isEmpty(getUserGiftResponse.getToastMsg()) ? getUserGiftResponse.getToastMsg() : "送礼失败");
                        LoadingDialogUitl.closeProgressFragment();
                    }
                } else {
                    liveData.setValue(null);
                    ToolsUtil.showToast("送礼失败");
                    LoadingDialogUitl.closeProgressFragment();
                }
                // Runs after every transport-level success whatever the status, but not in
                // onFailure.
                Constant.fastQaMsgState = "0-0";
            }
        });
        return liveData;
    }

    /**
     * A status-0 response is cached as JSON in shared preferences before being posted. Anything
     * else posts null and leaves any earlier cached copy in place.
     */
    public LiveData<Drama1v1ConfigResponse> drama1v1Config() {
        MutableLiveData<Drama1v1ConfigResponse> liveData = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/drama1v1/drama1v1Config", new GeneralRequestCallBack<Drama1v1ConfigResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                liveData.setValue(null);
            }

            @Override
            public void onSuccess(Drama1v1ConfigResponse response) {
                if (response != null && response.getStatus() == 0) {
                    ShareUtil.putString("FAST_BLIND_DATE_ASSISTANT_TIPS", JSON.toJSONString(response));
                    liveData.setValue(response);
                } else {
                    liveData.setValue(null);
                }
            }
        });
        return liveData;
    }

    /**
     * Completes the last record. answerId is set only for a non-null answer. When end is not 1,
     * questionId and questionContent are overwritten with the passed values; with end == 1, the
     * values addRecord copied are kept. Example: choose(a, 0, "Q", "7") on the last map yields
     * questionId "7", questionContent "Q", answerId a.getId(), then addLastRecord adds
     * answerContent and type.
     */
    public void choose(Answer answer, int end, String quesContent, String quesId) {
        Map<String, Object> map = records.get(records.size() - 1);
        if (answer != null) {
            map.put("answerId", answer.getId());
        }
        if (end == 1) {
            addLastRecord(answer);
        } else {
            map.put("questionId", quesId);
            map.put("questionContent", quesContent);
            addLastRecord(answer);
        }
    }


    /**
     * On transport failure it shows the error, marks loading as failed and posts 0 to mErrorData.
     * On success only a non-zero status has a visible effect here: its toast text plus the loading
     * error.
     */
    public void sendGiftQuestion(long targetUserId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("targetUserId", targetUserId);
        HttpApiManger.getInstance().request("/drama1v1/sendGiftQuestion", params, new GeneralRequestCallBack<SendGiftQuestionResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                LoadingUtils.loadError();
                ToolsUtil.showToast(errorMsg);
                mErrorData.setValue(0);
            }

            @Override
            public void onSuccess(SendGiftQuestionResponse response) {
                if (response.getStatus() != 0) {
                    ToolsUtil.showToast(response.getToastMsg());
                    LoadingUtils.loadError();
                }
            }
        });
    }

    /**
     * Posts null for transport failure, a null response or a non-zero status, and the response
     * otherwise. The progress dialog is closed on every path.
     */
    public MutableLiveData<GetOneGiftResponse> getOneGiftForQA(String user1v1UserId) {
        MutableLiveData<GetOneGiftResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("targetUserId", user1v1UserId);
        HttpApiManger.getInstance().request("/drama1v1/getOneGift", params, new GeneralRequestCallBack<GetOneGiftResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                liveData.setValue(null);
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onSuccess(GetOneGiftResponse getOneGiftResponse) {
                if (null == getOneGiftResponse || getOneGiftResponse.getStatus() != 0) {
                    liveData.setValue(null);
                } else {
                    liveData.setValue(getOneGiftResponse);
                }
                LoadingDialogUitl.closeProgressFragment();
            }
        });
        return liveData;
    }

    /**
     * Does nothing for a null answer. File type 0 stores the answer's text as answerContent. Any
     * other type stores the media's mongo id, and leaves answerContent unset when the answer
     * carries no media. type is written whenever an answer is given.
     */
    private void addLastRecord(Answer answer) {
        if (answer == null) {
            return;
        }
        Map<String, Object> map = records.get(records.size() - 1);
        if (answer.getFileType() == 0) {
            map.put("answerContent", answer.getContent());
        } else {
            if (answer.getAnswer() != null) {
                map.put("answerContent", answer.getAnswer().getMongoId());
            }
        }
        map.put("type", answer.getFileType());
    }

    /**
     * Opens a new record for a step. When queFor is 1, the step's question comes from the server:
     * it is copied from the first base question, so that list must be non-empty, and media fields
     * are added only when the question has a ugcView. Otherwise isCurrentUser is 1 and the
     * question fields are left for choose to fill.
     */
    public void addRecord(GetUser1v1DramaResponse response) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("dramaId", response.getId());
        if (response.getQueFor() == 1) {
            map.put("isCurrentUser", 0);
            BaseQuestion question = response.getBaseQuestionList().get(0);
            map.put("questionContent", question.getQuestionContent());
            map.put("questionId", question.getQuestionId());
            if (question.getUgcView() != null) {
                map.put("questionMedia", question.getUgcView().getMongoId());
                map.put("qMediaType", question.getUgcView().getType());
            }
        } else {
            map.put("isCurrentUser", 1);
        }
        records.add(map);
    }

    /**
     * Drops the newest record, so the next choose writes into the one before it; does nothing on
     * an empty list.
     */
    public void removeRecord() {
        if (records.size() > 0) {
            records.remove(records.size() - 1);
        }
    }

    /**
     * Only targetUserId is always sent. requestId, dramaId (taken from quesUserId) and source are
     * added only when non-empty or positive, so a source of -1 is used locally but never sent.
     */
    public void getUser1v1Drama(String targetUserId, String quesUserId, int source) {
        HashMap<String, Object> params = new HashMap<>(3);
        if (!TextUtils.isEmpty(mRequestId)) {
            params.put("requestId", mRequestId);
        }
        if (!TextUtils.isEmpty(quesUserId)) {
            params.put("dramaId", quesUserId);
        }
        if (source > 0) {
            params.put("source", source);
        }
        params.put("targetUserId", targetUserId);
        HttpApiManger.getInstance().request("/drama1v1/getUser1v1Drama", params, new GeneralRequestCallBack<GetUser1v1DramaResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mGetUser1v1DramaLiveData.setValue(null);
            }

            @Override
            public void onSuccess(GetUser1v1DramaResponse getUser1v1DramaResponse) {
                if (getUser1v1DramaResponse != null) {
                    // With source -1, operationTime and every question's delayTime are set to 0
                    // before the response is stored or posted.
                    if (source == -1) {
                        getUser1v1DramaResponse.setOperationTime(0);
                        for (int i = 0; i < getUser1v1DramaResponse.getBaseQuestionList().size(); i++) {
                            getUser1v1DramaResponse.getBaseQuestionList().get(i).setDelayTime(0);
                        }
                    }
                    // A null requestId in the response clears the stored one, so the next request
                    // leaves requestId out.
                    mRequestId = getUser1v1DramaResponse.getRequestId();
                    mBaseQuestions.clear();
                    // addAll copies references, so mBaseQuestions and the response share the same
                    // question objects.
                    mBaseQuestions.addAll(getUser1v1DramaResponse.getBaseQuestionList());
                    if (getUser1v1DramaResponse.getQueFor() == 1) {
                        // On the last step, a copy of the full response is saved under a key
                        // suffixed with mUid before the first question's answer groups are
                        // cleared. The stored copy keeps the choices, while the posted response,
                        // which shares those objects, shows none.
                        if (getUser1v1DramaResponse.getIsLast() == 1) {
                            if (!CollectionUtils.isEmpty(mBaseQuestions.get(0).getAnswerGroups())) {
                                ShareUtil.putString("FAST_BLIND_DATE_LAST_QA" + mUid, JSON.toJSONString(getUser1v1DramaResponse));
                                mBaseQuestions.get(0).getAnswerGroups().clear();
                            }
                        }
                        // Runs before the post, so observers already see the updated girlAskQues
                        // and mCurrentQ.
                        getGirlAskQue();
                    } else {
                        getBoyAskQue();
                    }
                    // A null response posts nothing, and observers keep the previous value.
                    mGetUser1v1DramaLiveData.setValue(getUser1v1DramaResponse);
                }
            }
        });
    }

    private void getBoyAskQue() {
        if (CollectionUtils.isEmpty(mBaseQuestions)) {
            return;
        }
    }

    /**
     * Pops the front question into mCurrentQ and rebuilds girlAskQues with up to two items: its
     * text, then its media. A mediaOrder of 1 puts the media first instead. Media of type 2 or 3
     * is marked playable, and both items share the question's delayTime. With an empty list,
     * mCurrentQ and girlAskQues are left unchanged.
     */
    public void getGirlAskQue() {
        if (CollectionUtils.isEmpty(mBaseQuestions)) {
            return;
        }
        girlAskQues.clear();
        mCurrentQ = mBaseQuestions.remove(0);
        if (!TextUtils.isEmpty(mCurrentQ.getQuestionContent())) {
            BlindDateBean blindDateBean = new BlindDateBean();
            blindDateBean.setContent(mCurrentQ.getQuestionContent());
            blindDateBean.setDelayTime(mCurrentQ.getDelayTime());
            girlAskQues.add(blindDateBean);
        }
        if (mCurrentQ.getUgcView() != null) {
            BlindDateBean blindDateBean = new BlindDateBean();
            blindDateBean.setAnsFile(mCurrentQ.getUgcView());
            blindDateBean.setDelayTime(mCurrentQ.getDelayTime());
            blindDateBean.setPlay(mCurrentQ.getUgcView().getType() == 2 || mCurrentQ.getUgcView().getType() == 3);
            if (mCurrentQ.getMediaOrder() == 1) {
                girlAskQues.add(0, blindDateBean);
            } else {
                girlAskQues.add(blindDateBean);
            }
        }
    }

    /**
     * Passing a null callback makes this a fire-and-forget report; the result is never observed.
     */
    public void drama1V1WindowShow(String targetUserId, int type) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("type", type);
        params.put("targetUserId", targetUserId);
        HttpApiManger.getInstance().request("/drama1v1/drama1V1WindowShow", params, null);
    }

    /**
     * Also fire-and-forget, reporting the end of the session with the given type.
     */
    public void drama1V1End(String targetUserId, int type) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("type", type);
        params.put("targetUserId", targetUserId);
        HttpApiManger.getInstance().request("/drama1v1/drama1V1End", params, null);
    }


    /**
     * On status 0, showTimeUrl is stored before the post, so a later user1v1MessageRecord sends
     * it. On a non-zero status nothing is posted; the toast and the loading error are shown
     * instead.
     */
    public void get1v1UserInfo(long user1v1UserId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("targetId", user1v1UserId);
        HttpApiManger.getInstance().request("/setting/get1v1UserInfo", params, new GeneralRequestCallBack<Get1v1UserInfoResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                LoadingUtils.loadError();
                ToolsUtil.showToast(errorMsg);
                mErrorData.setValue(0);
            }

            @Override
            public void onSuccess(Get1v1UserInfoResponse getUserInfoAndGiftResponse) {
                if (getUserInfoAndGiftResponse.getStatus() == 0) {
                    mShowTimeUrl = getUserInfoAndGiftResponse.getShowTimeUrl();
                    get1v1UserInfoData.setValue(getUserInfoAndGiftResponse);
                } else {
                    ToolsUtil.showToast(getUserInfoAndGiftResponse.getToastMsg());
                    LoadingUtils.loadError();
                }
            }
        });
    }


    /**
     * Reads the last posted user info, so it stays false until a status-0 get1v1UserInfo response
     * has arrived.
     */
    public boolean isRobot() {
        return getGet1v1UserInfoData().getValue() != null && getGet1v1UserInfoData().getValue().getIsRobot() == 1;
    }

    public MutableLiveData<GetExpressListResponse> getExpressListLiveData() {
        return expressListLiveData;
    }

    public void setUid(String uid) {
        mUid = uid;
    }

    /**
     * Posts null on transport failure and the raw response otherwise.
     */
    public void getOne2OneExpressList(String user1v1UserId) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("targetUserId", user1v1UserId);
        HttpApiManger.getInstance().request("/fastqa/expressList", params, new GeneralRequestCallBack<GetExpressListResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                expressListLiveData.setValue(null);
            }

            @Override
            public void onSuccess(GetExpressListResponse getExpressListResponse) {
                expressListLiveData.setValue(getExpressListResponse);
            }
        });
    }

    public MutableLiveData<GetUser1v1DramaResponse> getGetUser1v1DramaLiveData() {
        return mGetUser1v1DramaLiveData;
    }

    public MutableLiveData<SendGiftQuestionResponse> getSendGiftQuestionLiveData() {
        return sendGiftQuestionLiveData;
    }

    public MutableLiveData<Integer> getmErrorData() {
        return mErrorData;
    }

    public MutableLiveData<Get1v1UserInfoResponse> getGet1v1UserInfoData() {
        return get1v1UserInfoData;
    }

    /**
     * Splits duration, given in seconds, into millisecond intervals stored in times.
     */
    public void calculateTimes(int time, int duration) {
        times.clear();

        duration = duration * 1000;
        Random random = new Random();

        int pre = 0;

        // For time 0 or 4, gaps alternate between short (1000 to 2999 ms) and long (3000 to 4999
        // ms), starting short. When the next gap would reach or pass the total, the remainder is
        // added instead and the loop stops, so the entries sum exactly to duration. Example for
        // duration 5: 1500 gives pre 1500; then 4000 would reach 5500, which is at least 5000, so
        // 3500 is added, giving [1500, 3500]. A duration of 0 gives [0].
        if (time == 0 || time == 4) {
            boolean flag = true;
            while (true) {
                int ms = 0;
                if (flag) {
                    ms = random.nextInt(2000) + 1000;
                } else {
                    ms = random.nextInt(2000) + 3000;
                }
                if (pre + ms >= duration) {
                    times.add(duration - pre);
                    break;
                }
                pre += ms;
                times.add(ms);
                flag = !flag;
            }
        } else {
            // Any other time yields exactly two entries: a gap of 3000 to 4999 ms, then duration
            // minus that gap.
            times.add(random.nextInt(2000) + 3000);
            times.add(duration - times.get(0));
        }
    }
}
