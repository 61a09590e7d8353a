/*
 * Offers to start a chat with one recommended user, passed in as a Parcelable. createInstance
 * stores the user under the "UserInfoBean" key, and initViews reads it back, resets a shared
 * preference flag and loads the avatar with the default woman icon as placeholder and error image.
 * Cancel logs an analytics event, clears the "CHAT_POPUP_GUIDE" flag and opens MainActivity on the
 * talk tab. Confirm logs an event and opens ChatActivity with that user. Close only dismisses, and
 * every button dismisses the dialog.
 */
package com.yy.leopard.business.friends.dialog;

import android.os.Bundle;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.business.friends.response.FriendsMemberChosenResponse;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.databinding.DialogChatMemberBinding;

import app.image.ImageLoader;

public class ChatMemberDialog extends BaseDialog<DialogChatMemberBinding> implements View.OnClickListener {

    /**
     * Filled in initViews from the arguments; onClick reads it, so the confirm path depends on
     * initViews having run.
     */
    public FriendsMemberChosenResponse.UserInfoBean infoBean;

    public ChatMemberDialog() {

    }

    /**
     * The key "UserInfoBean" must match the one read back in initViews, or infoBean will be null.
     */
    public static ChatMemberDialog createInstance(FriendsMemberChosenResponse.UserInfoBean infoBean) {
        ChatMemberDialog dialog = new ChatMemberDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("UserInfoBean", infoBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initViews() {
        infoBean = getArguments().getParcelable("UserInfoBean");
        // The flag is written as false each time the dialog's views are built.
        ShareUtil.putBoolean("IS_SHOWED_CHAT_POPUP_GUIDE_INIT", false);
        ImageLoader.getInstance().loadWithPlaceholderAndError(mActivity, infoBean.getUserIcon(), mBinding.headImage, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
    }

    @Override
    public void initEvents() {
        mBinding.closeButton.setOnClickListener(this);

        mBinding.cancelButton.setOnClickListener(this);
        mBinding.confirmButton.setOnClickListener(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_chat_member;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                UmsAgentApiManager.onChatMemberCancel();
                ShareUtil.putBoolean("CHAT_POPUP_GUIDE", false);
                //跳转到首页
                Bundle bundle = new Bundle();
                // MainActivity reads the TAB extra to choose its starting page; here it is the
                // talk tab.
                bundle.putInt(MainActivity.TAB, MainActivity.POSITION_TALK);
                MainActivity.openActivity(getActivity(), bundle);
                dismiss();
                break;

            case R.id.btn_confirm:
                UmsAgentApiManager.onChatMemberConfirm();
                // The user id is turned into a String by concatenating it with an empty string,
                // because the chat screen takes the id in that form.
                ChatActivity.openActivity(getActivity(), 0, infoBean.getUserId() + "", infoBean.getNickName(), infoBean.getUserIcon());
                dismiss();
                break;

            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
