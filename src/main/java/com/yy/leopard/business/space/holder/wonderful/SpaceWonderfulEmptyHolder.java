/*
 * Shows a placeholder for a space with no wonderful-moment media. Inflating the layout wires its
 * upload button, which opens WonderfulMomentActivity and records an analytics click. Refreshing
 * changes nothing, because there is no data to bind.
 */
package com.yy.leopard.business.space.holder.wonderful;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.response.MySpaceHeaderResponse;
import com.yy.leopard.business.wonderful.WonderfulMomentActivity;
import com.yy.leopard.databinding.HolderWonderfulEmptyBinding;

public class SpaceWonderfulEmptyHolder extends BaseHolder<MySpaceHeaderResponse> {
    private HolderWonderfulEmptyBinding mBinding;
    private Context context;

    public SpaceWonderfulEmptyHolder(Context context) {
        super();
        // Kept for the upload click, which casts it to Activity, so callers must pass an Activity
        // context or the tap throws ClassCastException.
        this.context = context;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_wonderful_empty);
        mBinding.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WonderfulMomentActivity.openActivity((Activity) context,null,18);
                UmsAgentApiManager.trackXqClickUploadSelectedTime(2);
            }
        });
        return mBinding.getRoot();
    }


    @Override
    public void refreshView() {

    }


}
