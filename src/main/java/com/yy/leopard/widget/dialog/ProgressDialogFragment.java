/*
 * Displays a loading dialog with a transparent, undimmed window, a looping Lottie animation and an
 * optional hint text. The hint is passed through the constructor and applied when the view is
 * built. show and dismiss wrap the fragment calls, falling back to variants that tolerate state
 * loss when the normal path throws.
 */
package com.yy.leopard.widget.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.renmevo.engine.bridge.socketio.temporary.FileUtil;
import com.yy.leopard.R;

@SuppressLint("ValidFragment")
public class ProgressDialogFragment extends DialogFragment {
    private static final String TAG = "ProgressDialogFragment";
    private TextView mContentTV;
    private LottieAnimationView loading;

    /**
     * Hint text applied in initView; setContent does not update this field.
     */
    private String content;


    public ProgressDialogFragment() {
    }


    public ProgressDialogFragment(String content) {
        this.content = content;
    }

    private void initView(View view) {
        mContentTV = view.findViewById(R.id.dialog_loading_hint);
        loading = view.findViewById(R.id.msg_list_item_content_icon);
        // Plays the "loading.json" asset and repeats it endlessly until dismiss cancels it.
        loading.setAnimation("loading.json");
        loading.setRepeatCount(LottieDrawable.INFINITE);
        loading.playAnimation();

        setContent(content);
    }

    public static ProgressDialogFragment newInstance() {
        return new ProgressDialogFragment();
    }

    /**
     * Uses Fragment.isVisible, which is true only when the fragment is added, not hidden, and has
     * its view attached and shown.
     */
    public boolean isShowing() {
        return super.isVisible();
    }

    @Override
    public void dismiss() {
        // The animation is stopped before the dialog is removed. Any exception in this block,
        // including the one from loading being null before the view exists, falls back to the
        // plain dismiss.
        try {
            loading.cancelAnimation();
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            super.dismiss();
        }

    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        initView(view);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        // A dim amount of zero keeps the screen behind the loading dialog at full brightness.
        attributes.dimAmount = (float) 0.0;
        getDialog().getWindow().setAttributes(attributes);
    }

    public void setCanCancel(boolean canCancel) {
        setCancelable(false);
    }

    public void setContent(String content) {
        // Does nothing while the view does not exist or the content is empty, and only here is the
        // hint view made visible.
        if ((mContentTV != null) && !FileUtil.isEmpty(content)) {
            mContentTV.setText(content);
            mContentTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On IllegalStateException, removes any fragment under the same TAG and adds this one with
     * commitAllowingStateLoss.
     */
    public void show(FragmentManager manager) {
        try {
            super.show(manager, TAG);
        } catch (IllegalStateException ex) {
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment prev = getFragmentManager().findFragmentByTag(TAG);
            if (prev != null) {
                transaction.remove(prev);
            }
            transaction.add(this, TAG);
            transaction.commitAllowingStateLoss();
        }
    }
}
