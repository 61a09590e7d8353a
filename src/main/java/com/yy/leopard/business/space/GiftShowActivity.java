/*
 * Screen for the user's gifts, with two fragment tabs in a ViewPager tied to a tab strip. On setup
 * it asks GiftShowModel for the gift list and, when the LiveData emits, hands received gifts to
 * the fragment at page 0 and unsent gifts to the fragment at page 1. A static source value picks
 * the starting tab.
 */
package com.yy.leopard.business.space;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.space.adapter.GiftListTabAdapter;
import com.yy.leopard.business.square.model.GiftShowModel;
import com.yy.leopard.business.square.response.GiftShowResponse;
import com.yy.leopard.databinding.ActivityGiftShowBinding;

import com.yy.util.util.CollectionUtils;

/**
 * 我的礼物页
 */

public class GiftShowActivity extends BaseActivity<ActivityGiftShowBinding> implements View.OnClickListener {

    private GiftShowModel giftShowModel;


    /**
     * Static, so it outlives the activity: the one-argument openActivity leaves the value from the
     * previous launch in place, and before any set it is 0.
     */
    private static int noticeSouce;
    private GiftListTabAdapter mAdapter;

    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity,GiftShowActivity.class));
    }
    public static void openActivity(Activity activity,int source) {
        Intent intent = new Intent(activity, GiftShowActivity.class);
        noticeSouce=source;
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_gift_show;
    }

    @Override
    public void initDataObserver() {
        giftShowModel = ViewModelFactory.get(this, GiftShowModel.class);
        giftShowModel.myGiftList();
        // The callback reads mAdapter, which initViews assigns; the casts require page 0 to be a
        // GiftShowFragment and page 1 a GiftNoSendOutFragment. Empty lists are not forwarded, so a
        // tab keeps its earlier items.
        giftShowModel.getGiftShowResponseLiveData().observe(this, new Observer<GiftShowResponse>() {
            @Override
            public void onChanged(@Nullable GiftShowResponse giftShowResponse) {
                if(giftShowResponse != null){
                    if(!CollectionUtils.isEmpty(giftShowResponse.getGiftInfoList())){
                        GiftShowFragment giftShowFragment = (GiftShowFragment) mAdapter.getItem(0);
                        giftShowFragment.refreshData(giftShowResponse.getGiftInfoList());
                    }
                    if(!CollectionUtils.isEmpty(giftShowResponse.getUnuseGiftList())){
                        GiftNoSendOutFragment giftNoSendOutFragment = (GiftNoSendOutFragment) mAdapter.getItem(1);
                        giftNoSendOutFragment.refreshData(giftShowResponse.getUnuseGiftList());
                    }
                }
            }
        });
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn);
    }

    @Override
    public void initViews() {
        mAdapter = new GiftListTabAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager);
        // Source 0 opens on page 1, the unsent gifts, and source 1 on page 0; any other value
        // keeps the pager's current page.
        if(noticeSouce==0){
            mBinding.viewPager.setCurrentItem(1);
        }else if(noticeSouce==1){
            mBinding.viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.navi_left_btn) {
            finish();
        }
    }
}
