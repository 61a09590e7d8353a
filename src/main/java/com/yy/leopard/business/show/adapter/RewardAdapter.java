/*
 * Binds each reward entry to a row showing its image, loaded from the entry's path with a gift
 * icon as both placeholder and error image, and its text label.
 */
package com.yy.leopard.business.show.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.show.response.RewardBean;

import java.util.List;

public class RewardAdapter extends BaseQuickAdapter<RewardBean, BaseViewHolder> {
    /**
     * The row layout is supplied by the caller, but it must contain iv_reward_pic and
     * iv_reward_text views.
     */
    public RewardAdapter(int layoutResId, @Nullable List<RewardBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RewardBean item) {
        ImageView imageView = helper.getView(R.id.iv_reward_pic);
        ImageLoader.getInstance().loadWithPlaceholderAndError(mContext, item.getPath(),
                imageView, R.mipmap.icon_gift_show_xiong, R.mipmap.icon_gift_show_xiong);
        helper.setText(R.id.iv_reward_text, item.getText());
    }
}
