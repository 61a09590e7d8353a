/*
 * A bottom-anchored dialog that shows one of several fixed messages, picked by an integer status
 * code, above a single action button. getInstance packs the code, a nickname, an icon URL and a
 * diamond count into the fragment arguments. initViews reads them back and sets the title text,
 * size and weight, the icon, the content line and the button label for that code. The button's
 * click handler only forwards to an optional listener and does not dismiss the dialog, so the
 * caller decides what happens next. setDialogStyle stretches the window to screen width, pins it
 * to the bottom and applies the AnimBottom window animation.
 */
package com.yy.qxqlive.multiproduct.live.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.DialogLiveBottomBinding;

public class LiveBottomDialog extends BaseDialog<DialogLiveBottomBinding> {

    /**
     * Optional click callback, null until setOnClickBottomButtonListener is called; it is read at
     * click time, so it can be attached after the dialog is shown.
     */
    private OnClickBottomButtonListener listener;

    /**
     * Stores the inputs as fragment arguments so they are rebuilt with the fragment; the four keys
     * must match the ones read in initViews.
     */
    public static LiveBottomDialog getInstance(int checkBroadcastAuth, String nickName, String userIcon, int diamondNumber) {
        LiveBottomDialog dialog = new LiveBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("checkBroadcastAuth", checkBroadcastAuth);
        bundle.putString("nickName", nickName);
        bundle.putString("userIcon", userIcon);
        bundle.putInt("diamondNumber", diamondNumber);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_live_bottom;
    }

    @Override
    public void initEvents() {
        mBinding.tvBottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made while no listener is set are silently ignored.
                if (listener != null) {
                    listener.click();
                }
            }
        });
    }

    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        // Bundle.getInt returns 0 for a missing key, so arguments without "checkBroadcastAuth"
        // fall into the case 0 "application submitted" layout.
        int checkBroadcastAuth = bundle.getInt("checkBroadcastAuth");
        int diamondNumber = bundle.getInt("diamondNumber");
        String nickName = bundle.getString("nickName");
        String userIcon = bundle.getString("userIcon");
        // Codes -7 to 0 have their own layouts and any other value, for example 1, gets the
        // default "network is poor, try later" text. The -1 case loads no icon, so ivIcon keeps
        // whatever the layout gives it.
        switch (checkBroadcastAuth) {
            case -1:
                mBinding.tvTitle.setText(nickName);
                // Only the nickname titles of cases -1 and 0 use 17sp; every other title is 14sp.
                mBinding.tvTitle.setTextSize(17);
                mBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBinding.tvContent.setText("当前主播已关闭直播");
                mBinding.tvBottomButton.setText("退出直播间");
                break;
            case 0:
                mBinding.tvTitle.setText(nickName);
                mBinding.tvTitle.setTextSize(17);
                mBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Shows the user's avatar from the URL passed to getInstance.
                ImageLoader.getInstance().loadPlaceholder(getContext(), userIcon, mBinding.ivIcon, 0, 0);
                mBinding.tvContent.setText("申请已成功，请等待红娘的确认");
                mBinding.tvBottomButton.setText("我知道了");
                break;
            case -4://连麦警告
                mBinding.tvTitle.setText("您已申请上麦，请稍等");
                mBinding.tvTitle.setTextSize(14);
                mBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ImageLoader.getInstance().loadPlaceholder(getContext(), userIcon, mBinding.ivIcon, 0, 0);
                mBinding.tvContent.setText("");
                mBinding.tvBottomButton.setText("我知道了");
                break;
            case -3:
                // The price is built into the title, so a diamondNumber of 30 reads "…需要30钻石".
                mBinding.tvTitle.setText("和她连麦视频相亲，需要" + diamondNumber + "钻石");
                mBinding.tvTitle.setTextSize(14);
                mBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // This case and the default use the bundled gem image instead of the user's
                // avatar.
                ImageLoader.getInstance().loadResource(getContext(), R.mipmap.icon_liveroom_gem, mBinding.ivIcon, 0, 0);
                mBinding.tvContent.setText("");
                mBinding.tvBottomButton.setText("立即购买");
                break;
            case -2:
                mBinding.tvTitle.setText("VIP用户才可以和她连麦视频相亲");
                mBinding.tvTitle.setTextSize(14);
                // The VIP prompts (-2, -5) and the identity prompt (-7) use a normal-weight title;
                // all the other cases are bold.
                mBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ImageLoader.getInstance().loadResource(getContext(), R.mipmap.icon_liveroom_vip, mBinding.ivIcon, 0, 0);
                mBinding.tvContent.setText("");
                mBinding.tvBottomButton.setText("立即升级成为VIP");
                break;
            case -5://送礼警告
                mBinding.tvTitle.setText("VIP用户才能送礼物给心仪的她");
                mBinding.tvTitle.setTextSize(14);
                mBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ImageLoader.getInstance().loadPlaceholder(getContext(), userIcon, mBinding.ivIcon, 0, 0);
                mBinding.tvContent.setText("");
                mBinding.tvBottomButton.setText("我知道了");
                break;
            case -6://手机号认证
                mBinding.tvTitle.setText("当前手机号未认证，请进行手机号认证");
                mBinding.tvTitle.setTextSize(14);
                mBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ImageLoader.getInstance().loadPlaceholder(getContext(), userIcon, mBinding.ivIcon, 0, 0);
                mBinding.tvContent.setText("");
                mBinding.tvBottomButton.setText("前往认证");
                break;
            case -7://身份证认证
                mBinding.tvTitle.setText("当前身份未认证，请进行身份认证");
                mBinding.tvTitle.setTextSize(14);
                mBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ImageLoader.getInstance().loadPlaceholder(getContext(), userIcon, mBinding.ivIcon, 0, 0);
                mBinding.tvContent.setText("");
                mBinding.tvBottomButton.setText("前往认证");
                break;
            default:
                mBinding.tvTitle.setText("当前网络不佳，请稍后再试。");
                mBinding.tvTitle.setTextSize(14);
                mBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ImageLoader.getInstance().loadResource(getContext(), R.mipmap.icon_liveroom_gem, mBinding.ivIcon, 0, 0);
                mBinding.tvContent.setText("");
                mBinding.tvBottomButton.setText("我知道了");
                break;
        }
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width; the height is left as the window already has it.
        lp.width = UIUtils.getScreenWidth();
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.AnimBottom);
    }

    /**
     * Replaces any earlier listener; pass null to stop forwarding clicks.
     */
    public void setOnClickBottomButtonListener(OnClickBottomButtonListener listener) {
        this.listener = listener;
    }

    /**
     * Called from the bottom button's click handler, once per click.
     */
    public interface OnClickBottomButtonListener {
        void click();
    }
}
