/*
 * Collects a family name and a cropped icon, then creates the family in two server steps. The
 * picker and crop results fill uploadImageList with one image and clear iconMongoId. Pressing
 * create validates the input and, if no icon id is held, uploads the image first under a loading
 * dialog. The upload observer saves the returned photo id and calls createFamily; the creation
 * observer closes the dialog and, on success, opens the family details screen and finishes.
 * Because the id is kept after a successful upload, a retry after a failed creation skips the
 * upload.
 */
package com.yy.leopard.business.space.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yjmandroid.imagepicker.data.ImageBean;
import com.yjmandroid.imagepicker.data.ImagePickerOptions;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.model.GroupChatModel;
import com.yy.leopard.databinding.ActivityCreateFamilyBinding;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

import com.yjmandroid.imagepicker.ImagePickerBuilder;

import com.yy.http.callback.UploadProgressListener;

/**
 * 创建家族
 */
public class CreateFamilyActivity extends BaseActivity<ActivityCreateFamilyBinding> {
    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    private final int UPLOAD_FAMILY_ICON = 111;
    private GroupChatModel model;
    /**
     * Holds at most one image, since each pick result clears it before adding.
     */
    private List<ImageBean> uploadImageList = new ArrayList<>();
    private ImagePickerOptions mOptions = new ImagePickerOptions();
    /**
     * Set from the trimmed input on create, so the upload observer can pass it to createFamily
     * once the upload finishes.
     */
    private String familyName = "";
    /**
     * Photo id from the last successful upload; null means the current icon still has to be
     * uploaded.
     */
    private String iconMongoId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_create_family;
    }

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, CreateFamilyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, GroupChatModel.class);
        model.getUploadResponseMutableLiveData().observe(this, new Observer<UploadResponse>() {
            @Override
            public void onChanged(UploadResponse uploadResponse) {
                // Success needs status 0 and at least one id; only the first id is used.
                if (uploadResponse.getStatus() == 0 && !CollectionUtils.isEmpty(uploadResponse.getPhotoIds())) {
                    iconMongoId = uploadResponse.getPhotoIds().get(0);
                    model.createFamily(familyName, iconMongoId);
                } else {
                    // On failure, the loading dialog shown when the upload started is closed here,
                    // and create can be pressed again.
                    ToolsUtil.showToast(uploadResponse.getToastMsg());
                    LoadingDialogUitl.closeProgressFragment();
                }
            }
        });
        model.getCreateFamilyData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // Closes the dialog for both paths, whether createFamily followed an upload or was
                // called directly.
                LoadingDialogUitl.closeProgressFragment();
                if (baseResponse.getStatus() == 0) {
                    FamilyDetailsActivity.openActivity(mActivity, 2, "");
                    finish();
                } else {
                    ToolsUtil.showToast(baseResponse.getToastMsg());
                }
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.etFamilyName.addTextChangedListener(new TextWatcher() {
            public int MAX_NUM = 10;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Caps the name at MAX_NUM characters by cutting the excess; pasting 13 characters
            // into an empty field keeps the first 10 and shows a toast. The delete fires the
            // watcher again, which then finds the length within the limit.
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if( length > MAX_NUM){
                    s.delete(MAX_NUM, s.length());
                    ToolsUtil.showToast("已达字数上限");
                }
            }
        });
        mBinding.layoutSelectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests a 1:1 crop; the result arrives in onActivityResult under
                // UPLOAD_FAMILY_ICON.
                new ImagePickerBuilder()
                .setCrop(1, 1, 0, 0)
                .setCropEnabled(true)
                .start(CreateFamilyActivity.this, UPLOAD_FAMILY_ICON);
            }
        });
        mBinding.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String familyName = mBinding.etFamilyName.getText().toString().trim();
                // A name of only whitespace counts as empty after the trim.
                if (familyName.length() <= 0) {
                    ToolsUtil.showToast("请输入内容");
                } else if (CollectionUtils.isEmpty(uploadImageList)) {
                    ToolsUtil.showToast("请选择照片");
                } else {
                    CreateFamilyActivity.this.familyName = familyName;
                    // Reuses an icon id that is already held, so the same icon is not uploaded
                    // twice.
                    if (TextUtils.isEmpty(iconMongoId)) {
                        model.uploadFamilyIcon(new UploadProgressListener() {
                            @Override
                            public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {

                            }
                        }, uploadImageList);
                        LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
                    } else {
                        model.createFamily(CreateFamilyActivity.this.familyName, iconMongoId);
                    }
                }
                // 跑点： 小圈CF页点击创建
                UmsAgentApiManager.trackXqCreateBtnInCFPage();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == UPLOAD_FAMILY_ICON && resultCode == Activity.RESULT_OK) {
            // Only the first returned image is used.
            final ArrayList<ImageBean> images = data.getParcelableArrayListExtra("ImageBeans");
            mBinding.ivFamilyIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadSimple(this,images.get(0).getImagePath(), mBinding.ivFamilyIcon);
            ImageBean imageBean = new ImageBean();
            imageBean.setPath(images.get(0).getImagePath());
            imageBean.setImageType(1);
            uploadImageList.clear();
            uploadImageList.add(imageBean);
            // A new image invalidates any earlier upload, so the next create uploads again.
            iconMongoId = null;
        }
        // 裁剪结果
        if (requestCode == 113 && resultCode == Activity.RESULT_OK) {
            // The crop result carries a file path in cropPath instead of ImageBeans and is stored
            // the same way.
            String cropImagePath = data.getStringExtra("cropPath");
            mBinding.ivFamilyIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadSimple(this,cropImagePath, mBinding.ivFamilyIcon);
            ImageBean imageBean = new ImageBean();
            imageBean.setPath(cropImagePath);
            imageBean.setImageType(1);
            uploadImageList.clear();
            uploadImageList.add(imageBean);
            iconMongoId = null;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
