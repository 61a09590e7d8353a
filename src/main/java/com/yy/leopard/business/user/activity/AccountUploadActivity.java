/*
 * Lets the user pick one photo, cropped through the image picker, shows a preview and uploads it
 * for the user id passed in by intent. The picker result arrives in onActivityResult, which stores
 * the chosen images and enables the commit button. Commit calls PhoneModel.uploadComplaintImage
 * only when a photo is held and userId is non-zero. The upload reply either switches the upload
 * layout to the success layout or shows the server's toast.
 */
package com.yy.leopard.business.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.user.model.PhoneModel;
import com.yy.leopard.databinding.ActivityAccountUploadBinding;
import com.yy.leopard.response.UploadResponse;

import java.util.ArrayList;

import com.yy.util.util.CollectionUtils;
import com.yjmandroid.imagepicker.ImagePickerBuilder;
import com.yy.http.callback.UploadProgressListener;

public class AccountUploadActivity extends BaseActivity<ActivityAccountUploadBinding> implements View.OnClickListener {

    /**
     * Request code for the picker; onActivityResult acts only on results carrying this code.
     */
    private final int UPLOAD_PORTRAIT = 100;

    private PhoneModel model;

    /**
     * The list returned by the picker, set only on RESULT_OK; null until a photo is picked.
     */
    private ArrayList<ImageBean> userPhotos;
    /**
     * Read from the "userId" extra; 0 means no id was given, and commit then does nothing.
     */
    private long userId;

    public static void openActivity(Activity activity, long userId) {
        Intent intent = new Intent(activity, AccountUploadActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_account_upload;
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, PhoneModel.class);
        model.getUploadResponseMutableLiveData().observe(this, new Observer<UploadResponse>() {
            @Override
            public void onChanged(@Nullable UploadResponse s) {
                // Status 0 hides the upload form and shows the success layout. Any other status
                // shows the server message and leaves the form in place for another try.
                if (s.getStatus() == 0) {
                    mBinding.layoutSuccess.setVisibility(View.VISIBLE);
                    mBinding.layoutUpload.setVisibility(View.GONE);
                } else {
                    ToolsUtil.showToast(s.getToastMsg());
                }
            }
        });
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn, R.id.btn_complete, R.id.layout_photo, R.id.btn_commit);
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            // getLongExtra returns the default 0 when the extra is absent.
            userId = getIntent().getLongExtra("userId", 0);
        } else {
            finish();
        }
        // Disabled until a photo has been chosen.
        setCommitBtnState(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the back button and the complete button just close the screen.
            case R.id.navi_left_btn:
            case R.id.btn_complete:
                finish();
                break;
            case R.id.layout_photo:
                // Opens the picker with cropping enabled; the result returns under
                // UPLOAD_PORTRAIT.
                new ImagePickerBuilder()
                        .setCropSize(1, 1, 0, 0)
                        .setCropEnabled(true)
                        .startForResult(this, UPLOAD_PORTRAIT);
                break;
            case R.id.btn_commit:
                if (!CollectionUtils.isEmpty(userPhotos) && userId != 0) {
                    // Progress reports are ignored; the result arrives only through the upload
                    // LiveData observer.
                    model.uploadComplaintImage(new UploadProgressListener() {
                        @Override
                        public void onResponseProgress(long progress, long total, boolean done) {

                        }
                    }, userPhotos, userId);
                    return;
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == UPLOAD_PORTRAIT) {
            if (resultCode == RESULT_OK) {
                // The picker returns its images under "ImageBeans"; the first is previewed, and
                // the whole list is kept for the upload.
                ArrayList<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
                ImageLoader.getInstance().loadSimple(this, imageBeans.get(0).getImagePath(), mBinding.ivPhoto);
                userPhotos = imageBeans;

                setCommitBtnState(true);
            }
        }
        // Called for every request code, so other results still reach the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Same enabled and disabled styling as the commit button on the phone-binding screen.
     */
    private void setCommitBtnState(boolean isEnabled) {
        if (isEnabled) {
            mBinding.btnCommit.setTextColor(UIUtils.getColor(R.color.white));
            mBinding.btnCommit.setEnabled(true);
            mBinding.btnCommit.setBackgroundResource(R.drawable.selector_all_btn_48dp);
        } else {
            mBinding.btnCommit.setTextColor(UIUtils.getColor(R.color.white99));
            mBinding.btnCommit.setEnabled(false);
            mBinding.btnCommit.setBackgroundResource(R.mipmap.btn_bg_disable);
        }
    }

}
