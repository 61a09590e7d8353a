/*
 * A view model for the splash screen that relays user info and app config from a SplashRepository
 * into its own LiveData and runs several startup requests. onCreate creates the fields and
 * observes the repository's LiveData with this model as lifecycle owner, copying each value
 * across. As a result, requestUserInfo and requestAppConfig deliver their results through
 * getUserMutableLiveData and getAppConfig. activate and imeiActivation wait 2000 ms before
 * sending. transformerInfo and getUserAgreement call the server directly and write to a global in
 * Constant or to this model's agreement and error data.
 */
package com.yy.leopard.business.user.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.user.repository.SplashRepository;
import com.yy.leopard.business.user.response.AppConfigResponse;
import com.yy.leopard.business.user.response.GetUserAgreementResponse;
import com.yy.leopard.business.user.response.TransformerInfoResponse;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;

public class SplashModel extends BaseViewModel {
    private MutableLiveData<User> userMutableLiveData;
    /**
     * Receives 0 when the agreement request fails, returns null or returns a non-zero status.
     */
    private MutableLiveData<Integer> mErrorStatData;
    private MutableLiveData<GetUserAgreementResponse> getUserAgreementData;
    private SplashRepository repository;
    private MutableLiveData<AppConfigResponse> appConfig;

    @Override
    public void onCreate() {
        mErrorStatData = new MutableLiveData<>();
        getUserAgreementData = new MutableLiveData<>();
        repository = new SplashRepository();
        userMutableLiveData = new MutableLiveData<>();
        appConfig = new MutableLiveData<>();

        // Each value, null included, is forwarded unchanged; the observers stop with this model's
        // lifecycle.
        repository.getUserMutableLiveData().observe(this, new Observer<User>() {
            @Override
            public void onChanged(@Nullable User user) {
                userMutableLiveData.setValue(user);
            }
        });

        repository.getAppConfig().observe(this, new Observer<AppConfigResponse>() {
            @Override
            public void onChanged(@Nullable AppConfigResponse response) {
                appConfig.setValue(response);
            }
        });
    }

    /**
     * 激活用户，请求延迟启动
     */
    public void activate() {
        // Scheduled through UIUtils.postDelayed, so each call queues its own activation 2000 ms
        // later; two calls send two requests.
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                repository.activate();
            }
        }, 2000);
    }

    /**
     * Static, so it needs neither a model instance nor onCreate; a successful reply is ignored and
     * a failure gets the callback's default handling.
     */
    public static void imeiActivation() {
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                HttpApiManger.getInstance().requestWithoutParams("/app/imeiActivation", new GeneralRequestCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                    }
                });
            }
        }, 2000);
    }


    /** Asks the server for the app config; the reply is set into AppConfig and getAppConfig. */
    public void requestAppConfig() {
        repository.requestAppConfig(null);
    }

    /**
     * 获取用户信息
     */
    public void requestUserInfo() {
        repository.requestUserInfo();
    }

    public void transformerInfo() {
        // Cleared first, so until the reply arrives readers of Constant.transformerInfo see null
        // rather than an earlier response. It stays null on a failure or a non-zero status.
        Constant.transformerInfo = null;
        HttpApiManger.getInstance().requestWithoutParams("/transformer/info", new GeneralRequestCallBack<TransformerInfoResponse>() {
            @Override
            public void onSuccess(TransformerInfoResponse response) {
                if (response.getStatus() == 0) {
                    Constant.transformerInfo = response;
                } else {
                    Constant.transformerInfo = null;
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                Constant.transformerInfo = null;
            }
        });
    }

    public MutableLiveData<User> getUserMutableLiveData() {
        return userMutableLiveData;
    }

    public MutableLiveData<AppConfigResponse> getAppConfig() {
        return appConfig;
    }

    public MutableLiveData<Integer> getmErrorStatData() {
        return mErrorStatData;
    }

    /**
     * 获取用户协议
     */
    public void getUserAgreement() {
        // Sized for one entry but sent empty.
        HashMap<String, Object> map = new HashMap<>(1);
        HttpApiManger.getInstance().request("/userAgreement/getUserAgreement", map, new GeneralRequestCallBack<GetUserAgreementResponse>() {
            @Override
            public void onFailure(int errorCode, String message) {
                mErrorStatData.setValue(0);
            }

            @Override
            public void onSuccess(GetUserAgreementResponse data) {
                // A null reply and a non-zero status are both reported as error 0, just like a
                // request failure.
                if (data != null && data.getStatus() == 0) {
                    getUserAgreementData.setValue(data);
                } else {
                    mErrorStatData.setValue(0);
                }
            }
        });
    }

    public MutableLiveData<GetUserAgreementResponse> getGetUserAgreementData() {
        return getUserAgreementData;
    }


}
