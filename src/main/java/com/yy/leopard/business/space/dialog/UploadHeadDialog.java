/*
 * Asks a user without an avatar to upload one. initView binds a close icon and an upload button
 * and fills a guide text built with SpanUtils. onClick either just closes, or closes, opens the
 * avatar upload screen with the SPACE source and records click event 2. onCreateDialog removes the
 * title, and onActivityCreated makes the window transparent and full-screen.
 */
package com.yy.leopard.business.space.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.business.setting.SettingUploadHeadActivity;
import com.yy.leopard.comutils.SpanUtils;

public class UploadHeadDialog extends BaseDialogFragment implements View.OnClickListener {


    private void initView(View view) {
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        Button btn_up_load = view.findViewById(R.id.btn_up_load);
        btn_up_load.setOnClickListener(this);
        TextView tv_guide_text = view.findViewById(R.id.tv_guide_text);
        tv_guide_text.setText(new SpanUtils()
                .append("你还没有").append("头像").setForegroundColor(Color.parseColor("#2AC7B4"))
                .append("，上传后可以被\n")
                .append("更多女生看到哦~")
                .create());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applied once the dialog exists; without the transparent drawable, the default dialog
        // background would draw behind the layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.btn_up_load) {
            // The prompt is dismissed before the upload screen is launched.
            dismiss();
            SettingUploadHeadActivity.openActivity(getActivity(), SettingUploadHeadActivity.SPACE);
            UmsAgentApiManager.trackXqClickUploadAvatarsGuide(2);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to precede the content view, so it is done while the dialog is being
        // created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_upload_head_guide, container, false);
        initView(view);
        return view;
    }
}
