/*
 * A view model that sends sign-up requests to the server and hands the results to the UI through
 * LiveData. register puts sex, birthday, optional phone credentials, any saved province and city
 * ids and the stored location into a request map. On success it fills the returned User with
 * credentials, sets many globals in Constant, AppConfig and UserStateConfig, and posts the
 * response; it then syncs the user and starts the socket check in the sync callback.
 * getAgreementStatus fetches a separate agreement status. onCreate must run before either request,
 * because it creates the LiveData fields these requests write to.
 */
package com.yy.leopard.business.user.model;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.analytics.UmsAgent;
import com.yy.leopard.app.Constant;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.app.LocationUtils;
import com.yy.leopard.app.TouTiaoAppLogUtils;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.setting.dialog.AreaSelectDialog;
import com.yy.leopard.business.user.response.GetAgreementStatusResponse;
import com.yy.leopard.business.user.response.RegisterResponse;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.config.UserStateConfig;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.socketio.IMConnect;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.util.util.YYKit;

import java.util.HashMap;

public class RegisterModel extends BaseViewModel {

    /**
     * Receives the sign-up response on success, or null on a request failure, a non-zero status or
     * a missing user, so observers must handle null.
     */
    private MutableLiveData<RegisterResponse> registerLiveData;
    /**
     * Only ever set to 0, and only when the agreement-status request fails.
     */
    private MutableLiveData<Integer> mErrorStatData;
    private MutableLiveData<GetAgreementStatusResponse> getAgreementStatusData;

    @Override
    public void onCreate() {
        registerLiveData = new MutableLiveData<>();
        mErrorStatData = new MutableLiveData<>();
        // Built as a MediatorLiveData, which extends MutableLiveData, so the getter's declared
        // type still holds.
        getAgreementStatusData = new MediatorLiveData<>();
    }

    /**
     * Passes null for mobile and smsAuthCode, so neither key is sent in the request.
     */
    public void register(int sex, String birthday) {
        register(sex, birthday, null, null);
    }

    public void register(int sex, String birthday, String mobile, String smsAuthCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sex", sex);
        map.put("birthday", birthday);
        // Optional keys are added only when non-empty, so both null and "" leave the key out
        // rather than sending a blank value.
        if (!TextUtils.isEmpty(Constant.mobileToken)) {
            map.put("mobileToken", Constant.mobileToken);
        }
        if (!TextUtils.isEmpty(mobile)) {
            map.put("mobile", mobile);
        }
        if (!TextUtils.isEmpty(smsAuthCode)) {
            map.put("smsAuthCode", smsAuthCode);
        }

        // A stored id of 0 means nothing was picked and sends no key; a non-zero id is sent, and
        // the matching name held statically in AreaSelectDialog is saved next to it.
        if (ShareUtil.getInt("COLOR_EGG_CITY_ID", 0) != 0) {
            map.put("cityId", ShareUtil.getInt("COLOR_EGG_CITY_ID", 0));
            ShareUtil.putString("COLOR_EGG_CITY_NAME", AreaSelectDialog.cityName);
        }
        if (ShareUtil.getInt("COLOR_EGG_PROVINCE_ID", 0) != 0) {
            map.put("provinceId", ShareUtil.getInt("COLOR_EGG_PROVINCE_ID", 0));
            ShareUtil.putString("COLOR_EGG_PROVINCE_NAME", AreaSelectDialog.provinceName);
        }

        // Always added, unlike the keys above, whatever value Constant currently holds.
        map.put("longitudeAndlatitude", Constant.longitudeAndLatitude);
        HttpApiManger.getInstance().request("/register/signUp", map, new GeneralRequestCallBack<RegisterResponse>() {
            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                // Only the failure paths close the progress dialog here; the success path below
                // leaves it as it is.
                registerLiveData.setValue(null);
                LoadingDialogUitl.closeProgressFragment();
                TouTiaoAppLogUtils.logRegister("mobile", false);
            }

            @Override
            public void onSuccess(RegisterResponse registerResponse) {
                User user = registerResponse.getUserInfo();
                // Success needs both status 0 and non-null user info; any other reply falls to the
                // else branch.
                if (registerResponse.getStatus() == 0 && user != null) {
                    user.setPassword(registerResponse.getPassword());
                    user.setToken(registerResponse.getToken());
                    user.setIsCurrentUser(1);
                    user.setLocation(registerResponse.getPlace());
                    // Times of 0 or below count as unset and are replaced with the device's
                    // current time in milliseconds.
                    if (user.getRegTime() <= 0) {
                        user.setRegTime(System.currentTimeMillis());
                    }
                    if (user.getLoginTime() <= 0) {
                        user.setLoginTime(System.currentTimeMillis());
                    }
                    // A sex of 0 is recorded as the user not having chosen one.
                    if (sex == 0) {
                        Constant.sexNotChosenFlag = 1;
                    }
                    Constant.newUserState = 0;
                    Constant.dramaType = registerResponse.getDramaType();
                    LocationUtils.colorEggEnabled = true;
                    Constant.powerShow = registerResponse.getPowerShow();
                    Constant.justRegisteredFlag = 1;
                    Constant.timeAndNumConfig.setTime(0);
                    Constant.timeAndNumConfig.setNum(0);
                    AppConfig.avatarInterceptCode = registerResponse.getAvatarInterceptCode();
                    //小助手状态
                    UserStateConfig.assistantAuthState = registerResponse.getAssistantState();
                    //sms发送状态
                    UserStateConfig.sendGiftSmsState = registerResponse.getSendGiftSmsState();

                    // Posted before the user sync below completes, so observers run before the
                    // push servers and user id are set and before the socket check starts.
                    registerLiveData.setValue(registerResponse);
                    UserUtil.syncUserWithCallBack(user, new ResultCallBack<long[]>() {
                        @Override
                        public void result(long[] paramObject) {
                            YYKit.pushServers = registerResponse.getPushServers();
                            YYKit.monitorMsgTypes = registerResponse.getMonitorMsgTypes();
                            YYKit.userId = UserUtil.getUid();
                            IMConnect.startSocketCheck();
                            ShareUtil.putBoolean("USER_DIALOG_PRIVACY", true);
                            // Reads the global set from the response above, so a powerShow of 0
                            // stores -100 under STRATEGY_USER_TIME.
                            if (Constant.powerShow == 0) {
                                ShareUtil.putInt("STRATEGY_USER_TIME", -100);
                            }
                        }
                    });

                    // Sends the registration time and user id as strings, along with the sex and a
                    // VIP flag mapped to 1 or 0.
                    int isVip = UserUtil.isVip() ? 1 : 0;
                    UmsAgent.reportUserInfo(LeopardApp.getInstance(), false, user.getRegTime() + "",
                            registerResponse.getUserInfo().getSex(), registerResponse.getUserInfo().getUserId() + "", isVip);
                    TouTiaoAppLogUtils.logRegister("mobile", true);
                } else {
                    // A non-zero status or a null user shows the server's toast message and posts
                    // null.
                    LoadingDialogUitl.closeProgressFragment();
                    ToolsUtil.showToast(registerResponse.getToastMsg());
                    registerLiveData.setValue(null);
                    TouTiaoAppLogUtils.logRegister("mobile", false);
                }
            }
        });
    }

    public MutableLiveData<Integer> getmErrorStatData() {
        return mErrorStatData;
    }

    public MutableLiveData<RegisterResponse> getRegisterLiveData() {
        return registerLiveData;
    }

    /**
     * A successful reply with status 0 is posted to getAgreementStatusData, and a request failure
     * posts 0 to the error data. A non-zero status only shows a toast and posts nothing, so
     * observers of both LiveData get no update in that case.
     */
    public void getAgreementStatus() {
        HttpApiManger.getInstance().requestWithoutParams("/register/getAgreementStatus", new GeneralRequestCallBack<GetAgreementStatusResponse>() {
            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                mErrorStatData.setValue(0);
            }

            @Override
            public void onSuccess(GetAgreementStatusResponse getAgreementStatusResponse) {
                if (getAgreementStatusResponse.getStatus() == 0) {
                    getAgreementStatusData.setValue(getAgreementStatusResponse);
                } else {
                    ToolsUtil.showToast(getAgreementStatusResponse.getToastMsg());
                }
            }
        });
    }

    public MutableLiveData<GetAgreementStatusResponse> getGetAgreementStatusData() {
        return getAgreementStatusData;
    }
}
