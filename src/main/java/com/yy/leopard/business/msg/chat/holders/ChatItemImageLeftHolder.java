/*
 * Renders a received image message from the message's ext. After the portrait, it sets the
 * integral sign (shown when showSign is 1), the HTML integral tips and a "+N积分" label. It then
 * takes one of two layouts. With no media description, it shows a rounded image or video thumbnail
 * that opens a viewer on tap. With a description, it shows the described image and an optional
 * distance label. The first time that label appears it is delayed and a flag is saved into the
 * ext, so later binds show it at once.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import app.image.ImageLoader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.msg.chat.bean.IntegralRedPackageExt;
import com.yy.leopard.business.msg.chat.bean.LocationBean;
import com.yy.leopard.comutils.ImageUtils;
import com.yy.leopard.databinding.ChatItemImageLeftHolderBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.socketio.bean.MessageExt;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.leopard.widget.FullScreenVideoAct;

import java.util.ArrayList;

/**
 * 描述：左side图片消息
 */
public class ChatItemImageLeftHolder extends ChatBaseHolder<ChatItemImageLeftHolderBinding> {

    public ChatItemImageLeftHolder() {
        super(R.layout.chat_item_image_left_holder);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.ivPortrait);
        MessageExt ext = getData().getExtObject();

        // Without a parsed ext only the portrait is set.
        if (ext == null) {
            return;
        }


        IntegralRedPackageExt packageExt = getData().getExtObject(IntegralRedPackageExt.class);
        if (packageExt != null && packageExt.getShowSign() == 1) {
            mBinding.ivIntegralSign.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivIntegralSign.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(ext.getIntegralTips())) {
            mBinding.tvIntegralTips.setVisibility(View.VISIBLE);
            mBinding.tvIntegralTips.setText(Html.fromHtml(ext.getIntegralTips()));
        } else {
            mBinding.tvIntegralTips.setVisibility(View.GONE);
        }

        // basicNum is read straight from the raw ext JSON; a value of "5" shows "+5积分", and an
        // empty value hides the label.
        String basicNum = ChatUtils.getJsonString(getData().getExt(), "basicNum");
        if (TextUtils.isEmpty(basicNum)) {
            mBinding.tvBasicNum.setVisibility(View.GONE);
        } else {
            mBinding.tvBasicNum.setText("+" + basicNum + "积分");
            mBinding.tvBasicNum.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(ext.getMediaDesc())) {
            //普通图片
            mBinding.layoutImage.setVisibility(View.VISIBLE);
            mBinding.ivDescImage.setVisibility(View.GONE);
            mBinding.tvMediaDesc.setVisibility(View.GONE);
            mBinding.layoutDistance.setVisibility(View.GONE);

            mBinding.ivImage.setRadiusDp(20);
            // A non-empty thumbnail marks a video: the thumbnail is displayed, the play icon is
            // shown, and a tap opens the video player.
            String imageUrl = TextUtils.isEmpty(ext.getThumbnail()) ? ext.getUrl() : ext.getThumbnail();

            // GIF URLs go through the placeholder loader with both placeholders 0; other URLs use
            // loadImage.
            if (ImageUtils.isGif(imageUrl)) {
                ImageLoader.getInstance().loadWithPlaceholders(getActivity(), imageUrl, 0, 0, mBinding.ivImage);
            } else {
                ImageLoader.getInstance().loadImage(getActivity(), imageUrl, mBinding.ivImage);
            }

            if (TextUtils.isEmpty(ext.getThumbnail())) {
                mBinding.ivVideoPlay.setVisibility(View.GONE);
            } else {
                mBinding.ivVideoPlay.setVisibility(View.VISIBLE);
            }

            // The listener keeps the ext of this bind and passes it to lookPicOrVideo.
            mBinding.layoutImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lookPicOrVideo(ext);
                }
            });

        } else {
            //带描述的图片
            mBinding.layoutImage.setVisibility(View.GONE);
            mBinding.ivDescImage.setVisibility(View.VISIBLE);
            mBinding.tvMediaDesc.setVisibility(View.VISIBLE);

            ImageLoader.getInstance().loadWithDp(getActivity(), ext.getUrl(), mBinding.ivDescImage, 0, 0, 20);
            mBinding.tvMediaDesc.setText(ext.getMediaDesc());

            // The distance fields are parsed from the same ext as LocationBean.
            LocationBean locationBean = getData().getExtObject(LocationBean.class);
            if (TextUtils.isEmpty(locationBean.getDistance())) {
                mBinding.layoutDistance.setVisibility(View.GONE);
            } else {
                // When isShowedDistance is 0, the label appears after 400 ms and the ext is
                // rewritten with isShowedDistance set to 1 and saved. Later binds take the else
                // branch and show the label at once.
                if (locationBean.getIsShowedDistance() == 0) {
                    //延迟显示
                    UIUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.layoutDistance.setVisibility(View.VISIBLE);
                        }
                    }, 400);
                    //延迟显示更新本地
                    JSONObject jsonObject = JSON.parseObject(getData().getExt());
                    jsonObject.put("isShowedDistance", 1);
                    getData().setExt(jsonObject.toJSONString());
                    MessageBeanDaoUtil.updateMessage(getData(), false);
                } else {
                    mBinding.layoutDistance.setVisibility(View.VISIBLE);
                }

                // The distance text is set right away, even while the label is still hidden for
                // the delay.
                mBinding.tvDistance.setText(locationBean.getDistance());
            }
        }
    }

    /**
     * Opens a viewer for the tapped media. GIF URLs open nothing. Without a thumbnail, the image
     * opens in the photo viewer as a single-item list at index 0, with the other user's id. With a
     * thumbnail, the URL and thumbnail open in the full-screen video player.
     */
    private void lookPicOrVideo(MessageExt ext) {
        if (ImageUtils.isGif(ext.getUrl())) {
            return;
        }
        if (TextUtils.isEmpty(ext.getThumbnail())) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(getData().getExtObject().getUrl());
            BigPhotoShowActivity.openActivity(getActivity(), arrayList, 0, getOtherUid());
        } else {
            FullScreenVideoAct.openActivity(getActivity(), ext.getUrl(), ext.getThumbnail(), 0);
        }
    }
}
