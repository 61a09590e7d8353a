/*
 * Renders one withdrawal history row per IntegralWithdraw, showing the way, the time and the
 * amount prefixed with ¥. It also maps the server's status text to a shorter display label and a
 * colour, and any status it does not know is shown as received, in grey.
 */
package com.yy.leopard.business.space.adapter;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.IntegralWithdraw;

public class WithdrawCashHistoryAdapter extends BaseQuickAdapter<IntegralWithdraw, BaseViewHolder> {
    public WithdrawCashHistoryAdapter() {
        // No initial list is passed, so rows appear only after data is supplied through the base
        // adapter.
        super(R.layout.item_withdraw_cash_history);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralWithdraw item) {
        helper.setText(R.id.tv_platform, item.getWithdrawWay());
        helper.setText(R.id.tv_date, item.getWithdrawTime());
        helper.setText(R.id.tv_money, "¥" + item.getWithdrawNum());
        // The 0xff high byte sets full alpha, because setTextColor here takes an ARGB colour value
        // and not a resource id.
        int gray = 0xff808080;
        // A String switch compares with equals, so the status must match a case exactly; a null
        // status throws NullPointerException before any case is tried.
        switch (item.getWithdrawStatus()) {
            case "提现到账":
                helper.setText(R.id.tv_state, "已到账");
                helper.setTextColor(R.id.tv_state, gray);
                break;
            case "审核中":
                helper.setText(R.id.tv_state, "提现中");
                helper.setTextColor(R.id.tv_state, 0xff61BC74);
                break;
            case "提现失败":
                helper.setText(R.id.tv_state, "提现失败，积分已退回");
                helper.setTextColor(R.id.tv_state, 0xffC65656);
                break;
            // Unknown statuses are passed through as text rather than hidden, so new server states
            // still show something.
            default:
                helper.setText(R.id.tv_state, item.getWithdrawStatus());
                helper.setTextColor(R.id.tv_state, gray);
                break;
        }
    }
}
