/*
 * Shows caller-supplied text, parsed as HTML, with a confirm button that only dismisses; the text
 * travels in the arguments that newInstance sets.
 */
package com.yy.leopard.business.fastqa.girl.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.databinding.DialogTaskUgcTipsBinding;

/**
 * Tips shown once before the UGC task; the text may carry simple HTML.
 */
public class TaskUGCTipsDialog extends BaseDialog<DialogTaskUgcTipsBinding> {

    public static TaskUGCTipsDialog newInstance(String content) {
        TaskUGCTipsDialog dialog = new TaskUGCTipsDialog();
        Bundle args = new Bundle();
        args.putString("content", content);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_task_ugc_tips;
    }

    @Override
    public void initViews() {
        // The default covers both a missing key and a null value, so Html.fromHtml always gets a
        // string.
        String content = getArguments().getString("content", "");
        mBinding.tvContent.setText(Html.fromHtml(content));
    }

    @Override
    public void initEvents() {
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
