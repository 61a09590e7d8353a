/*
 * Opens a private chat with another user, optionally after a gift dialog, then shows a result
 * prompt and closes itself. initViews reads the target user and matchmaker ids from the intent.
 * initEvents then subscribes to the model's private-chat result before starting the gift request.
 * The server reply either leads straight to the chat request or first shows a gift dialog whose
 * callback sends it. mGiftBean and mSendGiftSuccess, filled in along that path, decide which
 * prompt the observer shows before finishing.
 */
package com.yy.leopard.widget.shortvideo;

import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.gift.response.GiftBean;
import com.yy.leopard.business.msg.chat.bean.SendFlipResponse;
import com.yy.leopard.business.space.bean.LiveMaterialGiftBean;
import com.yy.leopard.business.space.dialog.LiveMaterialGiftDialog;
import com.yy.leopard.business.space.model.LiveMaterialModel;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import com.yy.leopard.business.msg.favor.FavoriteDialogManager;

import java.util.HashMap;

public class LiveMaterialTransparentActivity extends BaseActivity {
    private long mUserId;
    private LiveMaterialModel mMaterialModel;
    private boolean mSendGiftSuccess;
    private GiftBean mGiftBean;
    private long matchmakerId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_transpatent_live_material;
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            // -1 marks a missing user extra; getPrivateGift checks for it and finishes without any
            // request.
            mUserId = getIntent().getLongExtra("userId", -1L);
            // A missing matchmaker id stays -1 and is later sent as the string "-1".
            matchmakerId = getIntent().getLongExtra("matchmakerId", -1L);
        }
    }

    @Override
    public void initEvents() {
        mMaterialModel = ViewModelFactory.get(this, LiveMaterialModel.class);
        // Registered before getPrivateGift runs so the toPrivateChat result is not missed; every
        // response ends the activity.
        mMaterialModel.getPrivateChatMutableLiveData().observe(this, new Observer<SendFlipResponse>() {
            @Override
            public void onChanged(SendFlipResponse response) {
                // The gift prompt needs status 0, a gift from the server and a successful send;
                // every other combination, including a failed status, shows the chat-opened
                // prompt.
                if (response.getStatus() == 0) {
                    if (mGiftBean != null && mSendGiftSuccess) {
                        FavoriteDialogManager.getInstance().showGiftSent(mGiftBean.getGiftImg());
                    } else {
                        FavoriteDialogManager.getInstance().showPrivateChatOpened();
                    }
                } else {
                    FavoriteDialogManager.getInstance().showPrivateChatOpened();
                }
                finish();
            }
        });
        getPrivateGift();
    }

    private void getPrivateGift() {
        // Without a target user no request is made; a toast is shown and the activity closes.
        if (mUserId == -1) {
            FavoriteDialogManager.getInstance().showToast(getString(R.string.live_material_toast_nobody));
            finish();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("otherUserId", String.valueOf(mUserId));
        HttpApiManger.getInstance().request("/live/privateChatGiftBySys", map, new GeneralRequestCallBack<LiveMaterialGiftBean>() {
            @Override
            public void onSuccess(LiveMaterialGiftBean bean) {
                // Any non-zero status goes to the toast-and-finish branch below instead of
                // continuing to chat.
                if (bean.getStatus() == 0) {
                    mGiftBean = bean.getGiftView();
                    if (mGiftBean == null) {
                        // No gift offered: mSendGiftSuccess stays false, so the observer will show
                        // the chat-opened prompt.
                        mMaterialModel.toPrivateChat(mUserId, 1, String.valueOf(matchmakerId));
                    } else {
                        final LiveMaterialGiftDialog dialog = LiveMaterialGiftDialog.createDialog(mGiftBean, mUserId, 2);
                        dialog.setOnPrivateChatClickListener(new LiveMaterialGiftDialog.OnPrivateChatClickListener() {
                            @Override
                            public void onSendGiftResultListener(boolean isSuccess) {
                                // Stored before toPrivateChat is called so the observer reads this
                                // send result when the chat response arrives.
                                mSendGiftSuccess = isSuccess;
                                dialog.dismiss();
                                mMaterialModel.toPrivateChat(mUserId, 1, String.valueOf(matchmakerId));
                            }
                        });
                        dialog.show(getSupportFragmentManager());
                    }
                } else {
                    FavoriteDialogManager.getInstance().showToast(getString(R.string.live_material_toast_private_chat_already));
                    finish();
                }
            }
        });
    }
}
