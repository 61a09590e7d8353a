/*
 * Binds UnUseGiftBean items into three-column grid cells that show the gift image and its unused
 * count.
 */
package com.yy.leopard.business.square.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.square.bean.UnUseGiftBean;

import java.util.List;

public class GiftNotSendAdapter extends BaseQuickAdapter<UnUseGiftBean, BaseViewHolder> {

    public GiftNotSendAdapter(int layoutResId, @Nullable List<UnUseGiftBean> data) {
        super(layoutResId, data);
    }
    @Override
    public void convert(BaseViewHolder helper, UnUseGiftBean item) {
        // Counts above 9999 are shown as "9999", so 12000 displays 9999; smaller counts are shown
        // as they are.
        if (item.getUnuseCount() > 9999){
            helper.setText(R.id.tv_gift_show_count, "9999");
        }else {
            helper.setText(R.id.tv_gift_show_count, "" + item.getUnuseCount());
        }
        ImageView iv_gift_show_img = helper.getView(R.id.iv_gift_show_img);
        ImageLoader.getInstance().loadWithPlaceholderAndError(mContext,item.getGiftImg(), iv_gift_show_img, R.drawable.shape_bg_ecf0f7_8dp, R.drawable.shape_bg_ecf0f7_8dp);
        RelativeLayout rlMain = helper.getView(R.id.rl_main);
        // The cast requires rl_main to be the item's root inside a GridLayoutManager; any other
        // params type throws ClassCastException.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rlMain.getLayoutParams();
        // Position modulo 3 gives the column: the third column is 100dp wide and the others 112dp,
        // and only the first column has no 6dp left margin. Position 5 gives 2, so that cell is
        // 100dp wide with a 6dp margin.
        if (helper.getLayoutPosition() % 3 == 2) {
            layoutParams.width = UIUtils.dp2px(100);
        } else {
            layoutParams.width = UIUtils.dp2px(112);
        }
        if (helper.getLayoutPosition() % 3 == 0) {
            layoutParams.leftMargin = UIUtils.dp2px(0);
        } else {
            layoutParams.leftMargin = UIUtils.dp2px(6);
        }
        // Setting the params back is what applies the changed width and margin to the cell.
        rlMain.setLayoutParams(layoutParams);
    }
}
