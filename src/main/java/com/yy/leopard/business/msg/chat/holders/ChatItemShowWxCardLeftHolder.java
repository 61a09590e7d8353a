/*
 * Shows an incoming WeChat card whose number stays hidden behind a reveal button until revealed.
 * refreshView reads the number, postscript and showStatus from the message's ext. Status 1 shows
 * the number right away. Any other value shows the button, which either opens the VIP purchase
 * page or, for VIP users, saves status 1 to the database and cross-fades the number in.
 * Long-pressing the number copies it to the clipboard.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.chat.bean.ShowWxExt;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.databinding.ChatItemShowWxCardHolderBinding;
import com.yy.leopard.db.AppDatabase;

public class ChatItemShowWxCardLeftHolder extends ChatBaseHolder<ChatItemShowWxCardHolderBinding> {

    public ChatItemShowWxCardLeftHolder() {
        super(R.layout.chat_item_show_wx_card_holder);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.portrait);
        ShowWxExt wxExt = getData().getExtObject(ShowWxExt.class);
        if (wxExt != null) {
            mBinding.wechatNumberText.setText(wxExt.getWechatNumber());
            mBinding.postscriptText.setText("附言："+wxExt.getPostscript());
            if (wxExt.getShowStatus() == 1){
                mBinding.wechatNumberText.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the button's space, so the card keeps the same
                // size once revealed.
                mBinding.revealButton.setVisibility(View.INVISIBLE);
            }else {
                mBinding.wechatNumberText.setVisibility(View.GONE);
                mBinding.revealButton.setVisibility(View.VISIBLE);
                // Restores full opacity, since a previous reveal on this reused holder may have
                // faded the button to 0.
                mBinding.revealButton.setAlpha(1);
                mBinding.revealButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UmsAgentApiManager.trackXqWechatCardClick(1, getData().getSendId());
                        if (UserUtil.isVip()){
                            // Writes status 1 into the ext and saves the message first, so the
                            // number stays revealed on later binds, then plays the fade.
                            wxExt.setShowStatus(1);
                            getData().setExt(JSON.toJSONString(wxExt));
                            AppDatabase.getmInstance().messageBeanDao().update(getData());
                            startShowAnim();
                        }else {
                            // Non-VIP users are sent to the VIP page and the card stays hidden;
                            // the number is revealed only after a later tap as a VIP.
                            PayInterceptH5Activity.openVIP(getActivity(), 35);
                        }
                    }
                });
            }
            // Set in both branches, but the number text is GONE while unrevealed, so in practice
            // only a revealed number can be long-pressed and copied.
            mBinding.wechatNumberText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("WechatNumber", wxExt.getWechatNumber());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    ToolsUtil.showToast("已复制微信号");
                    UmsAgentApiManager.trackXqWechatCardClick(2, getData().getSendId());
                    // Returns false, so the long press is not reported as consumed.
                    return false;
                }
            });
        }
    }

    /**
     * Makes the number visible at alpha 0, then runs a 500 ms 0-to-1 value animation that raises
     * the number's alpha and lowers the button's by the same amount. At 0.3 the number is at 0.3
     * and the button at 0.7.
     */
    private void startShowAnim() {
        mBinding.wechatNumberText.setVisibility(View.VISIBLE);
        mBinding.wechatNumberText.setAlpha(0);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //获取当前动画的进度值，浮点型，0-1之间
                mBinding.wechatNumberText.setAlpha((Float) animation.getAnimatedValue());
                mBinding.revealButton.setAlpha(1-(Float) animation.getAnimatedValue());
            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    /**
     * Overrides recycle with an empty body, so the base class's recycle does not run for this
     * holder.
     */
    @Override
    public void recycle() {

    }
}
