/*
 * Handles family membership review for a chat room. It fetches either the join-request list or the
 * removal list, and it approves or ignores a join request. familyList returns a new LiveData per
 * call, while approve and ignore results go to two shared LiveData fields created in onCreate.
 * Failures of approve and ignore are only toasted and never posted, so observers receive values
 * only from server answers.
 */
package com.yy.leopard.business.space.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.friends.response.FamilyApplyListResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;

public class FamilyAuditModel extends BaseViewModel {

    private MutableLiveData<BaseResponse> mJoinFamilyAgreeData;
    private MutableLiveData<BaseResponse> mJoinFamilyIgnoreData;

    public MutableLiveData<BaseResponse> getJoinFamilyAgreeData() {
        return mJoinFamilyAgreeData;
    }

    public MutableLiveData<BaseResponse> getJoinFamilyIgnoreData() {
        return mJoinFamilyIgnoreData;
    }

    public LiveData<FamilyApplyListResponse> familyList(int fromType, String chatRoomId) {
        String url = fromType == 1 ? "/family/familyApplyList" : "/family/familyOutList";// fromType 1是审批请求记录，否则是踢人记录
        MutableLiveData<FamilyApplyListResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("chatRoomId", chatRoomId);
        // Only onSuccess is overridden here, so a failed list request leaves the returned LiveData
        // without a value.
        HttpApiManger.getInstance().request(url, params, new GeneralRequestCallBack<FamilyApplyListResponse>() {
            @Override
            public void onSuccess(FamilyApplyListResponse response) {
                liveData.setValue(response);
            }
        });
        return liveData;
    }

    @Override
    public void onCreate() {
        mJoinFamilyAgreeData = new MutableLiveData<>();
        mJoinFamilyIgnoreData = new MutableLiveData<>();
    }

    /**
     * 加入家族成员审批同意
     */
    public void joinFamilyAgree(String chatRoomId, String otherUserId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("chatRoomId", chatRoomId);
        params.put("otherUserId", otherUserId);
        HttpApiManger.getInstance().request("/family/joinFamilyAgree", params, new GeneralRequestCallBack<BaseResponse>() {

            @Override
            public void onFailure(int code, String msg) {
                // Calls the superclass failure handler before toasting; joinFamilyIgnore skips
                // that call.
                super.onFailure(code, msg);
                ToolsUtil.showToast(msg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // Posted regardless of the status field, so observers must check status to tell
                // approval from a server refusal.
                mJoinFamilyAgreeData.setValue(response);
            }
        });
    }

    /**
     * 加入家族成员审批忽略
     */
    public void joinFamilyIgnore(String chatRoomId, String otherUserId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("chatRoomId", chatRoomId);
        params.put("otherUserId", otherUserId);
        HttpApiManger.getInstance().request("/family/joinFamilyIgnore", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // As with approval, the response is posted whatever its status.
                mJoinFamilyIgnoreData.setValue(baseResponse);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Unlike joinFamilyAgree, this failure path does not call the superclass handler.
                ToolsUtil.showToast(msg);
            }
        });
    }

}
