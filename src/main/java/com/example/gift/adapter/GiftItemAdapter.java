/*
 * Binds gifts into grid cells with image, name, price, an optional effect tag image, a count badge
 * in layoutType 2, and a pulsing scale animation on the selected gift. Tag images load through
 * Glide into a target that checks a keyed view tag before applying the bitmap. The pulse animator
 * is cached in the gift image view's default tag, so a holder reuses one animator across binds and
 * cancels it when its gift is no longer selected.
 */
package com.example.gift.adapter;

import android.animation.ValueAnimator;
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

public class GiftItemAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {

    /**
     * Only the value 2 changes behaviour, enabling the count badge.
     */
    private int layoutType;

    public GiftItemAdapter(int layoutType) {
        super(R.layout.item_gift);

        this.layoutType = layoutType;
    }

    @Override
    public void convert(BaseViewHolder holder, Gift gift) {
        if (TextUtils.isEmpty(gift.getEffectIcon())) {
            holder.setImageResource(R.id.iv_tag, 0);
            // Clearing the keyed tag makes any pending load for an earlier gift fail the match
            // check and return without touching the view.
            holder.getView(R.id.iv_tag).setTag(R.id.iv_tag, null);
        } else {
            holder.getView(R.id.iv_tag).setTag(R.id.iv_tag, gift.getEffectIcon());
            // The tag image loads asynchronously; the view tag keeps a recycled holder from taking
            // a bitmap meant for an earlier gift.
            Glide.with(mContext).asBitmap()
                    .load(gift.getEffectIcon())
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            ImageView imageView = holder.getView(R.id.iv_tag);
                            if (!gift.getEffectIcon().equals(imageView.getTag(R.id.iv_tag))) {
                                return;
                            }
                            imageView.setImageBitmap(bitmap);

                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            params.height = UIUtils.dp2px(15);
                            // Height is fixed at 15dp and width keeps the bitmap's aspect ratio: a
                            // 60x20 bitmap at a 45px height gives a width of 135.
                            params.width = (int) ((params.height * 1.0f / bitmap.getHeight()) * bitmap.getWidth());
                            imageView.setLayoutParams(params);
                        }
                    });
        }

        ImageLoader.getInstance().loadWithError(mContext, gift.getGiftImg(), holder.getView(R.id.iv_gift), 0, 0);
        holder.setText(R.id.tv_gift_name, gift.getGiftName());
        holder.setText(R.id.tv_gift_price, String.valueOf(gift.getPrice()));

        if (gift.isSelect()) {
            holder.setBackgroundRes(R.id.bg, R.drawable.shape_stroke_865eec_8dp);
        } else {
            holder.setBackgroundRes(R.id.bg, 0);
        }

        holder.addOnClickListener(R.id.bg);

        // The badge shows only in layout type 2 and only for a positive count; otherwise it is
        // hidden so recycled cells stay blank.
        if (layoutType == 2 && gift.getGiftCount() > 0) {
            holder.setVisible(R.id.tv_gift_count, true);
            holder.setText(R.id.tv_gift_count, String.valueOf(gift.getGiftCount()));
        } else {
            holder.setVisible(R.id.tv_gift_count, false);
        }

        if (gift.isSelect()) {
            // Uses the view's default tag, separate from the keyed tag that the effect icon check
            // uses on the tag image.
            ValueAnimator animator = (ValueAnimator) holder.getView(R.id.iv_gift).getTag();

            if (animator == null) {
                // Scales between 1.0 and 0.8, reversing direction every 500ms, for up to 5000
                // repeats.
                animator = ValueAnimator.ofFloat(1.0f, 0.8f);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        holder.getView(R.id.iv_gift).setScaleX((Float) animation.getAnimatedValue());
                        holder.getView(R.id.iv_gift).setScaleY((Float) animation.getAnimatedValue());
                    }
                });
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.setRepeatCount(5000);
                animator.setDuration(500);
                holder.getView(R.id.iv_gift).setTag(animator);
            }

            // start() also restarts an animator that is already running when a selected cell is
            // rebound.
            animator.start();
        } else {
            ValueAnimator animator = (ValueAnimator) holder.getView(R.id.iv_gift).getTag();

            if (animator != null) {
                animator.cancel();
            }

            // Cancelling leaves the last animated scale in place, so the scale is reset to 1.0 by
            // hand.
            holder.getView(R.id.iv_gift).setScaleX(1.0f);
            holder.getView(R.id.iv_gift).setScaleY(1.0f);
        }
    }
}
