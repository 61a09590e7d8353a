/*
 * Binds one topic card per TopicBean: a join-count label, the name wrapped in # signs, and a
 * background picture loaded through ImageLoader. The picture comes from getPicPathM when
 * getPicPaths() exists and that value is non-empty; otherwise getPicPath is used. The same
 * placeholder image is passed for both loading and error. Taps on the card root are reported to
 * the child-click listener.
 */
package com.yy.leopard.business.dynamic.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.TopicBean;

import java.util.List;

public class TopicAllPicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    public TopicAllPicAdapter(int layoutResId, @Nullable List<TopicBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TopicBean item) {
        // For example, a joinNum of 12 gives the label "12条动态".
        helper.setText(R.id.tv_topic_pic_dynamiccount,item.getJoinNum() + "条动态");
        helper.setText(R.id.tv_topic_pic_topic, "#" + item.getName() + "#");
        ImageView imageView = helper.getView(R.id.iv_topic_pic_bg);
        if (item.getPicPaths() != null) {
            if (item.getPicPaths().getPicPathM() != null &&
                    !TextUtils.isEmpty(item.getPicPaths().getPicPathM())) {
                ImageLoader.getInstance().loadWithDp(mContext, item.getPicPaths().getPicPathM(), imageView, R.mipmap.bg_today_pic_big, R.mipmap.bg_today_pic_big, 8);
            } else {
                ImageLoader.getInstance().loadWithDp(mContext, item.getPicPath(), imageView, R.mipmap.bg_today_pic_big, R.mipmap.bg_today_pic_big, 8);
            }
        } else {
            ImageLoader.getInstance().loadWithDp(mContext, item.getPicPath(), imageView, R.mipmap.bg_today_pic_big, R.mipmap.bg_today_pic_big, 8);
        }
        // Lets TopicListAllPicActivity tell card taps apart by the rl_item_pic view id.
        helper.addOnClickListener(R.id.rl_item_pic);
    }
}
