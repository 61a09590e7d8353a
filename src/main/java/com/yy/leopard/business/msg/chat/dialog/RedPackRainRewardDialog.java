/*
 * Shows the reward strings earned in a red-packet rain as a two-column grid, or an empty view when
 * there are none. newInstance stores the list in the arguments under "data", and initViews reads
 * it back to choose between the empty view and a grid backed by MyAdapter. MyAdapter splits each
 * string at its '+' sign into a name and a count.
 */
package com.yy.leopard.business.msg.chat.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.databinding.DialogRedPackRainRewardBinding;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class RedPackRainRewardDialog extends BaseDialog<DialogRedPackRainRewardBinding> {
    public static RedPackRainRewardDialog newInstance(ArrayList<String> contents) {
        RedPackRainRewardDialog fragment = new RedPackRainRewardDialog();
        Bundle args = new Bundle();
        args.putStringArrayList("data", contents);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void initViews() {
        ArrayList<String> contents = getArguments().getStringArrayList("data");
        // The grid and the empty view are toggled as a pair, so exactly one of them is visible.
        // The layout manager and adapter are created only on the non-empty branch.
        if (CollectionUtils.isEmpty(contents)) {
            mBinding.emptyView.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mBinding.emptyView.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            mBinding.recyclerView.setAdapter(new MyAdapter(contents));
        }
    }

    @Override
    public void setDialogStyle() {
        // The width is fixed at 281dp, the height follows the content, and the backdrop is dimmed
        // at 0.7.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = UIUtils.dp2px(281);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.7f;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_red_pack_rain_reward;
    }

    /**
     * Binds one reward string per grid cell, using item_red_pack_rain_reward for each item.
     */
    public class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MyAdapter(List<String> data) {
            super(R.layout.item_red_pack_rain_reward, data);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            // The regex is written "[+]" because a bare "+" is a quantifier, so the character
            // class matches a literal plus. For example, "Coins+20" splits into "Coins" and "20"
            // and shows "Coins" with " +20". Only the first two pieces are used. A string with no
            // '+' shows whole as the name with an empty count.
            String[] s = item.split("[+]");
            if (s.length >= 2) {
                helper.setText(R.id.tv_award_name, s[0]);
                helper.setText(R.id.tv_award_count, " +" + s[1]);
            } else {
                helper.setText(R.id.tv_award_name, item);
                helper.setText(R.id.tv_award_count, "");
            }
        }
    }
}
