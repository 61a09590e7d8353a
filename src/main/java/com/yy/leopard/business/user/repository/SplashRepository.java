/*
 * Runs the startup requests: a one-time activation report, the app config fetch and a read of the
 * cached user. activate is guarded by a preference flag that is set only on success, so a failed
 * activation is retried on the next call. Both outcomes are reported as an analytics event with
 * type 0 or 1. requestAppConfig copies the response into static config holders and a LiveData,
 * then hands it to an optional callback. requestUserInfo loads the cached user off the calling
 * thread and posts it to a LiveData.
 */
package com.yy.leopard.business.user.repository;

import androidx.lifecycle.MutableLiveData;

import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.user.activity.SplashActivity;
import com.yy.leopard.business.user.response.AppConfigResponse;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.comutils.PreferenceUtil;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.callback.base.GeneralRequestSubCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.util.util.YYKit;

import java.util.HashMap;
import java.util.Map;

public class SplashRepository {
    private MutableLiveData<User> userMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<AppConfigResponse> appConfig = new MutableLiveData<>();

    public void activate() {
        // Returns at once once activation has succeeded before.
        if (PreferenceUtil.getBooleanWithDefault(SplashActivity.SPLASH_ACTIVATE, false)) {
            return;
        }
        HttpApiManger.getInstance().requestWithoutParams("/app/activation", new GeneralRequestCallBack<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse response) {
                // The flag is written only here, so after a failure the request is sent again on
                // the next call.
                PreferenceUtil.putBoolean(SplashActivity.SPLASH_ACTIVATE, true);
                Map<String, String> params = new HashMap<>();
                params.put("type", "0");
                UmsAgentApiManager.sendEventParams("xqClientActivity", params);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure is reported with the same event name and type 1, so success and failure
                // can be told apart.
                Map<String, String> params = new HashMap<>();
                params.put("type", "1");
                UmsAgentApiManager.sendEventParams("xqClientActivity", params);
            }
        });
    }

    public MutableLiveData<AppConfigResponse> getAppConfig() {
        return appConfig;
    }

    public MutableLiveData<User> getUserMutableLiveData() {
        return userMutableLiveData;
    }

    public void requestAppConfig(GeneralRequestSubCallBack<AppConfigResponse> callBack) {

        HashMap<String, Object> params = new HashMap<>();
        // The request carries the value ToolsUtil.getSha1 computes for the application context.
        params.put("sha1", ToolsUtil.getSha1(YYKit.getApp()));
        HttpApiManger.getInstance().request("/app/config", params, new GeneralRequestCallBack<AppConfigResponse>() {
            @Override
            public void onSuccess(AppConfigResponse response) {
                AppConfig.setData(response);
                AppConfig.unInterceptFid = response.getUnInterceptFid();
                // Observers notified here run before the fields below are assigned, so they may
                // still read the previous static values.
                appConfig.setValue(response);
                // The map is used as a set with null values; a repeated id collapses into one key,
                // and ids from earlier fetches are never removed.
                for (String offOfficialId : response.getOfficialId()) {
                    Constant.officialIds.put(offOfficialId, null);
                }
                Constant.openNoticeTipAfterQuitTimes = response.getOpenNoticeTipAfterQuitTimes();
                Constant.getuiAndroidTCSwitcher = response.getGetuiAndroidTCSwitcher();
                AppConfig.aliAuthKey = response.getAliOneCheckLoginKey();
                AppConfig.indexCollection = response.getIndexCollection();
                // Only the exact value 1 turns invitation codes on.
                Constant.showInvitationCode = response.getShowInvitationCode() == 1;
                // The callback runs last, after every static field has been written; a null
                // callback is simply skipped.
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void requestUserInfo() {
        // The cache read runs through ThreadsUtil, and the result callback then places the user,
        // possibly null, on the LiveData.
        ThreadsUtil.runWithCallBack(new ThreadRequest<User>() {
            @Override
            public User run() {
                return UserInfoCache.getInstance().getUserInfo();
            }
        }, new ResultCallBack<User>() {
            @Override
            public void result(User t) {
                userMutableLiveData.setValue(t);
            }
        });
    }
}
