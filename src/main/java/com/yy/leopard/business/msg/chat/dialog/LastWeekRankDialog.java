/*
 * Shows a full-screen, undimmed popup listing the current user's rankings from last week, built
 * from a LastWeekRankResponse. createInstance copies the response's avatar, nickname and three
 * rank numbers into the fragment arguments. initViews reads them back and builds an HTML string
 * for the first two ranks. It shows the pair section with both avatars and names only when the
 * third rank is nonzero. The close icon dismisses the dialog.
 */
package com.yy.leopard.business.msg.chat.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.chat.bean.LastWeekRankResponse;
import com.yy.leopard.databinding.DialogLastWeekRankBinding;

public class LastWeekRankDialog extends BaseDialog<DialogLastWeekRankBinding> {

    /**
     * Values go into Bundle arguments rather than fields, so Android restores them if the fragment
     * is recreated. The key strings, including the odd casing of "tuHaorank" and "qiMirank", must
     * match the reads in initViews exactly.
     */
    public static LastWeekRankDialog createInstance(LastWeekRankResponse response) {
        LastWeekRankDialog lastWeekRankDialog = new LastWeekRankDialog();
        Bundle bundle = new Bundle();
        bundle.putString("otherIcon", response.getOtherUserIcon());
        bundle.putString("otherName", response.getOtherNickName());
        bundle.putInt("tuHaorank", response.getTuHaoRank());
        bundle.putInt("meiLiRank", response.getMeiLiRank());
        bundle.putInt("qiMirank", response.getQinMiRank());
        lastWeekRankDialog.setArguments(bundle);
        return lastWeekRankDialog;
    }

    @Override
    public void initEvents() {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        // A MATCH_PARENT window with dimAmount 0 covers the whole screen without darkening what is
        // behind it. Touching outside the content still closes it.
        getDialog().setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.0f;
        getDialog().getWindow().setAttributes(params);
        String otherIcon = getArguments().getString("otherIcon");
        String otherName = getArguments().getString("otherName");
        // A default of 0 makes a missing key behave like "not ranked", which the > 0 and == 0
        // checks below rely on.
        int tuHaorank = getArguments().getInt("tuHaorank", 0);
        int meiLiRank = getArguments().getInt("meiLiRank", 0);
        int qiMirank = getArguments().getInt("qiMirank", 0);
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), UserUtil.getUserHeadIcon(), mBinding.ivMyIcon, 0, 0);
        String tuHao = "";
        // Each rank part appears only when its rank is positive. The "<br>" is added only when a
        // second part will follow. For example, ranks 3 and 5 give two lines, rank 3 with 0 gives
        // one line and no trailing break, and 0 with 0 leaves only the leading phrase.
        if (tuHaorank > 0) {
            tuHao = "土豪榜第<font color='#F5568A'>" + tuHaorank + "</font>名" + (meiLiRank > 0 ? "<br>" : "");
        }
        String meiLi = "";
        if (meiLiRank > 0) {
            meiLi = "魅力榜第<font color='#F5568A'>" + meiLiRank + "</font>名";
        }
        mBinding.tvRankContent.setText(Html.fromHtml("你成为了上周" + tuHao + meiLi));
        // Only exactly zero hides the section. Any other value shows both avatars, the two
        // nicknames joined by a plain "&", and the rank wrapped in the same highlight markup as
        // above.
        if (qiMirank == 0) {
            mBinding.layoutIntimacy.setVisibility(View.GONE);
        } else {
            mBinding.layoutIntimacy.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), UserUtil.getUserHeadIcon(), mBinding.ivIntimacyMyIcon, 0, 0);
            ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), otherIcon, mBinding.ivIntimacyOtherIcon, 0, 0);
            mBinding.tvIntimacyNames.setText(UserUtil.getUserNickname() + "&" + otherName);
            mBinding.tvIntimacyRank.setText(Html.fromHtml("亲密榜第<font color='#F5568A'>" + qiMirank + "</font>名"));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_last_week_rank;
    }

}
