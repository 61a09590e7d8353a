/*
 * Relays a user's space header and dynamic list from MySpaceRepository to the view, and adds two
 * one-off requests. onCreate builds the repository and subscribes to its two LiveData streams,
 * copying every value, null included, into this model's own LiveData, which the getters expose.
 * myZone and findDynamicList only ask the repository to load; their results arrive through those
 * subscriptions. updateWishFriend returns the repository's LiveData directly, while
 * differGuardScore makes a new LiveData on each call.
 */
package com.yy.leopard.business.space.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.repository.MySpaceRepository;
import com.yy.leopard.business.space.response.DifferGuardScoreResponse;
import com.yy.leopard.business.space.response.DynamicListResponse;
import com.yy.leopard.business.space.response.MySpaceHeaderResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;

public class MySpaceModel extends BaseViewModel {
    private MutableLiveData<MySpaceHeaderResponse> headerResponseMutableLiveData;
    private MutableLiveData<DynamicListResponse> itemResponseMutableLiveData;
    private MySpaceRepository mySpaceRepository;

    @Override
    public void onCreate() {
        headerResponseMutableLiveData = new MutableLiveData<>();
        itemResponseMutableLiveData = new MutableLiveData<>();
        mySpaceRepository = new MySpaceRepository();
        // The model itself is passed as the LifecycleOwner, so these observers follow the model's
        // lifecycle rather than a screen's. Forwarding the values keeps the repository hidden from
        // the view.
        mySpaceRepository.getHeaderResponseMutableLiveData().observe(this, new Observer<MySpaceHeaderResponse>() {
            @Override
            public void onChanged(@Nullable MySpaceHeaderResponse itemD) {
                headerResponseMutableLiveData.setValue(itemD);
            }
        });
        mySpaceRepository.getItemResponseMutableLiveData().observe(this, new Observer<DynamicListResponse>() {
            @Override
            public void onChanged(@Nullable DynamicListResponse itemD) {
                itemResponseMutableLiveData.setValue(itemD);
            }
        });
    }

    public MutableLiveData<MySpaceHeaderResponse> getHeaderResponseMutableLiveData() {
        return headerResponseMutableLiveData;
    }

    public MutableLiveData<DynamicListResponse> getItemResponseMutableLiveData() {
        return itemResponseMutableLiveData;
    }

    public void myZone(long userId, int mForceRefresh) {
        // onCleared sets the repository to null, so with this check a late call does nothing
        // instead of throwing.
        if (mySpaceRepository!=null) {
            mySpaceRepository.myZone(userId, mForceRefresh);
        }
    }

    public void findDynamicList(long userId, long lastFreeId) {
        mySpaceRepository.findDynamicList(userId, lastFreeId);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Dropping the reference ends this model's hold on the repository. After this point only
        // myZone checks for null.
        mySpaceRepository = null;
    }

    //关注接口
    public MutableLiveData<BaseResponse> updateWishFriend(String toId) {
        return mySpaceRepository.updateWishFriend(toId);
    }


    /**
     * 查看 守护font pk 相差分数
     * @param mLiveUserId
     */
    public LiveData<DifferGuardScoreResponse> differGuardScore(long mLiveUserId) {
        // Each call gets a new holder, so the caller must observe the LiveData it returns. That
        // holder stays empty unless the request succeeds with status 0.
        MutableLiveData<DifferGuardScoreResponse> liveData = new MutableLiveData<>();
        HashMap<String,Object> params=new HashMap<>(1);
        params.put("guardedUserId",mLiveUserId);
        HttpApiManger.getInstance().request("/guard/differGuardScore", params, new GeneralRequestCallBack<DifferGuardScoreResponse>() {
            @Override
            public void onFailure(int errorType, String errorMsg) {
                // This callback does not call super.onFailure, unlike the callbacks in the other
                // models; it only shows the error text.
                ToolsUtil.showToast(errorMsg);
            }

            @Override
            public void onSuccess(DifferGuardScoreResponse mDifferGuardScoreResponse) {
                // A null response or any nonzero status shows a toast and leaves the returned
                // LiveData without a value.
                if (mDifferGuardScoreResponse== null || mDifferGuardScoreResponse.getStatus()!=0){
                    ToolsUtil.showToast(mDifferGuardScoreResponse==null?"":mDifferGuardScoreResponse.getToastMsg());
                }else {
                    liveData.setValue(mDifferGuardScoreResponse);
                }
            }
        });
        return liveData;
    }
}
