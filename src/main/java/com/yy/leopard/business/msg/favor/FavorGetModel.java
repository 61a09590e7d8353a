/*
 * Loads two paged lists of grade records and a photo-review notice from the server and hands them
 * to observers through LiveData. onCreate must run before any request or getter use, because it
 * creates the three shared LiveData fields. Each list request publishes only responses with status
 * 0 and otherwise shows the server message as a toast. A network failure in any of the three
 * requests posts 0 to the shared error LiveData.
 */
package com.yy.leopard.business.msg.favor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;
import java.util.Map;

public class FavorGetModel extends BaseViewModel {
    private MutableLiveData<FavorGetBean> mFavorGetData;
    private MutableLiveData<FavorGetBean> mFavorMyData;
    /**
     * Shared by all three requests; the only value ever posted is 0, on a network failure.
     */
    private MutableLiveData<Integer> mErrorStatData; //0网络错误

    @Override
    public void onCreate() {
        mFavorGetData = new MutableLiveData<>();
        mFavorMyData = new MutableLiveData<>();
        mErrorStatData = new MutableLiveData<>();
    }

    public MutableLiveData<Integer> getErrorStatData() {
        return mErrorStatData;
    }

    public MutableLiveData<FavorGetBean> getmFavorGetData() {
        return mFavorGetData;
    }

    public MutableLiveData<FavorGetBean> getmFavorMyData() {
        return mFavorMyData;
    }

    //获得别人给我的好感数据
    public void requestFavorGetData(long lastDataTime, final int pageSize){
        // Pages by lastDataTime and pageSize on /grade/getReceiveGradeList and publishes accepted
        // results to mFavorGetData.
        Map<String, Object> params = new HashMap<>();
        params.put("lastDataTime", lastDataTime);
        params.put("pageSize", pageSize);
        HttpApiManger.getInstance().request("/grade/getReceiveGradeList", params, new GeneralRequestCallBack<FavorGetBean>() {
            @Override
            public void onSuccess(FavorGetBean favorGetBean) {
                // Only status 0 counts as success; any other status is shown as a toast and
                // observers receive nothing, so their previous value remains.
                if (favorGetBean.getStatus() == 0) {
                    mFavorGetData.setValue(favorGetBean);
                } else {
                    ToolsUtil.showToast(favorGetBean.getToastMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mErrorStatData.setValue(0);
            }
        });
    }

    //获得我给别人的好感数据
    public void requestFavorMyData(long lastDataTime, final int pageSize){
        // Same flow as requestFavorGetData, but it reads /grade/getMyGradeList, publishes to
        // mFavorMyData and shares the same error LiveData.
        Map<String, Object> params = new HashMap<>();
        params.put("lastDataTime", lastDataTime);
        params.put("pageSize", pageSize);
        HttpApiManger.getInstance().request("/grade/getMyGradeList", params, new GeneralRequestCallBack<FavorGetBean>() {
            @Override
            public void onSuccess(FavorGetBean favorGetBean) {
                if (favorGetBean.getStatus() == 0) {
                    mFavorMyData.setValue(favorGetBean);
                } else {
                    ToolsUtil.showToast(favorGetBean.getToastMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mErrorStatData.setValue(0);
            }
        });
    }


    //获得自己头像是不是审核通过提示
    public LiveData<BaseResponse> requestAskPhotoData(long lastDataTime){
       // A new LiveData per call, set with whatever response arrives and without a status check; a
       // failure goes to mErrorStatData instead, so the returned one then never emits.
       final MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("lastDataTime", lastDataTime);
        HttpApiManger.getInstance().request("/grade/askUserIcon", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
               liveData.setValue(baseResponse);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mErrorStatData.setValue(0);
            }
        });
        return liveData;
    }
}
