/*
 * Fetches and updates a user's "show time" record and uploads the images and videos for it,
 * posting each result to a LiveData that the view observes. onCreate must run before any request,
 * because it is the only place the four LiveData fields are created and every callback writes to
 * them. For the record and image requests, failures are turned into an empty response of the same
 * type that carries the error code and message, so observers read success and failure from one
 * stream and tell them apart by status. The usual flow is to upload files first and then send the
 * resulting URLs through updateShowTime.
 */
package com.yy.leopard.business.space.model;

import android.graphics.Bitmap;
import android.os.Environment;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.http.utils.UploadSource;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.setting.response.SettingHelpResponse;
import com.yy.leopard.business.space.response.GetShowTimeResponse;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.db.utils.UserDaoUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.BaseRequestCallBack;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadResponse;
import com.yy.leopard.response.UploadVideoResponse;
import com.yy.util.util.Base64Utils;
import com.yy.util.util.MD5Util;
import com.yy.util.util.VideoUtils;
import com.yy.util.util.YYKit;

import com.yy.http.callback.UploadProgressListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.yy.leopard.bizutils.FileUtils;

public class ShowTimeModel extends BaseViewModel {

    private MutableLiveData<SettingHelpResponse> mSaveResponseData;
    private MutableLiveData<GetShowTimeResponse> showTimeData;
    private MutableLiveData<UploadResponse> mUploadResponseMutableLiveData;
    private MutableLiveData<UploadVideoResponse> mUploadVideoResponseMutableLiveData;

    public MutableLiveData<SettingHelpResponse> getSaveResponseData() {
        return mSaveResponseData;
    }

    public void getShowTime(long otherUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("targetId", otherUserId);
        HttpApiManger.getInstance().request("/setting/getShowTime", params, new GeneralRequestCallBack<GetShowTimeResponse>() {
            @Override
            public void onSuccess(GetShowTimeResponse i) {
                showTimeData.setValue(i);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil.showToast(msg);
                BaseResponse baseResponse = new GetShowTimeResponse();
                baseResponse.setToastMsg(msg);
                baseResponse.setStatus(code);
                // The cast holds because the object was created as a GetShowTimeResponse just
                // above.
                showTimeData.setValue((GetShowTimeResponse) baseResponse);
            }
        });
    }

    public MutableLiveData<GetShowTimeResponse> getShowTimeData() {
        return showTimeData;
    }

    public MutableLiveData<UploadResponse> getUploadResponseMutableLiveData() {
        return mUploadResponseMutableLiveData;
    }

    public MutableLiveData<UploadVideoResponse> getUploadVideoResponseMutableLiveData() {
        return mUploadVideoResponseMutableLiveData;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    @Override
    public void onCreate() {
        showTimeData = new MediatorLiveData<>();
        mSaveResponseData = new MediatorLiveData<>();
        mUploadResponseMutableLiveData = new MediatorLiveData<>();
        mUploadVideoResponseMutableLiveData = new MediatorLiveData<>();
    }

    // 更新发表记录
    public void updateShowTime(String imageUrls, String videoUrls) {
        Map<String, Object> params = new HashMap<>();
        params.put("picFiles", imageUrls);
        params.put("videoFiles", videoUrls);
        HttpApiManger.getInstance().request("/setting/updateShowTime", params,
                new GeneralRequestCallBack<SettingHelpResponse>() {
                    @Override
                    public void onSuccess(SettingHelpResponse i) {
                        mSaveResponseData.setValue(i);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        BaseResponse baseResponse = new SettingHelpResponse();
                        baseResponse.setStatus(code);
                        baseResponse.setToastMsg(msg);

                        mSaveResponseData.setValue((SettingHelpResponse) baseResponse);

                    }

                });
    }

    /**
     * Uploads every picked image in one request, building one File per ImageBean in list order.
     * The upload source id depends on the app-wide ready flag. The result goes to the image upload
     * LiveData, and progress goes to the listener.
     */
    public void uploadImageFiles(UploadProgressListener listener, List<ImageBean> imageBeans) {
        Map<String, Object> params = new HashMap<>();
        // 类型
        params.put("type", 20007);
        // 上传来源
        if (LeopardApp.getInstance().ready) {
            params.put("uploadSource", UploadSource.PHOTO_COLOR_EGG.getId());
        } else {
            params.put("uploadSource", UploadSource.PHOTO_WONDERFUL_MOMENT.getId());
        }
        File[] files = new File[imageBeans.size()];
        for (int i = 0; i < imageBeans.size(); i++) {
            files[i] = new File(imageBeans.get(i).getImagePath());
        }
        HttpApiManger.getInstance().uploadFiles("/upload/uploadImage", HttpMediaType.IMAGE, params, files, listener, new GeneralRequestCallBack<UploadResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                BaseResponse baseResponse = new UploadResponse();
                baseResponse.setToastMsg(msg);
                baseResponse.setStatus(code);
                getUploadResponseMutableLiveData().setValue((UploadResponse) baseResponse);
            }

            @Override
            public void onSuccess(UploadResponse i) {

                LogUtil.debug("onSuccess", "i = " + i);
                getUploadResponseMutableLiveData().setValue(i);
            }
        });
    }

    /**
     * Uploads one video together with a generated cover image and posts the server response, with
     * the video's MD5 attached, to the video LiveData. If no thumbnail can be extracted, it
     * returns early: nothing is uploaded and no LiveData value is posted, so observers wait with
     * no answer.
     */
    public void uploadVideoFile(UploadProgressListener listener, ImageBean imageSrc) {
        Map<String, Object> params = new HashMap<>();
        params.put("product", 9);
        params.put("playTime", imageSrc.getDuration());
        params.put("timeout", "0");
        params.put("height", imageSrc.getHeight());
        params.put("width", imageSrc.getWidth());
        // On a dev host the user id sent is a fixed value; otherwise it comes from the stored
        // current user.
        if (ToolsUtil.isDevHost()) {
            params.put("userId", "885743617");
        } else {
            params.put("userId", UserDaoUtil.getCurrentUser().getUserId());
        }
        params.put("secretKey", Base64Utils.encodeSecret(9));
        Bitmap videoPic = VideoUtils.getLocalVideoThumbnail(imageSrc.getVideoPath());
        if (videoPic == null) {
            return;
        }
        File videoPicFile = VideoUtils.saveImage(videoPic);
        File videoFile = new File(imageSrc.getVideoPath());
        // The hash is computed from the local file before the upload, so it is ready to be
        // attached in onSuccess.
        String videoMD5 = MD5Util.getFileMD5(videoFile);
        // 视频文件和封面图一起上传
        File[] files = new File[2];
        // The order matters to the upload call: the video goes first and the cover image second.
        files[0] = videoFile;
        files[1] = videoPicFile;
        // The upload source is set on a shared static field just before the request, so it affects
        // whatever reads that field during this upload.
        YYKit.uploadVideoSource = 3;
        HttpApiManger.getInstance().uploadVideo("/upload", HttpMediaType.VIDEO, params, files, listener, new BaseRequestCallBack<UploadVideoResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Unlike the image upload, a failure posts null rather than a response object, so
                // observers must null-check.
                mUploadVideoResponseMutableLiveData.setValue(null);
            }

            @Override
            public void onSuccess(UploadVideoResponse i) {
                LogUtil.debug("onSuccess video", "i = " + i);
                List<UploadVideoResponse.VideoDataBean> videoData = i.getVideoData();
                // Only the first video entry gets the hash, and an empty or missing list is left
                // unchanged.
                if (videoData != null && videoData.size() > 0) {
                    videoData.get(0).setMd5(videoMD5);
                }
                mUploadVideoResponseMutableLiveData.setValue(i);
            }


            @Override
            public void onComplete() {
                super.onComplete();
                // The yy_file directory under external storage is deleted once the upload
                // finishes, after either success or failure.
                FileUtils.delete(new File(Environment.getExternalStorageDirectory(), "yy_file"));
            }
        });
    }

}
