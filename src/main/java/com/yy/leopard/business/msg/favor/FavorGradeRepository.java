/*
 * Sends grade-list, score and greeting requests through HttpApiManger, each returning a new
 * LiveData that the request callback fills. FavorGradeModel delegates to these methods and hands
 * their LiveData to observers. publishGreet reports any failure as null after a toast. gradeList
 * and setScore leave their LiveData unset on failure.
 */
package com.yy.leopard.business.msg.favor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.msg.favor.response.FavorGradeListResponse;
import com.yy.leopard.business.msg.favor.response.FavorGradeSetScoreResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.HashMap;
import java.util.Map;

public class FavorGradeRepository {

    /**
     * Pages by lastDataTime; a failure only closes the progress dialog, so observers wait without
     * a value.
     */
    public LiveData<FavorGradeListResponse> gradeList(long lastDataTime) {
        MutableLiveData<FavorGradeListResponse> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("lastDataTime", lastDataTime);
        HttpApiManger.getInstance().request("/grade/gradeList", params, new GeneralRequestCallBack<FavorGradeListResponse>() {
            @Override
            public void onSuccess(FavorGradeListResponse baseResponse) {
                liveData.setValue(baseResponse);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                LoadingDialogUitl.closeProgressFragment();
            }
        });
        return liveData;
    }
    
    /**
     * Sends the score together with dynamicId to /grade/recordGrade; only a success sets the
     * returned LiveData.
     */
    public LiveData<FavorGradeSetScoreResponse> setScore(long toUserId, int score, String dynamicId) {
        MutableLiveData<FavorGradeSetScoreResponse> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>(2);
        params.put("toUserId", toUserId);
        params.put("score", score);
        params.put("dynamicId", dynamicId);
        HttpApiManger.getInstance().request("/grade/recordGrade", params, new GeneralRequestCallBack<FavorGradeSetScoreResponse>() {
            @Override
            public void onSuccess(FavorGradeSetScoreResponse baseResponse) {
                mutableLiveData.setValue(baseResponse);
            }
        });
        return mutableLiveData;
    }

    //添加打招呼语
    public LiveData<BaseResponse> publishGreet(String telNo, int type, int source) {
        // The telNo argument travels under the key info, along with type and source, on
        // /takehi/publishGreet.
        MutableLiveData<BaseResponse> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>(2);
        params.put("info", telNo);
        params.put("type", type);
        params.put("source", source);
        HttpApiManger.getInstance().request("/takehi/publishGreet", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // A null body or a non-zero status is handled like a failure: the toast shows the
                // server message, or the fixed fallback text when the body is null, and null is
                // published so observers always get one value.
                if (baseResponse == null || baseResponse.getStatus() != 0) {
                    ToolsUtil.showToast(baseResponse == null ? "添加招呼语失败" : baseResponse.getToastMsg());
                    liveData.setValue(null);
                    return;
                }
                liveData.setValue(baseResponse);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The network-failure toast appends msg to the same fallback text, and null is
                // published just as in the status case.
                ToolsUtil.showToast("添加招呼语失败" + msg);
                liveData.setValue(null);
            }
        });
        return liveData;
    }
}
