/*
 * Shows one row per room with the first room user's name and avatar and a join button whose clicks
 * are registered as child clicks. Rooms without users are skipped.
 */
package com.yy.qxqlive.multiproduct.live.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.qxqlive.R;
import com.yy.qxqlive.multiproduct.live.response.RoomListResponse;

import java.util.List;

public class LiveWomanListAdapter extends BaseQuickAdapter<RoomListResponse.RoomInfoListBean, BaseViewHolder> {

    public LiveWomanListAdapter(@Nullable List<RoomListResponse.RoomInfoListBean> data) {
        super(R.layout.item_live_woman_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RoomListResponse.RoomInfoListBean item) {
        // A null item or empty user list returns without touching the row, so its views keep their
        // earlier content.
        if (item == null || item.getRoomUserList().isEmpty()) return;
        // Only element 0 of the user list is displayed; other users in the room are ignored.
        helper.setText(R.id.tv_name, item.getRoomUserList().get(0).getNickName());
        ImageLoader.getInstance().loadPlaceholder(mContext, item.getRoomUserList().get(0).getUserIcon(), (ImageView) helper.getView(R.id.iv_icon), 0, 0);
        helper.addOnClickListener(R.id.tv_join_live_room);
    }
}
