/*
 * Shows each ImageManageEntityList item as a row with its description text and an icon loaded from
 * the item's image URL. The caller supplies the row layout, which has to contain tv_content and
 * iv_icon.
 */
package com.yy.leopard.business.setting.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.setting.bean.ImageManageEntityList;

import java.util.List;

public class MemberIntroduceAdapter extends BaseQuickAdapter<ImageManageEntityList, BaseViewHolder> {
    public MemberIntroduceAdapter(int layoutResId, @Nullable List<ImageManageEntityList> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ImageManageEntityList item) {
        // A null item is skipped entirely, so a recycled row keeps whatever it showed before.
        if (item!=null){
            helper.setText(R.id.tv_content, item.getDescribe());
            // The same membercenter icon is passed for both fallback image slots of the loader.
            ImageLoader.getInstance().loadWithError(mContext, item.getYtIamageUrl(),
                    (ImageView) helper.getView(R.id.iv_icon), R.mipmap.icon_membercenter, R.mipmap.icon_membercenter);
        }
    }

}
