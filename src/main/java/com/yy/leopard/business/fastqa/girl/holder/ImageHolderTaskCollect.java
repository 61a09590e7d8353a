/*
 * Shows a chosen image or video in the collect-task layout and forwards three taps to an
 * OnImageClickListener, logging analytics events for video taps. refreshView copies getData into
 * mImageBean. With a path, it loads the thumbnail, clears the choose icon and marks the choose and
 * send texts selected. A type 3 bean with no path gets video titles and a video icon instead. Taps
 * are inert until refreshView attaches the listener, and choosing again sends a fresh bean that
 * keeps only the type.
 */
package com.yy.leopard.business.fastqa.girl.holder;

import android.text.TextUtils;
import android.view.View;

import app.image.ImageLoader;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.HolderFastQaTaskCollectImageBinding;

public class ImageHolderTaskCollect extends BaseHolder<ImageBean> implements View.OnClickListener {

    private HolderFastQaTaskCollectImageBinding mBinding;

    private OnImageClickListener mListener;

    private ImageBean mImageBean;

    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        mListener = imageClickListener;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_fast_qa_task_collect_image);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_choose_image) {
            if (mImageBean != null && mBinding.tvChooseImage.isSelected() && mListener != null) {
                // 只带上类型的新数据，原数据不变
                ImageBean cloneData = new ImageBean();
                cloneData.setType(mImageBean.getType());
                // For a type 3 bean, the re-record event is logged before the listener receives
                // the type-only bean.
                if (mImageBean.getType()==3){
                    UmsAgentApiManager.onEvent("xqFClickRecordVideoAgain");
                }
                mListener.onChooseImageClick(cloneData);
            }
        } else if (id == R.id.iv_choose_image) {
            if (mListener != null) {
                // The record event is logged only for a type 3 bean that has no path yet. A null
                // bean skips logging but is still passed on, so the listener must accept null.
                if ((mImageBean==null|| TextUtils.isEmpty(mImageBean.getPath()))){
                    if (mImageBean != null && mImageBean.getType()==3){
                        UmsAgentApiManager.onEvent("xqFClickRecordVideo");
                    }
                }
                mListener.onChooseImageClick(mImageBean);
            }
        } else if (id == R.id.tv_send_image) {
            if (mListener != null && mImageBean != null) {
                // XClickUtil.isFastDoubleClick is checked against a 1000 ms window for this view,
                // and a flagged tap returns without calling onSendImageClick.
                if (XClickUtil.isFastDoubleClick(v, 1000L)) {
                    return;
                }
                mListener.onSendImageClick(mImageBean);
            }
        }
    }

    @Override
    public void refreshView() {
        mImageBean = getData();
        if (mImageBean != null && !TextUtils.isEmpty(mImageBean.getPath())) {
            mBinding.tvChooseImage.setSelected(true);
            mBinding.tvSendImage.setSelected(true);
            mBinding.ivImage.setVisibility(View.VISIBLE);
            // The choose icon is cleared so that only the loaded thumbnail is visible once a path
            // exists.
            mBinding.ivChooseImage.setImageBitmap(null);
            ImageLoader.getInstance().loadPlaceholder(getRootView().getContext(), mImageBean.getPath(), mBinding.ivImage, 0, 0);
            // Type 3 is treated as video, so the video tag is shown over the thumbnail.
            if (mImageBean.getType() == 3) {
                mBinding.ivVideoTag.setVisibility(View.VISIBLE);
            }
        } else {
            // With no path, only a type 3 bean is changed: it gets the upload-video title, the
            // re-record label and the video icon. Selection states stay as they were.
            if (mImageBean != null && mImageBean.getType() == 3) {
                mBinding.tvTitle.setText("上传视频");
                mBinding.tvChooseImage.setText("重录");
                mBinding.ivChooseImage.setImageResource(R.mipmap.icon_fast_qa_video);
            }
        }
        // Listeners are attached on every refresh, so taps do nothing before the first
        // refreshView.
        mBinding.ivChooseImage.setOnClickListener(this);
        mBinding.tvChooseImage.setOnClickListener(this);
        mBinding.tvSendImage.setOnClickListener(this);
    }

    public interface OnImageClickListener {
        void onChooseImageClick(ImageBean imageBean);

        void onSendImageClick(ImageBean imageBean);
    }
}
