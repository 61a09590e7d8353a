/*
 * Binds a gift barrage for a personal home page to its row, showing the sender's avatar and
 * nickname, a gift sentence and the gift icon. The pronoun in the sentence is fixed per holder by
 * the sex passed in at construction.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.business.space.response.GiftBean;
import com.yy.leopard.widget.barrage.adapter.BarrageAdapter;

/**
 *  Description: 个人主页弹幕.
 */
public class BarrageSpaceUserHolder extends BarrageAdapter.BarrageViewHolder<GiftBean> {
    private ImageView iv_user_icon;
    private TextView tv_user_name;
    private TextView tv_gift_value;
    private ImageView iv_gift;

    private Activity mActivity;
    /**
     * Only 0 is checked; 0 selects 他 and every other value selects 她.
     */
    private int sex;

    public BarrageSpaceUserHolder(View view, Activity activity, int sex) {
        super(view);
        iv_user_icon = view.findViewById(R.id.iv_user_icon);
        tv_user_name = view.findViewById(R.id.tv_user_name);
        tv_gift_value = view.findViewById(R.id.tv_gift_value);
        iv_gift = view.findViewById(R.id.iv_gift);

        mActivity = activity;
        this.sex = sex;
    }

    @Override
    public void onBind(GiftBean bean) {
        ImageLoader.getInstance().loadPlaceholder(mActivity, bean.getUserIcon(), iv_user_icon, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
        tv_user_name.setText(bean.getNickName());
        // With sex 0 and gift name "X", this yields "送了他一个X". Any nonzero sex yields "送了她一个X".
        tv_gift_value.setText("送了" + (this.sex == 0 ? "他" : "她") + "一个" + bean.getGiftName());
        ImageLoader.getInstance().loadFitted(mActivity,bean.getGiftIcon(),iv_gift);
    }
}
