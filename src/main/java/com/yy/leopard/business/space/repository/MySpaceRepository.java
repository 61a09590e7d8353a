/*
 * Fetches a profile space's header data and its paginated list of posts from the server, and also
 * submits the friend-wish setting. findDynamicList and myZone return nothing. Their results arrive
 * later in the LiveData handed out by the matching getter, so a caller obtains and observes that
 * LiveData around the request. updateWishFriend instead returns a new LiveData per call, which
 * receives the response on success or null on any failure.
 */
package com.yy.leopard.business.space.repository;

import androidx.lifecycle.MutableLiveData;

import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.response.DynamicListResponse;
import com.yy.leopard.business.space.response.MySpaceHeaderResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;

public class MySpaceRepository {
    /**
     * Both fields are shared by every request of their kind on this instance, so a later response
     * overwrites an earlier one in the same LiveData.
     */
    private MutableLiveData<MySpaceHeaderResponse> headerResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<DynamicListResponse> itemResponseMutableLiveData = new MutableLiveData<>();

    public void findDynamicList(long userId, long lastTime) {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("userId", userId);
        parameters.put("lastTime", lastTime);
        HttpApiManger.getInstance().request("/dynamic/getDynamicList", parameters, new GeneralRequestCallBack<DynamicListResponse>() {
            @Override
            public void onSuccess(DynamicListResponse data) {
                // Only onSuccess is overridden here, so a failed request leaves this LiveData
                // unchanged.
                itemResponseMutableLiveData.setValue(data);
            }
        });
    }

    public MutableLiveData<MySpaceHeaderResponse> getHeaderResponseMutableLiveData() {
        return headerResponseMutableLiveData;
    }

    public MutableLiveData<DynamicListResponse> getItemResponseMutableLiveData() {
        return itemResponseMutableLiveData;
    }

    public void myZone(long userId, int from) {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("otherUserId", userId);
        parameters.put("source", from);
        HttpApiManger.getInstance().request("/zone/myZone", parameters, new GeneralRequestCallBack<MySpaceHeaderResponse>() {
            @Override
            public void onSuccess(MySpaceHeaderResponse data) {
                headerResponseMutableLiveData.setValue(data);
            }
        });
    }

    /**
     * Replacing either LiveData detaches existing observers of the old one from later results,
     * because the request callbacks write to whatever the field holds when they complete.
     */
    public void setHeaderResponseMutableLiveData(MutableLiveData<MySpaceHeaderResponse> headerResponseMutableLiveData) {
        this.headerResponseMutableLiveData = headerResponseMutableLiveData;
    }

    public void setItemResponseMutableLiveData(MutableLiveData<DynamicListResponse> itemResponseMutableLiveData) {
        this.itemResponseMutableLiveData = itemResponseMutableLiveData;
    }

    /**
     * 更新交友意愿
     */
    public MutableLiveData<BaseResponse> updateWishFriend(String wishFriend) {
        // A new LiveData per call keeps separate updates from reaching one another's observers.
        // Observers see the response only when status is 0, and null in every other case.
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("wishFriend", wishFriend);
        HttpApiManger.getInstance().request("/setting/updateWishFriend", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response != null) {
                    if (response.getStatus() == 0) {
                        liveData.setValue(response);
                    } else {
                        // A nonzero status shows the server's own toast text and posts null, the
                        // same signal a transport failure gives.
                        ToolsUtil.showToast(response.getToastMsg());
                        liveData.setValue(null);
                    }
                } else {
                    ToolsUtil.showToast("设置交友意愿失败");
                    liveData.setValue(null);
                }
            }

            @Override
            public void onFailure(int httpCode, String error) {
                liveData.setValue(null);
                ToolsUtil.showToast("设置交友意愿失败");
            }
        });
        return liveData;
    }
}
