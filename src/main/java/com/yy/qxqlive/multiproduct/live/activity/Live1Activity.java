/*
 * Runs one live room from intent extras to teardown: openActivity packs the room, tokens and
 * seated users into extras, setDataBeforeSetContentView copies them into fields, initViews creates
 * the models and seats the online users, and initUIandEvent configures the engine and joins the
 * RTC and RTM channels. From then on, observers on RtmModel and LiveModel drive three pieces of
 * shared state: the seat fields, the two apply lists and the chat list. initUIandEvent and the
 * observers use the models that initViews creates, so initViews has to run first. Every exit goes
 * through finishRoom, and leaveSessions runs only once, whether the room is left or destroyed.
 */
package com.yy.qxqlive.multiproduct.live.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.ActivityLiveBinding;
import com.yy.qxqlive.multiproduct.live.adapter.LiveChatAdapter;
import com.yy.qxqlive.multiproduct.live.dialog.ApplyBroListDialog;
import com.yy.qxqlive.multiproduct.live.dialog.ConfirmBroadcastDialog;
import com.yy.qxqlive.multiproduct.live.dialog.LiveMsgDialog;
import com.yy.qxqlive.multiproduct.live.dialog.MsgListDialog;
import com.yy.qxqlive.multiproduct.live.event.LiveRoomCloseEvent;
import com.yy.qxqlive.multiproduct.live.model.LiveModel;
import com.yy.qxqlive.multiproduct.live.response.ApplyListResponse;
import com.yy.qxqlive.multiproduct.live.response.ApplyRefreshEvent;
import com.yy.qxqlive.multiproduct.live.response.AudJoinRoomResponse;
import com.yy.qxqlive.multiproduct.live.response.LiveFinishEvent;
import com.yy.qxqlive.multiproduct.live.response.LiveListRefreshEvent;
import com.yy.qxqlive.multiproduct.live.response.LiveQuickResponse;
import com.yy.qxqlive.multiproduct.live.util.LiveManFriendListUtil;
import com.yy.qxqlive.multiproduct.rtm.model.MessageBean;
import com.yy.qxqlive.multiproduct.rtm.rtmtutorial.RtmMessageHelper;
import com.yy.qxqlive.multiproduct.rtm.rtmtutorial.RtmModel;
import com.yy.util.util.DateTimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;
import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

/**
 * The live blind-date room. Three seats: the host (first of the online users), a man and a woman on
 * the mic. The host opens the room and accepts applications to go on the mic; audience members
 * watch, chat, apply and, once accepted and confirmed, take the seat of their sex. Video runs on
 * the RTC engine (role 1 on the mic, role 2 watching); seats, applications, chat and notes arrive
 * as RTM channel and peer messages through RtmModel.
 */
public class Live1Activity extends BaseLiveActivity<ActivityLiveBinding> {
    /**
     * openActivity writes the extras under these keys and setDataBeforeSetContentView and
     * initViews read them back, so both sides have to use the same constants.
     */
    private static final String KEY_ROOM_ID = "roomId";
    private static final String KEY_RTC_TOKEN = "rtcToken";
    private static final String KEY_RTM_TOKEN = "rtmToken";
    private static final String KEY_AGORA_USER_ID = "agoraBindUserId";
    private static final String KEY_BROADCAST = "broadcast";
    private static final String KEY_ONLINE_USERS = "onlineUsers";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_AUTO_APPLY = "autoApply";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_RECONNECTION = "reconnection";

    /** Sex of the seats and of the apply lists' tabs, as the adapters read it. */
    private static final int SEX_MAN = 0;

    /**
     * The same id serves as the RTC channel, the RTM channel and the room argument of every server
     * call.
     */
    private String mRoomId;
    private String mRtcToken;
    private String mRtmToken;
    /**
     * Used as the RTC uid and, as a string, as the RTM login id; it is 0 when the extra is
     * missing.
     */
    private int mAgoraBindUserId;
    private boolean mIsBroadcast;
    /**
     * Seeds the countdown text; 0 or a negative value shows an empty countdown until LiveModel
     * sends a tick.
     */
    private long mDuration;
    private boolean mAutoApply;
    /**
     * Only passed on to the audience end screen.
     */
    private int mSource;
    /**
     * Only handed to LiveModel.initLiveData.
     */
    private boolean mReconnection;

    private LiveModel mLiveModel;
    private RtmModel mRtmModel;
    private LiveChatAdapter mChatAdapter;

    /**
     * Backs the chat adapter; it is only appended to, through addChatMessage, which keeps the
     * inserted index and the notification in step.
     */
    private final List<MessageBean> mChatList = new ArrayList<>();
    /**
     * Both apply lists are handed out by reference through the getters and setApplyList, so any
     * change here shows in an open dialog; addApplication keeps at most one entry per user id
     * across the two lists.
     */
    private final ArrayList<ApplyListResponse.ApplyBroadcastListBean> mApplyManList = new ArrayList<>();
    private final ArrayList<ApplyListResponse.ApplyBroadcastListBean> mApplyWomanList = new ArrayList<>();
    /**
     * Newest first, because each question is inserted at index 0.
     */
    private final List<MessageBean> mScripMsgList = new ArrayList<>();

    /**
     * Seats: null while empty. Leaves reported over RTM match a seat by getUserId, and RTC events
     * match it by getAgoraUserId; the host seat is only ever set, never cleared.
     */
    private AudJoinRoomResponse.RoomOnlineUserListBean mBroadcastUser;
    private AudJoinRoomResponse.RoomOnlineUserListBean mManUser;
    private AudJoinRoomResponse.RoomOnlineUserListBean mWomanUser;

    /**
     * The last apply dialog opened; refreshApplyNumber pushes the lists to it only while it is
     * added.
     */
    private ApplyBroListDialog mApplyDialog;
    /** The RTC channel and the RTM session were left. */
    private boolean mSessionsLeft;
    /** The sex of the apply list last asked for (the reply does not say). */
    private int mApplyRefreshSex;
    /** The chat input's unsent text. */
    private String mMsgDraft;

    /**
     * Opens the room as a fresh entry, with reconnection false.
     */
    public static void openActivity(Context context, String roomId, String rtcToken, String rtmToken, int agoraBindUserId,
                                    boolean isBroadcast, List<AudJoinRoomResponse.RoomOnlineUserListBean> onlineUsers,
                                    long duration, boolean autoApply, int source) {
        openActivity(context, roomId, rtcToken, rtmToken, agoraBindUserId, isBroadcast, onlineUsers, duration, autoApply, source, false);
    }

    /**
     * isBroadcast opens the room as its host; autoApply sends an application to go on the mic as
     * soon as the room is joined (source tells the page it came from); reconnection rejoins a room
     * that this user was already in.
     */
    public static void openActivity(Context context, String roomId, String rtcToken, String rtmToken, int agoraBindUserId,
                                    boolean isBroadcast, List<AudJoinRoomResponse.RoomOnlineUserListBean> onlineUsers,
                                    long duration, boolean autoApply, int source, boolean reconnection) {
        // With no context the call does nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, Live1Activity.class);
        intent.putExtra(KEY_ROOM_ID, roomId);
        intent.putExtra(KEY_RTC_TOKEN, rtcToken);
        intent.putExtra(KEY_RTM_TOKEN, rtmToken);
        intent.putExtra(KEY_AGORA_USER_ID, agoraBindUserId);
        intent.putExtra(KEY_BROADCAST, isBroadcast);
        // putParcelableArrayListExtra needs an ArrayList, so the users are copied into one; a null
        // list becomes an empty one, which seats nobody.
        intent.putParcelableArrayListExtra(KEY_ONLINE_USERS, onlineUsers == null
                ? new ArrayList<AudJoinRoomResponse.RoomOnlineUserListBean>() : new ArrayList<>(onlineUsers));
        intent.putExtra(KEY_DURATION, duration);
        intent.putExtra(KEY_AUTO_APPLY, autoApply);
        intent.putExtra(KEY_SOURCE, source);
        intent.putExtra(KEY_RECONNECTION, reconnection);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_live;
    }

    @Override
    public void setDataBeforeSetContentView() {
        // Every extra falls back to 0, false or null when absent.
        Intent intent = getIntent();
        mRoomId = intent.getStringExtra(KEY_ROOM_ID);
        mRtcToken = intent.getStringExtra(KEY_RTC_TOKEN);
        mRtmToken = intent.getStringExtra(KEY_RTM_TOKEN);
        mAgoraBindUserId = intent.getIntExtra(KEY_AGORA_USER_ID, 0);
        mIsBroadcast = intent.getBooleanExtra(KEY_BROADCAST, false);
        mDuration = intent.getLongExtra(KEY_DURATION, 0);
        mAutoApply = intent.getBooleanExtra(KEY_AUTO_APPLY, false);
        mSource = intent.getIntExtra(KEY_SOURCE, 0);
        mReconnection = intent.getBooleanExtra(KEY_RECONNECTION, false);
    }

    @Override
    public void initViews() {
        // Both models come from the factory for this activity; initLiveData runs before any
        // observer is attached in initDataObserver.
        mLiveModel = ViewModelFactory.get(this, LiveModel.class);
        mRtmModel = ViewModelFactory.get(this, RtmModel.class);
        mLiveModel.initLiveData(mIsBroadcast, mRoomId, mReconnection);

        mChatAdapter = new LiveChatAdapter(mChatList);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mChatAdapter);

        // The list order sets the seats: index 0 becomes host and every later user goes to the
        // seat of their sex. For example, [host, woman with sex 1, man with sex 0] fills all three
        // seats; two users of one sex leave the later one seated.
        List<AudJoinRoomResponse.RoomOnlineUserListBean> onlineUsers = getIntent().getParcelableArrayListExtra(KEY_ONLINE_USERS);
        if (onlineUsers != null) {
            for (int i = 0; i < onlineUsers.size(); i++) {
                if (i == 0) {
                    seatHost(onlineUsers.get(0));
                } else {
                    seatGuest(onlineUsers.get(i));
                }
            }
        }
        // Only the host sees the mic controls and only the audience sees the apply button.
        mBinding.btApplyBroad.setVisibility(mIsBroadcast ? View.GONE : View.VISIBLE);
        mBinding.llCtrlBroadcast.setVisibility(mIsBroadcast ? View.VISIBLE : View.GONE);
        mBinding.tvTimeCountdown.setText(mDuration > 0 ? DateTimeUtils.formatTimeAll(mDuration) : "");
        // Shows the starting count of 0 and hides the apply badge, since both lists are still
        // empty.
        refreshApplyNumber();
        // Registered here for onApplyRefresh and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initUIandEvent() {
        // Without a worker the engine is never configured and neither channel is joined.
        if (worker() == null) {
            return;
        }
        // The uid goes into the engine config before the join that uses it.
        worker().getEngineConfig().mAgoraBindUserId = mAgoraBindUserId;
        // The handler is added before the role is set and the channel joined, so it is in place
        // when the join's callbacks arrive.
        mLiveModel.addEventHandler();
        mLiveModel.doConfigEngine(mIsBroadcast ? Constants.CLIENT_ROLE_BROADCASTER : Constants.CLIENT_ROLE_AUDIENCE);
        if (mIsBroadcast) {
            // The host's local preview is set up before the join.
            showLocalVideo(mBinding.flBroadcastView);
        }
        mLiveModel.joinLiveChannel(mRoomId, mAgoraBindUserId, mRtcToken);
        // RTM logs in with the RTC uid as a string and joins a channel named after the room.
        mRtmModel.loginAndJoinChannel(String.valueOf(mAgoraBindUserId), mRtmToken, mRoomId, null);
        // LiveModel reports the opening or the joining to the server once the channel is joined.
        if (!mIsBroadcast && mAutoApply) {
            // Only the audience auto-applies, passing true where the button tap passes false.
            mLiveModel.applyBroadcastAud(mRoomId, true);
        }
    }

    @Override
    public void initEvents() {
        // One listener serves six ids and branches on the clicked view's id; both the control bar
        // and the apply badge open the same list.
        addClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.iv_live_close_room) {
                    leaveRoom();
                } else if (id == R.id.bt_apply_broad) {
                    mLiveModel.applyBroadcastAud(mRoomId, false);
                } else if (id == R.id.ll_ctrl_broadcast || id == R.id.layou_apply) {
                    showApplyList();
                } else if (id == R.id.tv_msg) {
                    showScripMsgList();
                } else if (id == R.id.tv_say) {
                    showMsgInput();
                }
            }
        }, R.id.iv_live_close_room, R.id.bt_apply_broad, R.id.ll_ctrl_broadcast, R.id.layou_apply, R.id.tv_msg, R.id.tv_say);
    }

    @Override
    public void initDataObserver() {
        // Chat, gift, friend and group-join messages all go through addChatMessage, which drops
        // nulls.
        mRtmModel.getChatAdapterMessageData().observe(this, new Observer<MessageBean>() {
            @Override
            public void onChanged(@Nullable MessageBean message) {
                addChatMessage(message);
            }
        });
        mRtmModel.getShowGiftLiveData().observe(this, new Observer<MessageBean>() {
            @Override
            public void onChanged(@Nullable MessageBean message) {
                addChatMessage(message);
            }
        });
        mRtmModel.getMakeFriendData().observe(this, new Observer<MessageBean>() {
            @Override
            public void onChanged(@Nullable MessageBean message) {
                if (message != null) {
                    // The sender is recorded in LiveManFriendListUtil before the message is shown.
                    LiveManFriendListUtil.getInstance().putUser(message.getFromUser());
                }
                addChatMessage(message);
            }
        });
        mRtmModel.getJoinGroupSuccessData().observe(this, new Observer<MessageBean>() {
            @Override
            public void onChanged(@Nullable MessageBean message) {
                addChatMessage(message);
            }
        });
        // Applications arrive over RTM one at a time; the server's full lists come through the
        // LiveModel observers further down.
        mRtmModel.getReceiveApplyLiveData().observe(this, new Observer<MessageBean>() {
            @Override
            public void onChanged(@Nullable MessageBean message) {
                addApplication(message);
            }
        });
        mRtmModel.getJoinBroadcastSuccessData().observe(this, new Observer<MessageBean>() {
            @Override
            public void onChanged(@Nullable MessageBean message) {
                onGuestJoinedMic(message);
            }
        });
        // The handler ignores invitations when this user is the host.
        mRtmModel.getAudJoinBroadcastData().observe(this, new Observer<MessageBean>() {
            @Override
            public void onChanged(@Nullable MessageBean message) {
                onInvitedToMic(message);
            }
        });
        // A mic exit and a channel leave are handled alike: the sender's seat, if any, is emptied,
        // and a sender with no seat changes nothing.
        mRtmModel.getExitBroadcastData().observe(this, new Observer<MessageBean>() {
            @Override
            public void onChanged(@Nullable MessageBean message) {
                onGuestLeftMic(message);
            }
        });
        mRtmModel.getLeaveChannelData().observe(this, new Observer<MessageBean>() {
            @Override
            public void onChanged(@Nullable MessageBean message) {
                onGuestLeftMic(message);
            }
        });
        // This and the member-count observer both write the online number, so whichever arrives
        // last is shown.
        mRtmModel.getOnlineUserNumber().observe(this, new Observer<MessageBean>() {
            @Override
            public void onChanged(@Nullable MessageBean message) {
                if (message != null) {
                    mBinding.tvOnlineNumber.setText(message.getMsgContent());
                }
            }
        });
        mRtmModel.getChannelMembers().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer members) {
                if (members != null) {
                    mBinding.tvOnlineNumber.setText(String.valueOf(members));
                }
            }
        });
        // Questions are stacked newest first and raise the red dot until showScripMsgList clears
        // it.
        mRtmModel.getPeerQuestionMsgData().observe(this, new Observer<MessageBean>() {
            @Override
            public void onChanged(@Nullable MessageBean message) {
                if (message != null) {
                    mScripMsgList.add(0, message);
                    mBinding.vRedDotMsg.setVisibility(View.VISIBLE);
                }
            }
        });
        mRtmModel.getCloseRoomData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer type) {
                // The close type is not read, and the host ignores this message.
                if (!mIsBroadcast) {
                    closeRoomForAudience();
                }
            }
        });
        mLiveModel.getConfirmBroadcastAuthData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer auth) {
                // 0: the server let this user on the mic; the engine switches to role 1 and the
                // role callback reports the join.
                if (auth != null && auth == 0) {
                    mLiveModel.doConfigEngine(Constants.CLIENT_ROLE_BROADCASTER);
                }
            }
        });
        // For broadcaster role the local preview goes into the seat of this user's own sex and the
        // apply button hides; any other role shows the button again.
        mLiveModel.getAudienceBecomeBroadcastData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer role) {
                if (role == null) {
                    return;
                }
                if (role == Constants.CLIENT_ROLE_BROADCASTER) {
                    showLocalVideo(UserUtil.isMan() ? mBinding.flAudienceViewMan : mBinding.flAudienceViewWoman);
                    mBinding.btApplyBroad.setVisibility(View.GONE);
                } else {
                    mBinding.btApplyBroad.setVisibility(View.VISIBLE);
                }
            }
        });
        // showRemoteVideo renders only uids that already match a seat. If the RTC join arrives
        // before the RTM seat message, nothing is drawn until onGuestJoinedMic calls it again, so
        // either order ends with the video shown.
        mLiveModel.getUserJoinedData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer uid) {
                if (uid != null) {
                    showRemoteVideo(uid);
                }
            }
        });
        mLiveModel.getUserOfflineData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer uid) {
                if (uid != null) {
                    clearSeatOfAgoraUser(uid);
                }
            }
        });
        // The reply does not carry a sex, so it fills the list of the sex last asked for in
        // onApplyRefresh; after a request for sex 1 it replaces mApplyWomanList.
        mLiveModel.getApplyListData().observe(this, new Observer<ApplyListResponse>() {
            @Override
            public void onChanged(@Nullable ApplyListResponse response) {
                replaceApplications(mApplyRefreshSex == SEX_MAN ? mApplyManList : mApplyWomanList, response);
            }
        });
        // This reply always replaces the men's list, and the next observer always replaces the
        // women's.
        mLiveModel.getApplyListResponse().observe(this, new Observer<ApplyListResponse>() {
            @Override
            public void onChanged(@Nullable ApplyListResponse response) {
                replaceApplications(mApplyManList, response);
            }
        });
        mLiveModel.getApplyWomanListData().observe(this, new Observer<ApplyListResponse>() {
            @Override
            public void onChanged(@Nullable ApplyListResponse response) {
                replaceApplications(mApplyWomanList, response);
            }
        });
        mLiveModel.getLiveTimeCutDownData().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long time) {
                if (time != null) {
                    mBinding.tvTimeCountdown.setText(DateTimeUtils.formatTimeAll(time));
                }
            }
        });
        mLiveModel.getBroadcastCloseRoomData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean closed) {
                // The Boolean's value is not read: the host leaves through its end screen and the
                // audience through theirs.
                if (mIsBroadcast) {
                    leaveRoom();
                } else {
                    closeRoomForAudience();
                }
            }
        });
    }

    /**
     * The getters return the live lists themselves, so a reader sees every later change.
     */
    public List<ApplyListResponse.ApplyBroadcastListBean> getApplyManList() {
        return mApplyManList;
    }

    public List<ApplyListResponse.ApplyBroadcastListBean> getApplyWomanList() {
        return mApplyWomanList;
    }

    public List<MessageBean> getScripMsgList() {
        return mScripMsgList;
    }

    /**
     * Example: with 4 messages the new one lands at index 4, which is the index both notified and
     * scrolled to.
     */
    private void addChatMessage(MessageBean message) {
        if (message == null) {
            return;
        }
        mChatList.add(message);
        mChatAdapter.notifyItemInserted(mChatList.size() - 1);
        mBinding.recycler.scrollToPosition(mChatList.size() - 1);
    }

    private void seatHost(AudJoinRoomResponse.RoomOnlineUserListBean user) {
        // The host seat is set here and in LiveModel; its view shows the host's icon, nickname and
        // user id.
        mBroadcastUser = user;
        mLiveModel.updateBroadcast(LiveModel.TYPE_BROADCAST_USER, user);
        ImageLoader.getInstance().loadPlaceholder(this, user.getUserIcon(), mBinding.ivBroadcastIcon, 0, 0);
        mBinding.tvBroadcastName.setText(user.getNickName());
        mBinding.tvBroadcastId.setText(user.getUserId());
    }

    /** A guest takes the seat of their sex; the seat's earlier guest, if any, is replaced. */
    private void seatGuest(AudJoinRoomResponse.RoomOnlineUserListBean user) {
        // Sex 0 takes the man's seat and any other value takes the woman's; for example sex 2
        // seats a woman. Seating also drops the user's pending application from both lists.
        if (user.getSex() == SEX_MAN) {
            mManUser = user;
            mLiveModel.updateBroadcast(LiveModel.TYPE_MAN_USER, user);
        } else {
            mWomanUser = user;
            mLiveModel.updateBroadcast(LiveModel.TYPE_WOMAN_USER, user);
        }
        removeApplication(user.getUserId());
    }

    /**
     * The message's ext carries the seated user as JSON. Empty ext, unparsable JSON or a missing
     * user id are dropped silently; otherwise the user is seated and their video drawn.
     */
    private void onGuestJoinedMic(MessageBean message) {
        if (message == null || TextUtils.isEmpty(message.getExt())) {
            return;
        }
        AudJoinRoomResponse.RoomOnlineUserListBean user;
        try {
            user = JSON.parseObject(message.getExt(), AudJoinRoomResponse.RoomOnlineUserListBean.class);
        } catch (Exception e) {
            return;
        }
        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            return;
        }
        seatGuest(user);
        showRemoteVideo(user.getAgoraUserId());
    }

    private void onGuestLeftMic(MessageBean message) {
        if (message == null) {
            return;
        }
        // The man's seat is checked first; a sender matching neither seat leaves both untouched.
        String userId = message.getFromUser();
        if (mManUser != null && mManUser.getUserId() != null && mManUser.getUserId().equals(userId)) {
            mManUser = null;
            mLiveModel.updateBroadcast(LiveModel.TYPE_MAN_USER, null);
            mBinding.flAudienceViewMan.removeAllViews();
        } else if (mWomanUser != null && mWomanUser.getUserId() != null && mWomanUser.getUserId().equals(userId)) {
            mWomanUser = null;
            mLiveModel.updateBroadcast(LiveModel.TYPE_WOMAN_USER, null);
            mBinding.flAudienceViewWoman.removeAllViews();
        }
    }

    /**
     * Matches an RTC uid against the seats. When the host's uid goes offline, audience members
     * close the room, while the host's own device never closes from here.
     */
    private void clearSeatOfAgoraUser(int agoraUserId) {
        if (mManUser != null && mManUser.getAgoraUserId() == agoraUserId) {
            mManUser = null;
            mLiveModel.updateBroadcast(LiveModel.TYPE_MAN_USER, null);
            mBinding.flAudienceViewMan.removeAllViews();
        } else if (mWomanUser != null && mWomanUser.getAgoraUserId() == agoraUserId) {
            mWomanUser = null;
            mLiveModel.updateBroadcast(LiveModel.TYPE_WOMAN_USER, null);
            mBinding.flAudienceViewWoman.removeAllViews();
        } else if (mBroadcastUser != null && mBroadcastUser.getAgoraUserId() == agoraUserId && !mIsBroadcast) {
            closeRoomForAudience();
        }
    }

    /** The host was asked to let the sender on the mic: the application waits in its sex's list. */
    private void addApplication(MessageBean message) {
        // A message without a sender is ignored. The bean's status is always 1 and its apply time
        // is the send time as a string.
        if (message == null || TextUtils.isEmpty(message.getFromUser())) {
            return;
        }
        ApplyListResponse.ApplyBroadcastListBean bean = new ApplyListResponse.ApplyBroadcastListBean();
        bean.setUserId(message.getFromUser());
        bean.setNickName(message.getUserName());
        bean.setUserIcon(message.getIcon());
        bean.setAge(message.getAge());
        bean.setSex(message.getSex());
        bean.setStatus(1);
        bean.setApplyTime(String.valueOf(message.getSendTime()));
        // Removing first keeps one entry per user: if user A applies twice, only the newer entry
        // remains, in the list of A's current sex.
        removeApplication(bean.getUserId());
        (bean.getSex() == SEX_MAN ? mApplyManList : mApplyWomanList).add(bean);
        refreshApplyNumber();
        mBinding.vRedDot.setVisibility(View.VISIBLE);
    }

    private void removeApplication(String userId) {
        // Each list is walked backward so a removal never shifts an index still to be checked. A
        // null id removes nothing, but the count is refreshed either way.
        for (List<ApplyListResponse.ApplyBroadcastListBean> list : new List[]{mApplyManList, mApplyWomanList}) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (userId != null && userId.equals(list.get(i).getUserId())) {
                    list.remove(i);
                }
            }
        }
        refreshApplyNumber();
    }

    private void replaceApplications(List<ApplyListResponse.ApplyBroadcastListBean> list, ApplyListResponse response) {
        // A null response or null list leaves the list as it was; an empty one clears it.
        if (response == null || response.getApplyBroadcastList() == null) {
            return;
        }
        list.clear();
        list.addAll(response.getApplyBroadcastList());
        refreshApplyNumber();
    }

    private void refreshApplyNumber() {
        // For example 2 men and 1 woman show "3"; the badge is visible only to the host and only
        // when the count is above 0.
        int count = mApplyManList.size() + mApplyWomanList.size();
        mBinding.tvApplyNumber.setText(String.valueOf(count));
        mBinding.layoutApply.setVisibility(mIsBroadcast && count > 0 ? View.VISIBLE : View.GONE);
        if (mApplyDialog != null && mApplyDialog.isAdded()) {
            mApplyDialog.setApplyList(mApplyManList, mApplyWomanList);
        }
    }

    /** The host accepted this user: the server asks them to confirm before they go on the mic. */
    private void onInvitedToMic(MessageBean message) {
        // The host ignores invitations. Confirm sends true and cancel sends false, ignoring the
        // hint; the server's answer returns through getConfirmBroadcastAuthData.
        if (message == null || mIsBroadcast) {
            return;
        }
        ConfirmBroadcastDialog dialog = ConfirmBroadcastDialog.newInstance(message.getUserName(), message.getIcon());
        dialog.setOnBtnClickListener(new ConfirmBroadcastDialog.OnBtnClickListener() {
            @Override
            public void onConfirm() {
                mLiveModel.confirmBroadcast(true, mRoomId);
            }

            @Override
            public void onCancel(String hint) {
                mLiveModel.confirmBroadcast(false, mRoomId);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    private void showApplyList() {
        // Opening the list clears the red dot, and the dialog is remembered so refreshApplyNumber
        // can update it.
        mBinding.vRedDot.setVisibility(View.GONE);
        ApplyBroListDialog dialog = ApplyBroListDialog.getInstance();
        mApplyDialog = dialog;
        dialog.setOnClickItemAgreeListener(new ApplyBroListDialog.OnClickItemAgreeListener() {
            @Override
            public void agree(int position, int sex) {
                // The position indexes the list of the tab's sex, and one out of range is ignored.
                // The accepted entry stays listed until seatGuest removes it when the guest joins.
                List<ApplyListResponse.ApplyBroadcastListBean> list = sex == SEX_MAN ? mApplyManList : mApplyWomanList;
                if (position >= 0 && position < list.size()) {
                    mLiveModel.joinBroadcastBro(list.get(position).getUserId());
                }
            }
        });
        dialog.show(getSupportFragmentManager());
        // The dialog opens on the men's tab: its list comes from the server.
        mLiveModel.getManApplyList();
    }

    private void showScripMsgList() {
        // The red dot clears when the list opens; the dialog is told whether this user is the
        // host.
        mBinding.vRedDotMsg.setVisibility(View.GONE);
        MsgListDialog.getInstance(mIsBroadcast).show(getSupportFragmentManager());
    }

    /**
     * The chat input: the server checks the text first; a text it lets through goes to the room's
     * channel as a chat message (1004) and into this user's own chat list, since the channel
     * hands the sender no copy. An unsent draft comes back the next time the input opens.
     */
    private void showMsgInput() {
        // The quick-statement list is always empty here, and mMsgDraft restores the last unsent
        // text.
        LiveMsgDialog dialog = LiveMsgDialog.getInstance(mRoomId, mMsgDraft, new ArrayList<LiveQuickResponse.LiveQuickStatementListBean>());
        dialog.setOnClickListener(new LiveMsgDialog.OnClickListener() {
            @Override
            public void onSend(String liveMsg) {
                // One JSON string is both sent and parsed back, so this user's copy matches what
                // the channel delivers to others.
                String json = RtmMessageHelper.getInstance().createChannelChatMsg(liveMsg);
                mRtmModel.sendChannelMessage(json);
                addChatMessage(JSON.parseObject(json, MessageBean.class));
            }

            @Override
            public void onDismiss(String msg) {
                mMsgDraft = msg;
            }

            @Override
            public void onIconError(int icon, String liveMsg) {
                // Text refused for the icon error is kept as the draft.
                mMsgDraft = liveMsg;
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyRefresh(ApplyRefreshEvent event) {
        // The sex is stored before the request so getApplyListData can route the reply.
        mApplyRefreshSex = event.getSex();
        mLiveModel.getApplyList(event.getSex());
    }

    /**
     * Each call creates a new SurfaceView and replaces whatever the container held; the preview
     * uses uid 0.
     */
    private void showLocalVideo(FrameLayout container) {
        SurfaceView surfaceView = RtcEngine.CreateRendererView(getApplicationContext());
        container.removeAllViews();
        container.addView(surfaceView);
        worker().preview(true, surfaceView, 0);
    }

    private void showRemoteVideo(int agoraUserId) {
        FrameLayout container;
        // The seat whose agora uid matches picks the container. An unmatched uid, or a missing
        // engine, draws nothing; the view uses hidden render mode.
        if (mBroadcastUser != null && mBroadcastUser.getAgoraUserId() == agoraUserId) {
            container = mBinding.flBroadcastView;
        } else if (mManUser != null && mManUser.getAgoraUserId() == agoraUserId) {
            container = mBinding.flAudienceViewMan;
        } else if (mWomanUser != null && mWomanUser.getAgoraUserId() == agoraUserId) {
            container = mBinding.flAudienceViewWoman;
        } else {
            return;
        }
        if (rtcEngine() == null) {
            return;
        }
        SurfaceView surfaceView = RtcEngine.CreateRendererView(getApplicationContext());
        container.removeAllViews();
        container.addView(surfaceView);
        rtcEngine().setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, agoraUserId));
    }

    /** The host's room closes on the end screen, which reports the close and shows the results. */
    private void leaveRoom() {
        if (mIsBroadcast) {
            LiveEndActivity.openActivity(this);
            finishRoom();
        } else {
            mLiveModel.audLeaveRoom(mRoomId);
            // The leave event is posted only for men and only when a host is seated.
            if (UserUtil.isMan() && mBroadcastUser != null) {
                // The main screen reports a man's leaving (its sign-out request and leave guide).
                EventBus.getDefault().post(new LiveRoomCloseEvent(mRoomId, mBroadcastUser.getUserId()));
            }
            finishRoom();
        }
    }

    private void closeRoomForAudience() {
        // The end screen needs the host, so it opens only when one is seated; the room finishes
        // either way.
        if (mBroadcastUser != null) {
            AudLiveEndActivity.openActivity(this, mBroadcastUser, mSource);
        }
        finishRoom();
    }

    private void finishRoom() {
        // Several closing paths can fire together, such as an RTM close followed by the host's RTC
        // offline; the isFinishing check makes the second one do nothing.
        if (isFinishing()) {
            return;
        }
        leaveSessions();
        EventBus.getDefault().post(new LiveListRefreshEvent());
        EventBus.getDefault().post(new LiveFinishEvent());
        finish();
    }

    /** Leaves the RTC channel and the RTM channel and login, once: on leaving the room, or on its destroy. */
    private void leaveSessions() {
        if (mSessionsLeft) {
            return;
        }
        // The flag is set before leaving, so a call from onDestroy after finishRoom does nothing.
        mSessionsLeft = true;
        // The worker can be null when initUIandEvent returned early, and then only RTM is left.
        if (worker() != null) {
            worker().leaveChannel(mRoomId);
        }
        mRtmModel.exitRtm();
    }

    @Override
    public void onBackPressed() {
        // Back goes through leaveRoom, so the sessions are left and the refresh events posted,
        // just as with the close button.
        leaveRoom();
    }

    @Override
    public void onDestroy() {
        // Unregistering comes first; leaveSessions does nothing if finishRoom already ran it.
        EventBus.getDefault().unregister(this);
        leaveSessions();
        super.onDestroy();
    }
}
