/*
 * Shows one user avatar per withdrawal history entry by loading the entry's icon URL into the
 * row's image view through the shared image loader.
 */
package com.yy.leopard.business.space.adapter;

import android.widget.ImageView;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.WithdrawHistoryBean;

public class WithdrawUserIconAdapter extends BaseQuickAdapter<WithdrawHistoryBean, BaseViewHolder> {


    public WithdrawUserIconAdapter() {
        // Starts with a null list, so the adapter has nothing to show until data is set later.
        super(R.layout.item_withdraw_usericon, null);
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawHistoryBean item) {
        // The context comes from the row's own view, so no Activity reference needs to be held by
        // the adapter.
        ImageLoader.getInstance().loadPlaceholder(helper.itemView.getContext(), item.getUserIcon(), (ImageView)
                helper.getView(R.id.iv_withdraw_usericon), 0, 0);
    }
}
