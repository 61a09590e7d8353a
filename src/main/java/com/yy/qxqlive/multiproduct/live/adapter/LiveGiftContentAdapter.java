/*
 * Binds gift catalogue entries into fixed-size grid cells and broadcasts a tap on any cell as a
 * GiftClickEvent on the default EventBus, so subscribers elsewhere react to the chosen gift. Each
 * bind resizes the cell, loads the gift image and writes the price and name.
 */
package com.yy.qxqlive.multiproduct.live.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.yy.qxqlive.multiproduct.live.response.GiftClickEvent;

import com.yy.leopard.bizutils.UIUtils;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.qxqlive.R;
import com.yy.qxqlive.multiproduct.live.response.LiveGiftListResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class LiveGiftContentAdapter extends BaseQuickAdapter<LiveGiftListResponse.LiveGiftListBean, BaseViewHolder> {

    public LiveGiftContentAdapter(@Nullable List<LiveGiftListResponse.LiveGiftListBean> data) {
        super(R.layout.live_item_live_gift_content, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveGiftListResponse.LiveGiftListBean item) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // four gift cells share the screen width
        layoutParams.width = (UIUtils.getScreenWidth() - UIUtils.dp2px(40))/4;
        // Half of 274 dp, e.g. 822 / 2 = 411 px at density 3; fixed regardless of content.
        layoutParams.height = UIUtils.dp2px(274)/2;
        layoutParams.gravity = Gravity.CENTER;
        helper.itemView.setLayoutParams(layoutParams);
        ImageView ivIcon = helper.getView(R.id.iv_gift_icon);
        ImageLoader.getInstance().loadWithDp(mContext, item.getGiftImg(), ivIcon, 0, 0, 8);
        // The price is shown with the literal suffix "宝石" appended directly after the number.
        helper.setText(R.id.tv_diamonds_number, item.getPrice() + "宝石")
                .setText(R.id.tv_gift_name, item.getGiftName());
        // A new listener is set on every bind so a recycled cell always posts the item it
        // currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new GiftClickEvent(item));
            }
        });
    }

}
