/*
 * Binds each UserListBean of FavorGetBean to a row showing portrait, name, age and score stars.
 * convert fills the row's views and hands a portrait tap to the optional listener. The static
 * stars helper turns the score into a clamped star string.
 */
package com.yy.leopard.business.msg.favor.adapter;

import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.msg.favor.FavorGetBean;

/**
 * Users who scored me: portrait, name, age and the stars given. Tapping the portrait goes to the
 * listener.
 */
public class FavorGetAdapter extends BaseQuickAdapter<FavorGetBean.UserListBean, BaseViewHolder> {

    /**
     * May be null; taps are ignored until it is set.
     */
    private OnFavorGetListener mListener;

    public FavorGetAdapter() {
        super(R.layout.item_favor_get_user);
    }

    public void setmListener(OnFavorGetListener listener) {
        this.mListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, final FavorGetBean.UserListBean item) {
        ImageView head = helper.getView(R.id.iv_head);
        // The same default image serves as both placeholder and error image.
        ImageLoader.getInstance().loadPlaceholder(mContext, item.getUserIcon(), head, R.mipmap.icon_man_default, R.mipmap.icon_man_default);
        helper.setText(R.id.tv_nick_name, item.getNickName());
        // An age of 0 or less shows empty text instead of "0" with the age suffix.
        helper.setText(R.id.tv_age, item.getAge() > 0 ? item.getAge() + "岁" : "");
        helper.setText(R.id.tv_score, stars(item.getScore()));
        // The item is final so the click handler reports the row's own bean; rebinding a recycled
        // row installs a fresh handler.
        head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickHead(item);
                }
            }
        });
    }

    /**
     * The score as filled stars, at most five.
     */
    static String stars(int score) {
        StringBuilder sb = new StringBuilder();
        // Clamps the count to 0 to 5: a score of 3 gives three stars, 9 gives five, and -2 gives
        // an empty string.
        for (int i = 0; i < Math.min(Math.max(score, 0), 5); i++) {
            sb.append('★');
        }
        return sb.toString();
    }

    public interface OnFavorGetListener {
        void onClickHead(FavorGetBean.UserListBean bean);
    }
}
