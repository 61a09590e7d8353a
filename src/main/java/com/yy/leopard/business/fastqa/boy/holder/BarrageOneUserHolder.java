/*
 * Binds a barrage item that shows one or two users to its row. The constructor looks up both
 * layouts once, and onBind picks one of them by the size of the user list. Each setter shows its
 * own layout and hides the other, then fills avatars, nicknames and the shared content text.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.business.fastqa.girl.bean.Barrages;
import com.yy.leopard.widget.barrage.adapter.BarrageAdapter;

/**
 *  Description: 弹幕，展示一个或两个用户.
 */
public class BarrageOneUserHolder extends BarrageAdapter.BarrageViewHolder<Barrages> {
    /**
     * Views of the single-user layout; these are shown only when the list does not hold exactly
     * two users.
     */
    private LinearLayout llOneUser;
    private ImageView image;
    private TextView content;
    private TextView tvWant;

    /**
     * Views of the two-user layout; all text here comes from the first two list entries and from
     * the bean's content.
     */
    private LinearLayout llTwoUser;
    private ImageView imageTwo;
    private TextView contentTwo;
    private TextView tvAnd;
    private ImageView imageTwoOther;
    private TextView contentTwoOther;
    private TextView tvWantOther;

    private Activity mActivity;


    /**
     * The activity is kept only as the context for avatar loading. The woman-default icon serves
     * as both placeholder and error image.
     */
    public BarrageOneUserHolder(View view, Activity activity) {
        super(view);
        llOneUser = view.findViewById(R.id.ll_one_user);
        image = view.findViewById(R.id.image);
        content = view.findViewById(R.id.content);
        tvWant = view.findViewById(R.id.tv_want);

        llTwoUser = view.findViewById(R.id.ll_two_user);
        imageTwo = view.findViewById(R.id.image_two);
        contentTwo = view.findViewById(R.id.content_two);
        tvAnd = view.findViewById(R.id.tv_and);
        imageTwoOther = view.findViewById(R.id.image_two_other);
        contentTwoOther = view.findViewById(R.id.content_two_other);
        tvWantOther = view.findViewById(R.id.tv_want_other);
        mActivity = activity;
    }

    /**
     * Only index 0 of the user list is read, so a list of three or more users still shows just its
     * first user.
     */
    private void setOneUserData(Barrages bean) {
        llOneUser.setVisibility(View.VISIBLE);
        llTwoUser.setVisibility(View.GONE);
        ImageLoader.getInstance().loadPlaceholder(mActivity, bean.getUsers().get(0).getUserIcon(), image, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
        content.setText(bean.getUsers().get(0).getNickName());
        tvWant.setText(bean.getContent());
    }

    /**
     * Needs at least two users, because indexes 0 and 1 are both read. The content text goes to
     * tvWantOther, and tvAnd is not touched.
     */
    private void setTwoUserData(Barrages bean) {
        llOneUser.setVisibility(View.GONE);
        llTwoUser.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadPlaceholder(mActivity, bean.getUsers().get(0).getUserIcon(), imageTwo, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
        contentTwo.setText(bean.getUsers().get(0).getNickName());
        ImageLoader.getInstance().loadPlaceholder(mActivity, bean.getUsers().get(1).getUserIcon(), imageTwoOther, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
        contentTwoOther.setText(bean.getUsers().get(1).getNickName());
        tvWantOther.setText(bean.getContent());
    }

    @Override
    public void onBind(Barrages data) {
        // A null bean, a null user list or an empty user list binds nothing. A reused holder then
        // keeps the views from its last bind.
        if (data != null && data.getUsers() != null && data.getUsers().size() > 0) {
            switch (data.getUsers().size()) {
                case 2:
                    setTwoUserData(data);
                    break;
                // Both 1 and any other size above zero fall here. For example, a list of 3 users
                // shows the single-user layout with the first user.
                case 1:
                default:
                    setOneUserData(data);
                    break;
            }
        }
    }
}
