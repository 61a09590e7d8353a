/*
 * Uploads a picked video with its first-frame bitmap, then registers the upload as the user's
 * cover video; it also fetches the current cover video info. Results reach observers through two
 * LiveData fields, where null means the request failed. The getters create these fields lazily and
 * onCreate does nothing, so a getter must be called before the matching request, or its callback
 * would call setValue on a null field. uploadVideoFile chains into setCoverVide only when the
 * upload returns exactly two entries.
 */
package com.yy.leopard.business.setting.model;

import android.graphics.Bitmap;
import android.os.Environment;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.setting.response.CoverVideoInfoResponse;
import com.yy.leopard.db.utils.UserDaoUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.BaseRequestCallBack;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadVideoBean;
import com.yy.leopard.response.UploadVideoResponse;
import com.yy.util.util.Base64Utils;
import com.yy.util.util.MD5Util;
import com.yy.util.util.VideoUtils;
import com.yy.util.util.YYKit;

import com.yy.http.callback.UploadProgressListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import com.yy.leopard.bizutils.FileUtils;

public class CoverVideoModel extends BaseViewModel {
    /**
     * Holds the response on success, null on failure, or a built status -1 response when the
     * upload result has an unexpected shape.
     */
    private MutableLiveData<BaseResponse> mSetCoverVideLiveData;
    private MutableLiveData<CoverVideoInfoResponse> mVideoInfoLiveData;

    /**
     * Sends the serialized bean as the single videoJson parameter; status 0 posts the response,
     * and anything else toasts the server message (or a fixed text when the response is null) and
     * posts null.
     */
    private void setCoverVide(String videoJson) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("videoJson", videoJson);
        HttpApiManger.getInstance().request("/videoSquare/setCoverVide", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response != null && response.getStatus() == 0) {
                    mSetCoverVideLiveData.setValue(response);
                } else {
                    ToolsUtil.showToast(response == null ? "设置封面视频失败" : response.getToastMsg());
                    mSetCoverVideLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mSetCoverVideLiveData.setValue(null);
            }
        });
    }

    /**
     * 获取封面视频信息
     */
    public void coverVideoInfo() {
        // Follows the same pattern: status 0 posts the response, otherwise it toasts and posts
        // null.
        HttpApiManger.getInstance().requestWithoutParams("/videoSquare/coverVideoInfo", new GeneralRequestCallBack<CoverVideoInfoResponse>() {
            @Override
            public void onSuccess(CoverVideoInfoResponse response) {
                if (response != null && response.getStatus() == 0) {
                    mVideoInfoLiveData.setValue(response);
                } else {
                    ToolsUtil.showToast(response == null ? "封面视频信息获取失败" : response.getToastMsg());
                    mVideoInfoLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mVideoInfoLiveData.setValue(null);
            }
        });
    }

    @Override
    public void onCreate() {

    }

    public MutableLiveData<BaseResponse> getSetCoverVideLiveData() {
        if (null == mSetCoverVideLiveData) {
            mSetCoverVideLiveData = new MutableLiveData<>();
        }

        return mSetCoverVideLiveData;
    }

    public MutableLiveData<CoverVideoInfoResponse> getVideoInfoLiveData() {
        if (null == mVideoInfoLiveData) {
            mVideoInfoLiveData = new MutableLiveData<>();
        }

        return mVideoInfoLiveData;
    }

    /**
     * 上传视频及首帧图片，成功后设置为封面视频
     */
    public void uploadVideoFile(UploadProgressListener progressListener, ImageBean imageBean, Bitmap bitmap) {
        // Product 9 matches the argument given to encodeSecret below.
        HashMap<String, Object> params = new HashMap<>();
        params.put("product", 9);
        params.put("playTime", imageBean.getDuration());
        params.put("timeout", "0");
        params.put("height", imageBean.getHeight());
        params.put("width", imageBean.getWidth());
        // Dev hosts send a fixed userId instead of the logged-in user's id.
        if (ToolsUtil.isDevHost()) {
            params.put("userId", "123456789");
        } else {
            params.put("userId", UserDaoUtil.getCurrentUser().getUserId());
        }
        params.put("secretKey", Base64Utils.encodeSecret(9));
        // With a null bitmap nothing is uploaded and neither LiveData is updated.
        if (null != bitmap) {
            File fileImg = VideoUtils.saveImage(bitmap);
            File fileVideo = new File(imageBean.getVideoPath());
            // The MD5 is computed from the local file before upload and copied onto the result, so
            // it does not depend on the server.
            final String md5 = MD5Util.getFileMD5(fileVideo);
            // The video goes first and the frame image second; the response is read in the same
            // order, with index 0 as the video and index 1 as the image.
            File[] files = {fileVideo, fileImg};
            YYKit.uploadVideoSource = 4;
            HttpApiManger.getInstance().uploadFiles("/upload", HttpMediaType.VIDEO, params, files, progressListener, new BaseRequestCallBack<UploadVideoResponse>() {
                @Override
                public void onSuccess(UploadVideoResponse response) {
                    // Any count other than two becomes status -1 with the server's error message,
                    // so observers can tell it apart from a network failure, which posts null.
                    if (response.getVideoData() != null && response.getVideoData().size() == 2) {
                        List<UploadVideoResponse.VideoDataBean> videoData = response.getVideoData();
                        videoData.get(0).setMd5(md5);
                        UploadVideoBean uploadVideoBean = new UploadVideoBean();
                        uploadVideoBean.setFirstFramePath(videoData.get(1).getRelativePath());
                        uploadVideoBean.setHeight(videoData.get(0).getHeight());
                        uploadVideoBean.setWidth(videoData.get(0).getWidth());
                        uploadVideoBean.setSize(videoData.get(0).getFileSize());
                        uploadVideoBean.setTime(videoData.get(0).getPlayTime());
                        uploadVideoBean.setVideoId(videoData.get(0).getGuid());
                        uploadVideoBean.setVedioPath(videoData.get(0).getRelativePath());
                        uploadVideoBean.setVideoMd5(videoData.get(0).getMd5());
                        // The final outcome is delivered by setCoverVide's callback, not here.
                        setCoverVide(JSON.toJSONString(uploadVideoBean));
                    } else {
                        BaseResponse baseResponse = new BaseResponse();
                        baseResponse.setStatus(-1);
                        baseResponse.setToastMsg(response.getErrorMsg());
                        mSetCoverVideLiveData.setValue(baseResponse);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    mSetCoverVideLiveData.setValue(null);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // Clears the yy_file folder under external storage once the upload callback
                    // completes.
                    FileUtils.clean(new File(Environment.getExternalStorageDirectory(), "yy_file"));
                }
            });
        }
    }
}
