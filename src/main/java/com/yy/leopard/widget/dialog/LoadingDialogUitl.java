package com.yy.leopard.widget.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.yy.leopard.bizutils.UIUtils;

/**
 * 加载dialog显示工具类
 */
public class LoadingDialogUitl {
    /**
     * Only the most recent dialog is tracked. A new show closes the earlier one before replacing
     * the reference.
     */
    private static ProgressDialogFragment mDialogFragment;

    /**
     * Also closes a dialog whose show has not yet made it visible; one whose screen is gone is
     * only forgotten.
     */
    public static void closeProgressFragment() {
        if (mDialogFragment != null) {
            if (mDialogFragment.isShowing()) {
                mDialogFragment.dismiss();
            } else if (mDialogFragment.getFragmentManager() != null) {
                mDialogFragment.dismissAllowingStateLoss();
            }
            mDialogFragment = null;
        }
    }

    public static DialogFragment showCannotCloseProgressFragment(String content, FragmentManager
            fragmentManager) {
        closeProgressFragment();
        mDialogFragment = new ProgressDialogFragment(content);
        mDialogFragment.show(fragmentManager);
        mDialogFragment.setCancelable(false);
        return mDialogFragment;
    }

    public static DialogFragment showProgressFragment(String content, FragmentManager
            fragmentManager, boolean closeAfterTimeout) {
        closeProgressFragment();
        mDialogFragment = new ProgressDialogFragment(content);
        mDialogFragment.show(fragmentManager);
        mDialogFragment.setCancelable(!closeAfterTimeout);
        if (closeAfterTimeout) {
            // 65 * 1000 ms = 65 seconds. It closes whichever dialog is tracked when the timer
            // fires, which may be a newer one.
            UIUtils.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeProgressFragment();
                }
            }, 65 * 1000);
        }
        return mDialogFragment;
    }

    /** Shows the loading dialog; canCancel lets back or an outside tap close it. */
    public static DialogFragment showLoading(String content, FragmentManager fragmentManager, boolean canCancel) {
        closeProgressFragment();
        mDialogFragment = new ProgressDialogFragment(content);
        mDialogFragment.show(fragmentManager);
        mDialogFragment.setCancelable(canCancel);
        return mDialogFragment;
    }
}
