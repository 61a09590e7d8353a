/*
 * Binds gifts into store list rows with name, price, image and an optional effect tag image loaded
 * through Glide, and registers the row background for child clicks. It captures the icon URL in a
 * final local and writes it to the keyed view tag before the empty check, so an empty icon also
 * overwrites the tag left by an earlier bind and stale loads are dropped.
 */
package com.example.gift.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.example.gift.R;
import com.example.gift.bean.Gift;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.bizutils.UIUtils;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;

public class GiftStoreListAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {

    public GiftStoreListAdapter() {
        super(R.layout.item_gift_store_list);
    }

    @Override
    public void convert(BaseViewHolder holder, Gift gift) {
        final String effectIcon = gift.getEffectIcon();
        ImageView tagView = holder.getView(R.id.iv_tag);
        tagView.setTag(R.id.iv_tag, effectIcon);
        if (TextUtils.isEmpty(gift.getEffectIcon())) {
            // Resource 0 clears any image left from a recycled row.
            holder.setImageResource(R.id.iv_tag, 0);
        } else {
            // Asynchronous tag load; the view tag keeps a recycled holder from taking an earlier gift's bitmap.
            Glide.with(mContext).asBitmap()
                    .load(gift.getEffectIcon())
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            ImageView imageView = holder.getView(R.id.iv_tag);
                            // effectIcon is non-empty on this path, so the equals call never runs
                            // on null.
                            if (!effectIcon.equals(imageView.getTag(R.id.iv_tag))) {
                                return;
                            }
                            imageView.setImageBitmap(bitmap);

                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            params.height = UIUtils.dp2px(15);
                            // Fixed 15dp height with width scaled by the bitmap's aspect ratio,
                            // e.g. a 40x20 bitmap at 45px high is 90px wide.
                            params.width = (int) ((params.height * 1.0f / bitmap.getHeight()) * bitmap.getWidth());
                            imageView.setLayoutParams(params);
                        }
                    });
        }

        holder.setText(R.id.tv_gift_name, gift.getGiftName());
        holder.setText(R.id.tv_gift_price, String.valueOf(gift.getPrice()));
        ImageLoader.getInstance().loadWithError(mContext, gift.getGiftImg(), holder.getView(R.id.iv_gift), 0, 0);
        holder.addOnClickListener(R.id.bg);
    }
}
