/*
 * Shows an image answer from a BlindDateBean in one of two layouts and opens a full-size viewer
 * when the plain photo is tapped. refreshView reads the bound bean each time, chooses the layout
 * from whether a media description exists, and loads the same file URL into whichever image view
 * is shown.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.text.TextUtils;
import android.view.View;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.fastqa.boy.bean.BlindDateBean;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.databinding.HolderPrivateQaImageBinding;

import java.util.ArrayList;

public class PrivateQaImageHolder extends AnswerBaseHolder<HolderPrivateQaImageBinding, BlindDateBean> {

    public PrivateQaImageHolder() {
        super(R.layout.holder_private_qa_image);
    }

    @Override
    public void refreshView() {
        // The listener reads getData() at tap time and opens the viewer with a one-item URL list
        // at index 0 and the owner's user id. It is only set on photoView, which is hidden in the
        // description layout.
        mBinding.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> imageUrlList = new ArrayList<>();
                imageUrlList.add(getData().getAnsFile().getFileUrl());
                BigPhotoShowActivity.openActivity(getActivity(), imageUrlList,
                        0, getData().getUserId());
            }
        });
        // A non-empty description switches to the container that shows the text next to a smaller
        // photo.
        if (!TextUtils.isEmpty(getData().getMediaDesc())) {
            mBinding.descContainer.setVisibility(View.VISIBLE);
            mBinding.photoView.setVisibility(View.GONE);

            mBinding.descText.setText(getData().getMediaDesc());
            ImageLoader.getInstance().loadWithError(UIUtils.getContext(), getData().getAnsFile().getFileUrl(),
                    mBinding.descPhotoView, 0, 0);
        } else {
            mBinding.descContainer.setVisibility(View.GONE);
            mBinding.photoView.setVisibility(View.VISIBLE);

            ImageLoader.getInstance().loadWithError(UIUtils.getContext(), getData().getAnsFile().getFileUrl(),
                    mBinding.photoView, 0, 0);
        }
    }


    @Override
    public View getPortraitView() {
        // Returns null, so this answer type has no portrait view.
        return null;
    }

}
