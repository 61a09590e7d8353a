/*
 * Confirm/cancel dialog fragment. Button texts and content come from the arguments Bundle, while
 * the title, close visibility, content gravity, back shielding and both listeners come from
 * setters called before the view is built. Content is rendered as HTML. Close and cancel route to
 * the listener's onCancel, confirm routes to onConfirm, and each falls back to dismiss when no
 * listener is set. The result field records a confirm click and is passed to the OnDismissListener
 * on every dismissal. dismiss and show fall back to state-loss-tolerant calls when the plain
 * fragment calls fail.
 */
package com.yy.qxqlive.dialog;

import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.leopard.widget.dialog.impl.OnDismissListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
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

import com.yy.qxqlive.R;
import com.yy.util.util.StringUtils;

/**
 * Use {@link ContentTwoButtonDialog#newInstance(Bundle)} to create
 * Simple Dialog UI with text and two buttons
 */
@SuppressLint("ValidFragment")
public class ContentTwoButtonDialog extends DialogFragment implements View.OnClickListener {

    public static final String KEY_OK = "ARG_OK";
    public static final String KEY_CANCEL = "ARG_CANCEL";
    public static final String KEY_CONTENT_TXT = "ARG_CONTENT_TXT";
    private String okText, cancelText,titleText;
    private CharSequence contentText;

    private CommonDialogListener clickListener;
    private OnDismissListener dismissListener;
    private boolean closeVisible=true;
    private ImageView closeButton;
    private TextView contentView,titleView;
    private Button cancelButton, confirmButton;
    private int dialogType;
    private boolean shieldingBack=false;
    /**
     * 0 by default, set to 1 by a confirm click and never reset here, so a reused instance keeps
     * 1.
     */
    private int result;


    public ContentTwoButtonDialog() {
    }


    public static ContentTwoButtonDialog newInstance(Bundle args) {
        ContentTwoButtonDialog fragment = new ContentTwoButtonDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Content is stored as a CharSequence but later turned into a String and parsed as HTML. Any
     * spans are dropped and markup is interpreted: "<b>5</b> coins" shows a bold 5.
     */
    public static Bundle createBundle(String okText, String cancelText, CharSequence content_txt){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_OK, okText);
        bundle.putString(KEY_CANCEL, cancelText);
        bundle.putCharSequence(KEY_CONTENT_TXT, content_txt);
        return bundle;
    }

    /**
     * The close, cancel and confirm views are used without a null check, so the layout must
     * contain all three ids.
     */
    private void initView(View view) {
        closeButton = view.findViewById(R.id.close);
        contentView = view.findViewById(R.id.tv_content);
        cancelButton = view.findViewById(R.id.btn_cancel);
        confirmButton = view.findViewById(R.id.btn_confirm);
        titleView=view.findViewById(R.id.tv_title);

        closeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // TextUtils.isEmpty is used because contentText is a CharSequence; a null or empty value
        // keeps the layout's text.
        if (!TextUtils.isEmpty(contentText)) {
            if (contentView != null) {
                if (gravity != -1) {
                    contentView.setGravity(gravity);
                }
                contentView.setText(Html.fromHtml(contentText.toString()));
            }
        }

        if (!StringUtils.isEmpty(cancelText)) {
            if (cancelButton != null) {
                cancelButton.setText(cancelText);
            }
        }

        if (!StringUtils.isEmpty(okText)) {
            if (confirmButton != null) {
                confirmButton.setText(okText);
            }
        }

        if (!StringUtils.isEmpty(titleText)){
            if (titleView!=null) {
                titleView.setText(titleText);
            }
        }
        // closeVisible defaults to true, so the close button shows unless
        // setCloseVisibility(false) runs before the view is built.
        closeButton.setVisibility(closeVisible ?  View.VISIBLE: View.INVISIBLE);
    }

    public void setConfirmListener(CommonDialogListener clickListener) {
        this.clickListener = clickListener;
    }



    /**
     * dismissAllowingStateLoss does not throw when state was already saved; plain dismiss is tried
     * only if it fails anyway.
     */
    @Override
    public void dismiss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            super.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close and cancel are treated alike and leave result untouched, so the dismiss listener
        // still sees 0.
        if (id == R.id.close||id==R.id.btn_cancel) {
            if (clickListener != null) {
                clickListener.onCancel(this);
            } else {
                dismiss();
            }
        } else if (id == R.id.btn_confirm) {
            // result is set before the listener runs, so a listener that dismisses at once still
            // reports 1 to onDismiss.
            result = 1;
            if (clickListener != null) {
                clickListener.onConfirm(this);
            } else {
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title is not read from the arguments; it comes only from setTitle.
        if (getArguments() != null) {
            okText = getArguments().getString(KEY_OK);
            cancelText = getArguments().getString(KEY_CANCEL);
            contentText = getArguments().getCharSequence(KEY_CONTENT_TXT);
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Log.e("TAG","哈哈哈哈：onCreateDialog");
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (shieldingBack) {
            //防止按后退键关闭
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
            //防止点击外部关闭
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
        View rootView = inflater.inflate(R.layout.dialog_content_two_button, container, false);
        initView(rootView);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x0000));

        return rootView;

    }

    /**
     * -1 is the sentinel for keeping the layout's gravity; other values are passed to setGravity
     * as given.
     */
    private int gravity = -1;

    /**
     * Runs for every dismissal path, including cancel and close, passing 1 after a confirm click
     * and otherwise 0.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(result);
        }
    }


    @Override
    public void onResume() {
        Log.e("TAG","哈哈哈哈：onCreateDialog");
        super.onResume();
    }

    public void setCloseVisibility(boolean closeVisible) {
        this.closeVisible = closeVisible;
    }

    public void setContentGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setShieldingBack(boolean shieldingBack) {
        this.shieldingBack = shieldingBack;
    }

    public void setTitle(String titleText) {
        this.titleText = titleText;
    }

    /**
     * Shows the dialog under the fixed tag "dialog". If show throws IllegalStateException, a
     * manual transaction removes any earlier fragment with that tag, adds this one and commits
     * while allowing state loss.
     */
    public void show(FragmentManager fragmentManager) {
        try {
            show(fragmentManager, "dialog");
        } catch (IllegalStateException e) {
            e.printStackTrace();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment prev = getFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                transaction.remove(prev);
            }
            transaction.add(this, "dialog");
            transaction.commitAllowingStateLoss();
        }
    }
}
