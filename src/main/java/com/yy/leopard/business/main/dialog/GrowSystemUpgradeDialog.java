/*
 * Shows a level-up notice built from a parcelled GrowSystemUpgradeEvent. newInstance stores the
 * event under "DATA". initViews reads it back to log a show event, fill in the text, avatar and
 * level badge, and start a spinning view; onDestroy stops that spin. Event type 0 picks the rich
 * wording and badge. Every other type picks the glamour wording, with a badge chosen by the user's
 * gender.
 */
package com.yy.leopard.business.main.dialog;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.audioline.bean.GrowSystemUpgradeEvent;
import com.yy.leopard.databinding.DialogGrowSystemUpgradeBinding;

/**
 * 成长体系升级弹框
 */
public class GrowSystemUpgradeDialog extends BaseDialog<DialogGrowSystemUpgradeBinding> {

    private ObjectAnimator mAnimator;

    public static GrowSystemUpgradeDialog newInstance(GrowSystemUpgradeEvent event) {
        GrowSystemUpgradeDialog dialog = new GrowSystemUpgradeDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA", event);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initEvents() {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        GrowSystemUpgradeEvent data = getArguments().getParcelable("DATA");
        // The tracked type is remapped: event type 0 is sent as 1 and any other type as 2, while
        // the level is passed through unchanged.
        UmsAgentApiManager.trackXqUpGradeShow(data.getType() == 0 ? 1 : 2, data.getLevel());
        mBinding.tvContent.setText("恭喜！你的" + (data.getType() == 0 ? "土豪" : "魅力") + "值\n已经升级到LV." + data.getLevel() + data.getName());
        ImageLoader.getInstance().loadPlaceholder(mActivity, UserUtil.getUserIcon(), mBinding.ivAvatar, 0, 0);
        mBinding.tvLevelName.setText(data.getName());
        if (data.getType() == 0) {
            mBinding.tvLevelName.setBackgroundResource(R.mipmap.icon_grow_system_upgrade_rich);
        } else {
            if (UserUtil.isMan()) {
                mBinding.tvLevelName.setBackgroundResource(R.mipmap.icon_grow_system_upgrade_glamour_man);
            } else {
                mBinding.tvLevelName.setBackgroundResource(R.mipmap.icon_grow_system_upgrade_glamour_woman);
            }
        }
        // Each turn of ivRotate takes 5 s at constant speed. A repeat count of 5000 gives 5001
        // turns, about 25,005 s, so in practice the spin lasts for the dialog's life and is
        // cancelled in onDestroy.
        mAnimator = ObjectAnimator.ofFloat(mBinding.ivRotate, "rotation", 0f, 360f);
        mAnimator.setDuration(5000);
        mAnimator.setRepeatCount(5000);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAnimator.cancel();
    }

    @Override
    public void setDialogStyle() {
        super.setDialogStyle();
        // Tapping outside the dialog dismisses it, as the close button does.
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_grow_system_upgrade;
    }
}
