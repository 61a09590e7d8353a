/*
 * ViewModel that sends follow-related HTTP requests and publishes their results through LiveData.
 * onCreate creates the three LiveData holders, so it must run before any request method or getter
 * is used. follow posts the request status, getFollowStatus posts the relationship value, and
 * requestLiveRoomFansList posts the fans list, adding the anchor when the list is short. Each
 * request runs asynchronously through HttpApiManger, and its callback writes to the matching
 * LiveData with setValue.
 */
package com.yy.qxqlive.multiproduct.live.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.qxqlive.multiproduct.live.response.AudJoinRoomResponse;
import com.yy.qxqlive.multiproduct.live.response.FollowStatusResponse;
import com.yy.qxqlive.multiproduct.live.response.LiveRoomFansResponse;

import app.util.ToolsUtil2;

import java.util.HashMap;

public class FollowModel extends BaseViewModel {

    /**
     * Holds the follow request's status: 0 means success, and any other value, including the 1
     * posted on network failure, means the follow did not go through.
     */
    private MutableLiveData<Integer> mFollowData; //关注
    /**
     * Relationship value from the follow-status request; it is set only when the reply has status
     * 0.
     */
    private MutableLiveData<Integer> mFollowStatusLivaData; //关注状态
    private MutableLiveData<LiveRoomFansResponse> mLiveRoomFansListData; //粉丝列表

    @Override
    public void onCreate() {
        mFollowData = new MutableLiveData<>();
        mFollowStatusLivaData = new MutableLiveData<>();
        mLiveRoomFansListData = new MutableLiveData<>();
    }

    /**
     * 关注主播
     */
    public void follow(String userId) {
        // Sends the target user id together with a fixed source code of 6.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("followUserId", userId);
        params.put("source", 6);
        HttpApiManger.getInstance().request("/relationship/follow", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.getStatus() != 0) { //status!=0,显示toastMsg
                    ToolsUtil2.showShortToast(response.getToastMsg());
                }
                // Posted for every reply, including a nonzero status, so observers are notified of
                // each attempt after the toast.
                mFollowData.setValue(response.getStatus());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToolsUtil2.showShortToast(errorMsg);
                // A network failure is reported as status 1, which observers cannot tell apart
                // from a rejected follow.
                mFollowData.setValue(1);
            }
        });
    }

    public MutableLiveData<Integer> getFollowData() {
        return mFollowData;
    }


    /**
     * 获取 关注状态
     */
    public void getFollowStatus(String userId) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("targetId", userId);
        // Only the success callback is overridden, so a failed request leaves this LiveData
        // unchanged.
        HttpApiManger.getInstance().request("/relationship/followStatus", params, new GeneralRequestCallBack<FollowStatusResponse>() {
            @Override
            public void onSuccess(FollowStatusResponse response) {
                if (response != null) {
                    if (response.getStatus() == 0) {
                        mFollowStatusLivaData.setValue(response.getRelationship());
                    }
                }
            }
        });
    }

    public MutableLiveData<Integer> getFollowStatusLivaData() {
        return mFollowStatusLivaData;
    }


    /**
     * 直播间粉丝列表
     *
     * @param womanId 主播ID
     */
    public void requestLiveRoomFansList(String womanId, AudJoinRoomResponse.RoomOnlineUserListBean womanLiveUser) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("targetId", womanId);
        HttpApiManger.getInstance().request("/relationship/liveRoomFansList", params, new GeneralRequestCallBack<LiveRoomFansResponse>() {
            @Override
            public void onSuccess(LiveRoomFansResponse response) {
                // A null body, or a failed request, leaves the fans LiveData unchanged.
                if (response != null) {
                    //粉丝不足4人时补上主播
                    if (response.getFansList().size() < 4 && womanLiveUser != null) {
                        // For example, a reply with 2 fans and a total of 2 becomes 3 entries with
                        // a total of 3. The anchor is appended at the end, and the anchor's string
                        // user id is parsed into the long id field.
                        LiveRoomFansResponse.FansListBean fansListBean = new LiveRoomFansResponse.FansListBean();
                        fansListBean.setAge(womanLiveUser.getAge());
                        fansListBean.setNickName(womanLiveUser.getNickName());
                        fansListBean.setUserIcon(womanLiveUser.getUserIcon());
                        fansListBean.setUserId(Long.parseLong(womanLiveUser.getUserId()));
                        response.getFansList().add(fansListBean);
                        response.setTotalCount(response.getTotalCount() + 1);
                    }
                    mLiveRoomFansListData.setValue(response);
                }
            }
        });
    }

    public MutableLiveData<LiveRoomFansResponse> getLiveRoomFansListData() {
        return mLiveRoomFansListData;
    }
}
