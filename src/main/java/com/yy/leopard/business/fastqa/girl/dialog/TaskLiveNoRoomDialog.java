package com.yy.leopard.business.fastqa.girl.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.business.fastqa.girl.response.LineUpStatusResponse;
import com.yy.leopard.databinding.DialogTaskLiveNoroomBinding;

/**
 * Tells a woman that no live room is free now, with the server's notice.
 */
public class TaskLiveNoRoomDialog extends BaseDialog<DialogTaskLiveNoroomBinding> {

    /**
     * The notice string is copied into the arguments at creation; the response object itself is
     * not kept, and a later change to it does not reach the dialog.
     */
    public static TaskLiveNoRoomDialog createInstance(LineUpStatusResponse response) {
        TaskLiveNoRoomDialog dialog = new TaskLiveNoRoomDialog();
        Bundle args = new Bundle();
        // A null response leads to a null content, which initViews checks before parsing.
        args.putString("content", response == null ? null : response.getLiveDes());
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_task_live_noroom;
    }

    @Override
    public void initViews() {
        String content = getArguments().getString("content");
        // When content is null the HTML parse is skipped and the text view keeps the layout's
        // text.
        if (content != null) {
            mBinding.tvContent.setText(Html.fromHtml(content));
        }
    }

    @Override
    public void initEvents() {
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only dismisses; no listener is told.
                dismiss();
            }
        });
    }
}
