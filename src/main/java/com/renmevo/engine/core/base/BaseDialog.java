/*
 * Base dialog fragment that inflates a data-binding layout, shows itself under a tag taken from
 * its class, and records user touches. The view is built in onCreateView. Once the activity
 * exists, the window background is made transparent, a touch listener is attached, and
 * setDialogStyle, initViews, initDataObserver and initEvents run in that order. Dismissal goes
 * through the overridden dismiss, which prefers the variant that tolerates state loss, and
 * onDismiss forwards to an optional listener.
 */
package com.renmevo.engine.core.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.util.util.YYKit;

import com.renmevo.engine.core.contract.ViewContract;

import com.yy.leopard.bizutils.UIUtils;

public abstract class BaseDialog<T extends ViewDataBinding> extends DialogFragment implements ViewContract {

    public T mBinding;

    public FragmentActivity mActivity;

    public DialogInterface.OnDismissListener mOnDismissListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    /**
     * The tag is "dialog" plus the simple class name, so a class named TipDialog uses
     * "dialogTipDialog". Only one instance per class is kept: any earlier one under that tag is
     * dismissed before this one is added. The commit allows state loss, and any other exception is
     * printed and swallowed.
     */
    public void show(FragmentManager manager) {
        String dialogTag = "dialog" + getClass().getSimpleName();
        try {
            BaseDialog previousDialog = (BaseDialog) manager.findFragmentByTag(dialogTag);
            if (null != previousDialog) {
                previousDialog.dismissAllowingStateLoss();
            }
            manager.beginTransaction().add(this, dialogTag).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = bindView();
        return mBinding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Colour 0 is fully transparent, so only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        try {
            // Each touch on the root stores the server time in YYKit.lastTouchAppTime. Returning
            // false leaves the event to the views underneath.
            mBinding.getRoot().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    YYKit.lastTouchAppTime = TimeSyncUtil.getServerTime();
                    return false;
                }
            });
        } catch (Exception e) {
        }
        setDialogStyle();
        initViews();
        initDataObserver();
        initEvents();
    }

    public void setDialogStyle() {
    }

    public void initDataObserver() {
    }

    @Override
    public <T extends ViewDataBinding> T bindView() {
        // Inflated from the context that UIUtils returns rather than the activity, and without
        // a parent, so layout params come from the dialog window.
        return DataBindingUtil.inflate(LayoutInflater.from(UIUtils.getContext()), getContentViewId(), null, false);
    }

    /**
     * Routes a cancel, from a back press or an outside touch, through the overridden dismiss
     * below.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    /**
     * Tries dismissAllowingStateLoss first and falls back to plain dismiss only if that throws,
     * printing the exception.
     */
    @Override
    public void dismiss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            super.dismiss();
        }

    }
}
