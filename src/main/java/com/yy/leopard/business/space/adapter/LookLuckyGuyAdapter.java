/*
 * Binds the award items of a draw result, showing each award's name, its icon and, when positive,
 * its count.
 */
package com.yy.leopard.business.space.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.friends.response.LuckDrawResponse;

import java.util.List;

public class LookLuckyGuyAdapter extends BaseQuickAdapter<LuckDrawResponse.AwardItemListBean, BaseViewHolder> {



    public LookLuckyGuyAdapter(@Nullable List<LuckDrawResponse.AwardItemListBean> data) {
        super(R.layout.item_look_lucky_guy_gift, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LuckDrawResponse.AwardItemListBean item) {
        helper.setText(R.id.tv_gift_name, item.getAwardName());
        // A count of 3 shows "X3". Zero or less hides the label with INVISIBLE, which keeps its
        // space in the layout, and every bind sets visibility again because rows are recycled.
        if (item.getAwardCount() > 0) {
            helper.getView(R.id.tv_gift_conut).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_gift_conut, "X" + item.getAwardCount());
        } else {
            helper.getView(R.id.tv_gift_conut).setVisibility(View.INVISIBLE);
        }
        // Zero is passed as both the placeholder and the error resource.
        ImageLoader.getInstance().loadWithError(UIUtils.getContext(), item.getAwardIcon(),
                helper.getView(R.id.iv_gift_icon), 0, 0);
    }
}
