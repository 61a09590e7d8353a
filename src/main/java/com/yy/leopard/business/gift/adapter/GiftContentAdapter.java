/*
 * Binds GiftBean items into gift grid cells, each a quarter of the screen width after 40dp is
 * taken off, showing the icon, price in gems, name and remaining count, with a selected state
 * driven by isClick.
 */
package com.yy.leopard.business.gift.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.gift.response.GiftBean;

import java.util.List;

public class GiftContentAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {


    public GiftContentAdapter(@Nullable List<GiftBean> data) {
        super(R.layout.item_gift_content, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftBean item) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Example: a 1080 px screen at density 3 gives (1080 − 120) / 4 = 240 px per cell; height
        // is fixed at 100dp.
        layoutParams.width = (UIUtils.getScreenWidth() - UIUtils.dp2px(40)) / 4;
        layoutParams.height = UIUtils.dp2px(100);
        layoutParams.gravity = Gravity.CENTER;
        helper.itemView.setLayoutParams(layoutParams);

        ImageView ivIcon = helper.getView(R.id.iv_gift_icon);
        ImageLoader.getInstance().loadWithDp(mContext, item.getGiftImg(), ivIcon, 0, 0, 8);
        // The count label is hidden when the count is zero or less, though its text is still set
        // below.
        helper.setVisible(R.id.tv_gift_count, item.getGiftCount() > 0);
        helper.setText(R.id.tv_diamonds_number, item.getPrice() + "宝石")
                .setText(R.id.tv_gift_name, item.getGiftName())
                .setText(R.id.tv_gift_count, "剩余" + item.getGiftCount() + "个");
        // Only isClick == 1 counts as selected; it drives both the check mark and the root's
        // selected state.
        helper.setVisible(R.id.iv_gift_choose, item.getIsClick() == 1);
        helper.getView(R.id.ll_root).setSelected(item.getIsClick() == 1);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


    }
}
