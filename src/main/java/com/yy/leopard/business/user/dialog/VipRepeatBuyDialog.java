/*
 * Shows a membership renewal reminder whose title, HTML content and button label come from a
 * serialized Popup in the arguments. Show and click events are logged according to getVipStatus()
 * of Constant.memberTipsResponse. The confirm button opens the VIP payment page with code 20 or
 * 21. The back key is consumed, so only the close and confirm buttons dismiss the dialog.
 */
package com.yy.leopard.business.user.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.business.main.bean.Popup;
import com.yy.leopard.business.main.response.MemberTipsResponse;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.databinding.DialogVipRepeatBuyBinding;

/**
 * 续费提醒
 */
public class VipRepeatBuyDialog extends BaseDialog<DialogVipRepeatBuyBinding> implements View.OnClickListener {

    /**
     * Stores the popup under the key "popup", which initViews reads back.
     */
    public static Bundle createBundle(Popup popup){

        Bundle bundle = new Bundle();
        bundle.putSerializable("popup", popup);
        return bundle;
    }

    public static VipRepeatBuyDialog newInstance(Bundle bundle) {
        VipRepeatBuyDialog vipRepeatBuyDialog = new VipRepeatBuyDialog();
        vipRepeatBuyDialog.setArguments(bundle);
        return vipRepeatBuyDialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_vip_repeat_buy;
    }


    @Override
    public void initEvents() {
        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(this);
        // Returning true for KEYCODE_BACK consumes the back press. Other keys return false and are
        // handled as usual.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if ( keyCode == KeyEvent.KEYCODE_BACK ) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initViews() {
        // 续费提醒弹窗内容
        if(getArguments() != null){
            // With no popup, the views keep their layout text and no show event is logged.
            if (getArguments().getSerializable("popup") == null) {
                return;
            }
            Popup popup = (Popup) getArguments().getSerializable("popup");
            mBinding.tvTitle.setText(popup.getTitle());
            // The content is parsed as HTML so its markup shows styled; the title and button label
            // are set as plain text.
            mBinding.tvContent.setText(Html.fromHtml(popup.getContent()));
            mBinding.tvConfirm.setText(popup.getButtonY());
            MemberTipsResponse memberTipsResponse = Constant.memberTipsResponse;
            if (memberTipsResponse != null) {
                // Status 1 logs show type 0 and status -1 logs type 1. Any other status, or a null
                // memberTipsResponse, logs nothing.
                switch (memberTipsResponse.getVipStatus()) {
                    case 1:
                        UmsAgentApiManager.trackXqShowExpirePop(0);
                        break;
                    case -1:
                        UmsAgentApiManager.trackXqShowExpirePop(1);
                        break;
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A transparent, full-screen window, so the layout provides the whole backdrop.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_close:// 关闭
                dismiss();
                break;
            case R.id.tv_confirm:// 立即续费 vip 两种状态打点
                // The dialog is dismissed first, and then the payment page is opened.
                dismiss();
                // The code starts at 20. Status 1 keeps 20 and logs click type 0. Any other
                // status, -1 included, gives 21 and click type 1. A null memberTipsResponse gives
                // 20 and logs no click.
                int code = 20;
                MemberTipsResponse memberTipsResponse = Constant.memberTipsResponse;
                if (memberTipsResponse != null) {
                    switch (memberTipsResponse.getVipStatus()) {
                        case 1:
                            UmsAgentApiManager.trackXqClickExpirePop(0);
                            break;
                        default:
                            UmsAgentApiManager.trackXqClickExpirePop(1);
                            code = 21;
                            break;
                    }
                }
                PayInterceptH5Activity.openVIP(getActivity(), code);
                break;

        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Android needs requestFeature before content is set, so the title bar is dropped here.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }



    @Override
    public void onStart() {
        super.onStart();
        // Dims the screen behind to 0.8 once the dialog window exists in onStart.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.8f;
        window.setAttributes(attributes);
    }
}
