/*
 * Runs four invitation requests, and each posts its answer into its own LiveData for the page to
 * observe. onCreate must run before any getter or request, because the LiveData fields are created
 * there and are null until then. Every callback path calls setValue exactly once per request. A
 * null body and a transport failure are both turned into a fresh response by failed(), so
 * observers always get an object whose status is 0 only on real success.
 */
package com.yy.leopard.business.usergrow.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.business.usergrow.response.GrowAccoutResponse;
import com.yy.leopard.business.usergrow.response.QuareInviteCodeResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;

/**
 * View model of the invitation pages: the invitation account, looking up and binding an invite
 * code, and whether the user already bound one. Observers read the status without a null check,
 * so a failed request is delivered as a response carrying the failure's code and tip.
 */
public class UserGrowModel extends BaseViewModel {

    /**
     * Created in onCreate, so null before it runs; the getters hand out these same instances for
     * observing.
     */
    private MutableLiveData<GrowAccoutResponse> growAccountLiveData;
    private MutableLiveData<QuareInviteCodeResponse> quareInviteCodeLiveData;
    private MutableLiveData<BaseResponse> bindInviteCodeLiveData;
    private MutableLiveData<BaseResponse> verifyInviteLiveData;

    @Override
    public void onCreate() {
        growAccountLiveData = new MutableLiveData<>();
        quareInviteCodeLiveData = new MutableLiveData<>();
        bindInviteCodeLiveData = new MutableLiveData<>();
        verifyInviteLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<GrowAccoutResponse> getGrowAccountLiveData() {
        return growAccountLiveData;
    }

    public MutableLiveData<QuareInviteCodeResponse> getQuareInviteCodeLiveData() {
        return quareInviteCodeLiveData;
    }

    public MutableLiveData<BaseResponse> getBindInviteCodeLiveData() {
        return bindInviteCodeLiveData;
    }

    public MutableLiveData<BaseResponse> getVerifyInviteLiveData() {
        return verifyInviteLiveData;
    }

    /** Failure code used when the request fails without a code of its own. */
    private static int failCode(int code) {
        // A failure reported with code 0 would look like success, so 0 becomes -1: failCode(0) is
        // -1 and failCode(500) is 500.
        return code == 0 ? -1 : code;
    }

    public void growAccount() {
        HttpApiManger.getInstance().requestWithoutParams("/grow/account", new GeneralRequestCallBack<GrowAccoutResponse>() {
            @Override
            public void onSuccess(GrowAccoutResponse response) {
                // A null body becomes a failed response with status -1 and no tip, rather than a
                // null value.
                growAccountLiveData.setValue(response != null ? response : failed(new GrowAccoutResponse(), -1, null));
            }

            @Override
            public void onFailure(int code, String tip) {
                // The failure's code and tip go into the response's status and toast message.
                growAccountLiveData.setValue(failed(new GrowAccoutResponse(), code, tip));
            }
        });
    }

    public void queryInviteCode(String inviteCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("inviteCode", inviteCode);
        HttpApiManger.getInstance().request("/grow/queryInviteCode", params, new GeneralRequestCallBack<QuareInviteCodeResponse>() {
            @Override
            public void onSuccess(QuareInviteCodeResponse response) {
                // Observers tell a found code from a failed lookup by status alone, since the
                // failed response's owner fields stay empty.
                quareInviteCodeLiveData.setValue(response != null ? response : failed(new QuareInviteCodeResponse(), -1, null));
            }

            @Override
            public void onFailure(int code, String tip) {
                quareInviteCodeLiveData.setValue(failed(new QuareInviteCodeResponse(), code, tip));
            }
        });
    }

    public void bindInviteCode(String inviteCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("inviteCode", inviteCode);
        HttpApiManger.getInstance().request("/grow/bindInviteCode", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Same pattern as the other requests: one setValue per request, never null.
                bindInviteCodeLiveData.setValue(response != null ? response : failed(new BaseResponse(), -1, null));
            }

            @Override
            public void onFailure(int code, String tip) {
                bindInviteCodeLiveData.setValue(failed(new BaseResponse(), code, tip));
            }
        });
    }

    /** Status 0 in the answer means the user has already bound an invite code. */
    public void verifyInvite() {
        HttpApiManger.getInstance().requestWithoutParams("/grow/verifyInvite", new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Because failCode never yields 0, a failed check can never read as already bound.
                verifyInviteLiveData.setValue(response != null ? response : failed(new BaseResponse(), -1, null));
            }

            @Override
            public void onFailure(int code, String tip) {
                verifyInviteLiveData.setValue(failed(new BaseResponse(), code, tip));
            }
        });
    }

    /**
     * Fills the fresh object the caller passes in and returns it with the caller's own subtype, so
     * each LiveData gets its exact type; every field except the status and toast stays at its
     * default.
     */
    private static <T extends BaseResponse> T failed(T response, int code, String tip) {
        response.setStatus(failCode(code));
        response.setToastMsg(tip);
        return response;
    }
}
