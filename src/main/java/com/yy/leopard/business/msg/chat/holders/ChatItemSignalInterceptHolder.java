/*
 * Shows a card that asks whether to send a signal to the other user, built from JSON in the
 * message's ext field, and records the user's choice for analytics. refreshView reports that the
 * prompt was shown, fills the title and button texts, and sets confirm and cancel handlers. These
 * handlers post SendSignalEvent or CancleSignalEvent with the item position to EventBus.
 * generateParams stages each choice in the static params map and umsClick sends it. For voice and
 * image signals the confirm path leaves the choice staged, so umsClickVoice or umsClickImage can
 * add the uploaded URL and send it later.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.chat.event.CancleSignalEvent;
import com.yy.leopard.business.msg.chat.event.SendSignalEvent;
import com.yy.leopard.business.user.activity.PhoneMarkActivity;
import com.yy.leopard.databinding.ChatItemSignalInterceptBinding;
import com.yy.leopard.response.UploadMediaResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 信号拦截的holder
 */
public class ChatItemSignalInterceptHolder extends ChatBaseHolder<ChatItemSignalInterceptBinding> {
    public UploadMediaResponse mUploadMediaResponse;
    /**
     * Shared by all instances: it holds the one choice awaiting report, and it is null after each
     * report until generateParams runs again.
     */
    public static Map<String,String> params = new HashMap<>();
    /**
     * Compared against getMsgType; 1 text, 2 voice and 3 image match the contenttype values
     * reported.
     */
    public static final int MSG_INTERCEPT_TEXT=1;
    public static final int MSG_INTERCEPT_VOICE=2;
    public static final int MSG_INTERCEPT_IMAGE=3;


    public ChatItemSignalInterceptHolder() {
        super(R.layout.chat_item_signal_intercept);
    }

    @Override
    public void refreshView() {
        mUploadMediaResponse= JSON.parseObject(getData().getExt(), UploadMediaResponse.class);//包含对方的信号信息
        // Every later step dereferences the parsed response, so ext must parse to a non-null
        // object. This local map is separate from the static params and is used only for the
        // prompt-shown event.
        Map<String,String> params=new HashMap<>();
        params.put("touserid",getData().getSendId());
        params.put("type",""+mUploadMediaResponse.getFlipType());
        UmsAgentApiManager.onEventWithParams("xqLoveSignalPopup",params);
        mBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.tvTitle.setText(Html.fromHtml(mUploadMediaResponse.getFlipInfo()));//设置标题
        mBinding.tvCancel.setText(mUploadMediaResponse.getFlipTextFalse());//设置取消按钮文字
        mBinding.tvConfirm.setText(mUploadMediaResponse.getFlipTextTrue());//设置确定按钮文字
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {//设置收发信号监听
            @Override
            public void onClick(View v) {
                // In this branch the choice is recorded as 2 and reported, then the method
                // returns, so no signal is posted and the card stays visible.
                if(mUploadMediaResponse.getJumpPhoneInt()==1&&TextUtils.isEmpty(UserUtil.getUser().getMobileNo())) {//如果需要跳转绑定手机号而且用户手机号为空
                        PhoneMarkActivity.openActivity(getActivity(), 7);//跳转绑定手机号界面
                        generateParams(getData().getSendId(),mUploadMediaResponse.getFlipType(),"2",
                                mUploadMediaResponse.getMsgType(),getData().getContent());
                        umsClick();
                    return;
                }
                // Text signals are reported right away; for voice or image the staged params wait
                // for the upload URL.
                EventBus.getDefault().post(new SendSignalEvent(getItemPosition()));//发送信号
                generateParams(getData().getSendId(),mUploadMediaResponse.getFlipType(),"1",
                        mUploadMediaResponse.getMsgType(),getData().getContent());
                if(mUploadMediaResponse.getMsgType()==MSG_INTERCEPT_TEXT)//如果是文本类型数据，埋点
                    umsClick();
                mBinding.getRoot().setVisibility(View.GONE);
            }
        });
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {//设置取消监听
            @Override
            public void onClick(View v) {

                // Cancel reports choice 0 at once, whatever the message type, then posts the
                // cancel event and hides the card.
                generateParams(getData().getSendId(),mUploadMediaResponse.getFlipType(),"0",
                        mUploadMediaResponse.getMsgType(),getData().getContent());
                umsClick();

                EventBus.getDefault().post(new CancleSignalEvent(getItemPosition()));//取消信号
                mBinding.getRoot().setVisibility(View.GONE);
            }
        });
    }
    /**
     * Recreates the map if an earlier report nulled it, and otherwise clears it, so any choice
     * still unreported is discarded. Example: confirming a text signal from user 42 with flip type
     * 5 stages touserid 42, type 5, choice 1 and contenttype 1.
     */
    private void generateParams(String toUserId,int type,String choice,int contenttype,String content){
        if(params==null)
            params=new HashMap<>();
        params.clear();
        params.put("touserid",""+toUserId);///字符串，对方id
        params.put("type",""+type);//信号类型，id
        params.put("choice",choice);//0：取消发送信号，1：确定发送信号，2：手机号绑定
        params.put("contenttype",""+contenttype); //发起信号类型，1：文字；2：语音；3：图片
        params.put("content",content);
    }
    /**
     * Sends a copy, then clears and nulls the map, so each staged choice is reported once and
     * later voice or image calls do nothing.
     */
    public static void umsClick(){
        UmsAgentApiManager.onEventWithParams("xqLoveSignalChoice",new HashMap<>(params));
        params.clear();
        params=null;
    }
    /**
     * Reports only while a choice is still staged; with none staged, the recording URL is dropped.
     */
    public static void umsClickVoice(String uri){
        if(params!=null){
            params.put("recordingurl",uri);
            umsClick();
        }
    }
    /**
     * Same as the voice case, but adds the URL under pictureurl.
     */
    public static void umsClickImage(String uri){
        if(params!=null){
            params.put("pictureurl",uri);
            umsClick();
        }
    }
}
