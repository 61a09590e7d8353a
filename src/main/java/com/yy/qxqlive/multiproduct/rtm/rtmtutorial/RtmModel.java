/*
 * Bridges a realtime messaging client to UI observers. loginAndJoinChannel logs in through the
 * app's shared RTM manager, creates and joins one channel named by roomId, then registers a client
 * listener for peer messages and token expiry. Channel and peer message text is parsed as JSON
 * into MessageBean and sent to MainThreadHandler as an Android Message whose what is the bean's
 * type. The handler then copies each one into the LiveData for that type. Member count and
 * member-left events reach the same handler through the two local TYPE_ codes. onCreate must run
 * before any message is handled, and onCleared detaches the listener and drops pending messages.
 */
package com.yy.qxqlive.multiproduct.rtm.rtmtutorial;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.qxqlive.LiveApp;
import com.yy.qxqlive.multiproduct.rtm.listener.RtmChannelListenerAdapter;
import com.yy.qxqlive.multiproduct.rtm.listener.RtmClientListenerAdapter;
import com.yy.qxqlive.multiproduct.rtm.listener.RtmLoginListener;
import com.yy.qxqlive.multiproduct.rtm.listener.RtmSendMessageListener;
import com.yy.qxqlive.multiproduct.rtm.model.MessageBean;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmMessage;

import java.lang.ref.WeakReference;

public class RtmModel extends BaseViewModel {

    /**
     * These local what codes share the switch in handleMessage with server message types, so no
     * MessageBean type may equal 2001 or 2002. A channel bean of type 2001 would publish its arg1
     * of 0 to mChannelMembers instead of reaching any bean LiveData.
     */
    private final int TYPE_CHANNEL_MEMBER  = 2001;
    private final int TYPE_CHANNEL_MEMBER_LEFT  = 2002;


    /**
     * Latest member count reported by onMemberCountUpdated, carried in arg1.
     */
    private MutableLiveData<Integer> mChannelMembers;

    /**
     * Numeric user id of the most recent member who left, parsed from the member's RTM user id.
     */
    private MutableLiveData<Integer> mLeftMemberData;

    /**
     * 接收RTM频道消息数据
     */
    private MutableLiveData<Integer> mCloseRoomData;
    /**
     * Each of these receives the parsed bean for one or a few message types; the type-to-field
     * mapping lives only in MainThreadHandler.handleMessage.
     */
    private MutableLiveData<MessageBean> mReceiveApplyLiveData;
    private MutableLiveData<MessageBean> mAudJoinBroadcastData;
    private MutableLiveData<MessageBean> mExitBroadcastData;
    private MutableLiveData<MessageBean> mLeaveChannelData;
    private MutableLiveData<MessageBean> mJoinBroadcastSuccessData;
    /**
     * Only ever receives true, through postValue, from onTokenExpired or from a failed renewToken,
     * so it can be set from any thread without the handler.
     */
    private MutableLiveData<Boolean> mReNewTokenData;
    private MutableLiveData<MessageBean> mPeerQuestionMsgData;
    private MutableLiveData<MessageBean> mManShowAddFriendDialogData;
    private MutableLiveData<MessageBean> mChatAdapterMessageData;
    private MutableLiveData<MessageBean> mReceivedWomanApplyData;
    private MutableLiveData<MessageBean> mBackstageLeaveData;
    private MutableLiveData<MessageBean> mBackstageWarnData;
    private MutableLiveData<MessageBean> mBackstageLeaveNoticeData;
    private MutableLiveData<MessageBean> mManBroadcastTime;
    private MutableLiveData<MessageBean> mBroadcastVoiceData;
    private MutableLiveData<MessageBean> mChangeBroadcastVoiceData;
    private MutableLiveData<MessageBean> mEnterRoomData;
    private MutableLiveData<MessageBean> mOnlineUserNumber;
    private MutableLiveData<MessageBean> mMakeFriendData;
    private MutableLiveData<MessageBean> mAgreeFriendApplyData;
    private MutableLiveData<MessageBean> mShowGiftLiveData;
    private MutableLiveData<MessageBean> mCallFriendData;
    private MutableLiveData<MessageBean> mRoomUserData;
    private MutableLiveData<MessageBean> mVoteData;
    private MutableLiveData<MessageBean> mStartVoteData;
    private MutableLiveData<MessageBean> mVoteNumberData;
    private MutableLiveData<MessageBean> mStopVoteData;
    private MutableLiveData<MessageBean> mShowChannelChatVoteData;
    private MutableLiveData<MessageBean> mJoinGroupSuccessData;
    private MutableLiveData<MessageBean> mVoiceData;

    private MutableLiveData<MessageBean> mLiveQAData;

    private MutableLiveData<MessageBean> mRoomHeartData;

    /**
     * Holds only the message content string of type 3002 beans, not the bean itself.
     */
    private MutableLiveData<String> mSuperviseData;

    private MutableLiveData<MessageBean> mMemberEnterData;


    /**
     * Handler's no-arg constructor binds to the Looper of the constructing thread, so the model
     * must be built on the main thread for the setValue calls in handleMessage to be allowed.
     */
    public RtmModel(){
        this.mHandler = new MainThreadHandler(this);
    }


    /**
     * Assigned by registerMsgListener after each successful login; onCleared unregisters whatever
     * instance is stored here at that time.
     */
    private RtmClientListenerAdapter mClientListener;

    /**
     * Null until login succeeds and createChannel returns; while null, sendChannelMessage returns
     * without sending and exitRtm skips the leave.
     */
    private RtmChannel mRtmChannel;

    private MainThreadHandler mHandler;

    private String TAG = RtmModel.class.getSimpleName();

    /**
     * Leaves the channel when one exists, then logs out of the shared client; both results are
     * only logged and nothing is reported to callers.
     */
    public void exitRtm(){



        if(mRtmChannel != null){
            mRtmChannel.leave(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {
                    Log.e(TAG, "离开频道 onSuccess" );
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {

                    Log.e(TAG, "离开频道 onFailure" );
                }
            });
        }

        // Logout is issued right after the leave request without waiting for its callback, and
        // runs even when no channel was ever created.
        LiveApp.getInstance().getRtmManager().getRtmClient().logout(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                Log.e(TAG, "退出RTM onSuccess" );
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {

                Log.e(TAG, "退出RTM onFailure" );
            }
        });



    }




    /**
     * Every later step runs only after login succeeds: create the channel from roomId, request the
     * join, then register the client listener. listener may be null; it gets onSuccess only when
     * the join succeeds, and onFailure when either the login or the join fails.
     */
    public void loginAndJoinChannel(String userId,String token,final String roomId,RtmLoginListener listener){
        LiveApp.getInstance().getRtmManager().login(userId, token, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                Log.e(TAG, "login success" );
                // Replaces any earlier channel reference. The adapter forwards member and message
                // events to mHandler instead of touching LiveData, so all LiveData writes happen
                // on the handler's thread.
                mRtmChannel = LiveApp.getInstance().getRtmManager().getRtmClient().createChannel(roomId,new RtmChannelListenerAdapter(){
                    @Override
                    public void onMemberCountUpdated(int i) {
                        // arg1 carries the new count; for example, a count of 37 gives msg.arg1 =
                        // 37 and later mChannelMembers = 37.
                        Message msg = new Message();
                        msg.what = TYPE_CHANNEL_MEMBER;
                        msg.arg1 = i;
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onMemberJoined(RtmChannelMember rtmChannelMember) {

                        Log.e(TAG,"onMemberJoined");

                    }

                    @Override
                    public void onMemberLeft(RtmChannelMember rtmChannelMember) {

                        Log.e(TAG,"onMemberLeft");


                        Message msg = new Message();
                        msg.what = TYPE_CHANNEL_MEMBER_LEFT;
                        // The member's user id must be a decimal string that fits in an int, e.g.
                        // "10086" becomes 10086; any other id makes parseInt throw out of this
                        // callback.
                        msg.arg1 = Integer.parseInt(rtmChannelMember.getUserId());
                        mHandler.sendMessage(msg);




                    }

                    @Override
                    public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {  // 收到的频道消息
                        Log.e(TAG,"onMessageReceived");
                        // Any exception from parsing or dispatch is caught and discarded, so a
                        // malformed channel message is dropped without a trace and this callback
                        // never throws.
                        try {
                            MessageBean messageBean = JSON.parseObject(rtmMessage.getText(), MessageBean.class);
                            handleChannelMsg(messageBean,rtmChannelMember);
                        }catch (Exception e){

                        }

                    }


                });
                // The join result is the only thing reported to listener on this path; a
                // successful login alone never calls it.
                mRtmChannel.join(new ResultCallback<Void>(){

                    @Override
                    public void onSuccess(Void responseInfo) {
                        Log.e(TAG,"join channel success");
                        if(listener != null){
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        Log.e(TAG,"join channel failed");
                        if(listener != null){
                            listener.onFailure();
                        }
                    }
                });
                // Runs right after the join is requested, so peer messages and token expiry are
                // handled while the join is still pending and even if it fails.
                registerMsgListener();

            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.e(TAG, "login error:" + errorInfo.getErrorCode()+"--"+errorInfo.toString()+errorInfo.getErrorDescription());
                if(listener != null){
                    listener.onFailure();
                }

            }
        });
    }


    /**
     * Used for peer messages, where arg1 holds the sender id that cases 207 and 208 later copy
     * into the bean's ext.
     */
    private Message createHandlerMessage(int type, Object obj, int p1) {

        Message message = new Message();

        message.what = type;
        message.obj = obj;
        message.arg1 = p1;

        return message;
    }


    /**
     * Leaves arg1 at its default of 0, so channel messages of type 207 or 208 end up with ext "0".
     */
    private Message createHandlerMessage(int type, Object obj) {

        Message message = new Message();

        message.what = type;
        message.obj = obj;

        return message;
    }


    /**
     * Routing depends solely on the parsed type, which becomes msg.what; no sender id travels with
     * channel messages.
     */
    private void handleChannelMsg(MessageBean messageBean,RtmChannelMember member) {


        Message message = createHandlerMessage(messageBean.getType(), messageBean);
        mHandler.sendMessage(message);

    }

    /**
     * peerid must be a decimal string that fits in an int because it rides in arg1; a null parse
     * result sends nothing.
     */
    private void handlePeerMsg(RtmMessage rtmMessage, String peerid) {

        MessageBean messageBean = JSON.parseObject(rtmMessage.getText(), MessageBean.class);

        if (messageBean != null) {
            // arg1 carries the sender's peer id
            Message message = createHandlerMessage(messageBean.getType(),
                    messageBean, Integer.parseInt(peerid));
            mHandler.sendMessage(message);
        }
    }


    /**
     * Moves RTM events onto its own thread and writes them into the model's LiveData with
     * setValue. The model is held weakly, so once it has been collected, queued messages are
     * ignored.
     */
    public class MainThreadHandler extends Handler {

        private final WeakReference<RtmModel> mHolder;

        public MainThreadHandler(RtmModel mChatroomModel) {

            mHolder = new WeakReference<>(mChatroomModel);
        }

        /**
         * setValue notifies active observers synchronously for every message, but observers that
         * are inactive at the time see only the latest value of each LiveData.
         */
        @Override
        public void handleMessage(Message msg) {

            if (mHolder.get() != null) {

                // dispatches each message type to its LiveData
                switch (msg.what) {

                    // Both close types publish the type number itself rather than the bean, so
                    // observers of mCloseRoomData can tell 102 from 1003.
                    case 102:
                    case 1003:

                        mHolder.get().mCloseRoomData.setValue(((MessageBean) msg.obj).getType());
                        break;

                    case 203:

                        mHolder.get().mReceiveApplyLiveData.setValue((MessageBean) msg.obj);
                        break;


                    case 204:

                        mHolder.get().mAudJoinBroadcastData.setValue((MessageBean) msg.obj);

                        break;


                    // ext is overwritten with arg1 as text: a peer message from "12345" gives ext
                    // "12345", while a channel message gives "0".
                    case 207:

                        MessageBean mAdminLimitMessage = (MessageBean) msg.obj;

                        mAdminLimitMessage.setExt("" + msg.arg1);
                        mHolder.get().mBackstageLeaveData.setValue(mAdminLimitMessage);
                        break;

                    // Same ext overwrite as type 207, but delivered to mBackstageWarnData.
                    case 208:

                        MessageBean messageOpenAdmin = (MessageBean) msg.obj;
                        messageOpenAdmin.setExt("" + msg.arg1);
                        mHolder.get().mBackstageWarnData.setValue(messageOpenAdmin);
                        break;

                    case 205:
                    case 206:

                        mHolder.get().mExitBroadcastData.setValue((MessageBean) msg.obj);
                        break;


                    case 1001:

                        mHolder.get().mJoinBroadcastSuccessData.setValue((MessageBean) msg.obj);
                        break;


                    case 1002:

                        mHolder.get().mLeaveChannelData.setValue((MessageBean) msg.obj);
                        break;

                    // Three types share mChatAdapterMessageData, so observers must read getType()
                    // to tell them apart.
                    case 1004:

                    case 1005:

                    case 1008:

                        mHolder.get().mChatAdapterMessageData.setValue((MessageBean) msg.obj);

                        break;


                    case 1009:

                        mHolder.get().mManShowAddFriendDialogData.setValue((MessageBean) msg.obj);
                        break;

                    case 1010:

                        mHolder.get().mReceivedWomanApplyData.setValue((MessageBean) msg.obj);
                        break;

                    case 1011:

                        mHolder.get().mBackstageLeaveNoticeData.setValue((MessageBean) msg.obj);
                        break;

                    case 1012:

                        mHolder.get().mManBroadcastTime.setValue((MessageBean) msg.obj);

                        break;
                    case 1013:

                        mHolder.get().mBroadcastVoiceData.setValue((MessageBean) msg.obj);
                        break;

                    case 1014:
                        mHolder.get().mChangeBroadcastVoiceData.setValue((MessageBean) msg.obj);

                        break;
                    case 1015:
                        mHolder.get().mOnlineUserNumber.setValue((MessageBean) msg.obj);
                        break;

                    case 1016:
                        mHolder.get().mMakeFriendData.setValue((MessageBean) msg.obj);
                        break;

                    case 1017:
                        mHolder.get().mAgreeFriendApplyData.setValue((MessageBean) msg.obj);
                        break;

                    // Three gift-related types feed one LiveData; as with the chat case, the
                    // bean's type distinguishes them.
                    case 1200:
                    case 3008:
                    case 3009:
                        mHolder.get().mShowGiftLiveData.setValue((MessageBean) msg.obj);
                        break;
                    case 1101:
                        mHolder.get().mCallFriendData.setValue((MessageBean) msg.obj);
                        break;
                    case 1102:
                        mHolder.get().mJoinGroupSuccessData.setValue((MessageBean) msg.obj);
                        break;
                    case 1103:
                        mHolder.get().mRoomUserData.setValue((MessageBean) msg.obj);
                        break;
                    case 1301:
                        mHolder.get().mVoteData.setValue((MessageBean) msg.obj);
                        break;
                    case 1302:
                        mHolder.get().mStartVoteData.setValue((MessageBean) msg.obj);
                        break;

                    case 1303:
                        mHolder.get().mVoteNumberData.setValue((MessageBean) msg.obj);
                        break;

                    case 1304:
                        mHolder.get().mStopVoteData.setValue((MessageBean) msg.obj);
                        break;
                    case 1305:
                        mHolder.get().mShowChannelChatVoteData.setValue((MessageBean) msg.obj);
                        break;

                    case 1306:
                        mHolder.get().mVoiceData.setValue((MessageBean) msg.obj);
                        break;

                    case 1308:

                        mHolder.get().mLiveQAData.setValue((MessageBean) msg.obj);

                        break;
                    case 1309:

                        mHolder.get().mRoomHeartData.setValue((MessageBean) msg.obj);
                        break;

                    // Unlike the other bean cases, only getMsgContent() is published, so observers
                    // never see the bean's type or other fields.
                    case 3002:

                        mHolder.get().mSuperviseData.setValue(((MessageBean) msg.obj).getMsgContent());
                  break;
                    // The two local codes publish the integer from arg1; obj is not set for them.
                    case TYPE_CHANNEL_MEMBER:

                        mHolder.get().mChannelMembers.setValue(msg.arg1);
                        break;
                    case TYPE_CHANNEL_MEMBER_LEFT:

                        mHolder.get().mLeftMemberData.setValue(msg.arg1);
                        break;
                    case 3010:
                        mHolder.get().mMemberEnterData.setValue((MessageBean) msg.obj);
                        break;

                    case 401:
                        mHolder.get().mEnterRoomData.setValue((MessageBean) msg.obj);
                        break;

                    case 308:
                        mHolder.get().mPeerQuestionMsgData.setValue((MessageBean) msg.obj);
                        break;

                        // Types with no case, including any new server type, are dropped without
                        // logging.
                        default: break;

                }

            }
        }
    }


    /**
     * Token expiry bypasses the handler and uses postValue directly, while peer messages go
     * through handlePeerMsg and the handler like channel messages.
     */
    private void registerMsgListener() {

        mClientListener = new RtmClientListenerAdapter() {

            @Override
            public void onConnectionStateChanged(int state, int reason) {
                Log.e(TAG, "onConnectionStateChanged state:" + state + " - reason:" + reason);
            }

            @Override
            public void onMessageReceived(RtmMessage rtmMessage, String peerId) {   // 点对点消息

                Log.e(TAG, "onMessageReceived  rtmMessage:" + rtmMessage.getText() + " peerId : " + peerId);

                handlePeerMsg(rtmMessage, peerId);

            }

            @Override
            public void onTokenExpired() {

                mReNewTokenData.postValue(true);

            }
        };


        // The manager keeps this listener until onCleared unregisters it, so it outlives exitRtm.
        LiveApp.getInstance().getRtmManager().registerListener(mClientListener);

    }


    /**
     * Unregisters the client listener and removes every queued handler message, so no LiveData is
     * set after clearing. The channel and login are left alone; exitRtm handles those.
     */
    @Override
    public void onCleared() {

        super.onCleared();

        LiveApp.getInstance().getRtmManager().unregisterListener(mClientListener);

        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Creates every LiveData the handler writes to. Until it runs, the getters return null and the
     * first message handled would fail on a null field.
     */
    @Override
    public void onCreate() {

        mCloseRoomData = new MutableLiveData<>();
        mReceiveApplyLiveData = new MutableLiveData<>();
        mAudJoinBroadcastData = new MutableLiveData<>();
        mExitBroadcastData = new MutableLiveData<>();
        mLeaveChannelData = new MutableLiveData<>();
        mJoinBroadcastSuccessData = new MutableLiveData<>();
        mReNewTokenData = new MutableLiveData<>();
        mPeerQuestionMsgData = new MutableLiveData<>();
        mManShowAddFriendDialogData = new MutableLiveData<>();
        mChatAdapterMessageData = new MutableLiveData<>();
        mReceivedWomanApplyData = new MutableLiveData<>();
        mBackstageLeaveData = new MutableLiveData<>();
        mBackstageWarnData = new MutableLiveData<>();
        mBackstageLeaveNoticeData = new MutableLiveData<>();
        mManBroadcastTime = new MutableLiveData<>();
        mChangeBroadcastVoiceData = new MutableLiveData<>();
        mBroadcastVoiceData = new MutableLiveData<>();
        mEnterRoomData = new MutableLiveData<MessageBean>();
        mOnlineUserNumber = new MutableLiveData<MessageBean>();
        // A MediatorLiveData is also a MutableLiveData, so it fits this field's type and is
        // exposed by getMakeFriendData like the rest.
        mMakeFriendData = new MediatorLiveData<MessageBean>();
        mAgreeFriendApplyData = new MutableLiveData<>();
        mChannelMembers = new MutableLiveData<>();
        mShowGiftLiveData = new MutableLiveData<>();
        mCallFriendData = new MutableLiveData<>();
        mLeftMemberData = new MutableLiveData<>();
        mRoomUserData = new MutableLiveData<>();
        mVoteData = new MutableLiveData<>();
        mStartVoteData = new MutableLiveData<>();
        mVoteNumberData = new MutableLiveData<>();
        mStopVoteData = new MutableLiveData<>();
        mShowChannelChatVoteData = new MutableLiveData<>();
        mJoinGroupSuccessData = new MutableLiveData<>();
        mVoiceData = new MutableLiveData<>();
        mLiveQAData = new MutableLiveData<>();
        mRoomHeartData = new MutableLiveData<>();
        mSuperviseData = new MutableLiveData<>();
        mMemberEnterData = new MutableLiveData<>();
    }


    /**
     * The getters hand out the mutable instances themselves, so callers can also set values; each
     * returns null before onCreate.
     */
    public MutableLiveData<MessageBean> getAgreeFriendApplyData(){
        return mAgreeFriendApplyData;
    }


    public MutableLiveData<MessageBean> getAudJoinBroadcastData(){
        return mAudJoinBroadcastData;
    }


    public MutableLiveData<MessageBean> getBackstageLeaveData(){
        return mBackstageLeaveData;
    }



    public MutableLiveData<MessageBean> getBackstageLeaveNoticeData(){
        return mBackstageLeaveNoticeData;
    }


    public MutableLiveData<MessageBean> getBackstageWarnData(){
        return mBackstageWarnData;
    }


    public MutableLiveData<MessageBean> getBroadcastVoiceData(){
        return mBroadcastVoiceData;
    }



    public MutableLiveData<MessageBean> getCallFriendData(){
        return mCallFriendData;
    }


    public MutableLiveData<MessageBean> getChangeBroadcastVoiceData(){
        return mChangeBroadcastVoiceData;
    }


    public MutableLiveData<Integer> getChannelMembers(){
        return mChannelMembers;
    }


    public MutableLiveData<MessageBean> getChatAdapterMessageData(){
        return mChatAdapterMessageData;
    }


    public MutableLiveData<Integer> getCloseRoomData(){
        return mCloseRoomData;
    }


    public MutableLiveData<MessageBean> getEnterRoomData(){
        return mEnterRoomData;
    }


    public MutableLiveData<MessageBean> getExitBroadcastData(){
        return mExitBroadcastData;
    }


    public MutableLiveData<MessageBean> getJoinBroadcastSuccessData(){
        return mJoinBroadcastSuccessData;
    }


    public MutableLiveData<MessageBean> getJoinGroupSuccessData(){
        return mJoinGroupSuccessData;
    }


    public MutableLiveData<MessageBean> getLeaveChannelData(){
        return mLeaveChannelData;
    }


    public MutableLiveData<Integer> getLeftMemberData(){
        return mLeftMemberData;
    }


    public MutableLiveData<MessageBean> getLiveQAData(){
        return mLiveQAData;
    }

    public MutableLiveData<MessageBean> getMakeFriendData(){
        return mMakeFriendData;
    }


    public MutableLiveData<MessageBean> getManBroadcastTime(){
        return mManBroadcastTime;
    }


    public MutableLiveData<MessageBean> getManShowAddFriendDialogData(){
        return mManShowAddFriendDialogData;
    }

    public MutableLiveData<MessageBean> getMemberEnterData(){
        return mMemberEnterData;
    }

    public MutableLiveData<MessageBean> getOnlineUserNumber(){
        return mOnlineUserNumber;
    }

    public MutableLiveData<MessageBean> getPeerQuestionMsgData(){
        return mPeerQuestionMsgData;
    }

    public MutableLiveData<Boolean> getReNewTokenData(){
        return mReNewTokenData;
    }

    public MutableLiveData<MessageBean> getReceiveApplyLiveData(){
        return mReceiveApplyLiveData;
    }


    public MutableLiveData<MessageBean> getReceivedWomanApplyData(){
        return mReceivedWomanApplyData;
    }


    public MutableLiveData<MessageBean> getRoomHeartData(){
        return mRoomHeartData;
    }


    public MutableLiveData<MessageBean> getRoomUserData(){
        return mRoomUserData;
    }


    public MutableLiveData<MessageBean> getShowChannelChatVoteData(){
        return mShowChannelChatVoteData;
    }


    public MutableLiveData<MessageBean> getShowGiftLiveData(){
        return mShowGiftLiveData;
    }


    public MutableLiveData<MessageBean> getStartVoteData(){
        return mStartVoteData;
    }


    public MutableLiveData<MessageBean> getStopVoteData(){
        return mStopVoteData;
    }


    public MutableLiveData<String> getSuperviseData(){
        return mSuperviseData;
    }


    public MutableLiveData<MessageBean> getVoiceData(){
        return mVoiceData;
    }


    public MutableLiveData<MessageBean> getVoteData(){
        return mVoteData;
    }


    public MutableLiveData<MessageBean> getVoteNumberData(){
        return mVoteNumberData;
    }

    /**
     * Success is only logged. A failure posts true to mReNewTokenData, the same signal
     * onTokenExpired raises, so a failed renewal goes back through the expiry path.
     */
    public void renewToken(String token) {

        LiveApp.getInstance().getRtmManager().getRtmClient().renewToken(token, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {

                Log.e(TAG, "renew token success");

            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.e(TAG, "renew token error : " + errorInfo.getErrorCode() + "-" + errorInfo.getErrorDescription());

                mReNewTokenData.postValue(true);
            }
        });



    }

    /**
     * Returns without sending or reporting while no channel exists, for example before login
     * succeeds. A failed first attempt triggers exactly one resend of the same message object, and
     * the caller learns neither outcome.
     */
    public void sendChannelMessage(String str) {

        if (mRtmChannel == null) return;

        final RtmMessage message = LiveApp.getInstance().getRtmManager().getRtmClient().createMessage();
        message.setText(str);
        Log.e("channel",""+str);

        mRtmChannel.sendMessage(message, new ResultCallback<Void>() {

            @Override
            public void onFailure(ErrorInfo errorInfo) {

                int errorCode = errorInfo.getErrorCode();
                // retry once without a callback
                mRtmChannel.sendMessage(message,null);

            }

            @Override
            public void onSuccess(Void responseInfo) {
                ;
            }
        });

    }


    /**
     * listener may be null and reports only the first attempt: success, or failure with its error
     * code. Sending uses the manager's shared send options on both attempts.
     */
    public void sendPeerMessage(String peerId, String str,RtmSendMessageListener listener) {

        final RtmMessage message = LiveApp.getInstance().getRtmManager().getRtmClient().createMessage();
        message.setText(str);
        LiveApp.getInstance().getRtmManager().getRtmClient().sendMessageToPeer(peerId, message, LiveApp.getInstance().getRtmManager().getSendMessageOptions(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                if(listener!= null){
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {


                // The same message is resent once with no callback, so listener.onFailure does not
                // mean the message was finally lost; the resend's result is never observed.
                LiveApp.getInstance().getRtmManager().getRtmClient().sendMessageToPeer(peerId, message, LiveApp.getInstance().getRtmManager().getSendMessageOptions(), null);

                int errCode = errorInfo.getErrorCode();
                if (listener != null) {
                    listener.onFailure(errCode);

                }


            }
        });

    }




}
