/*
 * Lists tag labels as selectable chips, one Drama1v1Label per row, all built from a single item
 * layout. Each bind shows the row's label and shows the "last choose" badge when the label matches
 * the stored last-chosen label. It also wires a tap that recolors the chip and passes the tapped
 * label to an optional listener.
 */
package com.yy.leopard.business.fastqa.boy.adapter;

import android.graphics.Color;
import android.view.View;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.fastqa.boy.bean.Drama1v1Label;

import java.util.List;

/**
 * 33标签适配器
 **/
public class Fast33TagAdapter extends BaseQuickAdapter<Drama1v1Label, BaseViewHolder> {
    /**
     * Compared with equals against each row's label in convert. A null value hides every badge,
     * and a new value shows only on rows bound after it is set.
     */
    private String mLastChooseLabel;
    private OnMyItemClickListener onMyItemClickListener;

    public OnMyItemClickListener getOnMyItemClickListener() {
        return onMyItemClickListener;
    }

    public void setOnMyItemClickListener(OnMyItemClickListener onMyItemClickListener) {
        this.onMyItemClickListener = onMyItemClickListener;
    }

    public interface OnMyItemClickListener {
        void onItemClick(Drama1v1Label tagBean);
    }

    public String getmLastChooseLabel() {
        return mLastChooseLabel;
    }

    public void setmLastChooseLabel(String mLastChooseLabel) {
        this.mLastChooseLabel = mLastChooseLabel;
    }

    public Fast33TagAdapter(List<Drama1v1Label> data) {
        super(R.layout.item_33_1v1_tag, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final Drama1v1Label item) {
        helper.setText(R.id.tv_tag, item.getLabel());
        //条目点击
        helper.getView(R.id.tv_tag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight is applied to the view itself rather than recorded on the item,
                // and it happens before the listener is told.
                helper.getView(R.id.tv_tag).setBackgroundResource(R.drawable.shape_bg_fa9e27_8dp);
                helper.setTextColor(R.id.tv_tag, Color.parseColor("#ffffff"));
                // The listener is optional; without one, a tap still highlights the chip.
                if (onMyItemClickListener != null) {
                    onMyItemClickListener.onItemClick(item);
                }
            }
        });
        //上一次选择
        if (mLastChooseLabel != null && mLastChooseLabel.equals(item.getLabel())) {
            helper.getView(R.id.tv_last_choose).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_last_choose).setVisibility(View.GONE);
        }
    }
}
