/*
 * Binds the daily sign-in reward strip. Each day shows its reward amount and, by sign-in status, a
 * background, a diamond icon, a status text and colors.
 */
package com.yy.leopard.business.space.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.SignInDayList;

import java.util.List;

/**
 * 男性用户我的-签到列表-适配器
 */
public class ManSignAdapter extends BaseQuickAdapter<SignInDayList, BaseViewHolder> {


    public ManSignAdapter(@Nullable List<SignInDayList> data) {
        super(R.layout.item_man_sign_diamond, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SignInDayList item) {
        // A reward of 5 shows "+5", and any negative value shows "+?" instead of the number.
        helper.setText(R.id.tv_diamond_count, "+" + (item.getRewardDes() >= 0 ? String.valueOf(item.getRewardDes()) : "?"));
        // Every branch sets all eight properties: two images, the status text with its color and
        // background, the count color, the received mark and the diamond glow. Rows are recycled,
        // so a branch that skipped one would keep the previous day's state.
        switch (item.getSignInStatus()) {
            case 0:
                helper.setImageResource(R.id.iv_bg, R.drawable.shape_man_sign_bg_not_time);
                helper.setImageResource(R.id.iv_diamond, R.mipmap.icon_man_sign_diamond);
                // The day label is the value from getParentPosition plus one, so a result of 0
                // reads "第1天".
                helper.setText(R.id.tv_status, "第" + (getParentPosition(item) + 1) + "天");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#FFC21C"));
                helper.setBackgroundRes(R.id.tv_status, 0);
                helper.setTextColor(R.id.tv_diamond_count, Color.parseColor("#FFC21C"));
                helper.setVisible(R.id.iv_received, false);
                helper.getView(R.id.iv_diamond_bg).setVisibility(View.INVISIBLE);
                break;
            case 1:
                helper.setImageResource(R.id.iv_bg, R.drawable.shape_man_sign_bg_not_time);
                helper.setImageResource(R.id.iv_diamond, R.mipmap.icon_man_sign_diamond);
                // Status 1 replaces the day label with "正在领取", adds the bottom badge background
                // and shows the glow behind the diamond.
                helper.setText(R.id.tv_status, "正在领取");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#FF6000"));
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_man_sign_bg_bottom);
                helper.setTextColor(R.id.tv_diamond_count, Color.parseColor("#FF6000"));
                helper.setVisible(R.id.iv_received, false);
                helper.getView(R.id.iv_diamond_bg).setVisibility(View.VISIBLE);
                break;
            case 6:
                // Status 6 switches to the grey tile and grey diamond and labels the day "未领取".
                helper.setImageResource(R.id.iv_bg, R.drawable.shape_man_sign_bg_over_time);
                helper.setImageResource(R.id.iv_diamond, R.mipmap.icon_man_sign_diamond_grey);
                helper.setText(R.id.tv_status, "未领取");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#8C909D"));
                helper.setBackgroundRes(R.id.tv_status, 0);
                helper.setTextColor(R.id.tv_diamond_count, Color.parseColor("#8C909D"));
                helper.setVisible(R.id.iv_received, false);
                helper.getView(R.id.iv_diamond_bg).setVisibility(View.INVISIBLE);
                break;
            default:
                // Any other status, including ones not listed here, gets the received background
                // and shows the received mark. The switch therefore needs a case for each status
                // that should not look received.
                helper.setImageResource(R.id.iv_bg, R.drawable.shape_man_sign_bg_received);
                helper.setImageResource(R.id.iv_diamond, R.mipmap.icon_man_sign_diamond);
                helper.setText(R.id.tv_status, "第" + (getParentPosition(item) + 1) + "天");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#FF6000"));
                helper.setBackgroundRes(R.id.tv_status, 0);
                helper.setTextColor(R.id.tv_diamond_count, Color.parseColor("#FF4800"));
                helper.setVisible(R.id.iv_received, true);
                helper.getView(R.id.iv_diamond_bg).setVisibility(View.INVISIBLE);
                break;
        }
    }
}
