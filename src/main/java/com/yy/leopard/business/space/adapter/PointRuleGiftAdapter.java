/*
 * Binds the point-rule gift list. Each gift shows its image, name and points, and the rows
 * alternate between right and left alignment.
 */
package com.yy.leopard.business.space.adapter;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.square.bean.GiftInfoBean;
import com.yy.leopard.comutils.SpanUtils;

import java.util.List;

/**
 * 积分规则 积分礼物适配器
 */
public class PointRuleGiftAdapter extends BaseQuickAdapter<GiftInfoBean, BaseViewHolder> {
    public PointRuleGiftAdapter(@Nullable List<GiftInfoBean> data) {
        super(R.layout.item_point_rule_gift, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftInfoBean item) {
        ImageLoader.getInstance().loadImage(UIUtils.getContext(), item.getGiftImg(), helper.getView(R.id.iv_gift));
        helper.setText(R.id.tv_gift_name, item.getGiftName());
        // For a credit of 20 the text is "+20" followed by "积分", with font size 13 set on the
        // builder after the second append.
        SpanUtils spanUtils = new SpanUtils();
        ((TextView) helper.getView(R.id.tv_point)).setText(spanUtils
                .append("+" + item.getCredit())
                .append("积分")
                .setFontSize(13, true)
                .create());
        // The root view's parent must be a FrameLayout or this cast throws, and the params object
        // is changed in place. Headers are subtracted so the first data row counts as 0. With one
        // header, adapter position 1 gives 0 and aligns right, and position 2 gives 1 and aligns
        // left.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) helper.getView(R.id.root_view).getLayoutParams();
        //左右摆动
        params.gravity = (helper.getAdapterPosition() - getHeaderLayoutCount()) % 2 == 0 ? Gravity.RIGHT : Gravity.LEFT;
    }
}
