/*
 * Shows a fixed-size authorization prompt whose body text comes from the "txt" argument set in
 * getInstance. Its close button dismisses it, and its confirm button forwards to the registered
 * OnClickListener.
 */
package com.yy.qxqlive.multiproduct.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.DialogLiveRecordRuleBinding;

import com.yy.leopard.bizutils.UIUtils;

/**
 * 直播 - 授权提示
 */
public class GiveAuthDialog extends BaseDialog<DialogLiveRecordRuleBinding> {
    private String defaultTxt="";
    private GiveAuthDialog.OnClickListener mListener;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_live_record_rule;
    }

    public static GiveAuthDialog getInstance(String txt) {
        GiveAuthDialog chatItemDialog = new GiveAuthDialog();
        Bundle bundle = new Bundle();
        bundle.putString("txt", txt);
        chatItemDialog.setArguments(bundle);
        // The analytics event fires when the instance is created, whether or not it is ever shown.
        UmsAgentApiManager.onEvent("qxqAuthorizeAlert");
        return chatItemDialog;
    }

    @Override
    public void initEvents() {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog; closing it after consent is left to whoever
                // set the listener.
                if (mListener!=null) mListener.onConfirm();
            }
        });

    }

    @Override
    public void initViews() {
        mBinding.ivClose.setVisibility(View.VISIBLE);
        mBinding.tvTitle.setText("授权提示");
        // Falls back to defaultTxt when the key is absent or its value is null.
        mBinding.tvContent.setText(getArguments().getString("txt",defaultTxt));
        mBinding.tvConfirm.setText("同意授权");
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is a fixed 280 by 370 dp, converted to pixels for the screen density,
        // centered, with the AnimTop animation.
        lp.width = UIUtils.dp2px(280);
        lp.height = UIUtils.dp2px(370);
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.AnimTop);
    }

    public void setOnClickListener(GiveAuthDialog.OnClickListener onClickListener) {
        mListener = onClickListener;
    }

    public interface OnClickListener {
        void onConfirm();
    }

}
