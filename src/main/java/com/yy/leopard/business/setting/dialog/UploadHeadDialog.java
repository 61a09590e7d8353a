/*
 * Shows a dialog that lets the user pick and crop an avatar image, then upload it. The upload
 * button starts the image picker with this fragment and request code `UPLOAD_PORTRAIT`. The result
 * comes back through `onActivityResult`, which passes the first picked image's path to
 * `UploadPortraitModel.upload`. The model's LiveData, observed in `initDatas`, reports the
 * outcome; status 0 shows a success toast and closes the dialog.
 */
package com.yy.leopard.business.setting.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.user.model.UploadPortraitModel;
import com.yy.leopard.business.user.response.UploadPortraitResponse;

import java.util.ArrayList;

import com.yjmandroid.imagepicker.ImagePickerBuilder;

public class UploadHeadDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Request code that links the picker launch in `onClick` to its result in `onActivityResult`.
     */
    private final int UPLOAD_PORTRAIT =100;
    private ImageView close;
    private Button upload;
    private UploadPortraitModel model;

    public UploadHeadDialog() {
    }

    private void initDatas() {
        // Must be created before any picker result can arrive, because `onActivityResult` calls
        // `model.upload`.
        model = ViewModelFactory.get(this,UploadPortraitModel.class);
        model.getUploadPortraitLiveData().observe(this, new Observer<UploadPortraitResponse>() {
            @Override
            public void onChanged(@Nullable UploadPortraitResponse uploadPortraitResponse) {
                // Only status 0 gets a reaction; any other status leaves the dialog open with no
                // message.
                if(uploadPortraitResponse.getStatus()==0){
                    ToolsUtil.showToast("头像上传成功");
                    dismiss();
                }
            }
        });
    }

    private void initEvent() {
        close.setOnClickListener(this);
        upload.setOnClickListener(this);
    }

    private void initView(View view) {
        close = view.findViewById(R.id.iv_upload_head_close);
        upload = view.findViewById(R.id.btn_upload_head);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case UPLOAD_PORTRAIT://图片选择结果
                    Log.e("TAG","ppppppppp");
                    // Reads the picked images from the `ImageBeans` extra and uploads only the
                    // first one.
                    ArrayList<ImageBean> mImageBeans = data.getParcelableArrayListExtra("ImageBeans");
                    model.upload(2,mImageBeans.get(0).getPath());
                    break;
                default:
                    break;
            }
        }
        // The parent handler runs after this dialog's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Compares view references that `initView` stored, so it depends on that lookup having
        // run.
        if(view==close){
            dismiss();
        }else if(view==upload){
            // Requests a 1:1 crop with free-style cropping allowed, and starts from this fragment
            // so the result returns here.
            new ImagePickerBuilder()
                    .setAspectRatio(1, 1,0, 0)
                    .setFreeStyleCrop(true).start(
                            this,
                            UPLOAD_PORTRAIT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View uploadHeadView = inflater.inflate(R.layout.dialog_space_upload_head, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        initView(uploadHeadView);
        initDatas();
        initEvent();
        return uploadHeadView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets a fixed 300 dp width with wrapped height in `onResume`, once the dialog window is
        // in place.
        getDialog().getWindow().setLayout(UIUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
