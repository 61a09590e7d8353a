/*
 * Shows a two-button prompt. Cancel records trackXqFaceWinOperate("0") and dismisses. Confirm
 * records "1", opens SettingUploadHeadActivity in INTERCEPET_CERTIFICATE mode, then dismisses. No
 * data is passed in, and the window is dimmed heavily at 0.8.
 */
package com.yy.leopard.business.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.setting.SettingUploadHeadActivity;
import com.yy.leopard.databinding.DialogInterceptCertificateBinding;

public class InterceptRealCeritificateDialog extends BaseDialog<DialogInterceptCertificateBinding> {

    /**
     * An empty bundle is attached so getArguments() returns non-null even though no values are
     * stored.
     */
    public static InterceptRealCeritificateDialog newInstance() {
        InterceptRealCeritificateDialog dialog = new InterceptRealCeritificateDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initEvents() {
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.trackXqFaceWinOperate("0");
                dismiss();
            }
        });
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.trackXqFaceWinOperate("1");
                // The activity is started before dismiss, while getActivity() still refers to the
                // host.
                SettingUploadHeadActivity.openActivity(getActivity(), SettingUploadHeadActivity.INTERCEPET_CERTIFICATE);
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {

    }


    @Override
    public void setDialogStyle() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        //设置背景变暗
        params.dimAmount = 0.8f;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_intercept_certificate;
    }
}
