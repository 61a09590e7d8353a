/*
 * Shows one submitted picture or video answer as a thumbnail with an optional review-status label,
 * and opens it full screen when tapped. refreshView reads the bound QaTaskInfo, picks the
 * thumbnail source from its answer type and stores the bean in mBean. onClick later reads mBean,
 * so a tap only works after at least one refresh. Taps open anything only when the holder was
 * built with isResubmit true.
 */
package com.yy.leopard.business.fastqa.girl.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.business.fastqa.girl.bean.QaTaskInfo;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.databinding.FlAnswerImageBinding;
import com.yy.leopard.widget.FullScreenVideoAct;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

/**
 * 任务大厅 收集信息录入 图片
 */
public class TaskCollectAnswerImageHolder extends BaseHolder<QaTaskInfo> implements View.OnClickListener {

    private FlAnswerImageBinding mBinding;
    private Context mContext;

    private QaTaskInfo mBean;
    /**
     * Fixed at construction; it controls both whether a tap opens anything and whether the status
     * label can appear.
     */
    private boolean isResubmit = false;

    public TaskCollectAnswerImageHolder(Context context, boolean isResubmit) {
        this.mContext = context;
        this.isResubmit = isResubmit;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.fl_answer_image);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only taps whose view id is answer_image_video are handled; answer type 1 goes to the
        // photo viewer, any other type to the full-screen video player with its first-frame path.
        if (id == R.id.answer_image_video) {
            if (isResubmit) {
                String s = mBean.getAnsFile().getFileUrl();
                if (mBean.getAnsType() == 1) {
                    if (!TextUtils.isEmpty(s)) {
                        ArrayList<String> urlList = new ArrayList<>();
                        urlList.add(s);
                        // The answer's user id, turned into text, is passed in the viewer's
                        // nickname argument.
                        String nickName = mBean.getUserId() + "";
                        // A one-item list opened at index 0, so the viewer shows just this
                        // picture.
                        BigPhotoShowActivity.openActivity(mContext, urlList, 0, nickName);
                    }
                } else {
                    FullScreenVideoAct.openActivity(mContext, s, mBean.getAnsFile().getFirstImagePath());
                }
            }
        }
    }

    @Override
    public void refreshView() {
        mBean = getData();
        // Type 1 loads the file URL itself; every other type loads the first-frame image path and
        // shows the play icon, so a video answer appears as a still with the overlay.
        if (mBean.getAnsType() == 1) {
            Glide.with(mRootView).load(mBean.getAnsFile().getFileUrl()).into(mBinding.imageView);
            mBinding.videoIcon.setVisibility(View.GONE);
        } else {
            Glide.with(mRootView).load(mBean.getAnsFile().getFirstImagePath()).into(mBinding.imageView);
            mBinding.videoIcon.setVisibility(View.VISIBLE);
        }
        mBinding.imageView.setOnClickListener(this);

        if (isResubmit) {
            // The label starts hidden and is shown only for status 12 ("waiting to submit for
            // review") or 99 ("under review"); any other status, e.g. 2, leaves it hidden.
            mBinding.statusText.setVisibility(View.GONE);
            if (mBean.getAnsStatus() == 12) {
                mBinding.statusText.setVisibility(View.VISIBLE);
                mBinding.statusText.setText("等待提交审核");
            } else if (mBean.getAnsStatus() == 99) {
                mBinding.statusText.setVisibility(View.VISIBLE);
                mBinding.statusText.setText("审核中");
            }
        } else {
            mBinding.statusText.setVisibility(View.GONE);
        }
    }
}
