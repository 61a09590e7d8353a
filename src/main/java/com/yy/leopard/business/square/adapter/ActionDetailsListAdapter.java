/*
 * Binds LuckyActivityList items to list rows; each row shows either the item's second picture or a
 * "more" label.
 */
package com.yy.leopard.business.square.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.show.response.LuckyActivityList;

import java.util.List;

public class ActionDetailsListAdapter extends BaseQuickAdapter<LuckyActivityList, BaseViewHolder> {
    public ActionDetailsListAdapter(int layoutResId, @Nullable List<LuckyActivityList> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(BaseViewHolder helper, LuckyActivityList item) {
        // Taps on rl_item_pic are reported to the adapter's child-click listener and are not
        // handled here.
        helper.addOnClickListener(R.id.rl_item_pic);
        // The picture at index 1 is loaded only when the list has at least two entries and that
        // entry is non-null.
        if (item != null && item.getPics() != null && item.getPics().size() > 1 && item.getPics().get(1) != null) {
            ImageLoader.getInstance().loadDp(mContext, item.getPics().get(1).getPath(), (ImageView) helper.getView(R.id.iv_topic_pic_bg), 8);
        }
        // A getHasMore() value of 0 shows the picture and hides tv_more; any other value does the
        // reverse.
        if (item.getHasMore() == 0) {
            helper.getView(R.id.iv_topic_pic_bg).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_more).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_topic_pic_bg).setVisibility(View.GONE);
            helper.getView(R.id.tv_more).setVisibility(View.VISIBLE);
        }
    }
}
