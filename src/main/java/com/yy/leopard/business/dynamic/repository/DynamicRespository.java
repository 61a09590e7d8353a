/*
 * Keeps one shared repository that sends dynamic-related requests (show detail, more replies,
 * votes, publishing) through HttpApiManger and pushes each successful result into a
 * MediatorLiveData that screens observe. Publishing runs in two stages. Images or a video are
 * uploaded first, and the returned ids are cached in mogoIdMap by local path so a retry can skip
 * the upload. publishDynamic then posts the dynamic with those ids. Upload and publish outcomes,
 * including built error responses, all land in the single publish LiveData.
 */
package com.yy.leopard.business.dynamic.repository;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MediatorLiveData;

import com.alibaba.fastjson.JSON;
import com.yjmandroid.imagepicker.data.ImageBean;
import com.yy.http.utils.HttpMediaType;
import com.yy.http.utils.UploadSource;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.dynamic.response.ActDynamicDetailResponse;
import com.yy.leopard.business.dynamic.response.MoreReplyResponse;
import com.yy.leopard.business.dynamic.response.PublishDynamicResponse;
import com.yy.leopard.business.square.bean.VoteResponse;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.db.utils.UserDaoUtil;
import com.yy.leopard.event.VoteEvent;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.http.callback.base.BaseRequestCallBack;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadResponse;
import com.yy.leopard.response.UploadVideoBean;
import com.yy.leopard.response.UploadVideoResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.util.util.Base64Utils;
import com.yy.util.util.MD5Util;
import com.yy.util.util.VideoUtils;
import com.yy.util.util.YYKit;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;

import com.yy.leopard.bizutils.FileUtils;

/**
 * Lazily created singleton; the cache and every LiveData belong to the instance, so clear() drops
 * them all and the next getInstance() starts with an empty cache and new LiveData objects that old
 * observers are not attached to.
 */
public class DynamicRespository {
    private static AtomicReference<DynamicRespository> INSTANCE_REFERENCE = new AtomicReference<>();
    /**
     * Maps a local file path to the server id it produced: a photo id for images, or the JSON of
     * an UploadVideoBean for a video.
     */
    private Map<String, String> mogoIdMap = new HashMap<>();

    /**
     * Lock-free creation: when two threads race, only one compareAndSet from null succeeds; the
     * loser discards its instance and loops to return the winner's.
     */
    public static DynamicRespository getInstance() {
        while (true) {
            DynamicRespository loginRepository = INSTANCE_REFERENCE.get();
            if (loginRepository != null) {
                return loginRepository;
            }
            loginRepository = new DynamicRespository();
            if (INSTANCE_REFERENCE.compareAndSet(null, loginRepository)) {
                return loginRepository;
            }
        }
    }

    public void clear() {
        INSTANCE_REFERENCE.set(null);
    }

    private MediatorLiveData<ActDynamicDetailResponse> mActDynamicDetail = new MediatorLiveData<>();

    public MediatorLiveData<ActDynamicDetailResponse> getActDynamicDetail() {
        return mActDynamicDetail;
    }

    /**
     * Only onSuccess is overridden, so a failed request leaves the previous detail value in place.
     */
    public void getActDynamicDetailData(String dynamicId) {
        Map<String, Object> params = new HashMap<>();
        params.put("dynamicId", dynamicId);
        HttpApiManger.getInstance().request("/dynamic/getShowInfo", params
                , new GeneralRequestCallBack<ActDynamicDetailResponse>() {
                    @Override
                    public void onSuccess(ActDynamicDetailResponse response) {
                        mActDynamicDetail.setValue(response);
                    }
                });
    }

    private MediatorLiveData<MoreReplyResponse> mMoreReplyData = new MediatorLiveData<>();

    public MediatorLiveData<MoreReplyResponse> getMoreReplyData() {
        return mMoreReplyData;
    }

    /**
     * Pages replies by time cursor: the caller passes the lastTime of the oldest item it already
     * has, and each page is fixed at 5 entries.
     */
    public void getMoreReply(String showId, long lastTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("showId", showId);
        params.put("lastTime", lastTime);
        params.put("limit", 5);
        HttpApiManger.getInstance().request("/comment/getCommentsWithReply", params
                , new GeneralRequestCallBack<MoreReplyResponse>() {
                    @Override
                    public void onSuccess(MoreReplyResponse response) {
                        mMoreReplyData.setValue(response);
                    }
                });
    }

    private MediatorLiveData<VoteResponse> mVotesData = new MediatorLiveData<>();

    public MediatorLiveData<VoteResponse> getVotesData() {
        return mVotesData;
    }

    /**
     * The result always goes to mVotesData, but the VoteEvent is posted on the EventBus only when
     * countVote is above zero, so other screens showing this dynamic can update their count.
     */
    public void goVotes(int count, String dynamicId, int sourceFrom) {
        Map<String, Object> params = new HashMap<>();
        params.put("dynamicId", dynamicId);
        params.put("count", count);
        params.put("sourceFrom", sourceFrom);
        HttpApiManger.getInstance().request("/dynamic/vote", params
                , new GeneralRequestCallBack<VoteResponse>() {
                    @Override
                    public void onSuccess(VoteResponse response) {
                        mVotesData.setValue(response);
                        if (response.getCountVote() > 0) {
                            EventBus.getDefault().post(new VoteEvent(dynamicId, response.getCountVote()));
                        }
                    }
                });
    }

    private MediatorLiveData<PublishDynamicResponse> mPublishLiveData = new MediatorLiveData<>();

    public MediatorLiveData<PublishDynamicResponse> getPublishLiveData() {
        return mPublishLiveData;
    }

    /**
     * Splits the selection into cached and new paths. Example: list [a,b,c] with b cached as id2
     * gives selectList [a,c], mogoIdList [id2] and map {b:id2}. Upload of a,c returns [id1,id3],
     * so the published list is [id2,id1,id3], with cached ids ahead of new ones.
     */
    public void uploadImageFiles(final int i, final String themeId, final String content, final int fileType, ArrayList<ImageBean> uploadList
            , int sorceFrom, int luckyActId, long taskId, int atFriend, int atShip) {
        Map<String, String> map = new HashMap<>();
        List<File> selectList = new ArrayList<>();
        List<String> pathList = new ArrayList<>();
        List<String> mogoIdList = new ArrayList<>();
        for (int j = 0; j < uploadList.size(); j++) {
            String path = uploadList.get(j).getPath();
            String mogoId = mogoIdMap.get(path);
            if (TextUtils.isEmpty(mogoId)) {
                selectList.add(new File(path));
                pathList.add(path);
            } else {
                map.put(path, mogoId);
                mogoIdList.add(mogoId);
            }
        }
        // Rebuilds the cache from this selection's hits only, so ids for paths no longer selected,
        // including a cached video, are dropped.
        mogoIdMap.clear();
        mogoIdMap.putAll(map);
        // When every path was already uploaded, no upload request is made and publishing starts at
        // once.
        if (selectList.isEmpty()) {
            //全部使用缓存图片，直接发布
            publishDynamic(themeId, content, fileType, JSON.toJSONString(mogoIdList), sorceFrom, luckyActId, taskId, atFriend, atShip);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", 20002);
        params.put("uploadSource", UploadSource.PHOTO_DYNAMIC.getId());
        File[] files = new File[selectList.size()];
        selectList.toArray(files);
        HttpApiManger.getInstance().uploadFiles("/upload/uploadImage", HttpMediaType.IMAGE, params, files, null, new GeneralRequestCallBack<UploadResponse>() {

            @Override
            public void onSuccess(UploadResponse i) {
                LogUtil.debug("onSuccess", "i = " + i);
                // Status 0 means the upload worked; any other status is forwarded to the publish
                // LiveData instead of publishing.
                if (i.getStatus() == 0) {
                    List<String> mogoIds = i.getPhotoIds();
                    // Pairs returned ids with uploaded paths by position; taking the smaller size
                    // avoids an index error if the counts differ. All returned ids are still
                    // published.
                    int size = Math.min(mogoIds.size(), pathList.size());
                    for (int j = 0; j < size; j++) {
                        mogoIdMap.put(pathList.get(j), mogoIds.get(j));
                    }
                    mogoIdList.addAll(mogoIds);
                    publishDynamic(themeId, content, fileType, JSON.toJSONString(mogoIdList), sorceFrom, luckyActId, taskId, atFriend, atShip);
                } else {
                    // The upload status is copied into both status and aacStatus, along with the
                    // server toast, so observers handle it like a failed publish.
                    PublishDynamicResponse response = new PublishDynamicResponse();
                    response.setStatus(i.getStatus());
                    response.setAacStatus(i.getStatus());
                    response.setToastMsg(i.getToastMsg());
                    mPublishLiveData.setValue(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                super.onFailure(statusCode, message);
                // A transport failure is reported as a publish response with status -1 and no
                // toast text.
                BaseResponse baseResponse = new PublishDynamicResponse();
                baseResponse.setStatus(-1);
                mPublishLiveData.setValue((PublishDynamicResponse) baseResponse);
            }
        });
    }


    /**
     * A cached id for this video path means a previous upload succeeded, so publishing reuses that
     * bean JSON. Otherwise the whole cache is cleared before uploading, dropping any cached image
     * ids.
     */
    public void uploadVideoFile(final int i, final String themeId, final String content, final int fileType, ImageBean uploadVideo
            , int sorceFrom, int luckyActId, long taskId, int atFriend, int atShip) {
        String videoPath = uploadVideo.getVideoPath();
        String mogoId = mogoIdMap.get(videoPath);
        if (!TextUtils.isEmpty(mogoId)) {
            publishDynamic(themeId, content, fileType, mogoId, sorceFrom, luckyActId, taskId, atFriend, atShip);
            return;
        }
        mogoIdMap.clear();
        Map<String, Object> params = new HashMap<>();
        params.put("product", 9);
        params.put("playTime", uploadVideo.getDuration());
        params.put("timeout", "0");
        params.put("height", uploadVideo.getHeight());
        params.put("width", uploadVideo.getWidth());
        if (ToolsUtil.isDevHost()) {//开发环境使用固定的userId
            params.put("userId", "885743617");
        } else {
            params.put("userId", UserDaoUtil.getCurrentUser().getUserId());
        }
        params.put("secretKey", Base64Utils.encodeSecret(9));
        Bitmap firstBitmap = VideoUtils.getLocalVideoThumbnail(uploadVideo.getVideoPath());
        // If no first frame can be read, nothing is uploaded and the loading dialog is closed.
        // The publish LiveData is not updated in that case.
        if (null != firstBitmap) {//取不到首帧时不上传
            File imageFile = VideoUtils.saveImage(firstBitmap);
            File videoFile = new File(videoPath);
            // The MD5 is computed from the local file before upload and later written into the
            // first returned entry for the video bean.
            String md5 = MD5Util.getFileMD5(videoFile);
            // Order matters: goPublishVideo reads index 0 as the video and index 1 as the
            // first-frame image.
            File[] videoFiles = new File[]{videoFile, imageFile};
            YYKit.uploadVideoSource = 2;
            HttpApiManger.getInstance().uploadVideo("/upload", HttpMediaType.VIDEO, params, videoFiles, null, new BaseRequestCallBack<UploadVideoResponse>() {

                @Override
                public void onSuccess(UploadVideoResponse i) {
                    LogUtil.debug("onSuccess video", "i = " + i);
                    //发布视频
                    goPublishVideo(videoPath, themeId, content, fileType, i, md5, sorceFrom, luckyActId, taskId, atFriend, atShip);
                    if (!TextUtils.isEmpty(i.getErrorMsg())) {
                        ToolsUtil.showToast(i.getErrorMsg());
                    }
                }

                @Override
                public void onFailure(int statusCode, String message) {
                    super.onFailure(statusCode, message);
                    LoadingDialogUitl.closeProgressFragment();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // Once the upload request finishes, the yy_file directory under external
                    // storage is deleted.
                    FileUtils.delete(new File(Environment.getExternalStorageDirectory(), "yy_file"));
                }
            });
        } else {
            LoadingDialogUitl.closeProgressFragment();
        }
    }

    /**
     * Posts to the show endpoint with themeId, sending the path list as a JSON array string; the
     * result goes to the shared publish LiveData.
     */
    private void goPublishDynamic(String themeId, String content, int fileType, List<String> filePathList) {
        String photoPath = JSON.toJSONString(filePathList);
        Map<String, Object> map = new HashMap<>();
        map.put("themeId", themeId);
        map.put("content", content);
        map.put("fileType", fileType);
        map.put("filePath", photoPath);
        HttpApiManger.getInstance().request("/dynamic/publishShow", map, new GeneralRequestCallBack<PublishDynamicResponse>() {

            @Override
            public void onSuccess(PublishDynamicResponse dynamicResponse) {
                mPublishLiveData.setValue(dynamicResponse);
            }
        });
    }

    /**
     * Serializes the path list to a JSON array string and hands it to goPublishMoment.
     */
    private void goPublishImageMoment(String topicId, String content, int fileType, List<String> filePathList) {
        goPublishMoment(topicId, content, fileType, JSON.toJSONString(filePathList));
    }

    /**
     * Unlike publishDynamic, this sends topicId with no source, activity, task or mention fields,
     * and closes the loading dialog only in onComplete.
     */
    private void goPublishMoment(String topicId, String content, int fileType, String photo) {
        Map<String, Object> map = new HashMap<>();
        map.put("topicId", topicId);
        map.put("content", content);
        map.put("fileType", fileType);
        map.put("filePath", photo);
        HttpApiManger.getInstance().request("/dynamic/publishMoment", map, new GeneralRequestCallBack<PublishDynamicResponse>() {
            @Override
            public void onComplete() {
                super.onComplete();
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onSuccess(PublishDynamicResponse dynamicResponse) {
                mPublishLiveData.setValue(dynamicResponse);
            }
        });
    }

    /**
     * Requires exactly two entries (video, then first frame); any other count, or null, is
     * reported as status -1 with the server's errorMsg as toast text.
     */
    private void goPublishVideo(String videoPath, String themeId, String content, int fileType, UploadVideoResponse response, String md5
            , int sorceFrom, int luckyActId, long taskId, int atFriend, int atShip) {
        List<UploadVideoResponse.VideoDataBean> videoData = response.getVideoData();
        if (videoData == null || videoData.size() != 2) {
            //上传失败
            PublishDynamicResponse dynamicResponse = new PublishDynamicResponse();
            dynamicResponse.setStatus(-1);
            dynamicResponse.setToastMsg(response.getErrorMsg());
            mPublishLiveData.setValue(dynamicResponse);
            return;
        }
        // Values from entry 0 fill the bean, and entry 1 supplies only the first-frame path.
        videoData.get(0).setMd5(md5);
        UploadVideoBean videoBean = new UploadVideoBean();
        videoBean.setFirstFramePath(videoData.get(1).getRelativePath());
        videoBean.setHeight(videoData.get(0).getHeight());
        videoBean.setWidth(videoData.get(0).getWidth());
        videoBean.setSize(videoData.get(0).getFileSize());
        videoBean.setTime(videoData.get(0).getPlayTime());
        videoBean.setVideoId(videoData.get(0).getGuid());
        videoBean.setVedioPath(videoData.get(0).getRelativePath());
        videoBean.setVideoMd5(videoData.get(0).getMd5());
        String mogoIdJson = JSON.toJSONString(videoBean);
        // Caches the bean JSON under the local path so a retry after a failed publish skips the
        // upload.
        mogoIdMap.put(videoPath, mogoIdJson);
        publishDynamic(themeId, content, fileType, mogoIdJson, sorceFrom, luckyActId, taskId, atFriend, atShip);
    }

    /**
     * 发布动态
     */
    private void publishDynamic(String topicId, String content, int fileType, String filePathId
            , int sorceFrom, int luckyActId, long taskId, int atFriend, int atShip) {
        // filePathId is either a JSON array of photo ids or a video bean JSON, depending on which
        // upload path called this.
        Map<String, Object> map = new HashMap<>();
        map.put("topicId", topicId); //动态发布所需的话题id
        map.put("content", content);
        map.put("fileType", fileType);
        map.put("filePath", filePathId);
        map.put("sourceFrom", sorceFrom);
        map.put("luckyActId", luckyActId);
        map.put("luckyActId", luckyActId);// 活动id
        map.put("taskId", taskId);
        map.put("atFriend", atFriend);
        map.put("atShip", atShip);
        Log.e("TAG", "luckyActId:" + luckyActId);
        HttpApiManger.getInstance().request("/dynamic/publishDynamic", map, new GeneralRequestCallBack<PublishDynamicResponse>() {
            @Override
            public void onSuccess(PublishDynamicResponse dynamicResponse) {
                // The cache is cleared only on a success status, so a failed publish keeps the
                // uploaded ids for the next attempt; the response still reaches observers either
                // way.
                if (dynamicResponse != null && dynamicResponse.getStatus() == SystemStatus.SUCCESS.getCode()) {
                    mogoIdMap.clear();
                }
                mPublishLiveData.setValue(dynamicResponse);
                Log.e("TAG", "发布成功");
            }

            @Override
            public void onFailure(int statusCode, String message) {
                super.onFailure(statusCode, message);
                ToolsUtil.showToast("发布失败");
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                LoadingDialogUitl.closeProgressFragment();
            }
        });
    }
}
