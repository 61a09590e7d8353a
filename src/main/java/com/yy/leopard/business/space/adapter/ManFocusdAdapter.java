/*
 * Binds a list of simple user infos, one nickname and avatar per row.
 */
package com.yy.leopard.business.space.adapter;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.user.bean.SimpleUserInfo;

import java.util.List;

public class ManFocusdAdapter extends BaseQuickAdapter<SimpleUserInfo, BaseViewHolder> {

    public ManFocusdAdapter(List<SimpleUserInfo> datas) {
        super(R.layout.item_man_focus, datas);

    }

    @Override
    public void convert(BaseViewHolder helper, SimpleUserInfo bean) {
        helper.setText(R.id.tv_user_name, bean.getNickName());
        // The default icon serves as both placeholder and error image, so a missing or failed
        // avatar still shows a picture.
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), bean.getUserIcon(), helper.getView(R.id.iv_user_icon), R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
    }

}
