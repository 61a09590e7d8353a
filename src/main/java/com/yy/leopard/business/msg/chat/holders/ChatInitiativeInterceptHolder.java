/*
 * Shows a panel that slides up from below the screen when data is bound and slides back down when
 * dismissed. initView logs a show event and sends taps on the send button, close button and root
 * to one onClick. refreshView loads the peer avatar from the bound MessageInboxBean and starts the
 * slide-in. The send path flags payment on ChatActivity and opens the VIP page for the bound user
 * before sharing the close path. Hiding ends by removing every child of the root's parent.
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
import com.yy.leopard.databinding.ChatInitiativeInterceptHolderBinding;
import com.yy.util.util.YYKit;

import io.reactivex.disposables.Disposable;

/**
 * 付费拦截引导弹层
 */
public class ChatInitiativeInterceptHolder extends BaseHolder<MessageInboxBean> implements View.OnClickListener {

    private ChatInitiativeInterceptHolderBinding mBinding;

    private Activity mActivity;
    /**
     * Screen height, read once when the holder is built and used as the off-screen translationY,
     * so the panel starts or ends just below the visible area.
     */
    private int mScreenHeight = UIUtils.getScreenHeight();

    public ChatInitiativeInterceptHolder(Activity activity) {
        mActivity = activity;
    }

    /**
     * 显示或隐藏拦截面板
     *
     * @param isShow 是否显示
     */
    private void changeExpressPannel(boolean isShow) {
        float fromY, toY;
        View view = mBinding.getRoot();

        // Showing makes the root visible before it moves from screenHeight to 0. Hiding moves it
        // from 0 to screenHeight and only changes visibility at the end. On a 1920 px screen,
        // showing runs translationY from 1920 to 0 over 500 ms.
        if (!isShow) {
            fromY = 0;
            toY = mScreenHeight;
        } else {
            view.setVisibility(View.VISIBLE);
            fromY = mScreenHeight;
            toY = 0;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", fromY, toY).setDuration(500);
        animator.addListener(new AnimationUtils.AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only after a hide finishes, the root becomes GONE and its parent is cleared,
                // which removes the panel along with any sibling views in that container.
                if (!isShow) {
                    mBinding.getRoot().setVisibility(View.GONE);
                    ViewParent parent = mBinding.getRoot().getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeAllViews();
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * Disposed in recycle when non-null; no code in this class assigns it.
     */
    public Disposable subscribe;

    @Override
    public View initView() {
        UmsAgentApiManager.onEvent("xqShowPaidInterceptGuideOne");
        mBinding = inflate(R.layout.chat_initiative_intercept_holder);
        mBinding.sendButton.setOnClickListener(this);
        mBinding.closeButton.setOnClickListener(this);
        // Root taps also reach onClick; when the id matches neither case they do nothing but are
        // kept from views behind the panel.
        mBinding.getRoot().setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Send needs both an activity and bound data. With no break, it continues into the
            // close case, so the panel slides away after the VIP page opens, and also when that
            // check fails.
            case R.id.chat_btn_send_msg:
                if (mActivity != null && getData() != null) {
                    if (mActivity instanceof ChatActivity) {
                        ((ChatActivity) mActivity).setPayFlag(true);
                    }
                    // 17 is passed unchanged to openVIP along with the peer user id.
                    PayInterceptH5Activity.openVIP(mActivity, 17, getData().getUserId());
                }
            case R.id.chat_iv_close_intercept:
                changeExpressPannel(false);
                break;
        }
    }

    @Override
    public void recycle() {
        super.recycle();
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    @Override
    public void refreshView() {
        MessageInboxBean data = getData();
        // Without data, no avatar is loaded and the slide-in never starts, because it is triggered
        // only here.
        if (data == null) {
            return;
        }
        ImageLoader.getInstance().loadPlaceholder(YYKit.getApp(), data.getReceiveIcon(), mBinding.avatarView,
                0, 0);

        changeExpressPannel(true);
    }
}
