/*
 * Two requests, each publishing to its own LiveData created in onCreate. A failure is turned into
 * a new response object with a non-zero status instead of null, so observers can always read
 * getStatus(). The material list also carries the failure message for the screen to show, while
 * the private chat shows it here as a toast.
 */
package com.yy.leopard.business.space.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.msg.chat.bean.SendFlipResponse;
import com.yy.leopard.business.space.bean.LiveMaterialBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;

import java.util.HashMap;

/** The live materials' pages and the private chat opened from a material. */
public class LiveMaterialModel extends BaseViewModel {

    private MutableLiveData<LiveMaterialBean> mLiveMaterialBeanMutableLiveData;
    private MutableLiveData<SendFlipResponse> mPrivateChatMutableLiveData;

    @Override
    public void onCreate() {
        mLiveMaterialBeanMutableLiveData = new MutableLiveData<>();
        mPrivateChatMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<LiveMaterialBean> getLiveMaterialBeanMutableLiveData() {
        return mLiveMaterialBeanMutableLiveData;
    }

    public MutableLiveData<SendFlipResponse> getPrivateChatMutableLiveData() {
        return mPrivateChatMutableLiveData;
    }

    /**
     * Loads a page of materials. userId puts that user's material first (empty on later pages);
     * lookIds are the ones watched already and unLookIds those loaded but not yet watched, so the
     * server can leave both out.
     */
    public void getLiveMaterialData(String userId, int pageNum, String lookIds, String unLookIds) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("pageNum", pageNum);
        map.put("lookId", lookIds);
        map.put("unLookId", unLookIds);
        HttpApiManger.getInstance().request("/live/liveMaterialList", map, new GeneralRequestCallBack<LiveMaterialBean>() {
            @Override
            public void onSuccess(LiveMaterialBean response) {
                mLiveMaterialBeanMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(int errCode, String message) {
                LiveMaterialBean failed = new LiveMaterialBean();
                // An error code of 0 would read as success, so it becomes -1: code 0 gives status
                // -1, and code 500 stays 500.
                failed.setStatus(errCode == 0 ? -1 : errCode);
                failed.setToastMsg(message);
                mLiveMaterialBeanMutableLiveData.setValue(failed);
            }
        });
    }

    /**
     * Opens a private chat with userId; the chats the server returns go to the chat list. Observers
     * hear every outcome, a failed request as a non-zero status.
     */
    public void toPrivateChat(long userId, int source, String matchmakerId) {
        HashMap<String, Object> map = new HashMap<>();
        // otherUserId is sent as a string; source and matchmakerId go as passed.
        map.put("otherUserId", String.valueOf(userId));
        map.put("source", source);
        map.put("matchmakerId", matchmakerId);
        HttpApiManger.getInstance().request("/live/privateChat", map, new GeneralRequestCallBack<SendFlipResponse>() {
            @Override
            public void onSuccess(SendFlipResponse response) {
                // Chats are handed to MessageChatHandler only on status 0 with a non-null list,
                // and before observers hear the reply, so that hand-off is done by the time they
                // run.
                if (response.getStatus() == 0 && response.getChatList() != null) {
                    MessageChatHandler.handleChatList(response.getChatList());
                }
                // Every reply is posted, including one with a non-zero status, so observers decide
                // how to show a refusal.
                mPrivateChatMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(int errCode, String message) {
                ToolsUtil.showToast(message);
                SendFlipResponse failed = new SendFlipResponse();
                // Same mapping as the material list: 0 becomes -1 and any other code is kept.
                failed.setStatus(errCode == 0 ? -1 : errCode);
                mPrivateChatMutableLiveData.setValue(failed);
            }
        });
    }
}
