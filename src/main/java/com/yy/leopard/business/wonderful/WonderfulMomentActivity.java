/*
 * Lets the user edit a set of up to five photos and one video, upload any local files, and save
 * the set to the server through ShowTimeModel. The media comes either from the launching intent
 * or, when none is passed, from a server fetch for the current user id. setMultiMediaBeans splits
 * it into the photo grid adapter and the single video slot, and records the original URLs that
 * later decide whether saving is enabled. Saving runs uploadVideo and uploadImages, whose progress
 * callbacks and LiveData observers each lead to saveShowTimme, which sends the save only once
 * every upload count, image id and video JSON is in place. A successful save plays an animation,
 * returns the completion percent to the caller and posts an UploadWonderfulEvent.
 */
package com.yy.leopard.business.wonderful;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.image.ImageLoader;

import com.alibaba.fastjson.JSON;
import com.yjmandroid.imagepicker.data.ImageBean;
import com.yjmandroid.imagepicker.data.ImagePickType;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.dynamic.PublishFullScreenVideoAct;
import com.yy.leopard.business.image.PublishPhotoShowActivity;
import com.yy.leopard.business.msg.favor.swpie.AnimationUtils;
import com.yy.leopard.business.setting.response.SettingHelpResponse;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.space.event.UploadWonderfulEvent;
import com.yy.leopard.business.space.model.ShowTimeModel;
import com.yy.leopard.business.space.response.GetShowTimeResponse;
import com.yy.leopard.business.wonderful.adapter.WonderfulImageAdapter;
import com.yy.leopard.business.wonderful.dialog.WonderfulMomentConfirmDialog;
import com.yy.leopard.databinding.ActivityWonderfulMomentBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadResponse;
import com.yy.leopard.response.UploadVideoBean;
import com.yy.leopard.response.UploadVideoResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import com.yy.http.callback.UploadProgressListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import com.yjmandroid.imagepicker.ImagePickerBuilder;

// 精彩瞬间
public class WonderfulMomentActivity extends BaseActivity<ActivityWonderfulMomentBinding> implements View.OnClickListener {
    /**
     * Request codes passed to the picker and preview screens; onActivityResult dispatches on them
     * to decide whether the returned list is appended to the photos, replaces them, or replaces
     * the video.
     */
    private final int CHOOSE_IMAGE_CODE = 1001;
    private final int SHOW_BIG_IMAGE_CODE = 1002;
    private final int CHOOSE_VIDEO_CODE = 1003;
    private final int SHOW_BIG_VIDEO_CODE = 1004;
    public WonderfulImageAdapter mImageAdapter;
    /**
     * The single video slot, or null when no video is chosen; its path holds the first-frame image
     * and its video path holds the file location, either local or http(s).
     */
    public ImageBean videoBean;
    /**
     * Spinning loader created by showUploadProgress and ended by each upload or save outcome; the
     * null checks cover replies that arrive without the animator having been created.
     */
    public ObjectAnimator rotate;
    /**
     * Photo URLs as first loaded, in order, compared by checkForChanged against the current grid
     * to enable or disable saving.
     */
    private List<String> orignImageUrls = new ArrayList<>();
    private String originVideoUrl;
    public ShowTimeModel mShowTimeModel;
    public static final String EXTRA_MEDIABEAN_LIST = "extra_mediabean_list";
    public static final String EXTRA_COMPLETEPERCENT = "extra_completePercent";
    /**
     * Number of local files queued in the current save; reset in onSaveClick and compared with
     * getAlreadyUploadCount before the save request goes out.
     */
    private int totalUploadCount;
    private int alreadyUploadImageCount;
    private int alreadyUploadVideoCount;
    /**
     * Set when the server rejects the save after the uploads succeeded, so the next save reuses
     * the collected ids instead of uploading again; cleared whenever the photos or the video are
     * replaced.
     */
    private boolean saveFail;

    /**
     * 判断提交所需不同的参数
     */
    public List<String> imageIdList = new ArrayList<>();
    /**
     * JSON description of the video sent with the save. It stays null until uploadVideo or the
     * video upload observer fills it and is an empty string when there is no video, so
     * saveShowTimme reads null as not ready.
     */
    private String videoJson;
    /**
     * Server id of an already hosted video, set only when uploadVideo finds an http(s) path; read
     * only by the ready-flag branch of saveShowTimme.
     */
    private String videoMogoId;

    /**
     * Starts the screen for a result with the given media list; a null or empty list makes
     * initDataObserver load the set from the server instead.
     */
    public static void openActivity(Activity context, ArrayList<MultiMediaBean> imageStrList, int requestCode) {
        Intent intent = new Intent(context, WonderfulMomentActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_MEDIABEAN_LIST, imageStrList);
        context.startActivityForResult(intent, requestCode);
    }

    private void setActivityResult(int completePercent) {
        // Waits 500 ms on an Rx timer, then on the main thread sets result code 19 with the
        // completion percent, closes the screen and posts the upload-finished event, so the caller
        // gets both the activity result and the bus event.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_COMPLETEPERCENT, completePercent);
                        setResult(19, intent);
                        finish();
                        //发送上传完成事件
                        EventBus.getDefault().post(new UploadWonderfulEvent());
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_wonderful_moment;
    }

    @Override
    public void initDataObserver() {
        ArrayList<MultiMediaBean> multiMediaBeans = getIntent().getParcelableArrayListExtra(EXTRA_MEDIABEAN_LIST);
        // A null or empty intent list means the current set is fetched for UserUtil.getUid behind
        // a loading dialog that the observer closes; a null or non-zero reply leaves the grid
        // empty and no video.
        if (multiMediaBeans == null || multiMediaBeans.size() == 0) {
            LoadingDialogUitl.showProgressFragment("", getSupportFragmentManager(), false);
            mShowTimeModel.getShowTimeData().observe(this, new Observer<GetShowTimeResponse>() {
                @Override
                public void onChanged(@Nullable GetShowTimeResponse getShowTimeResponse) {
                    LoadingDialogUitl.closeProgressFragment();
                    if (getShowTimeResponse != null && getShowTimeResponse.getStatus() == 0) {
                        List<MultiMediaBean> showFiles = getShowTimeResponse.getShowFiles();
                        setMultiMediaBeans(showFiles);
                    }
                }
            });
            mShowTimeModel.getShowTime(UserUtil.getUid());
        } else {
            setMultiMediaBeans(multiMediaBeans);
        }

        //保存精彩瞬间图片时长视频接口
        mShowTimeModel.getSaveResponseData().observe(this, new Observer<SettingHelpResponse>() {
            @Override
            public void onChanged(@Nullable SettingHelpResponse response) {
                if (rotate != null) {
                    rotate.end();
                }
                if (response.getStatus() == 0) {
                    int completePercent = response.getCompletePercent();
                    mBinding.layoutUploading.setVisibility(View.GONE);
                    mBinding.layoutSaveSuccess.setVisibility(View.VISIBLE);
                    mBinding.lottieSave.setAnimation("showtime_sava_succ.json");
                    mBinding.lottieSave.addAnimatorListener(new AnimationUtils.AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            setActivityResult(completePercent);
                        }
                    });
                    mBinding.lottieSave.playAnimation();
                } else {
                    saveFail = true;
                    mBinding.layoutSaveing.setVisibility(View.GONE);
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });

        // Image upload reply: on status 0 the returned photo ids are appended after the ids of
        // already hosted photos collected in uploadImages, then saveShowTimme checks whether the
        // video side is also done.
        mShowTimeModel.getUploadResponseMutableLiveData().observe(this, new Observer<UploadResponse>() {
            @Override
            public void onChanged(@Nullable UploadResponse response) {
                if (response.getStatus() == 0) {
                    imageIdList.addAll(response.getPhotoIds());
                    saveShowTimme();
                } else {
                    if (rotate != null) {
                        rotate.end();
                    }
                    mBinding.layoutSaveing.setVisibility(View.GONE);
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });

        // The video upload reply is used only when it holds exactly two entries: index 0 supplies
        // the video's size, dimensions, duration, id, path and md5, and index 1 the relative path
        // of its first frame. Any other shape, or a null reply, ends the loader, hides the overlay
        // and shows a failure toast.
        mShowTimeModel.getUploadVideoResponseMutableLiveData().observe(this, new Observer<UploadVideoResponse>() {
            @Override
            public void onChanged(@Nullable UploadVideoResponse response) {
                if (response != null) {
                    List<UploadVideoResponse.VideoDataBean> videoData = response.getVideoData();
                    if (videoData != null && videoData.size() == 2) {
                        UploadVideoBean uploadVideoBean = new UploadVideoBean();
                        uploadVideoBean.setFirstFramePath(videoData.get(1).getRelativePath());
                        uploadVideoBean.setHeight(videoData.get(0).getHeight());
                        uploadVideoBean.setWidth(videoData.get(0).getWidth());
                        uploadVideoBean.setSize(videoData.get(0).getFileSize());
                        uploadVideoBean.setTime(videoData.get(0).getPlayTime());
                        uploadVideoBean.setVideoId(videoData.get(0).getGuid());
                        uploadVideoBean.setVedioPath(videoData.get(0).getRelativePath());
                        uploadVideoBean.setVideoMd5(videoData.get(0).getMd5());
                        videoJson = JSON.toJSONString(uploadVideoBean);
                        saveShowTimme();
                    } else {
                        if (rotate != null) {
                            rotate.end();
                        }
                        mBinding.layoutSaveing.setVisibility(View.GONE);
                        ToolsUtil.showToast("视频上传失败");
                    }
                } else {
                    if (rotate != null) {
                        rotate.end();
                    }
                    mBinding.layoutSaveing.setVisibility(View.GONE);
                    ToolsUtil.showToast("视频上传失败");
                }
            }
        });
    }


    /**
     * Converts server or intent media into picker beans. Type 1 becomes a photo and its URL is
     * recorded as an original; type 3 becomes a video whose path is the first-frame image and
     * whose video path is the file URL. With several type 3 entries, setVideoData shows the first
     * while originVideoUrl keeps the last.
     */
    private void setMultiMediaBeans(List<MultiMediaBean> multiMediaBeans) {
        List<ImageBean> imageBeans = new ArrayList<>();
        List<ImageBean> videoBeans = new ArrayList<>();
        if (multiMediaBeans != null && !multiMediaBeans.isEmpty()) {
            for (MultiMediaBean mediaBean : multiMediaBeans) {
                if (mediaBean.getType() == 1) {
                    ImageBean imageBean = new ImageBean();
                    imageBean.setId(mediaBean.getMongoId());
                    imageBean.setPath(mediaBean.getFileUrl());
                    imageBean.setType(1);
                    imageBeans.add(imageBean);
                    orignImageUrls.add(mediaBean.getFileUrl());
                }
                if (mediaBean.getType() == 3) {
                    ImageBean imageBean = new ImageBean();
                    imageBean.setType(3);
                    imageBean.setHeight(mediaBean.getHeight());
                    imageBean.setWidth(mediaBean.getWidth());
                    imageBean.setSize(mediaBean.getSize());
                    imageBean.setDuration(mediaBean.getTime());
                    imageBean.setId(mediaBean.getMongoId());
                    imageBean.setPath(mediaBean.getFirstImagePath());
                    imageBean.setVideoPath(mediaBean.getFileUrl());
                    videoBeans.add(imageBean);
                    originVideoUrl = mediaBean.getFileUrl();
                }
            }
        }
        setVideoData(videoBeans);
        setAdapterData(imageBeans);
    }

    @Override
    public void initViews() {
        // mShowTimeModel is created here and is used by initDataObserver's observers and by every
        // upload and save method.
        mShowTimeModel = ViewModelFactory.get(this, ShowTimeModel.class);
        mImageAdapter = new WonderfulImageAdapter(null);
        setAdapterData(new ArrayList<ImageBean>());
        // Photos are laid out in a three-column grid.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recyclerView.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An item of type -1 is the add tile and getData counts it, so with two photos
                // getData holds three items and the picker allows 5 - (3 - 1) = 3 more. Any other
                // item opens the full-size preview over getSubData, which returns its result under
                // SHOW_BIG_IMAGE_CODE.
                if (mImageAdapter.getItem(position).getType() == -1) {
                    UmsAgentApiManager.onEvent("xqChoiceTimeClickUploadPic");
                    new ImagePickerBuilder().setMaxCount(5 - (mImageAdapter.getData().size() - 1)).setImageMode(true).setPickType(ImagePickType.MULTI).start(WonderfulMomentActivity.this, CHOOSE_IMAGE_CODE);
                } else {
                    PublishPhotoShowActivity.openActivity(WonderfulMomentActivity.this, (ArrayList) mImageAdapter.getSubData(), position, "xqChoiceTimeDeletePopUpClickDelete", SHOW_BIG_IMAGE_CODE);
                }
            }
        });
    }

    /**
     * Keeps only the first bean as the video. A null or empty list clears the slot and shows the
     * add icon; otherwise the first-frame image is loaded and the play icon shown. onClick later
     * reads the play icon's visibility to tell whether a video exists.
     */
    private void setVideoData(List<ImageBean> imageBeans) {
        saveFail = false;
        if (imageBeans != null && !imageBeans.isEmpty()) {
            videoBean = imageBeans.get(0);
        } else {
            videoBean = null;
        }
        if (videoBean == null) {
            mBinding.ivVideoFirstFrame.setImageResource(R.mipmap.icon_add_wonderful_video);
            mBinding.ivVideoPlay.setVisibility(View.GONE);
        } else {
            ImageLoader.getInstance().loadImage(this, videoBean.getPath(), mBinding.ivVideoFirstFrame);
            mBinding.ivVideoPlay.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Replacing the photo list clears saveFail, so the next save uploads again instead of
     * resending old ids.
     */
    private void setAdapterData(List<ImageBean> imageBeans) {
        saveFail = false;
        mImageAdapter.setNewData(imageBeans);
    }


    @Override
    public void initEvents() {
        addClick(this, R.id.iv_video_first_frame, R.id.navi_right_save, R.id.navi_left_btn, R.id.layout_saveing);
        // In debug builds a long press on the tip text sets the app-wide ready flag and retitles
        // the bar. While the flag is set, saveShowTimme shows the collected ids on screen instead
        // of saving. Because the flag lives on LeopardApp, later openings of this screen show the
        // same title.
        if (ToolsUtil.isDebug()) {
            mBinding.tvTip.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    LeopardApp.getInstance().ready = true;
                    ToolsUtil.showToast("彩蛋功能开启");
                    mBinding.naviBar.setmCenterTitleText("素材彩蛋功能开启");
                    return false;
                }
            });
            if (LeopardApp.getInstance().ready) {
                mBinding.naviBar.setmCenterTitleText("素材彩蛋功能开启");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the saving overlay is shown, so a running upload or save can't be
        // left from here.
        if (mBinding.layoutSaveing.getVisibility() == View.VISIBLE) {
            return;
        }
        UmsAgentApiManager.onEvent("xqChoiceTimeClickReturn");
        if (LeopardApp.getInstance().ready) {
            finish();
        }
        // An enabled save button means there are unsaved changes, so the user is asked to confirm
        // and the dialog's button runs the save; otherwise the screen simply closes.
        if (mBinding.naviRightSave.isEnabled()) {
            WonderfulMomentConfirmDialog dialog = new WonderfulMomentConfirmDialog();
            dialog.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSaveClick();
                }
            });
            dialog.show(getSupportFragmentManager());
        } else {
            finish();
        }
    }

    private void onSaveClick() {
        // After a server-side save failure, the ids and video JSON from the last attempt are still
        // held, so the request is resent without uploading.
        if (saveFail) {
            saveShowTimme();
            return;
        }
        // The video is handled first, then the images; both add to the freshly reset
        // totalUploadCount, and uploadImages rebuilds imageIdList. When nothing local needs
        // uploading, the save goes out at once.
        totalUploadCount = 0;
        boolean uploadVideoFlag = uploadVideo();
        boolean uploadImageFlag = uploadImages();
        if (uploadVideoFlag || uploadImageFlag) {
            showUploadProgress();
        } else {
            saveShowTimme();
        }
    }

    private void showUploadProgress() {
        mBinding.layoutSaveing.setVisibility(View.VISIBLE);
        mBinding.layoutUploading.setVisibility(View.VISIBLE);
        // One full turn every 2000 ms, linear, repeating until an observer calls end.
        rotate = ObjectAnimator.ofFloat(mBinding.ivLoading, "rotation", 0f, 360.0f).setDuration(2000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(-1);
        rotate.start();

        mBinding.layoutSaveSuccess.setVisibility(View.GONE);

        // 显示当前上传图片个数，总共上传个数
        mBinding.tvUploadProgress.setText(getAlreadyUploadCount() + "/" + totalUploadCount);
        mBinding.naviRightSave.setEnabled(true);
    }

    // 上传图片
    private boolean uploadImages() {
        boolean needUploadFile = false;
        // 重新去拿所有的图片id，原来的获取到本地图片可能是存储在sd卡地图图片去获取图片id集合
        // 网络地址图片已经有图片id，可以填充了
        imageIdList.clear();

        // 需要上传的图片
        List<ImageBean> needUploadList = new ArrayList<>();

        List<ImageBean> dataList = mImageAdapter.getSubData();
        for (ImageBean bean : dataList) {
            String filePath = bean.getPath();
            if (bean.getPath().startsWith("http://") || filePath.startsWith("https://")) {
                // 网络地址
                imageIdList.add(bean.getId());
            } else {
                needUploadList.add(bean);
                needUploadFile = true;
            }
        }

        // 上传图片
        if (!needUploadList.isEmpty()) {
            totalUploadCount += needUploadList.size();
            alreadyUploadImageCount = 0;
            // Each file's done callback bumps the image counter and refreshes the n/total label;
            // the new photo ids arrive through the upload LiveData observer.
            mShowTimeModel.uploadImageFiles(new UploadProgressListener() {
                @Override
                public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                    if (done) {
                        alreadyUploadImageCount++;
                        updateProgressUI();
                    }
                }
            }, needUploadList);
        }
        return needUploadFile;
    }

    /**
     * 上传视频
     *
     * @return 是否需要上传文件
     */
    private boolean uploadVideo() {
        boolean needUpload;
        if (videoBean != null) {
            String filePath = videoBean.getVideoPath();
            // A hosted video is described from its stored fields and its mongo id and needs no
            // upload; a local file is uploaded and adds one to totalUploadCount.
            if (videoBean.getVideoPath().startsWith("http://") || filePath.startsWith("https://")) {
                // 网络地址
                UploadVideoBean uploadVideoBean = new UploadVideoBean();
                uploadVideoBean.setFirstFramePath(videoBean.getPath());
                uploadVideoBean.setHeight(videoBean.getHeight());
                uploadVideoBean.setWidth(videoBean.getWidth());
                uploadVideoBean.setSize((int) videoBean.getSize());
                uploadVideoBean.setTime((int) videoBean.getDuration());
                uploadVideoBean.setMongoId(videoBean.getId());
                uploadVideoBean.setVedioPath(videoBean.getVideoPath());
                videoMogoId = uploadVideoBean.getMongoId();
                videoJson = JSON.toJSONString(uploadVideoBean);
                needUpload = false;
            } else {
                // 需要上传
                // 视频上传
                needUpload = true;
                alreadyUploadVideoCount = 0;
                totalUploadCount++;
                mShowTimeModel.uploadVideoFile(new UploadProgressListener() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                        if (done) {
                            alreadyUploadVideoCount++;
                            updateProgressUI();
                        }
                    }
                }, videoBean);
            }

        } else {
            // With no video, an empty string is sent, which still passes the non-null check in
            // saveShowTimme.
            videoJson = "";
            needUpload = false;
        }
        return needUpload;
    }

    private void updateProgressUI() {
        // Progress callbacks go through runOnUiThread, so the label is only touched on the main
        // thread, whichever thread reports progress.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.tvUploadProgress.setText(getAlreadyUploadCount() + "/" + totalUploadCount);
            }
        });
    }


    private int getAlreadyUploadCount() {
        // The video counter is halved with integer division, so two done callbacks from the video
        // upload count as one item. For example, 3 finished images and 2 video callbacks give 3 +
        // 1 = 4, while a single video callback adds 0.
        return alreadyUploadImageCount + alreadyUploadVideoCount / 2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and previews change nothing. Picked photos are appended to the current
        // ones, the photo preview returns the full remaining list, and both video screens return a
        // list whose first entry becomes the video.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CHOOSE_IMAGE_CODE) {// 选择图片返回的数据
                ArrayList<ImageBean> result = data.getParcelableArrayListExtra("ImageBeans");
                List<ImageBean> temp = new ArrayList<ImageBean>();
                temp.addAll(mImageAdapter.getSubData());
                temp.addAll(result);
                setAdapterData(temp);
            } else if (requestCode == SHOW_BIG_IMAGE_CODE) {// 预览大图返回的数据
                ArrayList<ImageBean> result = data.getParcelableArrayListExtra("NEW_DATA_KEY");
                setAdapterData(result);
            } else if (requestCode == CHOOSE_VIDEO_CODE) {// 上传视频返回
                ArrayList<ImageBean> result = data.getParcelableArrayListExtra("ImageBeans");
                setVideoData(result);
            } else if (requestCode == SHOW_BIG_VIDEO_CODE) {
                ArrayList<ImageBean> result = data.getParcelableArrayListExtra("NEW_DATA_KEY");
                setVideoData(result);
            }
            if (checkForChanged()) {
                mBinding.naviRightSave.setEnabled(true);
            } else {
                mBinding.naviRightSave.setEnabled(false);
            }

        }
    }

    /**
     * Order matters: originals [a, b] against current [b, a] count as changed, as does any size
     * difference. The video checks cover a replaced, a removed or a newly added video; the same
     * video path, or no video before and after, leaves saving disabled.
     */
    private boolean checkForChanged() {// 判断此次操作是否使保存按钮可用
        List<ImageBean> tmpImageBeans = mImageAdapter.getSubData();
        if (tmpImageBeans.size() != orignImageUrls.size()) {
            return true;
        }
        for (int i = 0; i < orignImageUrls.size(); i++) {
            if (!orignImageUrls.get(i).equals(tmpImageBeans.get(i).getPath()))
                return true;
        }
        //原有视频被替换
        if (videoBean != null && !TextUtils.isEmpty(originVideoUrl) && !videoBean.getVideoPath().equals(originVideoUrl)) {
            return true;
        }
        //原有视频被删除
        if (videoBean == null && !TextUtils.isEmpty(originVideoUrl)) {
            return true;
        }
        //原来没有视频，新添加了视频
        if (videoBean != null && TextUtils.isEmpty(originVideoUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_video_first_frame:
                // A visible play icon means a video is set, so the tap opens full-screen playback,
                // which can return a deletion under SHOW_BIG_VIDEO_CODE; otherwise it opens the
                // picker for a single video.
                if (mBinding.ivVideoPlay.getVisibility() == View.VISIBLE) {
                    PublishFullScreenVideoAct.openActivity(this, videoBean.getVideoPath(), videoBean.getPath(), ",xqChoiceTimeDeletePopUpClickDelete", SHOW_BIG_VIDEO_CODE);
                } else {
                    UmsAgentApiManager.onEvent("xqChoiceTimeClickUploadVideo");
                    new ImagePickerBuilder().setImageMode(false).setVideoMode(true).setPickType(ImagePickType.SINGLE).start(WonderfulMomentActivity.this, CHOOSE_VIDEO_CODE);
                }
                break;
            case R.id.navi_right_save:
                // The button is disabled before saving so a second tap can't start another run;
                // showUploadProgress and saveShowTimme turn it back on.
                mBinding.naviRightSave.setEnabled(false);
                UmsAgentApiManager.onEvent("xqChoiceTimeClickSave");
                onSaveClick();
                break;
            case R.id.navi_left_btn:
                UmsAgentApiManager.onEvent("xqChoiceTimeClickReturn");
                onBackPressed();
                break;
        }
    }

    /**
     * Response type for the ready-flag video request; getMongoId returns an empty string in place
     * of null.
     */
    public static class UgcView extends BaseResponse {
        private String mongoId;

        public String getMongoId() {
            return mongoId == null ? "" : mongoId;
        }

        public void setMongoId(String mongoId) {
            this.mongoId = mongoId;
        }
    }

    public void saveShowTimme() {
        // Runs after every upload reply, and directly when nothing is uploaded. It acts only once
        // all counted uploads are done, the id list matches the photos in the grid and videoJson
        // is set. For example, with two hosted photos and one local one, the image reply makes
        // three ids for three photos, yet the save still waits if a local video has not finished.
        if (getAlreadyUploadCount() == totalUploadCount
                && imageIdList.size() == mImageAdapter.getSubData().size()
                && videoJson != null) {
            String imageStr = JSON.toJSONString(imageIdList);
            // With the ready flag set, a video without a hosted id is posted to
            // /upload/uploadVideo and the returned id is shown with the photo ids in tvMongoIds; a
            // hosted video's id is shown at once and the method returns early. Without the flag
            // the save goes through updateShowTime, whose reply reaches the save observer.
            if (LeopardApp.getInstance().ready) {
                if (TextUtils.isEmpty(videoMogoId)) {
                    HashMap<String, Object> cl = new HashMap<>();
                    cl.put("videoFiles", videoJson);
                    HttpApiManger.getInstance().request("/upload/uploadVideo", cl, new GeneralRequestCallBack<UgcView>() {
                        @Override
                        public void onSuccess(UgcView t) {
                            if (rotate != null) {
                                rotate.end();
                            }
                            String mongoId = t.getMongoId();
                            imageIdList.add(mongoId);
                            StringBuilder builder = new StringBuilder();
                            for (String mg : imageIdList) {
                                builder.append(mg + "");
                                builder.append("\n");
                            }
                            mBinding.tvMongoIds.setVisibility(View.VISIBLE);
                            mBinding.tvMongoIds.setText(builder.toString());
                            mBinding.layoutUploading.setVisibility(View.GONE);
                            mBinding.layoutSaveing.setVisibility(View.GONE);
                            mBinding.layoutSaveSuccess.setVisibility(View.GONE);

                        }

                        @Override
                        public void onFailure(int code, String msg) {
                        }
                    });
                } else {
                    StringBuilder builder = new StringBuilder();
                    imageIdList.add(videoMogoId);
                    for (String mg : imageIdList) {
                        builder.append(mg + "");
                        builder.append("\n");
                    }
                    mBinding.tvMongoIds.setVisibility(View.VISIBLE);
                    mBinding.tvMongoIds.setText(builder.toString());
                    return;
                }
            } else {
                mShowTimeModel.updateShowTime(imageStr, videoJson);
            }

            // The overlay stays up while the save request runs, with the upload counter panel
            // hidden.
            mBinding.layoutSaveing.setVisibility(View.VISIBLE);
            mBinding.layoutUploading.setVisibility(View.GONE);
            mBinding.layoutSaveSuccess.setVisibility(View.GONE);
        }
        // Runs whether or not the save was sent, so a call that is still waiting for other uploads
        // also re-enables the button.
        mBinding.naviRightSave.setEnabled(true);
    }
}
