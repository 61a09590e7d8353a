/*
 * Asks the user to confirm choosing female before registration, since the gender cannot be changed
 * afterwards. onStart logs an exposure event. The cancel and confirm buttons notify the listener
 * when one is set, dismiss, and log a click event. The close button, and any other clicked view,
 * only dismisses.
 */
package com.yy.leopard.business.user.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.inter.CommonDialogListener;

import java.util.HashMap;
import java.util.Map;

public class SexNotifyDialog extends BaseDialogFragment implements View.OnClickListener {


    /**
     * May be null; the buttons still dismiss without it.
     */
    private CommonDialogListener listener;

    private void initView(View view) {
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.btn_confirm).setOnClickListener(this);
        view.findViewById(R.id.close).setOnClickListener(this);
        ((TextView) view.findViewById(R.id.tv_content)).setText(Html.fromHtml("选择的性别为<font color='#733FDB'> 女性</font>，注册成功后，性别<br>将不可修改"));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sex_notify, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams wl = getDialog().getWindow().getAttributes();
        wl.dimAmount = 0.8f;
        getDialog().getWindow().setAttributes(wl);
        // Sits in onStart, so the event fires each time the dialog starts, not only at creation.
        UmsAgentApiManager.onEvent("xqFemaleConfirm");
    }

    @Override
    public void onClick(View v) {
        // Stays null for the close button, so the isEmpty check below skips logging for it.
        String clickType = null;
        switch (v.getId()) {
            case R.id.btn_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                clickType = "0";
                break;
            case R.id.btn_confirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                clickType = "1";
                break;
            // The position of the default label does not affect matching; the close case below
            // still catches the close button, and both just dismiss.
            default:
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
        }
        // A confirm tap sends the event with type "1", and a cancel tap with type "0".
        if (!TextUtils.isEmpty(clickType)) {
            Map<String, String> map = new HashMap<>();
            map.put("type", clickType);
            UmsAgentApiManager.sendEventParams("xqClickFemaleConfirm", map);
        }

    }


    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
    }
}
