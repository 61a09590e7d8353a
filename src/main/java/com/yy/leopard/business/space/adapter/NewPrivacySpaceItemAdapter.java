/*
 * Binds a grid of photos and videos. For the owner the first item becomes an add tile, and the
 * rest show thumbnails with a video mark.
 */
package com.yy.leopard.business.space.adapter;

import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.MultiMediaBean;

import java.util.List;

public class NewPrivacySpaceItemAdapter extends BaseQuickAdapter<MultiMediaBean, BaseViewHolder> {

    private int isMe;//是否是本人，1 是 0 否
    private int mPrivacyStatus;

    public NewPrivacySpaceItemAdapter(List<MultiMediaBean> data) {
        super(R.layout.item_new_privacy_space, data);
    }

    @Override
    public int getItemCount() {
        // Counts only the data list, and returns 0 when the list is null.
        return getData() == null ? 0 : getData().size();
    }

    /**
     * Does not refresh the list, so the value takes effect on rows bound afterwards.
     */
    public void setIsMe(int isMe) {
        this.isMe = isMe;
    }

    public void setPrivacyStatus(int privacyStatus) {
        mPrivacyStatus = privacyStatus;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, MultiMediaBean item) {
        // indexOf compares with equals, so when isMe is 1 any item equal to the first one also
        // becomes the add tile.
        if (getData().indexOf(item) == 0 && isMe == 1) {//是本人
            helper.getView(R.id.iv_add_space).setVisibility(View.VISIBLE);
            return;
        }
        helper.getView(R.id.iv_add_space).setVisibility(View.GONE);
        String route = item.getFileUrl();
        if (item.getType() == 3) {//判断是图片还是视频
            helper.setVisible(R.id.iv_video_icon, true);
            // For a video (type 3), getFirstImagePath replaces the file URL as the thumbnail
            // source.
            route = item.getFirstImagePath();
        } else {
            helper.setVisible(R.id.iv_video_icon, false);
        }
        //缩略图
        ImageLoader.getInstance().loadDp(helper.itemView.getContext(), route, (ImageView) helper.getView(R.id.iv_content), 8);
    }
}
