/*
 * Lets the user pick several images or one video for a task, uploads them through TaskModel, then
 * submits the resulting ids or a JSON video description to complete the task. openActivity passes
 * the type and task id, initViews builds a three-column grid with a footer holding the example
 * preview, the rules text and the upload button, and initDataObserver subscribes to four LiveData
 * streams and requests the task info. A click on upload starts the upload and shows a spinning
 * mask with a done/total counter, while progress callbacks bump counters. Upload responses feed
 * saveTask, whose collect response plays a success animation and closes the screen. Each failure
 * path stops the spinner, hides the mask and re-enables the button so the user can retry.
 */
package com.yy.leopard.business.space.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.yjmandroid.imagepicker.data.ImageBean;
import com.yjmandroid.imagepicker.data.ImagePickType;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.dynamic.PublishFullScreenVideoAct;
import com.yy.leopard.business.fastqa.girl.response.TaskInfoBean;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.image.PublishPhotoShowActivity;
import com.yy.leopard.business.msg.favor.swpie.AnimationUtils;
import com.yy.leopard.business.space.adapter.UpMaterialAdapter;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.business.space.response.UserMsgCollectResponse;
import com.yy.leopard.databinding.ActivityUpMaterialBinding;
import com.yy.leopard.response.UploadResponse;
import com.yy.leopard.response.UploadVideoBean;
import com.yy.leopard.response.UploadVideoResponse;
import com.yy.leopard.widget.FullScreenVideoAct;

import com.yy.http.callback.UploadProgressListener;

import java.util.ArrayList;
import java.util.List;

import com.yjmandroid.imagepicker.ImagePickerBuilder;
import com.bumptech.glide.Glide;

/**
 * 上传图片或视频素材
 */
public class UpMaterialActivity extends BaseActivity<ActivityUpMaterialBinding> {
    /**
     * Material type codes, also compared against the example's getType(); previewExample uses the
     * same literal values 1 and 3.
     */
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_VIDEO = 3;
    private long taskId;
    private int type;
    private UpMaterialAdapter adapter;
    /**
     * Holds the ids sent on submit, both the ids of images already on the server and the ids
     * returned by the upload; uploadImages clears it at the start of each attempt.
     */
    public List<String> imageIdList = new ArrayList<>();
    /**
     * Request codes that onActivityResult uses to tell the image picker, image preview, video
     * picker and video preview results apart.
     */
    private final int CHOOSE_IMAGE_CODE = 1001;
    private final int SHOW_BIG_IMAGE_CODE = 1002;
    private final int CHOOSE_VIDEO_CODE = 1003;
    private final int SHOW_BIG_VIDEO_CODE = 1004;
    private TaskModel model;
    private ObjectAnimator rotate;
    /**
     * Denominator of the progress counter: reset to 0 on each click, then raised by the number of
     * local images or by 1 for a video.
     */
    private int totalUploadCount;
    private int alreadyUploadImageCount;//已上传的照片数
    private int alreadyUploadVideoCount;//已上传的视频文件数
    /**
     * Last video payload built from a successful upload response; saveTask receives the same
     * string directly.
     */
    private String videoJson;

    /**
     * The extras written here are read back in initViews; a missing type falls back to photo and a
     * missing task id to 0.
     */
    public static void openActivity(Activity activity, int type, long taskId) {
        Intent intent = new Intent(activity, UpMaterialActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Override
    public void initDataObserver() {
        // The upload, video, collect and task-info observers below all read this model, so it is
        // assigned before any observe call.
        model = ViewModelFactory.get(this, TaskModel.class);
        model.getUploadResponseMutableLiveData().observe(this, new Observer<UploadResponse>() {
            @Override
            public void onChanged(@Nullable UploadResponse uploadResponse) {
                // Status 0 counts as success. The returned ids are appended after the server-side
                // ids already collected in uploadImages, and saveTask then joins them all; the
                // null argument is ignored on the photo path.
                if (uploadResponse != null && uploadResponse.getStatus() == 0) {
                    imageIdList.addAll(uploadResponse.getPhotoIds());
                    saveTask(null);
                } else {
                    if (rotate != null) {
                        rotate.end();
                    }
                    mBinding.layoutUploadMask.setVisibility(View.GONE);
                    // This branch also runs when the response is null, and in that case
                    // no toast message is shown.
                    if (uploadResponse != null) {
                        ToolsUtil.showToast(uploadResponse.getToastMsg());
                    }
                    // Re-enabling the button lets the user retry with the same selection, which
                    // stays in the adapter.
                    adapter.getFooterLayout().findViewById(R.id.btn_up_load).setEnabled(true);
                }
            }
        });
        model.getUploadVideoResponseMutableLiveData().observe(this, new Observer<UploadVideoResponse>() {
            @Override
            public void onChanged(@Nullable UploadVideoResponse response) {
                if (response != null) {
                    List<UploadVideoResponse.VideoDataBean> videoData = response.getVideoData();
                    // The response must carry exactly two entries, index 0 for the video file and
                    // index 1 for its first frame image. Any other shape is treated as a failed
                    // upload, and this path hides the upload mask, stops the spinner and
                    // re-enables the upload button.
                    if (videoData == null || videoData.size() != 2) {
                        if (rotate != null) {
                            rotate.end();
                        }
                        mBinding.layoutUploadMask.setVisibility(View.GONE);
                        ToolsUtil.showToast("视频上传失败");
                        adapter.getFooterLayout().findViewById(R.id.btn_up_load).setEnabled(true);
                        return;
                    }
                    // Index 1 supplies only the first-frame path; size, dimensions, play time, id,
                    // path and MD5 all come from the video entry at index 0.
                    UploadVideoBean uploadVideoBean = new UploadVideoBean();
                    uploadVideoBean.setFirstFramePath(videoData.get(1).getRelativePath());
                    uploadVideoBean.setHeight(videoData.get(0).getHeight());
                    uploadVideoBean.setWidth(videoData.get(0).getWidth());
                    uploadVideoBean.setSize(videoData.get(0).getFileSize());
                    uploadVideoBean.setTime(videoData.get(0).getPlayTime());
                    uploadVideoBean.setVideoId(videoData.get(0).getGuid());
                    uploadVideoBean.setVedioPath(videoData.get(0).getRelativePath());
                    uploadVideoBean.setVideoMd5(videoData.get(0).getMd5());
                    // Serialised with fastjson and sent unchanged as the collect payload.
                    videoJson = JSON.toJSONString(uploadVideoBean);
                    saveTask(videoJson);
                } else {
                    // A null response is handled like a malformed one: spinner stopped, mask
                    // hidden, failure toast, button re-enabled.
                    if (rotate != null) {
                        rotate.end();
                    }
                    mBinding.layoutUploadMask.setVisibility(View.GONE);
                    ToolsUtil.showToast("视频上传失败");
                    adapter.getFooterLayout().findViewById(R.id.btn_up_load).setEnabled(true);
                }
            }
        });
        model.getUserMsgCollectData().observe(this, new Observer<UserMsgCollectResponse>() {
            @Override
            public void onChanged(@Nullable UserMsgCollectResponse userMsgCollectResponse) {
                // Any non-null collect response leads to the success animation; its status is not
                // checked here.
                if (userMsgCollectResponse != null) {
                    playEndAnim();
                }
            }
        });
        model.getTaskInfoMutableLiveData().observe(this, new Observer<TaskInfoBean>() {
            @Override
            public void onChanged(@Nullable TaskInfoBean taskInfoBean) {
                example(taskInfoBean);
            }
        });
        getTaskInfo();
    }

    /**
     * Fills the footer from the task info. The preview click listener is only attached when an
     * example exists. A photo example loads its file URL, a video example shows the play icon over
     * its first frame, and any other type hides the example tips. A non-empty description has
     * literal backslash-n pairs turned into real line breaks, so "a\nb" written with two
     * characters becomes two lines, while an empty one hides both the rule title and content.
     */
    private void example(@Nullable TaskInfoBean taskInfoBean) {
        MultiMediaBean ugcView = taskInfoBean.getUgcView();
        ImageView iv_rules = adapter.getFooterLayout().findViewById(R.id.iv_rules);
        if (ugcView != null) {
            iv_rules.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    previewExample(ugcView);
                }
            });
            if (ugcView.getType() == TYPE_PHOTO) {//图文   图片
                Glide.with(this).load(ugcView.getFileUrl()).into(iv_rules);
            } else if (ugcView.getType() == TYPE_VIDEO) {//视频
                adapter.getFooterLayout().findViewById(R.id.iv_video_play).setVisibility(View.VISIBLE);
                Glide.with(this).load(ugcView.getFirstImagePath()).into(iv_rules);
            } else {
                adapter.getFooterLayout().findViewById(R.id.tv_example_tips).setVisibility(View.GONE);
            }
        } else {
            adapter.getFooterLayout().findViewById(R.id.tv_example_tips).setVisibility(View.GONE);
        }
        TextView tv_rule_title = adapter.getFooterLayout().findViewById(R.id.tv_rule_title);
        TextView tv_rule_content = adapter.getFooterLayout().findViewById(R.id.tv_rule_content);
        String desc = taskInfoBean.getDesc();
        if (!TextUtils.isEmpty(desc)) {
            tv_rule_content.setText(desc.replace("\\n", "\n"));
        } else {
            tv_rule_title.setVisibility(View.GONE);
            tv_rule_content.setVisibility(View.GONE);
        }
    }

    /**
     * A photo example opens the big-photo viewer on a one-item list at index 0; a video example
     * opens the full-screen player with its URL and first frame; other types do nothing.
     */
    private void previewExample(MultiMediaBean ugcView) {
        if (ugcView != null) {
            int type = ugcView.getType();
            if (type == 1) {
                ArrayList<String> list = new ArrayList<>();
                list.add(ugcView.getFileUrl());
                BigPhotoShowActivity.openActivity(UpMaterialActivity.this, list, 0, UserUtil.getUidString());
            } else if (type == 3) {
                FullScreenVideoAct.openActivity(UpMaterialActivity.this, ugcView.getFileUrl(), ugcView.getFirstImagePath());
            }
        }
    }

    private void getTaskInfo() {
        model.getTaskInfoByTaskId(taskId);
    }

    /**
     * Swaps the uploading layout for the success layout and plays the Lottie asset; the activity
     * finishes only when that animation ends.
     */
    private void playEndAnim() {
        mBinding.layoutUploading.setVisibility(View.GONE);
        mBinding.layoutUploadSuccess.setVisibility(View.VISIBLE);
        mBinding.lottieUploadSuccess.setAnimation("showtime_sava_succ.json");
        mBinding.lottieUploadSuccess.addAnimatorListener(new AnimationUtils.AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }
        });
        mBinding.lottieUploadSuccess.playAnimation();
    }

    @Override
    public void initEvents() {
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // An item of type -1 is the add slot and opens a picker; any other item opens a preview in
        // which it can be deleted, and that preview returns its list through the SHOW_BIG codes.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UmsAgentApiManager.trackXqScmbShangchuanClick();
                ImageBean data = UpMaterialActivity.this.adapter.getItem(position);
                if (data.getType() == -1) {//选择图片
                    if (type == TYPE_PHOTO) {
                        // The cap is 9 minus the items already chosen, e.g. 4 selected allows up
                        // to 5 more.
                        ImagePickerBuilder builder = new ImagePickerBuilder()
                                .setMaxCount(9 - UpMaterialActivity.this.adapter.getSubData().size())
                                .setShowCamera(true)
                                .setPickType(ImagePickType.MULTI);
                        builder.start(UpMaterialActivity.this, CHOOSE_IMAGE_CODE);
                    } else if (type == TYPE_VIDEO) {
                        // The video picker allows a single pick with no camera entry, matching the
                        // one-video limit in onActivityResult.
                        ImagePickerBuilder builder = new ImagePickerBuilder()
                                .setShowCamera(false)
                                .setPickVideo(true)
                                .setPickType(ImagePickType.SINGLE);
                        builder.start(UpMaterialActivity.this, CHOOSE_VIDEO_CODE);
                    }
                } else {//查看图片
                    if (type == TYPE_PHOTO) {
                        PublishPhotoShowActivity.openActivity(UpMaterialActivity.this, (ArrayList) UpMaterialActivity.this.adapter.getSubData(), position, "xqChoiceTimeDeletePopUpClickDelete", SHOW_BIG_IMAGE_CODE);
                    } else if (type == TYPE_VIDEO) {
                        PublishFullScreenVideoAct.openActivity(UpMaterialActivity.this, data.getVideoPath(), data.getImagePath(), ",xqChoiceTimeDeletePopUpClickDelete", SHOW_BIG_VIDEO_CODE);
                    }
                }
            }
        });
        adapter.getFooterLayout().findViewById(R.id.btn_up_load).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.trackXqScmbQuedingscClick();
                uploadClick();
            }
        });
    }

    /**
     * Counters are reset before the upload helpers add to them, and showUploadProgress runs
     * afterwards so its first counter text already shows the new total.
     */
    private void uploadClick() {
        totalUploadCount = 0;
        if (type == TYPE_PHOTO) {
            uploadImages();
        } else if (type == TYPE_VIDEO) {
            uploadVideos();
        }
        showUploadProgress();
        adapter.getFooterLayout().findViewById(R.id.btn_up_load).setEnabled(false);
    }

    /**
     * 上传图片，已有网络地址的图片直接记录其id
     */
    private void uploadImages() {
        imageIdList.clear();
        List<ImageBean> list = new ArrayList<>();
        for (ImageBean bean : adapter.getSubData()) {
            if (bean.getImagePath().startsWith("http://") || bean.getImagePath().startsWith("https://")) {
                imageIdList.add(bean.getImageId());
            } else {
                list.add(bean);
            }
        }
        if (!list.isEmpty()) {
            totalUploadCount += list.size();
            alreadyUploadImageCount = 0;
            // Only a completed file raises the done count; intermediate progress is ignored.
            // updateProgressUI posts to the UI thread, so this callback may arrive on any thread.
            model.uploadImageFiles(new UploadProgressListener() {
                @Override
                public void onResponseProgress(long progress, long total, boolean done) {
                    if (done) {
                        alreadyUploadImageCount += 1;
                        updateProgressUI();
                    }
                }
            }, list);
        }
    }

    /**
     * 上传视频
     */
    private void uploadVideos() {
        // Only the first item is uploaded, which matches the single-video limit; an empty list
        // starts no upload.
        List<ImageBean> list = adapter.getSubData();
        if (list.size() > 0) {
            ImageBean bean = list.get(0);
            alreadyUploadVideoCount = 0;
            totalUploadCount += 1;
            model.uploadVideoFile(new UploadProgressListener() {
                @Override
                public void onResponseProgress(long progress, long total, boolean done) {
                    if (done) {
                        alreadyUploadVideoCount += 1;
                        updateProgressUI();
                    }
                }
            }, bean);
        }
    }

    @Override
    public void initViews() {
        UmsAgentApiManager.trackXqScmbShow();
        // Both extras come from openActivity; these defaults apply when they are absent.
        type = getIntent().getIntExtra("type", TYPE_PHOTO);
        taskId = getIntent().getLongExtra("taskId", 0);
        // The second setNewData argument is true while more items may be added (fewer than 9
        // images, or no video) and false at the limit, as onActivityResult shows.
        adapter = new UpMaterialAdapter(null, type);
        adapter.setNewData(new ArrayList<>(), true);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.addFooterView(getFooterView());
        // Upload stays disabled until onActivityResult sees a real selection.
        adapter.getFooterLayout().findViewById(R.id.btn_up_load).setEnabled(false);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_up_material;
    }

    private View getFooterView() {
        return getLayoutInflater().inflate(R.layout.item_up_material_footer, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, so a cancelled picker or preview leaves the grid and
        // button as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_IMAGE_CODE) {
                // New picks are appended to the current ones; from 9 upward the add slot is
                // dropped, e.g. 7 existing plus 3 new gives 10 and false.
                List<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
                List<ImageBean> newData = new ArrayList<>();
                newData.addAll(adapter.getSubData());
                newData.addAll(imageBeans);
                if (newData.size() >= 9) {
                    adapter.setNewData(newData, false);
                } else {
                    adapter.setNewData(newData, true);
                }
            } else if (requestCode == SHOW_BIG_IMAGE_CODE) {
                // The preview returns the complete remaining list, which replaces the grid rather
                // than being merged.
                List<ImageBean> imageBeans = data.getParcelableArrayListExtra("NEW_DATA_KEY");
                if (imageBeans.size() >= 9) {
                    adapter.setNewData(imageBeans, false);
                } else {
                    adapter.setNewData(imageBeans, true);
                }
            } else if (requestCode == CHOOSE_VIDEO_CODE) {
                // A single video hides the add slot; an empty result restores it.
                List<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
                if (imageBeans.size() >= 1) {
                    adapter.setNewData(imageBeans, false);
                } else {
                    adapter.setNewData(imageBeans, true);
                }
            } else if (requestCode == SHOW_BIG_VIDEO_CODE) {
                List<ImageBean> imageBeans = data.getParcelableArrayListExtra("NEW_DATA_KEY");
                if (imageBeans.size() >= 1) {
                    adapter.setNewData(imageBeans, false);
                } else {
                    adapter.setNewData(imageBeans, true);
                }
            }
            // The data list can contain the type -1 add slot (see the video check below), so with
            // photos a size of at least 2 is what enables upload here, e.g. one image plus the
            // slot.
            if (type == TYPE_PHOTO) {
                if (adapter.getData().size() >= 2) {
                    adapter.getFooterLayout().findViewById(R.id.btn_up_load).setEnabled(true);
                } else {
                    adapter.getFooterLayout().findViewById(R.id.btn_up_load).setEnabled(false);
                }
            } else {
                // For video the grid shows either the chosen video or only the add slot, so a
                // first item of type -1 means nothing is selected.
                if (adapter.getData().get(0).getType() != -1) {
                    adapter.getFooterLayout().findViewById(R.id.btn_up_load).setEnabled(true);
                } else {
                    adapter.getFooterLayout().findViewById(R.id.btn_up_load).setEnabled(false);
                }
            }
        }
    }

    /**
     * 保存任务数据
     */
    private void saveTask(String json) {
        // Photo ids are joined with commas and no trailing separator, e.g. [a, b, c] becomes
        // "a,b,c"; an empty list submits nothing. For video the JSON is sent as is, and a null one
        // is skipped.
        if (type == TYPE_PHOTO) {
            if (imageIdList != null && imageIdList.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < imageIdList.size(); i++) {
                    if (i == imageIdList.size() - 1) {
                        builder.append(imageIdList.get(i));
                    } else {
                        builder.append(imageIdList.get(i) + ",");
                    }
                }
                model.userMsgCollect(type, taskId, builder.toString());
            }
        } else if (json != null) {
            model.userMsgCollect(type, taskId, json);
        }
    }

    /**
     * Shows the mask and the uploading layout with a spinner that turns once every 2 seconds
     * without end; the failure paths end it via rotate.
     */
    private void showUploadProgress() {
        mBinding.layoutUploadMask.setVisibility(View.VISIBLE);
        mBinding.layoutUploading.setVisibility(View.VISIBLE);
        rotate = ObjectAnimator.ofFloat(mBinding.ivUploadLoading, "rotation", 0f, 360f).setDuration(2000);
        rotate.setInterpolator(new LinearInterpolator());// 不停顿旋转
        rotate.setRepeatCount(ObjectAnimator.INFINITE);
        rotate.start();
        mBinding.layoutUploadSuccess.setVisibility(View.GONE);
        // Starts at the current done count over the new total, e.g. "0/3" for three local images.
        mBinding.tvUploadCount.setText(getAlreadyUploadCount() + "/" + totalUploadCount);
        adapter.getFooterLayout().findViewById(R.id.btn_up_load).setEnabled(false);
    }

    /**
     * Gives the numerator of the progress text for the current type.
     */
    private int getAlreadyUploadCount() {
        if (type == TYPE_PHOTO) {
            return alreadyUploadImageCount;
        } else {
            // 每个视频上传完成会回调两次（视频与首帧）
            return alreadyUploadVideoCount / 2;
        }
    }

    /**
     * Rewrites the counter text on the main thread because it is called from the upload progress
     * listeners.
     */
    private void updateProgressUI() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.tvUploadCount.setText(getAlreadyUploadCount() + "/" + totalUploadCount);
            }
        });
    }
}
