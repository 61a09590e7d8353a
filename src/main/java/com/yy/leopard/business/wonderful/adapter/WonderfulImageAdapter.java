/*
 * Shows up to five picked image cells plus a trailing "add image" button in a quick-adapter list.
 * setNewData appends a marker item of type -1 to the list it is given, convert draws that marker
 * as the add icon and every other item from its path, and getSubData returns a copy without the
 * marker. getItemCount caps the visible cells, so once five real images are present the marker is
 * no longer shown.
 */
package com.yy.leopard.business.wonderful.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 精彩瞬间图片适配器
 */
public class WonderfulImageAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
    /**
     * Cap on visible cells, counting the add-button marker as one cell.
     */
    public static final int MAX_ITEM_COUNT = 5;


    public WonderfulImageAdapter(@Nullable List<ImageBean> data) {
        super(R.layout.layout_wonderful_image_item, data);
    }

    @Override
    public int getItemCount() {
        // With 3 images plus the marker the size is 4, so 4 cells show; with 5 images plus the
        // marker the size is 6, so only 5 cells show and the add button drops off.
        return getData().size() >= MAX_ITEM_COUNT ? MAX_ITEM_COUNT : super.getItemCount();
    }

    /**
     * 获取数据时去掉最后一项添加图片按钮
     */
    public List<ImageBean> getSubData(){
        // getSubData assumes the last element is the marker, which holds only when data came
        // through setNewData with a non-null list.
        if (getData().size() == 0) return getData();
        return new ArrayList<>(getData().subList(0, getData().size()-1));
    }

    /**
     * 给最后一项添加添加照片的item
     */
    @Override
    public void setNewData(@Nullable List<ImageBean> data) {
        if (data != null){
            // 为最后一项添加添加照片的按钮做特殊标记
            ImageBean addImageBean = new ImageBean();
            addImageBean.setType(-1);
            // The caller's list itself is changed, so passing the same list twice adds two
            // markers; a null list gets no marker.
            data.add(addImageBean);
        }
        super.setNewData(data);
    }

    @Override
    public void convert(BaseViewHolder helper, final ImageBean item) {
        // Type -1 is the marker set in setNewData; any other type is treated as a real image.
        if (item.getType() == -1){
            //最后一个控件固定是添加图片按钮
            ImageLoader.getInstance().loadResourceDirect(mContext, R.mipmap.icon_add_wonderful_image,
                    helper.<ImageView>getView(R.id.item_iv_wonderful_image));
        }else {
            ImageLoader.getInstance().loadImage(mContext, item.getPath(),
                    helper.<ImageView>getView(R.id.item_iv_wonderful_image));
        }
    }
}
