/*
 * Shows a row of up to four user icons read from BeckoningDatabase and opens LikeListActivity when
 * the row is tapped. initView inflates the layout and starts the database query, and the query's
 * callback fills the icon slots through refreshProtraitView. refreshView only attaches the click
 * listener, so it depends on initView having already set mBinding.
 */
package com.yy.leopard.business.friends.holders;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.business.friends.activity.LikeListActivity;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.HolderFriendsBeckonBinding;
import com.yy.leopard.db.utils.BeckoningDatabase;
import com.yy.leopard.entities.BeckoningUser;

import java.util.List;

public class FriendsBeckonHolder extends BaseHolder implements View.OnClickListener {
    private HolderFriendsBeckonBinding mBinding;
    private FragmentActivity mActivity;

    public FriendsBeckonHolder(FragmentActivity activity) {
        this.mActivity = activity;
    }

    /**
     * The list arrives through the callback rather than as a return value, so the icon slots are
     * filled whenever BeckoningDatabase delivers it.
     */
    private void getAllBeckonUsers() {
        BeckoningDatabase.queryAll(new ResultCallBack<List<BeckoningUser>>() {
            @Override
            public void result(List<BeckoningUser> unreadCounts) {
                refreshProtraitView(unreadCounts);
            }
        });
    }

    /**
     * List positions 0 to 3 each fill one slot in order, using the default man icon as both the
     * placeholder and the error image, and entries past the fourth are ignored. For example, two
     * users show the first two slots and hide the third and fourth with GONE. With an empty list
     * nothing is loaded and the first slot keeps its current visibility, because only the later
     * three slots are ever hidden.
     */
    private void refreshProtraitView(List<BeckoningUser> unreadCounts) {
        if (unreadCounts.size() > 0) {
            BeckoningUser user = unreadCounts.get(0);
            ImageLoader.getInstance().loadPlaceholder(mActivity, user.getUserIcon(), mBinding.e, R.mipmap.icon_man_default, R.mipmap.icon_man_default);
        }
        if (unreadCounts.size() > 1) {
            BeckoningUser user = unreadCounts.get(1);
            mBinding.f.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadPlaceholder(mActivity, user.getUserIcon(), mBinding.f, R.mipmap.icon_man_default, R.mipmap.icon_man_default);
        } else {
            mBinding.f.setVisibility(View.GONE);
        }
        if (unreadCounts.size() > 2) {
            BeckoningUser user = unreadCounts.get(2);
            mBinding.g.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadPlaceholder(mActivity, user.getUserIcon(), mBinding.g, R.mipmap.icon_man_default, R.mipmap.icon_man_default);
        } else {
            mBinding.g.setVisibility(View.GONE);
        }
        if (unreadCounts.size() > 3) {
            BeckoningUser user = unreadCounts.get(3);
            mBinding.h.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadPlaceholder(mActivity, user.getUserIcon(), mBinding.h, R.mipmap.icon_man_default, R.mipmap.icon_man_default);
        } else {
            mBinding.h.setVisibility(View.GONE);
        }
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_friends_beckon);
        getAllBeckonUsers();
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        LikeListActivity.openActivity(mActivity);
    }

    /**
     * Sets the listener on the whole root view, so this must run after initView has created
     * mBinding.
     */
    @Override
    public void refreshView() {
        mBinding.getRoot().setOnClickListener(this);
    }
}
