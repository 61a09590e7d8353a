/*
 * Renders red-packet recipients using the same row layout as the like list, with the same
 * sex-based age badge styling, plus the user's content text, an always-visible red-packet icon set
 * to its claimable image, and a relative time taken from the last-time field.
 */
package com.yy.qxqlive.multiproduct.live.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.qxqlive.R;
import com.yy.qxqlive.multiproduct.live.response.LiveRedBagResponse;
import com.yy.qxqlive.multiproduct.live.util.LikeTimeUtil;

import java.util.List;

public class LiveRedBagAdapter extends BaseQuickAdapter<LiveRedBagResponse.UserListBean, BaseViewHolder> {

    public LiveRedBagAdapter(@Nullable List<LiveRedBagResponse.UserListBean> data) {
        // Shares item_live_like with the like list, so the view ids used below must exist in that
        // layout.
        super(R.layout.item_live_like, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveRedBagResponse.UserListBean item) {
        // Sex 0 gets the blue badge; any other value gets the pink one; both branches set all
        // three properties so reused rows are fully restyled.
        if (item.getSex() == 0) {
            helper.getView(R.id.v_item_age_bg).setBackground(mContext.getDrawable(R.drawable.shape_bg_84c6fe_7dp));
            ((TextView) helper.getView(R.id.tv_item_age)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_gender_male_white_24, 0, 0, 0);
            ((TextView) helper.getView(R.id.tv_item_age)).setTextColor(Color.parseColor("#62B7FF"));
        } else {
            helper.getView(R.id.v_item_age_bg).setBackground(mContext.getDrawable(R.drawable.shape_bg_ecedff_7dp));
            ((TextView) helper.getView(R.id.tv_item_age)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_gender_female_white_24, 0, 0, 0);
            ((TextView) helper.getView(R.id.tv_item_age)).setTextColor(Color.parseColor("#FF77E3"));
        }
        ImageLoader.getInstance().loadPlaceholder(mContext, item.getUserIcon(), (ImageView) helper.getView(R.id.item_iv_icon), 0, 0);
        // Unlike the like list, tv_content receives the item's content text here.
        helper.setText(R.id.item_tv_name, item.getNickName())
                .setText(R.id.tv_item_age, item.getAge() + "")
                .setText(R.id.tv_content, item.getContent())
                .setVisible(R.id.tv_content,true)
                .setVisible(R.id.iv_red_bag,true)
                .setImageResource(R.id.iv_red_bag,R.mipmap.red_bag_can_get)
                .setText(R.id.tv_time, LikeTimeUtil.getLikeTime(item.getLastTime()));

    }
}
