/*
 * Loads another user's "about me" data and sends invitations for it. aboutMe writes into one
 * shared LiveData created in onCreate, which must therefore run first. inviteForAboutMe returns a
 * new LiveData on every call. In both flows a missing or failed response becomes null, so
 * observers treat null as "nothing to show".
 */
package com.yy.leopard.business.space.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.response.AboutMeResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;
import java.util.Map;

public class SpaceInfoModel extends BaseViewModel{

    private MutableLiveData<AboutMeResponse> mAboutMeLiveData;

    /**
     * Observers only ever receive a status-0 response or null; a non-zero status also shows the
     * server's toast message before null is posted.
     */
    public void aboutMe(long otherUserId) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("otherUserId", otherUserId);
        HttpApiManger.getInstance().request("/zone/abouteMe", map, new GeneralRequestCallBack<AboutMeResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                mAboutMeLiveData.setValue(null);
            }

            @Override
            public void onSuccess(AboutMeResponse response) {
                if(response!=null) {
                    if(response.getStatus()==0) {
                        mAboutMeLiveData.setValue(response);
                    } else {
                        ToolsUtil.showToast(response.getToastMsg());
                        mAboutMeLiveData.setValue(null);
                    }
                } else {
                    mAboutMeLiveData.setValue(null);
                }
            }
        });

    }

    public MutableLiveData<AboutMeResponse> getAboutMeLiveData() {
        return mAboutMeLiveData;
    }

    /**
     * The returned LiveData belongs to this one call and receives exactly one value. That value is
     * the response whenever one arrives, even with a non-zero status, in which case its toast is
     * also shown. A null response or a failure shows a fixed "invite failed" message and posts
     * null.
     */
    public MutableLiveData<BaseResponse> inviteForAboutMe(long otherUserId, int encounterId) {
        final MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        Map<String, Object> map = new HashMap<>(2);
        map.put("otherUserId", otherUserId);
        // The encounterId argument is sent under the key "type".
        map.put("type", encounterId);
        HttpApiManger.getInstance().request("/zone/inviteForAboutMe", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                liveData.setValue(null);
                ToolsUtil.showToast("邀请对方失败");
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if(response!=null) {
                    if(response.getStatus()!=0) {
                        ToolsUtil.showToast(response.getToastMsg());
                    }
                    liveData.setValue(response);
                } else {
                    liveData.setValue(null);
                    ToolsUtil.showToast("邀请对方失败");
                }
            }
        });
        return liveData;
    }
    @Override
    public void onCreate() {
        mAboutMeLiveData = new MutableLiveData<>();
    }
}
