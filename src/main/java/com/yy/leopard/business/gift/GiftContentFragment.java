/*
 * Shows one page of gifts as a four-column grid inside the gift dialog's pager. newInstance takes
 * the page's slice, initViews builds the grid in code and hands it the list, and initEvents turns
 * taps into an EventBus post. The selection comes back through setChooseItem, which edits the
 * shared GiftBean objects and redraws.
 */
package com.yy.leopard.business.gift;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.base.BaseF;
import com.yy.leopard.R;
import com.yy.leopard.business.gift.adapter.GiftContentAdapter;
import com.yy.leopard.business.gift.response.GiftBean;
import com.yy.leopard.databinding.FGiftContentBinding;
import com.yy.leopard.event.GiftClickEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the gift dialog: up to four gifts in a row. A tap on a gift posts a
 * {@link GiftClickEvent}; the dialog then tells every page the chosen gift through
 * {@link #setChooseItem(GiftBean)}, which marks it (isClick 1) and unmarks the others.
 */
public class GiftContentFragment extends BaseF<FGiftContentBinding> {

    /**
     * The list is this page's own, but the GiftBean objects in it are the same instances the
     * dialog holds, so isClick set here is seen wherever those objects are used.
     */
    private final List<GiftBean> gifts = new ArrayList<>();
    private GiftContentAdapter adapter;

    public static GiftContentFragment newInstance(List<GiftBean> gifts) {
        GiftContentFragment fragment = new GiftContentFragment();
        fragment.gifts.addAll(gifts);
        return fragment;
    }

    public void setChooseItem(GiftBean chosen) {
        for (GiftBean gift : gifts) {
            // Compares by identity, so chosen must be the very object from the list, not an equal
            // copy. On a page that does not hold it, every gift ends up unmarked.
            gift.setIsClick(gift == chosen ? 1 : 0);
        }
        // Before initViews there is no adapter yet; the flags still change, and the grid built
        // later reads them.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.f_gift_content;
    }

    @Override
    public void initViews() {
        // Built in code and added to the layout root, which must therefore be a ViewGroup. The
        // four columns match the pager's PAGE_SIZE of 4.
        RecyclerView recyclerView = new RecyclerView(mActivity);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        adapter = new GiftContentAdapter(gifts);
        recyclerView.setAdapter(adapter);
        ((ViewGroup) mBinding.getRoot()).addView(recyclerView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void initEvents() {
        // adapter is created in initViews, so this must run after it.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                EventBus.getDefault().post(new GiftClickEvent(gifts.get(position)));
            }
        });
    }
}
