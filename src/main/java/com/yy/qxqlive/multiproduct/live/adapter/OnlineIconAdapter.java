/*
 * Shows one avatar per fan entry in a row of online icons.
 */
package com.yy.qxqlive.multiproduct.live.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.qxqlive.R;
import com.yy.qxqlive.multiproduct.live.response.LiveRoomFansResponse;

import java.util.List;

public class OnlineIconAdapter extends BaseQuickAdapter<LiveRoomFansResponse.FansListBean, BaseViewHolder> {

    public OnlineIconAdapter(@Nullable List<LiveRoomFansResponse.FansListBean> data) {
        super(R.layout.item_icon, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveRoomFansResponse.FansListBean item) {
        ImageLoader.getInstance().loadPlaceholder(mContext, item.getUserIcon(), (ImageView) helper.getView(R.id.item_iv_icon), 0, 0);
    }
}
