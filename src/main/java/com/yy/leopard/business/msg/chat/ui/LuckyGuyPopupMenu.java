/*
 * Builds a wrap-content drop-down popup with two entries, rules and log. Each tap is forwarded to
 * an OnItemClickListener, and the popup closes after every tap.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;

/**
 * 类描述：弹框
 */
public class LuckyGuyPopupMenu extends PopupWindow implements View.OnClickListener {
    private OnItemClickListener onItemClickListener;


    public LuckyGuyPopupMenu(Activity activity) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_menu_lucky_guy, null);
        setContentView(view);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, with a background drawable set, lets a tap
        // outside the popup dismiss it. The background is fully transparent, so only the inflated
        // layout is visible.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        ColorDrawable cd = new ColorDrawable(0x00000000);
        setBackgroundDrawable(cd);

        view.findViewById(R.id.tv_rules).setOnClickListener(this);
        view.findViewById(R.id.tv_log).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Without a listener, a tap only closes the popup.
        if (onItemClickListener == null) {
            dismiss();
            return;
        }
        if (v.getId() == R.id.tv_rules) {
            onItemClickListener.onClickRules();
        } else if (v.getId() == R.id.tv_log) {
            onItemClickListener.onClickLog();
        }
        dismiss();

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClickRules();

        void onClickLog();
    }

    public void showLocation(View anchor) {
        // Drops below the anchor, shifted 100 dp to the right of its left edge.
        showAsDropDown(anchor, UIUtils.dp2px(100), 0);
    }
}
