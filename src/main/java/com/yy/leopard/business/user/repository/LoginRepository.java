/*
 * Logs the user in by account and password, by mobile number and SMS code, or by token, and
 * publishes each server response on a shared LiveData that callers observe. A response with status
 * 0 gets its user filled in, then goes through updateCache, which writes login-wide values into
 * static holders and persists the user. Once the user is stored, updateCache restarts the IM
 * socket. Failure callbacks push LOGIN_ERROR to a separate error stream. getAllUser separately
 * reads the stored users from the local database.
 */
package com.yy.leopard.business.user.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.yy.leopard.analytics.UmsAgent;
import com.yy.leopard.app.Constant;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.app.LocationUtils;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.user.response.LoginResponse;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.db.utils.UserDaoUtil;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.socketio.IMConnect;
import com.yy.util.util.YYKit;

import java.util.HashMap;
import java.util.List;

public class LoginRepository {
    /**
     * Value posted to the error stream by every failure callback in this class.
     */
    public static final int LOGIN_ERROR = -1;
    /**
     * Receives successful responses and also responses whose status is not 0, so observers must
     * check getStatus themselves.
     */
    private MutableLiveData<LoginResponse> loginLiveData = new MutableLiveData<>();
    /**
     * Only ever set to LOGIN_ERROR here, once per failed request.
     */
    private MutableLiveData<Integer> mErrorStatData = new MutableLiveData<>();

    /**
     * Each call returns a new LiveData that stays empty until the database query calls back with
     * the list.
     */
    public LiveData<List<User>> getAllUser() {
        MutableLiveData<List<User>> listMutableLiveData = new MutableLiveData<>();
        UserDaoUtil.queryAllUsers(new ResultCallBack<List<User>>() {
            @Override
            public void result(List<User> t) {
                listMutableLiveData.setValue(t);
            }
        });
        return listMutableLiveData;
    }

    public MutableLiveData<LoginResponse> getLoginLiveData() {
        return loginLiveData;
    }

    public MutableLiveData<Integer> getmErrorStatData() {
        return mErrorStatData;
    }

    public void loginByAccount(String userName, String password) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("userName", userName);
        params.put("password", password);
        HttpApiManger.getInstance().request("/login/byAccount", params, new GeneralRequestCallBack<LoginResponse>() {
            @Override
            public void onFailure(LoginResponse response, int code, String msg) {
                super.onFailure(response, code, msg);
                loginLiveData.setValue(response);
                mErrorStatData.setValue(LOGIN_ERROR);
            }

            @Override
            public void onSuccess(LoginResponse response) {
                // Only status 0 counts as a login; any other status skips caching and analytics
                // but is still published below.
                if (response.getStatus() == 0) {
                    // The typed password is put on the user object so updateCache persists it with
                    // the rest of the user.
                    response.getUserInfo().setPassword(password);
                    response.getUserInfo().setLocation(response.getPlace());
                    Constant.dramaType = response.getDramaType();
                    updateCache(response);
                    // The VIP state is reported as 1 or 0, alongside the current time in
                    // milliseconds as a string.
                    int vip = UserUtil.isVip() ? 1 : 0;
                    UmsAgent.reportLogin(LeopardApp.getInstance(), false, System.currentTimeMillis() + "", response.getUserInfo().getSex(), response.getUserInfo().getUserId() + "", vip);
                }
                loginLiveData.setValue(response);
            }
        });
    }

    public void loginByMobile(String mobile, String smsAuthCode) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("mobile", mobile);
        params.put("smsAuthCode", smsAuthCode);
        HttpApiManger.getInstance().request("/login/byMobile", params, new GeneralRequestCallBack<LoginResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mErrorStatData.setValue(LOGIN_ERROR);
            }

            @Override
            public void onSuccess(LoginResponse response) {
                // This path null-checks the response; a rejected response that carries a toast
                // message shows it, and a null response is still published below.
                if (response != null && response.getStatus() == 0) {
                    // No password is typed on this path, so the one returned by the server is
                    // stored instead.
                    response.getUserInfo().setPassword(response.getPassword());
                    response.getUserInfo().setLocation(response.getPlace());
                    Constant.dramaType = response.getDramaType();
                    updateCache(response);
                    int vip = UserUtil.isVip() ? 1 : 0;
                    UmsAgent.reportLogin(LeopardApp.getInstance(), false, System.currentTimeMillis() + "", response.getUserInfo().getSex(), response.getUserInfo().getUserId() + "", vip);
                } else if (response != null && !TextUtils.isEmpty(response.getToastMsg())) {
                    ToolsUtil.showToast(response.getToastMsg());
                }
                loginLiveData.setValue(response);
            }
        });
    }

    public void loginByToken(String token) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("token", token);
        HttpApiManger.getInstance().request("/login/byToken", params, new GeneralRequestCallBack<LoginResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mErrorStatData.setValue(LOGIN_ERROR);
            }

            @Override
            public void onSuccess(LoginResponse response) {
                // Token login sets no password, so the user keeps whatever password field the
                // server returned.
                if (response.getStatus() == 0) {
                    response.getUserInfo().setLocation(response.getPlace());
                    Constant.dramaType = response.getDramaType();
                    updateCache(response);
                    int vip = UserUtil.isVip() ? 1 : 0;
                    UmsAgent.reportLogin(LeopardApp.getInstance(), false, System.currentTimeMillis() + "", response.getUserInfo().getSex(), response.getUserInfo().getUserId() + "", vip);
                }
                loginLiveData.setValue(response);
            }
        });
    }

    /**
     * Called for each successful login: sets loginState to 2, zeroes the count record, copies
     * server flags into static holders, persists the user and resets several stored preference
     * flags.
     */
    public void updateCache(LoginResponse data) {
        Constant.loginState = 2;
        Constant.countRecord.setTime(0);
        Constant.countRecord.setNum(0);
        Constant.autoTalkStatus = data.getAutoTalkStatus();
        Constant.firstLogin = data.getFirstLogin();
        LocationUtils.refreshAfterLogin = true;
        AppConfig.avatarInterceptCode = data.getAvatarInterceptCode();
        /**
         * 将userinfo写进缓存
         */
        User userInfo = data.getUserInfo();
        userInfo.setToken(data.getToken());
        userInfo.setIsCurrentUser(1);
        // A positive login time from the server is kept; zero or negative is replaced with the
        // current time.
        if (userInfo.getLoginTime() <= 0) {
            userInfo.setLoginTime(System.currentTimeMillis());
        }
        UserUtil.syncUserWithCallBack(userInfo, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] t) {
                // Runs only after the user is synced, so getUser and getUid return the freshly
                // stored user; the socket is disconnected before the check restarts, dropping any
                // session of the previous user.
                UserUtil.getUser().setGrowLevel(data.getUserLevel());
                YYKit.pushServers = data.getPushServers();
                YYKit.monitorMsgTypes = data.getMonitorMsgTypes();
                YYKit.userId = UserUtil.getUid();
                IMConnect.disconnectSocket();
                IMConnect.startSocketCheck();
            }
        });
        // Reset on every login, whatever firstLogin is.
        ShareUtil.putBoolean("COSE_APP_BAR_GUIDE", false);
        // The notice, guide and family counters are reset only when firstLogin is 0.
        if (Constant.firstLogin == 0) {
            ShareUtil.putBoolean("DAY_SHOW_NOTICE", true);
            ShareUtil.putBoolean("IS_SHOW_HALLOWEEN_GUIDE", true);
            ShareUtil.putInt("FAMILY_INVITE_DAY_LIMIT", 0);
            ShareUtil.putInt("FAMILY_TAB_ENTER_TIMES", 0);
            ShareUtil.putInt("FAMILY_TAB_INVITE_DAY_SHOW", 0);
        }
    }
}
