/*
 * Binds recommended users with name, age and constellation, avatar, a new tag and a choice marker,
 * and registers the row root for child clicks.
 */
package com.yy.leopard.business.space.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.user.bean.ExpandSimpleUserinfo;

import java.util.List;

public class RecommendTaskUserAdapter extends BaseQuickAdapter<ExpandSimpleUserinfo, BaseViewHolder> {
    /**
     * Set only by the three-argument constructor. When it is null, the image load uses mContext
     * instead.
     */
    private Activity mActivity;


    public RecommendTaskUserAdapter(Activity activity, int layoutResId, @Nullable List<ExpandSimpleUserinfo> data) {
        super(layoutResId, data);
        mActivity = activity;
    }

    public RecommendTaskUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ExpandSimpleUserinfo item) {
        helper.setText(R.id.tv_name, item.getNickName());
        // Age 24 with constellation 狮子 gives "24岁  狮子座".
        helper.setText(R.id.tv_age_constellation, item.getAge() + "岁" + "  " + item.getConstellation() + "座");
        ImageLoader.getInstance().loadPlaceholder(mActivity != null ? mActivity : mContext, item.getUserIcon(), helper.getView(R.id.iv_head),
                R.mipmap.icon_man_default, R.mipmap.icon_man_default);
        // The new tag shows only when isNew is exactly 1.
        helper.setVisible(R.id.tv_isnew, item.getIsNew() == 1);
        // Taps on cl_main go through the adapter's child-click handling rather than a listener set
        // here.
        helper.addOnClickListener(R.id.cl_main);
        ImageView imageView = helper.getView(R.id.iv_state);
        //选中 与 未选中
        if (item.isChoose()) {
            imageView.setBackgroundResource(R.mipmap.icon_recommed_state_select_yes);
        } else {
            imageView.setBackgroundResource(R.mipmap.icon_recommed_state_select_no);
        }
    }
}
