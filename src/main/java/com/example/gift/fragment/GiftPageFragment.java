/*
 * Shows one page of gifts: initViews builds a four-column grid whose adapter takes the page's tab
 * and gift list, and initEvents, which needs that adapter, turns each child click into an event on
 * the default EventBus. setPage and refresh touch the adapter only once it exists, so before the
 * views are built a new page is only stored and a refresh does nothing.
 */
package com.example.gift.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.gift.R;
import com.example.gift.adapter.GiftItemAdapter;
import com.example.gift.base.BaseFragment;
import com.example.gift.bean.GiftClickEvent;
import com.example.gift.bean.GiftPage;
import com.example.gift.databinding.FragmentGiftPageBinding;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * One page of the gift panel: its gifts in a grid of four columns. A tap on a gift posts a
 * {@link GiftClickEvent}; the panel marks the selection and asks the pages to {@link #refresh()}.
 */
public class GiftPageFragment extends BaseFragment<FragmentGiftPageBinding> {

    private GiftPage page;
    private GiftItemAdapter adapter;

    public static GiftPageFragment newInstance(GiftPage page) {
        GiftPageFragment fragment = new GiftPageFragment();
        fragment.page = page;
        return fragment;
    }

    public void setPage(GiftPage page) {
        this.page = page;
        if (adapter != null) {
            adapter.setNewData(page.getGiftList());
        }
    }

    /** Rebinds the gifts, so that a changed selection or bag count shows. */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_gift_page;
    }

    @Override
    public void initViews() {
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // Tab 1 is used when no page was given, and the list is then left empty.
        adapter = new GiftItemAdapter(page == null ? 1 : page.getTab());
        mBinding.recyclerView.setAdapter(adapter);
        if (page != null) {
            adapter.setNewData(page.getGiftList());
        }
    }

    @Override
    public void initEvents() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The field is named through the outer this because the listener's parameter
                // shadows it; getItem(position) gives the tapped gift.
                EventBus.getDefault().post(new GiftClickEvent(GiftPageFragment.this.adapter.getItem(position)));
            }
        });
    }
}
