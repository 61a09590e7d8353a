/*
 * Binds room cards in item_live_fragment_list. Each card is sized as a square so two fit across
 * the screen, and is filled from the first user in the room's user list.
 */
package com.yy.qxqlive.multiproduct.live.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.qxqlive.R;
import com.yy.qxqlive.multiproduct.live.response.RoomListResponse;

import java.util.List;

import com.yy.leopard.bizutils.UIUtils;

public class LiveFragmentListAdapter extends BaseQuickAdapter<RoomListResponse.RoomInfoListBean, BaseViewHolder> {


    public LiveFragmentListAdapter(@Nullable List<RoomListResponse.RoomInfoListBean> data) {
        super(R.layout.item_live_fragment_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RoomListResponse.RoomInfoListBean item) {
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // Width and height both become half the screen width minus 6dp. On a 1080px screen at 3x
        // density that is 540 - 18 = 522px per side.
        layoutParams.width = layoutParams.height = UIUtils.getScreenWidth() / 2 - UIUtils.dp2px(6);
        helper.itemView.setLayoutParams(layoutParams);
        // Only the first listed user is shown. A null or empty list skips all text and image
        // binding, so the card keeps whatever it showed before.
        if (item.getRoomUserList() != null && item.getRoomUserList().size() > 0) {
            RoomListResponse.RoomInfoListBean.RoomUserListBean bean = item.getRoomUserList().get(0);
            ImageLoader.getInstance().loadImage(mContext, bean.getUserIcon(), (ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_user_desc, bean.getAge() + "岁")
                    .setText(R.id.tv_user_name, bean.getNickName())
                    .setText(R.id.tv_online, item.getRoomOnlineNumber() + "");
        }
    }
}
