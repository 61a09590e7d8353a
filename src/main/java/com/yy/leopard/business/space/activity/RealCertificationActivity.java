/*
 * Drives a photo-based real-person verification screen: a limit check on open, capture through the
 * camera layer f, upload, then a verification request whose status picks the next screen state.
 * initDataObserver wires two LiveData observers on CertificationModel and asks the server whether
 * verification is allowed, closing the screen on a limit or pending status. A snapshot is shown as
 * a preview while it is also written to a cache file that becomes the single entry in
 * uploadImageList. Submitting uploads that list; the upload observer passes the first returned
 * photo id to realPersonAuth, and the verification observer sets goAction, which decides what the
 * next click on k does.
 */
package com.yy.leopard.business.space.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.FileCallback;

import com.otaliastudios.cameraview.PictureResult;
import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.dialog.InterceptRealCeritificateDialog;
import com.yy.leopard.business.space.event.RealCertificationEvent;
import com.yy.leopard.business.space.model.CertificationModel;
import com.yy.leopard.business.space.model.TabMeModel;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ActivityRealCertificationBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadResponse;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.yy.http.callback.UploadProgressListener;

import com.yy.util.util.CollectionUtils;
import com.yy.leopard.bizutils.FileUtils;
import com.yy.leopard.bizutils.UIUtils;

/**
 * 实人认证
 *
 */
public class RealCertificationActivity extends BaseActivity<ActivityRealCertificationBinding> {

    /**
     * goAction:
     * 0 初始界面
     * 1 认证完成
     * 2 认证未通过
     * 3 达到次数限制
     */

    private CertificationModel model;
    /**
     * Holds at most one captured photo: onFileReady clears it before adding, and reCertification
     * empties it. While it is empty, the back click finishes instead of resetting and the submit
     * branch only shows a toast.
     */
    private List<ImageBean> uploadImageList =new ArrayList<>();
    /**
     * Read by the k click handler: 1 or 3 finish, 2 resets through reCertification, anything else
     * submits the photo. Set by the verification observer and put back to 0 on each new capture or
     * reset.
     */
    private int goAction=0;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, RealCertificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, CertificationModel.class);
        TabMeModel tabMeModel = ViewModelFactory.get(this, TabMeModel.class);
        tabMeModel.userCenter();
        model.getUploadResponseMutableLiveData().observe(this, new Observer<UploadResponse>() {
            @Override
            public void onChanged(UploadResponse response) {
                // Fails when the response is null, the status is non-zero or no photo ids came
                // back. The loading dialog opened on submit is closed here only on failure; on
                // success it stays up until the verification observer closes it.
                if (!(response != null && response.getStatus() == 0 && !CollectionUtils.isEmpty(response.getPhotoIds()))) {
                    ToolsUtil.showToast(response != null ? response.getToastMsg() : "上传失败");
                    LoadingDialogUitl.closeProgressFragment();
                }else {
                    // Only the first id is sent, matching the single photo kept in
                    // uploadImageList.
                    String url = response.getPhotoIds().get(0);
                    model.realPersonAuth(url);
                }
            }
        });
        model.getUploadIdMutableLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // Closed before any check so every outcome, a null response included, ends the
                // loading dialog opened at submit.
                LoadingDialogUitl.closeProgressFragment();
                if (baseResponse != null) {
                    // Status 0 is success: goAction 1 makes the next k click finish, b is hidden
                    // so the camera layer can no longer be opened, and a RealCertificationEvent is
                    // posted on the default EventBus.
                    if (baseResponse.getStatus() == 0) {
                        mBinding.l.setText("智能审核已通过");
                        mBinding.l.setTextColor(Color.parseColor("#1DB8F1"));
                        mBinding.k.setText("好的，去聊天");
                        goAction = 1;
                        mBinding.b.setVisibility(View.GONE);
                        ToolsUtil.showToast("上传成功");
                        UmsAgentApiManager.trackXqRealAuthTakePic();
                        EventBus.getDefault().post(new RealCertificationEvent());
                    } else if (baseResponse.getStatus() == SystemStatus.REAL_PERSON_AUTH_NOT_SAME.getCode()) {
                        mBinding.l.setText("！！头像与真人非同一人！！");
                        mBinding.l.setTextColor(Color.parseColor("#FF0000"));
                        mBinding.k.setText("重新认证");
                        goAction = 2;
                    } else if(baseResponse.getStatus() == SystemStatus.REAL_PERSON_AUTH_LIMIT.getCode()){
                        showCertificationCountLessDialog();
                        mBinding.b.setVisibility(View.GONE);
                        mBinding.k.setText("我知道了");
                        goAction = 3;
                        mBinding.l.setText(baseResponse.getToastMsg());
                        mBinding.l.setTextColor(Color.parseColor("#FF0000"));
                    }else {
                        mBinding.k.setText("重新认证");
                        goAction = 2;
                        mBinding.l.setText(baseResponse.getToastMsg());
                        mBinding.l.setTextColor(Color.parseColor("#FF0000"));
                    }
                }
            }
        });

        // Sent with no parameters each time initDataObserver runs; its callback decides whether
        // the screen may stay open.
        HttpApiManger.getInstance().request("/Authentication/realPersonAuthLimit", null, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                    // Any of these three statuses disables k, hides b and finishes at once; the
                    // return keeps the intercept dialog below from also being shown.
                    if (baseResponse.getStatus() == SystemStatus.REAL_PERSON_AUTH_LIMIT.getCode() || baseResponse.getStatus() == SystemStatus.REAL_PERSON_AUTHING.getCode()||baseResponse.getStatus() == SystemStatus.REAL_PERSON_AUTH_LIMIT2.getCode()) {
                        mBinding.b.setVisibility(View.GONE);
                        mBinding.k.setEnabled(false);
                        ToolsUtil.showToast(baseResponse.getToastMsg());
                        finish();
                        return;
                    }

                // Any other non-zero status shows InterceptRealCeritificateDialog, and dismissing
                // it by any means finishes the activity; status 0 leaves the screen open.
                if (baseResponse.getStatus() != 0) {
                    UmsAgentApiManager.trackXqFaceWinShow();
                    BaseDialog dialog = InterceptRealCeritificateDialog.newInstance();
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            finish();
                        }
                    });
                    dialog.show(getSupportFragmentManager());
                }
            }
        });
    }

    @Override
    public void initEvents() {
        // With no captured photo the left click leaves; otherwise it discards the photo and
        // returns to the start state.
        mBinding.g.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CollectionUtils.isEmpty(uploadImageList)){
                    finish();
                }else{
                    reCertification();
                }

            }
        });
        // Opens camera layer f; the event name differs depending on whether a photo was already
        // captured, so a retake is logged apart from a first attempt.
        mBinding.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.f.getRoot().setVisibility(View.VISIBLE);
                if (CollectionUtils.isEmpty(uploadImageList)){
                    UmsAgentApiManager.trackXqRealAuthAddPic();
                }else{
                    UmsAgentApiManager.onEvent("xqRealAuthReAddPic");
                }

            }
        });

        mBinding.f.h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A snapshot rather than a full picture; the result arrives in onPictureTaken
                // below.
                mBinding.f.a.takePictureSnapshot();
            }
        });
        mBinding.f.a.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                // Bitmap and file conversions run independently, so the preview can appear before
                // the file exists; a submit before onFileReady finds an empty list and shows the
                // take-photo toast.
                result.toBitmap(new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        mBinding.f.getRoot().setVisibility(View.GONE);
                        mBinding.e.setVisibility(View.INVISIBLE);

                        mBinding.d.setImageBitmap(bitmap);
                        mBinding.d.setVisibility(View.VISIBLE);
                        mBinding.a.setVisibility(View.VISIBLE);
                        mBinding.k.setBackgroundResource(R.drawable.selector_btn_reality_certification);

                        // Anchors b to all four sides of iv_preview with no top margin;
                        // reCertification reanchors it to iv_sample with a 96dp top margin.
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.b.getLayoutParams();
                        layoutParams.topMargin = 0;
                        layoutParams.topToTop = R.id.iv_preview;
                        layoutParams.leftToLeft = R.id.iv_preview;
                        layoutParams.rightToRight = R.id.iv_preview;
                        layoutParams.bottomToBottom = R.id.iv_preview;
                        mBinding.b.setLayoutParams(layoutParams);
                        mBinding.b.setImageResource(R.mipmap.pic_reality_reply);

                        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) mBinding.k.getLayoutParams();
                        // 134dp here against 24dp in reCertification; these two values switch k
                        // between the preview and start positions.
                        layoutParams1.bottomMargin = UIUtils.dp2px(134);
                        mBinding.k.setLayoutParams(layoutParams1);

                        // Each new capture returns to the confirm state, so after a failed attempt
                        // a retake submits again instead of resetting.
                        goAction=0;
                        mBinding.k.setText("是的，马上认证");
                        mBinding.l.setText("请确认拍摄照片与头像为同一人");
                        mBinding.l.setTextColor(Color.parseColor("#865EEC"));
                        // Runs inside onBitmapReady, so the user icon is reloaded into c on every
                        // capture.
                        ImageLoader.getInstance().loadWithError(mActivity, UserUtil.getUserIcon(), mBinding.c, 0, 0);
                    }
                });
                // The file name is the current time in milliseconds, so each capture writes a new
                // cache file instead of overwriting the last one.
                result.toFile(new File(FileUtils.getCacheDir(UIUtils.getContext()), System.currentTimeMillis() + ".jpg"), new FileCallback() {
                    @Override
                    public void onFileReady(@Nullable File file) {
                        // A null file leaves the list as it was; clearing before adding keeps the
                        // list to one entry.
                        if (file != null) {
                            ImageBean imageBean = new ImageBean();
                            imageBean.setPath(file.getAbsolutePath());
                            imageBean.setType(1);
                            uploadImageList.clear();
                            uploadImageList.add(imageBean);
                        }
                    }
                });
            }
        });

        // Hides camera layer f without touching the captured photo or goAction.
        mBinding.f.f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.f.getRoot().setVisibility(View.GONE);
            }
        });
        mBinding.k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // goAction comes from the verification observer, onBitmapReady or reCertification.
                if (goAction==1||goAction==3){
                    //去聊天或者退出
                    finish();
                }else if(goAction==2){
                    UmsAgentApiManager.onEvent("xqRealAuthReSub");
                    reCertification();
                }else{
                    if (CollectionUtils.isEmpty(uploadImageList)) {
                        ToolsUtil.showToast("请先拍摄照片");
                        return;
                    }
                    // Upload progress is ignored; the result returns through the upload LiveData
                    // observer, which chains into realPersonAuth.
                    model.uploadImageFiles(new UploadProgressListener() {
                        @Override
                        public void onResponseProgress(long current, long total, boolean done) {

                        }
                    }, uploadImageList);
                    // Shown after the upload starts; one of the two observers closes it.
                    LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
                    UmsAgentApiManager.onEvent("xqRealAuthSubmit");
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Each setForegroundColor applies to the text appended just before it, so every line gets
        // its own color.
        CharSequence s = new SpanUtils()
            .append("因为真实，所以让你备受欢迎\n")
            .setForegroundColor(Color.parseColor("#865EEC"))
            .append("\n")
            .append("认证要求:\n")
            .setForegroundColor(Color.parseColor("#8C909D"))
            .append("1、请露出正脸和上半身，并保持猫手势拍照\n")
            .setForegroundColor(Color.parseColor("#8C909D"))
            .append("2、请保证头像与真人认证为同一人\n")
            .setForegroundColor(Color.parseColor("#865EEC"))
            .append("3、拍摄照片仅用作认证，官方将对照片保密！")
            .setForegroundColor(Color.parseColor("#8C909D"))
            .create();
        mBinding.m.setText(s);
        ImageLoader.getInstance().loadBackgroundResource(this,R.mipmap.pic_reality_sample,mBinding.e);
        ImageLoader.getInstance().loadBackgroundResource(this,R.mipmap.pic_reality_sample_mini,mBinding.f.b);
        ImageLoader.getInstance().loadBackgroundResource(this,R.mipmap.pic_reality_sample_posture,mBinding.f.c);

        mBinding.k.setBackgroundResource(R.drawable.shape_reality_intercept_btn_not_bg);

        // Ties the camera view to this activity's lifecycle so it opens and closes along with it.
        mBinding.f.a.setLifecycleOwner(this);

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_real_certification;
    }

    /**
     * 重试
     */
    private void reCertification(){
        // Undoes a capture: empties the list, hides the camera layer and preview, shows e again,
        // restores the 96dp and 24dp layout, and sets goAction to 0 so k submits again.
        uploadImageList.clear();
        mBinding.f.getRoot().setVisibility(View.GONE);
        mBinding.e.setVisibility(View.VISIBLE);
        mBinding.d.setVisibility(View.INVISIBLE);
        mBinding.a.setVisibility(View.INVISIBLE);
        mBinding.k.setBackgroundResource(R.drawable.shape_reality_intercept_btn_not_bg);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.b.getLayoutParams();
        layoutParams.topMargin = UIUtils.dp2px(96);
        layoutParams.topToTop = R.id.iv_sample;
        layoutParams.leftToLeft = R.id.iv_sample;
        layoutParams.rightToRight = R.id.iv_sample;
        mBinding.b.setLayoutParams(layoutParams);
        mBinding.b.setImageResource(R.mipmap.pic_reality_add);

        goAction=0;
        mBinding.k.setText("马上认证");
        mBinding.l.setText("");
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) mBinding.k.getLayoutParams();
        layoutParams1.bottomMargin = UIUtils.dp2px(24);
        mBinding.k.setLayoutParams(layoutParams1);
    }

    //显示认证次数过多弹框
    private void showCertificationCountLessDialog() {
        // The cancel button is hidden and setCancelable(false) is set, so confirm, which finishes
        // the activity, is the only way out.
        Bundle bundle = ContentOneButtonDialog.createBundle("", "我知道了", "提交审核次数过多，请耐心等待人审");

        ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(bundle);
        dialog.setCancelBtnVisible(false);
        dialog.setCancelable(false);
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onConfirm(DialogFragment dialog) {
                finish();
            }

            @Override
            public void onCancel(DialogFragment dialog) {

            }
        });
        dialog.show(getSupportFragmentManager());
    }
}
