/*
 * Fetches one page of the video-square list and publishes it through LiveData for the activity's
 * observer. The LiveData is created in onCreate, so onCreate must run before getGetListLiveData is
 * observed or getList posts a reply.
 */
package com.yy.leopard.business.main.ViewModel;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.main.response.GetListResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class VideoSquareModel extends BaseViewModel {

    private MutableLiveData<GetListResponse> mGetListLiveData;

    public MutableLiveData<GetListResponse> getGetListLiveData() {
        return mGetListLiveData;
    }

    @Override
    public void onCreate() {
        mGetListLiveData = new MutableLiveData<>();
    }

    public void getList(final long mainTime, final long otherTime, final int pageNum) {
        // Sized for exactly the three cursor parameters.
        Map<String, Object> map = new HashMap<>(3);
        map.put("mainTime", mainTime);
        map.put("otherTime", otherTime);
        map.put("pageNum", pageNum);
        HttpApiManger.getInstance().request("/videoSquare/getList", map, new GeneralRequestCallBack<GetListResponse>() {
            @Override
            public void onSuccess(GetListResponse result) {
                // Every failure posts null, which the observer treats as a failed load-more. A
                // null result gets a fixed fallback toast because it carries no message of its
                // own.
                if (result == null || result.getStatus() != 0) {
                    ToolsUtil.showToast(result == null ? "获取视频广场失败" : result.getToastMsg());
                    mGetListLiveData.setValue(null);
                } else {
                    mGetListLiveData.setValue(result);
                }
            }
        });
    }
}
