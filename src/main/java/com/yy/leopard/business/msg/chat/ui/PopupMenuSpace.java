/*
 * Builds a drop-down popup with a single report entry. A tap is passed to an OnItemClickListener
 * and then closes the popup. setReportStatus rewrites the entry's label to reflect whether the
 * user has already reported.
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
public class PopupMenuSpace extends PopupWindow implements View.OnClickListener {
    /**
     * Kept so setReportStatus can update the label later.
     */
    private final TextView mReportText;
    private OnItemClickListener onItemClickListener;


    public PopupMenuSpace(Activity activity) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_menu_space, null);
        setContentView(view);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        // A tap outside the transparent popup closes it, because it is focusable and
        // outside-touchable with a background drawable set.
        setOutsideTouchable(true);
        ColorDrawable cd = new ColorDrawable(0x00000000);
        setBackgroundDrawable(cd);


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
        // Multiplies by density and adds 0.5 before truncating, so 4 dp at density 1.5 gives 6.5
        // and then 6 px.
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
        if (v.getId() == R.id.tv_report) {
            onItemClickListener.onClickReport();
        }
        dismiss();

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onClickReport();
    }

    public void showLocation(View anchor) {
        // Drops below the anchor, shifted 100 dp to the right of its left edge.
        showAsDropDown(anchor, UIUtils.dp2px(100), 0);

    }

    public void setReportStatus(int update){
        if(mReportText!=null){
            // 0 shows "已举报"; any other value shows "举报".
            mReportText.setText(update == 0 ? "已举报" : "举报");
        }
    }

}
