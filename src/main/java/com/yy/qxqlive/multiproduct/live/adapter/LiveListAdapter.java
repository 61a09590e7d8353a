/*
 * Shows live rooms, each row with a looping "living" Lottie animation, a host avatar and name, and
 * a second slot for a guest. The loop over room users decides who fills the second slot: a role-3
 * user fills it only until a role-1 user has been seen, and a role-1 user always overwrites it.
 */
package com.yy.qxqlive.multiproduct.live.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.yy.leopard.bizutils.UIUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.qxqlive.R;
import com.yy.qxqlive.multiproduct.live.response.RoomListResponse;

import java.util.List;

public class LiveListAdapter extends BaseQuickAdapter<RoomListResponse.RoomInfoListBean, BaseViewHolder> {


    public LiveListAdapter(@Nullable List<RoomListResponse.RoomInfoListBean> data) {
        super(R.layout.item_live_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RoomListResponse.RoomInfoListBean item) {
        // A null or empty user list returns before any view, including the animation, is touched.
        if (item.getRoomUserList() == null || item.getRoomUserList().size() <= 0)
            return;
        ((LottieAnimationView) helper.getView(R.id.lottie)).setAnimation("lottie_useinfopage_living.json");
        ((LottieAnimationView) helper.getView(R.id.lottie)).setRepeatCount(LottieDrawable.INFINITE);
        ((LottieAnimationView) helper.getView(R.id.lottie)).playAnimation();
        // Set once a role-1 user appears; it stops later role-3 users from writing into the second
        // slot.
        boolean isManView = false;
        for (RoomListResponse.RoomInfoListBean.RoomUserListBean user : item.getRoomUserList()) {
            // role 3 is the host; role 1 takes the guest slot once seen
            if (user.getUserRole() == 3) {
                ImageLoader.getInstance().loadPlaceholder(mContext, user.getUserIcon(), (ImageView) helper.getView(R.id.iv_icon1), 0, 0);
                // The host name is shown with the literal prefix "红娘".
                helper.setText(R.id.tv_broadcast_name, "红娘" + user.getNickName());
                // Order matters: with users [role 3, role 1] the slot first shows the host and is
                // then replaced by the role-1 user; with [role 1, role 3] the host never reaches
                // it.
                if (!isManView) {
                    ImageLoader.getInstance().loadRoundedCorners(mContext, user.getUserIcon(), (ImageView) helper.getView(R.id.iv_icon2), 0, UIUtils.dp2px(10), false, false, false, false);
                    helper.setText(R.id.tv_woman_name, user.getNickName()).setText(R.id.tv_woman_desc, user.getAge() + "岁 · " + user.getLocation());
                }
            }
            // A role-1 user writes the same slot unconditionally, so with several role-1 users the
            // last one in the list wins.
            if (user.getUserRole() == 1) {
                isManView = true;
                ImageLoader.getInstance().loadRoundedCorners(mContext, user.getUserIcon(), (ImageView) helper.getView(R.id.iv_icon2), 0, UIUtils.dp2px(10), false, false, false, false);
                helper.setText(R.id.tv_woman_name, user.getNickName()).setText(R.id.tv_woman_desc, user.getAge() + "岁 · " + user.getLocation());
            }
        }
    }
}
