/*
 * Shows a full-screen, transparent, undimmed guide for role-playing mode, with formatted text. It
 * records an analytics event each time its view is created. Tapping the agree button, the root
 * layout or the area outside closes it. Every dismissal then calls the optional OnDismissListener
 * with 0.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.widget.dialog.impl.OnDismissListener;

public class RolePlayingGuideDialog extends BaseDialogFragment {

    /**
     * Optional callback; null means a dismissal notifies nobody.
     */
    private OnDismissListener mOnDismissListener;

    public RolePlayingGuideDialog() {
    }


    public OnDismissListener getOnDismissListener() {
        return mOnDismissListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme and only removes the title.
        setStyle(DialogFragment.STYLE_NO_TITLE,0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_role_playing_guide, container, false);
        // A transparent window background lets only the inflated layout show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.btn_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Tapping anywhere on the root layout also closes the guide.
        view.findViewById(R.id.cl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvContent = view.findViewById(R.id.tv_content);
        // The first line is set at 20 dp, and the phrase "按提示语演绎台词" is coloured #FFE82C; the rest
        // keeps the TextView's own style.
        tvContent.setText(new SpanUtils().append("角色扮演模式  获得更多积分\n").setFontSize(UIUtils.dp2px(20)).append("\n" +
                "收到礼物后，").append("按提示语演绎台词").setForegroundColor(Color.parseColor("#FFE82C")).append("，就能获\n得更高积分哦~").create());
        getDialog().setCanceledOnTouchOutside(true);
        // Sent each time the view is created, so recreating the view sends it again.
        UmsAgentApiManager.onEvent("xqCosplayGuide");
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reached on every dismissal path (the button, the root, or a tap outside), always passing
        // 0.
        if(mOnDismissListener!=null){
            mOnDismissListener.onDismiss(0);
        }
    }


    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The window fills the screen in both directions, and dimAmount 0 leaves the content
        // behind it undimmed.
        params.width = FrameLayout.LayoutParams.FILL_PARENT;
        params.height = FrameLayout.LayoutParams.FILL_PARENT;
        params.dimAmount = 0.0f;
        getDialog().getWindow().setAttributes(params);
    }

}
