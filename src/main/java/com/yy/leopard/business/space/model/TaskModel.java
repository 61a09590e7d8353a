/*
 * A view model that sends HTTP requests for task lists, rewards, task question-and-answer scenes,
 * queue matching and media uploads, and hands each result to the UI through LiveData. onCreate
 * must run first, because it creates every holder field that the getters return and the request
 * callbacks write. Each request method builds a parameter map, calls HttpApiManger, and in its
 * callback calls setValue on the holder that belongs to that request. Depending on the method, a
 * failure sets 0 on one shared error holder, shows a toast, or, for uploads, publishes a failure
 * value. match and sayHelloPop work differently: each call returns a new LiveData instead of
 * writing a field.
 */
package com.yy.leopard.business.space.model;

import android.graphics.Bitmap;
import android.os.Environment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.http.utils.UploadSource;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.audioline.bean.AudioUniqueIdLog;
import com.yy.leopard.business.audioline.response.MatchResponse;
import com.yy.leopard.business.cose.event.CoseLiveStatusChangedEvent;
import com.yy.leopard.business.fastqa.girl.bean.FastQaHistoryBean;
import com.yy.leopard.business.fastqa.girl.response.LineUpStatusResponse;
import com.yy.leopard.business.fastqa.girl.response.TaskCollectResponse;
import com.yy.leopard.business.fastqa.girl.response.TaskInfoBean;
import com.yy.leopard.business.fastqa.girl.response.TaskQaBean;
import com.yy.leopard.business.main.response.SayHelloPopResponse;
import com.yy.leopard.business.msg.chat.bean.DatingCharmBean;
import com.yy.leopard.business.msg.chat.bean.HistoryFastQaBean;
import com.yy.leopard.business.msg.chat.bean.LineUpPreBean;
import com.yy.leopard.business.msg.chat.bean.NoviceTaskBean;
import com.yy.leopard.business.space.bean.GetRewardBean;
import com.yy.leopard.business.space.bean.TaskAllListBean;
import com.yy.leopard.business.space.bean.TaskListBean;
import com.yy.leopard.business.space.bean.WelfareBean;
import com.yy.leopard.business.space.response.GetRecommendTaskResponse;
import com.yy.leopard.business.space.response.NextSceneQaResponse;
import com.yy.leopard.business.space.response.UserMsgCollectResponse;
import com.yy.leopard.db.utils.UserDaoUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.BaseRequestCallBack;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadResponse;
import com.yy.leopard.response.UploadVideoResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.util.util.Base64Utils;
import com.yy.util.util.MD5Util;
import com.yy.util.util.VideoUtils;
import com.yy.util.util.YYKit;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.yy.leopard.bizutils.FileUtils;
import com.yy.http.callback.UploadProgressListener;

/**
 * The setup happens in onCreate, not in a constructor, so every holder below is null until
 * onCreate has run. A getter called earlier returns null, and a request callback that arrives
 * earlier would throw when it calls setValue on a null field.
 */
public class TaskModel extends BaseViewModel {

    private MutableLiveData<TaskListBean> mTaskListData;
    private MutableLiveData<GetRewardBean> mGetGiftData;
    private MutableLiveData<GetRewardBean> mGetAdditionalGiftData;
    /**
     * Failure signal shared by many of the requests below. Each failing call sets 0, so an
     * observer learns that some request failed but not which one. LiveData notifies active
     * observers on every setValue, even when the value equals the previous 0, so each repeated
     * failure is delivered.
     */
    private MutableLiveData<Integer> mErrorStatData;
    private MutableLiveData<BaseResponse> mCompleteTaskData;
    private MutableLiveData<BaseResponse> mReceiveTaskData;
    private MutableLiveData<TaskListBean> mTaskTodayListData;
    private MutableLiveData<GetRecommendTaskResponse> getRecommendTaskData;
    private MutableLiveData<BaseResponse> mCompleteRecommendTaskData;
    private MutableLiveData<TaskAllListBean> mTaskAllListData;
    private MutableLiveData<TaskListBean> mTaskQuickListData;
    private MutableLiveData<WelfareBean> welfareData;
    /**
     * Receives the server response on success. On failure it receives an UploadResponse built
     * locally from the failure status and message, so one observer handles both outcomes by
     * reading the status.
     */
    private MutableLiveData<UploadResponse> mUploadResponseMutableLiveData;
    private MutableLiveData<UserMsgCollectResponse> userMsgCollectData;
    /**
     * Written by both getTaskQAInfo and getTaskDyQAInfo, so an observer cannot tell which endpoint
     * produced a value, and the last response to arrive replaces the earlier one.
     */
    private MutableLiveData<TaskQaBean> mTaskQaMutableLiveData;
    /**
     * Written by getTaskCollectInfo, which publishes any non-null response whatever its status,
     * and by getChangeSceneInfo, which publishes only status 0. Observers of this holder can
     * therefore receive a response whose status is not 0.
     */
    private MutableLiveData<TaskCollectResponse> mTaskCollectMutableLiveData;
    private MutableLiveData<TaskInfoBean> mTaskInfoMutableLiveData;
    private MutableLiveData<NextSceneQaResponse> mTaskNextSceneMutableLiveData;
    //真实匹配
    private MutableLiveData<LineUpStatusResponse> mLineUpStatusData;
    private MutableLiveData<BaseResponse> mLineUpActionData;
    private MutableLiveData<BaseResponse> mRecordBackData;
    private MutableLiveData<LineUpPreBean> mLineUpPreData;
    //新用户引导任务
    private MutableLiveData<NoviceTaskBean> mNoviceTaskData;
    //甜心魅力榜的拉取
    private MutableLiveData<DatingCharmBean> mDatingCharmLiveData;
    private MutableLiveData<HistoryFastQaBean> mHistoryFastQaLiveData;
    private MutableLiveData<FastQaHistoryBean> mFastQaHistoryMutableLiveData;
    private MutableLiveData<BaseResponse> mResubmitTaskMutableLiveData;
    /**
     * Receives null when the video upload fails, so an observer must treat a null value as the
     * failure case rather than dereference it.
     */
    private MutableLiveData<UploadVideoResponse> mUploadVideoResponseMutableLiveData;

    @Override
    public void onCreate() {
        // Creates each holder once. Running this again would replace the instances, and observers
        // already attached to the old ones would stop receiving values.
        mTaskListData = new MutableLiveData<>();
        mGetGiftData = new MutableLiveData<>();
        mGetAdditionalGiftData = new MutableLiveData<>();
        mErrorStatData = new MutableLiveData<>();
        mCompleteTaskData = new MutableLiveData<>();
        mReceiveTaskData = new MutableLiveData<>();
        mTaskTodayListData = new MutableLiveData<>();
        // From here on the holders are MediatorLiveData. It subclasses MutableLiveData, so it fits
        // the declared field type, and since no sources are added it behaves like a plain
        // MutableLiveData for setValue and observe.
        getRecommendTaskData = new MediatorLiveData<>();
        mCompleteRecommendTaskData = new MediatorLiveData<>();
        mTaskAllListData = new MediatorLiveData<>();
        mTaskQuickListData = new MediatorLiveData<>();
        welfareData = new MediatorLiveData<>();
        mUploadResponseMutableLiveData = new MediatorLiveData<>();
        mUploadVideoResponseMutableLiveData = new MediatorLiveData<>();
        userMsgCollectData = new MediatorLiveData<>();
        mTaskQaMutableLiveData = new MediatorLiveData<>();
        mTaskCollectMutableLiveData = new MediatorLiveData<>();
        mTaskInfoMutableLiveData = new MediatorLiveData<>();
        mTaskNextSceneMutableLiveData = new MediatorLiveData<>();
        mDatingCharmLiveData = new MediatorLiveData<>();
        mHistoryFastQaLiveData = new MediatorLiveData<>();
        mFastQaHistoryMutableLiveData = new MediatorLiveData<>();
        mResubmitTaskMutableLiveData = new MediatorLiveData<>();
        mLineUpStatusData = new MediatorLiveData<>();
        mLineUpActionData = new MediatorLiveData<>();
        mRecordBackData = new MediatorLiveData<>();
        mLineUpPreData = new MediatorLiveData<>();
        mNoviceTaskData = new MediatorLiveData<>();
    }

    /**
     * 甜心魅力榜接口
     */
    public MutableLiveData<DatingCharmBean> getDatingCharmLiveData() {
        // Set only by getFineQaShowList, and only for responses with status 0.
        return mDatingCharmLiveData;
    }

    /**
     * 急速问答列表记录
     */
    public MutableLiveData<HistoryFastQaBean> getHistoryFastQaLiveData() {
        // Set only by getChangeSceneList, and only for responses with status 0.
        return mHistoryFastQaLiveData;
    }

    public MutableLiveData<FastQaHistoryBean> getFastQaHistoryMutableLiveData() {
        // Set by getFastQaTaskHistory for non-null responses with status 0.
        return mFastQaHistoryMutableLiveData;
    }

    public MutableLiveData<TaskInfoBean> getTaskInfoMutableLiveData() {
        // Set by getTaskInfoByTaskId for non-null responses with status 0.
        return mTaskInfoMutableLiveData;
    }

    public MutableLiveData<NextSceneQaResponse> getTaskNextSceneMutableLiveData() {
        // Set by getNextSceneQaTaskId for non-null responses with status 0.
        return mTaskNextSceneMutableLiveData;
    }

    public MutableLiveData<TaskCollectResponse> getTaskCollectMutableLiveData() {
        return mTaskCollectMutableLiveData;
    }

    public MutableLiveData<TaskQaBean> getTaskQaMutableLiveData() {
        return mTaskQaMutableLiveData;
    }

    public MutableLiveData<UserMsgCollectResponse> getUserMsgCollectData() {
        // Set by userMsgCollect for non-null responses with status 0.
        return userMsgCollectData;
    }

    /**
     * Set by requestWelfareCenter only for status 0; a null response or any other status goes to
     * the error holder instead.
     */
    public MutableLiveData<WelfareBean> getmWelfareData() {
        return welfareData;
    }

    /**
     * Set by getRecommendTask for non-null responses with status 0.
     */
    public MutableLiveData<GetRecommendTaskResponse> getGetRecommendTaskData() {
        return getRecommendTaskData;
    }

    /**
     * Set by completeRecommendTask for non-null responses with status 0.
     */
    public MutableLiveData<BaseResponse> getmCompleteRecommendTaskData() {
        return mCompleteRecommendTaskData;
    }

    /**
     * Set by requestTaskListData with whatever response arrives, without checking its status.
     */
    public MutableLiveData<TaskListBean> getTaskListData() {
        return mTaskListData;
    }

    /**
     * Set by requestAllTaskListData with whatever response arrives, without checking its status.
     */
    public MutableLiveData<TaskAllListBean> getTaskAllListData() {
        return mTaskAllListData;
    }

    /**
     * Set by requestTodayTaskListData with whatever response arrives, without checking its status.
     */
    public MutableLiveData<TaskListBean> getTaskTodayListData() {
        return mTaskTodayListData;
    }

    /**
     * Set by requestGetGiftData; kept apart from the additional-reward holder so the two rewards
     * can be observed separately.
     */
    public MutableLiveData<GetRewardBean> getmGetGiftData() {
        return mGetGiftData;
    }

    /**
     * Set by requestNewUserTaskReward with any successful response.
     */
    public MutableLiveData<GetRewardBean> getmGetAdditionalGiftData() {
        return mGetAdditionalGiftData;
    }

    public MutableLiveData<Integer> getErrorStatData() {
        return mErrorStatData;
    }

    /**
     * Set by requestCompleteTask with the raw BaseResponse; the status is not checked first.
     */
    public MutableLiveData<BaseResponse> getmCompleteTaskData() {
        return mCompleteTaskData;
    }

    /**
     * Set by requestReceiveTask with the raw BaseResponse; the status is not checked first.
     */
    public MutableLiveData<BaseResponse> getmReceiveTaskData() {
        return mReceiveTaskData;
    }

    /**
     * Set by getLineUpStatus for responses with status 0.
     */
    public MutableLiveData<LineUpStatusResponse> getLineUpStatusData() {
        return mLineUpStatusData;
    }

    /**
     * Set by lineUpAction for responses with status 0, just before it posts its EventBus event.
     */
    public MutableLiveData<BaseResponse> getLineUpActionData() {
        return mLineUpActionData;
    }

    /**
     * Set by recordBack for responses with status 0.
     */
    public MutableLiveData<BaseResponse> getRecordBackData() {
        return mRecordBackData;
    }

    /**
     * Set by getLineUpPre for responses with status 0.
     */
    public MutableLiveData<LineUpPreBean> getLineUpPreData() {
        return mLineUpPreData;
    }

    /**
     * Set by getNoviceTask for responses with status 0.
     */
    public MutableLiveData<NoviceTaskBean> getNoviceTaskData() {
        return mNoviceTaskData;
    }

    public MutableLiveData<UploadResponse> getUploadResponseMutableLiveData() {
        return mUploadResponseMutableLiveData;
    }

    /**
     * Set by requestTaskQuickListData with whatever response arrives.
     */
    public MutableLiveData<TaskListBean> getTaskQuickListData() {
        return mTaskQuickListData;
    }

    public MutableLiveData<UploadVideoResponse> getUploadVideoResponseMutableLiveData() {
        return mUploadVideoResponseMutableLiveData;
    }

    /**
     * Set by resubmitTaskData with the raw BaseResponse; the status is not checked first.
     */
    public MutableLiveData<BaseResponse> getResubmitTaskMutableLiveData() {
        return mResubmitTaskMutableLiveData;
    }

    /**
     * Claims the reward for one task record. The id goes to /task/getReward unchanged, a success
     * publishes the GetRewardBean to mGetGiftData without looking at its status, and a failure
     * sets 0 on the shared error holder.
     */
    public void requestGetGiftData(String userTaskRecordId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userTaskRecordId", userTaskRecordId);
        HttpApiManger.getInstance().request("/task/getReward", params
                , new GeneralRequestCallBack<GetRewardBean>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        mErrorStatData.setValue(0);
                    }

                    @Override
                    public void onSuccess(GetRewardBean response) {
                        mGetGiftData.setValue(response);
                    }
                });
    }

    /**
     * 获取新用户任务额外奖励
     */
    public void requestNewUserTaskReward() {
        // No parameters are sent. The result lands in mGetAdditionalGiftData, separate from
        // requestGetGiftData's holder, while a failure uses the same shared error holder.
        HttpApiManger.getInstance().requestWithoutParams("/task/getNewUserTaskReward"
                , new GeneralRequestCallBack<GetRewardBean>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        mErrorStatData.setValue(0);
                    }

                    @Override
                    public void onSuccess(GetRewardBean response) {
                        mGetAdditionalGiftData.setValue(response);
                    }
                });
    }

    /**
     * mSource is sent unchanged under the key "source". requestAllTaskListData and
     * requestTodayTaskListData follow the same pattern against other endpoints, and each writes
     * its own holder, so the three lists never overwrite one another.
     */
    public void requestTaskListData(int mSource) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("source", mSource);
        HttpApiManger.getInstance().request("/task/getUserTask", params
                , new GeneralRequestCallBack<TaskListBean>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        mErrorStatData.setValue(0);
                    }

                    @Override
                    public void onSuccess(TaskListBean response) {
                        mTaskListData.setValue(response);
                    }
                });
    }

    /**
     * Same flow as requestTaskListData, but it hits /task/getAllUserTask and the result type is
     * TaskAllListBean.
     */
    public void requestAllTaskListData(int mSource) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("source", mSource);
        HttpApiManger.getInstance().request("/task/getAllUserTask", params
                , new GeneralRequestCallBack<TaskAllListBean>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        mErrorStatData.setValue(0);
                    }

                    @Override
                    public void onSuccess(TaskAllListBean response) {
                        mTaskAllListData.setValue(response);
                    }
                });
    }

    /**
     * 任务列表进入任务时打点
     */
    public void requestClickRecordQuickData(long taskId) {
        // The success callback is empty, so the caller only hears about this call when it fails,
        // as 0 on the shared error holder.
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        HttpApiManger.getInstance().request("/task/clickRecord", params
                , new GeneralRequestCallBack<BaseResponse>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        mErrorStatData.setValue(0);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                    }
                });
    }

    /**
     * Takes no parameters. Its TaskListBean goes to mTaskQuickListData, so it does not disturb the
     * other TaskListBean holders.
     */
    public void requestTaskQuickListData() {
        HttpApiManger.getInstance().requestWithoutParams("/task/getFastUserTaskEntry"
                , new GeneralRequestCallBack<TaskListBean>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        mErrorStatData.setValue(0);
                    }

                    @Override
                    public void onSuccess(TaskListBean response) {
                        mTaskQuickListData.setValue(response);
                    }
                });
    }

    /**
     * businessType is sent as given. On success, observers of mCompleteTaskData get the raw
     * response and must check its status themselves.
     */
    public void requestCompleteTask(String businessType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("businessType", businessType);
        HttpApiManger.getInstance().request("/task/completeTask", params
                , new GeneralRequestCallBack<BaseResponse>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        mErrorStatData.setValue(0);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        mCompleteTaskData.setValue(response);
                    }
                });
    }

    /**
     * userIds is sent as one string exactly as passed in; this method neither splits nor joins
     * ids, so the caller must format the list.
     */
    public void completeRecommendTask(int type, String userIds) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("userIds", userIds);
        HttpApiManger.getInstance().request("/task/completeRecommendTask", params
                , new GeneralRequestCallBack<BaseResponse>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        mErrorStatData.setValue(0);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Only status 0 reaches mCompleteRecommendTaskData; any other status shows
                        // the server's toast text. A null response is dropped with neither a value
                        // nor an error signal.
                        if (response != null) {
                            if (response.getStatus() == 0) {
                                mCompleteRecommendTaskData.setValue(response);
                            } else {
                                ToolsUtil.showToast(response.getToastMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Same shape as requestCompleteTask, but it targets /task/receiveTask and writes
     * mReceiveTaskData, again without a status check.
     */
    public void requestReceiveTask(String businessType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("businessType", businessType);
        HttpApiManger.getInstance().request("/task/receiveTask", params
                , new GeneralRequestCallBack<BaseResponse>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        mErrorStatData.setValue(0);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        mReceiveTaskData.setValue(response);
                    }
                });
    }

    /**
     * Same as requestTaskListData except for the /task/getUserTaskByOneDay endpoint and the
     * mTaskTodayListData holder.
     */
    public void requestTodayTaskListData(int mSource) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("source", mSource);
        HttpApiManger.getInstance().request("/task/getUserTaskByOneDay", params
                , new GeneralRequestCallBack<TaskListBean>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        mErrorStatData.setValue(0);
                    }

                    @Override
                    public void onSuccess(TaskListBean response) {
                        mTaskTodayListData.setValue(response);
                    }
                });
    }

    /**
     * type is sent unchanged. As in completeRecommendTask, a non-zero status becomes a toast and a
     * null response is ignored.
     */
    public void getRecommendTask(int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        HttpApiManger.getInstance().request("/task/getRecommendTask", params
                , new GeneralRequestCallBack<GetRecommendTaskResponse>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        mErrorStatData.setValue(0);
                    }

                    @Override
                    public void onSuccess(GetRecommendTaskResponse response) {
                        if (response != null) {
                            if (response.getStatus() == 0) {
                                getRecommendTaskData.setValue(response);
                            } else {
                                ToolsUtil.showToast(response.getToastMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 获取新手任务
     */
    public void getNoviceTask() {
        // Takes no parameters. The response is used directly: status 0 publishes it, and any other
        // status only shows the toast, leaving mNoviceTaskData unchanged.
        HttpApiManger.getInstance().requestWithoutParams("/task/newUserTasks"
                , new GeneralRequestCallBack<NoviceTaskBean>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        mErrorStatData.setValue(0);
                    }

                    @Override
                    public void onSuccess(NoviceTaskBean response) {
                        if (response.getStatus() == 0) {
                            mNoviceTaskData.setValue(response);
                        } else {
                            ToolsUtil.showToast(response.getToastMsg());
                        }
                    }
                });
    }

    public void requestWelfareCenter() {
        HttpApiManger.getInstance().requestWithoutParams("/welfare/center"
                , new GeneralRequestCallBack<WelfareBean>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        mErrorStatData.setValue(0);
                    }

                    @Override
                    public void onSuccess(WelfareBean response) {
                        // Unlike the other status checks, each non-success outcome here also sets
                        // 0 on the error holder. A non-zero status shows the toast and signals the
                        // error, and a null response signals the error alone. An observer of the
                        // error holder therefore sees the welfare request fail in all three cases.
                        if (response != null) {
                            if (response.getStatus() == 0) {
                                welfareData.setValue(response);
                            } else {
                                ToolsUtil.showToast(response.getToastMsg());
                                mErrorStatData.setValue(0);
                            }
                        } else {
                            mErrorStatData.setValue(0);
                        }
                    }
                });
    }

    /**
     * @param filePaths 文件路径
     */
    public void userMsgCollect(int fileType, long taskId, String filePaths) {
        // All three values are sent as given, with filePaths as a single string. A non-zero status
        // only shows a toast, and a network failure sets 0 on the shared error holder.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fileType", fileType);
        params.put("taskId", taskId);
        params.put("filePaths", filePaths);
        HttpApiManger.getInstance().request("/task/userMsgCollect"
                , params, new GeneralRequestCallBack<UserMsgCollectResponse>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        mErrorStatData.setValue(0);
                    }

                    @Override
                    public void onSuccess(UserMsgCollectResponse response) {
                        if (response != null) {
                            if (response.getStatus() == 0) {
                                userMsgCollectData.setValue(response);
                            } else {
                                ToolsUtil.showToast(response.getToastMsg());
                            }
                        }

                    }
                });
    }

    /**
     * On a failure this method shows the error text as a toast and does not touch mErrorStatData,
     * so error-holder observers are not notified for this request.
     */
    public void getTaskQAInfo(long taskId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        HttpApiManger.getInstance().request("/task/getTaskQaList"
                , params, new GeneralRequestCallBack<TaskQaBean>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        ToolsUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(TaskQaBean response) {
                        if (response != null) {
                            if (response.getStatus() == 0) {
                                mTaskQaMutableLiveData.setValue(response);
                            } else {
                                ToolsUtil.showToast(response.getToastMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Identical to getTaskQAInfo except for the /task/getTaskDyQaList endpoint; both write
     * mTaskQaMutableLiveData.
     */
    public void getTaskDyQAInfo(long taskId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        HttpApiManger.getInstance().request("/task/getTaskDyQaList"
                , params, new GeneralRequestCallBack<TaskQaBean>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        ToolsUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(TaskQaBean response) {
                        if (response != null) {
                            if (response.getStatus() == 0) {
                                mTaskQaMutableLiveData.setValue(response);
                            } else {
                                ToolsUtil.showToast(response.getToastMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 获取能补充的接口
     */
    public void getTaskCollectInfo(long taskId) {
        // Any non-null response is published whatever its status, so observers of
        // mTaskCollectMutableLiveData must check getStatus themselves. A failure shows a toast.
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        HttpApiManger.getInstance().request("/task/getTaskSceneQaList"
                , params, new GeneralRequestCallBack<TaskCollectResponse>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        ToolsUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(TaskCollectResponse response) {
                        if (response != null) {
                            mTaskCollectMutableLiveData.setValue(response);
                        }
                    }
                });
    }

    /**
     * Shares mTaskCollectMutableLiveData with getTaskCollectInfo but filters on status 0 before
     * publishing. A value seen by an observer may come from either method.
     */
    public void getChangeSceneInfo(long taskId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        HttpApiManger.getInstance().request("/taskScene/getChangeSceneInfo"
                , params, new GeneralRequestCallBack<TaskCollectResponse>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        ToolsUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(TaskCollectResponse response) {
                        if (response != null) {
                            if (response.getStatus() == 0) {
                                mTaskCollectMutableLiveData.setValue(response);
                            } else {
                                ToolsUtil.showToast(response.getToastMsg());
                            }
                        }
                    }
                });
    }

    /**
     * A failure here sets 0 on the shared error holder instead of showing a toast, unlike the
     * neighbouring task-scene lookups.
     */
    public void getTaskInfoByTaskId(long taskId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        HttpApiManger.getInstance().request("/task/getTaskInfoByTaskId"
                , params, new GeneralRequestCallBack<TaskInfoBean>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        mErrorStatData.setValue(0);
                    }

                    @Override
                    public void onSuccess(TaskInfoBean response) {
                        if (response != null) {
                            if (response.getStatus() == 0) {
                                mTaskInfoMutableLiveData.setValue(response);
                            } else {
                                ToolsUtil.showToast(response.getToastMsg());
                            }
                        }
                    }
                });
    }

    public void getChangeSceneList() {
        HttpApiManger.getInstance().requestWithoutParams("/taskScene/getChangeSceneList"
                , new GeneralRequestCallBack<HistoryFastQaBean>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        mErrorStatData.setValue(0);
                    }

                    @Override
                    public void onSuccess(HistoryFastQaBean response) {
                        // After either status branch of a received response, the loading dialog
                        // opened by the caller is closed. The failure callback only sets the error
                        // holder and makes no call to LoadingDialogUitl.
                        if (response.getStatus() == 0) {
                            mHistoryFastQaLiveData.setValue(response);
                        } else {
                            ToolsUtil.showToast(response.getToastMsg());
                        }
                        LoadingDialogUitl.closeProgressFragment();
                    }
                });
    }

    /**
     * removeTaskId is sent under that key unchanged. Only a status 0 response reaches
     * mTaskNextSceneMutableLiveData.
     */
    public void getNextSceneQaTaskId(long removeTaskId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("removeTaskId", removeTaskId);
        HttpApiManger.getInstance().request("/task/getNextSceneQaTaskId"
                , params, new GeneralRequestCallBack<NextSceneQaResponse>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        ToolsUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(NextSceneQaResponse response) {
                        if (response != null) {
                            if (response.getStatus() == 0) {
                                mTaskNextSceneMutableLiveData.setValue(response);
                            } else {
                                ToolsUtil.showToast(response.getToastMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Both ids are sent as strings unchanged. A network failure sets 0 on the shared error holder,
     * while a non-zero status shows only a toast.
     */
    public void getFastQaTaskHistory(String otherUserId, String configId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("otherUserId", otherUserId);
        params.put("configId", configId);
        HttpApiManger.getInstance().request("/taskScene/fineQaShowInfo"
                , params, new GeneralRequestCallBack<FastQaHistoryBean>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        mErrorStatData.setValue(0);
                    }

                    @Override
                    public void onSuccess(FastQaHistoryBean response) {
                        if (response != null) {
                            if (response.getStatus() == 0) {
                                mFastQaHistoryMutableLiveData.setValue(response);
                            } else {
                                ToolsUtil.showToast(response.getToastMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 颜值魅力徘排行榜
     */
    public void getFineQaShowList(long otherUserId) {
        // otherUserId is sent as a long, unlike getFastQaTaskHistory, which takes it as a string.
        HashMap<String, Object> params = new HashMap<>();
        params.put("otherUserId", otherUserId);
        HttpApiManger.getInstance().request("/taskScene/fineQaShowList", params
                , new GeneralRequestCallBack<DatingCharmBean>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        mErrorStatData.setValue(0);
                    }

                    @Override
                    public void onSuccess(DatingCharmBean response) {
                        // Same order as in getChangeSceneList: handle the status, then close the
                        // loading dialog after either branch.
                        if (response.getStatus() == 0) {
                            mDatingCharmLiveData.setValue(response);
                        } else {
                            ToolsUtil.showToast(response.getToastMsg());
                        }
                        LoadingDialogUitl.closeProgressFragment();
                    }
                });
    }

    /**
     * The List object is put into the map as-is under "ansInfoJson"; this method does no
     * conversion, so its wire form is left to HttpApiManger.
     */
    public void resubmitTaskData(long taskId, List qaJsonList) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        params.put("ansInfoJson", qaJsonList);
        HttpApiManger.getInstance().request("/taskScene/ansChangeSceneQas"
                , params, new GeneralRequestCallBack<BaseResponse>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        mErrorStatData.setValue(0);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        mResubmitTaskMutableLiveData.setValue(response);
                    }
                });
    }

    /**
     * 真实匹配状态
     */
    public void getLineUpStatus() {
        // Takes no parameters. Status 0 publishes to mLineUpStatusData; a non-zero status or a
        // network failure only shows a toast.
        HttpApiManger.getInstance().requestWithoutParams("/material/lineUpStatus",
                new GeneralRequestCallBack<LineUpStatusResponse>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        ToolsUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(LineUpStatusResponse response) {
                        if (response.getStatus() == 0) {
                            mLineUpStatusData.setValue(response);
                        } else {
                            ToolsUtil.showToast(response.getToastMsg());
                        }
                    }
                });
    }


    /**
     * 取消排队
     */
    public void getLineUpOut() {
        // No holder is written, so the caller gets no confirmation. The only visible outcomes are
        // a toast for a failure or for a non-zero status.
        HttpApiManger.getInstance().requestWithoutParams("/material/lineUpOut",
                new GeneralRequestCallBack<BaseResponse>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        ToolsUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.getStatus() != 0) {
                            ToolsUtil.showToast(response.getToastMsg());
                        }
                    }
                });
    }

    /**
     * 匹配成功
     */
    public void lineUpAction() {
        HttpApiManger.getInstance().requestWithoutParams("/material/lineUpAction",
                new GeneralRequestCallBack<BaseResponse>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        ToolsUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        // setValue delivers to active observers synchronously, so they run before
                        // the CoseLiveStatusChangedEvent is posted. The event is sent only for
                        // status 0.
                        if (response.getStatus() == 0) {
                            mLineUpActionData.setValue(response);
                            EventBus.getDefault().post(new CoseLiveStatusChangedEvent(2));
                        } else {
                            ToolsUtil.showToast(response.getToastMsg());
                        }
                    }
                });
    }

    /**
     * 匹配接口
     */
    public LiveData<MatchResponse> match() {
        // The call attempt is logged before the request goes out, so every call produces a
        // CALL_MATCH_INTERFACE record even if no response ever arrives.
        audioUniqueIdLog(AudioUniqueIdLog.CALL_MATCH_INTERFACE);
        // A new holder is made for each call and returned to the caller. Observers must attach to
        // this returned instance, since no field keeps it.
        MutableLiveData<MatchResponse> mutableLiveData = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/audioLine/match", new GeneralRequestCallBack<MatchResponse>() {
            @Override
            public void onFailure(int status, String errorMsg) {
                // super.onFailure is not called here, unlike the other callbacks in this class.
                // The returned LiveData gets no value, so the caller sees only the toast.
                ToolsUtil.showToast(errorMsg);
                audioUniqueIdLog(AudioUniqueIdLog.MATCH_INTERFACE_FAILURE);
            }

            @Override
            public void onSuccess(MatchResponse response) {
                // A non-null response is logged as success or failure by its status and then
                // published either way. Observers of the returned LiveData must check getStatus
                // themselves.
                if (response != null) {
                    if (response.getStatus() != 0) {
                        audioUniqueIdLog(AudioUniqueIdLog.MATCH_INTERFACE_FAILURE);
                    } else {
                        audioUniqueIdLog(AudioUniqueIdLog.MATCH_INTERFACE_SUCCESS);
                    }

                    mutableLiveData.setValue(response);
                } else {
                    // A null response counts as a failure: it is logged, a toast is shown, and the
                    // returned LiveData stays empty.
                    audioUniqueIdLog(AudioUniqueIdLog.MATCH_INTERFACE_FAILURE);
                    ToolsUtil.showToast("匹配接口失败");
                }
            }
        });
        return mutableLiveData;
    }

    public LiveData<SayHelloPopResponse> sayHelloPop() {
        // Each call returns its own holder. Only onSuccess is overridden, so on failure the holder
        // stays empty and the failure handling of GeneralRequestCallBack applies.
        MutableLiveData<SayHelloPopResponse> mutableLiveData = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/sayHello/sayHelloPop",
                new GeneralRequestCallBack<SayHelloPopResponse>() {
                    @Override
                    public void onSuccess(SayHelloPopResponse response) {
                        mutableLiveData.setValue(response);
                    }
                });
        return mutableLiveData;
    }

    public void audioUniqueIdLog(AudioUniqueIdLog logType) {
        // Only the code and message come from the enum value; every other argument is fixed for
        // each call.
        UmsAgentApiManager.postAudioUniqueIdLog(logType.getCode(), logType.getMsg(), 0L, "", 1, -1, "");
    }

    public void recordBack(int status, String roomId, String matchmakerUserId) {
        // The flag is cleared before the request is sent, so it reads false even when the request
        // fails or returns a non-zero status.
        ShareUtil.putBoolean("is_live_line", false);
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", status);
        params.put("roomId", roomId);
        params.put("matchmakerUserId", matchmakerUserId);
        HttpApiManger.getInstance().request("/material/recordBack", params,
                new GeneralRequestCallBack<BaseResponse>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        // Inside this callback, status is the callback's own parameter, which
                        // hides the method's status argument; the request value is not reachable
                        // here under that name.
                        super.onFailure(status, errorMsg);
                        ToolsUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.getStatus() == 0) {
                            mRecordBackData.setValue(response);
                        } else {
                            ToolsUtil.showToast(response.getToastMsg());
                        }
                    }
                });
    }

    /**
     * 获取匹配通道
     */
    public void getLineUpPre() {
        // Takes no parameters. A network failure sets 0 on the shared error holder, while a
        // non-zero status only shows a toast.
        HttpApiManger.getInstance().requestWithoutParams("/material/lineUpPre",
                new GeneralRequestCallBack<LineUpPreBean>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        mErrorStatData.setValue(0);
                    }

                    @Override
                    public void onSuccess(LineUpPreBean response) {
                        if (response.getStatus() == 0) {
                            mLineUpPreData.setValue(response);
                        } else {
                            ToolsUtil.showToast(response.getToastMsg());
                        }
                    }
                });
    }

    /**
     * 上传文件
     */
    public void uploadImageFiles(UploadProgressListener listener, List<ImageBean> uploadPaths) {
        HashMap<String, Object> params = new HashMap<>();
        // Both upload parameters are fixed for every call; only the file list varies.
        params.put("type", 20009);
        params.put("uploadSource", UploadSource.PHOTO_MATERIAL_COLLECT.getId());
        // The array is sized to the list and filled in order, one File per ImageBean path. An
        // empty list gives an empty array, and the upload request is still sent. This method does
        // not check that the paths exist.
        File[] files = new File[uploadPaths.size()];
        for (int i = 0; i < uploadPaths.size(); i++) {
            files[i] = new File(uploadPaths.get(i).getPath());
        }
        HttpApiManger.getInstance().uploadFiles("/upload/uploadImage", HttpMediaType.IMAGE, params, files,
                listener, new GeneralRequestCallBack<UploadResponse>() {
                    @Override
                    public void onFailure(int status, String errorMsg) {
                        super.onFailure(status, errorMsg);
                        // A response is built from the failure status and message so that success
                        // and failure both go through mUploadResponseMutableLiveData; observers
                        // tell them apart by status.
                        UploadResponse uploadResponse = new UploadResponse();
                        uploadResponse.setToastMsg(errorMsg);
                        uploadResponse.setStatus(status);
                        mUploadResponseMutableLiveData.setValue(uploadResponse);
                    }

                    @Override
                    public void onSuccess(UploadResponse response) {
                        mUploadResponseMutableLiveData.setValue(response);
                    }
                });
    }


    /**
     * 常规视频图片流程
     */
    public void uploadVideoFile(UploadProgressListener listener, ImageBean imageBean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("product", 9);
        // Duration, height and width come from the ImageBean unchanged; timeout is sent as the
        // string "0".
        params.put("playTime", imageBean.getDuration());
        params.put("timeout", "0");
        params.put("height", imageBean.getHeight());
        params.put("width", imageBean.getWidth());
        // On a dev host a fixed user id is sent; otherwise the id comes from the stored current
        // user, which must exist or getUserId would throw.
        if (ToolsUtil.isDevHost()) {
            params.put("userId", "885743617");
        } else {
            params.put("userId", UserDaoUtil.getCurrentUser().getUserId());
        }
        params.put("secretKey", Base64Utils.encodeSecret(9));
        // 获取本地视频路径的缩略图
        Bitmap bitmap = VideoUtils.getLocalVideoThumbnail(imageBean.getVideoPath());
        // When no thumbnail can be made, this method returns without uploading. No holder value is
        // set and the listener is never passed on, so observers wait indefinitely.
        if (bitmap != null) {
            //将图片保存在本地
            File fileImage = VideoUtils.saveImage(bitmap);
            File fileVideo = new File(imageBean.getVideoPath());
            //计算文件的md5值
            final String finalMd5 = MD5Util.getFileMD5(fileVideo);
            // Order matters for uploadVideo: the video comes first and its thumbnail second.
            File[] mFiles = {fileVideo, fileImage};
            //设置上传来源
            YYKit.uploadVideoSource = 4;
            HttpApiManger.getInstance().uploadVideo("/upload", HttpMediaType.VIDEO, params, mFiles
                    , listener, new BaseRequestCallBack<UploadVideoResponse>() {

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            //清空yy_file文件夹
                            FileUtils.clean(new File(Environment.getExternalStorageDirectory(), "yy_file"));
                        }

                        @Override
                        public void onFailure(int status, String errorMsg) {
                            super.onFailure(status, errorMsg);
                            // The failure is published as null; no status or message reaches
                            // observers through this holder.
                            mUploadVideoResponseMutableLiveData.setValue(null);
                        }

                        @Override
                        public void onSuccess(UploadVideoResponse uploadVideoResponse) {
                            // The locally computed MD5 is stored only on the first VideoDataBean;
                            // a null or empty list leaves the response as received, and it is
                            // still published.
                            List<UploadVideoResponse.VideoDataBean> videoDataList = uploadVideoResponse.getVideoData();
                            if (videoDataList != null && videoDataList.size() > 0) {
                                videoDataList.get(0).setMd5(finalMd5);
                            }
                            mUploadVideoResponseMutableLiveData.setValue(uploadVideoResponse);
                        }
                    });
        }
    }
}
