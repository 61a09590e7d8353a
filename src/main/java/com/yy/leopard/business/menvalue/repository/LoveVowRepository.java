/*
 * Uploads love-vow media and then publishes the story, reporting the outcome on one
 * MediatorLiveData. Images are uploaded together, and the returned photo ids, as a JSON array
 * string, become the publish call's filePath. A video is uploaded with a thumbnail taken from it,
 * and the response is mapped into an UploadVideoBean whose JSON becomes the filePath. A failed
 * image upload posts an error response to the LiveData, while video and publish failures only
 * close the loading dialog. Callers reach one instance through getInstance until clear drops it.
 */
package com.yy.leopard.business.menvalue.repository;

import android.graphics.Bitmap;
import android.os.Environment;

import androidx.lifecycle.MediatorLiveData;

import com.alibaba.fastjson.JSON;
import com.yjmandroid.imagepicker.data.ImageBean;
import com.yy.http.utils.HttpMediaType;
import com.yy.http.utils.UploadSource;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.dynamic.response.PublishDynamicResponse;
import com.yy.leopard.db.utils.UserDaoUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.http.callback.base.BaseRequestCallBack;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.response.UploadResponse;
import com.yy.leopard.response.UploadVideoBean;
import com.yy.leopard.response.UploadVideoResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.util.util.Base64Utils;
import com.yy.util.util.MD5Util;
import com.yy.util.util.VideoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.yy.leopard.bizutils.FileUtils;

public class LoveVowRepository {

    /**
     * Holds the single instance; it is null before first use and after clear.
     */
    private static AtomicReference<LoveVowRepository> INSTANCE_REFERENCE = new AtomicReference<>();

    /**
     * Lazy creation without locks: racing threads may each construct an instance, but only the
     * compareAndSet winner is stored, and a loser loops and returns the stored one.
     */
    public static LoveVowRepository getInstance() {
        for (; ; ) {
            LoveVowRepository current = INSTANCE_REFERENCE.get();
            if (current != null) {
                return current;
            }
            current = new LoveVowRepository();
            if (INSTANCE_REFERENCE.compareAndSet(null, current)) {
                return current;
            }
        }
    }

    /**
     * This only unsets the reference; holders of the old instance and its pending callbacks keep
     * using that instance and its LiveData.
     */
    public void clear() {
        INSTANCE_REFERENCE.set(null);
    }

    /**
     * One channel for image-upload failures, image-upload rejections and every publish response,
     * including ones with a non-zero status.
     */
    private MediatorLiveData<PublishDynamicResponse> mPublishLiveData = new MediatorLiveData<>();

    public MediatorLiveData<PublishDynamicResponse> getPublishLiveData() {
        return mPublishLiveData;
    }

    public void uploadImageFiles(int loveStatus,String context,int fileType, ArrayList<ImageBean> pathList) {
        List<File> files = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < pathList.size(); i++) {
            // The path comes from ImageBean.getPath(); every entry becomes both a File and a path string
            // in matching order.
            String path = pathList.get(i).getPath();
            File file = new File(path);
            files.add(file);
            paths.add(path);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 20002);
        params.put("uploadSource", UploadSource.PHOTO_LOVEVOW.getId());
        // The upload API takes an array; sizing it to the list lets toArray fill it in place in
        // the same order.
        File[] uploadFiles = new File[files.size()];
        files.toArray(uploadFiles);
        HttpApiManger.getInstance().uploadFiles("/upload/uploadImage", HttpMediaType.IMAGE, params, uploadFiles, null,
                new GeneralRequestCallBack<UploadResponse>() {
                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        super.onFailure(errCode, errMsg);
                        PublishDynamicResponse errorResponse = new PublishDynamicResponse();
                        errorResponse.setStatus(-1);
                        // A status -1 response with no toast text makes the model skip the toast
                        // and only close the dialog.
                        mPublishLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(UploadResponse uploadResponse) {
                        if (uploadResponse.getStatus() == 0) {
                            List<String> photoIds = uploadResponse.getPhotoIds();
                            // The ids are serialized to JSON, for example ids a and b become
                            // ["a","b"], and sent as filePath.
                            publishLoveVowStory(loveStatus,context,fileType,JSON.toJSONString(photoIds));
                        }else{
                            PublishDynamicResponse errorResponse = new PublishDynamicResponse();
                            // An upload rejected by the server is reported through the status,
                            // the AAC status and its toast text.
                            errorResponse.setStatus(uploadResponse.getStatus());
                            errorResponse.setAacStatus(uploadResponse.getStatus());
                            errorResponse.setToastMsg(uploadResponse.getToastMsg());
                            mPublishLiveData.setValue(errorResponse);

                        }
                    }
                });
    }

    public void uploadVideoFile(int loveStatus,String context, int fileType, ImageBean path) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("product", 9);
        params.put("playTime", path.getDuration());
        params.put("timeout", "0");
        params.put("height", path.getHeight());
        params.put("width", path.getWidth());
        // On a dev host a fixed userId is sent; otherwise the current user's id is used.
        if (ToolsUtil.isDevHost()) {
            params.put("userId", "885743617");
        } else {
            params.put("userId", UserDaoUtil.getCurrentUser().getUserId());
        }
        params.put("secretKey", Base64Utils.encodeSecret(9));
        /** 视频帧 **/
        Bitmap bitmap = VideoUtils.getLocalVideoThumbnail(path.getVideoPath());
        // If no thumbnail can be taken, nothing is uploaded and the caller's loading dialog is
        // closed.
        if (bitmap != null) {
            File file = VideoUtils.saveImage(bitmap);

            // The order matters: the video is at index 0 and the thumbnail at index 1, and
            // handleVideoResult reads the response entries in that same order.
            File[] files = new File[2];
            File video = new File(path.getVideoPath());
            // The MD5 is computed locally before the upload and attached to the result in
            // handleVideoResult.
            String md5 = MD5Util.getFileMD5(video);
            files[0] = video;
            files[1] = file;
            HttpApiManger.getInstance().uploadVideo("/upload", HttpMediaType.VIDEO, params, files, null,
                    new BaseRequestCallBack<UploadVideoResponse>() {
                        @Override
                        public void onSuccess(UploadVideoResponse response) {
                            handleVideoResult(loveStatus,context,fileType,response,md5);
                        }

                        @Override
                        public void onFailure(int errCode, String errMsg) {
                            super.onFailure(errCode, errMsg);
                            // Only the dialog is closed; nothing is posted, so the model's
                            // observer is not called.
                            LoadingDialogUitl.closeProgressFragment();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // When the request completes, the yy_file directory under external
                            // storage is cleaned.
                            File dir = new File(Environment.getExternalStorageDirectory(), "yy_file");
                            FileUtils.clean(dir);
                        }
                    });
        } else {
            LoadingDialogUitl.closeProgressFragment();
        }
    }

    /**
     * Maps entry 0 (video size, duration, id, path, dimensions) and entry 1 (the thumbnail's
     * relative path) into one bean, so the response must hold at least two entries.
     */
    private void handleVideoResult(int loveStatus,String context,int fileType, UploadVideoResponse response,String md5) {
        List<UploadVideoResponse.VideoDataBean> videoData = response.getVideoData();
        // The local MD5 is stored on entry 0 and read back into the bean below.
        videoData.get(0).setMd5(md5);
        UploadVideoBean bean = new UploadVideoBean();
        bean.setFirstFramePath(videoData.get(1).getRelativePath());
        bean.setHeight(videoData.get(0).getHeight());
        bean.setWidth(videoData.get(0).getWidth());
        bean.setSize(videoData.get(0).getFileSize());
        bean.setTime(videoData.get(0).getPlayTime());
        bean.setVideoId(videoData.get(0).getGuid());
        bean.setVedioPath(videoData.get(0).getRelativePath());
        bean.setVideoMd5(videoData.get(0).getMd5());

        publishLoveVowStory(loveStatus,context,fileType,JSON.toJSONString(bean));
    }

    /**
     * Sends the love status, text, file type and the JSON filePath built by either upload path.
     */
    private void publishLoveVowStory(int loveStatus,String content, int fileType, String filePath) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("loveStatus",loveStatus);
        params.put("content",content);
        params.put("fileType",fileType);
        params.put("filePath",filePath);
        HttpApiManger.getInstance().request("/memberBelong/realExpressContent", params,
                new GeneralRequestCallBack<PublishDynamicResponse>() {

                    @Override
                    public void onSuccess(PublishDynamicResponse response) {
                        if (response != null) {
                            int status = response.getStatus();
                            int success = SystemStatus.SUCCESS.getCode();
                        }
                        // The response is posted whatever its status; the model decides what is a
                        // success.
                        mPublishLiveData.setValue(response);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        super.onFailure(errCode, errMsg);
                        // A failed request shows a fixed toast and closes the dialog; nothing is
                        // posted to the LiveData.
                        ToolsUtil.showToast("发布失败");
                        LoadingDialogUitl.closeProgressFragment();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Closing the dialog here also covers the success path, where onSuccess
                        // does not close it.
                        LoadingDialogUitl.closeProgressFragment();
                    }
                });
    }
}
