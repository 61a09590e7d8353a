/*
 * Lets the user set a profile portrait by picking a gallery image cropped 1:1 or by taking a
 * camera photo that is then cropped. The gallery returns under request 100. The camera photo path
 * is kept in mPhotoPath after request 112 and is passed to ImageCropActivity. A 113 result
 * carrying "cropPath" is uploaded. Both routes go through uploadHeadIcon to UploadPortraitModel,
 * whose live data closes the progress dialog and, on success, sets RESULT_OK and finishes. The
 * skip button and the back key depend on AppConfig.avatarInterceptCode and on the KEY_FROM extra.
 */
package com.yy.leopard.business.user.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.yjmandroid.imagepicker.data.ImagePickerCropParams;
import com.yjmandroid.imagepicker.data.ImagePickerOptions;
import com.yjmandroid.imagepicker.ui.crop.ImageCropActivity;
import com.renmevo.engine.bridge.socketio.temporary.FileUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.user.dialog.PrivacyDialog;
import com.yy.leopard.business.user.model.UploadPortraitModel;
import com.yy.leopard.business.user.response.UploadPortraitResponse;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.databinding.ActivityUploadPortraitBinding;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import app.picker.PermissionUtils;
import app.picker.CameraUtils;
import app.picker.SystemUtils2;

import java.io.File;
import java.util.ArrayList;


import com.yjmandroid.imagepicker.ImagePickerBuilder;

/**
 * 上传头像
 */
public class UploadPortraitActivity extends BaseActivity<ActivityUploadPortraitBinding> implements View.OnClickListener {
    /**
     * Request code for the gallery picker, checked again in onActivityResult.
     */
    private final int UPLOAD_PORTRAIT = 100;
    /**
     * Reused for every camera crop; crop is switched on and set to 1:1 each time before
     * ImageCropActivity starts.
     */
    private ImagePickerOptions mOptions = new ImagePickerOptions();
    /**
     * Path returned by CameraUtils.takePhoto; read when the 112 result arrives.
     */
    private String mPhotoPath;
    private UploadPortraitModel model;

    /**
     * Starts with request code 0 and passes its int argument as the KEY_FROM extra.
     */
    public static void openActivity(Activity activity, int requestCode) {
        openActivity(activity, 0, requestCode);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_upload_portrait;
    }

    @Override
    public void initViews() {
        mBinding.tvUploadNotify.setText("更多" + (UserUtil.isMan() ? "小姐姐" : "小哥哥") + "的青睐和关注哦");
        // The privacy dialog appears with source 1 until the stored "USER_DIALOG_PRIVACY" flag is
        // true.
        if (!ShareUtil.getBoolean("USER_DIALOG_PRIVACY", false)) {
            //隐私协议
            PrivacyDialog privacyDialog = new PrivacyDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("source", 1);
            privacyDialog.setArguments(bundle);
            privacyDialog.show(getSupportFragmentManager());
        }
        if (UserUtil.isMan()) {
            ImageLoader.getInstance().loadResourceFit(this, R.mipmap.upload_example_man, mBinding.ivUploadExample);
        } else {
            ImageLoader.getInstance().loadResourceFit(this, R.mipmap.upload_example_woman, mBinding.ivUploadExample);
        }
        // The skip button shows only when avatarInterceptCode is 1.
        mBinding.navigationBar.setmRightVisiable(AppConfig.avatarInterceptCode == 1);
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.btn_upload, R.id.navi_right_btn, R.id.btn_taking);
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, UploadPortraitModel.class);
        model.getUploadPortraitLiveData().observe(this, new Observer<UploadPortraitResponse>() {
            @Override
            public void onChanged(@Nullable UploadPortraitResponse response) {
                // The progress dialog is closed for every emission, and a null response does
                // nothing else.
                LoadingDialogUitl.closeProgressFragment();
                if (response != null) {
                    if (response.getStatus() == SystemStatus.SUCCESS.getCode()) {
                        // On success the upload button is disabled before finishing; a man with
                        // indexCollection 1 is sent on to CollectionActivity first.
                        mBinding.btnUpload.setEnabled(false);
                        setResult(Activity.RESULT_OK);
                        if (UserUtil.isMan() && AppConfig.indexCollection == 1) {
                            CollectionActivity.openActivity(UploadPortraitActivity.this);
                            finish();
                        } else {
                            finish();
                        }
                    } else {
                        ToolsUtil.showToast(response.getToastMsg());
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_upload) {
            //选择照片
            new ImagePickerBuilder()
                    .crop(1, 1, 0, 0)
                    .showCamera(true)
                    .start(this, UPLOAD_PORTRAIT);
            UmsAgentApiManager.trackXqClickUploadAvatarsMiddlePage(1);
        } else if (v.getId() == R.id.btn_taking) {
            //拍照
            taking();
            UmsAgentApiManager.trackXqClickTakePhoto(0);
            UmsAgentApiManager.trackXqClickUploadAvatarsMiddlePage(0);
        } else if (v.getId() == R.id.navi_right_btn) {
            // Skip follows the same CollectionActivity rule as a successful upload, then reports
            // RESULT_OK even though nothing was uploaded.
            if (UserUtil.isMan() && AppConfig.indexCollection == 1) {
                //引导
                CollectionActivity.openActivity(this);
            }
            UmsAgentApiManager.trackXqClickSkip(getIntent().getIntExtra("KEY_FROM", 0));
            setResult(Activity.RESULT_OK);
            finish();
        }

    }

    /**
     * Checks for a camera and mounted storage, then permissions under request 111; the photo is
     * taken with request 112 only when requestPermissions returns true, and otherwise nothing is
     * launched here.
     */
    private void taking() {
        if (!CameraUtils.hasCamera()) {
            ToolsUtil.showToast(R.string.error_no_camera);
            return;
        }

        if (!SystemUtils2.isSdCardMounted()) {
            ToolsUtil.showToast(R.string.error_no_sdcard);
            return;
        }

        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (PermissionUtils.requestPermissions(this, permissions, 111, R.string.dialog_imagepicker_permission_camera_message)) {
            mPhotoPath = CameraUtils.takePhoto(this, 112, SystemUtils2.getExternalStoragePath() + "/");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == UPLOAD_PORTRAIT && resultCode == Activity.RESULT_OK) {
            LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
            // Uploads the first picked image's path with main set to 1.
            ArrayList<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
            Log.e("TAG", "图片上传的路径：" + imageBeans.get(0).getPath());
            uploadHeadIcon(1, imageBeans.get(0).getPath());
        }

        // The result code is not checked; a cancelled capture leaves no file at mPhotoPath, so the
        // file-exists check stops the crop.
        if (requestCode == 112 && !FileUtil.isEmpty(mPhotoPath)) {
            File file = new File(mPhotoPath);
            if (!file.exists()) {
                return;
            }
            mOptions.setCrop(true);
            mOptions.setCropParams(new ImagePickerCropParams(1, 1, 0, 0));
            ImageCropActivity.start(this, mPhotoPath, mOptions);
        }

        // The crop result gives its file through "cropPath"; the upload call is made before the
        // progress dialog is shown.
        if (requestCode == 113 && resultCode == Activity.RESULT_OK) {
            String cropPath = data.getStringExtra("cropPath");
            uploadHeadIcon(1, cropPath);
            LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 上传照片
     */
    private void uploadHeadIcon(int main, String path) {
        // Every call in this class passes main as 1.
        model.upload(main, path);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When KEY_FROM is 3, every key is handled by default, so back always leaves.
        if (getIntent().getIntExtra("KEY_FROM", 0) == 3) {
            return super.onKeyDown(keyCode, event);
        }
        //非强制上传阶段都可以退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Intercept codes 1 and 2 return false without calling super, so the back key is not
            // handled here; other codes report RESULT_OK before the default handling.
            if (AppConfig.avatarInterceptCode == 2 || AppConfig.avatarInterceptCode == 1) {
                return false;
            } else {
                setResult(Activity.RESULT_OK);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Results come back to the caller under its request code, and KEY_FROM holds the from value
     * that onKeyDown and the skip tracking read.
     */
    public static void openActivity(Activity activity, int requestCode, int from) {
        Intent intent = new Intent(activity, UploadPortraitActivity.class);
        intent.putExtra("KEY_FROM", from);
        activity.startActivityForResult(intent, requestCode);
    }
}
