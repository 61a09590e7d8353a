/*
 * Binds each sign-in day to one list row, showing the day text and the reward text, with colours
 * and the reward background chosen by the day's sign-in status. The base adapter calls convert
 * once per item as rows are bound, and each row also registers its bg view as a clickable child so
 * clicks reach the adapter's click callbacks.
 */
package com.yy.leopard.business.space.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.SignInDayList;

import java.util.List;

/**
 * 福利签到Adapter
 */
public class WelfareSignAdapter extends BaseQuickAdapter<SignInDayList, BaseViewHolder> {


    /**
     * The raw, nullable list is handed straight to the base adapter as its data, with no copy
     * taken here.
     */
    public WelfareSignAdapter( @Nullable List dayBeans) {
        super(R.layout.item_welfare_sign, dayBeans);
    }

    @Override
    public void convert(BaseViewHolder helper, SignInDayList dayBean) {
        helper.setText(R.id.tv_day, dayBean.getDayDes());
        // Concatenating with "" always yields a String, so a null reward description would show as
        // "null" rather than being left blank.
        helper.setText(R.id.tv_point, dayBean.getRewardDes() + "");
        // Statuses 0 and 1 keep the day text and the plain reward icon and differ only in colours;
        // every other value, negative ones included, takes the signed-in look.
        switch (dayBean.getSignInStatus()) {
            case 0:
                helper.setTextColor(R.id.tv_day, Color.parseColor("#FFA13D"));
                helper.setTextColor(R.id.tv_point, Color.parseColor("#FFEAA1"));
                helper.setBackgroundRes(R.id.tv_point, R.mipmap.icon_reward);
                break;
            case 1:
                helper.setTextColor(R.id.tv_day, Color.parseColor("#F7736E"));
                helper.setTextColor(R.id.tv_point, Color.parseColor("#F7736E"));
                helper.setBackgroundRes(R.id.tv_point, R.mipmap.icon_reward);
                break;
            default:
                helper.setTextColor(R.id.tv_day, Color.parseColor("#C2C4CB"));
                helper.setTextColor(R.id.tv_point, Color.parseColor("#EBEBEC"));
                // This replaces the day description set above, so a day that is already signed
                // shows a fixed label instead of its own text.
                helper.setText(R.id.tv_day, "已签");
                helper.setBackgroundRes(R.id.tv_point, R.mipmap.icon_reward_get);
                break;

        }

        // The bg view is registered on every bind, whatever the status, so signed-in days are
        // clickable too.
        helper.addOnClickListener(R.id.bg);

    }
}
