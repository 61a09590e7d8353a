/*
 * Uploads a user's answer to a question in a one-to-one fill task and exposes the server results
 * through LiveData for a screen to observe. Image, video and voice answers are uploaded first, and
 * the returned media id or JSON is then passed to answerQA, which submits it. Text answers go to
 * answerQA directly. The upload methods store the picked media bean in a field that answerQA reads
 * back when it builds the success value, so the upload must come before the answer. Each request
 * shows a toast and calls LoadingUtils.loadError() on a non-zero status or a failure.
 */
package com.yy.leopard.business.fastqa.girl.model;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.example.audiorecorder.model.AudioBean;
import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.fastqa.girl.bean.QueFillViewBean;
import com.yy.leopard.business.fastqa.girl.dialog.LoadingUtils;
import com.yy.leopard.business.fastqa.girl.response.AnswerQaResponse;
import com.yy.leopard.business.fastqa.girl.response.QueFillViewResponse;
import com.yy.leopard.business.fastqa.girl.response.TaskUGCResponse;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.db.utils.UserDaoUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.BaseRequestCallBack;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadResponse;
import com.yy.leopard.response.UploadVideoBean;
import com.yy.leopard.response.UploadVideoResponse;
import com.yy.leopard.response.UploadVoiceResponse;
import com.yy.util.util.Base64Utils;
import com.yy.util.util.MD5Util;
import com.yy.util.util.VideoUtils;
import com.yy.util.util.YYKit;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class GirlUGCModel extends BaseViewModel {

    /**
     * Set to an AnswerQaResponse only after a successful answer submission, carrying the submitted
     * type, the answered question id and a local or server media path.
     */
    private MutableLiveData<AnswerQaResponse> mAnswerSuccessData;
    private MutableLiveData<TaskUGCResponse> mFillDramaData;
    private MutableLiveData<QueFillViewBean> mChangeQueData;
    /**
     * Holds the bean from the last image or video upload, so answerQA can read its paths when
     * building the success value for answer types 1 and 3.
     */
    private ImageBean mImageBean;
    /**
     * Holds the bean from the last voice upload, read by answerQA for answer type 2.
     */
    private AudioBean mAudioBean;


    /**
     * Creates the three LiveData holders; the getters return null until this has run.
     */
    @Override
    public void onCreate() {
        mAnswerSuccessData = new MutableLiveData<>();
        mFillDramaData = new MutableLiveData<>();
        mChangeQueData = new MutableLiveData<>();
    }

    /**
     * 提交回答
     */
    public void answerQA(String queId, String queSubId, int ansType, String ansInfo, long taskId, String queSign) {
        // A missing question id or empty answer ends the call silently, with no request, toast or
        // loading error.
        if (TextUtils.isEmpty(queId) || TextUtils.isEmpty(ansInfo)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // For a sub-question, the sub id is sent as queId and the outer id as parentQueId.
        // Otherwise the outer id is sent alone.
        if (!TextUtils.isEmpty(queSubId)) {
            params.put("queId", queSubId);
            params.put("parentQueId", queId);
        } else {
            params.put("queId", queId);
        }

        params.put("ansType", ansType);
        params.put("ansInfo", ansInfo);
        params.put("taskId", taskId);
        params.put("queSign", queSign);
        HttpApiManger.getInstance().request("/fill1v1/answerQA", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // A non-zero status counts as a rejection even though the HTTP call succeeded, so
                // the server's toast message is shown and nothing is posted.
                if (response.getStatus() != 0) {
                    ToolsUtil.showToast(response.getToastMsg());
                    LoadingUtils.loadError();
                    return;
                }
                AnswerQaResponse answerQaResponse = new AnswerQaResponse();
                answerQaResponse.setAnsType(ansType);
                // The reported last question id follows the same choice as the request: the sub id
                // when given, else the outer id.
                if (!TextUtils.isEmpty(queSubId)) {
                    answerQaResponse.setLastQueId(queSubId);
                } else {
                    answerQaResponse.setLastQueId(queId);
                }
                // Type 0 echoes the text that was sent. Types 1 to 3 report paths from the stored
                // media bean instead of the uploaded id or JSON, so those cases rely on
                // uploadImage, uploadVoice or uploadVideo having set the bean first.
                if (ansType == 0) {
                    answerQaResponse.setAnsInfo(ansInfo);
                } else if (ansType == 1) {
                    answerQaResponse.setAnsInfo(mImageBean.getImagePath());
                } else if (ansType == 2) {
                    answerQaResponse.setAnsInfo(mAudioBean.getPath());
                } else if (ansType == 3) {
                    // For video, the image path holds the first frame and the answer info holds
                    // the video path. After uploadVideo both are the server paths it wrote back.
                    answerQaResponse.setFirstImagePath(mImageBean.getImagePath());
                    answerQaResponse.setAnsInfo(mImageBean.getVideoPath());
                }
                mAnswerSuccessData.setValue(answerQaResponse);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                LoadingUtils.loadError();
                ToolsUtil.showToast(msg);
            }
        });
    }

    /**
     * 参数
     */
    public void answerParam(String queId, int remainNum, int isFinish) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("queId", queId);
        params.put("remainNum", remainNum);
        params.put("isFinish", isFinish);

        HttpApiManger.getInstance().request("/fill1v1/answerParam", params, new GeneralRequestCallBack<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse model) {


            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                LoadingUtils.loadError();
                ToolsUtil.showToast(msg);
            }
        });

    }


    /**
     * 上传图片
     */
    public void uploadImage(String queId, String queSubId, ImageBean imageBean, long taskId, String queSign) {
        mImageBean = imageBean;
        HashMap<String, Object> params = new HashMap<>();
        // The whole answer flow uses this method's upload type code 20005.
        params.put("type", 20005);
        // Only the single local image file is uploaded, and its path must be set on the bean.
        File filePath[] = new File[]{new File(mImageBean.getImagePath())};
        HttpApiManger.getInstance().uploadFiles("/upload/uploadImage", HttpMediaType.IMAGE, params, filePath, null, new GeneralRequestCallBack<UploadResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                LoadingUtils.loadError();
                ToolsUtil.showToast(msg);
            }

            @Override
            public void onSuccess(UploadResponse response) {
                if (response.getStatus() == 0) {
                    // Only the first returned photo id is submitted as the answer, with type 1.
                    answerQA(queId, queSubId, 1, response.getPhotoIds().get(0), taskId, queSign);
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                    LoadingUtils.loadError();
                }
            }
        });
    }

    /**
     * 上传视频
     */
    public void uploadVideo(String queId, String queSubId, ImageBean imageBean, long taskId, String queSign) {
        // The bean is stored before the upload so that the success callback and answerQA can both
        // use it and update it.
        mImageBean = imageBean;
        HashMap<String, Object> params = new HashMap<>();
        params.put("product", 9);
        // Duration, height and width come from the picked bean and are sent as upload metadata
        // alongside the files.
        params.put("playTime", mImageBean.getDuration());
        params.put("timeout", "0");
        params.put("height", mImageBean.getHeight());
        params.put("width", mImageBean.getWidth());
        // On a dev host a fixed user id is sent, and otherwise the logged-in user's id.
        if (ToolsUtil.isDevHost()) {
            params.put("userId", "885743617");
        } else {
            params.put("userId", UserDaoUtil.getCurrentUser().getUserId());
        }

        params.put("secretKey", Base64Utils.encodeSecret(9));
        // A thumbnail is taken from the local video and saved as an image to upload as the first
        // frame. If no thumbnail is returned, nothing is uploaded and no toast or loading error is
        // shown.
        Bitmap localVideoThumbnail = VideoUtils.getLocalVideoThumbnail(mImageBean.getVideoPath());
        if (localVideoThumbnail != null) {
            File imageFile = VideoUtils.saveImage(localVideoThumbnail);
            File videoFile = new File(mImageBean.getVideoPath());
            // The MD5 is computed from the local file before the upload, so it can be attached to
            // the returned video entry afterwards.
            String fileMD5 = MD5Util.getFileMD5(videoFile);
            // The order video then image decides the response order: entry 0 is read as the video
            // and entry 1 as the first frame.
            File[] filePath = new File[]{videoFile, imageFile};
            // A shared static flag is set just before the upload; its meaning lies outside this
            // method.
            YYKit.uploadVideoSource = 1;
            HttpApiManger.getInstance().uploadVideo("/upload", HttpMediaType.VIDEO, params, filePath, null, new BaseRequestCallBack<UploadVideoResponse>() {

                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    LoadingUtils.loadError();
                    ToolsUtil.showToast(msg);
                }

                @Override
                public void onSuccess(UploadVideoResponse uploadCallVideoResponse) {
                    LogUtil.debug("onSuccess video", "i = " + uploadCallVideoResponse);
                    if (uploadCallVideoResponse != null) {
                        List<UploadVideoResponse.VideoDataBean> videoData = uploadCallVideoResponse.getVideoData();
                        // Exactly two entries are required, one per uploaded file. Any other
                        // count, or a null response, is reported as a failed video upload.
                        if (videoData != null && videoData.size() == 2) {
                            videoData.get(0).setMd5(fileMD5);
                            UploadVideoBean uploadVideoBean = new UploadVideoBean();
                            // The answer JSON is built from relative paths and the server's
                            // metadata for the video, plus the local MD5 stored on entry 0 just
                            // above.
                            uploadVideoBean.setFirstFramePath(videoData.get(1).getRelativePath());
                            uploadVideoBean.setHeight(videoData.get(0).getHeight());
                            uploadVideoBean.setWidth(videoData.get(0).getWidth());
                            uploadVideoBean.setSize(videoData.get(0).getFileSize());
                            uploadVideoBean.setTime(videoData.get(0).getPlayTime());
                            uploadVideoBean.setVideoId(videoData.get(0).getGuid());
                            uploadVideoBean.setVedioPath(videoData.get(0).getRelativePath());
                            uploadVideoBean.setVideoMd5(videoData.get(0).getMd5());
                            // The bean's paths are replaced with the server paths, so the success
                            // value from answerQA points at uploaded media rather than local
                            // files.
                            mImageBean.setVideoPath(videoData.get(0).getPath());
                            mImageBean.setImagePath(videoData.get(1).getPath());
                            String info = JSON.toJSONString(uploadVideoBean);
                            // The serialized UploadVideoBean becomes the answer info, sent with
                            // answer type 3.
                            answerQA(queId, queSubId, 3, info, taskId, queSign);
                        } else {
                            ToolsUtil.showToast("视频上传失败");
                            LoadingUtils.loadError();
                        }
                    } else {
                        ToolsUtil.showToast("视频上传失败");
                        LoadingUtils.loadError();
                    }
                }

            });
        }
    }

    /**
     * 上传语音
     */
    public void uploadVoice(String queId, String queSubId, AudioBean audioBean, long taskId, String queSign) {
        // A null bean or a length of 2000 or less is dropped without a request or any message.
        if ((audioBean == null || audioBean.getLength() <= 2000)) {
            return;
        }
        mAudioBean = audioBean;
        HashMap<String, Object> params = new HashMap<>(3);
        // The file is passed both in the params map and as the upload file argument.
        params.put("voice", new File(mAudioBean.getPath()));
        // Integer division truncates: a length of 2500 gives a voiceTime of 2, and 3999 gives 3.
        params.put("voiceTime", mAudioBean.getLength() / 1000);
        params.put("type", "30006");
        HttpApiManger.getInstance().uploadFile("voice", "/upload/uploadAudio", HttpMediaType.AUDIO, params, new File(mAudioBean.getPath()), null, new GeneralRequestCallBack<UploadVoiceResponse>() {

            @Override
            public void onSuccess(UploadVoiceResponse model) {
                if (model.getStatus() != 0) {
                    ToolsUtil.showToast(model.getToastMsg());
                    LoadingUtils.loadError();
                    return;
                }
                // The server's voice id is submitted as a type 2 answer, and answerQA later
                // reports the local audio path from the stored bean.
                answerQA(queId, queSubId, 2, model.getId(), taskId, queSign);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                LoadingUtils.loadError();
                // Failures show a fixed message rather than the server's msg, unlike the other
                // callbacks here.
                ToolsUtil.showToast("语音上传失败");
            }
        });

    }

    /**
     * 完成
     */
    public void finishFill(long taskId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        HttpApiManger.getInstance().request("/fill1v1/finishFill", params, new GeneralRequestCallBack<QueFillViewBean>() {
            @Override
            public void onSuccess(QueFillViewBean queFillViewBean) {
                if (queFillViewBean.getStatus() != 0) {
                    ToolsUtil.showToast(queFillViewBean.getToastMsg());
                    LoadingUtils.loadError();
                    return;
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                LoadingUtils.loadError();
                ToolsUtil.showToast(msg);

            }
        });
    }


    /**
     * 剧情
     */
    public void getFillDrama(long taskId, long otherUserId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        // The other user's id is sent only when it is positive; zero or a negative value leaves it
        // out.
        if (otherUserId > 0) {
            params.put("otherUserId", otherUserId);
        }
        HttpApiManger.getInstance().request("/fill1v1/getFillDrama", params, new GeneralRequestCallBack<TaskUGCResponse>() {
            @Override
            public void onSuccess(TaskUGCResponse response) {
                if (response.getStatus() != 0) {
                    ToolsUtil.showToast(response.getToastMsg());
                    LoadingUtils.loadError();
                    return;
                }
                // The whole response is posted, so observers read the drama content from
                // TaskUGCResponse themselves.
                mFillDramaData.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                LoadingUtils.loadError();

                ToolsUtil.showToast(msg);
            }
        });
    }

    /**
     * 换问题
     */
    public void changeQue(String hasQueIds, long taskId, String queSign) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("hasShowIds", hasQueIds);
        params.put("queSign", queSign);
        params.put("taskId", taskId);
        HttpApiManger.getInstance().request("/fill1v1/changeQue", params, new GeneralRequestCallBack<QueFillViewResponse>() {

            @Override
            public void onSuccess(QueFillViewResponse response) {
                if (response.getStatus() != 0) {
                    ToolsUtil.showToast(response.getToastMsg());
                    LoadingUtils.loadError();
                    return;
                }
                mChangeQueData.setValue(response.getQueFillView());
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                LoadingUtils.loadError();
                ToolsUtil.showToast(msg);
            }
        });
    }

    /**
     * The returned holders are mutable, so callers can also set values on them.
     */
    public MutableLiveData<AnswerQaResponse> getAnswerSuccessData() {
        return mAnswerSuccessData;
    }

    public MutableLiveData<TaskUGCResponse> getFillDramaData() {
        return mFillDramaData;
    }

    public MutableLiveData<QueFillViewBean> getChangeQueData() {
        return mChangeQueData;
    }
}
