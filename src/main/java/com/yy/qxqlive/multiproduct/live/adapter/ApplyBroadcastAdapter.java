/*
 * Binds each apply-broadcast entry to the item_apply_broadcast row layout. The only per-row work
 * is loading the entry's user icon into the row's image view.
 */
package com.yy.qxqlive.multiproduct.live.adapter;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.qxqlive.R;
import com.yy.qxqlive.multiproduct.live.response.ApplyWomanSortResponse;

import java.util.List;

public class ApplyBroadcastAdapter extends BaseQuickAdapter<ApplyWomanSortResponse.ApplyBroadcastListBean, BaseViewHolder> {


    public ApplyBroadcastAdapter(@Nullable List<ApplyWomanSortResponse.ApplyBroadcastListBean> data) {
        super(R.layout.item_apply_broadcast, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ApplyWomanSortResponse.ApplyBroadcastListBean item) {

        // The icon load runs on every bind, including when a recycled row is reused for a
        // different entry.
        ImageLoader.getInstance().loadPlaceholder(
                mContext,
                item.getUserIcon(),
                helper.getView(R.id.iv_icon),
                0,
                0);

    }

}
