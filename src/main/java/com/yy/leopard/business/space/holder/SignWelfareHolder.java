/*
 * Fills one day cell from a SignInDayList with its day text and its reward after "x ", and shows a
 * day already signed at half opacity. A null day leaves the cell as it was.
 */
package com.yy.leopard.business.space.holder;

import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.bean.SignInDayList;
import com.yy.leopard.databinding.HolderSignWelfareBinding;

/**
 * One day's gift in the men's sign-in dialog: the day and its reward; a signed day is dimmed.
 */
public class SignWelfareHolder extends BaseHolder<SignInDayList> {
    /** signInStatus of a day not signed yet. */
    public static final int STATUS_NO_SIGN = 0;
    /** signInStatus of the day that can be signed now. */
    public static final int STATUS_CAN_SIGN = 1;

    private HolderSignWelfareBinding mBinding;

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_sign_welfare);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        SignInDayList day = getData();
        if (day == null) {
            return;
        }
        mBinding.tvWelfareDay.setText(day.getDayDes());
        mBinding.tvWelfareReward.setText("x " + day.getRewardDes());
        // Any status other than the two known ones counts as signed: status 2, for example, gives
        // alpha 0.5, while 0 and 1 keep full opacity.
        boolean signed = day.getSignInStatus() != STATUS_NO_SIGN && day.getSignInStatus() != STATUS_CAN_SIGN;
        mBinding.getRoot().setAlpha(signed ? 0.5f : 1f);
    }
}
