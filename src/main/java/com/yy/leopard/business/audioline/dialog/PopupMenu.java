/*
 * Popup menu anchored below a view, offering follow, report and other-space actions to an
 * OnItemClickListener. onClick routes a tap on any of the three ids to the matching callback and
 * then closes the menu, and setFollowStatus swaps the follow label. The popup is focusable and
 * outside-touchable with a transparent background, so a tap outside it dismisses it.
 */
package com.yy.leopard.business.audioline.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;

/**
 * 弹出菜单
 */
public class PopupMenu extends PopupWindow implements View.OnClickListener {
    public interface OnItemClickListener {
        void onClickOtherSpace();

        void onClickFollow();

        void onClickReport();
    }

    private OnItemClickListener onItemClickListener;

    private final TextView mFollowText;

    public PopupMenu(Activity context) {
        super(context);
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_menu_audio_line, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only the follow item is wired to this listener here.
        mFollowText = contentView.findViewById(R.id.tv_follow);
        mFollowText.setOnClickListener(this);
    }

    /**
     * Converts dp to pixels and rounds to the nearest whole pixel by adding 0.5 before truncating:
     * 10dp at density 2.75 gives 27.5 + 0.5, which is 28.
     */
    public int dip2px(Context context, float f) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (f * density + 0.5f);
    }

    @Override
    public void onClick(View view) {
        // With no listener set, any tap just closes the menu.
        if (onItemClickListener == null) {
            dismiss();
            return;
        }
        if (view.getId() == R.id.tv_other_space) {
            onItemClickListener.onClickOtherSpace();
        } else if (view.getId() == R.id.tv_follow) {
            onItemClickListener.onClickFollow();
        } else if (view.getId() == R.id.tv_report) {
            onItemClickListener.onClickReport();
        }
        dismiss();
    }

    /**
     * Statuses 1 and 2 both show the followed label; 0 and any other value show the follow label.
     */
    public void setFollowStatus(int followStatus) {
        if (mFollowText != null) {
            switch (followStatus) {
                case 0:
                default:
                    mFollowText.setText("关注");
                    break;
                case 1:
                case 2:
                    mFollowText.setText("已关注");
                    break;
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Drops the menu below the anchor, shifted 100dp to the right of its left edge.
     */
    public void showLocation(View anchor) {
        showAsDropDown(anchor, UIUtils.dp2px(100), 0);
    }
}
