/*
 * Shows a space's info tags as a row of text views, built by the shared
 * SpaceSignatureHolder.fillTags, and hides the whole section when there is nothing to show.
 */
package com.yy.leopard.business.space.holder;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.response.MySpaceHeaderResponse;
import com.yy.leopard.databinding.HolderSpaceLabelBinding;

/**
 * "Labels" section of a space: the personal-information tags (age, city, height and so on).
 * Hidden while there are none.
 */
public class SpaceLabelHolder extends BaseHolder<MySpaceHeaderResponse> {
    private HolderSpaceLabelBinding mBinding;
    private FragmentActivity mActivity;

    public SpaceLabelHolder(FragmentActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_space_label);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        MySpaceHeaderResponse data = getData();
        // Null data, a null list and an empty list all count as nothing to show. While hidden,
        // fillTags is skipped, so tag views from an earlier refresh stay in the hidden container.
        boolean show = data != null && data.getInfoTags() != null && !data.getInfoTags().isEmpty();
        mBinding.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            SpaceSignatureHolder.fillTags(mBinding.layoutLabels, data.getInfoTags());
        }
    }
}
