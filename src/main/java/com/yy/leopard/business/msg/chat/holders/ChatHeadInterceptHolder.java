/*
 * Inflates an overlay for the chat screen. Tapping its main area logs a click event with the peer
 * user id and opens the avatar-upload screen, expecting a result under ChatActivity's
 * upload-avatar request code. The close area gets an empty listener, so taps there are consumed
 * instead of reaching views beneath. refreshView does nothing because the holder shows no bound
 * data.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.setting.SettingUploadHeadActivity;
import com.yy.leopard.databinding.HolderChatHeadInterceptBinding;

public class ChatHeadInterceptHolder extends BaseHolder {

    private HolderChatHeadInterceptBinding mBinding;
    private FragmentActivity mActivity;
    /**
     * Peer user id, set once in the constructor and only read by the click-tracking call.
     */
    private String userId;

    public ChatHeadInterceptHolder(FragmentActivity activity, String userId) {
        mActivity = activity;
        this.userId = userId;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_chat_head_intercept);
        mBinding.interceptView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.trackXqAskIconMsgButtonClick(userId);
                SettingUploadHeadActivity.openActivity(mActivity, SettingUploadHeadActivity.CHAT, ChatActivity.UPLOAD_AVATAR);
            }
        });

        // 拦截点击，不做处理
        mBinding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {

    }
}
