/*
 * Shows each MultiMediaBean as a thumbnail tile. Type 1 loads its file URL with the iv_show
 * overlay hidden, and type 3 loads its first image path with the overlay visible. A tap anywhere
 * on a tile calls the single onItemClick callback. That callback carries no position or item, so
 * the receiver cannot tell which tile was tapped.
 */
package com.yy.leopard.business.setting.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.MultiMediaBean;

import java.util.List;

/**
 * 功能描述：个人信息==展示时刻     个人中心==展示时刻
 */
public class SettingShowTimeAdapter extends BaseQuickAdapter<MultiMediaBean, BaseViewHolder> {
    private onNewItemClickListener onNewItemClickListener;

    public SettingShowTimeAdapter(int layoutResId, @Nullable List<MultiMediaBean> data) {
        super(layoutResId, data);
    }

    public SettingShowTimeAdapter.onNewItemClickListener getOnNewItemClickListener() {
        return onNewItemClickListener;
    }

    public void setOnNewItemClickListener(SettingShowTimeAdapter.onNewItemClickListener onNewItemClickListener) {
        this.onNewItemClickListener = onNewItemClickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, MultiMediaBean item) {
        // Types other than 1 and 3 touch neither view, so a recycled tile keeps the previous
        // item's picture and overlay state.
        if (item.getType() == 1) {
            helper.getView(R.id.iv_show).setVisibility(View.GONE);
            ImageLoader.getInstance().loadImage(mContext, item.getFileUrl(),(ImageView)helper.getView(R.id.iv_pic));
        } else if (item.getType() == 3) {
            helper.getView(R.id.iv_show).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(mContext, item.getFirstImagePath(),(ImageView)helper.getView(R.id.iv_pic));
        }


        // The listener is checked when the tap happens, not at bind time, so it can be set or
        // replaced after rows are bound.
        helper.getView(R.id.cl_setting_showtime_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNewItemClickListener != null) {
                    onNewItemClickListener.onItemClick();
                }
            }
        });
    }

    public interface onNewItemClickListener {
        void onItemClick();
    }
}
