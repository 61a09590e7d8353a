/*
 * Shows a chosen image or video for a task and forwards three taps to an OnImageClickListener,
 * sending analytics events for video taps. refreshView copies getData into mImageBean and picks
 * one of two looks. With a path, it shows the thumbnail, clears the choose icon and marks the
 * choose and send texts selected. Without a path, a type 3 bean gets video titles and a video icon
 * instead. Taps work only after refreshView has attached the listener, and choosing again passes a
 * fresh bean that carries only the type.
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
import com.yy.leopard.databinding.HolderFastQaTaskImageBinding;

public class ImageHolderTask extends BaseHolder<ImageBean> implements View.OnClickListener {

    private HolderFastQaTaskImageBinding mBinding;

    private OnImageClickListener mListener;

    private ImageBean mImageBean;

    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        mListener = imageClickListener;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_fast_qa_task_image);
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
                // A choose-again tap on a type 3 bean also logs the re-record event before the
                // listener is called.
                if (mImageBean.getType()==3){
                    UmsAgentApiManager.onEvent("xqFClickRecordVideoAgain");
                }
                mListener.onChooseImageClick(cloneData);
            }
        } else if (id == R.id.iv_choose_image) {
            if (mListener != null) {
                // The record event is logged only for a first recording, meaning a type 3 bean
                // with no path yet. A null bean logs nothing but is still passed to the listener.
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
                // and a flagged tap returns before onSendImageClick.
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
            // The choose icon is cleared so that only the loaded thumbnail shows once a path
            // exists.
            mBinding.ivChooseImage.setImageBitmap(null);
            ImageLoader.getInstance().loadPlaceholder(getRootView().getContext(), mImageBean.getPath(), mBinding.ivImage, 0, 0);
            // Type 3 is treated as video: the video tag is shown over the thumbnail.
            if (mImageBean.getType() == 3) {
                mBinding.ivVideoTag.setVisibility(View.VISIBLE);
            }
        } else {
            // With no path, only a type 3 bean changes the view: it gets the upload-video title,
            // the re-record label and the video icon. Selection states are left as they were.
            if (mImageBean != null && mImageBean.getType() == 3) {
                mBinding.tvTitle.setText("上传视频");
                mBinding.tvChooseImage.setText("重录");
                mBinding.ivChooseImage.setImageResource(R.mipmap.icon_fast_qa_video);
            }
        }
        // Listeners are attached on every refresh, so taps do nothing until refreshView has run
        // once.
        mBinding.ivChooseImage.setOnClickListener(this);
        mBinding.tvChooseImage.setOnClickListener(this);
        mBinding.tvSendImage.setOnClickListener(this);
    }

    public interface OnImageClickListener {
        void onChooseImageClick(ImageBean imageBean);

        void onSendImageClick(ImageBean imageBean);
    }
}
