/*
 * Shows the target user's icon, who guards them if anyone does, and how many guard points the
 * viewer still lacks, all read from the DifferGuardScoreResponse given to newInstance. The
 * response lives in a plain field that only newInstance fills; when it is null, initViews returns
 * and the layout stays as inflated. The close icon and the button both only dismiss.
 */
package com.yy.leopard.business.space.dialog;

import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.business.space.response.DifferGuardScoreResponse;
import com.yy.leopard.databinding.DialogDifferGuardScoreBinding;

import app.image.ImageLoader;

/**
 * How many points the user still needs to become this user's guard, beside the current guard.
 */
public class DifferGuardScoreDialog extends BaseDialog<DialogDifferGuardScoreBinding> {
    private DifferGuardScoreResponse response;

    public static DifferGuardScoreDialog newInstance(DifferGuardScoreResponse response) {
        DifferGuardScoreDialog dialog = new DifferGuardScoreDialog();
        dialog.response = response;
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_differ_guard_score;
    }

    @Override
    public void initViews() {
        if (response == null) {
            return;
        }
        // A guardUserId above zero means someone guards this user: the title names that guard and
        // the guard icon is loaded and shown. Otherwise the title says there is no guard and the
        // guard icon is hidden.
        mBinding.tvTitle.setText(response.getGuardUserId() > 0 ? response.getGuardUserNickName() + "正在守护" + response.getName() : response.getName() + "还没有守护");
        mBinding.tvContent.setText(guardText(response.getDifferScore()));
        mBinding.tvSure.setText("知道了");
        if (mActivity != null) {
            ImageLoader.getInstance().loadImage(mActivity, response.getIcon(), mBinding.ivIcon);
            if (response.getGuardUserId() > 0) {
                ImageLoader.getInstance().loadImage(mActivity, response.getGuardUserIcon(), mBinding.ivGuardIcon);
            }
        }
        mBinding.ivGuardIcon.setVisibility(response.getGuardUserId() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The line under the heads: the missing score, or that nothing is missing.
     */
    static String guardText(int differScore) {
        // For example 30 gives the line saying 30 points are still missing; 0 or any negative
        // value gives the line saying the user can already become the guard.
        return differScore > 0 ? "还差" + differScore + "守护值即可成为TA的守护" : "你已经可以成为TA的守护了";
    }

    @Override
    public void initEvents() {
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        mBinding.ivClose.setOnClickListener(close);
        mBinding.tvSure.setOnClickListener(close);
    }
}
