/*
 * View model for two server calls about another user. sendMovePop reports that a popup appeared
 * and ignores the reply. toFavorite sends a like and publishes accepted replies through
 * mBeckOnLikeData. The LiveData is created in onCreate, so that must run before the getter is
 * observed or a like reply arrives.
 */
package com.yy.leopard.business.gift.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.gift.response.ChatAudiolineSendGiftResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;

public class BeckoningModel extends BaseViewModel {
    /**
     * Null until onCreate runs, so the getter returns null before then.
     */
    private MutableLiveData<ChatAudiolineSendGiftResponse> mBeckOnLikeData;

    public MutableLiveData<ChatAudiolineSendGiftResponse> getBeckOnLikeData() {
        return mBeckOnLikeData;
    }

    @Override
    public void onCreate() {
        mBeckOnLikeData = new MutableLiveData<>();

    }


    /**
     * 弹窗的出现 接口
     */
    public void sendMovePop(long otherUserId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("otherUserId", otherUserId);
        HttpApiManger.getInstance().request("/audioBeckoning/sendMovePop", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {

            }
        });
    }


    /**
     * 加好友
     *
     * @param otherUserId
     * @param source
     */
    public void toFavorite(long otherUserId, int source) {
        // Sized for the two entries put below.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("otherUserId", otherUserId);
        params.put("source", source);
        HttpApiManger.getInstance().request("/audioBeckoning/like", params, new GeneralRequestCallBack<ChatAudiolineSendGiftResponse>() {
            @Override
            public void onSuccess(ChatAudiolineSendGiftResponse response) {
                int status = response.getStatus();
                // Both status 0 and -10003 are published so observers can tell them apart; any
                // other status shows the server's toast text and publishes nothing.
                if (status == 0 || status == -10003) {
                    mBeckOnLikeData.setValue(response);
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
    }
}
