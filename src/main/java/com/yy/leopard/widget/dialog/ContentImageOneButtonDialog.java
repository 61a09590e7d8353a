/*
 * Shows a one-button dialog with an image, a text and an optional close icon, configured from a
 * Bundle built by createBundle and read in onCreate. Setters for gravity, close-icon visibility,
 * back handling and listeners store values that onCreateView and initView apply, so they must be
 * called before the view is created. The confirm button hands the dialog to a
 * CommonDialogListener, or dismisses when none is set. onDestroy notifies an optional
 * OnDismissListener.
 */
package com.yy.leopard.widget.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
public class ContentImageOneButtonDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String ARG_IMAGE = "ARG_IMAGE";
    public static final String ARG_OK = "ARG_OK";
    public static final String ARG_CONTENT_TXT = "ARG_CONTENT_TXT";
    private ImageView ivImage, close;
    private TextView tvDialogContent;
    private Button btnConfirm;
    private CommonDialogListener listener;
    /**
     * -1 keeps the layout's gravity; any other value is applied to the content text in initView.
     */
    private int gravity = -1;

    public interface OnDismissListener {
        void onDismiss();
    }

    public OnDismissListener mListener;

    /**
     * -1 when the argument is missing, in which case the layout's image is kept.
     */
    private int mImgRes;
    private String mOk, mText;

    /**
     * When true, outside touches no longer cancel the dialog, and the back key finishes the host
     * activity.
     */
    private boolean isBackFinish;
    /**
     * false makes the close icon INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    private boolean visible;

    public static Bundle createBundle(int imgRes, final String ok, final String content) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_IMAGE, imgRes);
        bundle.putString(ARG_OK, ok);
        bundle.putString(ARG_CONTENT_TXT, content);

        return bundle;
    }

    /**
     * 初始化view的控件，并且设置相应的监听事件
     */
    private void initView(View view) {
        ivImage = view.findViewById(R.id.iv_image);
        close = view.findViewById(R.id.close);
        tvDialogContent = view.findViewById(R.id.tv_content);
        btnConfirm = view.findViewById(R.id.btn_confirm);

        close.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        // Any id from 0 upward is passed to setImageResource; only the -1 default skips it.
        if (mImgRes > -1) {
            ivImage.setImageResource(mImgRes);
        }
        // Gravity is applied only together with non-empty text, so setContentGravity has no
        // visible effect when the text is empty.
        if (!StringUtils.isEmpty(mText) && tvDialogContent != null) {
            if (gravity != -1) {
                tvDialogContent.setGravity(gravity);
            }
            tvDialogContent.setText(mText);
        }
        if (!StringUtils.isEmpty(mOk) && btnConfirm != null) {
            btnConfirm.setText(mOk);
        }

        close.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static ContentImageOneButtonDialog newInstance(Bundle bundle) {
        ContentImageOneButtonDialog dialogFragment = new ContentImageOneButtonDialog();
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    public void setBackFinish(boolean backFinish) {
        isBackFinish = backFinish;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close always dismisses. Confirm dismisses only when no listener is set; otherwise the
        // listener receives this dialog and decides.
        if (id == R.id.close) {
            dismiss();
        } else if (id == R.id.btn_confirm) {
            if (listener != null) {
                listener.onConfirm(this);
            } else {
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read once here. mOk and mText stay null when their keys are missing, which
        // initView treats as keeping the layout text.
        if (getArguments() != null) {
            mImgRes = getArguments().getInt(ARG_IMAGE, -1);
            mOk = getArguments().getString(ARG_OK);
            mText = getArguments().getString(ARG_CONTENT_TXT);
        }

        // The no-title style must be set before the dialog is created, which happens after
        // onCreate.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        View v = inflater.inflate(R.layout.dialog_content_image_one_button, container, false);
        initView(v);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back finishes the activity and returns true, so the key is not also handled as a normal
        // dialog cancel.
        if (isBackFinish) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        //关闭当前界面
                        getActivity().finish();
                        return true;
                    }
                    return false;
                }
            });
        }

        return v;
    }

    /**
     * The listener fires when the fragment is destroyed, not on each dialog dismiss.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mListener != null) {
            mListener.onDismiss();
        }
    }


    /**
     * Acts only once tvDialogContent is bound in onCreateView, so earlier calls do nothing, unlike
     * setContentGravity, whose value is stored and applied later.
     */
    public void setContentCenter() {
        if (tvDialogContent != null) {
            tvDialogContent.setGravity(Gravity.CENTER);
        }
    }

    public void setContentGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setCancelBtnVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * @param listener 设置Dismiss监听
     */
    public void setDismissListener(OnDismissListener listener) {
        this.mListener = listener;
    }

    /**
     * @param listener 设置Confirm点击监听
     */
    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
    }


}
