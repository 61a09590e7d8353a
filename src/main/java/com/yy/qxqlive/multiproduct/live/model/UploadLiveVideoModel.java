/*
 * Uploads a picked local video together with a thumbnail taken from it, then registers the
 * uploaded files with the playback review endpoint under an operation name the caller supplies.
 * uploadVideo builds the form fields from the ImageBean, pulls a thumbnail bitmap from the video,
 * saves it to a file and sends both files in one multipart request. On success, saveLiveVideo
 * posts the returned video metadata as JSON. If no thumbnail can be made, nothing is uploaded and
 * no message is shown.
 */
package com.yy.qxqlive.multiproduct.live.model;

import android.graphics.Bitmap;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.db.utils.UserDaoUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.BaseRequestCallBack;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.qxqlive.multiproduct.live.response.UploadVideoResponse;
import com.yy.util.util.Base64Utils;
import com.yy.util.util.MD5Util;
import com.yy.util.util.VideoUtils;

import app.util.ToolsUtil2;
import com.yy.leopard.bizutils.ToolsUtil;

import java.io.File;
import java.util.HashMap;

import com.yy.leopard.bizutils.FileUtils;

public class UploadLiveVideoModel extends BaseViewModel {

	private String TAG = UploadLiveVideoModel.class.getSimpleName();

	public void uploadVideo(String operationName, ImageBean bean) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("product", 9);
		// Duration, height and width are taken from the picked ImageBean as they stand; product is
		// fixed at 9 and timeout at "0".
		params.put("playTime", bean.getDuration());
		params.put("timeout", "0");
		params.put("height", bean.getHeight());
		params.put("width", bean.getWidth());
		// test environments upload under a fixed test account
		if (ToolsUtil.getBaseUrl().contains("staging-one.example") || ToolsUtil.getBaseUrl()
				.contains("staging-two.example")
				|| ToolsUtil.getBaseUrl().contains("staging-three.example")) {
			params.put("userId", "123456789");
		} else {
			params.put("userId", UserDaoUtil.getCurrentUser().getUserId());
		}
		params.put("secretKey", Base64Utils.encodeSecret(9));

		Bitmap localVideoThumbnail = VideoUtils.getLocalVideoThumbnail(bean.getVideoPath());
		// The whole upload depends on this bitmap; a null thumbnail skips the request and the
		// callbacks, so onComplete's cleanup also does not run.
		if (localVideoThumbnail != null) {

			File fileImage = VideoUtils.saveImage(localVideoThumbnail);

			String path = bean.getVideoPath();

			File fileVideo = new File(path);

			MD5Util.getFileMD5(fileVideo);
			// Files are sent in the order video, then thumbnail; saveLiveVideo reads entry 0 of
			// the response as the video record and takes entry 1's path as its image path.
			HttpApiManger.getInstance().uploadVideo("/upload",HttpMediaType.VIDEO, params,
					new File[]{fileVideo, fileImage}, null,
					new BaseRequestCallBack<UploadVideoResponse>() {
						@Override
						public void onSuccess(UploadVideoResponse response) {
							ToolsUtil2.showShortToast("上传成功");
							saveLiveVideo(operationName,response);
						}

						@Override
						public void onFailure(int code, String msg) {
							super.onFailure(code, msg);
						}

						@Override
						public void onComplete() {
							super.onComplete();
							// onComplete runs after both success and failure, so the "yy_file"
							// directory on external storage is removed whatever the upload's
							// outcome.
							FileUtils.delete(new File(Environment.getExternalStorageDirectory(), "yy_file"));
						}
					});
		}
	}

	private void saveLiveVideo(String operationName, UploadVideoResponse response) {
		// The first entry becomes the saved record, and the second entry's path is copied into its
		// image path before fastjson serialises it.
		UploadVideoResponse.VideoDataBean videoDataBean = response.getVideoData().get(0);
		videoDataBean.setImagePath(response.getVideoData().get(1).getPath());
		HashMap<String, Object> params = new HashMap<>();
		params.put("operationName",operationName);
		params.put("videoJson", JSON.toJSONString(videoDataBean));
		HttpApiManger.getInstance().requestWithType("/review/blindPlayback/save",HttpMediaType.LIVE, params, new GeneralRequestCallBack<BaseResponse>() {
			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code, msg);
				ToolsUtil2.showShortToast("保存失败-" + msg);
			}

			@Override
			public void onSuccess(BaseResponse baseResponse) {
				// Only status 0 counts as saved; other statuses and transport failures both show a
				// save-failed toast with the server or error message appended.
				if (baseResponse.getStatus() == 0) {
					ToolsUtil2.showShortToast("保存成功");
				} else {
					ToolsUtil2.showShortToast("保存失败-" + baseResponse.getToastMsg());
				}
			}
		});
	}

	@Override
	public void onCreate() {

	}

}
