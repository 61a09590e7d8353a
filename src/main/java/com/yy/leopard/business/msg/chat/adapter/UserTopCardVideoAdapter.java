/*
 * Shows a user's photos and videos as thumbnails, with a play overlay and first-image thumbnail
 * for videos. A tap on a video opens it full screen. A tap on a photo opens a viewer over every
 * photo in the list, starting at the tapped one. Both taps are tracked with the user id.
 */
package com.yy.leopard.business.msg.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.widget.FullScreenVideoAct;

import java.util.ArrayList;
import java.util.List;

public class UserTopCardVideoAdapter extends BaseQuickAdapter<MultiMediaBean, BaseViewHolder> {
    private String mUserId;
    private Activity mActivity;

    /**
     * The caller supplies the layout, which must contain iv_video and iv_video_play.
     */
    public UserTopCardVideoAdapter(int layoutResId, @Nullable List<MultiMediaBean> data, Activity activity, String userId) {
        super(layoutResId, data);
        mActivity = activity;
        mUserId = userId;
    }

    /**
     * Builds the viewer list from non-video entries and turns the tapped adapter position into an
     * index in that list. For types [1,3,1,3,1] with a tap at 4, two videos come before it, so the
     * position becomes 2, the third photo.
     */
    public void showBigPhoto(List<MultiMediaBean> datas, int position) {
        ArrayList<String> imglist = new ArrayList<>();
        // Keeps the untouched position for the comparison, since position itself is decremented
        // inside the loop.
        final int tapped = position;
        for (int i = 0; i < datas.size(); i++) {
            MultiMediaBean multiMediaBean = datas.get(i);
            // videos are skipped, so the position shifts past each one before it
            if (multiMediaBean.getType() == 3) {
                if (i < tapped) {
                    position--;
                }
                continue;
            }
            imglist.add(multiMediaBean.getFileUrl());
        }
        BigPhotoShowActivity.openActivity(mActivity, imglist, position, mUserId);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiMediaBean item) {
        // Types other than 1 and 3 leave the image empty and don't touch the play overlay.
        String image = "";
        ImageView iv_video = helper.getView(R.id.iv_video);
        switch (item.getType()) {
            case 1:
                helper.setVisible(R.id.iv_video_play, false);
                image = item.getFileUrl();
                break;
            case 3:
                helper.setVisible(R.id.iv_video_play, true);
                image = item.getFirstImagePath();
                break;
        }
        ImageLoader.getInstance().loadImage(mContext, image, iv_video);
        helper.getView(R.id.iv_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getType() == 3) {
                    FullScreenVideoAct.openActivity(mActivity, item.getFileUrl(), item.getFirstImagePath());
                } else {
                    // The position is read from the holder at tap time, not captured at bind.
                    showBigPhoto(getData(), helper.getAdapterPosition());
                }
                // Tracked on both branches with the fixed value 2.
                UmsAgentApiManager.trackXqVideoInfoCardClick(mUserId, 2);
            }
        });
    }
}
