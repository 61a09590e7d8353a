/*
 * Builds a dialog that back and outside touches cannot cancel, showing the cash amount given to
 * newInstance with buttons to start certification or cancel. The amount travels in the arguments
 * under the "imbalance" key, and the window is given a transparent background and a half-strength
 * dim.
 */
package com.yy.leopard.business.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.space.activity.RealCertificationActivity;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.DialogRealityInterceptBinding;

/**
 * Shows the cash balance and asks for real-person certification before it can be withdrawn.
 */
public class RealityInterceptDialog extends BaseDialog<DialogRealityInterceptBinding>{
    /**
     * Stores the amount under "imbalance", the key that initViews reads back.
     */
    public static RealityInterceptDialog newInstance(double fundValueByCash) {
        RealityInterceptDialog dialog=new RealityInterceptDialog();
        Bundle bundle = new Bundle();
        bundle.putDouble("imbalance",fundValueByCash);
        dialog.setArguments(bundle);
        return dialog;
    }
    @Override
    public int getContentViewId() {
        return R.layout.dialog_reality_intercept;
    }

    @Override
    public void initDataObserver() {

    }

    @Override
    public void initEvents() {
        // Certify records the tracking event with 1, opens the certification activity and closes
        // this dialog.
        mBinding.tvGoCertify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击去认证
                UmsAgentApiManager.trackXqGoRealAuth(1);
                RealCertificationActivity.openActivity(getActivity());
                dismiss();
            }
        });
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击取消
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        // Without arguments the amount stays 0.0. It is printed with Java's double formatting, so
        // 12.5 shows as "12.5" and 10 as "10.0".
        double fundValueByCash=0.0;
        Bundle bundle = getArguments();
        if (bundle!=null){
            fundValueByCash = bundle.getDouble("imbalance");
        }
        mBinding.tvContent.setText(new SpanUtils()
                .append("你已有现金\n")
                .append(""+fundValueByCash).setForegroundColor(Color.parseColor("#FF3C2D")).setFontSize(36,true)
                .append("元").append("\n(真人认证通过后，即可提现)").setForegroundColor(Color.parseColor("#8C909D")).setFontSize(13,true)
                .create());
        mBinding.tvContent.setVisibility(View.VISIBLE);
        // With both flags off, only the two buttons can close the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0)); // 没有背景
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, once the dialog's window exists; onStart runs each time the dialog is
        // shown, so the 0.5 dim is applied again on every showing.
        final WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.dimAmount = 0.5f;
        getDialog().getWindow().setAttributes(lp);//遮罩
    }
}
