package com.yy.leopard.business.msg.chat.ui;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.widget.dialog.impl.OnDismissListener;

/**
 * Shows a full-screen, transparent, undimmed dialog that loops a Lottie animation from assets and
 * closes on the first touch. onDismiss then passes 0 to the optional listener set through
 * setOnDismissListener.
 */
public class ChatOnceInputGifDialog extends BaseDialogFragment {

    private OnDismissListener mOnDismissListener;

    public OnDismissListener getOnDismissListener() {
        return mOnDismissListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests a dialog with no title bar and the default theme.
        int style = STYLE_NO_TITLE, theme = 0;
        setStyle(style, theme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.once_input_gift, container, false);
        LottieAnimationView lottieAnimationView = view.findViewById(R.id.iv_gift_anim);
        lottieAnimationView.setImageAssetsFolder("chat_onceinput_open/");
        lottieAnimationView.setAnimation("chat_onceinput_open.json");
        // A repeat count of -1 makes Lottie loop the animation without end until the view goes
        // away.
        lottieAnimationView.setRepeatCount(-1);
        lottieAnimationView.playAnimation();
        // A transparent window background, so only the animation shows over the screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(true);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch event, including the first down event, closes the dialog; returning
                // false does not consume the event.
                dismiss();
                return false;
            }
        });
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            // The listener always receives 0 here.
            mOnDismissListener.onDismiss(0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //全屏显示，背景不变暗
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The window is stretched over the whole screen and the dim is turned off, so the screen
        // behind stays at full brightness.
        params.dimAmount = 0f;
        getDialog().getWindow().setAttributes(params);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }
}
