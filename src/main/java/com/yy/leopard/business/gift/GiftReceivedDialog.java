/*
 * Shows a full-screen dialog announcing a gift from another user, built from the sender uid,
 * nickname, portrait and gift JSON that newInstance packs into the arguments. initViews reads
 * those arguments and writes two ShareUtil entries keyed by the sender uid. If the host is a
 * ChatActivity open on a different uid, it dismisses at once; otherwise it fills the views and
 * runs executeGroup2Animate. Outside ChatActivity a chat prompt slides in and the back key is
 * swallowed, so the user must tap a button, while inside ChatActivity the dialog closes itself
 * when the text animation ends. onClick logs an analytics event carrying the sender uid, then
 * opens the chat or simply dismisses.
 */
package com.yy.leopard.business.gift;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.image.ImageLoader;

import com.alibaba.fastjson.JSON;
import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.chat.bean.GiftMsgBean;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.msg.favor.swpie.AnimationUtils;
import com.yy.leopard.business.scenario.DataUtil;
import com.yy.leopard.databinding.DialogGiftReceivedBinding;

import java.util.HashMap;

public class GiftReceivedDialog extends BaseDialog<DialogGiftReceivedBinding> implements View.OnClickListener {

    /**
     * Public fields filled from the arguments in initViews; they are null until then, and onClick
     * relies on uid, nickname and portrait having been read.
     */
    public String portrait;
    public String uid;
    public String nickname;
    public String ext;


    /**
     * Values go into the argument Bundle rather than fields so they survive the fragment being
     * recreated by the system.
     */
    public static GiftReceivedDialog newInstance(String fromUid, String nickName, String portrait, String ext) {
        GiftReceivedDialog giftReceivedDialog = new GiftReceivedDialog();
        Bundle bundle = new Bundle();
        bundle.putString("portrait", portrait);
        bundle.putString("uid", fromUid);
        bundle.putString("nickname", nickName);
        bundle.putString("ext", ext);
        giftReceivedDialog.setArguments(bundle);
        return giftReceivedDialog;
    }

    @Override
    public void initViews() {
        portrait = getArguments().getString("portrait");
        uid = getArguments().getString("uid");
        nickname = getArguments().getString("nickname");
        ext = getArguments().getString("ext");
        // Both keys are the sender uid followed by a fixed suffix, so the shown flag and the
        // cleared string are tracked per sender.
        ShareUtil.putBoolean(uid + "show_gift_received_dialog_show", true);
        ShareUtil.putString(uid + "show_gift_received_dialog", "");
        Activity activity = getActivity();
        if (activity != null && !activity.isDestroyed()) {
            if (activity instanceof ChatActivity) {
                // This local shadows the field, so the comparison below is the chat partner's uid
                // against this.uid, the gift sender.
                String uid = ((ChatActivity) activity).getUid();
                if (!this.uid.equals(uid)) {
                    // Returning here skips the views, the animation and the ext text below.
                    dismiss();
                    return;
                }
            } else {
                // The analytics event fires only when the dialog appears outside a chat screen.
                UmsAgentApiManager.onEvent("xqShowGiftReceived");
            }
            int randomInt = DataUtil.getRandomInt(3);
            // The mipmap name is built at runtime, for example randomInt 2 gives
            // "bg_gift_received_2"; getIdentifier returns 0 when no resource has that name.
            int bgResId = getResources().getIdentifier("bg_gift_received_" + randomInt, "mipmap", activity.getPackageName());
            // Falls back to the first background so a missing variant still shows an image.
            if (bgResId <= 0) {
                bgResId = R.mipmap.bg_gift_received_0;
            }

            ImageLoader.getInstance().loadBackgroundResource(activity, bgResId, mBinding.a.b);
            mBinding.a.getRoot().setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadPlaceholder(activity, portrait, mBinding.a.e, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
            ImageLoader.getInstance().loadResourceDirect(activity, R.mipmap.bg_gift_received_dianzhui, mBinding.a.d);
            mBinding.a.h.setText(nickname);
            mBinding.a.g.setOnClickListener(this);
            mBinding.a.i.setOnClickListener(this);

            executeGroup2Animate();
        }

        // Runs even when the activity was null or destroyed, since it touches only the binding; an
        // empty or null ext leaves the view's layout text unchanged.
        if (!TextUtils.isEmpty(ext)) {
            GiftMsgBean giftMsgBean = JSON.parseObject(ext, GiftMsgBean.class);
            mBinding.a.j.setText(giftMsgBean.getReceiveGiftTips());
        }
    }


    /**
     * 执行第二组动画
     */
    private void executeGroup2Animate() {
        ObjectAnimator receiveAnimator1 = ObjectAnimator.ofFloat(mBinding.a.c, "scaleX", new float[]{0, 1});
        ObjectAnimator receiveAnimator2 = ObjectAnimator.ofFloat(mBinding.a.c, "scaleY", new float[]{0, 1});
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(receiveAnimator1, receiveAnimator2);
        animatorSet2.setDuration(300);
        ObjectAnimator imageAvatarAnimator1 = ObjectAnimator.ofFloat(mBinding.a.e, "scaleX", new float[]{1, 0.75f, 1});
        ObjectAnimator imageAvatarAnimator2 = ObjectAnimator.ofFloat(mBinding.a.e, "scaleY", new float[]{1, 0.75f, 1});
        ObjectAnimator imageSignNameAnimator1 = ObjectAnimator.ofFloat(mBinding.a.h, "scaleX", new float[]{1, 0.75f, 1});
        ObjectAnimator imageSignNameAnimator2 = ObjectAnimator.ofFloat(mBinding.a.h, "scaleY", new float[]{1, 0.75f, 1});
        AnimatorSet animatorSet3 = new AnimatorSet();
        animatorSet3.playTogether(imageAvatarAnimator1, imageAvatarAnimator2, imageSignNameAnimator1, imageSignNameAnimator2);
        animatorSet3.setDuration(200);
        // Declared final and outside the listener so the ChatActivity branch below can attach its
        // dismiss listener before the delayed runnable starts it.
        final AnimatorSet animatorSet4 = new AnimatorSet();

        // Made visible before the set starts; its scale runs from 0, so it does not flash at full
        // size.
        mBinding.a.c.setVisibility(View.VISIBLE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorSet2).before(animatorSet3);
        animatorSet.addListener(new AnimationUtils.AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mBinding.a.f.setAnimation("yanhua.json");
                mBinding.a.f.playAnimation();
                // Keyframes are spread evenly over 600 ms, so the scale overshoots and undershoots
                // (1.5, 1.0, 1.3, 0.9, 1.2) before resting at 1.0.
                ObjectAnimator giftFontAnimator1 = ObjectAnimator.ofFloat(mBinding.a.j, "scaleX", new float[]{1.5f, 1.0f, 1.3f, 0.9f, 1.2f, 1.0f}).setDuration(600);
                ObjectAnimator giftFontAnimator2 = ObjectAnimator.ofFloat(mBinding.a.j, "scaleY", new float[]{1.5f, 1.0f, 1.3f, 0.9f, 1.2f, 1.0f}).setDuration(600);
                ObjectAnimator giftFontAnimator3 = ObjectAnimator.ofFloat(mBinding.a.j, "alpha", new float[]{1f}).setDuration(1000);
                // The no-argument Handler posts to the looper of the thread running this listener,
                // so the delayed start stays on the animation thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Scale X and Y play together for 600 ms, then the alpha animator runs for
                        // 1000 ms, giving 1600 ms for the whole set.
                        animatorSet4.play(giftFontAnimator1).with(giftFontAnimator2).before(giftFontAnimator3);
                        animatorSet4.start();
                        mBinding.a.j.setVisibility(View.VISIBLE);
                    }
                }, 1500);
            }
        });
        animatorSet.start();

        if (!(getActivity() instanceof ChatActivity)) {
            // The view's current translationY is taken as its resting position, so the slide ends
            // where the layout placed it.
            float vChatFixedY = mBinding.a.a.getTranslationY();
            mBinding.a.a.setVisibility(View.VISIBLE);
            // Starts one screen height lower, off the bottom edge, and rises to rest in 300 ms;
            // the second animator then lifts it 15 dp and drops it back in 150 ms as a bounce.
            ObjectAnimator vChatAnimator1 = ObjectAnimator.ofFloat(mBinding.a.a, "translationY", new float[]{UIUtils.getScreenHeight(), vChatFixedY}).setDuration(300);
            ObjectAnimator vChatAnimator2 = ObjectAnimator.ofFloat(mBinding.a.a, "translationY", new float[]{vChatFixedY, vChatFixedY - UIUtils.dp2px(15), vChatFixedY}).setDuration(150);
            AnimatorSet vChatAnimatorSet = new AnimatorSet();
            vChatAnimatorSet.play(vChatAnimator1).before(vChatAnimator2);
            vChatAnimatorSet.start();
        } else {
            animatorSet4.addListener(new AnimationUtils.AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    dismiss();
                }
            });
        }
    }


    @Override
    public void initEvents() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_gift_received;
    }

    @Override
    public void setDialogStyle() {
        // Stretches the window to the full screen size and sets no dimming behind it.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = UIUtils.getScreenHeight();
        params.width = UIUtils.getScreenWidth();
        params.dimAmount = 0f;
        window.setAttributes(params);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so outside ChatActivity the back key does
                // not close the dialog; inside ChatActivity it is passed on and the dialog can
                // close normally.
                return keyCode == KeyEvent.KEYCODE_BACK && !(getActivity() instanceof ChatActivity);
            }
        });

    }


    @Override
    public void onClick(View view) {
        // Both click events carry the sender uid under "touserid"; clicks on any other view build
        // the map and do nothing else.
        HashMap<String, String> hashMap= new HashMap<>();
        hashMap.put("touserid",uid);
        switch (view.getId()) {
            case R.id.dialog_tv_chat:
                UmsAgentApiManager.sendEventParams("xqClickToChat",hashMap);
                // Opens the chat with the sender before dismissing, passing the nickname and
                // portrait read in initViews.
                ChatActivity.openActivity(this, 0, uid, nickname, portrait);
                dismiss();
                break;
            case R.id.dialog_tv_refuse:
                UmsAgentApiManager.sendEventParams("xqClickNotToChat",hashMap);
                dismiss();
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate, before the dialog is created, so the no-title style takes effect;
        // theme 0 leaves the theme choice to DialogFragment.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

}
