/*
 * Fetches the active story list and keeps a running count of chat cards for the screen that shows
 * it. list returns a new LiveData on each call, and a successful response resets cardCount from
 * the server. getCard then adjusts that count locally between fetches.
 */
package com.yy.leopard.business.friends.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.cose.response.CoseBean;
import com.yy.leopard.business.friends.response.ActiveStoryListResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.List;

public class ActiveStoreModel extends BaseViewModel {

    private int cardCount;
    @Override
    public void onCreate() {

    }

    /**
     * Adds count, which may be negative, to cardCount and floors the result at zero. For example,
     * a count of 2 with getCard(-5) gives -3, which is clamped to 0. getCard(0) just reads the
     * current value.
     */
    public int getCard(int count){
        cardCount += count;
        if (cardCount < 0){
            cardCount = 0;
        }
        return cardCount;
    }

    public LiveData<ActiveStoryListResponse> list(){
        MutableLiveData<ActiveStoryListResponse> liveData = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/activeStory/list", new GeneralRequestCallBack<ActiveStoryListResponse>() {

            @Override
            public void onFailure(int code, String msg) {
                liveData.setValue(null);
                ToolsUtil.showToast(msg);
            }

            @Override
            public void onSuccess(ActiveStoryListResponse data) {
                // Status 0 counts as success: every returned user is flagged as chat-up and the
                // card count is replaced by the server's value. Any other result publishes null
                // and shows a toast.
                if (null != data  && data.getStatus() == 0){
                    List<CoseBean> users = data.getUsers();
                    for (CoseBean bean : users){
                        bean.setIsChatUp(1);
                    }
                    cardCount = data.getChatCardCount();
                    liveData.setValue(data);
                } else {
                    liveData.setValue(null);
                    ToolsUtil.showToast(null == data ? "获取主动有故事列表失败" : data.getToastMsg());
                }
            }
        });
        return liveData;
    }

}
