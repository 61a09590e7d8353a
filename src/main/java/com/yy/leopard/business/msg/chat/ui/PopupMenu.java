/*
 * Builds a wrap-content drop-down popup offering other-space and report actions, and forwards taps
 * to an OnItemClickListener before closing. It keeps a reference to the report text so the caller
 * can switch its label between reported and not reported through setReportStatus.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;

/**
 * 类描述：弹框
 */
public class PopupMenu extends PopupWindow implements View.OnClickListener {
    /**
     * Kept so setReportStatus can change the label after construction.
     */
    private final TextView mReportText;
    private OnItemClickListener onItemClickListener;


    public PopupMenu(Activity activity) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_menu, null);
        setContentView(view);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        ColorDrawable cd = new ColorDrawable(0x00000000);
        setBackgroundDrawable(cd);

        // Only these two views are registered with this click listener.
        view.findViewById(R.id.tv_other_space).setOnClickListener(this);
        mReportText = view.findViewById(R.id.tv_report);
        mReportText.setOnClickListener(this);

    }

    /**
     * 将dip转化为px
     *
     * @param context 传入的上下文
     * @param dip     将要转化的dip值
     * @return px值
     */
    public int dip2px(Context context, float dip) {
        // Converts dp to px with the display density and rounds half up. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, a tap only closes the popup.
        if (onItemClickListener == null) {
            dismiss();
            return;
        }
        if (v.getId() == R.id.tv_other_space) {
            onItemClickListener.onClickOtherSpace();
        } else if (v.getId() == R.id.tv_follow) {
            onItemClickListener.onClickFollow();
        } else if (v.getId() == R.id.tv_report) {
            onItemClickListener.onClickReport();
        }
        dismiss();

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClickOtherSpace();

        void onClickFollow();

        void onClickReport();
    }

    public void showLocation(View anchor) {
        // Drops below the anchor, shifted 100 dp to the right of its left edge.
        showAsDropDown(anchor, UIUtils.dp2px(100), 0);
    }

    public void setFollowStatus(int update) {

    }

    public void setReportStatus(int update){
        if(mReportText!=null){
            // 0 shows "已举报"; any other value shows "举报".
            mReportText.setText(update == 0 ? "已举报" : "举报");
        }
    }

}
