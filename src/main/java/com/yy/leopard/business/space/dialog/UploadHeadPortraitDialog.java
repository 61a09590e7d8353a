/*
 * Shows the user's current avatar, or a default icon, and offers to pick a new one. The caller
 * sets iconUrl before the view is created. initView loads the avatar, fills the guide text and
 * swallows the back key, so only the close icon or the upload button ends the dialog. Upload
 * records click event 1, starts the image picker on the host activity with a square crop and
 * UPLOAD_PORTRAIT as the request code, then closes. Close records its own event and closes.
 */
package com.yy.leopard.business.space.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.comutils.SpanUtils;

import com.yjmandroid.imagepicker.ImagePickerBuilder;

/**
 * 上传头像
 */

public class UploadHeadPortraitDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Read when initView runs, so setIconUrl must be called before the dialog's view is created.
     */
    private String iconUrl; //头像地址
    /**
     * 4 * 25 = 100, the request code handed to the image picker.
     */
    private final int UPLOAD_PORTRAIT = 0x04 * 25;


    /**
     * Android recreates fragments through a public no-argument constructor, so this one has to
     * stay.
     */
    public UploadHeadPortraitDialog() {

    }

    private void initView(View view) {
        Button btn_up_load = view.findViewById(R.id.btn_up_load);
        btn_up_load.setOnClickListener(this);

        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);

        TextView tv_guide_text = view.findViewById(R.id.tv_guide_text);

        tv_guide_text.setText(new SpanUtils()
                .append("有头像").setForegroundColor(Color.parseColor("#E3618A"))
                .append("的小哥哥才能").append("被对方喜欢").setForegroundColor(Color.parseColor("#E3618A"))
                .append("哟~")
                .create());
        ImageView imageView4 = view.findViewById(R.id.imageView4);
        // The default male icon serves both as the placeholder while loading and as the image
        // shown when loading fails.
        ImageLoader.getInstance().loadWithPlaceholderAndError(getActivity(), iconUrl, imageView4, R.mipmap.icon_man_default, R.mipmap.icon_man_default);

        // Returning true for the back key consumes it, so the dialog stays open until a control is
        // used.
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
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_close) {
            UmsAgentApiManager.trackXqCloseUploadAvatarsGuide();
            dismiss();
        } else if (i == R.id.btn_up_load) {
            UmsAgentApiManager.trackXqClickUploadAvatarsGuide(1);
            // A 1:1 ratio with setNeedCrop(true) requests a square crop. The picker is started on
            // the activity, which outlives this dialog as it closes right after.
            new ImagePickerBuilder()
                    .setCropRatio(1, 1, 0, 0)
                    .setNeedCrop(true)
                    .start(getActivity(), UPLOAD_PORTRAIT);
            dismiss();
        }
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
        View view = inflater.inflate(R.layout.dialog_upload_head, container, false);
        initView(view);
        return view;
    }

    public String getIconUrl() {
        // Never returns null: an unset URL reads as "".
        return iconUrl == null ? "" : iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
