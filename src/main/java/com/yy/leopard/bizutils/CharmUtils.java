/*
 * Decides when the charm PK start and end dialogs may be shown and shows them, keeping the
 * decision in preference flags. A NEED_SHOW_* flag requests a dialog; the show methods clear it
 * and set the matching IS_SHOW_CHARM_DIALOG_STATUS_* flag, which the is-show checks combine with
 * stored start and end times. The should-show methods return true only while the request flag is
 * set and the matching is-show check is false.
 */
package com.yy.leopard.bizutils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import com.yy.leopard.business.space.dialog.CharmPkDialog;
import com.yy.leopard.business.space.dialog.CharmPkEndDialog;
import com.yy.leopard.business.space.dialog.CharmPkStartDialog;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.comutils.PreferenceUtil;

public class CharmUtils {

    public static boolean shouldShowEndCharmDialog() {
        boolean showEndCharm = ShareUtil.getBoolean("NEED_SHOW_END_CHARM_DIALOG", false);
        // The request flag must be true and the end dialog must not already count as shown.
        return showEndCharm && !isShowEndCharmDialog();
    }

    public static boolean shouldShowStartCharmDialog() {
        boolean showStartCharm = ShareUtil.getBoolean("NEED_SHOW_START_CHARM_DIALOG", false);
        return showStartCharm && !isShowStartCharmDialog();
    }

    public static void showCharmPkDialog(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        // These flags go through PreferenceUtil under the current user's id rather than ShareUtil,
        // so they are per user and kept apart from the other keys; UserUtil.getUser() must be
        // non-null here.
        PreferenceUtil.putBooleanIn("" + UserUtil.getUser().getUserId(), "NEED_SHOW_CHARM_DIALOG", false);
        PreferenceUtil.putBooleanIn("" + UserUtil.getUser().getUserId(), "IS_SHOW_CHARM_DIALOG", true);
        CharmPkDialog charmPkDialog = CharmPkDialog.newInstance(0);
        charmPkDialog.show(fragmentManager);
    }

    public static void showCharmPkEndDialog(Activity activity, FragmentManager fragmentManager) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The request flag is cleared before the dialog is shown, so shouldShowEndCharmDialog
        // returns false afterwards however the dialog ends.
        ShareUtil.putBoolean("NEED_SHOW_END_CHARM_DIALOG", false);
        ShareUtil.putBoolean("IS_SHOW_CHARM_DIALOG_STATUS_END", true);
        CharmPkEndDialog charmPkEndDialog = CharmPkEndDialog.newInstance(0);
        charmPkEndDialog.setOnSureClickListener(new CharmPkStartDialog.OnSureClickListener() {
            @Override
            public void sureClickListener() {
                // Confirm opens the H5 play-record page using the activity captured from the
                // enclosing call.
                CommonWebViewActivity.openActivity(activity, "", H5PageUrlUtils.getH5Url("/h5/release/#/playRecord"), null);
            }
        });
        charmPkEndDialog.show(fragmentManager);
        // On dismiss both flags are reset, so isShowEndCharmDialog turns false, but
        // shouldShowEndCharmDialog stays false until the request flag is set again.
        charmPkEndDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ShareUtil.putBoolean("NEED_SHOW_END_CHARM_DIALOG", false);
                ShareUtil.putBoolean("IS_SHOW_CHARM_DIALOG_STATUS_END", false);
            }
        });
    }

    public static void showCharmPkStartDialog(Activity activity, FragmentManager fragmentManager) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Unlike the end dialog no dismiss listener resets anything, so
        // IS_SHOW_CHARM_DIALOG_STATUS_START stays true after the dialog closes.
        ShareUtil.putBoolean("NEED_SHOW_START_CHARM_DIALOG", false);
        ShareUtil.putBoolean("IS_SHOW_CHARM_DIALOG_STATUS_START", true);
        CharmPkStartDialog charmPkStartDialog = CharmPkStartDialog.newInstance(0);
        charmPkStartDialog.setOnSureClickListener(new CharmPkStartDialog.OnSureClickListener() {
            @Override
            public void sureClickListener() {
                CommonWebViewActivity.openActivity(activity, "", H5PageUrlUtils.getH5Url("/h5/release/#/playRecord"), null);
            }
        });
        charmPkStartDialog.show(fragmentManager);
    }

    public static boolean isShowEndCharmDialog() {
        long showStartCharmDialogTime = ShareUtil.getLong("SHOW_START_CHARM_DIALOG_TIME");
        long showEndCharmDialogTime = ShareUtil.getLong("SHOW_END_CHARM_DIALOG_TIME");
        // Counts as shown only while the status flag is set and the stored end time is later than
        // the stored start time; equal times count as not shown.
        return ShareUtil.getBoolean("IS_SHOW_CHARM_DIALOG_STATUS_END", false) && showEndCharmDialogTime > showStartCharmDialogTime;
    }

    public static boolean isShowStartCharmDialog() {
        long showStartCharmDialogTime = ShareUtil.getLong("SHOW_START_CHARM_DIALOG_TIME");
        long showEndCharmDialogTime = ShareUtil.getLong("SHOW_END_CHARM_DIALOG_TIME");
        // Uses the same time test as the end check, so the start dialog also counts as shown only
        // when the end time is later than the start time.
        return ShareUtil.getBoolean("IS_SHOW_CHARM_DIALOG_STATUS_START", false) && showEndCharmDialogTime > showStartCharmDialogTime;
    }
}
