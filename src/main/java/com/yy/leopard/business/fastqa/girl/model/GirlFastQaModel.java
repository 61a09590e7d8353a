/*
 * Submits answers to fast-QA questions as text, image, voice or video, and loads the question
 * list, a single question and 1v1 drama barrage data into LiveData created in onCreate. A media
 * answer takes two steps: an upload method sends the file, and on success it either publishes an
 * AnsMediaBean (resubmit mode) or calls answerQA with the returned id or video JSON. Each submit
 * path first checks UserStateConfig.assistantAuthState. While it is 0, the request is stored in
 * the pending fields, an AssistantAuthInterceptEvent is posted, and assiatantAuthSuccAndSubmit
 * later replays the request. The success callbacks also read the pending bean fields to fill in
 * local file paths.
 */
package com.yy.leopard.business.fastqa.girl.model;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.example.audiorecorder.model.AudioBean;
import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.http.utils.UploadSource;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.fastqa.girl.bean.AnsMediaBean;
import com.yy.leopard.business.fastqa.girl.dialog.LoadingUtils;
import com.yy.leopard.business.fastqa.girl.event.AssistantAuthInterceptEvent;
import com.yy.leopard.business.fastqa.girl.event.CompleteQAEvent;
import com.yy.leopard.business.fastqa.girl.response.AnswerQaResponse;
import com.yy.leopard.business.fastqa.girl.response.Get1v1DramaBarrageResponse;
import com.yy.leopard.business.fastqa.girl.response.GetQAIdsResponse;
import com.yy.leopard.business.fastqa.girl.response.TargetQaInfoResponse;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.config.UserStateConfig;
import com.yy.leopard.db.utils.UserDaoUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.BaseRequestCallBack;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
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

import org.greenrobot.eventbus.EventBus;

/**
 * The type Girl fast qa model.
 */
public class GirlFastQaModel extends BaseViewModel {
    /**
     * The M target qa info data.
     */
    //问题详情
    private MutableLiveData<TargetQaInfoResponse> mTargetQaInfoData;
    /**
     * The M answer success data.
     */
    private MutableLiveData<AnswerQaResponse> mAnswerSuccessData;
    /**
     * The Qa ids response data.
     */
    //问题列表返回
    private MutableLiveData<GetQAIdsResponse> qaIdsResponseData;
    /**
     * The Get 1 v 1 drama barrage data.
     */
    private MutableLiveData<Get1v1DramaBarrageResponse> get1v1DramaBarrageData;
    /**
     * The M error data.
     */
    private MutableLiveData<Integer> mErrorData;

    /**
     * Filled only by the upload methods when they are called with isResubmit true. It carries the
     * question id, the answer type, the uploaded id or video JSON, and the local file path,
     * instead of submitting the answer.
     */
    private MutableLiveData<AnsMediaBean> mMediaData;

    /**
     * The pending answer is kept in these fields while the agent-authorization dialog is open.
     * assiatantAuthSuccAndSubmit takes it, clears it and then replays it.
     */
    private AudioBean mAudioBean;
    private ImageBean mImageBean;
    private String mAnsInfo;
    /**
     * Not cleared by the replay. It holds the question id from the most recent gated call, and the
     * replay submits under that id.
     */
    private String mQueId;
    private int mAnsType;
    /**
     * Passed into every AssistantAuthInterceptEvent; it stays 0 until setAssistantAuthSource is
     * called.
     */
    private int assistantAuthSource;

    // 通知弹出经纪人隐私授权弹窗
    private void sendInterceptAuthEvent() {
        EventBus.getDefault().post(new AssistantAuthInterceptEvent(assistantAuthSource));
    }

    /**
     * answer question
     *
     * @param queId   问题id
     * @param ansType 回复类型 0.文字  1.图片  2.语音  3.视频
     * @param ansInfo
     */
    public void answerQA(final String queId, final int ansType, final String ansInfo) {
        // While authorization is pending, the answer is stored rather than sent.
        if (UserStateConfig.assistantAuthState == 0) {
            mQueId = queId;
            mAnsInfo = ansInfo;
            mAnsType = ansType;
            // Clearing the media beans for text makes the replay take the text branch, since it
            // checks audio and image before text. For media types the beans are kept, so the
            // replay re-uploads the file instead of resending this id.
            if (ansType == 0) {
                mImageBean = null;
                mAudioBean = null;
            }
            sendInterceptAuthEvent();
            return;
        }

        // An empty question id or empty answer sends nothing, and gives no callback or loading
        // error.
        if (!TextUtils.isEmpty(queId) && !TextUtils.isEmpty(ansInfo)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("queId", queId);
            params.put("ansType", ansType);
            params.put("ansInfo", ansInfo);

            HttpApiManger.getInstance().request("/fastqa/answerQA", params, new GeneralRequestCallBack<AnswerQaResponse>() {
                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    LoadingUtils.loadError();
                    ToolsUtil.showToast(msg);
                }

                @Override
                public void onSuccess(AnswerQaResponse response) {
                    if (response.getStatus() == 0) {
                        // The response gets back the local form of the answer: the typed text, or
                        // the stored bean's path for image (1), voice (2) and video (3). For a
                        // video this is getPath(), the same path the resubmit branch stores as the
                        // first image, not the video path. These branches depend on the matching
                        // upload method having stored mImageBean or mAudioBean.
                        response.setAnsType(ansType);
                        if (ansType == 0) {
                            response.setAnsInfo(ansInfo);
                        } else if (ansType == 1) {
                            response.setAnsInfo(mImageBean.getPath());
                        } else if (ansType == 2) {
                            response.setAnsInfo(mAudioBean.getPath());
                        } else if (ansType == 3) {
                            response.setAnsInfo(mImageBean.getPath());
                        }
                        mAnswerSuccessData.setValue(response);
                        // Posted only on status 0, after the answer LiveData has been updated.
                        EventBus.getDefault().post(new CompleteQAEvent(queId));
                    } else {
                        ToolsUtil.showToast(response.getToastMsg());
                        LoadingUtils.loadError();
                    }
                }
            });
        }
    }

    public void assiatantAuthSuccAndSubmit() {
        // Local copies are taken first, because the fields are cleared below and then refilled by
        // the upload call.
        AudioBean audioBean = mAudioBean;
        ImageBean imageBean = mImageBean;
        String ansInfo = mAnsInfo;
        int ansType = mAnsType;

        // The pending state is cleared before the replay starts. The upload methods store the
        // bean again, so the answerQA success path can still read mImageBean or mAudioBean.
        mImageBean = null;
        mAudioBean = null;
        mAnsInfo = null;
        mAnsType = 0;

        // The replay tries audio, then image or video, then text. Each upload branch passes
        // isResubmit false, so its result goes through answerQA, and with nothing pending nothing
        // is sent. If assistantAuthState is still 0, the chosen call stores the request again and
        // posts another interception event.
        if (audioBean != null) {
            uploadVoice(mQueId, audioBean, false);
        } else if (imageBean != null) {
            // 类型3为视频
            if (imageBean.getType() == 3) {
                uploadVideo(mQueId, imageBean,false);
            } else {
                uploadImage(mQueId, imageBean, false);
            }
        } else if (ansInfo != null) {
            answerQA(mQueId, ansType, ansInfo);
        }
    }

    @Override
    public void onCreate() {
        // Four of the six holders are MediatorLiveData, a subclass of MutableLiveData, so the
        // declared types still hold. All getters and callbacks use these fields, so onCreate must
        // run before any request.
        mTargetQaInfoData = new MutableLiveData<>();
        mAnswerSuccessData = new MutableLiveData<>();
        qaIdsResponseData = new MediatorLiveData<>();
        get1v1DramaBarrageData = new MediatorLiveData<>();
        mErrorData = new MediatorLiveData<>();
        mMediaData = new MediatorLiveData<>();
    }

    /**
     * 获取弹幕接口
     */
    public void get1v1DramaBarrage(long targetUserId) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("targetUserId", targetUserId);
        // A network failure shows the loading error and a toast and posts error 0; a non-zero
        // status shows the toast and loading error but posts no error value.
        HttpApiManger.getInstance().request("/drama1v1/get1v1DramaBarrage", hashMap, new GeneralRequestCallBack<Get1v1DramaBarrageResponse>() {
            @Override
            public void onFailure(int i, String str) {
                super.onFailure(i, str);
                LoadingUtils.loadError();
                ToolsUtil.showToast(str);
                mErrorData.setValue(0);
            }

            @Override
            public void onSuccess(Get1v1DramaBarrageResponse responseBean) {
                if (responseBean.getStatus() == 0) {
                    get1v1DramaBarrageData.setValue(responseBean);
                } else {
                    ToolsUtil.showToast(responseBean.getToastMsg());
                    LoadingUtils.loadError();
                }
            }
        });
    }

    /**
     * 获取一群问题列表
     */
    public void getQAIds() {
        // Only a network failure posts error 0; a non-zero status just shows the server toast.
        HttpApiManger.getInstance().request("/fastqa/getQAIds", new HashMap<>(), new GeneralRequestCallBack<GetQAIdsResponse>() {
            @Override
            public void onFailure(int i, String str) {
                super.onFailure(i, str);
                mErrorData.setValue(0);
                ToolsUtil.showToast(str);
            }

            @Override
            public void onSuccess(GetQAIdsResponse responseBean) {
                if (responseBean.getStatus() == 0) {
                    qaIdsResponseData.setValue(responseBean);
                } else {
                    ToolsUtil.showToast(responseBean.getToastMsg());
                }
            }
        });
    }


    /**
     * 获取问题
     */
    public void getTargetQAInfo(String queId) {
        // An empty id sends nothing. Failures only show a toast and post nothing, so observers of
        // the question LiveData hear only about successes.
        if (!TextUtils.isEmpty(queId)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("queId", queId);
            HttpApiManger.getInstance().request("/fastqa/getTargetQAInfo", params, new GeneralRequestCallBack<TargetQaInfoResponse>() {
                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    ToolsUtil.showToast(msg);
                }

                @Override
                public void onSuccess(TargetQaInfoResponse response) {
                    if (response.getStatus() == 0) {
                        mTargetQaInfoData.setValue(response);
                    } else {
                        ToolsUtil.showToast(response.getToastMsg());
                    }
                }
            });
        }
    }

    public MutableLiveData<TargetQaInfoResponse> getTargetQaInfoData() {
        return mTargetQaInfoData;
    }

    public MutableLiveData<AnswerQaResponse> getAnswerSuccessData() {
        return mAnswerSuccessData;
    }

    public MutableLiveData<Get1v1DramaBarrageResponse> getGet1v1DramaBarrageData() {
        return get1v1DramaBarrageData;
    }

    public MutableLiveData<GetQAIdsResponse> getQaIdsResponseData() {
        return qaIdsResponseData;
    }

    public MutableLiveData<Integer> getmErrorData() {
        return mErrorData;
    }

    public MutableLiveData<AnsMediaBean> getMediaMutableData() {
        return mMediaData;
    }

    /**
     * 上传语音
     */
    public void uploadVoice(String queId, AudioBean audioBean, boolean isResubmit) {
        // Recordings with a length of 2000 or less are dropped silently, with no toast or loading
        // error. The bean is stored before the authorization check, so both the replay and the
        // success callbacks can read it.
        if (audioBean != null && audioBean.getLength() > 2000) {
            mAudioBean = audioBean;
            if (UserStateConfig.assistantAuthState == 0) {
                mQueId = queId;
                sendInterceptAuthEvent();
                return;
            }
            HashMap<String, Object> map = new HashMap<>(3);
            map.put("voice", new File(audioBean.getPath()));
            // Integer division, so a length of 3500 is sent as voiceTime 3.
            map.put("voiceTime", audioBean.getLength() / 1000);
            map.put("type", "30006");
            map.put("uploadSource", UploadSource.AUDIO_FASTQA.getId());
            HttpApiManger.getInstance().uploadFile("voice", "/upload/uploadAudio", HttpMediaType.AUDIO, map,
                    new File(audioBean.getPath()), null, new GeneralRequestCallBack<UploadVoiceResponse>() {
                        @Override
                        public void onFailure(int i, String str) {
                            super.onFailure(i, str);
                            LoadingUtils.loadError();
                            ToolsUtil.showToast("语音上传失败");
                        }

                        @Override
                        public void onSuccess(UploadVoiceResponse uploadVoiceResponse) {
                            if (uploadVoiceResponse.getStatus() == 0) {
                                // In resubmit mode the uploaded id goes to the media LiveData with
                                // type 2 and the local path; otherwise it is submitted at once as
                                // a voice answer.
                                if (isResubmit) {
                                    AnsMediaBean ansMediaBean = new AnsMediaBean();
                                    ansMediaBean.setQueId(queId);
                                    ansMediaBean.setAnsType(2);
                                    ansMediaBean.setAnsInfo(uploadVoiceResponse.getId());
                                    ansMediaBean.setFileUrl(mAudioBean.getPath());
                                    mMediaData.setValue(ansMediaBean);
                                } else {
                                    answerQA(queId, 2, uploadVoiceResponse.getId());
                                }
                            } else {
                                ToolsUtil.showToast(uploadVoiceResponse.getToastMsg());
                                LoadingUtils.loadError();
                            }
                        }
                    });
        }
    }


    /**
     * 上传单张图片
     */
    public void uploadImage(String queId, ImageBean imageBean, boolean isResubmit) {
        // Stored before the authorization check, so both the replay and the success callback can
        // read it.
        mImageBean = imageBean;

        if (UserStateConfig.assistantAuthState == 0) {
            mQueId = queId;
            sendInterceptAuthEvent();
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 20005);
        map.put("uploadSource", UploadSource.PHOTO_FASTQA.getId());
        // Only this one file is uploaded, and the callback takes the first returned photo id as
        // the answer.
        File[] files = {new File(imageBean.getPath())};
        HttpApiManger.getInstance().uploadFiles("/upload/uploadImage", HttpMediaType.IMAGE, map,
                files, null, new GeneralRequestCallBack<UploadResponse>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        LoadingUtils.loadError();
                        ToolsUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(UploadResponse i) {
                        LogUtil.debug("onSuccess", "i = " + i);
                        if (i.getStatus() == 0) {
                            // Resubmit mode publishes the photo id with type 1 and the local path;
                            // otherwise answerQA submits it at once.
                            if (isResubmit) {
                                AnsMediaBean ansMediaBean = new AnsMediaBean();
                                ansMediaBean.setQueId(queId);
                                ansMediaBean.setAnsType(1);
                                ansMediaBean.setAnsInfo(i.getPhotoIds().get(0));
                                ansMediaBean.setFileUrl(mImageBean.getPath());
                                mMediaData.setValue(ansMediaBean);
                            } else {
                                answerQA(queId, 1, i.getPhotoIds().get(0));
                            }
                        } else {
                            ToolsUtil.showToast(i.getToastMsg());
                            LoadingUtils.loadError();
                        }
                    }
                });
    }


    /**
     * 上传视频
     */
    public void uploadVideo(final String queId, ImageBean imageBean, final boolean isResubmit) {
        mImageBean = imageBean;
        if (UserStateConfig.assistantAuthState == 0) {
            mQueId = queId;
            sendInterceptAuthEvent();
            return;
        }

        // The secret key is derived from the same product code, 9, that is sent as the product
        // parameter.
        String secretKey = Base64Utils.encodeSecret(9);
        //根据视频路径构造参数
        HashMap<String, Object> params = new HashMap<>();
        params.put("product", 9);
        params.put("playTime", imageBean.getDuration());
        params.put("timeout", "0");
        params.put("height", imageBean.getHeight());
        params.put("width", imageBean.getWidth());
        // On a dev host a fixed user id is sent instead of the current user's id.
        if (ToolsUtil.isDevHost()) {
            params.put("userId", "885743617");
        } else {
            params.put("userId", UserDaoUtil.getCurrentUser().getUserId());
        }
        params.put("secretKey", secretKey);

        // A thumbnail is required: if none can be made from the video, the method returns with no
        // toast, no loading error and no upload.
        Bitmap bitmap = VideoUtils.getLocalVideoThumbnail(imageBean.getVideoPath());
        if (bitmap == null) {
            return;
        }

        File file = VideoUtils.saveImage(bitmap);
        File videoFile = new File(imageBean.getVideoPath());
        // The MD5 of the local video is computed before the upload and is later written into the
        // first response entry.
        final String fileMD5 = MD5Util.getFileMD5(videoFile);
        // The files go video first and thumbnail second, and the callback reads entry 0 as the
        // video and entry 1 as the first frame.
        File[] files = new File[]{videoFile, file};
        // Sets a static field on YYKit just before the upload starts.
        YYKit.uploadVideoSource = 1;
        HttpApiManger.getInstance().uploadVideo("/upload", HttpMediaType.VIDEO, params,
                files, null, new BaseRequestCallBack<UploadVideoResponse>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        LoadingUtils.loadError();
                        ToolsUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(UploadVideoResponse i) {
                        LogUtil.debug("onSuccess video", "i = " + i);
                        if (i != null) {
                            List<UploadVideoResponse.VideoDataBean> videoData = i.getVideoData();
                            // Anything other than exactly two entries (video plus first frame) is
                            // treated as a failure, like the null-response branch.
                            if (videoData == null || videoData.size() != 2) {
                                ToolsUtil.showToast("视频上传失败");
                                LoadingUtils.loadError();
                                return;
                            }

                            videoData.get(0).setMd5(fileMD5);

                            // Built from the video entry plus the first-frame path, then
                            // serialized to JSON with fastjson; that JSON string is the answer
                            // sent as type 3.
                            UploadVideoBean videoBean = new UploadVideoBean();
                            videoBean.setFirstFramePath(videoData.get(1).getRelativePath());
                            videoBean.setHeight(videoData.get(0).getHeight());
                            videoBean.setWidth(videoData.get(0).getWidth());
                            videoBean.setSize(videoData.get(0).getFileSize());
                            videoBean.setTime(videoData.get(0).getPlayTime());
                            videoBean.setVideoId(videoData.get(0).getGuid());
                            videoBean.setVedioPath(videoData.get(0).getRelativePath());
                            videoBean.setVideoMd5(videoData.get(0).getMd5());
                            String videoInfo = JSON.toJSONString(videoBean);

                            // Resubmit mode keeps both local paths: the video file as fileUrl and
                            // the bean's image path as the first image.
                            if (isResubmit) {
                                AnsMediaBean ansMediaBean = new AnsMediaBean();
                                ansMediaBean.setQueId(queId);
                                ansMediaBean.setAnsType(3);
                                ansMediaBean.setAnsInfo(videoInfo);
                                ansMediaBean.setFileUrl(mImageBean.getVideoPath());
                                ansMediaBean.setFirstImagePath(mImageBean.getPath());
                                mMediaData.setValue(ansMediaBean);
                            } else {
                                answerQA(queId, 3, videoInfo);
                            }
                        } else {
                            ToolsUtil.showToast("视频上传失败");
                            LoadingUtils.loadError();
                        }
                    }
                });

    }

    /**
     * Must be called before a gated submit for the interception event to carry this source.
     */
    public void setAssistantAuthSource(int source) {
        assistantAuthSource = source;
    }
}
