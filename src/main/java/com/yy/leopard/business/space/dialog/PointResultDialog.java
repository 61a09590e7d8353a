/*
 * Shows a full-screen white result page with an icon, a message, an optional title and an optional
 * button, all configured through setters. The setters only store values, and initView reads them
 * once while the view is built, so they must be called before the dialog is shown; later calls
 * change nothing on screen. The button, when present, dismisses the dialog and then forwards the
 * click to the optional listener.
 */
package com.yy.leopard.business.space.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.UIUtils;

public class PointResultDialog extends BaseDialogFragment {

    private int imgRes;
    private String contentStr;
    private String btnStr;
    private String titleStr;
    private View.OnClickListener clickListener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window background is opaque white, and the window is stretched to fill the screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFFFFF")));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_point_result, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public void setBtnStr(String btnStr) {
        this.btnStr = btnStr;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void initView(View view) {
        ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(imgRes);
        ((TextView) view.findViewById(R.id.tv_content)).setText(contentStr);
        // A null or empty title hides the title view; a non-empty one shows it and pushes the
        // content down with a 35dp top margin, converted to pixels by UIUtils.dp2px.
        if (TextUtils.isEmpty(titleStr)) {
            view.findViewById(R.id.tv_title).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.tv_title)).setText(titleStr);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.findViewById(R.id.tv_content).getLayoutParams();
            layoutParams.topMargin = UIUtils.dp2px(35);
        }
        // No button text means no button, so the dialog then offers no built-in button to close
        // it.
        if (TextUtils.isEmpty(btnStr)) {
            view.findViewById(R.id.btn_close).setVisibility(View.GONE);
        } else {
            ((Button) view.findViewById(R.id.btn_close)).setText(btnStr);
            view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, then hands the same clicked view to the listener, if one
                    // was set.
                    dismiss();
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });
        }
    }
}
