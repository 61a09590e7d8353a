package com.yy.leopard.business.msg.chat.ui;

import android.os.Bundle;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.databinding.DialogGetDiamondBinding;

/**
 * Tells the user how many diamonds a lucky red packet in the chat brought; the button closes it.
 */
public class GetDiamondDialog extends BaseDialog<DialogGetDiamondBinding> {

    private static final String KEY_DIAMOND_COUNT = "diamondCount";

    /**
     * The count is taken as preformatted text and shown unchanged inside the string resource.
     */
    public static GetDiamondDialog newInstance(String diamondCount) {
        GetDiamondDialog dialog = new GetDiamondDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_DIAMOND_COUNT, diamondCount);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_get_diamond;
    }

    @Override
    public void initViews() {
        // Missing arguments or a missing key both give an empty count, so the text is still
        // formatted without a crash.
        String count = getArguments() == null ? "" : getArguments().getString(KEY_DIAMOND_COUNT, "");
        mBinding.tvContent.setText(getString(R.string.get_diamond_content, count));
    }

    @Override
    public void initEvents() {
        // The only action is closing; no result is reported to anyone.
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
