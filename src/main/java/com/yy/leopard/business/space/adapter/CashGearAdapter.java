/*
 * Shows the withdrawal options as rows. A gear with a negative integral becomes a withdraw-all row
 * with its money text hidden. Every other gear shows money in yuan and its points. Taps on the row
 * background go through the base adapter's child-click callback. Each icon is fetched as a bitmap
 * with Glide, and the image view is resized to half the bitmap's pixel size taken as dp.
 */
package com.yy.leopard.business.space.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.CashGear;

import com.bumptech.glide.request.transition.Transition;

import com.yy.leopard.bizutils.UIUtils;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 提现档位列表
 */
public class CashGearAdapter extends BaseQuickAdapter<CashGear, BaseViewHolder> {

    /**
     * Starts with no data. Items are supplied later through the base adapter.
     */
    public CashGearAdapter() {
        super(R.layout.item_cash_gear);
    }

    @Override
    public void convert(final BaseViewHolder helper, CashGear item) {
        // Any negative integral, for example -1, marks the withdraw-all option. Zero takes the
        // else branch and shows 0 points.
        if (item.getIntegral() < 0) {
            helper.setVisible(R.id.tv_money, false);
            helper.setText(R.id.tv_point, "全部提现");
        } else {
            helper.setVisible(R.id.tv_money, true);
            helper.setText(R.id.tv_money, item.getMoney() + "元");
            helper.setText(R.id.tv_point, item.getIntegral() + "积分");
        }
        // The tv_first view is visible only when isFirst is exactly 1.
        helper.setVisible(R.id.tv_first, item.getIsFirst() == 1);
        // Registers bg as a child-click target, so the screen handles the tap through the base
        // adapter's item child click listener rather than here.
        helper.addOnClickListener(R.id.bg);
        // The icon loads asynchronously into the holder captured at bind time; the view tag keeps
        // a recycled row from taking an earlier item's bitmap.
        final String icon = item.getIcon();
        helper.getView(R.id.iv_head).setTag(R.id.iv_head, icon);
        Glide.with(mContext).asBitmap().load(item.getIcon()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ImageView imageView = helper.getView(R.id.iv_head);
                if (!icon.equals(imageView.getTag(R.id.iv_head))) {
                    return;
                }
                //按图片一半的尺寸（dp）计算显示大小
                final ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // For example, a 120 by 81 pixel bitmap gives 40 and 60 dp, which dp2px turns back
                // into pixels. Integer division drops the odd pixel.
                params.height = UIUtils.dp2px(resource.getHeight() / 2);
                params.width = UIUtils.dp2px(resource.getWidth() / 2);
                imageView.setLayoutParams(params);
                // The bitmap is set after the new layout params so it draws at the computed size.
                imageView.setImageBitmap(resource);
            }
        });
    }
}
