/*
 * Binds a greeting reply to one row: a title, an optional time text and an optional map image
 * loaded through ImageLoader. refreshView decides everything from the current data on each call,
 * so it can be run again whenever the data changes.
 */
package com.yy.leopard.business.space.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.response.SpaceSayHelloBeanResponse;
import com.yy.leopard.databinding.HolderSpaceSayHelloBinding;

import app.image.ImageLoader;

/**
 * Say-hello row of a space: when the man last greeted this user and where. No data, or data
 * without a title, hides the row.
 */
public class SpaceSayHelloHolder extends BaseHolder<SpaceSayHelloBeanResponse> {
    /** Source of my own space. */
    public static final int SOURCE_MY = 0;
    /** Source of another user's space. */
    public static final int SOURCE_OTHER = 1;

    private HolderSpaceSayHelloBinding mBinding;
    private FragmentActivity mActivity;
    /**
     * userId and source are kept only to be read back through the getters; refreshView does not
     * use them.
     */
    private long userId;
    private int source;

    public SpaceSayHelloHolder(FragmentActivity activity, long userId, int source) {
        this.mActivity = activity;
        this.userId = userId;
        this.source = source;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_space_say_hello);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        SpaceSayHelloBeanResponse data = getData();
        // A missing title hides the row even when a time or a map is present.
        if (data == null || TextUtils.isEmpty(data.getTitle())) {
            mBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        mBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.tvHelloTitle.setText(data.getTitle());
        mBinding.tvHelloTime.setText(TextUtils.isEmpty(data.getHelloTime()) ? "" : data.getHelloTime());
        // The map view's visibility follows the URL alone; when mActivity is null the view stays
        // visible but no image is loaded into it.
        mBinding.ivHelloMap.setVisibility(TextUtils.isEmpty(data.getMapUrl()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.getMapUrl()) && mActivity != null) {
            ImageLoader.getInstance().loadImage(mActivity, data.getMapUrl(), mBinding.ivHelloMap);
        }
    }

    public long getUserId() {
        return userId;
    }

    public int getSource() {
        return source;
    }
}
