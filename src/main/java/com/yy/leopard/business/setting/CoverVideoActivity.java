/*
 * Lets the user pick one local video, preview it and upload it as a cover video, while also
 * showing any cover video already on the server and a horizontal row of example videos.
 * initDataObserver requests the current info, and its response either fills mCoverVideo and the
 * example adapter or closes the screen when null. The fields mCoverVideo, mVideoBean and
 * mFirstImage together decide which of three states setCoverVideoUI draws and what a tap on the
 * cover does. uploadVideo sends mVideoBean together with the thumbnail computed in
 * setCoverVideoUI, and a successful upload returns RESULT_OK to the caller.
 */
package com.yy.leopard.business.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.image.ImageLoader;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.setting.model.CoverVideoModel;
import com.yy.leopard.business.setting.response.CoverVideoInfoResponse;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ActivityCoverVideoBinding;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.FullScreenVideoAct;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.util.util.VideoUtils;

import com.yy.http.callback.UploadProgressListener;

import com.yjmandroid.imagepicker.ImagePickerBuilder;

/**
 * 上传（封面）视频
 */
public class CoverVideoActivity extends BaseActivity<ActivityCoverVideoBinding> implements View.OnClickListener {
    /**
     * Reads the cover video info and runs the upload; shared by the info observer and uploadVideo.
     */
    private CoverVideoModel mModel;
    /**
     * Cover video already stored on the server; when non-null it takes precedence over any local
     * pick in setCoverVideoUI and in the cover click handler.
     */
    private MultiMediaBean mCoverVideo;
    /**
     * Local video chosen in the picker; uploadVideo stops with a toast while this is null.
     */
    private ImageBean mVideoBean;
    /**
     * Thumbnail of the local video, set in setCoverVideoUI and passed with the file to the upload.
     */
    private Bitmap mFirstImage;
    private MyAdapter mAdapter;
    /**
     * Request code handed to the picker so onActivityResult can recognise the picker's result.
     */
    private final int CHOOSE_IMAGE_CODE = 2612;

    /**
     * Started for a result so that the caller learns of a successful upload through RESULT_OK.
     */
    public static void openActivity(FragmentActivity activity, int requestCode) {
        Intent intent = new Intent(activity, CoverVideoActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(this, CoverVideoModel.class);
        mModel.getVideoInfoLiveData().observe(this, new Observer<CoverVideoInfoResponse>() {
            @Override
            public void onChanged(CoverVideoInfoResponse response) {
                // A null response closes the screen; otherwise the server video and the examples
                // are shown. mAdapter must already exist from initViews by the time a response is
                // delivered.
                if (response != null) {
                    mCoverVideo = response.getCoverVideo();
                    setCoverVideoUI();
                    mAdapter.setNewData(response.getExampleList());
                } else {
                    finish();
                }
            }
        });
        // The request is fired only after the observer is attached, so the reply is handled above.
        mModel.coverVideoInfo();
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.iv_cover, R.id.btn_upload, R.id.iv_close, R.id.navi_left_btn);
    }

    @Override
    public void initViews() {
        SpannableStringBuilder builder = new SpanUtils()
                .append("要求\n")
                .setForegroundColor(Color.parseColor("#262B3D"))
                .append("1、请本人出镜，以上半身为佳\n" +
                        "2、视频切勿横屏或拼接，不可过多动效，可适当美颜\n" +
                        "3、视频时长10-30秒，视频大小小于10M，画面清晰，衣着整洁，审核通过率高\n" +
                        "4、严谨出现色情、淫秽、政治、暴力、赌博等违反国家法律法规内容，一经发现将立即封号")
                .create();
        mBinding.tvRequirements.setText(builder);
        // Examples scroll horizontally in a single row.
        mBinding.rvExamples.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new MyAdapter();
        mBinding.rvExamples.setAdapter(mAdapter);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_cover_video;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_IMAGE_CODE:
                    // Only the first picked item is read; the picker is limited to one video.
                    mVideoBean = (ImageBean) data.getParcelableArrayListExtra("ImageBeans").get(0);
                    // Switches the upload button to its enabled look; the close handler puts the
                    // disabled look back.
                    mBinding.btnUpload.setBackgroundResource(R.drawable.selector_all_btn_43dp);
                    //设置视频
                    setCoverVideoUI();
                    break;
             }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Draws one of three states. A server video shows its remote first frame, a local pick shows a
     * thumbnail read from the file, and with neither the add placeholder is shown and the close
     * button is hidden.
     */
    private void setCoverVideoUI() {
        if (mCoverVideo == null) {
            if (mVideoBean == null) {
                mBinding.ivClose.setVisibility(View.GONE);
                mBinding.ivVideoIcon.setImageResource(R.mipmap.icon_cover_video_add);
                mBinding.ivVideoCover.setImageResource(R.drawable.shape_bg_f3f3f3_8dp);
            } else {
                // The thumbnail is kept in mFirstImage because uploadVideo sends it along with the
                // video.
                mFirstImage = VideoUtils.getLocalVideoThumbnail(mVideoBean.getPath());
                mBinding.ivClose.setVisibility(View.VISIBLE);
                mBinding.ivVideoIcon.setImageResource(R.mipmap.iv_video_play40);
                mBinding.ivVideoCover.setImageBitmap(mFirstImage);
            }
        } else {
            mBinding.ivClose.setVisibility(View.VISIBLE);
            mBinding.ivVideoIcon.setImageResource(R.mipmap.iv_video_play40);
            ImageLoader.getInstance().loadWithError(this, mCoverVideo.getFirstImagePath(), mBinding.ivVideoCover, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navi_left_btn:
                finish();
                break;
            case R.id.iv_close:
                // Clearing all three fields returns the screen to the empty state, so the next tap
                // on the cover opens the picker again.
                mVideoBean = null;
                mCoverVideo = null;
                mFirstImage = null;
                mBinding.btnUpload.setBackgroundResource(R.drawable.btn_43dp_disable);
                setCoverVideoUI();
                break;
            case R.id.iv_cover:
                if (mCoverVideo == null) {
                    if (mVideoBean == null) {
                        // Video only, one item, no camera; the result comes back under
                        // CHOOSE_IMAGE_CODE.
                        new ImagePickerBuilder()
                                .showCamera(false)
                                .onlyVideo(true).selectLimit(1)
                                .start(this, CHOOSE_IMAGE_CODE);
                    } else {
                        // A local file has no separate cover image, so an empty one is passed.
                        FullScreenVideoAct.openActivity(this, mVideoBean.getPath(), "");
                    }
                } else {
                    FullScreenVideoAct.openActivity(this, mCoverVideo.getFileUrl(), mCoverVideo.getFirstImagePath());
                }
                break;
            case R.id.btn_upload:
                //上传视频
                uploadVideo();
                break;
        }
    }

    /**
     * Needs a local pick; a server video on its own is not uploaded here because mVideoBean stays
     * null for it.
     */
    private void uploadVideo() {
        if (mVideoBean == null) {
            ToolsUtil.showToast("请上传视频");
            return;
        }

        // The loading dialog stays up until the set-cover observer below receives a response.
        LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);

        // A status of 0 counts as success: it reports the result and finishes. For any other
        // delivered response, only the loading dialog is closed and the user stays on the screen.
        mModel.getSetCoverVideLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                if (response != null && response.getStatus() == 0) {
                    ToolsUtil.showToast("上传成功");
                    setResult(RESULT_OK);
                    finish();
                }
                LoadingDialogUitl.closeProgressFragment();
            }
        });

        // Progress callbacks are ignored, so the loading dialog is the only feedback during the
        // upload.
        mModel.uploadVideoFile(new UploadProgressListener() {
            @Override
            public void onResponseProgress(long numberProgress, long currentProgress, boolean hasFinish) {

            }
        }, mVideoBean, mFirstImage);
    }

    /**
     * Shows the example videos. Each tile loads its first frame, gets an ordinal title and plays
     * its video full screen when tapped.
     */
    public class MyAdapter extends BaseQuickAdapter<MultiMediaBean, BaseViewHolder> {

        public MyAdapter() {
            super(R.layout.item_cover_video_example);

        }

        @Override
        public void convert(BaseViewHolder helper, MultiMediaBean item) {
            ImageLoader.getInstance().loadWithError(CoverVideoActivity.this, item.getFirstImagePath(),
                    (ImageView) helper.getView(R.id.iv_first_frame), 0, 0);
            helper.setText(R.id.tv_title, getTitle(getParentPosition(item)));
            helper.getView(R.id.iv_first_frame).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FullScreenVideoAct.openActivity(CoverVideoActivity.this, item.getFileUrl(),
                            item.getFirstImagePath());
                }
            });
        }

        /**
         * Indices 0 to 5 map to fixed ordinal labels. Anything else falls back to the prefix plus
         * the number, so index 6 gives "示例6".
         */
        private String getTitle(int index) {
            switch (index) {
                case 0:
                    return "示例一";
                case 1:
                    return "示例二";
                case 2:
                    return "示例三";
                case 3:
                    return "示例四";
                case 4:
                    return "示例五";
                case 5:
                    return "示例六";
                default:
                    return "示例" + index;
            }
        }
    }
}
