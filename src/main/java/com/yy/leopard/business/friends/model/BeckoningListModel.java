/*
 * Sends the heart-related requests (popup, has-heart flag, FAQ, user list and rate list) and hands
 * the results to observers through LiveData. Four long-lived LiveData fields are created in
 * onCreate and exposed by getters, so onCreate must run before any request or getter is used.
 * heartRateList instead returns a new LiveData on each call. Every callback ignores null
 * responses, and the overridden onFailure methods do nothing, so a failed request leaves the
 * previous value in place.
 */
package com.yy.leopard.business.friends.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.friends.response.GetPopupResponse;
import com.yy.leopard.business.friends.response.HasHeartResponse;
import com.yy.leopard.business.friends.response.HeartFaqResponse;
import com.yy.leopard.business.friends.response.HeartRateListResponse;
import com.yy.leopard.business.friends.response.HeartUserListResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

public class BeckoningListModel extends BaseViewModel {
    private MutableLiveData<HasHeartResponse> hasHeartData;
    private MutableLiveData<HeartFaqResponse> heartFaqData;
    private MutableLiveData<HeartUserListResponse> heartUserListData;
    private MutableLiveData<GetPopupResponse> getPopupData;

    public MutableLiveData<HasHeartResponse> getHasHeartData() {
        return hasHeartData;
    }

    public MutableLiveData<HeartFaqResponse> getHeartFaqData() {
        return heartFaqData;
    }

    public MutableLiveData<HeartUserListResponse> getHeartUserListData() {
        return heartUserListData;
    }

    public MutableLiveData<GetPopupResponse> getGetPopupData(){
        return getPopupData;
    }

    @Override
    public void onCreate() {
        // Until this runs, each getter returns null, so observers must be attached after onCreate.
        hasHeartData = new MediatorLiveData<>();
        heartFaqData = new MediatorLiveData<>();
        heartUserListData = new MediatorLiveData<>();
        getPopupData = new MediatorLiveData<>();
    }

    /**
     * 获得弹窗消息
     */
    public void getPopup(){
        // An empty parameter map is sent. Only status 0 reaches observers; any other status shows
        // the server's toast message and leaves getPopupData unchanged.
        HashMap<String,Object> params = new HashMap<>();
        HttpApiManger.getInstance().request("/heart/getPopup",params,new GeneralRequestCallBack<GetPopupResponse>() {
            @Override
            public void onSuccess(GetPopupResponse data) {
                if(data != null){
                    if(data.getStatus() == 0){
                        getPopupData.setValue(data);
                    }else {
                        ToolsUtil.showToast(data.getToastMsg());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 有好心动接口
     */
    public void hasHeart(){
        HashMap<String,Object> params = new HashMap<>();
        HttpApiManger.getInstance().request("/heart/hasHeart",params,new GeneralRequestCallBack<HasHeartResponse>() {
            @Override
            public void onSuccess(HasHeartResponse data) {
                // Unlike getPopup, this publishes any non-null response whatever its status, which
                // leaves status checks to the observer.
                if(data != null){
                    hasHeartData.setValue(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 好心动说明接口
     */
    public void heartFaq(){
        HashMap<String,Object> params = new HashMap<>();
        HttpApiManger.getInstance().request("/heart/heartFaq",params,new GeneralRequestCallBack<HeartFaqResponse>() {
            @Override
            public void onSuccess(HeartFaqResponse data) {
                // This also publishes whatever the status is, as hasHeart does.
                if(data != null){
                    heartFaqData.setValue(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Each call builds its own LiveData, so callers must observe the returned instance. It is set
     * only when status is 0, and otherwise it never receives a value.
     */
    public LiveData<HeartRateListResponse> heartRateList(){
        MutableLiveData<HeartRateListResponse> mHeartUserListLiveData = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/heart/heartRateList", new GeneralRequestCallBack<HeartRateListResponse>() {
            @Override
            public void onSuccess(HeartRateListResponse data) {
                if(data != null && data.getStatus() == 0){
                    mHeartUserListLiveData.setValue(data);
                }
            }
        });
        return mHeartUserListLiveData;
    }

    /**
     * 好心动列表
     */
    public void heartUserList(long time){
        // The given time is sent under the key lastTime. The response is published without a
        // status check, as in hasHeart.
        HashMap<String,Object> params = new HashMap<>();
        params.put("lastTime",time);
        HttpApiManger.getInstance().request("/heart/heartUserList",params,new GeneralRequestCallBack<HeartUserListResponse>() {
            @Override
            public void onSuccess(HeartUserListResponse data) {
                if(data != null){
                    heartUserListData.setValue(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
