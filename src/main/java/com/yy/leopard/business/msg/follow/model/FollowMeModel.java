/*
 * Adds a paged fans list on top of FollowedModel's follow actions. nextFollowMe posts one page of
 * 20 into mFollowMe, and hasNext reads that last posted page. A failure posts null, so it also
 * ends paging.
 */
package com.yy.leopard.business.msg.follow.model;

import androidx.lifecycle.MutableLiveData;

import com.yy.leopard.business.msg.follow.response.FollowResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

/**
 * The users who follow me, a page at a time after lastDataTime (0 starts over), plus following
 * them back. A failed page answers null.
 */
public class FollowMeModel extends FollowedModel {

    private MutableLiveData<FollowResponse> mFollowMe;

    @Override
    public void onCreate() {
        super.onCreate();
        // mFollowMe exists only after onCreate, so nextFollowMe and hasNext need onCreate to have
        // run; super.onCreate first creates the follow status LiveData.
        mFollowMe = new MutableLiveData<>();
    }

    public MutableLiveData<FollowResponse> getFollowMe() {
        return mFollowMe;
    }

    public void nextFollowMe(long lastDataTime) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("lastDataTime", lastDataTime);
        params.put("pageSize", 20);
        HttpApiManger.getInstance().request("/relationship/followMeList", params, new GeneralRequestCallBack<FollowResponse>() {
            @Override
            public void onSuccess(FollowResponse response) {
                // A reply with a non-zero status is treated like a failure and posts null.
                mFollowMe.setValue(response != null && response.getStatus() == 0 ? response : null);
            }

            @Override
            public void onFailure(int code, String msg) {
                mFollowMe.setValue(null);
            }
        });
    }

    /**
     * Whether the last page said more follow.
     */
    public boolean hasNext() {
        return mFollowMe.getValue() != null && mFollowMe.getValue().getHasNext() == 1;
    }

    /**
     * Follows back with a numeric id.
     */
    public MutableLiveData<com.yy.leopard.http.model.BaseResponse> follow(long userId, int source) {
        // Delegates to the String overload, sending the id as its decimal text.
        return follow(String.valueOf(userId), source);
    }
}
