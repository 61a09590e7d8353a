/*
 * Requests the sign-in page, the sign-in and the doubled reward over parameterless HTTP calls, and
 * hands each result to observers through its own LiveData. The two page requests go through
 * requestView, and the sign-in calls and the doubled reward go through requestSignIn. The old and
 * new sign-in calls both publish to signInResponseData.
 */
package com.yy.leopard.business.space.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.response.SignInResponse;
import com.yy.leopard.business.space.response.SignInViewResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

/**
 * Daily sign-in: the sign-in page (old and new style), signing in and the doubled reward.
 * The page and double-reward results reach observers only on status 0; a sign-in result is
 * always published so that the dialogs can close their progress on failure.
 */
public class SignInModel extends BaseViewModel {

    private MutableLiveData<SignInViewResponse> signInViewResponseData;
    private MutableLiveData<SignInViewResponse> newSignInViewResponseData;
    private MutableLiveData<SignInResponse> signInResponseData;
    private MutableLiveData<SignInResponse> doubleRewardResponseData;

    /**
     * This must run before any getter or request, because the LiveData fields are created only
     * here and are null until then.
     */
    @Override
    public void onCreate() {
        signInViewResponseData = new MutableLiveData<>();
        newSignInViewResponseData = new MutableLiveData<>();
        signInResponseData = new MutableLiveData<>();
        doubleRewardResponseData = new MutableLiveData<>();
    }

    public MutableLiveData<SignInViewResponse> getSignInViewResponseData() {
        return signInViewResponseData;
    }

    public MutableLiveData<SignInViewResponse> getNewSignInViewResponseData() {
        return newSignInViewResponseData;
    }

    public MutableLiveData<SignInResponse> getSignInResponseData() {
        return signInResponseData;
    }

    public MutableLiveData<SignInResponse> getDoubleRewardResponseData() {
        return doubleRewardResponseData;
    }

    public void signInView() {
        requestView("/signIn/signInView", signInViewResponseData);
    }

    public void newSignInView() {
        requestView("/signIn/newSignInView", newSignInViewResponseData);
    }

    public void signIn() {
        requestSignIn("/signIn/signIn", signInResponseData, true);
    }

    public void newSignIn() {
        // This writes to the same signInResponseData as signIn, so an observer cannot tell which
        // of the two calls produced a value.
        requestSignIn("/signIn/newSignIn", signInResponseData, true);
    }

    /**
     * The doubled reward after posting a dynamic on a signed day.
     */
    public void doubleReward() {
        // publishFailure is false here, so a failed doubled reward only shows the server's toast
        // and observers see nothing.
        requestSignIn("/signIn/doubleReward", doubleRewardResponseData, false);
    }

    private void requestView(String url, final MutableLiveData<SignInViewResponse> data) {
        HttpApiManger.getInstance().requestWithoutParams(url, new GeneralRequestCallBack<SignInViewResponse>() {
            @Override
            public void onSuccess(SignInViewResponse response) {
                // A null response is dropped without a message, and a non-zero status shows the
                // server's toast instead of being published.
                if (response != null && response.getStatus() == 0) {
                    data.setValue(response);
                } else if (response != null) {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
    }

    /**
     * publishFailure decides whether observers also receive failures. When it is true, both a
     * non-zero status and onFailure call setValue, and the value they publish may be null.
     */
    private void requestSignIn(String url, final MutableLiveData<SignInResponse> data, final boolean publishFailure) {
        HttpApiManger.getInstance().requestWithoutParams(url, new GeneralRequestCallBack<SignInResponse>() {
            @Override
            public void onSuccess(SignInResponse response) {
                if (response != null && response.getStatus() == 0) {
                    data.setValue(response);
                } else if (publishFailure) {
                    // The sign dialogs show the failure themselves.
                    data.setValue(response);
                } else if (response != null) {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }

            @Override
            public void onFailure(SignInResponse response, int errCode, String errMsg) {
                // When publishFailure is true, the failure's response object is published,
                // possibly null, so observers learn that the call ended. Otherwise the failure
                // goes no further than this point.
                if (publishFailure) {
                    data.setValue(response);
                }
            }
        });
    }
}
