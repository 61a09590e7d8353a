/*
 * Binds follow-list rows from FollowBean items: nickname, avatar with a sex-based default image,
 * gender and age badge, VIP mark, and a follow-state icon chosen from the relation type. Tapping
 * the follow icon hands the row's bean to the OnFollowListener, which decides what to do; without
 * a listener the tap does nothing. Sex 0 picks the male default image and sets the selected state
 * on the gender views; any other value picks the female image and clears it.
 */
package com.yy.leopard.business.msg.follow.ui;

import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.follow.bean.FollowBean;

import java.util.List;

public class FollowAdapter extends BaseQuickAdapter<FollowBean, BaseViewHolder> {
    private OnFollowListener mListener;

    public FollowAdapter(List<FollowBean> data) {
        super(R.layout.holder_follow, data);
    }

    public interface OnFollowListener {
        void onClickFollow(FollowBean followBean);
    }

    public void setmListener(OnFollowListener listener) {
        mListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, final FollowBean item) {
        helper.setText(R.id.tv_nick_name, item.getNickName());
        // The same sex-based default drawable is passed in both image slots of loadPlaceholder.
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), item.getUserIcon(), (ImageView) helper.getView(R.id.iv_portrait), defaultIcon(item.getSex()), defaultIcon(item.getSex()));
        helper.getView(R.id.layout_gender).setSelected(item.getSex() == 0);
        helper.getView(R.id.iv_gender).setSelected(item.getSex() == 0);
        // Concatenating with an empty string passes the age to setText as text rather than as an
        // int.
        helper.setText(R.id.tv_age, item.getAge() + "");

        // Any VIP level above 0 shows the mark; 0 or below removes it from the layout.
        helper.getView(R.id.iv_vip).setVisibility(item.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
        // Hidden on every bind and shown again only for relation type 2, so a recycled row never
        // keeps the friend badge.
        helper.getView(R.id.iv_friend).setVisibility(View.GONE);
        // Types 0 and 3 share the follow icon, 1 gets the followed icon, and 2 gets the mutual
        // icon plus the friend badge.
        switch (item.getRelationType()) {
            case 0:
                helper.setImageResource(R.id.iv_follow, R.mipmap.icon_follw);
                break;
            case 1:
                helper.setImageResource(R.id.iv_follow, R.mipmap.icon_followed);
                break;
            case 2:
                helper.setImageResource(R.id.iv_follow, R.mipmap.icon_follow_each);
                helper.getView(R.id.iv_friend).setVisibility(View.VISIBLE);
                break;
            case 3:
                helper.setImageResource(R.id.iv_follow, R.mipmap.icon_follw);
                break;

        }

        helper.getView(R.id.iv_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing listener makes the tap a no-op instead of a crash.
                if (mListener != null) {
                    mListener.onClickFollow(item);
                }
            }
        });

    }

    /**
     * Returns the male default avatar for sex 0 and the female one for every other value,
     * including values outside 0 and 1.
     */
    private int defaultIcon(int sex) {
        if (sex == 0) {
            return R.mipmap.icon_man_default;
        } else {
            return R.mipmap.icon_woman_default;
        }
    }
}
