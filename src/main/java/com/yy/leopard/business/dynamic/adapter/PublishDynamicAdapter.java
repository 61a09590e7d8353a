/*
 * Adapter for the media grid of a post being written, one cell per ImageBean. Each cell is a
 * square a quarter of the screen wide. The add placeholder shows a plus icon with no play or
 * delete mark. Real items load their path with Glide, get rounded corners and a delete mark, and
 * videos also get the play mark. Taps on the icon and on the delete mark go to the adapter's
 * child-click listener.
 */
package com.yy.leopard.business.dynamic.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.widget.RoundCornerImageView;

import java.util.List;

import com.bumptech.glide.Glide;

public class PublishDynamicAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
    public PublishDynamicAdapter(@Nullable List<ImageBean> data) {
        super(R.layout.item_publish_dynamic_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ImageBean item) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // For example, on a 1080 px wide screen each cell becomes 270 by 270 px; this replaces the
        // MATCH_PARENT sizes given above.
        layoutParams.height = layoutParams.width = UIUtils.getScreenWidth() / 4;
        helper.itemView.setLayoutParams(layoutParams);
        // type -1 is the "add" placeholder, 3 marks a video
        if (item.getType() == -1) {
            ((ImageView) helper.getView(R.id.iv_icon)).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            helper.setBackgroundRes(R.id.iv_icon, R.drawable.shape_dyanmic_add);
            helper.setImageResource(R.id.iv_icon, R.mipmap.icon_plus_purple);
            helper.setVisible(R.id.iv_play_tag, false);
            helper.setVisible(R.id.iv_delete, false);
        } else {
            ((ImageView) helper.getView(R.id.iv_icon)).setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Clearing the background and resetting the scale type drops the add-button look that
            // a recycled placeholder cell may still carry.
            helper.setBackgroundRes(R.id.iv_icon, 0);
            ((RoundCornerImageView) helper.getView(R.id.iv_icon)).setRadiusDp(4.0F);
            Glide.with(mContext).load(item.getPath()).into((ImageView) helper.getView(R.id.iv_icon));
            if (item.getType() == 3) {
                helper.setVisible(R.id.iv_play_tag, true);
            } else {
                helper.setVisible(R.id.iv_play_tag, false);
            }
            helper.setVisible(R.id.iv_delete, true);
        }

        // Registered for every cell, the placeholder included, so icon taps on the add cell reach
        // the same listener as taps on real items.
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.iv_icon);

    }
}
