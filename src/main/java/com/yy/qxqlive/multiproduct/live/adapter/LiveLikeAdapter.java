/*
 * Renders a list of users who liked something, styling the age badge by sex, showing avatar, name,
 * age and a relative time, and showing a level image only for users with role 1. Both branches of
 * each condition write the same views, so a recycled row never keeps the previous user's styling.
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
import com.yy.qxqlive.multiproduct.live.response.LikeListResponse;
import com.yy.qxqlive.multiproduct.live.util.LikeTimeUtil;

import java.util.List;

public class LiveLikeAdapter extends BaseQuickAdapter<LikeListResponse.ListBean, BaseViewHolder> {

    public LiveLikeAdapter(@Nullable List<LikeListResponse.ListBean> data) {
        super(R.layout.item_live_like, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LikeListResponse.ListBean item) {
        // Sex 0 gets the blue badge; every other value, including unknown ones, gets the pink
        // badge.
        if (item.getSex() == 0) {
            helper.getView(R.id.v_item_age_bg).setBackground(mContext.getDrawable(R.drawable.shape_bg_84c6fe_7dp));
            ((TextView) helper.getView(R.id.tv_item_age)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_gender_male_white_24, 0, 0, 0);
            ((TextView) helper.getView(R.id.tv_item_age)).setTextColor(Color.parseColor("#62B7FF"));
        } else {
            helper.getView(R.id.v_item_age_bg).setBackground(mContext.getDrawable(R.drawable.shape_bg_ecedff_7dp));
            ((TextView) helper.getView(R.id.tv_item_age)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_gender_female_white_24, 0, 0, 0);
            ((TextView) helper.getView(R.id.tv_item_age)).setTextColor(Color.parseColor("#FF77E3"));
        }
        // Zero width and height are passed, so the loader is not given a target size here.
        ImageLoader.getInstance().loadPlaceholder(mContext, item.getUserIcon(), (ImageView) helper.getView(R.id.item_iv_icon), 0, 0);
        // tv_content is made visible but its text is not set in this adapter, so it keeps what the
        // layout supplies.
        helper.setText(R.id.item_tv_name, item.getNickName())
                .setText(R.id.tv_item_age, item.getAge() + "")
                .setVisible(R.id.tv_content,true)
                .setText(R.id.tv_time, LikeTimeUtil.getLikeTime(item.getCreateTime()));
        // Only role 1 shows the level icon; any other role hides it, which also clears it on
        // reused rows.
        if(item.getUserRole() == 1){
            helper.setVisible(R.id.iv_broadcast_level,true);
            ImageLoader.getInstance().loadImage(mContext,item.getLevelImageUrl(),(ImageView) helper.getView(R.id.iv_broadcast_level));
        }else {
            helper.setVisible(R.id.iv_broadcast_level,false);
        }
    }
}
