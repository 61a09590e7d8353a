/*
 * Binds recommended users as avatar, nickname and a selection mark. Tapping a row flips that
 * item's select flag before the click is forwarded.
 */
package com.yy.leopard.business.space.adapter;

import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.user.bean.SimpleUserInfo;

import java.util.List;

public class FateRecommendAdapter extends BaseQuickAdapter<SimpleUserInfo, BaseViewHolder> {


    public FateRecommendAdapter(List<SimpleUserInfo> data) {
        super(R.layout.item_fate_recommend, data);
    }


    @Override
    public void convert(final BaseViewHolder helper, SimpleUserInfo item) {
        ImageView appCompatImageView = helper.getView(R.id.iv_fate_usericon);
        // Loads this item's avatar on every bind, so a recycled view never keeps a previous
        // user's picture.
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(),item.getUserIcon(),appCompatImageView,0,0);
        helper.setText(R.id.tv_fate_username,item.getNickName());
        helper.getView(R.id.iv_fate_user_select).setSelected(item.getSelect() == 1);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the item up by the holder's current adapter position rather than the item
                // captured at bind time, so the flag toggled belongs to the item now shown in that
                // row.
                int adapterPosition = helper.getAdapterPosition();
                SimpleUserInfo item1 = getItem(adapterPosition);
                int select = item1.getSelect();
                // A value of 1 becomes 0 and any other value becomes 1; for example, 0 or 2 both
                // turn into 1.
                select = select == 1 ? 0:1;
                item1.setSelect(select);
                helper.getView(R.id.iv_fate_user_select).setSelected(select==1);
                // The item's flag and the mark are already updated when the item-click listener
                // runs.
                setOnItemClick(v,adapterPosition);
            }
        });
    }
}
