/*
 * Binds the horizontal topic strip in which each TopicBean is either a real topic or a "view all"
 * entry, chosen by its bean type. A topic row shows "#name#" and its picture, and tapping the
 * picture opens topic details. The "view all" row shows a fixed image, and tapping it opens the
 * all-topics list with argument 1. Independently, showMoreData controls a trailing show-all block,
 * and only position 0 shows the leading view_start spacer.
 */
package com.yy.leopard.business.square.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.dynamic.TopicDetailsActivity;
import com.yy.leopard.business.dynamic.TopicListAllPicActivity;
import com.yy.leopard.business.space.bean.TopicBean;

import java.util.List;

public class SquareListAllTopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
    public SquareListAllTopicAdapter(int layoutResId, @Nullable List<TopicBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TopicBean item) {
        // Logs the item count and parent position at error level on every bind.
        Log.e("TAG", "getItemCount():"+getItemCount() + "getParentPosition(item):"+getParentPosition(item));
        // bean type 0: a topic, 1: the "show all" entry
        if (item.getBeanType()==0){
            helper.setText(R.id.tv_alltopic_title,"#"+item.getName()+"#");
            // Prefers the nested picture path when it is non-empty and otherwise falls back to the
            // item's own picPath, with bg_today_pic_big as both placeholder and error image.
            if (item.getPicPaths()!=null){
                if (item.getPicPaths().getPicPath()!=null&&!TextUtils.isEmpty(item.getPicPaths().getPicPath())){
                    ImageLoader.getInstance().loadWithDp(mContext,item.getPicPaths().getPicPath(), (ImageView) helper.getView(R.id.iv_alltopic_pic), R.mipmap.bg_today_pic_big,
                            R.mipmap.bg_today_pic_big,8);
                }else {
                    ImageLoader.getInstance().loadWithDp(mContext,item.getPicPath(), (ImageView) helper.getView(R.id.iv_alltopic_pic), R.mipmap.bg_today_pic_big,
                            R.mipmap.bg_today_pic_big,8);
                }
            }else {
                ImageLoader.getInstance().loadWithDp(mContext,item.getPicPath(), (ImageView) helper.getView(R.id.iv_alltopic_pic), R.mipmap.bg_today_pic_big,
                        R.mipmap.bg_today_pic_big,8);
            }
            helper.getView(R.id.iv_alltopic_pic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TopicDetailsActivity.openActivity(mContext,item.getTopicId(),item.getName(), TopicDetailsActivity.SOURCE_SQUARE_CARD);
                }
            });
        } else if (item.getBeanType()==1){
            helper.setText(R.id.tv_alltopic_title,"查看全部");
            ImageLoader.getInstance().loadResourceDirect(mContext,R.mipmap.bg_topic_test,(ImageView) helper.getView(R.id.iv_alltopic_pic));
            helper.getView(R.id.iv_alltopic_pic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // Casts mContext to Activity, so tapping this row needs an adapter whose
                        // context is an Activity.
                        TopicListAllPicActivity.openActivity((Activity) mContext, 1);
                }
            });
        }

        // Values other than 0 or 1 leave both views as a recycled holder last set them, which may
        // be visible from another item.
        if (item.getShowMoreData()==0){
            helper.getView(R.id.rl_show_all).setVisibility(View.GONE);
            helper.getView(R.id.view_end).setVisibility(View.GONE);
        }else if (item.getShowMoreData()==1){
            helper.getView(R.id.rl_show_all).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_end).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_show_all).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TopicListAllPicActivity.openActivity(mContext, 1);
                }
            });
        }

        // Sets visibility in both branches so that a holder recycled from position 0 does not keep
        // showing the start spacer.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.view_start).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.view_start).setVisibility(View.GONE);
        }

    }

}
