/*
 * Sets the title to "动态", followed by the header response's total dynamic count in parentheses.
 */
package com.yy.leopard.business.space.holder;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.response.MySpaceHeaderResponse;
import com.yy.leopard.databinding.HolderSpaceDynamicTitleBinding;

/**
 * Title over the dynamics of another user's space, with their count.
 */
public class SpaceDynamicTitleHolder extends BaseHolder<MySpaceHeaderResponse> {
    private HolderSpaceDynamicTitleBinding mBinding;
    private FragmentActivity mActivity;

    public SpaceDynamicTitleHolder(FragmentActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_space_dynamic_title);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        // Without data the count is taken as 0; a count of 0 or less shows the bare title, while
        // 12 shows "动态(12)".
        int count = getData() == null ? 0 : getData().getTotalDynamic();
        mBinding.tvDynamicTitle.setText(count > 0 ? "动态(" + count + ")" : "动态");
    }
}
