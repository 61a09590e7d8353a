/*
 * Shows a two-button confirm/cancel dialog with an optional title, sub-content and close icon.
 * Button labels and content come from a Bundle read in onCreate, and the other options come from
 * setters. Those setters must run before the view is built, because initView applies every field
 * once. Clicks route to an OnCloseListener or CommonDialogListener when set, otherwise straight to
 * dismiss, and onDismiss reports a tag telling whether confirm was pressed. When the normal
 * fragment path throws, dismiss and show fall back to variants that tolerate state loss.
 */
package com.yy.leopard.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.leopard.widget.dialog.impl.OnCloseListener;
import com.yy.leopard.widget.dialog.impl.OnDismissListener;
import com.yy.util.util.StringUtils;

@SuppressLint("ValidFragment")
public class ContentTwoButtonDialog extends DialogFragment implements View.OnClickListener {
    public static final String ARG_OK = "ARG_OK";//确定
    public static final String ARG_CANCEL = "ARG_CANCEL";//取消
    public static final String ARG_CONTENT_TXT = "ARG_CONTENT_TXT";//内容
    public static final String ARG_ISPINK = "ARG_ISPINK";
    private Button btnCancel;
    private Button btnConfirm;

    private TextView tvDialogContent;
    private TextView tvDialogSubContent;
    private String mOk;
    private String mCancel;
    private CharSequence mText;
    private boolean isPink;
    /**
     * -1 keeps the layout's gravity; other values are applied to the content view before its text.
     */
    private int gravity = -1;
    private ImageView close;

    private CommonDialogListener listener;
    private boolean shieldingBack = false; // 屏蔽返回键和点击外部取消
    private SpannableStringBuilder spannableText;
    /**
     * 0 until confirm is clicked, then 1. It is passed to the OnDismissListener so it can tell a
     * confirm from any other close, and it stays 1 for the rest of this instance.
     */
    private int tag;
    private OnDismissListener mDismissListener;
    private String subContent;
    private boolean isCloseVisible = true;
    private TextView tvTitle;
    /**
     * Default title. Setting null or empty through setTitle hides the title view and changes the
     * content's top margin.
     */
    private String title = "提示";
    private OnCloseListener mCloseListener;
    private int imgRes;

    /**
     * The content is stored as a CharSequence, but initView renders it through its toString() as
     * HTML.
     */
    public static Bundle createBundle(String ok, String cancel, CharSequence content) {
        Bundle args = new Bundle();
        args.putString(ARG_OK, ok);
        args.putString(ARG_CANCEL, cancel);
        args.putCharSequence(ARG_CONTENT_TXT, content);
        return args;
    }

    public static Bundle createBundle(String ok, String cancel, CharSequence content, boolean isPink) {
        Bundle args = new Bundle();
        args.putString(ARG_OK, ok);
        args.putString(ARG_CANCEL, cancel);
        args.putCharSequence(ARG_CONTENT_TXT, content);
        args.putBoolean(ARG_ISPINK, isPink);
        return args;
    }

    private void initView(View view) {
        close = view.findViewById(R.id.close);

        tvDialogContent = view.findViewById(R.id.tv_content);
        tvDialogSubContent = view.findViewById(R.id.tv_subcontent);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnConfirm = view.findViewById(R.id.btn_confirm);
        tvTitle = view.findViewById(R.id.tv_title);

        close.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        // mText wins over the spannable text. It goes through Html.fromHtml on its toString(), so
        // spans in a Spanned argument are not kept and HTML tags in the string are interpreted;
        // for example, "a<br>b" shows on two lines.
        if (!TextUtils.isEmpty(mText) && (tvDialogContent != null)) {
            if (gravity != -1) {
                tvDialogContent.setGravity(gravity);
            }
            tvDialogContent.setText(Html.fromHtml(mText.toString()));
        } else if (getSpannableText() != null) {
            if (tvDialogContent != null) {
                if (gravity != -1) {
                    tvDialogContent.setGravity(gravity);
                }
                tvDialogContent.setText(getSpannableText());
            }
        }

        if (!StringUtils.isEmpty(mCancel)) {
            if (btnCancel != null) {
                btnCancel.setText(mCancel);
            }
        }

        if (!StringUtils.isEmpty(mOk)) {
            if (btnConfirm != null) {
                btnConfirm.setText(mOk);
            }
        }


        if (tvTitle != null) {
            // With no title, the title view is removed from the layout and the content's top
            // margin becomes 8dp converted to pixels. The cast relies on the content's parent
            // giving margin layout params.
            if (TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvDialogContent.getLayoutParams();
                layoutParams.topMargin = UIUtils.dp2px(8);
                tvDialogContent.setLayoutParams(layoutParams);
            } else {
                tvTitle.setText(title);
            }
        }

        // The sub-content view is only made visible here; with an empty subContent, its visibility
        // from the layout is left as it is.
        if (!TextUtils.isEmpty(subContent)) {
            tvDialogSubContent.setVisibility(View.VISIBLE);
            tvDialogSubContent.setText(subContent);
        }

        if (isCloseVisible) {
            close.setVisibility(View.VISIBLE);
        } else {
            close.setVisibility(View.INVISIBLE);
        }

        // Pink mode restyles both buttons: cancel gets a pink border and pink text, and confirm
        // gets a filled pink background.
        if (isPink) {
            btnCancel.setBackgroundResource(R.drawable.pink_boder_btn_43dp_normal);
            btnCancel.setTextColor(Color.parseColor("#FE3679"));
            btnConfirm.setBackgroundResource(R.drawable.pink_btn_43dp);
        }
    }

    public static ContentTwoButtonDialog newInstance(Bundle args) {
        ContentTwoButtonDialog fragment = new ContentTwoButtonDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void dismiss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            super.dismiss();
        }
    }

    public SpannableStringBuilder getSpannableText() {
        return spannableText;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            if (listener != null) {
                listener.onCancel(this);
            } else {
                dismiss();
            }
        } else if (id == R.id.btn_confirm) {
            tag = 1;
            if (listener != null) {
                listener.onConfirm(this);
            } else {
                dismiss();
            }
        } else if (id == R.id.close) {
            if (mCloseListener != null) {
                mCloseListener.onClose(this);
            } else {
                if (listener != null) {
                    listener.onCancel(this);
                } else {
                    dismiss();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mOk = getArguments().getString(ARG_OK);
            mCancel = getArguments().getString(ARG_CANCEL);
            mText = getArguments().getCharSequence(ARG_CONTENT_TXT);
            isPink = getArguments().getBoolean(ARG_ISPINK);
        }
        setStyle(STYLE_NO_TITLE, 0);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Log.e("TAG", "哈哈哈哈：onCreateDialog");
        return super.onCreateDialog(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getArguments();
        // Consuming KEYCODE_BACK and disabling cancel means only the paths in onClick can close
        // the dialog. getDialog() is usable here because DialogFragment builds its dialog before
        // onCreateView.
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

        View view = inflater.inflate(R.layout.dialog_content_two_button, container, false);
        initView(view);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mDismissListener != null) {
            mDismissListener.onDismiss(tag);
        }
    }

    @Override
    public void onResume() {
        Log.e("TAG", "哈哈哈哈：onCreateDialog");
        super.onResume();
    }

    public void setDismissListener(OnDismissListener listener) {
        this.mDismissListener = listener;
    }

    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
    }

    public void setShieldingBack(boolean shieldingBack) {
        this.shieldingBack = shieldingBack;
    }


    public void setSpannableText(SpannableStringBuilder spannableText) {
        this.spannableText = spannableText;
    }

    /**
     * Shows the dialog under the fixed tag "dialog". If show throws IllegalStateException, a
     * manual transaction removes any fragment already under that tag and adds this one. It then
     * commits with commitAllowingStateLoss, so the add does not throw on a saved state.
     */
    public void show(FragmentManager manager) {
        try {
            super.show(manager, "dialog");
        } catch (IllegalStateException e) {
            e.printStackTrace();
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment prev = getFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                transaction.remove(prev);
            }
            transaction.add(this, "dialog");
            transaction.commitAllowingStateLoss();
        }

    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public void setCloseVisibility(boolean isCloseVisible) {
        this.isCloseVisible = isCloseVisible;
    }

    /**
     * Must be called before the view is created; null or empty hides the title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setCloseListener(OnCloseListener closeListener) {
        mCloseListener = closeListener;
    }

    public void setContentGravity(int gravity) {
        this.gravity = gravity;
    }
}
