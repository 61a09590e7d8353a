/*
 * Shows a grid of picked images or videos, optionally ending with an "add" tile. setNewData(list,
 * true) appends a sentinel ImageBean of type -1 that convert draws as the add icon, and getSubData
 * strips that sentinel again. The constructor's type limits how many rows getItemCount exposes.
 */
package com.yy.leopard.business.space.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;

import java.util.ArrayList;
import java.util.List;

public class UpMaterialAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
    /**
     * Set on every setNewData(list, flag) call, even when the list is null, and read by getSubData
     * to decide whether the last item is the sentinel.
     */
    private boolean isAddIcon;
    /**
     * Compared against the two MAX constants in getItemCount. The value 3 makes convert show the
     * play overlay.
     */
    private int type;
    public static int MAX_IMAGE_ITEM_COUNT = 10;
    public static int MAX_VIDEO_ITEM_COUNT = 2;

    public UpMaterialAdapter(@Nullable List<ImageBean> data, int type) {
        super(R.layout.item_up_material, data);
        this.type = type;
    }

    /**
     * When type equals 10 or 2 the count is capped at that number, and never exceeds the items
     * in the data.
     */
    @Override
    public int getItemCount() {
        // For example, type 10 with 10 images plus the add tile gives 11 items, so the count is 10
        // and the add tile at index 10 is not shown. Type 2 with 3 items gives 2.
        if (type == MAX_IMAGE_ITEM_COUNT) {
            return Math.min(MAX_IMAGE_ITEM_COUNT, super.getItemCount());
        } else if (type == MAX_VIDEO_ITEM_COUNT) {
            return Math.min(MAX_VIDEO_ITEM_COUNT, super.getItemCount());
        }
        return super.getItemCount();
    }


    /**
     * With the add tile present, this returns a new list without the last element. Otherwise it
     * returns the adapter's own list, not a copy.
     */
    public List<ImageBean> getSubData() {
        if (getData().size() == 0) {
            return getData();
        }
        if (!isAddIcon) {
            return getData();
        } else {
            return new ArrayList<>(getData().subList(0, getData().size() - 1));
        }
    }

    /**
     * The sentinel is added to the caller's list itself, so the caller sees one more element after
     * this call.
     */
    public void setNewData(@Nullable List<ImageBean> data, boolean isAddIcon) {
        this.isAddIcon = isAddIcon;
        if (data == null) {
            return;
        }
        if (isAddIcon) {
            ImageBean imageBean = new ImageBean();
            imageBean.setType(-1);
            data.add(imageBean);
        }
        setNewData(data);
    }

    @Override
    public void convert(BaseViewHolder helper, ImageBean item) {
        // Type -1 marks the add tile appended by setNewData. It shows the add mipmap and no play
        // icon.
        if (item.getType() == -1) {
            ImageLoader.getInstance().loadResourceDirect(mContext, R.mipmap.icon_up_material, (ImageView) helper.getView(R.id.iv_image));
            helper.getView(R.id.iv_video_play).setVisibility(View.GONE);
        } else {
            if (type == 3) {
                helper.getView(R.id.iv_video_play).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_video_play).setVisibility(View.GONE);
            }
            ImageLoader.getInstance().loadImage(mContext, item.getPath(), (ImageView) helper.getView(R.id.iv_image));
        }
    }
}
