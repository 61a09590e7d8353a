/*
 * Fragment that shows the user's gifts not yet given away in a three-column grid, with a tip line
 * and an empty-state view whose wording uses a pronoun chosen by the user's gender. initViews
 * builds the list and adapter, and the hosting activity later feeds data in through refreshData.
 */
package com.yy.leopard.business.space;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.square.adapter.GiftNotSendAdapter;
import com.yy.leopard.business.square.bean.UnUseGiftBean;
import com.yy.leopard.databinding.FragmentGiftNotSendBinding;

import java.util.ArrayList;
import java.util.List;

public class GiftNoSendOutFragment extends BaseFragment<FragmentGiftNotSendBinding> {

    private List<UnUseGiftBean> giftInfoBeanList;
    private GiftNotSendAdapter giftShowAdapter;

    public GiftNoSendOutFragment() {
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_gift_not_send;
    }

    @Override
    public void initDataObserver() {

    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initViews() {
        // The adapter is built on this same list instance, so refreshData can append here and then
        // only notify the adapter.
        giftInfoBeanList = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mBinding.rvGiftList.setLayoutManager(layoutManager);
        giftShowAdapter = new GiftNotSendAdapter(R.layout.item_gift_show_notsend, giftInfoBeanList);

        mBinding.tvGiftTips.setText("你还有以下礼物送给心仪的" + getTA() + "呦～");
        // Inflated without a parent, so the layout params are set by hand to fill the list area.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_rv_empty_gift, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        giftShowAdapter.setEmptyView(emptyView);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        TextView tvTips = emptyView.findViewById(R.id.tv_tips);
        tvTips.setText("目前没有可以送给" + getTA() + "的礼物哦~");
        mBinding.rvGiftList.setAdapter(giftShowAdapter);
    }

    /**
     * Returns 她 (her) when the current user is a man, otherwise 他 (him).
     */
    private String getTA() {
        return UserUtil.isMan() ? "她" : "他";
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows each gift twice.
     * Calls made before initViews are dropped because both fields are still null; a null argument
     * throws from addAll.
     */
    public void refreshData(List<UnUseGiftBean> unuseGiftList) {
        if (giftInfoBeanList != null && giftShowAdapter != null) {
            giftInfoBeanList.addAll(unuseGiftList);
            giftShowAdapter.notifyDataSetChanged();
        }
    }
}
