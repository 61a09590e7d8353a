/*
 * Fetches the user's "my like" list and the count of likes received from the live HTTP endpoints,
 * and publishes each result through its own MutableLiveData. onCreate must run before either
 * request or getter is used, because both holders are created only there and are null until then.
 * The list request shows a toast on any error and leaves its LiveData unchanged. The count request
 * always publishes a number.
 */
package com.yy.qxqlive.multiproduct.live.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.qxqlive.multiproduct.live.response.LikeListResponse;
import com.yy.qxqlive.multiproduct.live.response.LikeMeResponse;

import app.util.ToolsUtil2;

public class LiveLikeModel extends BaseViewModel {
	private MutableLiveData<LikeListResponse> mLikeListData;
	private MutableLiveData<Integer> mLiveLikeMeData;

	public void getLikeList() {
		HttpApiManger.getInstance().requestWithType("/relationAccountBook/myLike",
				HttpMediaType.LIVE, null, new GeneralRequestCallBack<LikeListResponse>() {
					@Override
					public void onFailure(int code, String msg) {
						ToolsUtil2.showShortToast(msg);
					}

					@Override
					public void onSuccess(LikeListResponse response) {
						// Only status 0 counts as success; any other status keeps the previous
						// list value and shows the server's toast text.
						if (response.getStatus() == 0) {
							mLikeListData.setValue(response);
						} else {
							ToolsUtil2.showShortToast(response.getToastMsg());
						}
					}
				});
	}

	public MutableLiveData<LikeListResponse> getLikeListData() {
		return mLikeListData;
	}

	public void getLikeMeNum() {
		HttpApiManger.getInstance().requestWithType("/relationAccountBook/likeMeNum",
				HttpMediaType.LIVE, null, new GeneralRequestCallBack<LikeMeResponse>() {
					@Override
					public void onFailure(int code, String msg) {
						// Failure publishes 0 rather than nothing, so an observer of the count
						// gets a value after every call.
						mLiveLikeMeData.setValue(0);
					}

					@Override
					public void onSuccess(LikeMeResponse response) {
						if (response.getStatus() == 0) {
							mLiveLikeMeData.setValue(response.getNum());
						} else {
							// A nonzero server status is treated like a transport failure and
							// reported as a count of 0.
							mLiveLikeMeData.setValue(0);
						}
					}
				});
	}

	public MutableLiveData<Integer> getLiveLikeMeData() {
		return mLiveLikeMeData;
	}

	@Override
	public void onCreate() {
		mLikeListData = new MutableLiveData<>();
		mLiveLikeMeData = new MutableLiveData<>();
	}
}
