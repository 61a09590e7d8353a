/*
 * Shows the activity rules for the fantasy factory, choosing one of two content groups from the
 * shared Constant.fantasyFactoryType. Tapping the title text or the fourth icon closes it.
 */
package com.yy.leopard.business.friends.dialog;

import android.view.View;
import android.view.ViewGroup;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.databinding.DialogFantasyFactoryExplainBinding;

/**
 * 梦幻工厂 活动规则弹窗
 */
public class FantasyFactoryExplainDialog extends BaseDialog<DialogFantasyFactoryExplainBinding> {

    @Override
    public void initEvents() {
        mBinding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.fourthIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        // Type 1 shows the first group on a 280 dp background; any other value shows the second
        // group and sets the background to 384 dp. The height is reassigned through
        // setLayoutParams so the view is laid out again at the new size.
        if (Constant.fantasyFactoryType==1){
            mBinding.firstGroup.setVisibility(View.VISIBLE);
            mBinding.secondGroup.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams1 = mBinding.backgroundView.getLayoutParams();
            layoutParams1.height = UIUtils.dp2px(280);
            mBinding.backgroundView.setLayoutParams(layoutParams1);
        }else {
            mBinding.firstGroup.setVisibility(View.GONE);
            mBinding.secondGroup.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams1 = mBinding.backgroundView.getLayoutParams();
            layoutParams1.height = UIUtils.dp2px(384);
            mBinding.backgroundView.setLayoutParams(layoutParams1);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_fantasy_factory_explain;
    }
}
