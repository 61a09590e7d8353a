/*
 * Binds each list row to up to three gift slots. convert takes the first three entries of the
 * row's gift list and passes each one, with that slot's view ids, to setGiftView. setGiftView
 * either hides the slot or fills in its image, name, price, selection state and count. Slots past
 * the list's size get null and are hidden, so a row holding two gifts shows two slots. Taps on a
 * slot are registered as child clicks, so the adapter's owner handles selection.
 */
package com.yy.leopard.business.gift.adapter;

import android.widget.ImageView;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.gift.response.GiftBean;
import com.yy.leopard.business.gift.response.GiftManRelationDevelopBean;

import app.image.ImageLoader;

public class GiftManRelationDevelopAdapter extends BaseQuickAdapter<GiftManRelationDevelopBean, BaseViewHolder> {

    public GiftManRelationDevelopAdapter() {
        super(R.layout.item_gift_man_relation_develop);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftManRelationDevelopBean item) {
        // Each size check guards its index, so an empty list hides all three slots and entries
        // past the third are never shown.
        setGiftView(helper,
                item.getGiftList().size() > 0 ? item.getGiftList().get(0) : null,
                R.id.cl_gift_1,
                R.id.v_bg_1,
                R.id.iv_gift_1,
                R.id.tv_gift_name_1,
                R.id.tv_gift_price_1,
                R.id.iv_gift_choose_1,
                R.id.tv_gift_count_1
        );
        setGiftView(helper,
                item.getGiftList().size() > 1 ? item.getGiftList().get(1) : null,
                R.id.cl_gift_2,
                R.id.v_bg_2,
                R.id.iv_gift_2,
                R.id.tv_gift_name_2,
                R.id.tv_gift_price_2,
                R.id.iv_gift_choose_2,
                R.id.tv_gift_count_2
        );
        setGiftView(helper,
                item.getGiftList().size() > 2 ? item.getGiftList().get(2) : null,
                R.id.cl_gift_3,
                R.id.v_bg_3,
                R.id.iv_gift_3,
                R.id.tv_gift_name_3,
                R.id.tv_gift_price_3,
                R.id.iv_gift_choose_3,
                R.id.tv_gift_count_3
        );
    }

    /**
     * Each id names one view inside the slot; viewId is the slot container that is shown, hidden
     * and made clickable.
     */
    private void setGiftView(BaseViewHolder helper,
                             GiftBean giftBean,
                             int viewId,
                             int bgViewId,
                             int imgViewId,
                             int nameViewId,
                             int priceViewId,
                             int chooseViewId,
                             int giftCountViewId) {
        // A null bean hides the whole slot and skips binding, so the inner views keep their old
        // content but stay invisible.
        if (giftBean == null) {
            helper.setVisible(viewId, false);
            return;
        }

        // Visibility is set again because a recycled holder may still have this slot hidden from
        // an earlier row.
        helper.setVisible(viewId, true);
        ImageLoader.getInstance().loadWithPlaceholderAndError(mContext, giftBean.getGiftImg(), (ImageView) helper.getView(imgViewId), 0, 0);
        helper.setText(nameViewId, giftBean.getGiftName());
        // VIP users see vipPrice and everyone else sees price, both followed by the gem unit
        // label.
        if (UserUtil.isVip()) {
            helper.setText(priceViewId, giftBean.getVipPrice() + " 宝石");
        } else {
            helper.setText(priceViewId, giftBean.getPrice() + " 宝石");
        }
        // An isClick of 1 marks the selected gift and shows both the check mark and the selected
        // background; any other value clears both.
        helper.setVisible(chooseViewId, giftBean.getIsClick() == 1);
        helper.getView(bgViewId).setSelected(giftBean.getIsClick() == 1);

        // Registers the slot container for the adapter's child-click callback.
        helper.addOnClickListener(viewId);

        // The count badge is hidden when the count is zero or less, but its text is still set, for
        // example 0个.
        helper.setVisible(giftCountViewId, giftBean.getGiftCount() > 0);
        helper.setText(giftCountViewId, giftBean.getGiftCount() + "个");
    }
}
