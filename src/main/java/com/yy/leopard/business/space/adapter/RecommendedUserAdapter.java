/*
 * Shows recommended users as tappable avatars, each loaded with a sex-based placeholder image. A
 * tap flips that user's selection flag and then calls the RecommendedSizeListener so the owner can
 * react. The selection state lives on the item beans, and convert re-applies it on every bind.
 */
package com.yy.leopard.business.space.adapter;

import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.cose.response.RecommendedUserResponse;
import com.yy.leopard.business.space.inter.RecommendedSizeListener;

public class RecommendedUserAdapter extends BaseQuickAdapter<RecommendedUserResponse.SimpleUserInfoViewListBean, BaseViewHolder> {
    /**
     * Must be set before any avatar is tapped, because every toggle calls it.
     */
    private RecommendedSizeListener recommendedSizeListener;

    public RecommendedUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setRecommendedSizeListener(RecommendedSizeListener recommendedSizeListener) {
        this.recommendedSizeListener = recommendedSizeListener;
    }

    @Override
    public void convert(BaseViewHolder helper, final RecommendedUserResponse.SimpleUserInfoViewListBean item) {
        ImageView iv_user_icon = helper.getView(R.id.iv_user_icon);
        final ImageView iv_user_icon_select = helper.getView(R.id.iv_user_icon_select);
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), item.getUserIcon(), iv_user_icon,
                defaultIcon(item.getSex()), defaultIcon(item.getSex()));
        // Recycled views can carry another row's state, so the stored flag is applied again on
        // each bind.
        iv_user_icon_select.setSelected(item.isSelect());
        addClick(item, iv_user_icon, iv_user_icon_select);
    }

    private void addClick(final RecommendedUserResponse.SimpleUserInfoViewListBean item,
                          ImageView iv_user_icon, final ImageView iv_user_icon_select) {
        iv_user_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view is flipped from the old bean value and the bean is flipped next, so
                // both end up equal. For example, false becomes a selected view and a true bean.
                iv_user_icon_select.setSelected(!item.isSelect());
                item.setSelect(!item.isSelect());
                recommendedSizeListener.recommendedSizeListener();
            }
        });
    }

    private int defaultIcon(int sex) {
        // Only sex 0 gets the man placeholder; 1 and any other value get the woman one.
        return sex == 0 ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default;
    }
}
