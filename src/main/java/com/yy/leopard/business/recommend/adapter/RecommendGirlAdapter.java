/*
 * Binds each recommended profile to a grid cell by loading the item's user icon into the portrait
 * view.
 */
package com.yy.leopard.business.recommend.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.cose.response.CoseBean;

import java.util.List;

public class RecommendGirlAdapter extends BaseQuickAdapter<CoseBean, BaseViewHolder> {

    public RecommendGirlAdapter(int layoutResId, @Nullable List<CoseBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CoseBean item) {
        ImageView iv_recommend_girl_portrait = baseViewHolder.getView(R.id.iv_recommend_girl_portrait);
        // The same default woman icon fills both drawable slots of loadPlaceholder, so whichever
        // fallback the loader uses, the cell shows that icon.
        ImageLoader.getInstance().loadPlaceholder(mContext, item.getUserIcon(),
                iv_recommend_girl_portrait, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
    }
}
