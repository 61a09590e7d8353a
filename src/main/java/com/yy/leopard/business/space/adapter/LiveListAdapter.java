/*
 * Binds live-room rows. Each row starts from a placeholder background, empty names and a default
 * host icon, then is filled from the room's user list, and a tap on the whole row is reported to
 * the listener given to the constructor.
 */
package com.yy.leopard.business.space.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;
import app.transform.CenterCropRoundedCorners;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.space.bean.LiveListBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class LiveListAdapter extends BaseQuickAdapter<LiveListBean.ListBean, BaseViewHolder> {

    private OnItemBtnClickListener onItemBtnClickListener;

    public LiveListAdapter(@Nullable List<LiveListBean.ListBean> data, OnItemBtnClickListener onItemBtnClickListener) {
        super(R.layout.item_live_list, data);
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveListBean.ListBean item) {
        // Rows are recycled, so the background, host icon and three texts are reset before the
        // loop. A room with no role 1 or role 3 user then keeps these defaults instead of showing
        // the previous room's data.
        RequestOptions options = new RequestOptions();
        options.placeholder(0).error(0).transform(new CenterCropRoundedCorners(UIUtils.getContext(), 10));
        Glide.with(UIUtils.getContext()).load(R.mipmap.bg_empy_room).apply(options).into((ImageView) helper.getView(R.id.iv_woman_icon));
        List<LiveListBean.ListBean.RoomUserBean> list =  item.getRoomUser();
        Glide.with(UIUtils.getContext()).load(R.mipmap.icon_woman_default).into((ImageView) helper.getView(R.id.iv_host_icon));
        helper.setText(R.id.tv_host_name, "");
        helper.setText(R.id.tv_woman_name, "");
        helper.setText(R.id.tv_age_local, "");

        // Role 1 fills the large image, name and age line, and role 3 fills the host icon and
        // name. Any other role changes nothing, and when two users share a role the later one in
        // the list wins.
        for (LiveListBean.ListBean.RoomUserBean bean : list){
            switch (bean.getUserRole()) {
                case 1:
                    ImageLoader.getInstance().loadWithDp(UIUtils.getContext(),bean.getUserIcon(),helper.getView(R.id.iv_woman_icon),R.mipmap.icon_woman_default,R.mipmap.icon_woman_default,10);
                    helper.setText(R.id.tv_woman_name,bean.getNickName());
                    // For age 25 and location Beijing the line reads "25岁·Beijing".
                    helper.setText(R.id.tv_age_local,bean.getAge()+ "岁" + "·" + bean.getLocation());
                    break;
                case 3:
                    ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), bean.getUserIcon(), helper.getView(R.id.iv_host_icon), R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
                    helper.setText(R.id.tv_host_name, bean.getNickName());
                    break;
            }
            }

        addListener(helper,item);
    }

    private void addListener(final BaseViewHolder helper, final LiveListBean.ListBean item) {
        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // a tap reports the item currently shown.
        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(item);
            }
        });
    }


    public interface OnItemBtnClickListener {
        void onItemBtnClick(LiveListBean.ListBean item);
    }
}
