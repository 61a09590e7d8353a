/*
 * Binds each User to an avatar image and a "nickname·age岁" label, so an age of 24 ends the label
 * with "·24岁", and marks the avatar as a child click target handled by the host.
 */
package com.yy.leopard.business.friends.adapter;

import android.widget.ImageView;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.entities.User;

public class LikeMeAdapter extends BaseQuickAdapter<User, BaseViewHolder> {

    public LikeMeAdapter() {
        super(R.layout.item_like_me);
    }


    @Override
    public void convert(BaseViewHolder helper, User item) {
        ImageLoader.getInstance().loadWithDp(UIUtils.getContext(), item.getUserIcon(), (ImageView) helper.getView(R.id.iv_avatar), 0, 0, 8);
        helper.setText(R.id.tv_name_age, item.getNickName() + "·" + item.getAge() + "岁");
        // Taps on the avatar go to the child-click listener the host sets on the adapter, not to
        // code here.
        helper.addOnClickListener(R.id.iv_avatar);
    }

}
