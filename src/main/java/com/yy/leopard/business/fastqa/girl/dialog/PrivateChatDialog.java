/*
 * Tells the user that another user agreed to a private chat and offers to open it. The factory
 * stores the user's id, name and avatar URL in the arguments. initViews reads them, loads the
 * avatar, sets the message and logs a show event. The confirm button opens ChatActivity with that
 * user and logs click "1"; the close button logs click "2"; both then dismiss.
 */
package com.yy.leopard.business.fastqa.girl.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.databinding.DialogPrivateChatBinding;

public class PrivateChatDialog extends BaseDialog<DialogPrivateChatBinding> implements View.OnClickListener {

    private String uid;
    private String userName;
    private String userIcon;

    public static PrivateChatDialog createInstance(String uid, String userName, String imgUrl) {
        PrivateChatDialog dialog = new PrivateChatDialog();
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putString("userName", userName);
        args.putString("userIcon", imgUrl);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void initEvents() {
        mBinding.tvClose.setOnClickListener(this);
        mBinding.button2.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        // The two-argument getString returns "" when a key is missing or holds null, so later
        // concatenation, tracking and the chat launch never get null from here.
        uid = getArguments().getString("uid", "");
        userName = getArguments().getString("userName", "");
        userIcon = getArguments().getString("userIcon", "");
        ImageLoader.getInstance().loadPlaceholder(getActivity(), userIcon, mBinding.ivAvatar, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
        // The user name sits on its own line above a fixed message.
        String content = userName + "\n\u540c\u610f\u4e0e\u4f60\u79c1\u804a\u5566~";
        mBinding.tvContent.setText(content);
        UmsAgentApiManager.trackXqSecretChatShow(uid);
        // Neither an outside touch nor back cancels it, so every exit goes through onClick and
        // logs a click event.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button2:
                // The constants 0 and 8 are passed to ChatActivity as given.
                ChatActivity.openActivity(getActivity(), 0, uid, userName, userIcon, 8);
                UmsAgentApiManager.trackXqSecretChatClick("1", uid);
                dismiss();
                break;
            case R.id.tv_close:
                UmsAgentApiManager.trackXqSecretChatClick("2", uid);
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog window is created, for the
        // full-screen theme to apply.
        this.setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public void initDataObserver() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_private_chat;
    }
}
