/*
 * Shows a list of picture URLs, loading each one into iv_topic_pic through ImageLoader.
 */
package com.yy.leopard.business.square.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;

import java.util.List;

public class SquareListPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SquareListPicAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // Each item is passed to ImageLoader unchanged as the image URL, with mContext as the load
        // context.
        ImageLoader.getInstance().loadImage(mContext,item,(ImageView) helper.getView(R.id.iv_topic_pic));
    }
}
