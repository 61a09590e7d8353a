/*
 * Reads the family from the header response's getFamilyGroupView. Without one the whole row is
 * hidden; otherwise the row shows the family's name and icon, and a tap opens
 * FamilyDetailsActivity for the family's chat room with SOURCE_SPACE.
 */
package com.yy.leopard.business.space.holder;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.activity.FamilyDetailsActivity;
import com.yy.leopard.business.space.bean.FamilyInfoBean;
import com.yy.leopard.business.space.response.MySpaceHeaderResponse;
import com.yy.leopard.databinding.HolderSpaceFamilyBinding;

import app.image.ImageLoader;

/**
 * The family a user belongs to; a tap opens the family. Hidden for users without a family.
 */
public class SpaceFamilyHolder extends BaseHolder<MySpaceHeaderResponse> {
    /** Source reported to the family page when it is opened from a space. */
    public static final int SOURCE_SPACE = 3;

    private HolderSpaceFamilyBinding mBinding;
    private FragmentActivity mActivity;

    public SpaceFamilyHolder(FragmentActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_space_family);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        final FamilyInfoBean family = getData() == null ? null : getData().getFamilyGroupView();
        if (family == null) {
            mBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        // Shown again explicitly because an earlier refresh without a family may have hidden the
        // row.
        mBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.tvFamilyName.setText(family.getName());
        if (mActivity != null) {
            ImageLoader.getInstance().loadImage(mActivity, family.getIcon(), mBinding.ivFamilyIcon);
        }
        // Set again on every refresh, so a tap always opens the family from the latest data; the
        // chat room id is passed as a string.
        mBinding.layoutFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FamilyDetailsActivity.openActivity(v.getContext(), SOURCE_SPACE, String.valueOf(family.getChatRoomId()));
            }
        });
    }
}
