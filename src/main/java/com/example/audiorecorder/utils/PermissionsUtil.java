/*
 * Runs the Android runtime-permission flow for an Activity. checkPermissions collects the
 * permissions not yet granted and asks the system for them, sometimes after a rationale dialog,
 * then returns at once. The system's answer later arrives as parallel permission and grant-result
 * arrays, which the two onRequestPermissionsResult overloads reduce to a two-element array: all
 * granted, and whether any denial came without a rationale. The longer overload also shows a toast
 * and a settings dialog; the shorter one only computes the flags.
 */
package com.example.audiorecorder.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.example.audiorecorder.R;

import java.util.ArrayList;
import java.util.List;

import com.yy.leopard.bizutils.ToolsUtil;

public class PermissionsUtil {

    /***
     * 检测权限列表
     * @param ctx
     * @param permissions
     * @param request_code
     * @param message
     * @param allAtOnce （如果批量请求权限，如果其中有一个点了不再询问，还是一直弹框，建议allAtOnce用false，每次检测一个，取反注意）
     * @return
     */

    @SuppressLint("NewApi")

    @TargetApi(Build.VERSION_CODES.M)

    public static boolean checkPermissions(final Activity ctx, final String[] permissions, final int request_code, final int message, final boolean allAtOnce){

        // Below API 23 (M), permissions are granted at install, so it reports success without
        // checking anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){

            return true;

        }

        List<String> permissinnLack = new ArrayList<String>();

        // This is set only when allAtOnce is true and a missing permission has a rationale to
        // show. With allAtOnce false, the request is always sent directly, with no dialog.
        boolean hasRequestDialog = false;

        //检测一遍
        for (String permission : permissions) {

            if (ctx.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED){

                permissinnLack.add(permission);

                // A true rationale result means the user denied this permission earlier but may
                // still be asked again.
                if (ctx.shouldShowRequestPermissionRationale(permission) && allAtOnce){

                    hasRequestDialog = true;

                }

            }

        }

        if (permissinnLack.size() != 0 ){

            if (hasRequestDialog){

                // The anonymous click listener reads the missing list through this final alias.
                final List<String> finalPermissinnLack = permissinnLack;

                new AlertDialog.Builder(ctx)

                        .setCancelable(false)

                        .setTitle(R.string.permission_title)

                        .setMessage(message)

                        .setPositiveButton(R.string.permission_confirm, new DialogInterface.OnClickListener() {

                            @Override

                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                                // The dialog cannot be cancelled, so the system request is sent
                                // only after the user taps confirm.
                                ctx.requestPermissions(finalPermissinnLack.toArray(new String[finalPermissinnLack.size()]),request_code);

                            }

                        })

                        .create()

                        .show();

                // Returns false before the user answers; the outcome is delivered later to the
                // Activity's result callback with request_code.
                return false;

            }else {

                ctx.requestPermissions(permissinnLack.toArray(new String[permissinnLack.size()]),request_code);

                return false;

            }

        }

        // Returns true only when every listed permission is already granted; an empty permissions
        // array also gives true.
        return true ;

    }


    /***
     * 请求回调处理
     * @param ctx
     * @param permissions
     * @param grantResults
     * @param finishAfterCancelDialog 是否需要finish
     * @param message
     * @return boolean[0] 都已经授权 boolean[1] 是否有不再询问
     */

    @SuppressLint("NewApi")

    @TargetApi(Build.VERSION_CODES.M)

    public static boolean[] onRequestPermissionsResult(final Activity ctx,

                                                       String[] permissions,
                                                       int[] grantResults,

                                                       final boolean finishAfterCancelDialog,

                                                       int message){



        boolean isAllOk = true;

        boolean nerverShowAgain = false;

        // Loops over grantResults; permissions must be at least as long. An empty result, which
        // happens when the request is interrupted, counts as not granted.
        int length = grantResults.length;

        if (length == 0) return new boolean[]{false, false};

        for (int i = 0; i < length; i++) {

            // Permissions are read by the same index as grantResults, so permissions[i] is the
            // permission that grantResults[i] answers.
            String permission = permissions[i];

            if (grantResults[i] == PackageManager.PERMISSION_DENIED){

                // A denial with no rationale to show usually means the user chose not to be asked
                // again, so only the system settings can change it.
                if (! ctx.shouldShowRequestPermissionRationale(permission)) {

                    nerverShowAgain = true;

                    isAllOk = false;

                }else {

                    isAllOk = false;

                }

            }

        }

        if (!isAllOk){


            // The toast appears on any denial; the dialog below is added only in the
            // never-ask-again case.
            ToolsUtil.showToast(R.string.permission_denied);

            if (nerverShowAgain){

                new AlertDialog.Builder(ctx)

                        .setCancelable(false)

                        .setTitle(R.string.permission_title)

                        .setMessage(message)

                        .setNegativeButton(R.string.permission_nerver_ask_cancel, new DialogInterface.OnClickListener() {

                            @Override

                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                                // Cancelling closes the Activity only when the caller passed
                                // finishAfterCancelDialog as true.
                                if (finishAfterCancelDialog)

                                    ctx.finish();

                            }

                        })

                        .setPositiveButton(R.string.permission_nerver_ask_confirm, new DialogInterface.OnClickListener() {

                            @Override

                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                                // Confirming opens the system application settings screen and then
                                // finishes the Activity, whatever the value of
                                // finishAfterCancelDialog.
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_SETTINGS);

                                ctx.startActivity(intent);

                                ctx.finish();

                            }

                        })

                        .create()

                        .show();

            }

        }

        // For example, with {CAMERA, RECORD_AUDIO} and results {GRANTED, DENIED}, where
        // RECORD_AUDIO still has a rationale, the result is {false, false}. If RECORD_AUDIO had no
        // rationale, it would be {false, true}.
        return new boolean[]{isAllOk , nerverShowAgain };

    }

    /***
     * 请求回调处理
     * @param ctx
     * @param permissions
     * @param grantResults
     * @return boolean[0] 都已经授权 boolean[1] 是否有不再询问
     */

    @SuppressLint("NewApi")

    @TargetApi(Build.VERSION_CODES.M)

    public static boolean[] onRequestPermissionsResult(final Activity ctx,String[] permissions,int[] grantResults){

        // This overload uses the same evaluation as the one above but shows no toast or dialog, so
        // the caller handles any feedback.
        boolean isAllOk = true;

        boolean nerverShowAgain = false;

        int length = grantResults.length;

        if (length == 0) return new boolean[]{false, false};

        for (int i = 0; i < length; i++) {

            String permission = permissions[i];

            if (grantResults[i] == PackageManager.PERMISSION_DENIED){

                if (! ctx.shouldShowRequestPermissionRationale(permission)) {

                    nerverShowAgain = true;

                    isAllOk = false;

                }else {

                    isAllOk = false;

                }

            }

        }

        return new boolean[]{isAllOk , nerverShowAgain };

    }
}
