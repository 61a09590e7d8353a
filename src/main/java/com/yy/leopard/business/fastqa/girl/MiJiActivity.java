/*
 * Shows a single tips image whose URL comes from BestQaModel's tips data. initDataObserver opens a
 * loading dialog and sends the request. Its observer closes the dialog, records the page view and
 * passes the URL to loadImg. loadImg uses Glide to decode a bitmap, shows it at full screen width
 * and takes the page background colour from the image.
 */
package com.yy.leopard.business.fastqa.girl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.renmevo.baselib.systembar.StatusBarUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.fastqa.girl.bean.MiJiBean;
import com.yy.leopard.business.fastqa.girl.model.BestQaModel;
import com.yy.leopard.databinding.ActivityMiJiBinding;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;

public class MiJiActivity extends BaseActivity<ActivityMiJiBinding> {
    private BestQaModel model;

    public static void openActivity(Activity mContext) {
        Intent intent = new Intent(mContext, MiJiActivity.class);
        mContext.startActivity(intent);
    }

    private void requestMiJi() {
        model.requestMijiData();
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, BestQaModel.class);
        // Each delivered bean closes the loading dialog opened below and starts an image load for
        // its explain URL.
        model.getMiJiBeanData().observe(this, new Observer<MiJiBean>() {
            @Override
            public void onChanged(@Nullable MiJiBean bean) {
                LoadingDialogUitl.closeProgressFragment();
                loadImg(bean.getExplainUrl());
                UmsAgentApiManager.trackXq100QATipsPageView();
            }
        });
        // The dialog is shown before the request so that the observer's close call always has an
        // open dialog to dismiss.
        LoadingDialogUitl.showProgressFragment("", getSupportFragmentManager(), true);
        requestMiJi();
    }

    /**
     * Each call adds a new ImageView to the container instead of reusing one, so every delivered
     * response appends another copy of the image. The height is multiplied before dividing to
     * limit integer truncation: a 750x1500 bitmap on a 1080-wide screen gets 1500*1080/750 = 2160
     * px.
     */
    private void loadImg(String imgUrl) {
        Glide.with(this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                int width = UIUtils.getScreenWidth();
                ImageView imageView = new ImageView(MiJiActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Scale the image to the screen width while keeping its aspect ratio
                mBinding.layoutContainer.addView(imageView, new LinearLayout.LayoutParams(width, bitmap.getHeight() * width / bitmap.getWidth()));
                imageView.setImageBitmap(bitmap);
                // Fill the remaining background with the image's bottom-right pixel colour
                mBinding.layoutBackground.setBackgroundColor(bitmap.getPixel(bitmap.getWidth() - 1, bitmap.getHeight() - 1));

            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        StatusBarUtil.setTranslucentStatus(this, false);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_mi_ji;
    }
}
