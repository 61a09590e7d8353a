/*
 * Backs the male-side fast Q&A one-on-one drama screen: it fetches drama rounds, video
 * configuration and target user info over HTTP and publishes each result through LiveData for the
 * screen to observe. While the user plays, addRecord opens one record map per drama step and
 * choose fills in that newest map, so the records list builds up the answer history that
 * user1v1MessageRecord and drama1V1End later send as JSON. The target uid, name, icon, source and
 * request id are set by the caller and reused by several requests, and mShowTimeUrl is only filled
 * once get1v1UserInfo succeeds. Chat messages returned by the report endpoints are converted and
 * written to the local message store, with send times adjusted so they sort before a gift message
 * when one is given.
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
import com.yy.leopard.bizutils.SoundPoolHelper;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.fastqa.boy.bean.Answer;
import com.yy.leopard.business.fastqa.boy.bean.BaseQuestion;
import com.yy.leopard.business.fastqa.boy.response.Drama1v1LabelResponse;
import com.yy.leopard.business.fastqa.boy.response.DramaVedioConfResponse;
import com.yy.leopard.business.fastqa.boy.response.DramaVedioResponse;
import com.yy.leopard.business.fastqa.boy.response.Get1v1UserInfoResponse;
import com.yy.leopard.business.fastqa.boy.response.GetUser1v1DramaResponse;
import com.yy.leopard.business.gift.response.GetOneGiftResponse;
import com.yy.leopard.business.msg.chat.bean.GetUserGiftResponse;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FastQaModel33 extends BaseViewModel {
    /**
     * 互动音效
     */
    private SoundPoolHelper mSoundPool;
    /**
     * 昵称
     */
    private String mName;
    /**
     * 头像
     */
    private String mIcon;
    /**
     * 目标id
     */
    private String mUid;
    /**
     * 视频接口地址
     */
    private String mShowTimeUrl;
    /**
     * Public list created in onCreate; nothing in this class reads or writes it after that.
     */
    public List<Integer> times;
    /**
     * Each entry is one drama step, opened by addRecord and completed by choose; the whole list is
     * serialized to JSON when reporting.
     */
    private List<Map<String, Object>> records;//上报的记录数组
    private MutableLiveData<GetUser1v1DramaResponse> mGetUser1v1DramaLiveData;
    //轮数
    private int mRound;
    //剧id
    private String currentDramaId;
    //开场视频
    private MutableLiveData<DramaVedioResponse> dramaVedioData;
    //开场视频配置
    private MutableLiveData<DramaVedioConfResponse> dramaVedioConfResponse;

    private MutableLiveData<Get1v1UserInfoResponse> get1v1UserInfoData;
    //请求标识
    private String mRequestId;
    //入口来源标识
    private int mSource;

    /**
     * All collections and LiveData holders are created here, so the getters return null and the
     * request methods fail if they are used before onCreate runs.
     */
    @Override
    public void onCreate() {
        records = new ArrayList<>();
        times = new ArrayList<>();
        mGetUser1v1DramaLiveData = new MutableLiveData<>();
        // Declared as MutableLiveData but created as MediatorLiveData; this class only calls
        // setValue on it.
        get1v1UserInfoData = new MediatorLiveData<>();
        dramaVedioData = new MutableLiveData<>();
        dramaVedioConfResponse = new MediatorLiveData<>();
    }

    /**
     * Maps a never-set drama id to an empty string so callers need no null check.
     */
    public String getCurrentDramaId() {
        return currentDramaId == null ? "" : currentDramaId;
    }

    public MutableLiveData<GetUser1v1DramaResponse> getGetUser1v1DramaLiveData() {
        return mGetUser1v1DramaLiveData;
    }

    public MutableLiveData<DramaVedioResponse> getDramaVedioData() {
        return dramaVedioData;
    }

    /**
     * Replaces the holder itself, so observers attached to the previous instance get no later
     * results; dramaVedio writes to whatever instance the field holds when the response arrives.
     */
    public void setDramaVedioData(MutableLiveData<DramaVedioResponse> dramaVedioData) {
        this.dramaVedioData = dramaVedioData;
    }

    public MutableLiveData<DramaVedioConfResponse> getDramaVedioConfResponse() {
        return dramaVedioConfResponse;
    }

    public MutableLiveData<Get1v1UserInfoResponse> getGet1v1UserInfoData() {
        return get1v1UserInfoData;
    }

    /**
     * 播放声音
     *
     * @param path   音效路径
     * @param loop   音效循环参数
     * @param volume 音效大小
     */
    public void startVoice(String path, int loop, float volume) {
        // The pool is supplied through setSoundPool and set to null by recycle, so sounds are
        // silently skipped before setup and after release.
        if (mSoundPool != null) {
            mSoundPool.play(path, loop, volume);
        }
    }

    /**
     * 释放
     */
    public void recycle() {
        // Clearing the field after release makes a second recycle call do nothing and stops
        // startVoice from using a released pool.
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }

    /**
     * 拉取剧
     */
    public void getUser1v1Drama(String dramaId, int round) {
        HashMap<String, Object> map = new HashMap<>(3);
        // The request id from the previous response is sent back so the server can chain rounds;
        // an empty id is left out of the request.
        if (!TextUtils.isEmpty(mRequestId)) {
            map.put("requestId", mRequestId);
        }
        // currentDramaId only changes when a non-empty id is passed, so a null or empty dramaId
        // keeps the previous drama and sends no dramaId.
        if (!TextUtils.isEmpty(dramaId)) {
            currentDramaId = dramaId;
            map.put("dramaId", dramaId);
        }
        // Source is sent only when positive or exactly -1; zero and any other negative value are
        // left out of the request.
        if (mSource > 0 ||
                mSource == -1
        ) {
            map.put("source", mSource);
        }

        // A round of 0 or below keeps the stored round, so addRecord keeps stamping the previous
        // round number.
        if (round > 0) {
            mRound = round;
        }
        map.put("targetUserId", mUid);
        HttpApiManger.getInstance().request("/drama1v1/getUser1v1Drama", map, new GeneralRequestCallBack<GetUser1v1DramaResponse>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                // Null signals failure to observers, the same as an empty result.
                mGetUser1v1DramaLiveData.setValue(null);
            }

            @Override
            public void onSuccess(GetUser1v1DramaResponse response) {
                if (null != response) {
                    // In debug builds with source -1, every operation, question and answer delay
                    // is set to 0 so the drama plays without waits; for example, a question with
                    // two answer groups of three answers has all six answer delays zeroed.
                    if (ToolsUtil.isDebug()) {
                        if (mSource == -1) {
                            response.setOperationTime(0);
                            for (int i = 0; i < response.getBaseQuestionList().size(); i++) {
                                response.getBaseQuestionList().get(i).setDelayTime(0);
                                for (int j = 0; j < response.getBaseQuestionList().get(i).getAnswerGroups().size(); j++) {
                                    for (int k = 0; k < response.getBaseQuestionList().get(i).getAnswerGroups().get(j).getAnswerList().size(); k++) {
                                        response.getBaseQuestionList().get(i).getAnswerGroups().get(j).getAnswerList().get(k).setDelayTime(0);
                                    }
                                }
                            }
                        }
                    }
                    // Stored before publishing so the next getUser1v1Drama call sends this id as
                    // requestId.
                    mRequestId = response.getRequestId();
                    // A null response is not published, so observers wait with no value in that
                    // case.
                    mGetUser1v1DramaLiveData.setValue(response);
                }
            }
        });
    }


    /**
     * 公屏消息上报接口
     */
    public LiveData<GetUserGiftResponse> user1v1MessageRecord(String uid) {
        // A gift send time of 0 skips the step that shifts message timestamps.
        return user1v1MessageRecord(uid, 0);
    }

    /**
     * 公屏消息上报接口
     */
    public LiveData<GetUserGiftResponse> user1v1MessageRecord(String uid, long giftMsgSendTime) {
        MutableLiveData<GetUserGiftResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> params = new HashMap<>();
        // Long.parseLong throws NumberFormatException if uid is null or not numeric, before any
        // request is made.
        params.put("targetUserId", Long.parseLong(uid));
        // mShowTimeUrl is only set by a successful get1v1UserInfo, so it is null if that call has
        // not completed first.
        params.put("url", mShowTimeUrl);
        params.put("source", mSource);
        params.put("records", JSON.toJSONString(records));
        HttpApiManger.getInstance().request("/drama1v1/user1v1MessageRecord", params, new GeneralRequestCallBack<GetUserGiftResponse>() {
            @Override
            public void onSuccess(final GetUserGiftResponse data) {
                if (data != null) {
                    if (data.getStatus() == 0) {
                        MessageBean[] messageBeans = null;
                        // One extra slot is reserved at the end of the array for the bind-drama
                        // message when its content is non-empty.
                        int msgSize = data.getListChat().size();
                        if (!TextUtils.isEmpty(data.getBindDramaContent())) {
                            msgSize = msgSize + 1;
                        }
                        int index = 0;
                        // Server time is the fallback base; after the loop it holds the send time
                        // of the last chat message, so the bind message sorts right after it.
                        long time = TimeSyncUtil.getServerTime();
                        messageBeans = new MessageBean[msgSize];
                        for (int i = 0; i < data.getListChat().size(); i++) {
                            messageBeans[i] = MessageChatHandler.toMessageBean(data.getListChat().get(i));
                            time = messageBeans[i].getSendTime();
                        }
                        if (!TextUtils.isEmpty(data.getBindDramaContent())) {
                            // The bind-drama message is built locally from the stored target uid,
                            // name and icon rather than taken from the response list.
                            MessageBean bindDramaMessageBean = ToolsUtil.createMessage("10001", data.getBindDramaContent(), 0, "", mUid, mName, mIcon);
                            bindDramaMessageBean.setSendTime(time + 1);
                            messageBeans[msgSize - 1] = bindDramaMessageBean;
                        }
                        // When a gift time is given, messages are renumbered backwards from it;
                        // for example, with three messages and giftMsgSendTime 1000, indices 2, 1
                        // and 0 get 999, 998 and 997, keeping their order and placing all of them
                        // before the gift message.
                        if (giftMsgSendTime > 0) {
                            for (int i = 0; i < msgSize; i++) {
                                messageBeans[msgSize - 1 - i].setSendTime(giftMsgSendTime - 1 - i);
                            }
                        }
                        // Every inserted message is flagged as belonging to a completed one-on-one
                        // drama.
                        if (msgSize > 0) {
                            for (; index < msgSize; index++) {
                                messageBeans[index].setDrama1V1Complete(1);
                            }
                        }
                        MessageBean[] finalMessageBeans = messageBeans;
                        // The result is published and the loading dialog closed only after the
                        // database insert reports back, so observers can read the stored messages.
                        MessageBeanDaoUtil.insertMessages(finalMessageBeans, new ResultCallBack<long[]>() {
                            @Override
                            public void result(long[] longs) {
                                liveData.setValue(data);
                                LoadingDialogUitl.closeProgressFragment();
                            }

                        });
                    } else if (data.getStatus() == -10001) {
                        // Status -10001 passes the data through without inserting messages or
                        // closing the loading dialog, leaving both to the observer.
                        liveData.setValue(data);
                    } else {
                        // Any other status publishes null and shows the server's toast text, or a
                        // default gift-failure text when it is empty.
                        liveData.setValue(null);
                        String msg = "送礼失败";
                        if (!TextUtils.isEmpty(data.getToastMsg())) {
                            msg = data.getToastMsg();
                        }
                        ToolsUtil.showToast(msg);
                        LoadingDialogUitl.closeProgressFragment();
                    }
                } else {
                    liveData.setValue(null);
                    ToolsUtil.showToast("送礼失败");
                    LoadingDialogUitl.closeProgressFragment();
                }
                // The mark is reset after any non-failure response, including null data, but not
                // in onFailure.
                Constant.dramaRecordMark = "0-0";
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport failure publishes null, shows the default failure text and closes the
                // loading dialog, and leaves dramaRecordMark unchanged.
                liveData.setValue(null);
                ToolsUtil.showToast("送礼失败");
                LoadingDialogUitl.closeProgressFragment();
            }
        });
        return liveData;
    }

    /**
     * Writes the answer content into the newest record: text answers (file type 0) store their
     * text, other types store the media mongo id, and the file type is always stored.
     */
    private void addLastRecord(Answer answer) {
        if (answer == null) {
            return;
        }
        // Requires that addRecord has added at least one entry; an empty list makes get(-1) throw
        // IndexOutOfBoundsException.
        Map<String, Object> map = records.get(records.size() - 1);
        if (answer.getFileType() == 0) {
            map.put("answerContent", answer.getContent());
        } else if (answer.getAnswer() != null) {
            map.put("answerContent", answer.getAnswer().getMongoId());
        }
        map.put("type", answer.getFileType());
    }

    /**
     * Completes the record opened by the latest addRecord; the same empty-list precondition
     * applies, and a null answer leaves the map without answerId and skips addLastRecord's writes.
     */
    public void choose(Answer answer, int type, String questionContent, String questionId) {
        Map<String, Object> map = records.get(records.size() - 1);
        if (answer != null) {
            map.put("answerId", answer.getId());
        }
        // Type 1 keeps the question fields already set by addRecord; any other type overwrites
        // them with the question passed in.
        if (type == 1) {
            addLastRecord(answer);
        } else {
            map.put("questionId", questionId);
            map.put("questionContent", questionContent);
            addLastRecord(answer);
        }
    }

    /**
     * Opens a new record for a drama step, stamped with the current mRound, so getUser1v1Drama or
     * setRound must set the round first.
     */
    public void addRecord(GetUser1v1DramaResponse drama) {
        if (drama == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("dramaId", drama.getId());
        map.put("round", mRound);
        // When queFor is 1, the first question of the list is copied into the record, so the list
        // must not be empty in that case; otherwise the record is marked as the current user's
        // turn and question fields wait for choose.
        if (drama.getQueFor() == 1) {
            map.put("isCurrentUser", 0);
            BaseQuestion baseQuestion = drama.getBaseQuestionList().get(0);
            map.put("questionContent", baseQuestion.getQuestionContent());
            map.put("questionId", baseQuestion.getQuestionId());
            if (baseQuestion.getUgcView() != null) {
                map.put("questionMedia", baseQuestion.getUgcView().getMongoId());
                map.put("qMediaType", baseQuestion.getUgcView().getType());
            }
        } else {
            map.put("isCurrentUser", 1);
        }
        // Appended last so choose and addLastRecord, which always edit the last entry, target this
        // step.
        records.add(map);
    }

    /**
     * 播放视频弹窗结果上报
     */
    public void drama1V1WindowShow(final String uid, int type) {
        // Passing a null callback sends the report without handling any response.
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("type", type);
        map.put("targetUserId", uid);
        HttpApiManger.getInstance().request("/drama1v1/drama1V1WindowShow", map, null);
    }

    /**
     * 1v1剧结束上报，并保存返回的消息列表
     */
    public void drama1V1End(final String uid, int type) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("type", type);
        map.put("targetUserId", uid);
        // Type 2 ends the drama without sending the records collected so far.
        if (type != 2) {
            map.put("records", JSON.toJSONString(records));
        }
        HttpApiManger.getInstance().request("/drama1v1/drama1V1End", map, new GeneralRequestCallBack<GetUserGiftResponse>() {
            @Override
            public void onSuccess(final GetUserGiftResponse data) {
                if (data != null) {
                    if (data.getStatus() == 0) {
                        MessageBean[] messageBeans;
                        messageBeans = new MessageBean[data.getListChat().size()];
                        for (int i = 0; i < data.getListChat().size(); i++) {
                            messageBeans[i] = MessageChatHandler.toMessageBean(data.getListChat().get(i));
                        }
                        MessageBean[] finalMessageBeans = messageBeans;
                        // Messages are stored with no completion callback and nothing is
                        // published, so callers get no signal of success or failure.
                        MessageBeanDaoUtil.insertMessages(finalMessageBeans, null);
                    }
                }
            }
        });

    }


    //互动标签
    public LiveData<BaseResponse> chooseDrama1v1Label(String uid, int selectType, String labelId) {
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> paramsMap = new HashMap<>(3);
        paramsMap.put("type", selectType);
        // chooseLabel carries the uid argument, while targetUserId is taken from the stored mUid.
        paramsMap.put("chooseLabel", uid);
        paramsMap.put("targetUserId", mUid);
        if (!TextUtils.isEmpty(labelId)) {
            paramsMap.put("labelId", labelId);
        }
        HttpApiManger.getInstance().request("/drama1v1/chooseDrama1v1Label", paramsMap, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                liveData.setValue(null);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                // A non-zero status is treated the same as a failure and published as null.
                if (data != null && data.getStatus() == 0) {
                    liveData.setValue(data);
                } else {
                    liveData.setValue(null);
                }
            }
        });
        return liveData;
    }

    /**
     * Sends an empty parameter map; only a status 0 response is published, and failures leave
     * observers without a value.
     */
    public void dramaVedio() {
        HashMap<String, Object> paramsMap = new HashMap<>(3);
        HttpApiManger.getInstance().request("/drama1v1/dramaVedio", paramsMap, new GeneralRequestCallBack<DramaVedioResponse>() {
            @Override
            public void onSuccess(DramaVedioResponse data) {
                if (data != null && data.getStatus() == 0) {
                    dramaVedioData.setValue(data);
                }
            }
        });
    }

    /**
     * Non-zero status shows the server's toast text instead of publishing, and transport failures
     * are not handled here.
     */
    public void dramaVedioConf() {
        HashMap<String, Object> paramsMap = new HashMap<>(3);
        HttpApiManger.getInstance().request("/drama1v1/dramaVedioConf", paramsMap, new GeneralRequestCallBack<DramaVedioConfResponse>() {
            @Override
            public void onSuccess(DramaVedioConfResponse data) {
                if (data != null) {
                    if (data.getStatus() == 0) {
                        dramaVedioConfResponse.setValue(data);
                    } else {
                        ToolsUtil.showToast(data.getToastMsg());
                    }
                }
            }
        });
    }

    public void get1v1UserInfo() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The request uses mUid, so setUid must be called first.
        paramsMap.put("targetId", mUid);
        HttpApiManger.getInstance().request("/setting/get1v1UserInfo", paramsMap, new GeneralRequestCallBack<Get1v1UserInfoResponse>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                // Keeps the base callback's failure handling before closing the dialog and
                // publishing null.
                super.onFailure(errCode, errMsg);
                LoadingDialogUitl.closeProgressFragment();
                ToolsUtil.showToast(errMsg);
                get1v1UserInfoData.setValue(null);
            }

            @Override
            public void onSuccess(Get1v1UserInfoResponse data) {
                if (data != null) {
                    if (data.getStatus() == 0) {
                        // Saves the show-time url that user1v1MessageRecord later sends, which
                        // makes this call a prerequisite for that report.
                        mShowTimeUrl = data.getShowTimeUrl();
                        get1v1UserInfoData.setValue(data);
                    } else {
                        ToolsUtil.showToast(data.getToastMsg());
                        LoadingDialogUitl.closeProgressFragment();
                        get1v1UserInfoData.setValue(null);
                    }
                }
            }
        });
    }

    public void setName(String name) {
        mName = name;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public void setUid(String uid) {
        mUid = uid;
    }

    public void setRound(int round) {
        mRound = round;
    }

    public int getRound() {
        return mRound;
    }

    public void setSource(int source) {
        mSource = source;
    }

    public int getSource() {
        return mSource;
    }

    public void setSoundPool(SoundPoolHelper soundPool) {
        this.mSoundPool = soundPool;
    }

    /**
     * Null is stored as an empty string, which getUser1v1Drama then treats as no request id.
     */
    public void setmRequestId(String mRequestId) {
        this.mRequestId = mRequestId == null ? "" : mRequestId;
    }

    /**
     * Returns a fresh LiveData per call; the loading dialog is closed on every outcome, and any
     * non-zero status is published as null.
     */
    public MutableLiveData<GetOneGiftResponse> getOneGiftForQA(String targetUserId) {
        MutableLiveData<GetOneGiftResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> paramsMap = new HashMap<>(1);
        paramsMap.put("targetUserId", targetUserId);
        HttpApiManger.getInstance().request("/drama1v1/getOneGift", paramsMap, new GeneralRequestCallBack<GetOneGiftResponse>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                liveData.setValue(null);
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onSuccess(GetOneGiftResponse data) {
                if (data != null && data.getStatus() == 0) {
                    liveData.setValue(data);
                } else {
                    liveData.setValue(null);
                }
                LoadingDialogUitl.closeProgressFragment();
            }
        });
        return liveData;
    }

    /**
     * Returns a fresh LiveData per call; failure and any non-zero status both publish null, so
     * observers cannot tell them apart.
     */
    public LiveData<Drama1v1LabelResponse> drama1v1Label(int selectType, String dramaId) {
        MutableLiveData<Drama1v1LabelResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> paramsMap = new HashMap<>(3);
        paramsMap.put("type", selectType);
        paramsMap.put("dramaId", dramaId);
        HttpApiManger.getInstance().request("/drama1v1/drama1v1Label", paramsMap, new GeneralRequestCallBack<Drama1v1LabelResponse>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                liveData.setValue(null);
            }

            @Override
            public void onSuccess(Drama1v1LabelResponse data) {
                if (data != null && data.getStatus() == 0) {
                    liveData.setValue(data);
                } else {
                    liveData.setValue(null);
                }
            }
        });
        return liveData;
    }
}
