/*
 * Shows a list of equity entries, each with an icon loaded by URL and a name. Taps on the icon are
 * reported through the base adapter's child-click listener.
 */
package com.yy.leopard.business.space.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.GetEquityBean;

import java.util.List;

public class VipEnterAdapter extends BaseQuickAdapter<GetEquityBean, BaseViewHolder> {

    private FragmentActivity mActivity;

    public VipEnterAdapter(@Nullable List<GetEquityBean> data) {
        super(R.layout.item_vip_enter, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GetEquityBean item) {
        ImageView imageView = helper.getView(R.id.iv_enter);
        // The two zeros are passed through as the loader's placeholder and error arguments.
        ImageLoader.getInstance().loadWithError(mContext, item.getIcon(), imageView, 0, 0);
        helper.setText(R.id.tv_enter, item.getName());
        helper.addOnClickListener(R.id.iv_enter);
    }
}
