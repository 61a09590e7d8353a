/*
 * Shows one expression image per cell and chooses the image-loading call by whether the URL is a
 * GIF.
 */
package com.yy.leopard.business.msg.chat.adapter;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.comutils.ImageUtils;
import com.yy.leopard.config.bean.GifResouceBean;

public class GifExpressAdapter extends BaseQuickAdapter<GifResouceBean, BaseViewHolder> {
    public GifExpressAdapter() {
        super(R.layout.item_gif_express);
    }

    @Override
    public void convert(BaseViewHolder holder, GifResouceBean bean) {
        // GIF URLs go through loadRadius and other URLs through loadDp, both with the value 4 and
        // the application context rather than the adapter's context.
        if (ImageUtils.isGif(bean.getU())) {
            ImageLoader.getInstance().loadRadius(
                    UIUtils.getContext(),
                    bean.getU(),
                    holder.getView(R.id.iv_gif_express),4);
        }else{
            ImageLoader.getInstance().loadDp(
                    UIUtils.getContext(),
                    bean.getU(),
                    holder.getView(R.id.iv_gif_express),4);
        }
    }
}
