/*
 * Binds award tiles whose look depends on showState. States 0 and 1 are ordinary gift tiles with
 * an unselected or selected background, while states 2 and 3 show one of two button overlays and
 * skip the gift details.
 */
package com.yy.leopard.business.space.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.friends.response.AwardListResponse;

import java.util.List;

public class LuckyGuyAdapter extends BaseQuickAdapter<AwardListResponse.AwardItemListBean, BaseViewHolder> {



    public LuckyGuyAdapter(@Nullable List<AwardListResponse.AwardItemListBean> data) {
        super(R.layout.item_lucky_guy_gift, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AwardListResponse.AwardItemListBean item) {
        // Both overlays are hidden first because rows are recycled, and the switch then reveals at
        // most one of them.
        helper.getView(R.id.view_lucky_guy_button).setVisibility(View.GONE);
        helper.getView(R.id.view_lucky_guy_ing_button).setVisibility(View.GONE);
        switch (item.getShowState()) {
            case 0:
                ImageLoader.getInstance().loadBackgroundResource(UIUtils.getContext(), R.mipmap.bg_lucky_guy_un_selected, helper.getView(R.id.rl_main));
                break;
            case 1:
                ImageLoader.getInstance().loadBackgroundResource(UIUtils.getContext(), R.mipmap.bg_lucky_guy_selected, helper.getView(R.id.rl_main));
                break;
            case 2:
                helper.getView(R.id.view_lucky_guy_button).setVisibility(View.VISIBLE);
                break;
            case 3:
                helper.getView(R.id.view_lucky_guy_ing_button).setVisibility(View.VISIBLE);
                break;
        }
        // States above 1 stop here, so the name, price and icon views keep whatever the layout or
        // a previous bind left. Negative states fall through and are filled without any background
        // change.
        if (item.getShowState() > 1) {
            return;
        }
        helper.setText(R.id.tv_gift_name, item.getAwardName());
        // A diamond value of 520 shows "520宝石".
        helper.setText(R.id.tv_gift_price, item.getAwardDiamond() + "宝石");
        ImageLoader.getInstance().loadWithError(UIUtils.getContext(), item.getAwardIcon(),
                helper.getView(R.id.iv_gift_icon), 0, 0);

    }
}
