/*
 * Shows an incoming location card. The message ext is parsed into a LocationBean that holds a
 * PushPlaceExt. On the card's first display, firstShow is cleared. When the location provider
 * allows it, the living place is replaced with the stored location of the inbox user, and the ext
 * is saved. The distance row is hidden when empty. On its first display it appears after 400 ms,
 * and isShowedDistance is saved as 1. Otherwise it is shown at once. The VIP layouts follow the
 * local user's VIP status, and the upgrade button opens the VIP page.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.text.TextUtils;
import android.view.View;

import app.image.ImageLoader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.business.main.response.ArrivalResponse;
import com.yy.leopard.business.msg.chat.bean.LocationBean;
import com.yy.leopard.business.msg.chat.bean.PushPlaceExt;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.databinding.ChatItemLocationLeftHolderBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;

public class ChatItemLocationLeftHolder extends ChatBaseHolder<ChatItemLocationLeftHolderBinding> {
    /**
     * Both fields are replaced on each refresh from the current message ext. pushPlaceExt is null
     * when the ext has no place section.
     */
    private PushPlaceExt pushPlaceExt;
    private LocationBean locationBean;


    public ChatItemLocationLeftHolder() {
        super(R.layout.chat_item_location_left_holder);
    }

    @Override
    public void refreshView() {
        if(getData() == null){
            return;
        }

        clickEvent();
        mBinding.tvNickname.setText(getData().getNickName());
        // Gson reads the full ext again on every refresh, so it reflects any flags saved by
        // earlier refreshes.
        locationBean = new Gson().fromJson(getData().getExt(), LocationBean.class);
        pushPlaceExt = locationBean != null ? locationBean.getPushPlaceExt() : null;
        if (locationBean != null&& pushPlaceExt != null) {
            if (pushPlaceExt.getFirstShow() == 1) {
                // Cleared before serialization so the saved ext records the first display, and
                // later refreshes skip the override.
                pushPlaceExt.setFirstShow(0);
                if(SystemUserLocProvider.getInstance().isShowLocation()){
                    if (mMessageInboxBean != null) {
                        String userId = mMessageInboxBean.getUserId();
                        ArrivalResponse.LocationListBean locationListBean = SystemUserLocProvider.getInstance().getUserLocationInfo(userId);
                        // With no stored location for this user, the living place from the ext is
                        // kept.
                        if (locationListBean  != null) {
                            pushPlaceExt.setLivingPlace(locationListBean.getLocation());
                        }
                    }



                }
                // The whole bean is written back, including the cleared flag and any replaced
                // living place.
                getData().setExt(JsonUtils.toJson(locationBean));
                MessageBeanDaoUtil.updateMessage(getData(),false);
            }

            //设置距离
            if(TextUtils.isEmpty(locationBean.getDistance())){
                mBinding.layoutDistance.setVisibility(View.GONE);
            }else{
                //前端控制，第一次展示延迟400ms展示距离
                if(locationBean.getIsShowedDistance() == 0){
                    UIUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.layoutDistance.setVisibility(View.VISIBLE);
                        }
                    },400L);
                    // The ext is parsed again after the save above, so setting only
                    // isShowedDistance keeps the earlier changes as well.
                    JSONObject jsonObject = JSON.parseObject(getData().getExt());
                    jsonObject.put("isShowedDistance",1);
                    getData().setExt(jsonObject.toJSONString());
                    MessageBeanDaoUtil.updateMessage(getData(),false);
                }else{
                    mBinding.layoutDistance.setVisibility(View.VISIBLE);
                }
                mBinding.tvDistance.setText(locationBean.getDistance());
            }


            mBinding.tvLivingPlace.setText(pushPlaceExt.getLivingPlace());
            // bg_map is used both as the placeholder and as the error image for the place cover.
            ImageLoader.getInstance().loadWithError(getActivity(), pushPlaceExt.getPlaceCoverimage(), mBinding.ivPlaceCover,R.mipmap.bg_map,R.mipmap.bg_map);
        }

        // The VIP button is wired even when the ext held no location data.
        mBinding.tvOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() instanceof ChatActivity){
                    ((ChatActivity)getActivity()).setPayFlag(true);
                }
                // The payment flag is set on ChatActivity before the VIP page opens. Without
                // mMessageInboxBean the page opens with an empty user id.
                PayInterceptH5Activity.openVIP(getActivity(), 5, mMessageInboxBean == null ? "" : mMessageInboxBean.getUserId());
            }
        });
        // Run on every refresh so the VIP layouts follow the current VIP status.
        judgeVipIsShow();
    }

    private void clickEvent() {
        setPortrait(mBinding.layoutPortrait);
    }




    /**
     * 判断VIP是否展示去升级按钮
     */
    public void judgeVipIsShow() {
        // VIP users see the VIP layout and non-VIP users see the upgrade prompt. Exactly one of
        // the two is visible.
        if (UserUtil.isVip()) {
            mBinding.layoutVip.setVisibility(View.VISIBLE);
            mBinding.layoutUpgradeVip.setVisibility(View.GONE);
        } else {
            mBinding.layoutVip.setVisibility(View.GONE);
            mBinding.layoutUpgradeVip.setVisibility(View.VISIBLE);
        }
    }

}
