/*
 * Shows a chosen image or video thumbnail and forwards three taps to an OnImageClickListener.
 * refreshView copies getData into mImageBean, marks the choose and send texts as selected when the
 * bean has a path, and attaches the click listener. Taps therefore do nothing before the first
 * refreshView. Choosing again passes a fresh bean that carries only the type, while tapping the
 * picture passes the held bean itself.
 */
package com.yy.leopard.business.fastqa.girl.holder;

import android.text.TextUtils;
import android.view.View;

import app.image.ImageLoader;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.HolderFastQaImageBinding;

public class ImageHolder extends BaseHolder<ImageBean> implements View.OnClickListener {

    private HolderFastQaImageBinding mBinding;

    private OnImageClickListener mListener;

    private ImageBean mImageBean;

    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        mListener = imageClickListener;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_fast_qa_image);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_choose_image) {
            // The choose-again text only acts once it is selected, which happens after a bean with
            // a path has been shown.
            if (mImageBean != null && mBinding.tvChooseImage.isSelected() && mListener != null) {
                // 只带上类型的新数据，原数据不变
                ImageBean cloneData = new ImageBean();
                cloneData.setType(mImageBean.getType());
                mListener.onChooseImageClick(cloneData);
            }
        } else if (id == R.id.iv_choose_image) {
            if (mListener != null) {
                // This can pass null when the holder was refreshed with no data; the listener must
                // handle that.
                mListener.onChooseImageClick(mImageBean);
            }
        } else if (id == R.id.tv_send_image) {
            if (mListener != null && mImageBean != null) {
                // XClickUtil.isFastDoubleClick is checked against a 1000 ms window for this view,
                // and a tap it flags returns before anything is sent.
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
            ImageLoader.getInstance().loadPlaceholder(getRootView().getContext(), mImageBean.getPath(), mBinding.ivImage, 0, 0);
            // Type 3 is treated as video: the video tag is shown over the thumbnail.
            if (mImageBean.getType() == 3) {
                mBinding.ivVideoTag.setVisibility(View.VISIBLE);
            }
        } else {
            // With no path, the selection states are left as they were; only a type 3 bean changes
            // the title, to the upload-video text.
            if (mImageBean != null && mImageBean.getType() == 3) {
                mBinding.tvTitle.setText("上传视频");
            }
        }
        // Listeners are attached on every refresh, so a view inflated but never refreshed ignores
        // taps.
        mBinding.ivChooseImage.setOnClickListener(this);
        mBinding.tvChooseImage.setOnClickListener(this);
        mBinding.tvSendImage.setOnClickListener(this);
    }

    public interface OnImageClickListener {
        void onChooseImageClick(ImageBean imageBean);

        void onSendImageClick(ImageBean imageBean);
    }
}
