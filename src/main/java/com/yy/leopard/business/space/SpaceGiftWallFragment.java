/*
 * Shows one user's gift wall inside a fragment. The user id comes from the arguments bundle that
 * createInstance writes. initViews reads that id and builds a GiftWallHolder, whose root view is
 * added to the layout container. initDataObserver then subscribes to the DynamicListModel
 * gift-wall LiveData, passes each response to that holder, and requests the data for the same id.
 */
package com.yy.leopard.business.space;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.friends.response.GifrWallResponse;
import com.yy.leopard.business.space.activity.GiftWallDetailActivity;
import com.yy.leopard.business.space.holder.GiftWallHolder;
import com.yy.leopard.business.space.model.DynamicListModel;
import com.yy.leopard.databinding.FragmentSpaceGiftwallBinding;

public class SpaceGiftWallFragment extends BaseFragment<FragmentSpaceGiftwallBinding> {
    private long userid;
    private GiftWallHolder giftWallHolder;
    private DynamicListModel dynamicListModel;

    /**
     * Stores the id under the "userid" key, which initViews reads back, so the fragment must be
     * built here to get its id.
     */
    public static SpaceGiftWallFragment createInstance(long userid) {
        SpaceGiftWallFragment spaceGiftWallFragment = new SpaceGiftWallFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("userid", userid);
        spaceGiftWallFragment.setArguments(bundle);
        return spaceGiftWallFragment;
    }

    @Override
    public void initViews() {
        userid = getArguments().getLong("userid");
        addGiftWallHolder();
    }

    @Override
    public void initDataObserver() {
        dynamicListModel = ViewModelFactory.get(this, DynamicListModel.class);
        // The observer is tied to this fragment's lifecycle, and each emitted response replaces
        // what the holder shows.
        dynamicListModel.getGifrWallResponseLiveData().observe(this, new Observer<GifrWallResponse>() {
            @Override
            public void onChanged(GifrWallResponse gifrWallResponse) {
                giftWallHolder.setData(gifrWallResponse);
            }
        });
        // The request is sent only after the observer is registered, so its result reaches the
        // holder.
        dynamicListModel.giftWall(1, userid);
    }

    @Override
    public void initEvents() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_space_giftwall;
    }

    private void addGiftWallHolder() {
        FragmentActivity activity = getActivity();
        // The null check means the holder is created and added to the container at most once, and
        // only while the fragment has an activity.
        if (giftWallHolder == null && activity != null) {
            giftWallHolder = new GiftWallHolder(getActivity(), userid) {
                @Override
                public void onItemClickListener() {
                    // The click goes on to open the detail screen only when UIUtils.isFastClick()
                    // returns true.
                    if (!UIUtils.isFastClick()) {
                        return;
                    }
                    GiftWallDetailActivity.openActivity(SpaceGiftWallFragment.this.getActivity(), SpaceGiftWallFragment.this.userid);
                    UmsAgentApiManager.trackXqGiftWallDetails(SpaceGiftWallFragment.this.userid, 2);
                }

            };
            mBinding.container.addView(giftWallHolder.getRootView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

}
