/*
 * A view model for posting and viewing dynamics. It sends media uploads and vote submissions to
 * the DynamicRespository singleton and requests hot topics and push-init data itself. In onCreate
 * it observes four repository LiveData streams with itself as lifecycle owner. Each is relayed
 * into its own MediatorLiveData only when the status is 0, and any other status shows the toast
 * message instead. Vote counts are held in votesNumber and sent by MyHandler when a
 * DELAYED_POST_VOTES message arrives, then reset. onCleared clears the shared repository state.
 */
package com.yy.leopard.business.dynamic.model;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.dynamic.repository.DynamicRespository;
import com.yy.leopard.business.dynamic.response.ActDynamicDetailResponse;
import com.yy.leopard.business.dynamic.response.InitDynamicPushResponse;
import com.yy.leopard.business.dynamic.response.MoreReplyResponse;
import com.yy.leopard.business.dynamic.response.PublishDynamicResponse;
import com.yy.leopard.business.square.bean.VoteResponse;
import com.yy.leopard.business.square.bean.list.SquareHotTopicBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class DynamicModel extends BaseViewModel {
    private MutableLiveData<InitDynamicPushResponse> initDynamicPushData;
    private MutableLiveData<SquareHotTopicBean> topicBeanMutableLiveData;
    private MediatorLiveData<PublishDynamicResponse> mPublishData;
    private MediatorLiveData<VoteResponse> mVotes;
    private MediatorLiveData<ActDynamicDetailResponse> mActDynamicDetailHeader;
    private MediatorLiveData<MoreReplyResponse> mMoreReplyData;
    /**
     * The message code MyHandler accepts; any other what value is ignored.
     */
    private int DELAYED_POST_VOTES = 101;
    /**
     * Created with this model when the model is constructed; MyHandler keeps only a weak reference
     * to it.
     */
    private final MyHandler handler = new MyHandler(this);
    /**
     * Running vote total that MyHandler sends with mDynamicId and mSource, then sets back to 0.
     */
    private int votesNumber;
    private String mDynamicId;
    private int mSource;

    public MutableLiveData<InitDynamicPushResponse> getInitDynamicPushData() {
        return initDynamicPushData;
    }

    public MediatorLiveData<PublishDynamicResponse> getPublishData() {
        return mPublishData;
    }

    public MutableLiveData<SquareHotTopicBean> getTopicBeanMutableLiveData() {
        return topicBeanMutableLiveData;
    }

    public void getTopicHot(int time){
        HashMap<String, Object> hashMaps = new HashMap<>();
        hashMaps.put("num",time);
        HttpApiManger.getInstance().request("/dynamic/getTopicHot", hashMaps, new GeneralRequestCallBack<SquareHotTopicBean>() {
            @Override
            public void onSuccess(SquareHotTopicBean squareHotTopicBean) {
                topicBeanMutableLiveData.setValue( squareHotTopicBean);
            }
        });
    }

    /**
     * For messageType 3 only the first ImageBean is handed to the video upload; for example, a
     * list of two items uploads just index 0. Every other type uploads the whole list as images.
     * The result later arrives through the repository publish LiveData observed in onCreate.
     */
    public void goPublish(int stype, int messageType, String context, String topic, ArrayList<ImageBean> resultData, int
            activityId, int visible, long sendTime, int type,int resendSystem) {
        if (messageType==3){
            DynamicRespository.getInstance().uploadVideoFile(stype,context,topic,messageType,resultData.get(0),activityId,visible,sendTime,type,resendSystem);
        }else{
            DynamicRespository.getInstance().uploadImageFiles(stype,context,topic,messageType,resultData,activityId,visible,sendTime,type,resendSystem);
        }
    }

    /**
     * The response is published only when it is non-null and its status is 0; otherwise observers
     * see no change.
     */
    public void initDynamicPush() {
        HashMap<String, Object> hashMaps = new HashMap<>();
        HttpApiManger.getInstance().request("/dynamic/initDynamicPush", hashMaps, new GeneralRequestCallBack<InitDynamicPushResponse>() {

            @Override
            public void onSuccess(InitDynamicPushResponse initDynamicPushResponse) {
                if (initDynamicPushResponse != null) {
                    if (initDynamicPushResponse.getStatus() == 0) {
                        initDynamicPushData.setValue(initDynamicPushResponse);
                    }
                }

            }
        });
    }

    /**
     * Clears the repository singleton's state so that it does not outlive this model.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        DynamicRespository.getInstance().clear();
    }

    @Override
    public void onCreate() {
        initDynamicPushData = new MediatorLiveData<>();
        topicBeanMutableLiveData = new MediatorLiveData<>();
        mVotes=new MediatorLiveData<>();
        mActDynamicDetailHeader=new MediatorLiveData<>();
        // Relay pattern shared by the four repository observers: a status of 0 forwards the
        // response to this model's LiveData, and any other status only shows its toast.
        DynamicRespository.getInstance().getActDynamicDetail().observe(this, new Observer<ActDynamicDetailResponse>() {
            @Override
            public void onChanged(@Nullable ActDynamicDetailResponse response) {
                if (response.getStatus()==0){
                    mActDynamicDetailHeader.setValue(response);
                }else{
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
        mMoreReplyData=new MediatorLiveData<>();
        DynamicRespository.getInstance().getMoreReplyData().observe(this, new Observer<MoreReplyResponse>() {
            @Override
            public void onChanged(@Nullable MoreReplyResponse response) {
                if (response.getStatus()==0){
                    mMoreReplyData.setValue(response);
                }else{
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
        mPublishData=new MediatorLiveData<>();
        // On a failed publish it also closes the progress dialog, and it toasts only when the
        // message is non-empty, unlike the other three relays.
        DynamicRespository.getInstance().getPublishLiveData().observe(this, new Observer<PublishDynamicResponse>() {
            @Override
            public void onChanged(@Nullable PublishDynamicResponse response) {
                if (response.getStatus()==0){
                    mPublishData.setValue(response);
                }else{
                    if (!TextUtils.isEmpty(response.getToastMsg())){
                        ToolsUtil.showToast(response.getToastMsg());
                    }
                    LoadingDialogUitl.closeProgressFragment();
                }
            }
        });
        mVotes=new MediatorLiveData<>();
        DynamicRespository.getInstance().getVotesData().observe(this, new Observer<VoteResponse>() {
            @Override
            public void onChanged(@Nullable VoteResponse response) {
                if (response.getStatus()==0){
                    mVotes.setValue(response);
                }else{
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });

    }

    // Sends the collected vote count for the current dynamic when the delayed message arrives.
    public class MyHandler extends Handler {

        /**
         * The weak reference lets a pending message stay queued without keeping the model alive
         * after it is released.
         */
        private final WeakReference<DynamicModel> mDyanmicModel;

        public MyHandler(DynamicModel dynamicModel) {
            mDyanmicModel = new WeakReference<>(dynamicModel);
        }

        @Override
        public void handleMessage(Message msg) {
            DynamicModel dynamicModel = mDyanmicModel.get();
            // The count is sent only if the model still exists, the message code matches, and a
            // dynamic id is set. When the id is empty, nothing is sent and votesNumber is kept.
            if (dynamicModel != null && msg.what == dynamicModel.DELAYED_POST_VOTES && !TextUtils.isEmpty(dynamicModel.mDynamicId)) {
                DynamicRespository.getInstance().goVotes(dynamicModel.votesNumber,dynamicModel.mDynamicId, dynamicModel.mSource);
                // Resetting after the send makes the next batch count from zero.
                dynamicModel.votesNumber = 0;
            }
        }
    }
}
