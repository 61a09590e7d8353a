/*
 * Fetches the user's live-broadcast record and its rule/tip text from the live HTTP endpoints. The
 * results go out through two MutableLiveData holders created in onCreate, which must run before
 * any request or getter. Each request publishes only on status 0; otherwise it shows a toast with
 * the server message or the failure text. The record request also stores the response's company
 * flag in ShareUtil under "company_flag", so readers of that key see the value from the latest
 * successful record request. requestRecordTips calls the same tips endpoint as requestRecordRule,
 * but it reads the reply only as a BaseResponse, publishes nothing and only shows errors.
 */
package com.yy.qxqlive.multiproduct.live.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.qxqlive.multiproduct.live.response.LiveRecordResponse;
import com.yy.qxqlive.multiproduct.live.response.LiveRecordTipsResponse;

import app.util.ToolsUtil2;

public class LiveRecordModel extends BaseViewModel {

	private MutableLiveData<LiveRecordResponse> mLiveRecordData;
	private MutableLiveData<LiveRecordTipsResponse> mLiveRecordTipsData;

	public MutableLiveData<LiveRecordResponse> getLiveRecordData() {
		return mLiveRecordData;
	}

	public MutableLiveData<LiveRecordTipsResponse> getLiveRecordTipsData() {
		return mLiveRecordTipsData;
	}

	@Override
	public void onCreate() {
		mLiveRecordData = new MutableLiveData<>();
		mLiveRecordTipsData = new MutableLiveData<>();
	}

	/**
	 * 获取直播记录
	 */
	public void requestLiveRecord() {
		HttpApiManger.getInstance().requestWithType(
				"/zone/liveRecord", HttpMediaType.LIVE, null,
				new GeneralRequestCallBack<LiveRecordResponse>() {
					@Override
					public void onFailure(int code, String msg) {
						super.onFailure(code, msg);
						ToolsUtil2.showShortToast(msg);
					}

					@Override
					public void onSuccess(LiveRecordResponse response) {
						if (response.getStatus() == 0) {
							// Stored before setValue, so an observer reacting to the new record
							// can already read the saved flag.
							ShareUtil.put("company_flag",
									response.getCompanyFlag());
							mLiveRecordData.setValue(response);
						} else {
							ToolsUtil2.showShortToast(response.getToastMsg());
						}
					}
				});
	}

	/**
	 * 获取规则
	 */
	public void requestRecordRule() {
		HttpApiManger.getInstance().requestWithType("/zone/liveRecordTips",
				HttpMediaType.LIVE, null,
				new GeneralRequestCallBack<LiveRecordTipsResponse>() {
					@Override
					public void onFailure(int code, String msg) {
						super.onFailure(code, msg);
						ToolsUtil2.showShortToast(msg);
					}

					@Override
					public void onSuccess(
							LiveRecordTipsResponse response) {
						// On a nonzero status the previously published tips stay in place and only
						// the server's toast text is shown.
						if (response.getStatus() == 0) {
							mLiveRecordTipsData.setValue(response);
						} else {
							ToolsUtil2.showShortToast(response.getToastMsg());
						}
					}
				});
	}

	public void requestRecordTips() {
		HttpApiManger.getInstance().requestWithType("/zone/liveRecordTips",
				HttpMediaType.LIVE, null,
				new GeneralRequestCallBack<BaseResponse>() {
					@Override
					public void onFailure(int code, String msg) {
						super.onFailure(code, msg);
						ToolsUtil2.showShortToast(msg);
					}

					@Override
					public void onSuccess(BaseResponse response) {
						// Success is silent here; only a nonzero status produces a toast.
						if (response.getStatus() != 0) {
							ToolsUtil2.showShortToast(response.getToastMsg());
						}
					}
				});
	}
}
