/*
 * Lists the cash cards on the withdrawal page. Each row shows a card's number and expiry time.
 * Tapping the row's button hands that card to a UseCashCardListener set from outside. The listener
 * lives in one field and is read only when a tap happens, so it has to be set before any card can
 * be used.
 */
package com.yy.leopard.business.space.adapter;

import android.view.View;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.inter.UseCashCardListener;
import com.yy.leopard.business.space.response.IntegralDetailResponse;

import java.util.List;

/**
 * 提现页面 提现卡
 */
public class CashCardAdapter extends BaseQuickAdapter<IntegralDetailResponse.CutInCards, BaseViewHolder> {

    public CashCardAdapter(List<IntegralDetailResponse.CutInCards> data) {
        super(R.layout.item_cash_card, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralDetailResponse.CutInCards item) {
        // Concatenating with an empty string turns the numeric value into text for display.
        helper.setText(R.id.tv_point, item.getNum() + "");
        helper.setText(R.id.tv_overdue_time, item.getExpireTime());
        addListener(helper, item);
    }

    /**
     * 设置监听
     *
     * @param helper 列表项的ViewHolder
     */
    private void addListener(BaseViewHolder helper, IntegralDetailResponse.CutInCards item) {
        // A new click listener replaces the old one on every bind, so a recycled row always
        // reports the card it currently shows.
        helper.getView(R.id.btn_cash_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useCashCardListener.useCashCardListener(item);
            }
        });
    }

    /**
     * Set through setUseCashCardListener and read only inside the click handler.
     */
    private UseCashCardListener useCashCardListener;

    public void setUseCashCardListener(UseCashCardListener useCashCardListener) {
        this.useCashCardListener = useCashCardListener;
    }
}
