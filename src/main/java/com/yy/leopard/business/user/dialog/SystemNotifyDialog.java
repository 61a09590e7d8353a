/*
 * Prompts the user to turn on notifications so replies from a named user arrive at once. The
 * caller sets nickName and the listener before showing. initView builds the text with the nickname
 * highlighted. Confirm calls the listener's onConfirm and then dismisses; the close button, and
 * any other clicked view, only dismisses.
 */
package com.yy.leopard.business.user.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.inter.CommonDialogListener;

public class SystemNotifyDialog extends BaseDialogFragment implements View.OnClickListener {


    /**
     * Optional; without it, confirm just dismisses.
     */
    private CommonDialogListener listener;
    /**
     * 需要回复的用户昵称
     */
    private String nickName;

    private void initView(View view) {
        view.findViewById(R.id.btn_confirm).setOnClickListener(this);
        view.findViewById(R.id.close).setOnClickListener(this);
        ((TextView) view.findViewById(R.id.tv_content)).setText(new SpanUtils().append("打开通知，即时收到\n").
                append(" " + nickName + " ").setForegroundColor(Color.parseColor("#f5568a")).append("回复").create());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_system_notify, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams wl = getDialog().getWindow().getAttributes();
        // Dims the screen behind the dialog to 0.8 of full dim.
        wl.dimAmount = 0.8f;
        getDialog().getWindow().setAttributes(wl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                if (listener != null) {
                    // The listener is notified before the dialog is dismissed.
                    listener.onConfirm();
                }
                dismiss();
                break;
            default:
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
        }


    }


    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Returns an empty string in place of null.
     */
    public String getNickName() {
        return nickName == null ? "" : nickName;
    }
}
