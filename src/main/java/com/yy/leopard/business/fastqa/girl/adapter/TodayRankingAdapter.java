/*
 * Binds rows of today's gift ranking: age, nickname, gift count and a rank number. The rank comes
 * from the item's index in the adapter data, checked on every bind. The first three places get a
 * medal image, a coloured avatar ring and a coloured dot, and their rank number is hidden. Later
 * places show the number, no ring, a grey dot and an invisible medal. Tapping the avatar opens
 * that user's space page with the today-ranking source.
 */
package com.yy.leopard.business.fastqa.girl.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.fastqa.girl.bean.TodayRankingListBean;
import com.yy.leopard.business.space.OtherSpaceActivity;

import java.util.List;

public class TodayRankingAdapter extends BaseQuickAdapter<TodayRankingListBean.RankViewListBean, BaseViewHolder> {

    public TodayRankingAdapter( @Nullable List<TodayRankingListBean.RankViewListBean> data) {
        super(R.layout.item_today_ranking, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final TodayRankingListBean.RankViewListBean item) {
        // The age is suffixed with 岁, and the gift count is turned into a string by concatenation.
        helper.setText(R.id.tv_age, item.getSimpleUserInfoView().getAge() + "岁")
        .setText(R.id.tv_user_name, item.getSimpleUserInfoView().getNickName())
        .setText(R.id.tv_gift_count, item.getGiftNum() + "");
        // The rank is indexOf plus one, so entries that are equal by equals all get the first
        // one's rank. Example: index 4 shows "5".
        helper.setText(R.id.tv_ranking, (getData().indexOf(item) + 1) + "");
        // Each branch sets every view that another branch changes, because recycled rows would
        // otherwise keep a medal or a ring from an earlier position.
        if(getData().indexOf(item) == 0) {
            helper.setImageResource(R.id.iv_rank_bg, R.mipmap.icon_ranking_one).setVisible(R.id.iv_rank_bg, true)
                    .setVisible(R.id.tv_ranking, false)
                    .setBackgroundRes(R.id.iv_user_icon_mini, R.drawable.shape_oval_ffd43d)
                    .setBackgroundColor(R.id.v_ranking_point, Color.parseColor("#FF221D"));
        } else if(getData().indexOf(item) == 1) {
            helper.setImageResource(R.id.iv_rank_bg, R.mipmap.icon_ranking_two).setVisible(R.id.iv_rank_bg, true)
                    .setVisible(R.id.tv_ranking, false)
                    .setBackgroundRes(R.id.iv_user_icon_mini, R.drawable.shape_oval_bdc4d2)
                    .setBackgroundColor(R.id.v_ranking_point, Color.parseColor("#FF5216"));
        } else if(getData().indexOf(item) == 2) {
            helper.setImageResource(R.id.iv_rank_bg, R.mipmap.icon_ranking_three).setVisible(R.id.iv_rank_bg, true)
                    .setVisible(R.id.tv_ranking, false)
                    .setBackgroundRes(R.id.iv_user_icon_mini, R.drawable.shape_oval_e4996a)
                    .setBackgroundColor(R.id.v_ranking_point, Color.parseColor("#FFA13D"));
        }else {
            // Places four and below show the number, clear the ring with background colour 0 and
            // use a grey dot.
            helper.setVisible(R.id.tv_ranking, true).setBackgroundColor(R.id.iv_user_icon_mini, 0)
                    .setBackgroundColor(R.id.v_ranking_point, Color.parseColor("#C2C4CB"));
            // INVISIBLE keeps the medal's space in the layout, so the rows stay aligned with the
            // top three.
            helper.getView(R.id.iv_rank_bg).setVisibility(View.INVISIBLE);
        }
        // The default woman icon is used as both the loading placeholder and the error image.
        ImageLoader.getInstance().loadPlaceholder(mContext, item.getSimpleUserInfoView().getUserIcon(), (ImageView) helper.getView(R.id.iv_user_icon_mini), R.mipmap.icon_woman_default,R.mipmap.icon_woman_default);
        helper.getView(R.id.iv_user_icon_mini).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this bind's item, so a tap opens the user shown at the
                // time of the last bind.
                OtherSpaceActivity.openActivity(mContext, item.getSimpleUserInfoView().getUserId(), OtherSpaceActivity.SOURCE_TODAY_RANKING);
            }
        });
    }
}
