/*
 * Shows a full-screen guide dialog with a close button and a two-part text built with SpanUtils.
 * onCreateView makes the window background transparent. onStart stretches the window to the whole
 * screen and dims what lies behind it.
 */
package com.yy.leopard.business.msg.favor;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.comutils.SpanUtils;

public class FavorFirstGuideDialog extends BaseDialogFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_favor_first_guide, container, false);
        // Clearing the window background lets the inflated layout alone set the dialog's look.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the dialog; nothing else is recorded here.
                dismiss();
            }
        });
        TextView tvContent = view.findViewById(R.id.tv_content);
        CharSequence content = new SpanUtils().append("好感打分\n")
                .append("Ta们都是对你感兴趣的人\n评分四星以上有机会成为好友哦~")
                .setFontSize(15, true).create();
        tvContent.setText(content);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart shows the dialog, so these attributes are applied to the live window
        // afterwards; MATCH_PARENT on both sides covers the screen and dimAmount 0.8 darkens the
        // content behind.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.8f;
        window.setAttributes(params);
    }
}
