/*
 * Backs the recommended channel screen: it fetches the recommended feed (a cached first page,
 * pull-down refreshes and paging), hot topics, banners, ads and replacement topics. It also sends
 * likes, mutual-match checks and favour scores. onCreate must run first, because it creates every
 * LiveData holder and subscribes to the SquareRecommendListRepository singleton, copying its list,
 * vote, header, topic and banner results into these holders. Several holders are therefore fed
 * from two sides, the repository and this model's own requests, and observers see only the latest
 * value. The refresh and cached first-page loads mark failures by setting aacStatus to -1 on a
 * response instead of posting null, so their observers always receive an object to inspect.
 */
package com.yy.leopard.business.square.model;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.msg.favor.response.BingoResponse;
import com.yy.leopard.business.msg.favor.response.FavorGradeSetScoreResponse;
import com.yy.leopard.business.show.response.BannerListResponse;
import com.yy.leopard.business.show.response.DynamicThemeResponse;
import com.yy.leopard.business.square.bean.VoteResponse;
import com.yy.leopard.business.square.bean.list.SquareHotTopicBean;
import com.yy.leopard.business.square.repository.SquareRecommendListRepository;
import com.yy.leopard.business.square.response.CommonResponse;
import com.yy.leopard.business.square.response.GetAdsResponse;
import com.yy.leopard.business.square.response.ReTopicResponse;
import com.yy.leopard.business.square.response.SquareRecommentListResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/********************************************************
 * 频道-推荐
 *******************************************************/
public class SquareRecommendListModel extends BaseViewModel {
    private MutableLiveData<SquareHotTopicBean> topicBeanMutableLiveData;
    private MutableLiveData<DynamicThemeResponse> mShowHeadData;
    private MutableLiveData<SquareRecommentListResponse> listResponseMutableLiveData;
    private MutableLiveData<SquareRecommentListResponse> listResponseMutableLiveData2;
    private MutableLiveData<SquareRecommentListResponse> listMoreResponseLiveData;
    private MutableLiveData<SquareRecommentListResponse> listRefreshResponseLiveData;
    private MediatorLiveData<VoteResponse> mVotesData;
    private MediatorLiveData<VoteResponse> mVotes;
    private MutableLiveData<CommonResponse> commonResponseLiveData;

    private MutableLiveData<BannerListResponse> mBannerListResponseMutableLiveData;
    private MutableLiveData<GetAdsResponse> mGetAdsLiveData;
    private MutableLiveData<ReTopicResponse> reTopicResponseData;
    private int votesNumber;
    private String mDynamicId;
    private int mSource;

    /**
     * Built at field initialisation with Handler's no-argument constructor, so it runs on the
     * looper of the thread that creates the model; it holds the model only through a weak
     * reference.
     */
    private final SquareRecommendListModel.MyHandler handler = new SquareRecommendListModel.MyHandler(this);
    /**
     * The message code MyHandler reacts to; messages with any other code are ignored.
     */
    private int DELAYED_POST_VOTES = 101;


    /**
     * Each call returns its own LiveData, so overlapping checks do not overwrite one another. Null
     * is posted both on network failure and unless the reply has status 0 and isShow 1; for
     * example, status 0 with isShow 0 yields null.
     */
    public LiveData<BingoResponse> bingo(String userId) {
        MutableLiveData<BingoResponse> result = new MutableLiveData<>();
        HashMap<String, Object> paraMap = new HashMap<>(1);
        paraMap.put("toUserId", userId);
        HttpApiManger.getInstance().request("/dialog/bingo", paraMap, new GeneralRequestCallBack<BingoResponse>() {
            @Override
            public void onFailure(int code, String message) {
                result.setValue(null);
            }

            @Override
            public void onSuccess(BingoResponse mSquareRecommentListResponse) {
                if (mSquareRecommentListResponse != null && mSquareRecommentListResponse.getStatus() == 0 && mSquareRecommentListResponse.getIsShow() == 1) {
                    result.setValue(mSquareRecommentListResponse);
                } else {
                    result.setValue(null);
                }
            }
        });
        return result;
    }

    /**
     * Requests ads with type sent as the string "1". Failure posts null, while any reply, even a
     * null body or a non-zero status, is posted unchecked.
     */
    public void getAds() {
        HashMap<String, Object> paraMap = new HashMap<>(1);
        paraMap.put("type", "1");
        HttpApiManger.getInstance().request("/ad/getAds", paraMap, new GeneralRequestCallBack<GetAdsResponse>() {
            @Override
            public void onFailure(int code, String message) {
                mGetAdsLiveData.setValue(null);
            }

            @Override
            public void onSuccess(GetAdsResponse mResponse) {
                mGetAdsLiveData.setValue(mResponse);
            }
        });
    }


    public class MyHandler extends Handler {
        /**
         * 使用弱引用避免Handler泄露
         */
        private final WeakReference<SquareRecommendListModel> mDyanmicModel;

        public MyHandler(SquareRecommendListModel model) {
            mDyanmicModel = new WeakReference<>(model);
        }

        @Override
        public void handleMessage(Message msg) {
            SquareRecommendListModel model = mDyanmicModel.get();
            if (model == null) {
                return;
            }
            if (msg.what == DELAYED_POST_VOTES) {
                if (!TextUtils.isEmpty(mDynamicId)) {
                    SquareRecommendListRepository.getInstance().goVotes(votesNumber,mDynamicId,mSource);
                    votesNumber = 0;
                }
            }
        }
    }
    public MutableLiveData<SquareHotTopicBean> getTopicBeanMutableLiveData() {
        return topicBeanMutableLiveData;
    }
    public MutableLiveData<BannerListResponse> getBannerListResponseMutableLiveData(){
        return mBannerListResponseMutableLiveData;
    }

    public MutableLiveData<GetAdsResponse> getGetAdsLiveData() {
        return mGetAdsLiveData;
    }

    public MutableLiveData<SquareRecommentListResponse> getListResponseMutableLiveData2() {
        return listResponseMutableLiveData2;
    }


    public MutableLiveData<SquareRecommentListResponse> getListMoreResponseLiveData() {
        return listMoreResponseLiveData;
    }

    public MutableLiveData<SquareRecommentListResponse> getListRefreshResponseLiveData() {
        return listRefreshResponseLiveData;
    }

    public MutableLiveData<CommonResponse> getCommonResponseLiveData(){
        return commonResponseLiveData;
    }

    public MutableLiveData<ReTopicResponse> getReTopicResponseData() {
        return reTopicResponseData;
    }
    /**
     * Only a successful reply is posted; on failure the topic holder keeps its previous value.
     */
    public void getTopicHot(int num) {
        HashMap<String, Object> paraMap = new HashMap<>();
        paraMap.put("num", num);
        HttpApiManger.getInstance().request("/dynamic/getTopicHot", paraMap, new GeneralRequestCallBack<SquareHotTopicBean>() {
            @Override
            public void onSuccess(SquareHotTopicBean mTopicHelper) {
                topicBeanMutableLiveData.setValue(mTopicHelper);
            }
        });
    }

    /**
     * 获取频道-推荐列表
     */
    public void getMoreSquareRecommentListData(long lastDataTime, String lastDataTimeCol) {
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("lastDataTime", lastDataTime+"");
        paramsMap.put("type", 0);
        paramsMap.put("topicId", 0);
        paramsMap.put("lastDataTimeCol", lastDataTimeCol);
        HttpApiManger.getInstance().request("/square/upSlide", paramsMap,
                new GeneralRequestCallBack<SquareRecommentListResponse>() {
                    @Override
                    public void onFailure(int status, String message) {
                        super.onFailure(status, message);
                    }

                    @Override
                    public void onSuccess(SquareRecommentListResponse mDyanmicListResponse) {
                        listMoreResponseLiveData.setValue(mDyanmicListResponse);
                    }
                });
    }

    /**
     * 获取频道-推荐列表
     */
    public void getRefreshSquareRecommentListData(long firstReqTime,String ruleOutList) {
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("firstReqTime", firstReqTime+"");
        paramsMap.put("type", 0);
        paramsMap.put("topicId", 0);
        paramsMap.put("ruleOutList", ruleOutList);
        HttpApiManger.getInstance().request("/square/downRefresh", paramsMap,
                new GeneralRequestCallBack<SquareRecommentListResponse>() {

                    // This overload also receives the parsed body but does not use it; a fresh
                    // response with aacStatus -1 is posted so the screen gets a failure marker
                    // instead of null.
                    @Override
                    public void onFailure(SquareRecommentListResponse mSquareRecommentListResponse, int status, String message) {
                        super.onFailure(mSquareRecommentListResponse, status, message);
                        BaseResponse response = new SquareRecommentListResponse();
                        response.setAacStatus(-1);
                        listRefreshResponseLiveData.setValue((SquareRecommentListResponse) response);
                    }

                    @Override
                    public void onSuccess(SquareRecommentListResponse mSquareRecommentListResponse) {
                        // Every outcome posts a value. Status 0 is passed through unchanged; any
                        // other status keeps the body but marks it with aacStatus -1; a null body
                        // is replaced by a new marked response. For example, a reply with status 1
                        // reaches observers with aacStatus -1 and its other fields intact.
                        if (null != mSquareRecommentListResponse && mSquareRecommentListResponse.getStatus() == 0) {
                            listRefreshResponseLiveData.setValue(mSquareRecommentListResponse);
                        } else if (mSquareRecommentListResponse != null) {
                            mSquareRecommentListResponse.setAacStatus(-1);
                            listRefreshResponseLiveData.setValue(mSquareRecommentListResponse);
                        }  else {
                            BaseResponse response = new SquareRecommentListResponse();
                            response.setAacStatus(-1);
                            listRefreshResponseLiveData.setValue((SquareRecommentListResponse) response);
                        }
                    }
                });
    }

    /**
     * 获取动态列表 缓存
     */
    public void getSquareRecommentListData2(String ruleOutList) {
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("firstReqTime", 0 + "");
        paramsMap.put("type", 0);
        paramsMap.put("topicId", 0);
        paramsMap.put("ruleOutList", ruleOutList);
        HttpApiManger.getInstance().requestCached("/square/downRefresh", paramsMap,
                new GeneralRequestCallBack<SquareRecommentListResponse>() {

                    @Override
                    public void onFailure(int status, String message) {
                        super.onFailure(status, message);
                        // The loading dialog is closed on this failure path; none of the success
                        // branches below close it.
                        LoadingDialogUitl.closeProgressFragment();
                        BaseResponse response = new SquareRecommentListResponse();
                        response.setAacStatus(-1);
                        listResponseMutableLiveData2.setValue((SquareRecommentListResponse) response);
                    }

                    @Override
                    public void onSuccess(SquareRecommentListResponse mSquareRecommentListResponse) {
                        if (null != mSquareRecommentListResponse && mSquareRecommentListResponse.getStatus() == 0) {
                            // Here an empty or missing list also counts as failure: a status 0
                            // reply with zero items is still posted, but with aacStatus -1.
                            if (null != mSquareRecommentListResponse.getDynamicList() && mSquareRecommentListResponse.getDynamicList().size() > 0) {
                                listResponseMutableLiveData2.setValue(mSquareRecommentListResponse);
                            } else {
                                mSquareRecommentListResponse.setAacStatus(-1);
                                listResponseMutableLiveData2.setValue(mSquareRecommentListResponse);
                            }
                        } else if (mSquareRecommentListResponse != null) {
                            mSquareRecommentListResponse.setAacStatus(-1);
                            listResponseMutableLiveData2.setValue(mSquareRecommentListResponse);
                        } else {
                            BaseResponse response = new SquareRecommentListResponse();
                            response.setAacStatus(-1);
                            listResponseMutableLiveData2.setValue((SquareRecommentListResponse) response);
                        }
                    }
                });
    }

    /**
     * Records a favour choice (choose 1, accessTimes 0, typex 4) for the user, with the avatar
     * URL. Only a success reaches the returned LiveData, so on failure it never emits.
     */
    public LiveData<FavorGradeSetScoreResponse> setFavorChoose(long toUserId, String avatarURL) {
        MutableLiveData<FavorGradeSetScoreResponse> result = new MutableLiveData<>();
        HashMap<String, Object> paramsMap = new HashMap<>(2);
        paramsMap.put("toUserId", toUserId);
        paramsMap.put("choose", 1);
        paramsMap.put("accessTimes", 0);
        paramsMap.put("typex", 4);
        paramsMap.put("imgUrl", avatarURL);
        HttpApiManger.getInstance().request(
                "/grade/recordGrade",
                paramsMap,
                new GeneralRequestCallBack<FavorGradeSetScoreResponse>() {
                    @Override
                    public void onSuccess(FavorGradeSetScoreResponse mResponse) {
                        result.setValue(mResponse);
                    }
                });
        return result;
    }





    @Override
    public void onCreate() {
        // The topic, header, banner, ad and replacement-topic holders are MediatorLiveData stored
        // as MutableLiveData; they are only set directly, and no sources are added to them.
        topicBeanMutableLiveData = new MediatorLiveData<>();
        mShowHeadData = new MediatorLiveData<>();
        listResponseMutableLiveData = new MutableLiveData<>();
        listResponseMutableLiveData2 = new MutableLiveData<>();
        listMoreResponseLiveData = new MutableLiveData<>();
        listRefreshResponseLiveData = new MutableLiveData<>();
        mVotesData = new MediatorLiveData<>();

        commonResponseLiveData=new MutableLiveData<>();

        mVotes = new MediatorLiveData<>();

        mBannerListResponseMutableLiveData = new MediatorLiveData<>();
        mGetAdsLiveData=new MediatorLiveData<>();
        reTopicResponseData=new MediatorLiveData<>();

        // Each repository LiveData is observed with this model as lifecycle owner, so forwarding
        // stops with the model; each observer copies its value into the matching holder without
        // checks.
        SquareRecommendListRepository.getInstance().getListFirstResponseLiveData().observe(this, (Observer<SquareRecommentListResponse>) response -> {
            listResponseMutableLiveData.setValue(response);
        });
        // The cached first-page load also writes to this holder, so whichever result arrives last
        // is what observers see.
        SquareRecommendListRepository.getInstance().getListFirstResponseLiveData2().observe(this, (Observer<SquareRecommentListResponse>) response -> {
            listResponseMutableLiveData2.setValue(response);
        });
        SquareRecommendListRepository.getInstance().getListMoreResponseLiveData().observe(this, response -> {
            listMoreResponseLiveData.setValue(response);
        });

        SquareRecommendListRepository.getInstance().getListRefreshResponseLiveData().observe(this, response -> {
            listRefreshResponseLiveData.setValue(response);
        });

        SquareRecommendListRepository.getInstance().getmVotesData().observe(this, response -> {
            mVotesData.setValue(response);
        });
        SquareRecommendListRepository.getInstance().getVotesData().observe(this, response -> {
            mVotes.setValue(response);
        });

        SquareRecommendListRepository.getInstance().getmShowHeadData().observe(this, response -> {
            mShowHeadData.setValue(response);
        });

        SquareRecommendListRepository.getInstance().getTopicBeanMutableLiveData().observe(this, (Observer<SquareHotTopicBean>) mTopicHelper -> {
            topicBeanMutableLiveData.setValue(mTopicHelper);
        });
        // Repository banner results follow the same rule as requestBanner. Status 0 is posted; any
        // other status, or a null value, only shows a toast with the server's message or fallback
        // text, and posts nothing.
        SquareRecommendListRepository.getInstance().getBannerListResponseMutableLiveData().observe(this, response -> {
            if (response != null) {
                if (response.getStatus() == 0) {
                    mBannerListResponseMutableLiveData.setValue(response);
                } else {
                    ToolsUtil.showToast(!TextUtils.isEmpty(response.getToastMsg()) ? response.getToastMsg() : "获取Banner失败");
                }
            } else {
                ToolsUtil.showToast("获取Banner失败");
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The repository is reached through getInstance and shared, so it is cleared here together
        // with this model.
        SquareRecommendListRepository.getInstance().clear();
    }

    /**
     * Likes one post. The analytics event is sent first and does not depend on how the request
     * ends. source goes to analytics as a string and to the server as a number under sourceFrom.
     */
    public void normalDynamicPraise(String dynamicId, int source) {
        HashMap<String, String> valuepParamsMap = new HashMap<String, String>();
        valuepParamsMap.put("source", String.valueOf(source));
        UmsAgentApiManager.sendEventParams("xqDynamicLikeClick", valuepParamsMap);

        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("dynamicId", dynamicId);
        paramsMap.put("sourceFrom", source);
        HttpApiManger.getInstance().request("/dynamic/like",
                paramsMap, new GeneralRequestCallBack<CommonResponse>() {

                    @Override
                    public void onSuccess(CommonResponse commonResponse) {
                        // A single holder serves every like, so each reply replaces the previous
                        // one; a failure posts nothing.
                        commonResponseLiveData.setValue(commonResponse);
                    }
                });
    }
    /**
     * Banner列表
     */
    public void requestBanner(){
        // Loads banners. A reply with status 0 is posted; a non-zero status or a null reply only
        // shows a toast, using the server message when present and otherwise fallback text. A
        // network failure posts null.
        HttpApiManger.getInstance().requestWithoutParams("/lucky/getBanner",new GeneralRequestCallBack<BannerListResponse>(){
            @Override
            public void onSuccess(BannerListResponse mBannerListResponse){
                if(mBannerListResponse!=null){
                    if(mBannerListResponse.getStatus()==0){
                        mBannerListResponseMutableLiveData.setValue(mBannerListResponse);
                    }else{
                        ToolsUtil.showToast(!TextUtils.isEmpty(mBannerListResponse.getToastMsg()) ? mBannerListResponse.getToastMsg() : "获取Banner失败");
                    }
                }else{
                    ToolsUtil.showToast("获取Banner失败");
                }
            }
            @Override
            public void onFailure(int status,String msg){
                mBannerListResponseMutableLiveData.setValue(null);
            }
        });
    }
    /**
     * Fetches replacement topics. Status 0 is posted, a non-zero status shows the server's toast
     * message, a null body shows a generic toast, and a network failure is ignored.
     */
    public void reTopic(){
        HttpApiManger.getInstance().requestWithoutParams("/square/reTopic",new GeneralRequestCallBack<ReTopicResponse>(){
            @Override
            public void onSuccess(ReTopicResponse response){
                if(response!=null){
                    if(response.getStatus()==0){
                        reTopicResponseData.setValue(response);
                    }else{
                        ToolsUtil.showToast(response.getToastMsg());
                    }
                }else{
                    ToolsUtil.showToast("获取数据失败");
                }
            }
            @Override
            public void onFailure(int status,String msg){
            }
        });
    }
}
