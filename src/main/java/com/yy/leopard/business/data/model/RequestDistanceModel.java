/*
 * View model that asks the server for the distances to a set of users, writes the returned fates
 * into SystemUserLocProvider and then publishes the response through a LiveData. The ids are sent
 * as one comma-separated userIds parameter. onCreate must run before a request finishes, because
 * it creates the LiveData that getDistanceLiveData returns and onSuccess sets.
 */
package com.yy.leopard.business.data.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.business.cose.response.LbsFateResponse;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;
import java.util.List;

import com.yy.util.util.CollectionUtils;

/**
 * 查询用户距离
 */
public class RequestDistanceModel extends BaseViewModel {
    private MutableLiveData<BaseResponse> distanceLiveData;

    public MutableLiveData<BaseResponse> getDistanceLiveData() {
        return distanceLiveData;
    }

    public void getUsersDistance(String userIds) {
        requestDistance(userIds);
    }

    private void requestDistance(String userIds) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("userIds", userIds);
        HttpApiManger.getInstance().request("/location/queryDistance", map, new GeneralRequestCallBack<LbsFateResponse>() {
            @Override
            public void onSuccess(LbsFateResponse response) {
                // A non-success status updates neither the cache nor the LiveData.
                if (response.getStatus() == SystemStatus.SUCCESS.getCode()) {
                    //存入本地数据
                    SystemUserLocProvider.getInstance().updateUsersDistance(response.getFates());
                    distanceLiveData.setValue(response);
                }
            }
        });
    }

    @Override
    public void onCreate() {
        distanceLiveData = new MutableLiveData<>();
    }

    public void getUsersDistance(List<String> userid) {
        // An empty list sends no request; ["1","2","3"] is joined into "1,2,3".
        if (CollectionUtils.isEmpty(userid)) return;
        int size = userid.size();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < size; i++) {
            stringBuilder.append(userid.get(i));
            if (i != size - 1) {
                stringBuilder.append(",");
            }
        }

        requestDistance(stringBuilder.toString());
    }
}
