/*
 * Binds mutual-friend rows: nickname, avatar with a sex-based placeholder, gender and age, a VIP
 * badge, a friend marker, and a fixed follow icon whose tap is handed to an OnFollowListener.
 */
package com.yy.leopard.business.space.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.friends.response.EachFriendListResponse;

import java.util.List;

public class FriendEachAdapter extends BaseQuickAdapter<EachFriendListResponse.FriendListBean, BaseViewHolder> {
    private OnFollowListener mListener;

    public FriendEachAdapter(@Nullable List<EachFriendListResponse.FriendListBean> data) {
        super(R.layout.holder_follow, data);
    }

    public void setmListener(OnFollowListener listener) {
        mListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, final EachFriendListResponse.FriendListBean item) {
        helper.setText(R.id.tv_nick_name, item.getNickName());
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), item.getUserIcon(), (ImageView) helper.getView(R.id.iv_portrait),
                defaultIcon(item.getSex()), defaultIcon(item.getSex()));
        // Sex 0 selects the gender views and uses the icon_man_default placeholder. Any other
        // value leaves them unselected and uses icon_woman_default.
        helper.getView(R.id.layout_gender).setSelected(item.getSex() == 0);
        helper.getView(R.id.iv_gender).setSelected(item.getSex() == 0);
        helper.setText(R.id.tv_age, item.getAge() + "");
        // iv_friend is hidden here and shown again below. The later call wins, so every row ends
        // with the marker visible.
        helper.getView(R.id.iv_friend).setVisibility(View.GONE);
        // Only a VIP level above 0 shows the badge; a level of 0 or below hides it.
        helper.getView(R.id.iv_vip).setVisibility(item.getVipLevel() > 0 ? View.VISIBLE : View.GONE);

        helper.setImageResource(R.id.iv_follow, R.mipmap.icon_follow_each);
        helper.getView(R.id.iv_friend).setVisibility(View.VISIBLE);

        helper.getView(R.id.iv_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on the follow icon do nothing.
                if (mListener != null) {
                    mListener.onClickFollow(item);
                }
            }
        });
    }

    private int defaultIcon(int sex) {
        if(sex == 0){
            return R.mipmap.icon_man_default;
        }else{
            return R.mipmap.icon_woman_default;
        }
    }


    /**
     * @描述: 点击事件
     */
    public interface OnFollowListener {
        void onClickFollow(EachFriendListResponse.FriendListBean information);

    }

}
