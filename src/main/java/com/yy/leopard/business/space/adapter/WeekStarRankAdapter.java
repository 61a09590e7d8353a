/*
 * Shows a row of gift images for a weekly star ranking, one Gift per item. The image URL comes
 * from each gift, and no click handling or text is bound.
 */
package com.yy.leopard.business.space.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.example.gift.bean.Gift;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;

import com.yy.leopard.bizutils.UIUtils;

import java.util.List;

public class WeekStarRankAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {

    public WeekStarRankAdapter(@Nullable List<Gift> data) {
        super(R.layout.layout_item_weekstar_rank, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Gift item) {
        ImageView imageView = helper.getView(R.id.item_weekstar_gift);
        // Loads with the context from UIUtils instead of the adapter's mContext.
        ImageLoader.getInstance().loadImage(UIUtils.getContext(), item.getGiftImg(), imageView);
    }
}
