/*
 * Shows a waiting dialog while an answer is checked and offers the caller result() to swap in the
 * outcome text. initViews builds the title from type and hides the simple layout's button, so the
 * user can't close it from inside. The caller sets type before the views are built, calls result
 * when the check ends and dismisses the dialog itself.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.databinding.DialogVerifyBinding;

/**
 * Shown while an answer to a heart signal is checked: type 0 for a text answer, 1 for a voice one.
 * {@link #result(int)} shows the outcome (1 passed, 0 failed); the caller closes it.
 */
public class VerifyDialog extends BaseDialog<DialogVerifyBinding> {

    /**
     * Read only once, in initViews: 0 selects the text-answer title and any other value selects
     * the voice title; a later setType doesn't change a title already shown.
     */
    private int type;
    /**
     * Stays null until initViews runs, so result() called earlier is ignored.
     */
    private TextView mContent;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_verify;
    }

    @Override
    public void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_simple_dialog, (ViewGroup) mBinding.getRoot(), false);
        ((ViewGroup) mBinding.getRoot()).addView(view);
        ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(type == 0 ? "正在审核你的回答" : "正在识别你的语音");
        mContent = view.findViewById(R.id.tv_dialog_content);
        mContent.setText("请稍候…");
        // With the button gone the dialog has no close control of its own.
        view.findViewById(R.id.tv_dialog_button).setVisibility(View.GONE);
    }

    @Override
    public void initEvents() {
    }

    /**
     * Shows whether the answer passed (1) or not (0).
     */
    public void result(int result) {
        // Any value other than 1 counts as a failure and shows the retry text.
        if (mContent != null) {
            mContent.setText(result == 1 ? "审核通过" : "审核未通过，换个回答试试");
        }
    }
}
