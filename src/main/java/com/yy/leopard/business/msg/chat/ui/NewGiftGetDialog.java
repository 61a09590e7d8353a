/*
 * Shows a full-screen, undimmed dialog announcing a received gift. It loads the gift image, shows
 * the name and count, and spins a rotating view behind it. The bean travels through the fragment
 * arguments: createBundle builds the bundle and newInstance attaches it. The back key is
 * swallowed, so the close button is the way out, and onDestroy cancels the animation.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.business.msg.chat.bean.GiftPolicyBean;
import com.yy.leopard.databinding.DialogNewGiftGetBinding;

public class NewGiftGetDialog extends BaseDialog<DialogNewGiftGetBinding> implements View.OnClickListener {
    private ObjectAnimator mAnimator;

    private GiftPolicyBean giftPolicyBean;

    /**
     * Pair with newInstance; initViews reads the bean back under the same "giftPolicyBean" key.
     */
    public static Bundle createBundle(GiftPolicyBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("giftPolicyBean", bean);
        return bundle;
    }
    public static NewGiftGetDialog newInstance(Bundle bundle) {
        NewGiftGetDialog dialog = new NewGiftGetDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initEvents() {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes BACK, so the back key cannot dismiss the dialog; other
                // keys fall through.
                if (keyCode == KeyEvent.KEYCODE_BACK) { // 按下的如果是BACK
                    return true;
                } else {
                    return false;
                }
            }
        });
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        // All content, including the animation, is set up only when arguments exist.
        if(getArguments() != null) {
            mBinding.tvHint.setText(Html.fromHtml("提示：收到的礼物可在<font color='#F7736E'>我-礼物包裹</font>中查看"));

            // Turns ivRotate through a full circle each cycle at a constant speed because of the
            // linear interpolator.
            mAnimator = ObjectAnimator.ofFloat(mBinding.ivRotate, "rotation", 0, 360);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.setDuration(2000);
            // 1000 repeats of a 2000 ms turn keep it spinning for about 2,000,000 ms (about 33
            // minutes) unless it is cancelled first.
            mAnimator.setRepeatCount(1000);
            mAnimator.start();

            // The bundle must carry a GiftPolicyBean under this key; if it is null, the next line
            // throws a NullPointerException.
            giftPolicyBean = (GiftPolicyBean) getArguments().getSerializable("giftPolicyBean");
            ImageLoader.getInstance().loadImage(getActivity(),giftPolicyBean.getGiftUrl(), mBinding.ivGift);
            // A gift named "玫瑰" with num 3 reads "恭喜获得玫瑰*3".
            mBinding.tvGiftName.setText("恭喜获得" + giftPolicyBean.getGiftName() + "*" + giftPolicyBean.getNum());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the project's DialogFullScreen style without a title bar.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_new_gift_get;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the repeating rotation once the dialog is destroyed, and nulling the
        // field drops the reference.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 0.0 leaves the content behind the dialog undimmed.
        params.dimAmount = 0.0f;
        window.setAttributes(params);
    }

}
