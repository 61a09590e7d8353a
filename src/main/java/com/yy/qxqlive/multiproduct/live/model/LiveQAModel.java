/*
 * Loads live question-and-answer prompts for a pair of users, sends a chosen prompt as a chat
 * message, and runs a 20-second timer. Each of the three results is exposed as its own
 * MutableLiveData. The holders are created in onCreate, which must run before any request, timer
 * start or getter. Chat messages returned by a successful send go to MessageChatHandler before the
 * send result is published. The timer posts one delayed message on an Android Handler: startTime
 * schedules a tick and stopTime cancels any pending ones.
 */
package com.yy.qxqlive.multiproduct.live.model;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.qxqlive.multiproduct.live.response.ChatListResponse;
import com.yy.qxqlive.multiproduct.live.response.LiveQAResponse;

import app.util.ToolsUtil2;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class LiveQAModel extends BaseViewModel {

	private MutableLiveData<LiveQAResponse> mLiveQAData;
	private MutableLiveData<Integer> mSendResultData;

	public MutableLiveData<LiveQAResponse> getLiveQAData() {
		return mLiveQAData;
	}

	public void getQAList(String manId, String userId) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("manId", manId);
		params.put("userId", userId);
		HttpApiManger.getInstance().request("/roseMergeApi/livePopQA", params, new GeneralRequestCallBack<LiveQAResponse>() {
			@Override
			public void onFailure(int code, String msg) {
				// On failure an empty LiveQAResponse is published instead of null, so observers
				// get a non-null object after each call.
				LiveQAResponse response= new LiveQAResponse();
				mLiveQAData.setValue(response);
			}

			@Override
			public void onSuccess(LiveQAResponse response) {
				mLiveQAData.setValue(response);
			}
		});
	}

	public MutableLiveData<Integer> getSendResultData() {
		return mSendResultData;
	}

	@Override
	public void onCreate() {
		mLiveQAData = new MutableLiveData<>();
		mSendResultData = new MutableLiveData<>();
		mTimeData = new MutableLiveData<>();
	}

	public void sendLiveQAMsg(String manId, String userId, String messageId) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("manId", manId);
		params.put("userId", userId);
		params.put("strategyId", messageId);
		HttpApiManger.getInstance().request("/roseMergeApi/liveQaMsg", params, new GeneralRequestCallBack<ChatListResponse>() {
			@Override
			public void onFailure(int code, String msg) {
				ToolsUtil2.showShortToast(msg);
				// Failure publishes 1, so observers see a nonzero code just as for a failed server
				// status; 0 is published only when the server reports status 0.
				mSendResultData.setValue(1);
			}

			@Override
			public void onSuccess(ChatListResponse response) {
				if (response.getStatus() == 0) {
					MessageChatHandler.handleChatList(response.getChatList());
				}

				// Published for every server reply, so observers receive the raw status code; chat
				// messages are handed on only for status 0.
				mSendResultData.setValue(response.getStatus());
			}
		});
	}

	private MyHandler myHandler = new MyHandler(this);
	private MutableLiveData<Integer> mTimeData;
	private final int MSG_TIME = 1001;

	public class MyHandler extends Handler {
		private final WeakReference<LiveQAModel> mHolder;

		private MyHandler(LiveQAModel holder) {
			mHolder = new WeakReference<>(holder);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// MSG_TIME is the only message this handler reacts to; each one delivers 1 to
			// mTimeData as a tick signal.
			if (msg.what == MSG_TIME) {
				mTimeData.setValue(1);
			}
		}
	}

	public MutableLiveData<Integer> getTimeData(){
		return mTimeData;
	}

	public void startTime (){
		// 20000 ms is 20 s. Calling startTime twice without stopTime queues two messages, and
		// removeMessages clears both.
		myHandler.sendEmptyMessageDelayed(MSG_TIME,20000);
	}

	public void stopTime (){
		myHandler.removeMessages(MSG_TIME);
	}
}
