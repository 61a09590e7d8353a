/*
 * Welcome dialog with no input data and no callbacks: the close icon and the confirm button both
 * just dismiss it, and initViews leaves the inflated layout unchanged.
 */
package com.yy.leopard.business.space.dialog;

import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.databinding.DialogGlamourTrialWelcomeBinding;

public class GlamourTrialWelcomeDialog extends BaseDialog<DialogGlamourTrialWelcomeBinding> {

    @Override
    public void initEvents() {
        // Both buttons behave the same, and no caller is told which one was pressed.
        mBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_glamour_trial_welcome;
    }
}
