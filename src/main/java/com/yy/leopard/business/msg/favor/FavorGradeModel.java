/*
 * Wraps the grade endpoints for the favor card screen, returning each result as a LiveData that a
 * request callback fills later. getList, setScore and publishGreet go through the
 * FavorGradeRepository built in onCreate, so they need onCreate to have run first. The other calls
 * use HttpApiManger directly with a fresh LiveData per call. getUserIconState also writes the
 * returned icon status into the stored user. publishGreet is blocked with an event while the
 * assistant auth state is 0.
 */
package com.yy.leopard.business.msg.favor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.fastqa.girl.event.AssistantAuthInterceptEvent;
import com.yy.leopard.business.msg.favor.response.FavorCardListResponse;
import com.yy.leopard.business.msg.favor.response.FavorGradeListResponse;
import com.yy.leopard.business.msg.favor.response.FavorGradeSetScoreResponse;
import com.yy.leopard.business.msg.favor.response.UserInfoBean;
import com.yy.leopard.config.UserStateConfig;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FavorGradeModel extends BaseViewModel {
    private FavorGradeRepository repository;

    /**
     * Emits a fixed list, parsed from an inline JSON string, one second later through
     * UIUtils.postDelayed, with no network call.
     */
    private MutableLiveData<FavorGradeListResponse> test() {
        MutableLiveData<FavorGradeListResponse> mutableLiveData = new MutableLiveData<>();
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mutableLiveData.setValue(JSON.parseObject("{\"status\":\"0\",\"userList\":[{\"age\":22,\"constellation\":\"双鱼\",\"nickName\":\"迟到的爆米花\",\"sex\":0,\"source\":\"系统推荐\",\"type\":\"0\",\"userIcon\":\"http://images.example/resize/photo/400/480/2019/3/12/b1ce9b3c32d44244b1c93ca572093148.jpeg\",\"userId\":2427782680},{\"age\":22,\"constellation\":\"双鱼\",\"nickName\":\"火星上的咖啡\",\"sex\":0,\"source\":\"系统推荐\",\"type\":\"0\",\"userIcon\":\"http://images.example/resize/photo/400/480/2019/3/12/a5ff81177a9f4bd9a3e2c6d1f84da9d9.jpeg\",\"userId\":2427782700},{\"age\":22,\"constellation\":\"双鱼\",\"nickName\":\"路过的雪糕\",\"sex\":0,\"source\":\"系统推荐\",\"type\":\"0\",\"userIcon\":\"http://images.example/resize/photo/400/480/2019/3/12/92580b75385941899f9159544b41b0f0.jpeg\",\"userId\":2427782681}]}", FavorGradeListResponse.class));
            }
        }, 1000);
        return mutableLiveData;
    }

    public LiveData<FavorGradeListResponse> getList(long lastDataTime) {
        return repository.gradeList(lastDataTime);
    }

    @Override
    public void onCreate() {
        repository = new FavorGradeRepository();
    }

    public LiveData<FavorGradeSetScoreResponse> setScore(long toUserId, int score, String dynamicId) {
        return repository.setScore(toUserId, score, dynamicId);
    }

    /**
     * Records a choice on /grade/recordGrade with typex fixed to 1; only onSuccess is overridden,
     * so the returned LiveData gets a value only on success.
     */
    public LiveData<FavorGradeSetScoreResponse> setFavorChoose(long toUserId, int choose, int accessTimes) {
        MutableLiveData<FavorGradeSetScoreResponse> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>(2);
        params.put("toUserId", toUserId);
        params.put("choose", choose);
        params.put("accessTimes", accessTimes);
        params.put("typex", 1);
        HttpApiManger.getInstance().request("/grade/recordGrade", params, new GeneralRequestCallBack<FavorGradeSetScoreResponse>() {
            @Override
            public void onSuccess(FavorGradeSetScoreResponse baseResponse) {
                mutableLiveData.setValue(baseResponse);
            }
        });
        return mutableLiveData;
    }

    /**
     * Sends the choice to /grade/dealNewUser; as with setFavorChoose, only a success sets the
     * returned LiveData.
     */
    public LiveData<FavorGradeSetScoreResponse> setDealNewUser(int choose) {
        MutableLiveData<FavorGradeSetScoreResponse> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>(2);
        params.put("choose", choose);
        HttpApiManger.getInstance().request("/grade/dealNewUser", params, new GeneralRequestCallBack<FavorGradeSetScoreResponse>() {
            @Override
            public void onSuccess(FavorGradeSetScoreResponse baseResponse) {
                mutableLiveData.setValue(baseResponse);
            }
        });
        return mutableLiveData;
    }

    public LiveData<UserInfoBean> getUserIconState() {
        MutableLiveData<UserInfoBean> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserUtil.getUid());
        // A non-null result is published, then its icon status is copied into the user from
        // UserUtil and synced back, so later reads of the stored user see it; a failure shows the
        // message as a toast and leaves the LiveData unset.
        HttpApiManger.getInstance().requestWithoutParams("/user/info", new GeneralRequestCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (userInfoBean != null) {
                    liveData.setValue(userInfoBean);
                    User user = UserUtil.getUser();
                    user.setIconStatus(userInfoBean.getIconStatus());
                    UserUtil.syncUser(user);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToolsUtil.showToast(msg);
            }
        });
        return liveData;
    }

    /**
     * Unlike the repository's gradeList on the same path, this also sends userId and
     * Constant.LOCATION and parses into FavorCardListResponse.
     */
    public LiveData<FavorCardListResponse> getFavorList(long lastDataTime, String userId) {
        MutableLiveData<FavorCardListResponse> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("lastDataTime", lastDataTime);
        params.put("userId", userId);
        params.put("location", Constant.LOCATION);
        HttpApiManger.getInstance().request("/grade/gradeList", params, new GeneralRequestCallBack<FavorCardListResponse>() {
            @Override
            public void onSuccess(FavorCardListResponse baseResponse) {
                // The progress dialog is closed on both success and failure; a null success body
                // is not published, while a failure publishes null so observers can tell it apart
                // from a request still pending.
                LoadingDialogUitl.closeProgressFragment();
                if (baseResponse != null) {
                    liveData.setValue(baseResponse);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                liveData.setValue(null);
                ToolsUtil.showToast(msg);
                LoadingDialogUitl.closeProgressFragment();
            }
        });
        return liveData;
    }

    //添加打招呼语
    public LiveData<BaseResponse> publishGreet(String telNo, int type, int source) {
        // With auth state 0 the greet is not sent: an AssistantAuthInterceptEvent with 3 is
        // posted, and an empty LiveData that never emits is returned.
        if (UserStateConfig.assistantAuthState == 0) {
            EventBus.getDefault().post(new AssistantAuthInterceptEvent(3));
            return new MutableLiveData<>();
        }
        return repository.publishGreet(telNo, type, source);
    }

}
