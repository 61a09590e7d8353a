/*
 * Runtime-permission helpers for an Activity. checkAndRequestPermissions requests whatever is
 * missing, optionally after a rationale dialog. The Activity's permission-result callback then
 * passes its arrays to parsePermissionResult or handlePermissionResult, which both return
 * {allGranted, needGoToSystemSettings}; handlePermissionResult also shows a toast and a settings
 * dialog. openAppSettings opens this app's details screen independently.
 */
package com.yy.leopard.comutils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.example.audiorecorder.R;

import java.util.ArrayList;
import java.util.List;

import com.yy.leopard.bizutils.ToolsUtil;

public class PermissionsUtil {
    /**
     * Checks to see whether the permissions specified are granted or not.
     * Returns {@code true} if all permissions are already granted, false otherwise
     */
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean checkAndRequestPermissions(final Activity activity,
                                                     String[] permissions,
                                                     final int requestCode,
                                                     int dialogMsgForRationale,
                                                     boolean isShowDialog) {
        // Android 6.0以下 不需要动态请求权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        // 记录未获得的权限
        final List<String> deniedPermisionList = new ArrayList<String>();

        // Set only when isShowDialog is true and at least one missing permission has a rationale;
        // one such permission puts the dialog in front of the whole request.
        boolean showDialog = false;

        // 筛选出已获得的权限
        for (String permission : permissions) {
            // Collects every permission not yet granted; an empty permissions array leaves the
            // list empty and the method returns true.
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermisionList.add(permission);
                if (isShowDialog && activity.shouldShowRequestPermissionRationale(permission)) {
                    showDialog = true;
                }
            }
        }

        // 需要申请的权限
        if (deniedPermisionList.size() != 0) {

            // Both paths request all missing permissions at once with the caller's requestCode;
            // the dialog path waits for the confirm button first.
            if (showDialog) {
                // Not cancelable and has only a confirm button, so closing it always leads to the
                // request.
                new AlertDialog.Builder(activity)
                        .setCancelable(false)
                        .setTitle(R.string.permission_title)
                        .setMessage(dialogMsgForRationale)
                        .setPositiveButton(R.string.permission_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                activity.requestPermissions(deniedPermisionList.toArray(new String[deniedPermisionList.size()]), requestCode);
                            }
                        })
                        .create()
                        .show();
            } else {
                activity.requestPermissions(deniedPermisionList.toArray(new String[deniedPermisionList.size()]), requestCode);
            }
            // False means a request was issued and the answer will arrive through the Activity's
            // permission-result callback with requestCode; true means nothing was missing.
            return false;
        }

        return true;
    }

    /**
     * Receives the permissions request result and parse the result.
     * Returns the parsed result
     */
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean[] parsePermissionResult(final Activity activity,
                                                  String[] permissions,
                                                  int[] grantResults) {
        // Loops over grantResults and reads permissions at the same index, so permissions must be
        // at least as long. A denial with no rationale to show, which Android reports after the
        // user chose not to be asked again, sets the settings flag. E.g. one denial with rationale
        // and one without give {false, true}; an empty result array gives {true, false}.
        boolean isAllGranted = true;
        boolean isNeedGotoSystemSet = false;
        for (int i = 0, size = grantResults.length; i < size; i++) {
            String permission = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                if (!activity.shouldShowRequestPermissionRationale(permission)) {
                    isNeedGotoSystemSet = true;
                    isAllGranted = false;
                } else {
                    isAllGranted = false;
                }
            }
        }
        return new boolean[]{isAllGranted, isNeedGotoSystemSet};
    }

    /**
     * Parses the result with the same loop as parsePermissionResult, then tells the user about any
     * denial.
     */
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean[] handlePermissionResult(final Activity activity,
                                                   String[] permissions,
                                                   int[] grantResults,
                                                   final boolean finishOnCancel,
                                                   int dialogMsgForNerverAsk) {
        boolean isAllGranted = true;
        boolean isNeedGotoSystemSet = false;
        for (int i = 0, size = grantResults.length; i < size; i++) {
            String permission = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                if (!activity.shouldShowRequestPermissionRationale(permission)) {
                    isNeedGotoSystemSet = true;
                    isAllGranted = false;
                } else {
                    isAllGranted = false;
                }
            }
        }

        // If all permissions were granted it shows nothing; any denial shows a toast, and the
        // dialog appears only when the settings flag is set.
        if (!isAllGranted) {

            ToolsUtil.showToast(R.string.permission_denied);
            if (isNeedGotoSystemSet) {
                new AlertDialog.Builder(activity)
                        .setCancelable(false)
                        .setTitle(R.string.permission_title)
                        .setMessage(dialogMsgForNerverAsk)
                        .setNegativeButton(R.string.permission_nerver_ask_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Cancel finishes the Activity only when finishOnCancel is true.
                                if (finishOnCancel) {
                                    activity.finish();
                                }
                            }
                        })
                        .setPositiveButton(R.string.permission_nerver_ask_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Confirm opens the system application settings list and always
                                // finishes the Activity, whatever finishOnCancel says.
                                Intent mPackageURI = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                                activity.startActivity(mPackageURI);
                                activity.finish();
                            }
                        })
                        .create()
                        .show();
            }
        }
        return new boolean[]{isAllGranted, isNeedGotoSystemSet};
    }

    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent();
        // Adds FLAG_ACTIVITY_NEW_TASK so the settings screen starts in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // From API 9 this app's details screen is opened by action with a package: URI; the other
        // branch names the older settings component and passes the package as an extra.
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
        }
        // A missing settings activity is caught and only printed, so the caller gets no error.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
