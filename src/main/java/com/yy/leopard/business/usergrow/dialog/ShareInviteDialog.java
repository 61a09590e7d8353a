/*
 * Builds an invite poster (background image, upper-cased invite code and a QR code of the share
 * URL), captures it as a PNG and sends it to the share target chosen by the type argument. The
 * flow is initViews, then the image load, then generatePic on a worker thread, then openShare. If
 * storage permission is missing, openShare requests it and onRequestPermissionsResult retries with
 * the same stored file. A spinning loader shows until the result arrives, and the dialog dismisses
 * itself after sharing, after the save animation, or on any failure.
 */
package com.yy.leopard.business.usergrow.dialog;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;
import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.FileUtils;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ShareSdkUtils;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.favor.swpie.AnimationUtils;
import com.yy.leopard.comutils.ZxingUtils;
import com.yy.leopard.databinding.DialogShareInviteBinding;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.util.util.ScreenUtils;
import com.yy.util.util.VideoUtils;

import java.io.File;

public class ShareInviteDialog extends BaseDialog<DialogShareInviteBinding> {

    /**
     * Share targets matched in openShare; COPY_LINK has no branch there.
     */
    public static final int WECHAT = 0;//微信好友
    public static final int WECHATMOMENTS = 1;//微信朋友圈
    public static final int QQ = 2;//QQ好友
    public static final int QQZONE = 3;//QQ空间
    public static final int SAVE_PIC = 4;//保存图片
    public static final int COPY_LINK = 5;

    public int type;
    private String shareCode;
    private String shareImg;
    private String shareUrl;
    /**
     * Holds the generated poster so the permission callback can retry the share without
     * regenerating it.
     */
    private File file = null;
    public boolean isLoadImg;
    public ObjectAnimator rotate;
    /**
     * Per-user name prefix used both to find this user's older posters for deletion and to name
     * the new one.
     */
    public String filePreName = UserUtil.getUidString() + "_海报_";
    public File appDir = new File(Environment.getExternalStorageDirectory(), "yy_file");

    /**
     * All values travel in the arguments Bundle, so initViews reads them back rather than from
     * constructor state.
     */
    public static ShareInviteDialog newInstance(int hide, String shareImg, String shareUrl, String shareInviteCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", hide);
        bundle.putString("shareImg", shareImg);
        bundle.putString("shareUrl", shareUrl);
        bundle.putString("shareInviteCode", shareInviteCode);
        ShareInviteDialog dialog = new ShareInviteDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_share_invite;
    }

    @Override
    public void initViews() {
        type = getArguments().getInt("type", 0);
        shareImg = getArguments().getString("shareImg");
        shareUrl = getArguments().getString("shareUrl");
        shareCode = getArguments().getString("shareInviteCode");
        String finalShareImg = shareImg;
        mBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        // The QR code encodes shareUrl at 88dp square and then gets 5dp rounded corners; the
        // unrounded bitmap is recycled inside getRoundedCornerBitmap, which is why the variable is
        // reassigned.
        mBinding.tvInviteCode.setText("邀请码  " + shareCode.toUpperCase());
        Bitmap qrBitmap = ZxingUtils.createQRCode(shareUrl, UIUtils.dp2px(88), 1);
        qrBitmap = getRoundedCornerBitmap(qrBitmap, UIUtils.dp2px(5));
        mBinding.ivQrCode.setImageBitmap(qrBitmap);

        showUploadProgress();

        // Deferred with post so the poster layout is attached and sized before the image arrives
        // and the view is captured.
        mBinding.layoutPoster.post(() -> {
            if (!TextUtils.isEmpty(finalShareImg)) {
                Glide.with(UIUtils.getContext()).asBitmap()
                        .load(finalShareImg).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        isLoadImg = true;
                        generatePic();
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mBinding.ivPoster.setImageBitmap(resource);
                        isLoadImg = true;
                        generatePic();
                    }
                });
            } else {
                // With no image URL there is nothing to share, so the dialog closes at once.
                ToolsUtil.showToast("无分享数据，分享失败");
                dismiss();
            }
        });
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);//可以消失
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Consuming the back key keeps back presses from closing the dialog while the poster is
        // generated; outside touches still cancel it.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The loader animation repeats infinitely, so it is ended here; otherwise it would keep
     * running after the dialog is gone.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (rotate != null) {
            rotate.end();
        }
        super.onDismiss(dialog);
    }

    private void generatePic() {
        // The view capture and file work run in run() on a worker thread, and result() receives
        // the file or null.
        ThreadsUtil.runWithCallBack(new ThreadRequest<File>() {
            @Override
            public File run() {
                File file = null;
                Bitmap bitmap = ScreenUtils.getCacheBitmapFromView(mBinding.layoutPoster);
                if (bitmap != null) {
                    File[] files = appDir.listFiles();
                    // listFiles returns null when the folder is missing or unreadable, which skips
                    // cleanup but still saves the new poster.
                    if (files != null) {
                        // Any file whose path contains this user's prefix counts as an old poster.
                        // Its DCIM copy of the same name is deleted too, and a media scan
                        // broadcast lets the gallery drop the removed entry.
                        for (File curFile : files) {
                            if (curFile.getAbsolutePath().contains(filePreName)) {
                                File file1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), curFile.getName());
                                if (file1.exists()) {
                                    file1.delete();
                                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    Uri uri = Uri.fromFile(new File(file1.getAbsolutePath()));
                                    intent.setData(uri);
                                    UIUtils.getContext().sendBroadcast(intent);
                                }
                                curFile.delete();
                            }
                        }
                    }
                    // The current time in milliseconds is appended to the prefix, so each poster
                    // gets a new name.
                    file = VideoUtils.savePngImage(bitmap, filePreName + System.currentTimeMillis());
                }
                return file;
            }
        }, new ResultCallBack<File>() {
            @Override
            public void result(File data) {
                Logger.d("ShareInviteDialog file = " + (data != null ? data.getAbsoluteFile() : null) + " type = " + type);
                // A null file means either the capture produced no bitmap or the save failed; both
                // end in a failure toast and dismissal.
                if (data != null) {
                    openShare(type, data);
                } else {
                    ToolsUtil.showToast("分享失败");
                    dismiss();
                }

            }
        });
    }

    private void openShare(int hide, File file) {
        // The result callback can arrive after the dialog has left its activity, so nothing is
        // shared then.
        if (getActivity() == null) {
            return;
        }
        this.file = file;
        // Without write permission the share stops here. The stored file and type are reused by
        // onRequestPermissionsResult once the user answers.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            //申请存储权限
            requestPermissions(permissions, 100);
            return;
        }
        if (hide == WECHAT) {
            ShareSdkUtils.shareImageToWechat(mActivity, file);
        } else if (hide == WECHATMOMENTS){
            ShareSdkUtils.shareImageToWechatMoments(mActivity, file);
        } else if (hide == QQ){
            ShareSdkUtils.shareImageToQq(mActivity, file);
        } else if (hide == QQZONE) {
            ShareSdkUtils.shareImageToQZone(mActivity, file);
        } else if (hide == SAVE_PIC) {
            // Saving is the only branch that keeps the dialog open; showSharePic dismisses it when
            // its animation ends.
            showSharePic(file);
        }
        // Any other type value, including COPY_LINK, shares nothing but still dismisses and is
        // tracked below.
        if (hide != SAVE_PIC) {
            dismiss();
        }
        // Recorded for every type that reaches this point, including the save case.
        UmsAgentApiManager.trackXqMGMShare(1, hide);
    }

    private void showSharePic(File file) {
        // Copies the poster into the public DCIM folder under its own file name (the same name
        // generatePic looks for later) and broadcasts a scan so it appears in the gallery.
        File file1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), file.getName());
        FileUtils.copyFile(file, file1, false);
        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file1)));
        // Swaps the spinner for the success view; the loader animator itself keeps running until
        // onDismiss ends it.
        mBinding.layoutLoading.setVisibility(View.GONE);
        mBinding.layoutSaveSuccess.setVisibility(View.VISIBLE);
        mBinding.lottieSaveSuccess.setAnimation("showtime_sava_succ.json");
        mBinding.lottieSaveSuccess.addAnimatorListener(new AnimationUtils.AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
            }
        });
        mBinding.lottieSaveSuccess.playAnimation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, so nothing happens and the
        // dialog stays open.
        if (grantResults == null || grantResults.length <= 0) {
            return;
        }
        // Only the first result is checked, since openShare requests a single permission.
        if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            showTipDialog();
        } else {
            if (file != null) {
                openShare(type, file);
            }
        }
    }

    /**
     * The tip dialog is shown through the parent fragment manager before this dialog dismisses, so
     * the notice stays visible after this dialog closes.
     */
    private void showTipDialog() {
        ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("权限提醒", "我知道啦", "应用程序无法获取外部存储卡的读写权限，导致无法获取照片数据，您可通过系统设置界面打开软件的读写权限"));
        dialog.setCancelBtnVisible(false);
        dialog.setContentGravity(Gravity.LEFT);
        dialog.show(getParentFragmentManager());
        dismiss();
    }

    private void showUploadProgress() {
        mBinding.layoutContent.setVisibility(View.VISIBLE);
        mBinding.layoutLoading.setVisibility(View.VISIBLE);
        // One full turn every 2000 ms at constant speed, repeated until onDismiss ends it.
        rotate = ObjectAnimator.ofFloat(mBinding.ivLoading, "rotation", 0f, 360f).
                setDuration(2000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(ObjectAnimator.INFINITE);
        rotate.start();
        mBinding.layoutSaveSuccess.setVisibility(View.GONE);
    }


    /**
     * Draws an opaque rounded rectangle and then draws the source with SRC_IN, which keeps source
     * pixels only where the rectangle is opaque. An 88dp QR code with roundPX of 5dp keeps its
     * square body and loses its four corners. The input is recycled on success, so callers must
     * use only the returned bitmap. If an exception occurs, the unchanged input is returned.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPX) {
        try {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                    bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            final int color = 0xff000000;
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(),
                    bitmap.getHeight()));
            paint.setAntiAlias(true);
            // Clears the new bitmap to fully transparent, so everything outside the rounded
            // rectangle ends up see-through.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            canvas.drawRoundRect(rectF, roundPX, roundPX, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            canvas.drawBitmap(bitmap, rect, rect, paint);
            bitmap.recycle();
            return output;
        } catch (Exception e) {
            return bitmap;
        }
    }
}
