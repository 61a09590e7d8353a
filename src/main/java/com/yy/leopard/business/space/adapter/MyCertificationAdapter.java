/*
 * Binds certification entries, each with a title, an icon and one of three state views picked from
 * a status string.
 */
package com.yy.leopard.business.space.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.space.bean.MyCertificationListBean;

import java.util.List;

public class MyCertificationAdapter extends BaseQuickAdapter<MyCertificationListBean.AuthDetailViewListBean, BaseViewHolder> {


    /**
     * The caller chooses the layout, which must contain the ids used in convert.
     */
    public MyCertificationAdapter(int layoutResId, @Nullable List<MyCertificationListBean.AuthDetailViewListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyCertificationListBean.AuthDetailViewListBean item) {
        helper.setText(R.id.certification_title_tv, item.getTitle());
        ImageView imageView = helper.getView(R.id.icon_iv);
        // A grey shape is shown while loading and on failure.
        ImageLoader.getInstance().loadWithError(UIUtils.getContext(), item.getIconPath(), imageView, R.drawable.shape_default_grey, R.drawable.shape_default_grey);
        // All three state views are hidden first, so a recycled row never shows two states at
        // once.
        helper.getView(R.id.tv_review_ing).setVisibility(View.GONE);
        helper.getView(R.id.tv_certified).setVisibility(View.GONE);
        helper.getView(R.id.btn_taking).setVisibility(View.GONE);
        // The status must not be null, since a String switch dereferences it. "2" shows in review,
        // "1" shows certified, "0" shows the take button, and any other string leaves all three
        // hidden.
        switch (item.getStatus()) {
            case "2"://审核中
                helper.getView(R.id.tv_review_ing).setVisibility(View.VISIBLE);
                break;
            case "1"://已认证
                helper.getView(R.id.tv_certified).setVisibility(View.VISIBLE);
                break;
            case "0"://去领取
                helper.getView(R.id.btn_taking).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
