/*
 * One-button dialog fragment. Title, button text and content string travel in the arguments Bundle
 * built by createBundle and are read back in onCreate. Close-button visibility, content gravity,
 * spannable content, back-key shielding and the listeners come from setters. Those setters must
 * run before the view is created, because onCreateView and initView read them only once. Confirm
 * is handed to a CommonDialogListener when one is set, and a DismissCallback is told when the
 * fragment is destroyed.
 */
package com.yy.qxqlive.dialog;

import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.yy.qxqlive.R;
import com.yy.qxqlive.base.BaseDialogFragment;
import com.yy.util.util.StringUtils;

@SuppressLint("ValidFragment")
public class ContentOneButtonDialog extends BaseDialogFragment implements View.OnClickListener {

    public static final String KEY_OK = "ARG_OK";
    public static final String KEY_CANCEL = "ARG_CANCEL";
    public static final String KEY_TITLE = "ARG_TITLE";
    public static final String KEY_CONTENT_TXT = "ARG_CONTENT_TXT";
    private String okText, title, contentText;

    private CommonDialogListener confirmListener;
    private boolean cancelBtnVisible;
    private ImageView closeButton;
    private TextView contentView, titleView;
    private Button confirmButton;
    private boolean shieldingBack=false;
    private SpannableStringBuilder spannableText;

    public ContentOneButtonDialog() {
    }


    public static ContentOneButtonDialog newInstance(Bundle args) {
        ContentOneButtonDialog fragment = new ContentOneButtonDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each value is stored under its key as given; a null or empty value later leaves the layout's
     * own text in place, because initView skips empty strings.
     */
    public static Bundle createBundle(String title, String okText, String content_txt){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_OK, okText);
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_CONTENT_TXT, content_txt);
        return bundle;
    }

    /**
     * The close and confirm views are used without a null check, so the inflated layout must
     * contain both ids. Title, content and button text are only overwritten when non-empty.
     */
    private void initView(View view) {
        closeButton = view.findViewById(R.id.close);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        confirmButton = view.findViewById(R.id.btn_confirm);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        if (!StringUtils.isEmpty(title)){
            if (titleView != null) {
                titleView.setText(title);
            }
        }

        // A plain content string wins over spannable text; the spannable text is shown only when
        // the string is null or empty. Gravity is applied only when it is not the -1 sentinel,
        // which means keep the layout's gravity.
        if (!StringUtils.isEmpty(contentText)) {
            if (contentView != null) {
                if (contentGravity != -1) {
                    contentView.setGravity(contentGravity);
                }
                contentView.setText(contentText);
            }
        } else  if (getSpannableText() != null) {
            if (contentView != null) {
                if (contentGravity != -1) {
                    contentView.setGravity(contentGravity);
                }
                contentView.setText(getSpannableText());
            }
        }

        if (!StringUtils.isEmpty(okText)) {
            if (confirmButton != null) {
                confirmButton.setText(okText);
            }
        }

        // cancelBtnVisible defaults to false, so the close button stays hidden unless
        // setCancelBtnVisible(true) runs before the view is built. INVISIBLE keeps its space in
        // the layout.
        closeButton.setVisibility(cancelBtnVisible ? View.VISIBLE : View.INVISIBLE);
    }
    public void setConfirmListener(CommonDialogListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public SpannableStringBuilder getSpannableText() {
        return spannableText;
    }

    /**
     * The close button always dismisses. When a confirm listener is set, the dialog is not
     * dismissed here; the listener receives the dialog instance and decides.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            dismiss();
        }else if (id == R.id.btn_confirm) {
            if (confirmListener != null) {
                confirmListener.onConfirm(this);
            } else {
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            okText = getArguments().getString(KEY_OK);
            title = getArguments().getString(KEY_TITLE);
            contentText = getArguments().getString(KEY_CONTENT_TXT);
        }
        // setStyle takes effect only if called before the dialog is created, which is why it sits
        // in onCreate; theme 0 keeps the default dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // When shielding is on, the key listener consumes the back key by returning true, and
        // touches outside plus cancel are disabled, so only the buttons can close the dialog.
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
        View rootView = inflater.inflate(R.layout.dialog_content_one_button, container, false);
        initView(rootView);
        // A fully transparent window background lets the layout's own background and shape show
        // instead of the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x0000));
        return rootView;
    }

    //内容的对齐方式
    private int contentGravity = -1;

    /**
     * Public field that is also assigned through setDismissListener.
     */
    public DismissCallback dismissListener;

    /**
     * The callback fires when the fragment is destroyed, not at the moment dismiss is called.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setCancelBtnVisible(boolean cancelBtnVisible) {
        this.cancelBtnVisible = cancelBtnVisible;
    }

    /**
     * Acts only once the view exists; before that contentView is null and the call does nothing,
     * unlike setContentGravity, which is stored for initView.
     */
    public void setContentCenter() {
        if (contentView != null) {
            contentView.setGravity(Gravity.CENTER);
        }
    }

    public void setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
    }

    public void setDismissListener(DismissCallback dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setShieldingBack(boolean shieldingBack) {
        this.shieldingBack = shieldingBack;
    }
    public void setSpannableText(SpannableStringBuilder spannableText) {
        this.spannableText = spannableText;
    }

    public interface DismissCallback{
        void onDismiss();
    }
}
