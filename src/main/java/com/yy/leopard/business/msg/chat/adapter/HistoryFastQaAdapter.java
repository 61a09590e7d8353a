/*
 * Binds question-and-answer entries into rows that show a title, a description, a review-state
 * icon and a numbered badge, and passes taps on each row's button to the listener given at
 * construction. The badge colour comes from a six-entry palette. A counter shared by every bind
 * call walks that palette, and reSetColorsIndex puts the counter back to the first entry.
 */
package com.yy.leopard.business.msg.chat.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.chat.bean.HistoryFastQaBean;

import java.util.List;

public class HistoryFastQaAdapter extends BaseQuickAdapter<HistoryFastQaBean.ListBean, BaseViewHolder> {

    /**
     * Badge palette. convert wraps the index back to 0 once it passes 5, so this array needs at
     * least six entries.
     */
    private String[] Colors = {"#F7736E","#2AC7B4","#1DB8F1","#865EEC","#FFA13D","#F5568A",};
    /**
     * Counts bind calls, not positions, so the colour follows the order in which rows get bound:
     * the seventh bind finds 6, resets to 0 and reuses the first colour.
     */
    private int ColorsIndex = 0;
    private OnItemBtnClickListener onItemBtnClickListener;

    public HistoryFastQaAdapter(@Nullable List<HistoryFastQaBean.ListBean> data, OnItemBtnClickListener onItemBtnClickListener) {
        super(R.layout.item_history_fast_qa, data);
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    public void reSetColorsIndex(){
        ColorsIndex = 0;
    }

    @Override
    public void convert(BaseViewHolder helper, HistoryFastQaBean.ListBean item) {
        if (ColorsIndex>5){
            ColorsIndex = 0;
        }
        helper.setText(R.id.tv_value,item.getDesc());
        helper.setText(R.id.tv_title,item.getTitle());
        // Status 0 hides the icon. Statuses 1 and 2 load their images below. Any other status
        // leaves the icon visible with whatever image the recycled view last held.
        helper.getView(R.id.iv_audit_state).setVisibility(item.getStatus()==0?View.GONE:View.VISIBLE);
        switch (item.getStatus()){
            case 1:             //审核中
                ImageLoader.getInstance().loadResourceDirect(UIUtils.getContext(), R.mipmap.icon_audit_ing, (ImageView) helper.getView(R.id.iv_audit_state));
                break;
            case 2:             //驳回
                ImageLoader.getInstance().loadResourceDirect(UIUtils.getContext(), R.mipmap.icon_audit_refused, (ImageView) helper.getView(R.id.iv_audit_state));
                break;
            default:
        }
        // The badge number is the item's index in the adapter data plus one, so the third element
        // shows "3". The tv_number background is cast to GradientDrawable on the next line, so
        // that view's background must be one.
        helper.setText(R.id.tv_number, "" + (getData().indexOf(item) + 1));
        ((GradientDrawable) helper.getView(R.id.tv_number).getBackground()).setColor(Color.parseColor(Colors[ColorsIndex]));
        // Advance after use so the next bound row takes the next palette entry.
        ColorsIndex++;

        addListener(helper,item);

    }

    /**
     * Sets a new click listener on every bind, so a recycled view reports the item it currently
     * shows rather than an earlier one.
     */
    private void addListener(BaseViewHolder helper, HistoryFastQaBean.ListBean item) {
        helper.getView(R.id.btn_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemBtnClickListener.onItemBtnClick(item);
            }
        });
    }

    public interface OnItemBtnClickListener{
        void onItemBtnClick(HistoryFastQaBean.ListBean listBean);
    }
}
