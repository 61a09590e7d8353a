/*
 * Shows a congratulation message built around a description passed to createInstance, with the
 * description drawn in its own color. The confirm button closes the dialog.
 */
package com.yy.leopard.business.msg.chat.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.DialogIntimacyLevelUpBinding;

/**
 * 恭喜 等级
 */
public class IntimacyLevelUpDialog extends BaseDialog<DialogIntimacyLevelUpBinding> {


    /**
     * The empty public constructor allows the dialog to be recreated without arguments in code.
     * Its data travels through the Bundle set in createInstance.
     */
    public IntimacyLevelUpDialog() {
    }

    public static IntimacyLevelUpDialog createInstance(String desc) {
        IntimacyLevelUpDialog intimacyLevelUpDialog = new IntimacyLevelUpDialog();
        Bundle bundle = new Bundle();
        bundle.putString("desc", desc);
        intimacyLevelUpDialog.setArguments(bundle);
        return intimacyLevelUpDialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_intimacy_level_up;
    }

    @Override
    public void initViews() {
        // desc is read with no default, so callers should always create this dialog through
        // createInstance.
        String desc = getArguments().getString("desc");
        // setForegroundColor comes right after append(desc), so the #F7736E color applies to that
        // segment, for example the award text between "奖励您" and the closing phrase.
        SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                .append("恭喜您点亮最佳伴侣\n")
                .append("奖励您")
                .append(desc)
                .setForegroundColor(Color.parseColor("#F7736E"))
                .append("，祝您交友愉快")
                .create();
        mBinding.giftDesc.setText(spannableStringBuilder);
    }

    @Override
    public void initEvents() {
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
