/*
 * Lets the user report another user. The user picks one or more reasons from a server-supplied
 * grid, may add a description capped at 140 characters, and must attach a photo. The target id and
 * a source code (chat, space or family; chat if missing) come from the Intent that openActivity
 * builds. Every state change runs checkReportStatus, which updates the photo area and hint and
 * decides whether submit is enabled. Submitting first uploads the photos through ReportModel. A
 * successful upload triggers goReport with the returned photo ids, and the report result is posted
 * on EventBus, logged to analytics, and closes the screen.
 */
package com.yy.leopard.business.space.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.image.ImageLoader;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.chat.adapter.ReportAdapter;
import com.yy.leopard.business.msg.chat.bean.ReportItemBean;
import com.yy.leopard.business.msg.chat.bean.ReportStatusResponse;
import com.yy.leopard.business.msg.chat.model.ReportModel;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ActivityReportBinding;
import com.yy.leopard.event.ReportStatsEvent;
import com.yy.leopard.response.UploadResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.util.util.EditTextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import com.yy.util.util.CollectionUtils;
import com.yjmandroid.imagepicker.ImagePickerBuilder;
import com.yy.http.callback.UploadProgressListener;

/**
 * 类描述: 举报
 */
public class ReportActivity extends BaseActivity<ActivityReportBinding> {

    /**
     * Source codes are passed through openActivity and forwarded unchanged to goReport; a missing
     * extra falls back to SOURCE_CHAT.
     */
    public static final int SOURCE_CHAT = 0;
    public static final int SOURCE_SPACE = 1;
    public static final int SOURCE_FAMILY = 2;
    /**
     * Request code for the image picker, matched again in onActivityResult.
     */
    private final int CHOOSE_IMAGE_CODE = 1001;

    private int source;
    private ReportAdapter mAdapter;
    /**
     * Backing list given to the adapter. The reason click handler indexes it by adapter position
     * and toggles selectStatus on its items (1 selected, 0 not), so it has to stay in step with
     * the adapter's items.
     */
    private ArrayList<ReportItemBean> mData = new ArrayList<>();
    private String targetId;
    /**
     * Photos from the last picker result. onActivityResult replaces the whole list and the delete
     * button empties it; only the first photo is previewed, but the whole list is uploaded.
     */
    private ArrayList<ImageBean> photos = new ArrayList<>();
    private ReportModel mReportModel;

    public static void openActivity(Activity activity, String targetId, int source) {
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("targetId", targetId);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_report;
    }

    @Override
    public void initDataObserver() {
        mReportModel = ViewModelFactory.get(this, ReportModel.class);
        // Appends to the grid the reasons that getReportContent, called at the end of this method,
        // delivers.
        mReportModel.getReportContentData().observe(this, new Observer<ArrayList<ReportItemBean>>() {
            @Override
            public void onChanged(@Nullable ArrayList<ReportItemBean> reportBeans) {
                mAdapter.addData(reportBeans);
            }
        });
        // 照片上传结果
        mReportModel.getUploadResponseMutableLiveData().observe(this, new Observer<UploadResponse>() {
            @Override
            public void onChanged(@Nullable UploadResponse uploadResponse) {
                // Status 0 means the upload succeeded, and only then is the report sent, carrying
                // the selected reasons in mData, the trimmed description and the uploaded photo
                // ids.
                if (uploadResponse.getStatus() == 0) {// 上传成功
                    mReportModel.goReport(targetId, mData, mBinding.etContent.getText().toString().trim(), uploadResponse.getPhotoIds(), source);
                } else {
                    ToolsUtil.showToast(uploadResponse.getToastMsg());
                }
            }
        });
        // 提交结果
        mReportModel.getReportStatusData().observe(this, new Observer<ReportStatusResponse>() {
            @Override
            public void onChanged(@Nullable ReportStatusResponse response) {
                // Listeners of ReportStatsEvent receive the server's response before the screen
                // finishes.
                EventBus.getDefault().post(new ReportStatsEvent(response));
                LoadingDialogUitl.closeProgressFragment();
                recordPoint();
                finish();
            }
        });
        mReportModel.getReportContent();
    }

    @Override
    public void initEvents() {
        // 返回
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 添加照片
        mBinding.addPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker result comes back through onActivityResult with CHOOSE_IMAGE_CODE;
                // showCamera also lets the user take a new photo.
                new ImagePickerBuilder()
                        .showCamera(true)
                        .start(ReportActivity.this, CHOOSE_IMAGE_CODE);
            }
        });
        // 删除照片
        mBinding.deletePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photos.clear();
                mBinding.photoLayout.setVisibility(View.GONE);
                mBinding.addPhotoLayout.setVisibility(View.VISIBLE);
                // Re-evaluated because a report with no photo cannot be submitted.
                mBinding.submit.setEnabled(checkReportStatus());
            }
        });
        // 提交
        mBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UIUtils.isFastClick()) {
                    return;
                }
                mReportModel.uploadImageFiles(new UploadProgressListener() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                    }
                }, photos);
                // The progress dialog stays up through both the upload and the report call; the
                // report result observer closes it.
                LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
            }
        });
        // 选择原因
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Toggles the reason between 1 and 0. The hint is first reset to its plain form,
                // and checkReportStatus restores the required marker if "其他" is still selected.
                mData.get(position).setSelectStatus(mData.get(position).getSelectStatus() == 0 ? 1 : 0);
                setEtHintState(false);
                view.setSelected(!view.isSelected());
                mBinding.submit.setEnabled(checkReportStatus());
            }
        });
        // 文本框改变
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            public int MAX_NUM = 140;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Text longer than 140 characters is cut back to 140 and the counter turns red.
                // For example, pasting up to 150 characters deletes the last 10 and shows
                // "140/140" in red.
                if (length > MAX_NUM) {
                    s.delete(MAX_NUM, s.length());
                    mBinding.wordCount.setTextColor(Color.parseColor("#F27070"));
                } else {
                    mBinding.wordCount.setTextColor(Color.parseColor("#B1B2B2"));
                }
                mBinding.wordCount.setText(s.length() + "/" + MAX_NUM);
                // 检查状态
                mBinding.submit.setEnabled(checkReportStatus());
            }
        });
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            source = getIntent().getIntExtra("source", 0);
            targetId = getIntent().getStringExtra("targetId");
        }
        mAdapter = new ReportAdapter(mData);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mBinding.reasonRecycler.setLayoutManager(gridLayoutManager);
        mBinding.reasonRecycler.setAdapter(mAdapter);
        // Emoji are filtered out of the description as it is typed.
        mBinding.etContent.setFilters(new InputFilter[]{EditTextUtils.emojiFilter});
        // With no reason selected, this hides the photo area and leaves submit disabled.
        mBinding.submit.setEnabled(checkReportStatus());

    }

    /**
     * 举报后  记录一个event
     */
    private void recordPoint() {
        StringBuilder stringBuilder = new StringBuilder();
        for (ReportItemBean reportBean : mData) {
            if (reportBean.getSelectStatus() == 1) {
                // Selected reasons are joined with trailing dashes and the description follows
                // after a space. For example, reasons A and B with text "hi" give "A-B- hi".
                stringBuilder.append(reportBean.getContent() + "-");
            }
        }
        stringBuilder.append(" " + mBinding.etContent.getText().toString().trim());
        Map<String, String> map = new HashMap<>();
        map.put("touserid", targetId);
        // The current user's sex 0 is sent as "1", and any other value as "0".
        map.put("tousersex", UserInfoCache.getInstance().getUserInfo().getSex() == 0 ? "1" : "0");
        map.put("reportreason", stringBuilder.toString());
        UmsAgentApiManager.sendEventParams("xqPageMoreSendReport", map);
    }


    /**
     * 设置etHint状态
     */
    private void setEtHintState(boolean isOther) {
        // The required variant appends a red "（必填）" marker to the grey hint text;
        // checkReportStatus uses it while "其他" is selected.
        if (isOther) {
            mBinding.etContent.setHint(new SpanUtils()
                    .append("描述具体问题")
                    .setForegroundColor(Color.parseColor("#B1B2B2"))
                    .append("（必填）")
                    .setForegroundColor(Color.parseColor("#F27070"))
                    .create());
        } else {
            mBinding.etContent.setHint("描述具体问题");
        }
    }

    /**
     * 检查提交按钮状态
     */
    private boolean checkReportStatus() {
        boolean isHasReason = false;
        for (ReportItemBean report : mData) {
            if (report.getSelectStatus() == 1) {
                isHasReason = true;
            }
        }
        // With a reason selected, the photo area (the preview if a photo exists, otherwise the add
        // button) and the tip are shown. Otherwise they become INVISIBLE, which keeps their space
        // in the layout.
        if (isHasReason) {
            if (photos.size() < 1) {
                mBinding.addPhotoLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.photoLayout.setVisibility(View.VISIBLE);
            }
            mBinding.photoTip.setVisibility(View.VISIBLE);
        } else {
            if (photos.size() < 1) {
                mBinding.addPhotoLayout.setVisibility(View.INVISIBLE);
            } else {
                mBinding.photoLayout.setVisibility(View.INVISIBLE);
            }
            mBinding.photoTip.setVisibility(View.INVISIBLE);
        }
        for (ReportItemBean report : mData) {
            if (report.getSelectStatus() == 1 && report.getContent().equals("其他")) {
                setEtHintState(true);
            }
        }
        // A photo is mandatory: without one, submit stays disabled whatever else is filled in.
        if (photos.size() < 1) {
            return false;
        }
        if (isHasReason) {
            for (ReportItemBean report : mData) {
                // With "其他" selected, a non-blank description is also required. For example, that
                // reason plus a photo and empty text gives false, and typing "x" gives true.
                if (report.getSelectStatus() == 1 && report.getContent().equals("其他")) {
                    return mBinding.etContent.getText().toString().trim().length() > 0;
                }
            }
            for (ReportItemBean report : mData) {
                if (report.getSelectStatus() == 1) {
                    return true;
                }
            }
        } else {
            return false;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && requestCode == CHOOSE_IMAGE_CODE) {
            // The picker's list replaces the previous selection; an empty result returns before
            // the preview and submit state are updated.
            photos = data.getParcelableArrayListExtra("ImageBeans");
            if (CollectionUtils.isEmpty(photos)) {
                return;
            }
            // Only the first picked image is shown in the preview.
            ImageLoader.getInstance().loadSimple(this, photos.get(0).getPath(), mBinding.photoImage);
            mBinding.addPhotoLayout.setVisibility(View.GONE);
            mBinding.photoLayout.setVisibility(View.VISIBLE);
            mBinding.submit.setEnabled(checkReportStatus());
        }
    }
}
