/*
 * Shows a user's gift wall as a 4-column grid under a header with a lit-gift count. The subclass
 * decides what a header tap does through onItemClickListener. A tap on any grid item opens
 * GiftWallDetailActivity for the userid given to the constructor and records the click.
 */
package com.yy.leopard.business.space.holder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.friends.response.GifrWallResponse;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.activity.GiftWallDetailActivity;
import com.yy.leopard.business.space.adapter.GiftWallAdapter;
import com.yy.leopard.databinding.HolderSpaceGiftWallBinding;

import java.util.ArrayList;

public abstract class GiftWallHolder extends BaseHolder<GifrWallResponse> {
    private HolderSpaceGiftWallBinding mBinding;
    private Activity mContext;
    private ArrayList<GifrWallResponse.GiftViewsBean> list = new ArrayList<>();
    private GiftWallAdapter adapter;
    private long userid;
    public GiftWallHolder(Activity mContext,long userid) {
        this.mContext = mContext;
        this.userid = userid;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_space_gift_wall);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mBinding.rvGiftWall.setLayoutManager(gridLayoutManager);
        // list is created empty here and filled by refreshView.
        adapter = new GiftWallAdapter(list, 1);
        mBinding.rvGiftWall.setAdapter(adapter);
        mBinding.layoutGiftWallHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GiftWallDetailActivity.openActivity(mContext,userid);
                // Every item tap sends the same userid and the value 2, whichever position was
                // tapped.
                UmsAgentApiManager.trackGiftWallClick(userid,2);
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        if (getData()!= null){
            // With no gift views, the arrow turns INVISIBLE so it still keeps its space, and the
            // header stops reacting to taps.
            if (getData().getGiftViews().isEmpty()){
                mBinding.ivArrow.setVisibility(View.INVISIBLE);
                mBinding.layoutGiftWallHeader.setOnClickListener(null);
            }
            // For example, 3 lit gifts out of 10 give the text "(已点亮3/10)".
            mBinding.tvGiftCount.setText("(已点亮"+getData().getHasGiftCount()+"/"+getData().getGiftCount()+")");
            list.clear();
            list.addAll(getData().getGiftViews());
            adapter.setNewData(list);
        }

    }

    public abstract void onItemClickListener();
}
