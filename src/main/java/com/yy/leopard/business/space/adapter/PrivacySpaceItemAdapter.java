/*
 * Binds a preview of at most three privacy-space media items. The image source is picked by media
 * type and the loader by privacy status.
 */
package com.yy.leopard.business.space.adapter;

import android.widget.ImageView;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.MultiMediaBean;

import java.util.List;

public class PrivacySpaceItemAdapter extends BaseQuickAdapter<MultiMediaBean, BaseViewHolder> {

    private int privacyStatus;

    public PrivacySpaceItemAdapter(List<MultiMediaBean> data) {
        super(R.layout.item_privacy_space, data);
    }

    @Override
    public int getItemCount() {
        // Five items give 3 rows, and two items give 2.
        return super.getItemCount() > 3 ? 3 : super.getItemCount();
    }

    /**
     * Stores the status without refreshing, so rows bound afterwards use it.
     */
    public void setPrivacyStatus(int privacyStatus) {
        this.privacyStatus = privacyStatus;
    }

    @Override
    public void convert(BaseViewHolder helper, MultiMediaBean item) {
        String route = item.getFileUrl();
        // For a video (type 3), the mongo id replaces the file URL as the source and the video
        // icon is shown.
        if (item.getType() == 3) {//判断是图片还是视频
            helper.setVisible(R.id.iv_video_icon, true);
            route = item.getMongoId();
        } else {
            helper.setVisible(R.id.iv_video_icon, false);
        }
        // Status 1 uses loadScaled. Any other value, including the default 0 before
        // setPrivacyStatus is called, uses loadWithScale with zero arguments.
        if (privacyStatus == 1) {
            ImageLoader.getInstance().loadScaled(helper.itemView.getContext(), route, (ImageView) helper.getView(R.id.iv_content), false);
        } else {
            //缩略图
            ImageLoader.getInstance().loadWithScale(helper.itemView.getContext(), route, (ImageView) helper.getView(R.id.iv_content), 0, 0, 0f);
        }
    }
}
