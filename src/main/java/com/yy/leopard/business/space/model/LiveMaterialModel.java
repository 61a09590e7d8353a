package com.yy.leopard.business.space.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.business.space.bean.LiveMaterialBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

/**
 * Pages of short videos. Every reply, a failed one included, reaches the LiveData; a failure
 * carries its code as the status.
 */
public class LiveMaterialModel extends BaseViewModel {
    private MutableLiveData<LiveMaterialBean> liveMaterialBeanMutableLiveData;

    @Override
    public void onCreate() {
        liveMaterialBeanMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<LiveMaterialBean> getLiveMaterialBeanMutableLiveData() {
        return liveMaterialBeanMutableLiveData;
    }

    /**
     * Asks for page pageId; userId (may be empty) is the user to start with, lookIds the ids already
     * watched and unLookIds those still ahead in the list, both comma-separated.
     */
    public void getLiveMaterialData(String userId, int pageId, String lookIds, String unLookIds) {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("userId", userId);
        params.put("pageNum", pageId);
        params.put("lookIds", lookIds);
        params.put("unLookIds", unLookIds);
        HttpApiManger.getInstance().request("/live/materialList", params, new GeneralRequestCallBack<LiveMaterialBean>() {
            @Override
            public void onSuccess(LiveMaterialBean response) {
                liveMaterialBeanMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveMaterialBean failed = new LiveMaterialBean();
                failed.setStatus(code == 0 ? -1 : code);
                failed.setToastMsg(msg);
                liveMaterialBeanMutableLiveData.setValue(failed);
            }
        });
    }
}
