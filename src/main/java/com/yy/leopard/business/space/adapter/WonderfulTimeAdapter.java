/*
 * Shows a grid of media items in which an item of type -100 is an add tile, type 3 is a video and
 * any other type is an image. Tapping the tile opens the moment screen with every item after index
 * 0. Tapping a video plays it full screen, and tapping an image opens a photo viewer over the
 * image items only. Both list-walking click handlers read the same list object that the base
 * adapter displays and start from index 1, so they treat the first entry as the tile rather than
 * as media.
 */
package com.yy.leopard.business.space.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.wonderful.WonderfulMomentActivity;
import com.yy.leopard.widget.FullScreenVideoAct;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

/**
 *精彩瞬间
 */

public class WonderfulTimeAdapter extends BaseQuickAdapter<MultiMediaBean, BaseViewHolder> {
    /**
     * This is the same list object given to the base adapter, so the click handlers see its
     * contents at the moment of the click, not at bind time.
     */
    private ArrayList<MultiMediaBean> mWonderfulData;
    private Activity mActivity;

    /**
     * The layout must contain image_add, image_video and image_video_play, because convert toggles
     * all three on every bind.
     */
    public WonderfulTimeAdapter(int layoutId, @Nullable ArrayList<MultiMediaBean> wonderfulBeans,Activity activity) {
        super(layoutId, wonderfulBeans);
        this.mWonderfulData = wonderfulBeans;
        this.mActivity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, MultiMediaBean item) {

        // All three views are set on every bind because rows are recycled, and a tile row may
        // reuse a view that last showed media.
        if (item.getType() == -100) {
            helper.setVisible(R.id.image_add, true);
            helper.setVisible(R.id.image_video, false);
            helper.setVisible(R.id.image_video_play, false);
            helper.getView(R.id.image_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<MultiMediaBean> images = new ArrayList<MultiMediaBean>();
                    // For example, the list [tile, A, B] gives [A, B]. A list holding only the
                    // tile gives an empty list.
                    for(int i = 1; i < mWonderfulData.size(); i++){
                        images.add(mWonderfulData.get(i));
                    }
                    WonderfulMomentActivity.openActivity(mActivity, images, 0);
                }
            });
        } else {
            // Only videos show the play overlay; every other non-tile type is shown as a still
            // image.
            if (item.getType() == 3) {
                helper.setVisible(R.id.image_add, false);
                helper.setVisible(R.id.image_video, true);
                helper.setVisible(R.id.image_video_play, true);
            } else {
                helper.setVisible(R.id.image_add, false);
                helper.setVisible(R.id.image_video, true);
                helper.setVisible(R.id.image_video_play, false);
            }

            Glide.with(mContext).load(item.getFileUrl()).into((ImageView) helper.getView(R.id.image_video));
            helper.getView(R.id.image_video).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is replaced on each bind, and it captures the item bound this
                    // time, so a recycled row never opens a stale item.
                    if (item.getType() == 3) {
                        FullScreenVideoAct.openActivity(mActivity, item.getFileUrl(), item.getFirstImagePath(), 0);
                    } else {
                        ArrayList<String> images = new ArrayList<String>();
                        int index = 0;
                        for (int i = 1; i < mWonderfulData.size(); i++) {
                            if (mWonderfulData.get(i).getType() != 3) {
                                // The match uses identity, not equals. For the list [tile, A, V,
                                // B], where V is a video, tapping B adds A first and skips V, so
                                // index becomes 1 and images is [A, B]. If the item is not found,
                                // index stays 0.
                                if (mWonderfulData.get(i) == item) {
                                    index = images.size();
                                }
                                images.add(mWonderfulData.get(i).getFileUrl());
                            }
                        }
                        // The index is the clicked item's place among the images only, so videos
                        // anywhere in the list do not shift it.
                        BigPhotoShowActivity.openActivity(mActivity, images,index, UserUtil.getUidString());
                    }
                }
            });
        }
    }
}
