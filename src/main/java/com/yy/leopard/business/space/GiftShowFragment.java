/*
 * The gift list is created once and handed to the adapter in initViews. refreshData rewrites that
 * same list in place, so the adapter sees the new gifts after a notify. The header text uses a
 * different pronoun depending on UserUtil.isMan.
 */
package com.yy.leopard.business.space;

import androidx.recyclerview.widget.GridLayoutManager;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.square.adapter.GiftShowAdapter;
import com.yy.leopard.business.square.bean.GiftInfoBean;
import com.yy.leopard.databinding.FragmentGiftShowBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the gifts the user received, three per row; GiftShowActivity fills it through
 * refreshData.
 */
public class GiftShowFragment extends BaseFragment<FragmentGiftShowBinding> {

    /**
     * Final, so refreshData changes its contents rather than the reference given to
     * GiftShowAdapter.
     */
    private final List<GiftInfoBean> giftInfoBeanList = new ArrayList<>();
    private GiftShowAdapter giftShowAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_gift_show;
    }

    @Override
    public void initDataObserver() {
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void initViews() {
        mBinding.rvGiftList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        giftShowAdapter = new GiftShowAdapter(R.layout.item_gift_show, giftInfoBeanList);
        mBinding.tvGiftTips.setText((UserUtil.isMan() ? "她们" : "他们") + "送给你的礼物");
        mBinding.rvGiftList.setAdapter(giftShowAdapter);
    }

    /**
     * Replaces the shown gifts; before initViews has run they are kept for the list it makes.
     */
    public void refreshData(List<GiftInfoBean> giftInfoList) {
        giftInfoBeanList.clear();
        // giftInfoList must not be null, since addAll would throw. The old gifts are cleared
        // first, so the call replaces them rather than appending.
        giftInfoBeanList.addAll(giftInfoList);
        if (giftShowAdapter != null) {
            giftShowAdapter.notifyDataSetChanged();
        }
    }
}
