/*
 * One dialog with two content modes picked by an int stored under KEY_TYPE. The no-argument
 * factory builds the start mode, which shows a styled intro text with an action label. The
 * two-argument factory builds the appraise mode, which shows a level and an HTML-formatted percent
 * with a different label. initViews reads the type and toggles which of tvStartContent and
 * llAppraise is visible. The close icon and the action button both only dismiss.
 */
package com.yy.leopard.business.fastqa.girl.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.DialogTaskCollectionQaBinding;

import com.yy.leopard.bizutils.UIUtils;

public class TaskCollectionQaDialog extends BaseDialog<DialogTaskCollectionQaBinding> {

    /**
     * Mode values and argument keys; the mode values are compared in initViews against what the
     * factories store.
     */
    private static int TYPE_START = 1;
    private static int TYPE_APPRAISE = 2;
    private static String KEY_TYPE = "KEY_TYPE";
    private static String KEY_LEVEL = "KEY_LEVEL";
    private static String KEY_PERCENT = "KEY_PERCENT";

    public static TaskCollectionQaDialog createInstance() {
        TaskCollectionQaDialog dialog = new TaskCollectionQaDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, TYPE_START);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * level is shown as plain text; percent is later parsed as HTML, so the caller may put markup
     * in it.
     */
    public static TaskCollectionQaDialog createInstance(String level, String percent) {
        TaskCollectionQaDialog dialog = new TaskCollectionQaDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, TYPE_APPRAISE);
        args.putString(KEY_LEVEL, level);
        args.putString(KEY_PERCENT, percent);
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public void initEvents() {
        // Neither listener does more than dismiss; the action button's label changes per mode but
        // its behaviour is the same.
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        // If the key is missing the default 0 matches neither mode, so neither branch runs and
        // both views keep the layout's own visibility and text.
        int type = getArguments().getInt(KEY_TYPE, 0);
        if (type == TYPE_START) {
            mBinding.tvStartContent.setVisibility(View.VISIBLE);
            mBinding.llAppraise.setVisibility(View.GONE);
            // Builds a single styled CharSequence from seven appended segments. The font-size and
            // color calls follow the segments they are chained after, and UIUtils.dp2px turns 20
            // into a pixel size for the font.
            CharSequence spannableString = new SpanUtils()
                    .append("\u5c0f\u4ed9\u5973")
                    .setFontSize(UIUtils.dp2px(20))
                    .append("\n\u4f60\u5df2\u7ecf\u521d\u6b65\u638c\u63e1\u521b\u4f5c\u6280\u5de7\u4e86")
                    .append("\n\n\u60f3\u62e5\u6709\u5c0f\u54e5\u54e5\u9001\u7684\u66f4\u591a")
                    .append("\u793c\u7269")
                    .setForegroundColor(Color.parseColor("#FF5A8E"))
                    .append("\u548c\n\u66f4\u6301\u7eed\u7684")
                    .append("\u66dd\u5149\u673a\u4f1a")
                    .setForegroundColor(Color.parseColor("#FF5A8E"))
                    .append("\u5417\n\n\u6765\u8bd5\u8bd5\u65b0\u7684\u7b54\u9898\u573a\u666f\u5427")
                    .create();
            mBinding.tvStartContent.setText(spannableString);
            mBinding.tvAction.setText("\u5f00\u59cb\u7b54\u9898");
        } else if (type == TYPE_APPRAISE) {
            mBinding.tvStartContent.setVisibility(View.GONE);
            mBinding.llAppraise.setVisibility(View.VISIBLE);
            // Empty-string defaults keep setText and Html.fromHtml from receiving null when the
            // factory that stores these keys was not used.
            String level = getArguments().getString(KEY_LEVEL, "");
            String percent = getArguments().getString(KEY_PERCENT, "");
            mBinding.tvLevel.setText(level);
            // Html.fromHtml renders any tags in percent as styled text instead of showing them
            // literally.
            mBinding.tvPercent.setText(Html.fromHtml(percent));
            mBinding.tvAction.setText("\u5f00\u59cb\u4fee\u6539");
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_task_collection_qa;
    }
}
