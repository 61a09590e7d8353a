/*
 * Shows a fixed-width centered dialog with a title, a body text and either one or two buttons. It
 * is configured from an arguments Bundle built by one of the two createBundle overloads and passed
 * to newInstance. The layout is inflated in onCreateView and kept in view. onActivityCreated then
 * copies the arguments into fields, binds the child views, fills them in initData and attaches
 * click handlers, so setters for behavior flags must be called before the fragment is shown.
 * Button clicks go to the one- or two-button listener interfaces, the close area calls its own
 * listener and dismisses, and onDismiss notifies an optional dismiss listener.
 */
package com.yy.leopard.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.widget.dialog.impl.DialogModelOneClickListener;
import com.yy.leopard.widget.dialog.impl.DialogModelTwoClickListener;

import com.yy.leopard.bizutils.UIUtils;

public class ContentDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Bound in initView from the inflated layout and null until onActivityCreated has run, so
     * initData and initEvent must follow initView.
     */
    private RelativeLayout rlDialogClose, rlDialogButtonArea, rlDialogOneArea, rlDialogTwoArea,mRootLayout;
    private ImageView ivDialogClose;
    private TextView tvDialogTitle, tvDialogContent, tvDialogOneConfirm, tvDialogLeft, tvDialogRight, tvDialogContentMore;
    private View viewDialogSplit;
    /* 标题内容 */
    private String titleText;
    /* 标题是否加粗 */
    private boolean isTitleStyleBold = false;
    /* 内容 */
    private String contentText;
    /* 每个布局对应按钮的文字 */
    private String buttonOneText, buttonTwoLeftText, buttonTwoRightText;
    /* 按钮模式 ： 0 - 一个按钮， 1 - 两个按钮 */
    private int buttonModel;
    /* 内容文字显示模式 */
    private int contentTextModel;
    /**
     * Root of the inflated layout, set in onCreateView and read by onActivityCreated, which the
     * fragment lifecycle calls afterwards.
     */
    private View view;
    /* 内容文字显示模式 ： 0 - 普通内容， 1 - 较多内容， 2 - HTML 内容 */
    public static final String CONTENT_TEXT_MODEL = "CONTENT_TEXT_MODEL";
    /**
     * Only hides the close area, while hideClose also blocks outside touches, cancel and the back
     * key.
     */
    private boolean hideCloseIcon;
    public static final int CONTENT_TEXT_MODEL_ONE = 0;
    public static final int CONTENT_TEXT_MODEL_TWO = 1;
    /**
     * When true, onCreateView makes the dialog ignore outside touches and cancel requests; it is
     * read only there, so it must be set before the view is created.
     */
    private boolean canClickbgDismiss;
    /**
     * When true, onCreateView installs a key listener that consumes the back key, so back no
     * longer closes the dialog.
     */
    private boolean canClickBackDismiss;
    private boolean hideClose;
    public static final String BUTTON_MODEL = "BUTTON_MODEL";
    public static final String TITLE_TEXT = "TITLE_TEXT";
    public static final String CONTENT_TEXT = "CONTENT_TEXT";
    public final static int BUTTON_MODEL_ONE = 0; // 一个按钮
    public final static int BUTTON_MODEL_TWO = 1; // 两个按钮
    public static final int CONTENT_TEXT_MODEL_ONE_HTML = 2;
    /* 布局一按钮文字 */
    public static final String BUTTON_ONE_TEXT = "BUTTON_ONE_TEXT";
    /* 布局二左边按钮文字 */
    public static final String BUTTON_TWO_LEFT_TEXT = "BUTTON_TWO_LEFT_TEXT";
    /* 布局二右边按钮文字 */
    public static final String BUTTON_TWO_RIGHT_TEXT = "BUTTON_TWO_RIGHT_TEXT";
    /**
     * Called from onClick for the button areas; a button click never dismisses the dialog by
     * itself, so these listeners must call dismiss if the dialog should close.
     */
    private DialogModelOneClickListener dialogModelOneClickListener;
    private DialogModelTwoClickListener dialogModelTwoClickListener;

    private OnCloseClickListener closeClickListener;
    private OnMyDismissClickListener onMyDismissClickListener;

    public interface OnCloseClickListener {
        void onCloseClick();
    }
    public interface OnMyDismissClickListener {
        void onMydismissClick();
    }

    /**
     * The arguments are read in onActivityCreated; with a null bundle no fields are overwritten
     * and the values given by setters are used.
     */
    public static ContentDialog newInstance(Bundle bundle) {

        ContentDialog dialogFragment = new ContentDialog();
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    /**
     * 标题 + 单个按钮
     */
    public static Bundle createBundle(final String titleText, int contentTextModel, final String contentText, final String buttonOneText) {
        // Keys left out here, such as the two-button texts, fall back to the defaults in
        // onActivityCreated; BUTTON_MODEL is forced to the one-button layout.
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_TEXT, titleText);
        bundle.putInt(CONTENT_TEXT_MODEL, contentTextModel);
        bundle.putString(CONTENT_TEXT, contentText);
        bundle.putString(BUTTON_ONE_TEXT, buttonOneText);
        bundle.putInt(BUTTON_MODEL, BUTTON_MODEL_ONE);

        return bundle;
    }

    /**
     * 标题 + 两个按钮
     */
    public static Bundle createBundle(final String titleText, int contentTextModel, final String contentText, String buttonItemLeftText, String buttonTwoRightText) {
        // Sets both button texts and forces BUTTON_MODEL to two buttons; BUTTON_ONE_TEXT is left
        // out and later defaults to "确定".
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_TEXT, titleText);
        bundle.putInt(CONTENT_TEXT_MODEL, contentTextModel);
        bundle.putString(CONTENT_TEXT, contentText);
        bundle.putString(BUTTON_TWO_LEFT_TEXT, buttonItemLeftText);
        bundle.putString(BUTTON_TWO_RIGHT_TEXT, buttonTwoRightText);
        bundle.putInt(BUTTON_MODEL, BUTTON_MODEL_TWO);
        return bundle;
    }



    /**
     * Runs after onCreateView, so view is already inflated. getString with a default returns that
     * default when a key is missing, e.g. a one-button bundle still gets left "确定" and right "取消".
     * Because arguments win whenever they exist, setTitleText, setContentText,
     * setContentTextModel, setButtonModel and the button text setters have no effect on an
     * instance whose arguments are non-null.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            titleText = getArguments().getString(TITLE_TEXT, "标题");
            contentTextModel = getArguments().getInt(CONTENT_TEXT_MODEL, CONTENT_TEXT_MODEL_ONE);
            contentText = getArguments().getString(CONTENT_TEXT, "内容没有填写哦！");
            buttonModel = getArguments().getInt(BUTTON_MODEL, BUTTON_MODEL_ONE);
            buttonOneText = getArguments().getString(BUTTON_ONE_TEXT, "确定");
            buttonTwoLeftText = getArguments().getString(BUTTON_TWO_LEFT_TEXT, "确定");
            buttonTwoRightText = getArguments().getString(BUTTON_TWO_RIGHT_TEXT, "取消");
        }
        // Order matters: initData and initEvent dereference the views that initView looks up.
        initView(view);
        initData();
        initEvent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The title feature has to be removed before content is added to the window, so it is
        // requested right after the dialog is built.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Both flags are read here, before inflation, so setCanClickbgDismiss and
        // setCanClickBackDismiss only take effect if called before the fragment is shown.
        if (canClickbgDismiss && getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
        if (canClickBackDismiss) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
                    // Returning true for the back key marks the event handled, so the dialog stays
                    // open; other keys pass through.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // 按返回键
                        return true;
                    }
                    return false;
                }
            });
        }
        view = inflater.inflate(R.layout.dialog_content, container, false);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    private void initData() {
        // An empty title keeps whatever text the layout defines; a missing key has already become
        // "标题".
        if (!TextUtils.isEmpty(titleText)) {
            this.tvDialogTitle.setText(titleText);
        }
        // Fake bold is set both ways, so the title paint always matches isTitleStyleBold.
        TextPaint paint = tvDialogTitle.getPaint();
        if (isTitleStyleBold) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }
        // Models 0 and 2 share the plain text view, and model 1 uses the separate longer-content
        // view. Any other value leaves both views as the layout declares.
        switch (contentTextModel) { // 内容文字显示模式 ： 0、2 - 普通内容， 1 - 较多内容
            case CONTENT_TEXT_MODEL_ONE:
            case CONTENT_TEXT_MODEL_ONE_HTML:
                tvDialogContent.setVisibility(View.VISIBLE);
                tvDialogContentMore.setVisibility(View.GONE);
                break;
            case CONTENT_TEXT_MODEL_TWO:
                tvDialogContent.setVisibility(View.GONE);
                tvDialogContentMore.setVisibility(View.VISIBLE);
                break;
        }
        // Empty content keeps the layout text. Model 2 renders the string as HTML in the plain
        // view, e.g. "<b>hi</b>" shows a bold "hi".
        if (!TextUtils.isEmpty(contentText)) {
            switch (contentTextModel) { // 内容文字显示模式 ： 0 - 普通内容， 1 - 较多内容， 2 - HTML 内容
                case CONTENT_TEXT_MODEL_ONE:
                    tvDialogContent.setText(contentText);
                    break;
                case CONTENT_TEXT_MODEL_TWO:
                    tvDialogContentMore.setText(contentText);
                    break;
                case CONTENT_TEXT_MODEL_ONE_HTML:
                    tvDialogContent.setText(Html.fromHtml(contentText));
            }
        }
        // Only one button area is visible at a time; an unknown model leaves both as in the
        // layout.
        switch (buttonModel) { // 按钮模式 ： 0 - 一个按钮， 1 - 两个按钮
            case BUTTON_MODEL_ONE:
                rlDialogOneArea.setVisibility(View.VISIBLE);
                rlDialogTwoArea.setVisibility(View.GONE);
                break;
            case BUTTON_MODEL_TWO:
                rlDialogOneArea.setVisibility(View.GONE);
                rlDialogTwoArea.setVisibility(View.VISIBLE);
                break;
        }
        // Only the texts for the active model are applied, and empty strings keep the layout's
        // labels.
        switch (buttonModel) { // 按钮文字
            case BUTTON_MODEL_ONE:
                if (!TextUtils.isEmpty(buttonOneText)) {
                    this.tvDialogOneConfirm.setText(buttonOneText);
                }
                break;
            case BUTTON_MODEL_TWO:
                if (!TextUtils.isEmpty(buttonTwoLeftText)) {
                    this.tvDialogLeft.setText(buttonTwoLeftText);
                }
                if (!TextUtils.isEmpty(buttonTwoRightText)) {
                    this.tvDialogRight.setText(buttonTwoRightText);
                }
                break;
        }
        // The close area is the only control in this class that dismisses. Hiding it therefore
        // blocks outside touches, cancel and back, so the dialog closes only when a listener
        // dismisses it. This key listener replaces any one set in onCreateView.
        if (hideClose) {
            rlDialogClose.setVisibility(View.GONE);
            // 背景, 返回键均不可点击
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false); // 背景不可点击
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // 按返回键
                        return true;
                    }
                    return false;
                }
            });
        }
        // Unlike hideClose, this leaves cancel, outside-touch and back behavior unchanged.
        if (hideCloseIcon) {
            rlDialogClose.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        // The click is taken on the rlDialogClose container, not on the ImageView inside it,
        // matching the id checked in onClick.
        rlDialogClose.setOnClickListener(this);
        tvDialogOneConfirm.setOnClickListener(this);
        tvDialogLeft.setOnClickListener(this);
        tvDialogRight.setOnClickListener(this);
    }

    private void initView(View view) {
        ivDialogClose = view.findViewById(R.id.iv_dialog_close);
        tvDialogTitle = view.findViewById(R.id.tv_dialog_title);
        tvDialogContent = view.findViewById(R.id.tv_dialog_content);
        rlDialogButtonArea = view.findViewById(R.id.rl_dialog_button_area);
        rlDialogOneArea = view.findViewById(R.id.rl_dialog_one_area);
        tvDialogOneConfirm = view.findViewById(R.id.tv_dialog_one_confirm);
        rlDialogTwoArea = view.findViewById(R.id.rl_dialog_two_area);
        viewDialogSplit = view.findViewById(R.id.view_dialog_split);
        tvDialogLeft = view.findViewById(R.id.tv_dialog_left);
        tvDialogRight = view.findViewById(R.id.tv_dialog_right);
        tvDialogContentMore = view.findViewById(R.id.tv_dialog_content_more);
        rlDialogClose = view.findViewById(R.id.rl_dialog_close);
        mRootLayout = view.findViewById(R.id.rl_main);
    }


    @Override
    public void onStart() {
        super.onStart();
        // win.getAttributes returns the window's own LayoutParams, so windowParams and params are
        // the same object, and the 0.8 dim set first is applied by the single setAttributes call.
        Window win = getDialog().getWindow();
        // 设置背景阴影
        WindowManager.LayoutParams windowParams = win.getAttributes();
        windowParams.dimAmount = 0.8f;
        // get screen size
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // set dialog size
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        // The width is fixed at 300 dp converted to pixels, the height follows the content, and
        // the dialog is centered.
        params.width = UIUtils.dp2px(300);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);

    }

    @Override
    public void onClick(View v) {
        // Only the close area dismisses here. The confirm, left and right buttons just notify
        // their listeners, and a null listener makes the click do nothing.
        switch (v.getId()) {
            case R.id.tv_dialog_one_confirm:
                if (dialogModelOneClickListener != null) {
                    dialogModelOneClickListener.clickButton();
                }
                break;
            case R.id.tv_dialog_left:
                if (dialogModelTwoClickListener != null) {
                    dialogModelTwoClickListener.leftButtonClick();
                }
                break;
            case R.id.tv_dialog_right:
                if (dialogModelTwoClickListener != null) {
                    dialogModelTwoClickListener.rightButtonClick();
                }
                break;
            // closeClickListener runs before dismiss, so it sees the dialog still showing.
            case R.id.rl_dialog_close:
                if (closeClickListener != null) {
                    closeClickListener.onCloseClick();
                }
                dismiss();
                break;
        }
    }
    public int getButtonModel() {
        return buttonModel;
    }

    /**
     * Setters for argument-backed fields only matter when the arguments are null, since
     * onActivityCreated overwrites them otherwise.
     */
    public void setButtonModel(int buttonModel) {
        this.buttonModel = buttonModel;
    }

    public String getButtonOneText() {
        return buttonOneText;
    }

    public void setButtonOneText(String buttonOneText) {
        this.buttonOneText = buttonOneText;
    }

    public boolean isCanClickbgDismiss() {
        return canClickbgDismiss;
    }

    /**
     * Read in onCreateView; true makes the dialog non-cancelable and ignore outside touches.
     */
    public void setCanClickbgDismiss(boolean canClickbgDismiss) {
        this.canClickbgDismiss = canClickbgDismiss;
    }

    public boolean isCanClickBackDismiss() {
        return canClickBackDismiss;
    }

    /**
     * Read in onCreateView; true makes the back key do nothing.
     */
    public void setCanClickBackDismiss(boolean canClickBackDismiss) {
        this.canClickBackDismiss = canClickBackDismiss;
    }

    public String getButtonTwoLeftText() {
        return buttonTwoLeftText;
    }

    public void setButtonTwoLeftText(String buttonTwoLeftText) {
        this.buttonTwoLeftText = buttonTwoLeftText;
    }

    public String getButtonTwoRightText() {
        return buttonTwoRightText;
    }

    public void setButtonTwoRightText(String buttonTwoRightText) {
        this.buttonTwoRightText = buttonTwoRightText;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public int getContentTextModel() {
        return contentTextModel;
    }

    public void setContentTextModel(int contentTextModel) {
        this.contentTextModel = contentTextModel;
    }

    public DialogModelOneClickListener getDialogModelOneClickListener() {
        return dialogModelOneClickListener;
    }

    public void setDialogModelOneClickListener(DialogModelOneClickListener dialogModelOneClickListener) {
        this.dialogModelOneClickListener = dialogModelOneClickListener;
    }

    public DialogModelTwoClickListener getDialogModelTwoClickListener() {
        return dialogModelTwoClickListener;
    }

    public void setDialogModelTwoClickListener(DialogModelTwoClickListener dialogModelTwoClickListener) {
        this.dialogModelTwoClickListener = dialogModelTwoClickListener;
    }

    public void setHideCloseIcon(boolean hideCloseIcon){
        this.hideCloseIcon=hideCloseIcon;
    }
    /**
     * Read in initData, where true hides the close area and also blocks cancel, outside touches
     * and back.
     */
    public void setHideClose(boolean hideClose) {
        this.hideClose = hideClose;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setOnCloseClickListener(OnCloseClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
    }
    public OnMyDismissClickListener getOnMyDismissClickListener() {
        return onMyDismissClickListener;
    }
    public void setOnMyDismissClickListener(OnMyDismissClickListener onMyDismissClickListener) {
        this.onMyDismissClickListener = onMyDismissClickListener;
    }
    /**
     * Runs after the base class handles the dismissal, for the close area, a listener's dismiss
     * call or a cancel alike.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onMyDismissClickListener != null) {
            onMyDismissClickListener.onMydismissClick();
        }
    }


}
