/*
 * Lets the user replace the profile picture by choosing an image from the picker or taking a
 * photo, with cropping turned on in both paths, and then uploading it. The source value from the
 * starting Intent goes with picker uploads, and a CHAT source changes the success text.
 * initDataObserver registers the upload observer and asks for the user's info to show or hide the
 * reviewing tip. Results come back through onActivityResult, which starts the crop for camera
 * photos and calls uploadHeadIcon for cropped images. A successful upload updates the stored User,
 * posts UpdateHeadEvent and finishes the page.
 */
package com.yy.leopard.business.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.yjmandroid.imagepicker.data.ImagePickerCropParams;
import com.yjmandroid.imagepicker.data.ImagePickerOptions;
import com.yjmandroid.imagepicker.ui.crop.ImageCropActivity;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.setting.bean.SettingUserInfo;
import com.yy.leopard.business.setting.bean.UpdateHeadEvent;
import com.yy.leopard.business.setting.model.SettingUserInfoModel;
import com.yy.leopard.business.setting.response.SettingUserInfoResponse;
import com.yy.leopard.business.user.model.UploadPortraitModel;
import com.yy.leopard.business.user.response.UploadPortraitResponse;
import com.yy.leopard.databinding.ActivitySettingUploadHeadBinding;
import com.yy.leopard.entities.User;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.util.util.StringUtils;

import app.picker.SystemUtils2;
import app.picker.PermissionUtils;
import app.picker.CameraUtils;

import com.renmevo.engine.bridge.socketio.temporary.FileUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;


import com.yjmandroid.imagepicker.ImagePickerBuilder;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传头像页面
 */
public class SettingUploadHeadActivity extends BaseActivity<ActivitySettingUploadHeadBinding> implements View.OnClickListener {
    public static final int MYSPACEACTIVITY = 6;
    /**
     * Intent extra key for the source, also used as the query name in the link built by
     * getSchemUrl.
     */
    private static final String KEY_SOURCE = "KEY_SOURCE";
    //注册
    public static final int REGISTERED = 1;
    //设置模块
    public static final int SETTING = 2;
    public static final int ADMIN_CHAT = 3;
    //历史访客
    public static final int RECENT_VISITOR = 4;
    //tab我
    public static final int TAB_ME = 5;
    //空间
    public static final int SPACE = 9;
    //喜欢你
    public static final int LIKE_YOU = 8;
    //聊天
    public static final int CHAT = 7;
    //消息
    public static final int MSG = 10;
    //引导关注
    public static final int FOCUS = 11;
    //从我tab弹窗
    public static final int TAB_ME_DIALOG = 12;
    //好友喜欢
    public static final int FRIEND_LIKE_YOU = 13;
    //从我tab通过引导浮窗
    public static final int TAB_ME_GUIDE = 14;
    public static final int INTERCEPET_CERTIFICATE = 15;
    //喜欢我拦截
    public static final int LIKEME_INTERCEPT = 16;
    public static final int MYSPACE_DIALOG = 17;
    public static final int COSE_DIALOG = 0;
    //VIP曝光
    public static final int VIP_EXPOSURE = 18;
    //任务入口
    public static final int TASK = 19;
    //任务入口新手任务弹窗
    public static final int TASK_NOVICE_TASK_DIALOG = 20;
    public static final int ADMIN_LETTER = 21;
    public static final int REALAUTH_SYSTEM_TIPS = 22;
    //直播
    public static final int LIVE = 18;
    /**
     * Crop options reused each time a camera photo is sent to the crop screen.
     */
    private ImagePickerOptions mOptions = new ImagePickerOptions();
    /**
     * Builds a link with the source as the i.KEY_SOURCE query value; e.g. source 2 ends the link
     * with "?i.KEY_SOURCE=2".
     */
    public static String getSchemUrl(int source){
        return "ydd://jump:8888/com.yy.leopard.business.setting.SettingUploadHeadActivity?i.KEY_SOURCE=" + source;
    }
    public static void openActivity(Activity activity,int source){
        Intent intent = new Intent(activity, SettingUploadHeadActivity.class);
        intent.putExtra(KEY_SOURCE,source);
        activity.startActivity(intent);
    }
    /**
     * Variant for callers that want a result; a successful upload sets RESULT_OK.
     */
    public static void openActivity(Activity activity, int source, int requestCode) {
        Intent intent = new Intent(activity, SettingUploadHeadActivity.class);
        intent.putExtra(KEY_SOURCE, source);
        activity.startActivityForResult(intent, requestCode);
    }
    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    private final int UPLOAD_PORTRAIT = 100;
    /**
     * Path of the image last sent for upload; the upload observer saves it to the User on success.
     */
    private String iconUrl;
    private UploadPortraitModel model;
    private int defaultIcon = 0;
    /**
     * Starts at 0 and is replaced in initViews, where a missing extra falls back to SETTING.
     */
    private int source = 0;
    private SettingUserInfoModel userInfoModel;
    /**
     * Camera output path set by taking and read when request 112 returns.
     */
    private String mPhotoPath;
    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, UploadPortraitModel.class);
        model.getUploadPortraitLiveData().observe(this, new Observer<UploadPortraitResponse>() {
            @Override
            public void onChanged(@Nullable UploadPortraitResponse uploadPortraitResponse) {
                // Status 0 is success; anything else shows the server's message.
                if (uploadPortraitResponse.getStatus() == 0) {
                    // The CHAT source gets a different success message from every other source.
                    if (source == CHAT) {
                        ToolsUtil.showToast("头像上传成功，聊天已解锁");
                    } else {
                        ToolsUtil.showToast("头像上传成功，审核结果稍后通知");
                    }
                    setResult(RESULT_OK);
                    // The signed-in user gets the new icon and its status; status 0 marks the new
                    // icon as waiting for review, matching the reviewing tip shown when iconStatus
                    // is 0.
                    User user = UserUtil.getUser();
                    user.setUserIcon(iconUrl);
                    user.setIconStatus(0);
                    UserUtil.saveUser(user);
                    EventBus.getDefault().post(new UpdateHeadEvent());
                    finish();
                } else {
                    // Falls back to a network-problem message when the server sends no toast text.
                    ToolsUtil.showToast(TextUtils.isEmpty(uploadPortraitResponse.getToastMsg()) ? "网络不佳，请检查网络设置" : uploadPortraitResponse.getToastMsg());
                }
                // Closes the loading dialog opened in onActivityResult, whichever way the upload
                // went.
                LoadingDialogUitl.closeProgressFragment();
            }
        });
        userInfoModel = ViewModelFactory.get(this, SettingUserInfoModel.class);
        // The reply reaches the observer registered next; LiveData hands a newly added observer
        // its latest value.
        userInfoModel.getSettingUserInfo();
        userInfoModel.getUserInfoLiveData().observe(this, new Observer<SettingUserInfoResponse>() {
            @Override
            public void onChanged(@Nullable SettingUserInfoResponse userInfoResponse) {
                if (userInfoResponse == null) return;
                SettingUserInfo userInfo = userInfoResponse.getUserInfo();
                if (userInfo != null) {
                    // An iconStatus of 0 shows the reviewing tip; any other value hides it.
                    if (userInfo.getIconStatus() == 0) {
                        mBinding.reviewingTip.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.reviewingTip.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
    @Override
    public void initEvents() {
        addClick(this, R.id.btn_setting_upload_head, R.id.navi_left_btn, R.id.btn_taking);
    }
    @Override
    public void initViews() {
        source = getIntent().getIntExtra(KEY_SOURCE, SETTING);
        // Gender-based default picture, used both as placeholder and as error image for the
        // header.
        defaultIcon = UserUtil.isMan() ? R.mipmap.iv_head_default112fang : R.mipmap.iv_head_default112girlfang;
        mBinding.btnUpload.setEnabled(true);
        ImageLoader.getInstance().loadWithError(this, UserUtil.getUserHeadIcon(), mBinding.ivHead,
                defaultIcon, defaultIcon);
        if (UserUtil.isMan()) {
            ImageLoader.getInstance().loadResourceDirect(this, R.mipmap.jpg_nan, mBinding.ivExample);
        } else {
            ImageLoader.getInstance().loadResourceDirect(this, R.mipmap.jpg_nv, mBinding.ivExample);
        }
        // The default-icon tip appears only while the stored icon URL is a default one.
        if (StringUtils.isDefaultIconUrl(UserUtil.getUserHeadIcon())) {
            mBinding.defaultIconTip.setVisibility(View.VISIBLE);
        } else {
            mBinding.defaultIconTip.setVisibility(View.GONE);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case  R.id.btn_setting_upload_head:
                // Tracks the picker path with 1; the camera path below tracks 0.
                UmsAgentApiManager.trackXqClickUploadAvatarsMiddlePage(1);
                // Opens the picker with cropping; its result comes back under UPLOAD_PORTRAIT.
                new ImagePickerBuilder()
                    .cropParams(1 , 1 , 0 ,0 )
                    .doCrop(true)
                    .start(SettingUploadHeadActivity.this, UPLOAD_PORTRAIT);
                break;
            case R.id.navi_left_btn:
                finish();
                break;
            case R.id.btn_taking:
                taking();
                UmsAgentApiManager.trackXqClickUploadAvatarsMiddlePage(0);
                UmsAgentApiManager.trackXqClickTakePhoto(1);
                break;
        }
    }
    /**
     * 启动相机拍照 <br>
     * 需要{@link android.Manifest.permission#CAMERA}权限和{@link android.Manifest.permission#WRITE_EXTERNAL_STORAGE}
     */
    private void taking() {
        // Checks run in order, camera, then storage, then permissions with request code 111, and
        // the photo is taken only when requestPermissions returns true.
        if (!CameraUtils.hasCamera()) {
            ToolsUtil.showToast(R.string.error_no_camera);
        } else if (!SystemUtils2.isSdCardMounted()) {
            ToolsUtil.showToast(R.string.error_no_sdcard);
        } else if (PermissionUtils.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111, R.string.dialog_imagepicker_permission_camera_message)) {
            // Saves the output path so the request 112 result can find the photo file.
            mPhotoPath = CameraUtils.takePhoto(this, 112, SystemUtils2.getExternalStoragePath() + "/");
        }
    }
    /**
     * iconUrl is set before uploading so the observer can save it, and the local image is shown
     * right away, before the server answers.
     */
    private void uploadHeadIcon(int source, String icon) {
        iconUrl = icon;
        model.upload(source, iconUrl);
        ImageLoader.getInstance().loadSimple(this, iconUrl, mBinding.ivHead);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker returns the cropped image as the first ImageBean.
        if (requestCode == UPLOAD_PORTRAIT && resultCode == RESULT_OK) {
            LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
            // The picker returns the chosen images under "ImageBeans"; only the first is uploaded.
            ArrayList<ImageBean> imageBeanList = data.getParcelableArrayListExtra("ImageBeans");
            uploadHeadIcon(source,imageBeanList.get(0).getPath());
        }
        // Request 112 is checked by whether the photo file exists rather than by resultCode; with
        // no file the method returns without cropping.
        if (requestCode == 112 && !FileUtil.isEmpty(mPhotoPath)) {
            boolean exists = new File(mPhotoPath).exists();
            if(!exists){
                return;
            }
            mOptions.setCrop(true);
            mOptions.setCropParams(new ImagePickerCropParams(1 , 1 , 0 , 0));
            ImageCropActivity.start(this, mPhotoPath, mOptions);
        }
        // Request 113 carries the cropped photo in "cropPath" and uploads it with the fixed source
        // 12 rather than the stored source.
        if (requestCode == 113 && resultCode == RESULT_OK) {
            LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
            uploadHeadIcon(12, data.getStringExtra("cropPath"));
        }
        // Passes every result on to the base class after the checks above.
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public int getContentViewId() {
        return R.layout.activity_setting_upload_head;
    }
}
