/*
 * Shows a one-key reply that createInstance passes in through the argument Bundle. initViews loads
 * the bean and draws avatar, name and text. onClick either opens ChatActivity with that user or
 * just closes. onClick reads mBean, which only initViews sets, so the views must be set up before
 * a click is handled.
 */
package com.yy.leopard.business.main.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.main.bean.OneKeyResponseBean;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.databinding.DialogOnekeyResponseBinding;

import app.image.ImageLoader;

/**
 * A woman answered the man's one-key greeting: shows who and what, and replying opens the chat
 * with her.
 */
public class OneKeyResponseDialog extends BaseDialog<DialogOnekeyResponseBinding> implements View.OnClickListener {

    private static final String KEY_BEAN = "bean";
    private OneKeyResponseBean mBean;

    public static OneKeyResponseDialog createInstance(OneKeyResponseBean bean) {
        OneKeyResponseDialog dialog = new OneKeyResponseDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_BEAN, bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_onekey_response;
    }

    @Override
    public void initEvents() {
        mBinding.tvReply.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        // An absent bean is replaced by an empty one whose getters return empty strings, so the
        // views show blanks and a reply opens a chat with an empty id instead of crashing.
        mBean = getArguments() == null ? null : (OneKeyResponseBean) getArguments().getSerializable(KEY_BEAN);
        if (mBean == null) {
            mBean = new OneKeyResponseBean();
        }
        ImageLoader.getInstance().loadCircle(mActivity, mBean.getUserIcon(), mBinding.ivAvatar, 64);
        mBinding.tvName.setText(mBean.getNickName());
        mBinding.tvContent.setText(mBean.getContent());
    }

    @Override
    public void setDialogStyle() {
        super.setDialogStyle();
        // Uses the same fixed 300 dp width as the welfare dialog. Unlike that dialog, this one
        // does not call setCanceledOnTouchOutside.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = UIUtils.dp2px(300);
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Only the reply button opens the chat, and only while mActivity is set. ChatActivity
        // receives 0, then the sender's id, name and icon. Both buttons then dismiss.
        if (v.getId() == R.id.tv_reply && mActivity != null) {
            ChatActivity.openActivity(mActivity, 0, mBean.getUserId(), mBean.getNickName(), mBean.getUserIcon());
        }
        dismiss();
    }
}
