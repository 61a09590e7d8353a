/*
 * Wraps the video area's network calls as LiveData for a screen. The video list and its error
 * signal live in two shared fields that onCreate creates. The match check, the icon-state lookup
 * and the favor choice each return a fresh LiveData per call. HttpApiManger callbacks turn server
 * responses into values or nulls for observers. onCreate must run before getVideoListData,
 * getErrorStatData or requestVideoListData is used, because the fields stay null until then.
 */
package com.yy.leopard.business.space.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.favor.response.BingoResponse;
import com.yy.leopard.business.msg.favor.response.FavorGradeSetScoreResponse;
import com.yy.leopard.business.msg.favor.response.UserInfoBean;
import com.yy.leopard.business.space.bean.VideoListBean;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

public class VideoCenterModel extends BaseViewModel {

    /**
     * Receives 0 whenever a video list request fails or returns a non-zero status. The value
     * carries no detail, so observers react to the emission rather than to the number.
     */
    private MutableLiveData<Integer> mErrorStatData;
    private MutableLiveData<VideoListBean> mVideoListData;

    /**
     * Emits the response only when it is non-null with status 0 and isShow 1. Every other outcome,
     * including a transport failure, emits null, so observers treat null as nothing to show; for
     * example, status 0 with isShow 0 yields null.
     */
    public LiveData<BingoResponse> bingo(String toUserId) {
        MutableLiveData<BingoResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("toUserId", toUserId);
        HttpApiManger.getInstance().request("/dialog/bingo", params, new GeneralRequestCallBack<BingoResponse>() {
            @Override
            public void onSuccess(BingoResponse response) {
                if (response != null && response.getStatus() == 0) {
                    if (response.getIsShow() == 1) {
                        liveData.setValue(response);
                        return;
                    }
                }
                liveData.setValue(null);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                liveData.setValue(null);
            }
        });
        return liveData;
    }

    public MutableLiveData<Integer> getErrorStatData() {
        return mErrorStatData;
    }

    public LiveData<UserInfoBean> getUserIconState() {
        MutableLiveData<UserInfoBean> liveData = new MutableLiveData<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", UserUtil.getUid());
        HttpApiManger.getInstance().requestWithoutParams("/user/info", new GeneralRequestCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean response) {
                // A null response emits nothing. Otherwise the icon status is also copied into the
                // locally stored user and written back with syncUser.
                if (response != null) {
                    liveData.setValue(response);
                    User user = UserUtil.getUser();
                    user.setIconStatus(response.getIconStatus());
                    UserUtil.syncUser(user);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // On failure this LiveData gets no value; only a toast with the server message is
                // shown.
                super.onFailure(errorCode, errorMsg);
                ToolsUtil.showToast(errorMsg);
            }
        });
        return liveData;
    }

    public MutableLiveData<VideoListBean> getVideoListData() {
        return mVideoListData;
    }


    @Override
    public void onCreate() {
        mErrorStatData = new MutableLiveData<>();
        // Declared as MutableLiveData but created as a MediatorLiveData, which still accepts
        // setValue from the request callback.
        mVideoListData = new MediatorLiveData<>();
    }

    /**
     * Sends the paging and position ids as given and publishes into the shared list LiveData, so
     * each page replaces the previous value rather than adding to it.
     */
    public void requestVideoListData(String lookId, String unReadId, String scrollId, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("lookId", lookId);
        map.put("scrollId", scrollId);
        map.put("unReadId", unReadId);
        HttpApiManger.getInstance()
                .request("/videoArea/getVideoList",
                        map,
                        new GeneralRequestCallBack<VideoListBean>() {
                            @Override
                            public void onSuccess(VideoListBean response) {
                                if (response != null && response.getStatus() == 0) {
                                    mVideoListData.setValue(response);
                                } else {
                                    mErrorStatData.setValue(0);
                                }
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMsg) {
                                super.onFailure(errorCode, errorMsg);
                                mErrorStatData.setValue(0);
                            }
                        });
    }

    /**
     * Records a favor choice for one user, with fixed choose, accessTimes and typex values plus
     * the image URL. Only success is handled: the raw response, possibly null, is emitted, and on
     * failure this LiveData receives no value.
     */
    public LiveData<FavorGradeSetScoreResponse> setFavorChoose(long toUserId,String imgUrl) {
        MutableLiveData<FavorGradeSetScoreResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("toUserId", toUserId);
        params.put("choose", 1);
        params.put("accessTimes", 0);
        params.put("typex", 3);
        params.put("imgUrl", imgUrl);
        HttpApiManger.getInstance().request("/grade/recordGrade", params, new GeneralRequestCallBack<FavorGradeSetScoreResponse>() {
            @Override
            public void onSuccess(FavorGradeSetScoreResponse response) {
                liveData.setValue(response);
            }
        });
        return liveData;
    }
}
