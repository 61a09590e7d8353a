/*
 * Fills a horizontal RecyclerView. refreshView rebuilds mData with an add cell of type TYPE_ADD
 * first and the response's show files after it, then either creates the WonderfulTimeAdapter on
 * first use or notifies the existing one. recycle detaches and drops the adapter, so the next
 * refresh builds a new one.
 */
package com.yy.leopard.business.space.holder;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.adapter.WonderfulTimeAdapter;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.space.response.GetShowTimeResponse;
import com.yy.leopard.databinding.HolderMyspceWonderfulBinding;

import java.util.ArrayList;

/**
 * "Wonderful moments" strip of my own space: an add cell first, then my pictures and videos.
 */
public class MySpaceWonderfulHolder extends BaseHolder<GetShowTimeResponse> {
    /** Type of the add cell that WonderfulTimeAdapter puts first. */
    public static final int TYPE_ADD = -100;

    private HolderMyspceWonderfulBinding mBinding;
    private FragmentActivity mActivity;
    /**
     * One list for the holder's whole life: it is cleared and refilled in place, and this same
     * instance is handed to the adapter when the adapter is created.
     */
    private final ArrayList<MultiMediaBean> mData = new ArrayList<>();
    private WonderfulTimeAdapter mAdapter;

    public MySpaceWonderfulHolder(FragmentActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_myspce_wonderful);
        mBinding.wonderfulRecycle.setLayoutManager(new LinearLayoutManager(mBinding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        mData.clear();
        MultiMediaBean add = new MultiMediaBean();
        add.setType(TYPE_ADD);
        mData.add(add);
        if (getData() != null && getData().getShowFiles() != null) {
            mData.addAll(getData().getShowFiles());
        }
        // The add cell is not counted: with three show files, mData has four entries and the title
        // shows 3.
        mBinding.wonderfulTitle.setText("精彩时刻(" + (mData.size() - 1) + ")");
        if (mAdapter == null) {
            mAdapter = new WonderfulTimeAdapter(R.layout.item_space_wonderful_time, mData, mActivity);
            mBinding.wonderfulRecycle.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void recycle() {
        super.recycle();
        mBinding.wonderfulRecycle.setAdapter(null);
        mAdapter = null;
    }
}
