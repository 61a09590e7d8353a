/*
 * Runtime permission helpers for an activity. requestPermissions checks for missing permissions
 * and asks for them, sometimes after an explanatory dialog. onPermissionResult reads the answers
 * the activity receives for the same request code. Both show a TipDialogFragment built from the
 * caller's string resource, and the second can send the user to the system settings and finish the
 * activity.
 */
package app.picker;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.yjmandroid.imagepicker.R;

import java.util.ArrayList;
import java.util.List;

import app.dialog.TipDialogFragment;
import com.yy.leopard.bizutils.ToolsUtil;

public class PermissionUtils {
    /**
     * 要请求权限的方法添加 @TargetApi 和 @SuppressLint 注释，动态请求应用需要的权限
     *
     * @return false 表示动态权限有缺失，需要进一步处理
     */
    @TargetApi(Build.VERSION_CODES.M)
    @SuppressLint("NewApi")
    public static boolean requestPermissions(final Activity sActivity, String[] reqPermissions, final int requestCode, int stringResId) {
        // Below API 23, permissions are granted at install time, so there is nothing to ask.
        if (Build.VERSION.SDK_INT < 23) return true;
        final Activity activity = sActivity;
        final List<String> denied = new ArrayList<>();
        boolean shouldShowRequestPermissionRationale = false;
        for (String permission : reqPermissions) {
            boolean hasPermission = activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission) {
                denied.add(permission);
                // The explanatory dialog is shown if any one of the missing permissions calls for
                // a rationale.
                shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale || activity.shouldShowRequestPermissionRationale(permission);
            }
        }
        boolean requestNecessary = denied.size() != 0;
        if (requestNecessary) {
            if (shouldShowRequestPermissionRationale) {
                final TipDialogFragment dialog = TipDialogFragment.newInstance("权限提醒", "我知道啦", activity.getResources().getString(stringResId));
                if (!dialog.isAdded()) {
                    dialog.setDismissListener(new TipDialogFragment.TipDialogListener() {
                        @Override
                        public void onConfirm(TipDialogFragment tipDialogFragment) {
                            dialog.dismiss();
                            // Only the permissions found missing are requested, and only after the
                            // user confirms; cancelling leaves them unrequested.
                            activity.requestPermissions(denied.toArray(new String[denied.size()]), requestCode);
                        }

                        @Override
                        public void onCancel(TipDialogFragment tipDialogFragment) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show(activity.getFragmentManager(), "");
                }
            } else {
                activity.requestPermissions(denied.toArray(new String[denied.size()]), requestCode);
            }
            // False means the answer will arrive later through the activity's permission callback;
            // it does not mean permission was refused.
            return false;
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @SuppressLint("NewApi")
    public static boolean[] onPermissionResult(final Activity sActivity, String[] permissions, int[] grantResults, final boolean finish, int stringResId) {
        final Activity activity = sActivity;
        boolean granted = true;
        boolean shouldShowRequestPermissionRationale = true;
        // permissions and grantResults are read as parallel arrays, indexed up to the length of
        // grantResults; an empty result leaves both flags at their starting values and returns
        // {true, false}.
        for (int i = 0, len = grantResults.length; i < len; i++) {
            final String permission = permissions[i];
            if (grantResults[i] != PackageManager.PERMISSION_DENIED) {
            } else if (!activity.shouldShowRequestPermissionRationale(permission)) {
                granted = false;
                shouldShowRequestPermissionRationale = false;
            } else {
                granted = false;
            }
        }
        if (!granted) {
            ToolsUtil.showToast(R.string.toast_imagepicker_permission_denied);
            if (!shouldShowRequestPermissionRationale) {
                final TipDialogFragment dialog = TipDialogFragment.newInstance("权限提醒", "我知道啦", activity.getResources().getString(stringResId));
                if (!dialog.isAdded()) {
                    dialog.setDismissListener(new TipDialogFragment.TipDialogListener() {
                        @Override
                        public void onConfirm(TipDialogFragment tipDialogFragment) {
                            // Confirming opens the system application settings and always finishes
                            // the activity; cancelling finishes it only when finish is true.
                            dialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                            activity.startActivity(intent);
                            activity.finish();
                        }

                        @Override
                        public void onCancel(TipDialogFragment tipDialogFragment) {
                            dialog.dismiss();
                            if (finish) {
                                activity.finish();
                            }
                        }
                    });
                    dialog.show(activity.getFragmentManager(), "");
                }
            }
        }
        // Index 0 tells whether every permission was granted, and index 1 whether some denial can
        // no longer be asked again, for example {false, true} after a permanent refusal.
        return new boolean[]{granted, !shouldShowRequestPermissionRationale};
    }
}
