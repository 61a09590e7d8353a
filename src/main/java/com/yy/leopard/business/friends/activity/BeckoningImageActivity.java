/*
 * Shows one explanatory image loaded from the server, scaled to the screen width. initDataObserver
 * attaches an observer to the model's FAQ LiveData and then calls heartFaq() to start the request.
 * When the response status is 0, Glide loads the image URL as a bitmap. A new ImageView is then
 * added at screen width with a height that keeps the bitmap's aspect ratio, and a background is
 * tinted with the image's bottom-right pixel. A click listener set in initEvents closes the
 * activity.
 */
package com.yy.leopard.business.friends.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.friends.model.BeckoningListModel;
import com.yy.leopard.business.friends.response.HeartFaqResponse;
import com.yy.leopard.databinding.ActivityBeckoningImageBinding;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;

/**
 * 心动说明
 */
public class BeckoningImageActivity extends BaseActivity<ActivityBeckoningImageBinding> {

    private BeckoningListModel beckoningListModel;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, BeckoningImageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_beckoning_image;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initDataObserver() {
        // 数据请求
        beckoningListModel = ViewModelFactory.get(this, BeckoningListModel.class);
        // The observer is attached before heartFaq() is called, so it is in place when that
        // request's result is posted.
        beckoningListModel.getHeartFaqData().observe(this, new Observer<HeartFaqResponse>() {
            @Override
            public void onChanged(@Nullable final HeartFaqResponse heartFaqResponse) {
                if (heartFaqResponse.getStatus() == 0) {
                    Glide.with(BeckoningImageActivity.this).asBitmap().load(heartFaqResponse.getFaqImageUrl()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int screenWidth = UIUtils.getScreenWidth();
                            ImageView imageView = new ImageView(BeckoningImageActivity.this);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            // The height is computed in integers, multiplying before dividing. A
                            // 750x1500 bitmap on a 1080-pixel-wide screen gets 1500*1080/750 =
                            // 2160.
                            mBinding.a.addView(imageView, new LinearLayout.LayoutParams(screenWidth, resource.getHeight() * screenWidth / resource.getWidth()));
                            imageView.setImageBitmap(resource);
                            // The colour of the bitmap's bottom-right pixel becomes the
                            // background, so the area around the image matches the image's corner.
                            mBinding.c.setBackgroundColor(resource.getPixel(resource.getWidth() - 1, resource.getHeight() - 1));
                        }
                    });
                }
            }
        });
        beckoningListModel.heartFaq();
    }

    @Override
    public void initEvents() {
        // 点击事件
        mBinding.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BeckoningImageActivity.this.finish();
            }
        });
    }
}
