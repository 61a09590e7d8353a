/*
 * Shows a banner with the chat partner's avatar and nickname that slides up from the bottom of the
 * screen on each refresh and slides back down when it is closed. initView inflates the layout and
 * registers this holder as click listener on the send button, the close button and the root.
 * refreshView fills the avatar and name and then runs the show animation. onClick handles only the
 * send and close ids. The send case opens the VIP page and then falls through into the close case,
 * so that tap also hides the panel.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.msg.favor.swpie.AnimationUtils;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.databinding.ChatPassiveInterceptHolderBinding;
import com.yy.util.util.YYKit;

/**
 * <p>Describe: 被动弹窗横幅</p>
 */
public class ChatPassiveInterceptHolder extends BaseHolder<MessageInboxBean> implements View.OnClickListener {
    private ChatPassiveInterceptHolderBinding mBinding;
    /**
     * Screen height is read once, at construction, and used as the off-screen translationY for
     * both directions of the slide.
     */
    private int mScreenHeight = UIUtils.getScreenHeight();
    private Activity mActivity;

    public ChatPassiveInterceptHolder(Activity activity) {
        mActivity = activity;
    }

    /**
     * Slides contentLayout over 500 ms. Showing moves it from the screen height to 0, and hiding
     * moves it from 0 back to the screen height. Visibility is set to VISIBLE before the show
     * animation starts, so the slide can be seen.
     */
    private void changeExpressPannel(final boolean isShow) {
        float start = isShow ? mScreenHeight : 0;
        float stop = isShow ? 0 : mScreenHeight;
        final View contentView = mBinding.contentLayout;
        if (isShow) {
            contentView.setVisibility(View.VISIBLE);
        }
        Animator objectAnim = ObjectAnimator.ofFloat(contentView, "translationY", start, stop).setDuration(500L);
        objectAnim.addListener(new AnimationUtils.AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the hide path tears down. Once the slide ends, the root is set GONE and
                // every child of its parent ViewGroup is removed, not only this root.
                if (!isShow) {
                    mBinding.getRoot().setVisibility(View.GONE);
                    ViewParent parent = mBinding.getRoot().getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeAllViews();
                    }
                }
            }
        });
        objectAnim.start();
    }

    @Override
    public View initView() {
        UmsAgentApiManager.onEvent("xqShowPaidInterceptGuideTwo");
        mBinding = inflate(R.layout.chat_passive_intercept_holder);
        mBinding.sendButton.setOnClickListener(this);
        mBinding.closeButton.setOnClickListener(this);
        mBinding.getRoot().setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chat_btn_send_msg://跳转到VIP界面
                // The VIP page opens only when both the activity and bound data exist.
                // ChatActivity gets its pay flag set before the page is opened.
                if (mActivity != null && getData() != null) {
                    if (mActivity instanceof ChatActivity) {
                        ((ChatActivity) mActivity).setPayFlag(true);
                    }
                    PayInterceptH5Activity.openVIP(mActivity, 18, getData().getUserId());
                }
                //之后同样关闭面板
            case R.id.chat_iv_close_intercept:
                // Reached both by a close tap and, with no break after it, by the send case above.
                changeExpressPannel(false);
                break;
        }
    }

    @Override
    public void refreshView() {
        // With no data nothing is loaded and the panel is not shown.
        if (getData() == null) {
            return;
        }
        ImageLoader.getInstance().loadPlaceholder(YYKit.getApp(), getData().getReceiveIcon(), mBinding.avatarImage, 0, 0);
        mBinding.nicknameText.setText(getData().getNickName());
        changeExpressPannel(true);
    }
}
