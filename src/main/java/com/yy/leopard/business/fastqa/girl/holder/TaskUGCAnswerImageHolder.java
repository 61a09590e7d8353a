/*
 * Shows the user's own picture or video UGC attachment as a thumbnail and opens it in the photo
 * viewer or the full-screen video player on tap. refreshView stores the AppendFillViewBean and
 * picks the thumbnail source from its question type. onClick reads that stored bean, so it needs a
 * prior refresh. The status label is always hidden.
 */
package com.yy.leopard.business.fastqa.girl.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.fastqa.girl.bean.AppendFillViewBean;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.databinding.FlAnswerImageBinding;
import com.yy.leopard.widget.FullScreenVideoAct;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

/**
 * 任务大厅 收集信息录入 图片
 */
public class TaskUGCAnswerImageHolder extends BaseHolder<AppendFillViewBean> implements View.OnClickListener {

    private FlAnswerImageBinding mBinding;
    private Context mContext;

    private AppendFillViewBean mBean;

    public TaskUGCAnswerImageHolder(Context context) {
        this.mContext = context;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.fl_answer_image);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only taps whose view id is answer_image_video are handled; question type 1 is treated as
        // a picture and any other type as a video.
        if (id == R.id.answer_image_video) {
            String s = mBean.getUgcView().getFileUrl();
            if (mBean.getQueType() == 1) {
                if (!TextUtils.isEmpty(s)) {
                    ArrayList<String> urlList = new ArrayList<>();
                    urlList.add(s);
                    // The viewer gets the current user's uid as text, e.g. uid 123 becomes "123".
                    String nickName = UserUtil.getUid() + "";
                    // One-item list opened at index 0; an empty URL opens nothing.
                    BigPhotoShowActivity.openActivity(mContext, urlList, 0, nickName);
                }
            } else {
                FullScreenVideoAct.openActivity(mContext, s, mBean.getUgcView().getFirstImagePath());
            }
        }
    }

    @Override
    public void refreshView() {
        mBean = getData();
        // Type 1 loads the file URL; other types load the first-frame path and show the play icon.
        if (mBean.getQueType() == 1) {
            Glide.with(mRootView).load(mBean.getUgcView().getFileUrl()).into(mBinding.imageView);
            mBinding.videoIcon.setVisibility(View.GONE);
        } else {
            Glide.with(mRootView).load(mBean.getUgcView().getFirstImagePath()).into(mBinding.imageView);
            mBinding.videoIcon.setVisibility(View.VISIBLE);
        }
        mBinding.imageView.setOnClickListener(this);
        mBinding.statusText.setVisibility(View.GONE);
    }
}
