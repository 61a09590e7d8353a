/*
 * Builds a one-button message dialog from a Bundle made by createBundle, plus setters that must be
 * called before display. onCreate copies the Bundle into fields. onCreateView optionally blocks
 * back and outside taps, inflates the layout and hands it to initView, which pushes each field
 * into its view once. Confirm clicks go to the CommonDialogListener when one is set, otherwise the
 * dialog dismisses itself, while the close icon always dismisses. The OnDismissListener is called
 * from onDestroy.
 */
package com.yy.leopard.widget.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.util.util.StringUtils;

@SuppressLint("ValidFragment")
public class ContentOneButtonDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String ARG_TITLE = "ARG_TITLE";
    public static final String ARG_OK = "ARG_OK";//确定
    public static final String ARG_CANCEL = "ARG_CANCEL";//取消
    public static final String ARG_CONTENT_TXT = "ARG_CONTENT_TXT";//内容
    public static final String ARG_ISPINK = "ARG_ISPINK";
    public static final String IS_CONTENT_GRAVITY = "IS_CONTENT_GRAVITY";//内容居中
    private Button btnConfirm;

    private TextView tvDialogContent;
    private TextView tvTitle;

    private String btnNotifyStr = "";
    private String mOk;
    private String mTitle;
    private String mText;
    private boolean isPink;
    /**
     * -1 keeps the layout's own gravity; any other value is passed to setGravity on the content
     * view before its text is set.
     */
    private int gravity = -1;
    private ImageView close;
    public OnDismissListener mListener;
    /**
     * Read from IS_CONTENT_GRAVITY, and only 1 centres the content; a Bundle without the key
     * yields 0.
     */
    private int isContentGravity;//是否内容居中

    private CommonDialogListener listener;
    /**
     * Defaults to false, so the close icon stays INVISIBLE, still taking its space, unless
     * setCancelBtnVisible(true) is called before the view is built.
     */
    private boolean visible;
    /**
     * Read only in onCreateView, so it must be set before the dialog is shown.
     */
    private boolean shieldingBack = false; // 屏蔽返回键和点击外部取消
    private SpannableStringBuilder spannableText;

    /**
     * Keys not put here read back as defaults in onCreate: isPink becomes false and the content
     * gravity flag becomes 0.
     */
    public static Bundle createBundle(String title, String ok, String content) {
        Bundle args = new Bundle();
        args.putString(ARG_OK, ok);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CONTENT_TXT, content);
        return args;
    }

    public static Bundle createBundle(String title, String ok, String content, boolean isPink) {
        Bundle args = new Bundle();
        args.putString(ARG_OK, ok);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CONTENT_TXT, content);
        args.putBoolean(ARG_ISPINK, isPink);
        return args;
    }

    public static Bundle createBundle(String title, String ok, String content, int isContentGravity) {
        Bundle args = new Bundle();
        args.putString(ARG_OK, ok);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CONTENT_TXT, content);
        args.putInt(IS_CONTENT_GRAVITY, isContentGravity);
        return args;
    }

    /**
     * Runs once per view creation, so setters called afterwards do not reach the views;
     * setContentCenter is the one method that acts on the built view.
     */
    private void initView(View view) {
        close = view.findViewById(R.id.close);
        tvTitle = view.findViewById(R.id.tv_title);
        tvDialogContent = view.findViewById(R.id.tv_content);

        btnConfirm = view.findViewById(R.id.btn_confirm);

        close.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        if (!StringUtils.isEmpty(mTitle)) {
            if (tvTitle != null) {
                tvTitle.setText(mTitle);
            }
        }

        // Plain mText wins, and the spannable text is used only when mText is null or empty. For
        // example, createBundle(title, ok, "") together with setSpannableText(s) shows s.
        if (!StringUtils.isEmpty(mText) && (tvDialogContent != null)) {
            if (gravity != -1) {
                tvDialogContent.setGravity(gravity);
            }
            tvDialogContent.setText(mText);
        } else if (getSpannableText() != null) {
            if (tvDialogContent != null) {
                if (gravity != -1) {
                    tvDialogContent.setGravity(gravity);
                }
                tvDialogContent.setText(getSpannableText());
            }
        }

        if (!StringUtils.isEmpty(mOk)) {
            if (btnConfirm != null) {
                btnConfirm.setText(mOk);
            }
        }

        if (visible) {
            close.setVisibility(View.VISIBLE);
        } else {
            close.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(btnNotifyStr)) {
            TextView tv_btn_notify = view.findViewById(R.id.tv_btn_notify);
            tv_btn_notify.setVisibility(View.VISIBLE);
            tv_btn_notify.setText(btnNotifyStr);
        }

        if (isPink) {
            btnConfirm.setBackgroundResource(R.drawable.pink_btn_43dp);
        }

        // Runs after the gravity steps above, so a Bundle value of 1 overrides setContentGravity:
        // with setContentGravity(Gravity.START) and 1 in the Bundle, the content ends up centred.
        if (isContentGravity == 1) {
            //内容居中
            tvDialogContent.setGravity(Gravity.CENTER);
        }
    }

    public void setCancelBtnVisible(boolean visible) {
        this.visible = visible;
    }

    public static ContentOneButtonDialog newInstance(Bundle args) {
        ContentOneButtonDialog fragment = new ContentOneButtonDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public SpannableStringBuilder getSpannableText() {
        return spannableText;
    }

    @Override
    public void onClick(View v) {
        // With a listener set, confirm does not dismiss, and the listener decides what happens.
        // The close icon dismisses whether or not a listener is set.
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            if (listener != null) {
                listener.onConfirm(this);
            } else {
                dismiss();
            }
        } else if (id == R.id.close) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mOk = getArguments().getString(ARG_OK);
            mTitle = getArguments().getString(ARG_TITLE);
            mText = getArguments().getString(ARG_CONTENT_TXT);
            isPink = getArguments().getBoolean(ARG_ISPINK);
            isContentGravity = getArguments().getInt(IS_CONTENT_GRAVITY);
        }
        // Theme 0 keeps the default dialog theme while removing the title bar.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getArguments();

        // Returning true for KEYCODE_BACK consumes the key. Together with setCancelable(false),
        // neither back nor an outside tap closes the dialog, which leaves only the click paths in
        // onClick.
        if (shieldingBack) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }

        View view = inflater.inflate(R.layout.dialog_content_one_button, container, false);
        initView(view);
        // A transparent window background lets the inflated layout's own background define the
        // visible shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fires when the fragment is destroyed, not from a DialogInterface dismiss callback.
        if (mListener != null) {
            mListener.onDismiss();
        }
    }


    public void setBtnNotifyStr(String btnNotifyStr) {
        this.btnNotifyStr = btnNotifyStr;
    }

    public void setDismissListener(OnDismissListener listener) {
        this.mListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
    }

    public void setShieldingBack(boolean shieldingBack) {
        this.shieldingBack = shieldingBack;
    }

    public void setContentGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setSpannableText(SpannableStringBuilder spannableText) {
        this.spannableText = spannableText;
    }

    /**
     * Works only once the view exists; before that tvDialogContent is null and nothing happens,
     * unlike the Bundle flag, which initView applies.
     */
    public void setContentCenter() {
        if (tvDialogContent != null)
            tvDialogContent.setGravity(Gravity.CENTER);
    }
}
