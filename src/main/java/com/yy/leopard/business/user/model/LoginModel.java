/*
 * Validates login input and hands it to a LoginRepository, then relays the repository's login
 * results and error codes through its own LiveData. Before relaying a login response it copies the
 * business signature and two user switches into static config, so screens observing loginLiveData
 * find those values already set. All wiring happens in onCreate, which must run before any login
 * call.
 */
package com.yy.leopard.business.user.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.user.repository.LoginRepository;
import com.yy.leopard.business.user.response.LoginResponse;
import com.yy.leopard.config.UserStateConfig;
import com.yy.leopard.entities.User;

import java.util.List;

public class LoginModel extends BaseViewModel {

    private LoginRepository repository;
    private MutableLiveData<LoginResponse> loginLiveData;
    private MutableLiveData<Integer> mErrorStatData;


    public LoginRepository getLoginRepository() {
        return repository;
    }

    public MutableLiveData<LoginResponse> getLoginLiveData() {
        return loginLiveData;
    }

    public MutableLiveData<Integer> getmErrorStatData() {
        return mErrorStatData;
    }

    @Override
    public void onCreate() {
        repository = new LoginRepository();
        loginLiveData = new MutableLiveData<>();
        mErrorStatData = new MutableLiveData<>();
        // Observing with this as the owner relies on BaseViewModel being a LifecycleOwner;
        // LiveData drops the observer once that lifecycle is destroyed.
        repository.getLoginLiveData().observe(this, new Observer<LoginResponse>() {
            @Override
            public void onChanged(@Nullable LoginResponse response) {
                if (response != null && response.getStatus() == 0) {
                    Constant.businessSign = response.getBusinessSign();
                }
                // The two switches are copied from any non-null response, even a failed one, while
                // businessSign is taken only on status 0. A null response is still forwarded.
                if (response != null) {
                    UserStateConfig.assistantAuthState = response.getAssistantState();
                    UserStateConfig.sendGiftSmsState = response.getSendGiftSmsState();
                }
                loginLiveData.setValue(response);
            }
        });
        repository.getmErrorStatData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer errorStat) {
                mErrorStatData.setValue(errorStat);
            }
        });
    }

    public LiveData<List<User>> getAllUser() {
        return repository.getAllUser();
    }

    public void loginByMobile(String mobile, String verifyCode) {
        // TextUtils.isEmpty treats null and "" alike. On empty input a toast is shown and no
        // request is made, so observers receive nothing.
        if (TextUtils.isEmpty(mobile)) {
            ToolsUtil.showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToolsUtil.showToast("验证码不能为空");
            return;
        }
        repository.loginByMobile(mobile, verifyCode);
    }

    public void loginByToken(String token) {
        if (TextUtils.isEmpty(token)) {
            ToolsUtil.showToast("token不能为空");
            return;
        }
        repository.loginByToken(token);
    }

    // 账号密码登录
    public void loginByAccount(String account, String password) {
        if (TextUtils.isEmpty(account)) {
            ToolsUtil.showToast("账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToolsUtil.showToast("密码不能为空");
            return;
        }
        repository.loginByAccount(account, password);
    }
}
