/*
 * Shows a confirmation dialog for unlocking a private space, with HTML content text, and forwards
 * the user's choice to a CommonDialogListener. createBundle builds the arguments and newInstance
 * attaches them. onCreate copies the text, and onCreateView makes the dialog non-cancelable before
 * initView renders it. Cancel and the close icon call onCancel, confirm calls onConfirm, and every
 * click dismisses.
 */
package com.yy.leopard.business.space.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.yy.leopard.R;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

@SuppressLint("ValidFragment")
public class UnLockPrivacySpaceDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Argument key for the content text, written by createBundle and read in onCreate.
     */
    public static final String ARG_CONTENT_TXT = "ARG_CONTENT_TXT";

    private ImageView close;
    private TextView tvDialogContent, btnCancel, btnConfirm;
    private CharSequence mText;
    /**
     * Optional. When it is unset the buttons still dismiss but report nothing.
     */
    private CommonDialogListener listener;

    public static Bundle createBundle(String text) {
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT_TXT, text);
        return args;
    }

    private void initView(View view) {
        close = view.findViewById(R.id.close);
        tvDialogContent = view.findViewById(R.id.tv_content);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnConfirm = view.findViewById(R.id.btn_confirm);

        // 绑定监听器
        close.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        //设置文本
        tvDialogContent.setText(Html.fromHtml(mText.toString()));
    }

    public static UnLockPrivacySpaceDialog newInstance(Bundle bundle) {
        UnLockPrivacySpaceDialog commonDialogFragment = new UnLockPrivacySpaceDialog();
        commonDialogFragment.setArguments(bundle);
        return commonDialogFragment;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The close icon counts as cancel: both call the listener's onCancel with this fragment
        // before dismissing.
        if (i == R.id.btn_cancel || i == R.id.close) {
            if (listener != null) {
                listener.onCancel(this);
            }
            dismiss();
        } else if (i == R.id.btn_confirm) {
            if (listener != null) {
                listener.onConfirm(this);
            }
            dismiss();
        } else {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mText = getArguments().getString(ARG_CONTENT_TXT);
        }
        // The no-title style is set here, before the dialog itself is created.
        setStyle(STYLE_NO_TITLE, 0);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getArguments();
        // Swallowing the back key, together with setCancelable(false) and no outside-touch cancel,
        // leaves the three controls as the only way out.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //retrun true是停止按键后续传递，默认false
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else
                    return false;
            }
        });
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        View rootView = inflater.inflate(R.layout.dialog_unlock_privacy_space, container, false);
        initView(rootView);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));//使对话框的外部透明
        return rootView;
    }

    /**
     * Must be set before a button is tapped; the listener receives this fragment as its argument.
     */
    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
    }


}
