/*
 * Dialog built through createDialog, which stores the points figure in the argument Bundle.
 * initViews reads it back into the message text. initEvents wires close to a plain dismiss, and
 * wires the sure button to open EditChatWordsActivity before dismissing.
 */
package com.yy.leopard.business.space.dialog;

import android.os.Bundle;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.business.space.activity.EditChatWordsActivity;
import com.yy.leopard.databinding.DialogAutoChatGuideBinding;

/**
 * Asks a woman to let the app greet men with her own words, for the given points; "sure" opens
 * the greeting editor.
 */
public class AutoChatGuideDialog extends BaseDialog<DialogAutoChatGuideBinding> {

    public static AutoChatGuideDialog createDialog(int integralNum) {
        AutoChatGuideDialog dialog = new AutoChatGuideDialog();
        Bundle args = new Bundle();
        args.putInt("integralNum", integralNum);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_auto_chat_guide;
    }

    @Override
    public void initViews() {
        // Missing arguments give 0, so the text then promises 0 points. For integralNum 20, the
        // message ends with 20 followed by the points word.
        int integralNum = getArguments() == null ? 0 : getArguments().getInt("integralNum");
        mBinding.tvContent.setText("设置你的专属招呼语，系统帮你和男生打招呼，完成可得" + integralNum + "积分");
        mBinding.tvSure.setText("去设置");
    }

    @Override
    public void initEvents() {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor with null as its second argument, then closes the dialog right
                // after.
                EditChatWordsActivity.openActivity(mActivity, null);
                dismiss();
            }
        });
    }
}
