/*
 * Shows an intimacy tip over an undimmed background that touches outside the dialog cannot close.
 * Its close button reports onCancel to an optional CommonDialogListener and then dismisses the
 * dialog.
 */
package com.yy.leopard.business.msg.chat.dialog;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.databinding.DialogIntimacyTipsBinding;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

/**
 * 亲密度提示弹窗
 */
public class IntimacyTipsDialog extends BaseDialog<DialogIntimacyTipsBinding> {
    public CommonDialogListener listener;


    public CommonDialogListener getListener() {
        return listener;
    }

    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_intimacy_tips;
    }


    /**
     * Only calls super, so the style is unchanged from BaseDialog.
     */
    @Override
    public void setDialogStyle() {
        super.setDialogStyle();
    }

    @Override
    public void initViews() {
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A dimAmount of 0 leaves the screen behind the dialog at full brightness. setAttributes
        // on the next line applies the change to the window.
        lp.dimAmount = 0f;
        window.setAttributes(lp);
    }

    @Override
    public void initEvents() {
        mBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives this dialog before dismiss runs, so it can still act on
                // the dialog while it is showing.
                if (listener != null) {
                    listener.onCancel(IntimacyTipsDialog.this);
                }
                dismiss();
            }
        });

    }

}
