/*
 * Shows an image message sent by the local user, with 20 rounded corners. It looks up the message
 * URL in Constant.localImageCache. With no local entry it loads the remote URL: GIFs through
 * loadRadius and other images through loadWithDp. With a local entry it loads that value through
 * Glide, and if that load fails it falls back to the remote URL. refreshView sets isGif, and the
 * click listener reads it to decide whether a tap opens the full-screen viewer.
 */
package com.yy.leopard.business.msg.chat.holders;

import app.image.ImageLoader;
import app.transform.RoundedCornersTransformation;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.comutils.ImageUtils;
import com.yy.leopard.databinding.ChatItemImageRightHolderBinding;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.Glide;

/**
 * 右侧图片
 */
public class ChatItemImageRightHolder extends ChatBaseHolder<ChatItemImageRightHolderBinding> {

    /**
     * Set on every refresh and read when the image is tapped. GIFs do not open the viewer. A local
     * cached copy is treated as not a GIF.
     */
    private boolean isGif;

    public ChatItemImageRightHolder() {
        super(R.layout.chat_item_image_right_holder);
    }


    @Override
    public void refreshView() {
        setPortrait(mBinding.layoutPortrait);
        sendState(getData().getSendState(), mBinding.layoutSendState);

        // The listener reads getData() when the tap happens, not when it is registered. It
        // therefore follows the message the holder shows at that moment.
        mBinding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isGif) {
                    ArrayList<String> imageUrls = new ArrayList<>();
                    imageUrls.add(getData().getExtObject().getUrl());
                    // The viewer gets a list with only this message's URL, and it starts at index
                    // 0.
                    BigPhotoShowActivity.openActivity(getActivity(), imageUrls, 0, UserUtil.getUidString());
                }

            }
        });
        // A null or empty cache value both count as having no local copy.
        if (TextUtils.isEmpty(Constant.localImageCache.get(getData().getExtObject().getUrl()))) {
            String imageUrl = getData().getExtObject().getUrl();
            // The GIF check runs on the remote URL and picks both the loader and the tap
            // behaviour.
            isGif = ImageUtils.isGif(imageUrl);
            if (isGif) {
                ImageLoader.getInstance().loadRadius(getActivity(), imageUrl, mBinding.ivImage, 20);
            } else {
                ImageLoader.getInstance().loadWithDp(getActivity(), getData().getExtObject().getUrl(), mBinding.ivImage, 0, 0, 20);

            }
        } else {
            // Cleared here because this branch never checks for a GIF. Without it, a holder reused
            // after a GIF would keep ignoring taps.
            isGif = false;
            BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
            requestOptions
                    .placeholder(0)
                    .error(0)
                    .transform(new RoundedCornersTransformation(20));
            Glide.with(getActivity()).load(Constant.localImageCache.get(getData().getExtObject().getUrl())).apply(requestOptions).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // The cache entry is dropped on failure, so later refreshes go straight to the
                    // remote URL. The same URL is then loaded with the same 20 corner radius, posted
                    // because Glide refuses a new load into the target from inside this callback.
                    Constant.localImageCache.remove(getData().getExtObject().getUrl());
                    mBinding.ivImage.post(new Runnable() {
                        @Override
                        public void run() {
                            ImageLoader.getInstance().loadWithDp(getActivity(), getData().getExtObject().getUrl(), mBinding.ivImage, 0, 0, 20);
                        }
                    });
                    // Returning false lets Glide carry on with its normal failure handling on the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide put the drawable into the view itself.
                    return false;
                }
            }).into(mBinding.ivImage);
        }

    }
}
