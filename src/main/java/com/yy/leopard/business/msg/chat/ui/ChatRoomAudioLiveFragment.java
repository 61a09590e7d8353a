/*
 * Runs a voice-chat seat panel for a room: one presenter seat (index 0) and four guest seats
 * (indexes 1 to 4), backed by an RTC audio channel and an RTM message channel. initViews reads the
 * token from the arguments and builds the seat holders; initDataObserver then creates the HTTP
 * model, creates the RTC model only if room audio is on, and logs into RTM. A successful RTM login
 * joins RTC as audience after 300 ms, and a successful join turns on volume reports and requests
 * seat info. Seat info arrives through LiveData or RTM and is redrawn by loadMicSeatInfo. RTM up
 * and down commands switch the RTC role, and onClientRoleChange updates local state and reports
 * the result to the server.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.chat.bean.AgoraTokenBean;
import com.yy.leopard.business.msg.chat.event.AudioLiveSwitchEvent;
import com.yy.leopard.business.msg.chat.model.AudioLiveModel;
import com.yy.leopard.business.msg.chat.model.AudioLiveRtcModel;
import com.yy.leopard.business.msg.chat.model.AudioLiveRtmModel;
import com.yy.leopard.business.space.bean.MicIndexInfoBean;
import com.yy.leopard.business.space.dialog.AudioLiveApplyListDialog;
import com.yy.leopard.business.space.holder.AudioRoomGuestsHolder;
import com.yy.leopard.business.space.holder.AudioRoomPresenterHolder;
import com.yy.leopard.databinding.FragmentChatRoomAudioLiveBinding;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.inter.CommonDialogListener;
import com.yy.leopard.widget.dialog.ContentDialog;
import com.yy.leopard.widget.dialog.impl.DialogModelTwoClickListener;
import com.yy.qxqlive.multiproduct.rtm.listener.RtmLoginListener;

import app.util.ToolsUtil2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 功能描述:亲友聊天室语音连麦
 */

public class ChatRoomAudioLiveFragment extends BaseFragment<FragmentChatRoomAudioLiveBinding>
        implements View.OnClickListener {
    /**
     * Static, so one value is shared by every instance of this fragment and can be read from
     * outside it; onClientRoleChange sets it to 1 for broadcaster and 0 for audience.
     */
    public static int MIC_ONLINE_STATUS = 0;//0未在麦上 1在麦上
    /**
     * Read in initViews and used by nearly every method, so initViews must run before
     * initDataObserver; its presenter flag is rewritten on each seat refresh.
     */
    private AgoraTokenBean mAgoraToken;
    /**
     * Stays null until room audio is open, either at entry or through an RTM roomSwitch; the mic
     * and speaker toggles dereference it directly.
     */
    private AudioLiveRtcModel mRtcModel;
    private AudioLiveRtmModel mRtmModel;
    private AudioLiveModel mAudioLiveModel;
    /**
     * Slot i holds guest seat i+1; micInfoList uses the same slot numbering.
     */
    private List<AudioRoomGuestsHolder> guestsHolderList = new ArrayList<>();
    private AudioRoomPresenterHolder presenterHolder;
    //当前用户的麦位信息
    private MicIndexInfoBean.MicInfoListBean micUser = null;
    /**
     * Local toggle state: isCloseMic drives sending own audio, isMuteMic drives hearing remote
     * audio.
     */
    private boolean isCloseMic = false;
    private boolean isMuteMic = false;
    /**
     * True from the moment an application is sent until it fails, is cancelled or the role
     * changes; it blocks a second application.
     */
    private boolean isApply = false;
    /**
     * Pre-filled with four nulls in initMicHolder so loadMicSeatInfo can call set(i); a null slot
     * means an empty seat.
     */
    private List<MicIndexInfoBean.MicInfoListBean> micInfoList = new ArrayList<>();//用来存储麦位信息
    private PopupWindow mPopupWindow;
    /**
     * Seconds left in the presenter-handoff cooldown, counted down by startChangeHostTimer.
     */
    private int changeHostTime = 30;
    /**
     * Non-null only while the cooldown runs; showPopMenu and startChangeHostTimer use it as the
     * running flag.
     */
    private Disposable mChangeHostDisposable;
    /**
     * Points to the handoff text view of the popup currently shown, or null once it is dismissed,
     * so the timer only touches a live view.
     */
    private TextView mChangeHostText;

    //申请上麦为普通麦位
    private static final int SATE_APPLY_MIC_GUESTS = 10;
    //申请上麦为主持人麦位
    private static final int SATE_APPLY_MIC_PRESENTER = 20;

    /**
     * The token is stored under the key "agoraToken", the same key initViews reads back.
     */
    public static ChatRoomAudioLiveFragment createFragment(AgoraTokenBean agoraTokenBean) {
        ChatRoomAudioLiveFragment fragment = new ChatRoomAudioLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("agoraToken", agoraTokenBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_chat_room_audio_live;
    }

    @Override
    public void initDataObserver() {
        // Created before the RTC and RTM models because their callbacks call into it.
        mAudioLiveModel = ViewModelFactory.get(this, AudioLiveModel.class);
        //初始化RTC,判断当前房间是否有音频直播
        if (mAgoraToken.getAudioRoomStatus() == 1) {
            Constant.isAudioLiveOpen = true;
            initRtcModel();
        }
        //初始化RTM
        initRtmModel();
        // Seat info from the HTTP request; RTM mixIndexInfo pushes feed the same loadMicSeatInfo.
        mAudioLiveModel.getMicIndexInfoData().observe(this, new Observer<MicIndexInfoBean>() {
            @Override
            public void onChanged(MicIndexInfoBean micIndexInfoBean) {
                loadMicSeatInfo(micIndexInfoBean);
            }
        });
        //监听麦位申请
        mAudioLiveModel.getLineUpMicData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                // A non-zero status means the application was refused, so the pending flag and the
                // button label are reset and the user can apply again.
                if (response.getStatus() != 0) {
                    ToolsUtil2.showShortToast(response.getToastMsg());
                    isApply = false;
                    mBinding.textView.setText("上麦");
                }
            }
        });
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.tv_mic_state, R.id.iv_apply_list, R.id.iv_audio, R.id.iv_mic, R.id.view_pack_up, R.id.view_an);
    }

    @Override
    public void initViews() {
        //获取RTC配置信息
        mAgoraToken = getArguments().getParcelable("agoraToken");
        // Holders are built here, before initDataObserver, because seat refreshes and RTC
        // callbacks read them.
        initMicHolder();
    }

    /**
     * 初始化麦位Holder
     */
    private void initMicHolder() {
        presenterHolder = new AudioRoomPresenterHolder();
        // The guest count of 4 must match the four nulls below; loadMicSeatInfo walks both lists
        // by the same index.
        for (int i = 0; i < 4; i++) {
            guestsHolderList.add(new AudioRoomGuestsHolder());
        }
        // Without these placeholders micInfoList.set(i, ...) in loadMicSeatInfo would throw
        // IndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            micInfoList.add(null);
        }
        addMicHolder();
        addMicSeatClickListener();
    }


    /**
     * 初始化RTC
     */
    private void initRtcModel() {
        // The guard stops a second roomSwitch(true) from registering another event handler and
        // callback on the same model.
        if (mRtcModel == null) {
            mRtcModel = ViewModelFactory.get(this, AudioLiveRtcModel.class);
            mRtcModel.baseConfig(mAgoraToken);
            mRtcModel.addEventHandler();
            mRtcModel.setCallback(new AudioLiveRtcModel.AudioLineCallback() {
                @Override
                public void onJoinChannelSuccess() {
                    //开启音浪监听
                    mRtcModel.enableAudioVolumeIndication(200, 3, true);
                    requestMicIndexInfo();
                }

                @Override
                public void onClientRoleChange(int beforeRole, int afterRole) {
                    // Becoming broadcaster means the user is now on a seat: micUser is built
                    // locally from the own ids so volume and seat matching work before the next
                    // seat refresh arrives.
                    if (afterRole == Constants.CLIENT_ROLE_BROADCASTER) {
                        MIC_ONLINE_STATUS = 1;
                        isApply = false;
                        micUser = new MicIndexInfoBean.MicInfoListBean();
                        micUser.setUserId(UserUtil.getUid());
                        micUser.setAgoraUserId(mAgoraToken.getAgoraUserId());
                        mBinding.imageFour.setVisibility(View.VISIBLE);
                        mBinding.imageThree.setSelected(false);
                        mBinding.imageThree.setVisibility(View.GONE);
                        mBinding.textView.setText("下麦");
                        // Tells the server the role switch finished, after local state is already
                        // updated.
                        requestUpMicSuccess();
                    } else {
                        //下麦后回到观众身份
                        MIC_ONLINE_STATUS = 0;
                        isApply = false;
                        micUser = null;
                        mBinding.imageThree.setVisibility(View.VISIBLE);
                        mBinding.imageFour.setSelected(false);
                        mBinding.imageFour.setVisibility(View.GONE);
                        mBinding.textView.setText("上麦");
                        //如果本人是主持人，恢复空麦位
                        if (presenterHolder.getInfoBean() != null && presenterHolder.getInfoBean().getUserId() == UserUtil.getUid()) {
                            presenterHolder.setDataView(null);
                        } else {
                            for (AudioRoomGuestsHolder holder : guestsHolderList) {
                                if (holder.getInfoBean() != null && holder.getInfoBean().getUserId() == UserUtil.getUid()) {
                                    // The seat's own index is passed back so the emptied holder
                                    // keeps its seat number.
                                    holder.setDataView(null, holder.getInfoBean().getIndex());
                                }
                            }
                        }
                        requestLeaveMicSuccess();
                    }
                }

                @Override
                public void onUserMuteAudio(int uid, int muted) {
                    setUserMuteAudio(uid, muted);
                }

                @Override
                public void onAudioVolumeIndicationLocal(IRtcEngineEventHandler.AudioVolumeInfo[] speakerInfos) {
                    //本地人音波动画
                    if (speakerInfos[0].vad == 1) {
                        if (presenterHolder.getInfoBean() != null && micUser != null && presenterHolder.getInfoBean().getUserId() == micUser.getUserId()) {
                            presenterHolder.showVolumeAnime();
                        } else {
                            for (AudioRoomGuestsHolder holder : guestsHolderList) {
                                if (holder.getInfoBean() != null && micUser != null && holder.getInfoBean().getUserId() == micUser.getUserId()) {
                                    holder.showVolumeAnime();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onAudioVolumeIndicationSky(IRtcEngineEventHandler.AudioVolumeInfo[] speakerInfos) {
                    //音量达到阈值的麦上用户显示音波动画
                    for (IRtcEngineEventHandler.AudioVolumeInfo speakerInfo : speakerInfos) {
                        // Remote speakers animate only at volume 80 or above; the int uid is
                        // turned into a string because seat beans store the Agora id as a string.
                        if (speakerInfo.volume >= 80) {
                            if (presenterHolder.getInfoBean() != null && presenterHolder.getInfoBean().getAgoraUserId().equals(String.valueOf(speakerInfo.uid))) {
                                presenterHolder.showVolumeAnime();
                            } else {
                                for (AudioRoomGuestsHolder holder : guestsHolderList) {
                                    if (holder.getInfoBean() != null && holder.getInfoBean().getAgoraUserId().equals(String.valueOf(speakerInfo.uid))) {
                                        holder.showVolumeAnime();
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 初始化RTM
     */
    private void initRtmModel() {
        mRtmModel = ViewModelFactory.get(this, AudioLiveRtmModel.class);
        mRtmModel.setReceiveMessageListener(new AudioLiveRtmModel.ReceiveMessageListener() {
            @Override
            public void muteSwitch(boolean openMute) {
                // Server-side mute or unmute goes through the same path as the local mic button.
                closeOrOpenMic(openMute);
            }

            @Override
            public void upMic() {
                // Only the RTC role is changed here; seat, label and server reporting follow in
                // onClientRoleChange once the engine confirms.
                executeUpOrDownMic(true);
            }

            @Override
            public void downMic() {
                ToolsUtil2.showShortToast("您被要求下麦了");
                executeUpOrDownMic(false);
            }

            @Override
            public void moveMic(String fromId, int micId, String fromUserId) {
                //移交主持人
                showInvitedDialog(fromId, micId, fromUserId);
            }

            @Override
            public void roomSwitch(boolean roomSwitch) {
                // Other screens learn of the switch through EventBus before this fragment reacts.
                EventBus.getDefault().post(new AudioLiveSwitchEvent(roomSwitch));
                if (roomSwitch) {
                    ToolsUtil2.showShortToast("家族语音连麦已开启");
                    Constant.isAudioLiveOpen = true;
                    // If room audio was off at entry no RTC model exists, so it is created and the
                    // join runs 300 ms later, matching the delay used after RTM login.
                    if (mRtcModel == null) {
                        initRtcModel();
                        UIUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mRtcModel.joinChannel(Constants.CLIENT_ROLE_AUDIENCE);
                            }
                        }, 300);
                    } else {
                        mRtcModel.joinChannel(Constants.CLIENT_ROLE_AUDIENCE);
                    }
                } else {
                    Constant.isAudioLiveOpen = false;
                    ToolsUtil2.showShortToast("家族语音连麦已关闭");
                    // Closing only leaves the channel; the model is kept, so a later
                    // roomSwitch(true) joins again without rebuilding it.
                    if (mRtcModel != null && mRtcModel.worker().getRtcEngine() != null) {
                        mRtcModel.worker().getRtcEngine().leaveChannel();
                    }
                }
            }

            @Override
            public void newLineUp() {
                //有新的上麦申请时，管理者显示提示
                if (mAgoraToken.getRole() == 30 || mAgoraToken.getRole() == 20 || mAgoraToken.getPresenter() == 1) {
                    mBinding.imageTwo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void meiliValUpdate(long userId, int meiLiVal) {
                //获取最新魅力值
                for (AudioRoomGuestsHolder holder : guestsHolderList) {
                    if (holder.getInfoBean() != null && holder.getInfoBean().getUserId() == userId) {
                        holder.setCharmNumber(meiLiVal);
                        holder.getInfoBean().setMeiLiVal(meiLiVal);
                    }
                }
            }

            @Override
            public void mixIndexInfo(MicIndexInfoBean response) {
                // Pushed seat lists take the same path as fetched ones.
                loadMicSeatInfo(response);
            }
        });
        // Login runs after the listener is set, so messages that arrive right after joining are
        // handled.
        loginRTM(mAgoraToken.getRtmToken(), mAgoraToken.getAgoraUserId(), mAgoraToken.getRoomId());
    }

    /**
     * 加载麦位信息
     *
     * @param infoBean
     */
    private void loadMicSeatInfo(MicIndexInfoBean infoBean) {
        // The new server beans replace the old ones, so each user's talk status is captured first,
        // keyed by user id, and restored after the redraw.
        Map<Long, Integer> talkStatusMap = new HashMap<>();//声音状态，开麦or关麦
        if (presenterHolder.getInfoBean() != null) {
            talkStatusMap.put(presenterHolder.getInfoBean().getUserId(), presenterHolder.getInfoBean().getTalkStatus());
        }
        for (AudioRoomGuestsHolder holder : guestsHolderList) {
            if (holder.getInfoBean() != null) {
                talkStatusMap.put(holder.getInfoBean().getUserId(), holder.getInfoBean().getTalkStatus());
            }
        }
        // Charm is captured the same way, from guest seats only.
        Map<Long, Integer> meiliMap = new HashMap<>();//魅力值
        for (AudioRoomGuestsHolder holder : guestsHolderList) {
            if (holder.getInfoBean() != null) {
                meiliMap.put(holder.getInfoBean().getUserId(), holder.getInfoBean().getMeiLiVal());
            }
        }
        MicIndexInfoBean.MicInfoListBean presenterInfo = null;
        //判断本人是否是麦上主持人
        mAgoraToken.setPresenter(0);
        for (MicIndexInfoBean.MicInfoListBean micInfoBean : infoBean.getMicInfoList()) {
            if (micInfoBean.getIndex() == 0) {
                presenterInfo = micInfoBean;
                if (presenterHolder.getInfoBean() != null) {
                    // The previous presenter bean's talk status is copied into the new bean; the
                    // keyed restore further down overrides it whenever the same user is still
                    // seated.
                    presenterInfo.setTalkStatus(presenterHolder.getInfoBean().getTalkStatus());
                }
                if (micInfoBean.getUserId() == UserUtil.getUid()) {
                    mAgoraToken.setPresenter(1);
                }
                break;
            }
        }
        // A null presenterInfo, when no index 0 entry comes in, empties the presenter seat.
        presenterHolder.setDataView(presenterInfo);
        // Each slot i looks for the entry with index i+1; for a list holding indexes 2 and 4,
        // slots 1 and 3 are filled and slots 0 and 2 become null.
        for (int i = 0; i < micInfoList.size(); i++) {
            MicIndexInfoBean.MicInfoListBean micInfo = null;
            for (MicIndexInfoBean.MicInfoListBean bean : infoBean.getMicInfoList()) {
                if (bean.getIndex() == i + 1) {
                    micInfo = bean;
                    break;
                }
            }
            // Talk status is carried over by slot position here; the keyed restore below corrects
            // it when a different user now holds that seat.
            if (micInfo != null && guestsHolderList.get(i).getInfoBean() != null) {
                micInfo.setTalkStatus(guestsHolderList.get(i).getInfoBean().getTalkStatus());
            }
            micInfoList.set(i, micInfo);
        }
        for (int i = 0; i < micInfoList.size(); i++) {
            guestsHolderList.get(i).setDataView(micInfoList.get(i), i + 1);
        }
        //当所有人都刷新了麦位信息之后，重新恢复说话与禁麦的状态
        if (presenterHolder.getInfoBean() != null && talkStatusMap.get(presenterHolder.getInfoBean().getUserId()) != null) {
            presenterHolder.setVolumeState(talkStatusMap.get(presenterHolder.getInfoBean().getUserId()) == 1);
            presenterHolder.getInfoBean().setTalkStatus(talkStatusMap.get(presenterHolder.getInfoBean().getUserId()));
        }
        for (AudioRoomGuestsHolder holder : guestsHolderList) {
            if (holder.getInfoBean() != null && talkStatusMap.get(holder.getInfoBean().getUserId()) != null) {
                holder.setVolumeState(talkStatusMap.get(holder.getInfoBean().getUserId()) == 1);
                holder.getInfoBean().setTalkStatus(talkStatusMap.get(holder.getInfoBean().getUserId()));
            }
        }
        // Charm is restored the same way, so a refresh does not drop values received through RTM
        // meiliValUpdate.
        for (AudioRoomGuestsHolder holder : guestsHolderList) {
            if (holder.getInfoBean() != null && meiliMap.get(holder.getInfoBean().getUserId()) != null) {
                holder.setCharmNumber(meiliMap.get(holder.getInfoBean().getUserId()));
            }
        }
    }

    /**
     * 添加麦位事件
     */
    private void addMicSeatClickListener() {
        // Both kinds of seat call the same clickMicSeat, differing only in the first argument.
        presenterHolder.setListener(new AudioRoomPresenterHolder.AudioRoomPresenterHolderListener() {
            @Override
            public void clickSeat(MicIndexInfoBean.MicInfoListBean infoBean, View view) {
                clickMicSeat(true, infoBean, view);
            }

        });
        for (AudioRoomGuestsHolder holder : guestsHolderList) {
            holder.setListener(new AudioRoomGuestsHolder.AudioRoomGuestsHolderListener() {
                @Override
                public void clickSeat(MicIndexInfoBean.MicInfoListBean infoBean, View view) {
                    clickMicSeat(false, infoBean, view);
                }
            });
        }
    }

    /**
     * An empty seat starts an application unless the user is already seated or already applying;
     * an own seat does nothing; an occupied presenter seat shows user info; an occupied guest seat
     * opens the manager menu for managers, user info for everyone else.
     */
    private void clickMicSeat(boolean isMainSeat, MicIndexInfoBean.MicInfoListBean infoBean, View view) {
        if (infoBean == null) {
            if (micUser != null) {
                ToolsUtil2.showShortToast("您已经在麦上");
            } else {
                if (!isApply) {
                    showUpMicDialog(isMainSeat ? SATE_APPLY_MIC_PRESENTER : SATE_APPLY_MIC_GUESTS);
                    // The tracking code is 0 for the presenter seat and 1 for a guest seat; the
                    // bottom button reports 2.
                    UmsAgentApiManager.trackXqApplyFamilyVoiceMic(isMainSeat ? 0 : 1, mAgoraToken.getRoomId());
                } else {
                    ToolsUtil2.showShortToast("您已在申请上麦中");
                }
            }
        } else {
            if (infoBean.getUserId() == UserUtil.getUid()) {
                return;
            }
            if (isMainSeat) {
                //查看用户详情
                showInfoDialog(String.valueOf(infoBean.getUserId()));
            } else {
                //管理者弹出操作菜单，其他人查看用户详情
                if (mAgoraToken.getRole() == 20 || mAgoraToken.getRole() == 30 || mAgoraToken.getPresenter() == 1) {
                    showPopMenu(view, infoBean);
                } else {
                    showInfoDialog(String.valueOf(infoBean.getUserId()));
                }
            }
        }
    }

    private void addMicHolder() {
        // The presenter view goes into frameLayout and the guest views into layoutTwo in slot
        // order, so seat 1 comes first.
        mBinding.frameLayout.addView(presenterHolder.getRootView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < guestsHolderList.size(); i++) {
            mBinding.layoutTwo.addView(guestsHolderList.get(i).getRootView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_mic_state:
                // The button label doubles as state: it must match exactly the texts set elsewhere
                // in this class, and any other text falls through with no action.
                switch (mBinding.textView.getText().toString()) {
                    case "上麦":
                        showUpMicDialog(SATE_APPLY_MIC_GUESTS);
                        UmsAgentApiManager.trackXqApplyFamilyVoiceMic(2, mAgoraToken.getRoomId());
                        break;
                    case "下麦":
                        showDownMicDialog();
                        break;
                    case "申请中":
                        ToolsUtil2.showShortToast("您已在申请上麦中");
                        break;
                }
                break;
            case R.id.iv_apply_list:
                // Opening the list hides the new-application badge shown by newLineUp.
                mBinding.imageTwo.setVisibility(View.GONE);
                showApplyDialog();
                break;
            case R.id.iv_audio:
                // The flag flips first and is then applied, so each tap alternates between muted
                // and unmuted.
                isMuteMic = !isMuteMic;
                setMicUserMuteState(isMuteMic);
                break;
            case R.id.iv_mic:
                isCloseMic = !isCloseMic;
                closeOrOpenMic(isCloseMic);
                break;
            case R.id.view_pack_up:
                // These two cases swap between collapsed and expanded views.
                mBinding.layoutThree.setVisibility(View.GONE);
                mBinding.layoutOne.setVisibility(View.VISIBLE);
                break;
            case R.id.view_an:
                mBinding.layoutOne.setVisibility(View.GONE);
                mBinding.layoutThree.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 管理员弹窗
     */
    private void showPopMenu(View view, MicIndexInfoBean.MicInfoListBean user) {
        View popView = UIUtils.inflate(R.layout.pop_menu_audio_live);
        ((TextView) popView.findViewById(R.id.tv_mute)).setText(user.getTalkStatus() == 0 ? "闭麦" : "取消闭麦");
        popView.findViewById(R.id.tv_mute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioLiveModel.controlMute(mAgoraToken.getRoomId(), user.getUserId(), user.getTalkStatus() == 0);
                mPopupWindow.dismiss();
            }
        });
        popView.findViewById(R.id.tv_offline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioLiveModel.controlDownMic(mAgoraToken.getRoomId(), user.getUserId());
                mPopupWindow.dismiss();
            }
        });
        // Must be set before the timer can start, since startChangeHostTimer writes to it without
        // a null check.
        mChangeHostText = null;
        mChangeHostText = popView.findViewById(R.id.tv_change_host);
        // While a cooldown is running the option is disabled and shows the seconds left, so
        // reopening the menu keeps the countdown.
        if (mChangeHostDisposable == null) {
            mChangeHostText.setEnabled(true);
            mChangeHostText.setTextColor(Color.parseColor("#262B3D"));
            mChangeHostText.setText("移交主持人麦位");
        } else {
            mChangeHostText.setEnabled(false);
            mChangeHostText.setTextColor(Color.parseColor("#8C909D"));
            mChangeHostText.setText("移交主持人麦位(" + changeHostTime + "s)");
        }
        mChangeHostText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolsUtil2.showShortToast("等待对方接收麦位");
                // The request is sent, the cooldown starts, and the outcome arrives through the
                // other user's invite dialog.
                mAudioLiveModel.moveMicToMaster(mAgoraToken.getRoomId(), user.getUserId());
                startChangeHostTimer();
                mPopupWindow.dismiss();
            }
        });
        popView.findViewById(R.id.tv_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoDialog(String.valueOf(user.getUserId()));
                mPopupWindow.dismiss();
            }
        });
        // Fixed 129 by 162 dp; the horizontal offset depends on the seat: the last seat shifts
        // left 46 dp, seat 1 shifts right 10 dp, the others shift left 18 dp.
        mPopupWindow = new PopupWindow(popView, UIUtils.dp2px(129), UIUtils.dp2px(162));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        int xoff = 0;
        if (user.getIndex() == guestsHolderList.size()) {
            xoff = -UIUtils.dp2px(46);
        } else if (user.getIndex() == 1) {
            xoff = UIUtils.dp2px(10);
        } else {
            xoff = -UIUtils.dp2px(18);
        }
        mPopupWindow.showAsDropDown(view, xoff, 0);
        // Clearing the reference lets the running timer keep counting without writing to a view
        // that is gone.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mChangeHostText = null;
            }
        });
    }

    private void startChangeHostTimer() {
        // A second start while a cooldown is running is ignored, so the count is never reset
        // early.
        if (mChangeHostDisposable == null) {
            changeHostTime = 30;
            mChangeHostText.setEnabled(false);
            mChangeHostText.setTextColor(Color.parseColor("#8C909D"));
            mChangeHostText.setText("移交主持人麦位(" + changeHostTime + "s)");
            // Ticks once a second on the main thread: from 30, the first tick gives 29 and the
            // thirtieth gives 0, which re-enables the option if a menu is open and clears the
            // disposable so a new cooldown can start.
            mChangeHostDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(@NonNull Long aLong) throws Exception {
                            changeHostTime--;
                            if (changeHostTime == 0) {
                                if (mChangeHostText != null) {
                                    mChangeHostText.setEnabled(true);
                                    mChangeHostText.setTextColor(Color.parseColor("#262B3D"));
                                    mChangeHostText.setText("移交主持人麦位");
                                }
                                mChangeHostDisposable.dispose();
                                mChangeHostDisposable = null;
                                mChangeHostText = null;
                            } else {
                                if (mChangeHostText != null) {
                                    mChangeHostText.setText("移交主持人麦位(" + changeHostTime + "s)");
                                }
                            }
                        }
                    });
        }
    }

    //用户自己设置静音
    private void setMicUserMuteState(boolean isMute) {
        // Mutes the sound from every remote stream, not the own mic, and marks the speaker icon.
        mBinding.imageThree.setSelected(isMute);
        mRtcModel.muteAllRemoteAudioStreams(isMute);
    }

    //用户自己设置是否开麦
    private void closeOrOpenMic(boolean isCloseMic) {
        // Stops or resumes sending own audio, then updates the own seat animation through
        // setUserMuteAudio.
        mRtcModel.muteLocalAudioStream(isCloseMic);
        mBinding.imageFour.setSelected(isCloseMic);
        // Codes 1 for closed and 2 for open follow the type test in setUserMuteAudio, where only 1
        // counts as muted; parseInt throws if the Agora id is not numeric.
        setUserMuteAudio(Integer.parseInt(mAgoraToken.getAgoraUserId()), isCloseMic ? 1 : 2);
    }

    /**
     * 根据音频输入开关转换，麦位声音动画状态
     */
    private void setUserMuteAudio(int agoraUserId, int type) {
        // Seats are matched by Agora id string; guest seats are searched only if the presenter
        // seat does not match.
        if (presenterHolder.getInfoBean() != null && presenterHolder.getInfoBean().getAgoraUserId().equals(String.valueOf(agoraUserId))) {
            presenterHolder.setVolumeState(type == 1);
            presenterHolder.getInfoBean().setTalkStatus(type == 1 ? 1 : 0);
        } else {
            for (AudioRoomGuestsHolder holder : guestsHolderList) {
                if (holder.getInfoBean() != null && holder.getInfoBean().getAgoraUserId().equals(String.valueOf(agoraUserId))) {
                    holder.setVolumeState(type == 1);
                    holder.getInfoBean().setTalkStatus(type == 1 ? 1 : 0);
                }
            }
        }
    }


    /**
     * 执行上麦或者下麦操作
     *
     * @param isUpMic
     */
    private void executeUpOrDownMic(boolean isUpMic) {
        // Only the engine role is changed here; the resulting state change is handled in
        // onClientRoleChange.
        if (isUpMic) {
            mRtcModel.doConfigEngine(Constants.CLIENT_ROLE_BROADCASTER);
        } else {
            MIC_ONLINE_STATUS = 1;
            mRtcModel.doConfigEngine(Constants.CLIENT_ROLE_AUDIENCE);
        }
    }


    private void requestMicIndexInfo() {
        mAudioLiveModel.micIndexInfo(mAgoraToken.getRoomId());
    }

    private void requestLineUpMic(int micIndex) {
        // The label and flag are set before the response; the line-up observer in initDataObserver
        // resets both on failure.
        mBinding.textView.setText("申请中");
        isApply = true;
        mAudioLiveModel.lineUpMic(mAgoraToken.getRoomId(), micIndex);
    }

    private void requestLeaveMicSuccess() {
        mAudioLiveModel.leaveMicSuccess(mAgoraToken.getRoomId());
    }

    private void requestUpMicSuccess() {
        mAudioLiveModel.upMicSuccess(mAgoraToken.getRoomId());
    }


    /**
     * 显示申请下麦的弹窗
     */
    public void showDownMicDialog() {
        // Confirming calls executeUpOrDownMic(false), the same path as a server down-mic command,
        // but without the toast.
        ContentDialog contentDialog = ContentDialog.newInstance(ContentDialog.createBundle("", 0, "是否确认下麦", "取消", "确定"));
        contentDialog.setDialogModelTwoClickListener(new DialogModelTwoClickListener() {
            @Override
            public void leftButtonClick() {
                contentDialog.dismiss();
            }

            @Override
            public void rightButtonClick() {
                executeUpOrDownMic(false);
                contentDialog.dismiss();
            }
        });
        contentDialog.show(getActivity().getSupportFragmentManager());
    }

    /**
     * 显示申请弹窗的list
     */
    private void showApplyDialog() {
        // Unlike the presenter flag, this reads the live presenter holder, so it reflects the
        // current seat view.
        boolean isManageOnSeat = (mAgoraToken.getRole() == 20 || mAgoraToken.getRole() == 30 || (presenterHolder.getInfoBean() != null && presenterHolder.getInfoBean().getUserId() == UserUtil.getUid()));
        AudioLiveApplyListDialog applyListDialog = AudioLiveApplyListDialog.newInstance(isApply, isManageOnSeat, mAgoraToken.getRoomId());
        applyListDialog.setmListener(new AudioLiveApplyListDialog.AudioLiveApplyListener() {
            @Override
            public void cancelApply() {
                // Cancelling from the list restores the same state as a failed application.
                isApply = false;
                mBinding.textView.setText("上麦");
            }
        });
        applyListDialog.show(getActivity().getSupportFragmentManager());
    }

    /**
     * 显示申请用户上麦的弹窗
     *
     * @param micIndex
     */
    public void showUpMicDialog(int micIndex) {
        ContentDialog contentDialog = ContentDialog.newInstance(ContentDialog.createBundle("", 0, "是否申请上麦", "取消", "上麦"));
        contentDialog.setDialogModelTwoClickListener(new DialogModelTwoClickListener() {
            @Override
            public void leftButtonClick() {
                contentDialog.dismiss();
            }

            @Override
            public void rightButtonClick() {
                // Any value other than the guest code is sent as the presenter code.
                requestLineUpMic(micIndex == SATE_APPLY_MIC_GUESTS ? SATE_APPLY_MIC_GUESTS : SATE_APPLY_MIC_PRESENTER);
                contentDialog.dismiss();
            }
        });
        contentDialog.show(getActivity().getSupportFragmentManager());
    }

    /**
     * 显示用户信息弹窗
     *
     * @param userUid 传给后台的用户id
     */
    public void showInfoDialog(String userUid) {
        AudioLiveInfoDialog audioLiveInfoDialog = AudioLiveInfoDialog.newInstance(userUid);
        // Shown through the child fragment manager, unlike the content dialogs, which use the
        // activity's manager.
        audioLiveInfoDialog.show(getChildFragmentManager());
    }

    /**
     * 显示用户邀请上麦的弹窗
     */
    public void showInvitedDialog(String userName, int micId, String fromUserId) {
        // The RTM fromId value is passed in as the display name, and fromUserId is kept only for
        // the refusal request.
        AudioLiveInviteDialog audioLiveInviteDialog = AudioLiveInviteDialog.newInstance(userName, micId);
        audioLiveInviteDialog.setCommonDialogListener(new CommonDialogListener() {
            @Override
            public void onCancel() {
                // A refusal names the user who offered the seat; an acceptance needs only the
                // room.
                mAudioLiveModel.refuseMoveMicToMaster(mAgoraToken.getRoomId(), fromUserId);
            }

            @Override
            public void onConfirm() {
                mAudioLiveModel.confirmMoveMicToMaster(mAgoraToken.getRoomId());
            }
        });
        audioLiveInviteDialog.show(getChildFragmentManager());
    }


    private void loginRTM(String rtmToken, String agoraUserId, String roomId) {
        // The token and Agora id come from the token bean; a failure only shows a toast and never
        // retries.
        mRtmModel.loginAndJoinChannel(agoraUserId, rtmToken, roomId, new RtmLoginListener() {
            @Override
            public void onSuccess() {
                // Only rooms that had audio on at entry join here; rooms switched on later join
                // from roomSwitch.
                if (mAgoraToken.getAudioRoomStatus() == 1) {
                    UIUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mRtcModel.joinChannel(Constants.CLIENT_ROLE_AUDIENCE);
                        }
                    }, 300);
                }
            }

            @Override
            public void onFailure() {
                ToolsUtil2.showShortToast("进入房间失败，请稍后再试");
            }
        });
    }

    /**
     * Called by the owner of the fragment: it resets the global audio flag, destroys every holder,
     * then leaves and clears the RTC and RTM models, each only if it was created.
     */
    public void recycle() {
        Constant.isAudioLiveOpen = false;
        if (presenterHolder != null) {
            presenterHolder.destroy();
        }
        if (guestsHolderList != null) {
            for (AudioRoomGuestsHolder holder : guestsHolderList) {
                holder.destroy();
            }
        }
        if (mRtcModel != null) {
            mRtcModel.exit();
            mRtcModel.onCleared();
        }
        if (mRtmModel != null) {
            mRtmModel.exitRtm();
            mRtmModel.onCleared();
        }
    }


}
