/*
 * Sends relation requests through HttpApiManger and answers them as LiveData. follow, unFollow and
 * batchFollow each build their parameters and share request, which makes a new LiveData per call,
 * so observers of one action never see another action's reply. The follow status instead goes into
 * the single mFollowStatusLivaData created in onCreate.
 */
package com.yy.leopard.business.msg.follow.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.msg.follow.response.FollowStatusResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;

/**
 * Follow, unfollow and the follow state towards one user. Each action answers its own LiveData
 * with the server's reply (status 0 is success; a failed request answers status -1 with the
 * error text).
 */
public class FollowedModel extends BaseViewModel {

    private MutableLiveData<Integer> mFollowStatusLivaData;

    @Override
    public void onCreate() {
        // Created here rather than at declaration, so getFollowStatus and its getter need onCreate
        // to have run first.
        mFollowStatusLivaData = new MutableLiveData<>();
    }

    /**
     * Follows userId; source tells the server where the follow came from.
     */
    public MutableLiveData<BaseResponse> follow(String userId, int source) {
        HashMap<String, Object> params = new HashMap<>(2);
        // The id is sent as text; unFollow converts its long id the same way.
        params.put("followUserId", userId);
        params.put("source", source);
        return request("/relationship/follow", params);
    }

    public MutableLiveData<BaseResponse> unFollow(long userId, int source) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("followUserId", String.valueOf(userId));
        params.put("source", source);
        return request("/relationship/unFollow", params);
    }

    /**
     * Follows several users at once; ids are comma-separated.
     */
    public MutableLiveData<BaseResponse> batchFollow(String ids) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("followUserIds", ids);
        return request("/relationship/batchFollow", params);
    }

    /**
     * Asks the relation with userId; the answer (the server's relationship value) arrives in
     * {@link #getFollowStatusLivaData()}.
     */
    public void getFollowStatus(String userId) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("targetId", userId);
        HttpApiManger.getInstance().request("/relationship/followStatus", params, new GeneralRequestCallBack<FollowStatusResponse>() {
            @Override
            public void onSuccess(FollowStatusResponse response) {
                // Only a status 0 reply changes the value; a failed request or a non-zero status
                // leaves the last relationship in place.
                if (response != null && response.getStatus() == 0) {
                    mFollowStatusLivaData.setValue(response.getRelationship());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    public MutableLiveData<Integer> getFollowStatusLivaData() {
        return mFollowStatusLivaData;
    }

    /**
     * Shared by the three actions. Success, server error and request failure all set the returned
     * LiveData, so an observer gets an answer in each case.
     */
    private MutableLiveData<BaseResponse> request(String url, HashMap<String, Object> params) {
        final MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        HttpApiManger.getInstance().request(url, params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // A reply with a non-zero status shows the server's toast text but is still passed
                // on, so callers must check getStatus themselves.
                if (response != null && response.getStatus() != 0) {
                    ToolsUtil.showToast(response.getToastMsg());
                }
                liveData.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil.showToast(msg);
                // A failure becomes a BaseResponse with status -1 and the error text, so observers
                // handle one type instead of null.
                BaseResponse response = new BaseResponse();
                response.setStatus(-1);
                response.setToastMsg(msg);
                liveData.setValue(response);
            }
        });
        return liveData;
    }
}
