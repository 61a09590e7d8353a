/*
 * Binds gift-wall cells, each showing a gift's icon, its name and an "X" count. Gifts with a count
 * of zero or less are dimmed so owned and unowned gifts stand apart, and the stats value chosen at
 * construction turns both labels white when it is 2.
 */
package com.yy.leopard.business.space.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.friends.response.GifrWallResponse;

import java.util.List;

public class GiftWallAdapter extends BaseQuickAdapter<GifrWallResponse.GiftViewsBean, BaseViewHolder> {


    /**
     * Read on every bind; only 2 changes anything, and any other value keeps the layout's own text
     * colours.
     */
    public int stats = 1;//1普通字体 2白色字体

    public GiftWallAdapter(@Nullable List<GifrWallResponse.GiftViewsBean> data, int stats) {
        super(R.layout.item_gift_wall, data);
        this.stats = stats;
    }

    @Override
    public void convert(BaseViewHolder helper, GifrWallResponse.GiftViewsBean item) {
        if (stats == 2) {
            ((TextView) helper.getView(R.id.tv_gift_name)).setTextColor(Color.parseColor("#FFFFFF"));
            ((TextView) helper.getView(R.id.tv_gift_conut)).setTextColor(Color.parseColor("#FFFFFF"));
        }
        helper.setText(R.id.tv_gift_name, item.getGiftName());
        ImageLoader.getInstance().loadWithError(UIUtils.getContext(), item.getGiftImg(), (ImageView) helper.getView(R.id.iv_gift_icon), 0, 0);
        // Both branches set all three alphas because a recycled cell may still carry the dimmed
        // values of an earlier gift. For example, count 5 gives "X5" at full opacity, while count
        // 0 or below gives "X0" with the icon at 0.3 and both texts at 0.5.
        if (item.getGiftCount() > 0) {
            helper.setText(R.id.tv_gift_conut, "X" + item.getGiftCount());
            ((ImageView) helper.getView(R.id.iv_gift_icon)).setAlpha(1f);
            helper.getView(R.id.tv_gift_name).setAlpha(1f);
            helper.getView(R.id.tv_gift_conut).setAlpha(1f);
        } else {
            helper.setText(R.id.tv_gift_conut, "X" + 0);
            ((ImageView) helper.getView(R.id.iv_gift_icon)).setAlpha(0.3f);
            helper.getView(R.id.tv_gift_name).setAlpha(0.5f);
            helper.getView(R.id.tv_gift_conut).setAlpha(0.5f);
        }
    }


}
