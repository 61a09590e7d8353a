/*
 * A dialog telling the user that a greeting privilege has been switched on by default, built on a
 * data-bound layout. initViews sets two multi-colored texts and reports the show event with code
 * 0. The close icon and the back key each report code 2, while the confirm text only dismisses.
 * setDialogStyle fixes the width at 300 dp and stops touches outside from closing the dialog.
 */
package com.yy.leopard.business.main.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.DialogManSayHiEmpowerBinding;

import com.yy.leopard.bizutils.UIUtils;

/**
 * 打招呼功能强化的弹窗：开启成功弹窗
 */
public class ManSayHiEmpowerDialog extends BaseDialog<DialogManSayHiEmpowerBinding> {


    @Override
    public void initEvents() {

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Code 2 is shared with the back key, so both ways of closing are counted the
                // same.
                UmsAgentApiManager.trackManSayHiEmpower( 2);

            }
        });
        mBinding.tvEmpower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without reporting any event.
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        // SpanUtils applies each color to the segment appended just before it; the highlighted
        // feature name is in a distinct red.
        mBinding.tvContent.setText(new SpanUtils()
                .append("已为您默认开启")
                .setForegroundColor(Color.parseColor("#6F7485"))
                .append("美好际遇")
                .setForegroundColor(Color.parseColor("#F7736E"))
                .append("特权功能\n")
                .setForegroundColor(Color.parseColor("#6F7485"))
                .append("每天有更多小姐姐打招呼！")
                .setForegroundColor(Color.parseColor("#6F7485"))
                .create());
        // Points to the settings path for turning the feature off, with the path shown in a
        // stronger red.
        mBinding.textView3.setText(new SpanUtils()
                .append("通过“")
                .setForegroundColor(Color.parseColor("#6F7485"))
                .append("我-设置-消息设置")
                .setForegroundColor(Color.parseColor("#F5514B"))
                .append("”可关闭打招呼功能 ")
                .setForegroundColor(Color.parseColor("#6F7485"))
                .create());
        // Code 0 is reported every time the views are set up, marking the dialog as shown.
        UmsAgentApiManager.trackManSayHiEmpower( 0);
    }

    @Override
    public void setDialogStyle() {
        super.setDialogStyle();
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // A fixed width of 300 dp, converted to pixels for the current screen density.
        layoutParams.width = UIUtils.dp2px( 300);
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning false leaves the key to its default handling, so tracking does not
                // stop back from acting on the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    UmsAgentApiManager.trackManSayHiEmpower( 2);
                }
                return false;
            }
        });

    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_man_say_hi_empower;
    }
}
