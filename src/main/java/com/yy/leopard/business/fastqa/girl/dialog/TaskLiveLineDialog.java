/*
 * Copies the notice text out of a LineUpStatusResponse into the arguments when it is created, so
 * only that string is kept and not the response. initViews renders the string as HTML, and the
 * only button just dismisses.
 */
package com.yy.leopard.business.fastqa.girl.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.business.fastqa.girl.response.LineUpStatusResponse;
import com.yy.leopard.databinding.DialogTaskLiveLineBinding;

/**
 * Tells a woman she is in the live line-up, with the server's notice.
 */
public class TaskLiveLineDialog extends BaseDialog<DialogTaskLiveLineBinding> {

    public static TaskLiveLineDialog createInstance(LineUpStatusResponse response) {
        TaskLiveLineDialog dialog = new TaskLiveLineDialog();
        Bundle args = new Bundle();
        // A null response stores a null content, and initViews then skips setting the text.
        args.putString("content", response == null ? null : response.getLiveDes());
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_task_live_line;
    }

    @Override
    public void initViews() {
        String content = getArguments().getString("content");
        // Html.fromHtml is never given null; without content the text view keeps whatever the
        // layout set.
        if (content != null) {
            mBinding.tvContent.setText(Html.fromHtml(content));
        }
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
