/*
 * Fills a grid of square cells for picking media to publish: each ImageBean becomes one cell that
 * shows either a fixed add icon or the bean's path loaded through Glide, with a play tag overlay
 * only for type 3.
 */
package com.yy.leopard.business.menvalue.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;

import java.util.List;

import com.bumptech.glide.Glide;

public class LoveVowPublishAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
    public LoveVowPublishAdapter(@Nullable List<ImageBean> data) {
        super(R.layout.item_publish_dynamic_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ImageBean item) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Cells are square at a quarter of the screen width, e.g. a 1080 px wide screen gives 270
        // × 270 px cells.
        layoutParams.width = layoutParams.height = UIUtils.getScreenWidth() / 4;
        helper.itemView.setLayoutParams(layoutParams);
        // type -1 is the "add" entry, type 3 gets the play tag
        if (item.getType() == -1) {
            helper.setImageResource(R.id.iv_icon, R.mipmap.icon_love_vow_publish_add);
            helper.setVisible(R.id.iv_play_tag, false);
        } else {
            Glide.with(mContext).load(item.getPath()).into((ImageView) helper.getView(R.id.iv_icon));
            if (item.getType() == 3) {
                helper.setVisible(R.id.iv_play_tag, true);
            } else {
                helper.setVisible(R.id.iv_play_tag, false);
            }

        }
    }
}
