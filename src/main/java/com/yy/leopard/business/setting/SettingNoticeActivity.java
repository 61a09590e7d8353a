/*
 * Settings screen for notification and chat-related switches. judgementState seeds each switch's
 * selected state and each row's visibility from static flags in UserStateConfig and Constant and
 * from a stored preference. The click handlers in initEvents mostly ask AuthModel to flip a flag.
 * The observers registered in initDataObserver then update the static flag or redraw the switch
 * when the model's LiveData reports back, so those handlers rely on authModel having been assigned
 * there first. The member auto-talk section keeps the last known server state in
 * oldVipAutoTalkData and compares it with the age fields and selected tags to decide whether to
 * save or to warn before leaving. A notification task is received and completed through TaskModel,
 * with its progress kept as stored booleans.
 */
package com.yy.leopard.business.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.setting.bean.GetAutoReceiveGiftStatusResponse;
import com.yy.leopard.business.setting.response.GetAutoTalkResponse;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.business.user.bean.PrivateSettingResponse;
import com.yy.leopard.business.user.model.AuthModel;
import com.yy.leopard.config.UserStateConfig;
import com.yy.leopard.databinding.ActivitySettingNoticeBinding;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.utils.NotificationUtil;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.leopard.widget.flowlayout.FlowLayout;
import com.yy.leopard.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.util.util.CollectionUtils;

/**
 * Activity whose switch rows are shown or hidden by gender, member status and static entry flags,
 * and whose state is mirrored in the UserStateConfig and Constant statics.
 */
public class SettingNoticeActivity extends BaseActivity<ActivitySettingNoticeBinding> {

    /**
     * Source of every switch's LiveData and target of every switch request; assigned in
     * initDataObserver, which the click handlers depend on.
     */
    private AuthModel authModel;
    /**
     * Used only for the notification task, always with task id "3".
     */
    private TaskModel model;
    /**
     * Last known auto-talk settings, used as the baseline for detecting unsaved edits; null until
     * getAutoTalk delivers a status-0 response, and updated locally on toggle and save.
     */
    private GetAutoTalkResponse oldVipAutoTalkData;
    /**
     * Interest labels loaded from a resource array when auto-talk data arrives; a label's position
     * is the index used by the flow layout's selection set and by assembleTags.
     */
    private List<String> interests;
    /**
     * Personality labels, indexed the same way as interests.
     */
    private List<String> signs;

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting_notice;
    }

    /**
     * Starts the screen with no extras.
     */
    public static void openActivity(Activity context) {
        Intent intent = new Intent(context, SettingNoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        // Only the initial switch and row state is set here; listeners are attached in initEvents.
        judgementState();
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, TaskModel.class);
        // Status 0 records COMPLETE_NOTICE_TASK, which stops checkNoticeTask from requesting
        // completion again; any other status shows the server's toast.
        model.getmCompleteTaskData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                if (baseResponse.getStatus() == 0) {
                    ShareUtil.putBoolean("COMPLETE_NOTICE_TASK", true);
                } else {
                    ToolsUtil.showToast(baseResponse.getToastMsg());
                }
            }
        });
        // Status 0 records RECEIVE_NOTICE_TASK, which checkNoticeTask requires before it asks for
        // completion.
        model.getmReceiveTaskData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                if (baseResponse.getStatus() == 0) {
                    ShareUtil.putBoolean("RECEIVE_NOTICE_TASK", true);
                } else {
                    ToolsUtil.showToast(baseResponse.getToastMsg());
                }
            }
        });

        authModel = ViewModelFactory.get(this, AuthModel.class);
        authModel.getAuthLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse authResponse) {
                // The response body is not read; the switch is redrawn from the static assistant
                // flag.
                mBinding.switchAssistant.setSelected(UserStateConfig.assistantAuthState == 1);
            }
        });

        authModel.getAutoReceiveGiftStatus().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                if (response != null && response.getStatus() == 0) {
                    // The request sent the opposite of the current flag, so a status-0 reply means
                    // the flag must flip locally, e.g. 1 becomes 1 == 1 ? 0 : 1 = 0.
                    UserStateConfig.autoReceiveGift = UserStateConfig.autoReceiveGift == 1 ? 0 : 1;
                    mBinding.switchAutoReceiveGift.setSelected(UserStateConfig.autoReceiveGift == 1);
                }
            }
        });

        authModel.getGiftSmsStateData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                // Redrawn from the static flag, where any nonzero value counts as on.
                mBinding.switchGiftSms.setSelected(UserStateConfig.sendGiftSmsState != 0);
            }
        });

        authModel.getPrivateChatData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                // Same rule as the gift SMS switch: any nonzero flag shows as on.
                mBinding.switchPrivateChat.setSelected(UserStateConfig.privateChatSwitch != 0);
            }
        });

        authModel.getAutoHelloStatus().observe(this, new Observer<GetAutoReceiveGiftStatusResponse>() {
            @Override
            public void onChanged(GetAutoReceiveGiftStatusResponse response) {
                if (response != null) {
                    // This status query overwrites autoChat with the server value instead of
                    // toggling it.
                    UserStateConfig.autoChat = response.getAuthorizeStatus();
                    mBinding.switchAutoHello.setSelected(UserStateConfig.autoChat == 1);
                }
            }
        });

        authModel.getAutoChatData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                if (response != null) {
                    // Any non-null reply flips autoChat; unlike the auto-receive-gift observer,
                    // the status is not checked.
                    UserStateConfig.autoChat = UserStateConfig.autoChat == 1 ? 0 : 1;
                    mBinding.switchAutoHello.setSelected(UserStateConfig.autoChat == 1);
                }
            }
        });

        // Registered only for members; for other users the auto-talk rows stay hidden as
        // judgementState left them.
        if (UserUtil.isVip()) {
            authModel.getAutoTalk().observe(this, new Observer<GetAutoTalkResponse>() {
                @Override
                public void onChanged(GetAutoTalkResponse response) {
                    if (response != null && response.getStatus() == 0) {
                        // The auto-talk row becomes visible only after a successful fetch, and its
                        // settings panel only when the open status is 1.
                        mBinding.layoutVipAutoTalk.setVisibility(View.VISIBLE);
                        oldVipAutoTalkData = response;
                        if (oldVipAutoTalkData.getOpenStatus() == 1) {
                            mBinding.layoutVipAutoTalkSetting.setVisibility(View.VISIBLE);
                            mBinding.switchVipAutoTalk.setSelected(true);
                        } else {
                            mBinding.layoutVipAutoTalkSetting.setVisibility(View.GONE);
                            mBinding.switchVipAutoTalk.setSelected(false);
                        }
                        // Both label lists and adapters must exist before setVipAutoTalkData runs,
                        // because it iterates the lists and reads the adapters.
                        String[] arrInterests = getResources().getStringArray(R.array.vip_auto_talk_interests);
                        interests = Arrays.asList(arrInterests);
                        String[] arrSign = getResources().getStringArray(R.array.vip_auto_talk_sign);
                        signs = Arrays.asList(arrSign);
                        mBinding.tagFlowInterests.setAdapter(new MyTagAdapter(interests));
                        mBinding.tagFlowSigns.setAdapter(new MyTagAdapter(signs));
                        // At this point response and oldVipAutoTalkData are the same object.
                        setVipAutoTalkData(response);
                    }
                }
            });
        }

        authModel.getHandleSwitchData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                // Redrawn from the static flag only on status 0; otherwise the switch keeps its
                // previous look.
                if (response.getStatus() == 0) {
                    mBinding.switchSuperExposure.setSelected(UserStateConfig.superExposureStatus == 1);
                }
            }
        });

        // Privacy switches are loaded only for bought-member men; the request is sent after the
        // observer is registered so its reply is observed.
        if (Constant.isBoughtVip() && UserUtil.isMan()) {
            authModel.getPrivateSettingLiveData().observe(this, new Observer<PrivateSettingResponse>() {
                @Override
                public void onChanged(PrivateSettingResponse privateSettingResponse) {
                    if (privateSettingResponse != null && privateSettingResponse.getStatus() == 0) {
                        for (PrivateSettingResponse.PrivateSettingBean privateSetting : privateSettingResponse.getList()) {
                            int code = privateSetting.getCode();
                            // Each server entry is matched to a layout view tagged with the prefix
                            // plus its code; codes with no such view are skipped.
                            final View view = mBinding.getRoot().findViewWithTag(SettingPrivacyActivity.TAG_PREFIX + code);
                            if (view != null) {
                                view.setSelected(privateSetting.getStatus() == 1);
                                // Clicks on matched views go through commentSwitchBtnClick, which
                                // decodes the code back from the tag.
                                view.setOnClickListener(SettingNoticeActivity.this::commentSwitchBtnClick);
                                ViewParent viewParent = view.getParent();
                                // The enclosing row is shown only for codes that the server
                                // returned and the layout contains.
                                if (viewParent != null && viewParent instanceof ViewGroup) {
                                    ((ViewGroup) viewParent).setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            });
            authModel.requestSwitchSettinginfo();
        }
    }

    /**
     * Flips the view at once and sends the new state without waiting for a reply: a selected view
     * sends 0, an unselected one sends 1. For example, a selected view tagged prefix + "5" sends
     * key "5" with status 0.
     */
    private void commentSwitchBtnClick(View v) {
        Object obj = v.getTag();
        if (obj != null) {
            String tag = obj.toString();
            if (tag.startsWith(SettingPrivacyActivity.TAG_PREFIX)) {
                String key = tag.replace(SettingPrivacyActivity.TAG_PREFIX, "");
                boolean isSelected = v.isSelected();
                v.setSelected(!isSelected);
                authModel.changePrivateSetting(key, isSelected ? 0 : 1);
            }
        }
    }

    /**
     * 判断当前状态
     */
    private void judgementState() {
        //通知开关
        if (ShareUtil.getBoolean("NOTICER_SWITCH", true)) {
            // The notice switch defaults to on when no value has been stored.
            mBinding.switchNotice.setSelected(true);
        } else {
            mBinding.switchNotice.setSelected(false);
        }

        // Men never see the gift, auto-receive, gift SMS, private chat, super exposure or audio
        // call rows; those switches get no initial state here.
        if (UserUtil.isMan()) {
            mBinding.layoutGiftNotice.setVisibility(View.GONE);
            mBinding.layoutAutoReceiveGift.setVisibility(View.GONE);
            mBinding.layoutGiftSms.setVisibility(View.GONE);
            mBinding.layoutPrivateChat.setVisibility(View.GONE);
            mBinding.layoutSuperExposure.setVisibility(View.GONE);
            mBinding.layoutAudioCall.setVisibility(View.GONE);
        } else {
            // The gift notice row is shown only when giftNoticeState is 1.
            if (Constant.giftNoticeState == 1) {
                mBinding.layoutGiftNotice.setVisibility(View.VISIBLE);
            } else {
                mBinding.layoutGiftNotice.setVisibility(View.GONE);
            }
            mBinding.switchAutoReceiveGift.setSelected(UserStateConfig.autoReceiveGift == 1);
            mBinding.switchGiftSms.setSelected(UserStateConfig.sendGiftSmsState != 0);
            // The private chat row depends on an entry flag, while its switch treats any nonzero
            // value as on.
            mBinding.layoutPrivateChat.setVisibility(Constant.privateChatEntryState == 1 ? View.VISIBLE : View.GONE);
            mBinding.switchPrivateChat.setSelected(UserStateConfig.privateChatSwitch != 0);

            mBinding.layoutSuperExposure.setVisibility(View.VISIBLE);
            mBinding.switchSuperExposure.setSelected(UserStateConfig.superExposureStatus == 1);

            // A negative audio call status hides the row; 0 or more shows it, and only 1 shows it
            // as on.
            if (UserStateConfig.audioCallAuthStatus >= 0) {
                mBinding.layoutAudioCall.setVisibility(View.VISIBLE);
                mBinding.switchAudioCall.setSelected(UserStateConfig.audioCallAuthStatus == 1);
            } else {
                mBinding.layoutAudioCall.setVisibility(View.GONE);
            }
        }

        //小助手
        if ((!UserUtil.isMan()) && (UserStateConfig.assistantAuthState != -1)) {
            mBinding.switchAssistant.setSelected(UserStateConfig.assistantAuthState == 1);
        } else {
            mBinding.layoutAssistant.setVisibility(View.GONE);
        }

        // Audio beckon is shown to non-men when its entry flag is 1, and to men who are members or
        // have a small-member level above 0. A non-man whose entry flag is not 1 fails both tests
        // and is hidden.
        if (Constant.audioBeckonEntryState == 1 && !UserUtil.isMan()) {
            mBinding.layoutAudioBeckon.setVisibility(View.VISIBLE);
            if (Constant.audioBeckonSwitch == 1) {
                mBinding.switchAudioBeckon.setSelected(true);
            } else {
                mBinding.switchAudioBeckon.setSelected(false);
            }
        } else if (UserUtil.isMan() && (UserUtil.isVip() || UserUtil.getUserSmallVipLevel() > 0)) {
            mBinding.layoutAudioBeckon.setVisibility(View.VISIBLE);
            if (Constant.audioBeckonSwitch == 1) {
                mBinding.switchAudioBeckon.setSelected(true);
            } else {
                mBinding.switchAudioBeckon.setSelected(false);
            }
        } else {
            mBinding.layoutAudioBeckon.setVisibility(View.GONE);
        }

        // Both auto-talk rows start hidden; the getAutoTalk observer reveals them.
        mBinding.layoutVipAutoTalk.setVisibility(View.GONE);
        mBinding.layoutVipAutoTalkSetting.setVisibility(View.GONE);
    }


    @Override
    public void initEvents() {

        // The back arrow uses the same unsaved-changes check as the hardware back key.
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        //通知开关
        mBinding.switchNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPermit is the stored value before the flip; openState is the system-level
                // notification setting.
                boolean isPermit = ShareUtil.getBoolean("NOTICER_SWITCH", true);
                boolean openState = NotificationUtil.isNotificationEnabled(SettingNoticeActivity.this);

                // The stored flag flips whether or not system notifications are enabled.
                ShareUtil.putBoolean("NOTICER_SWITCH", !isPermit);
                mBinding.switchNotice.setSelected(!isPermit);
                // The prompt and task receipt happen only when switching on while the system
                // setting is off. For example, stored false with system off becomes true, shows
                // the dialog and requests task receipt.
                if (!isPermit && !openState) {
                    showNotifyDialog();
                    requestReceiveTask();
                }
                // Tracks the value just stored: "1" for on, "0" for off.
                if (ShareUtil.getBoolean("NOTICER_SWITCH", true)) {
                    UmsAgentApiManager.trackXqNotiInstallClickSwitch("1");
                } else {
                    UmsAgentApiManager.trackXqNotiInstallClickSwitch("0");
                }
            }
        });

        //小助手
        mBinding.switchAssistant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the opposite of the current state; the auth observer redraws the
                // switch.
                authModel.auth(UserStateConfig.assistantAuthState == 1 ? 0 : 1);
            }
        });

        //自动收礼物
        mBinding.switchAutoReceiveGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite state; the observer flips the local flag only on a status-0
                // reply.
                authModel.setAutoReceiveGiftStatus(UserStateConfig.autoReceiveGift == 1 ? 0 : 1);
            }
        });

        //消息提醒
        mBinding.switchGiftSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A state of 0 requests 1, and any nonzero state requests 0.
                authModel.setGiftSmsState(UserStateConfig.sendGiftSmsState == 0 ? 1 : 0);
            }
        });

        //私聊
        mBinding.switchPrivateChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning private chat off requires confirmation; turning it on is sent directly.
                if (UserStateConfig.privateChatSwitch == 1) {
                    Bundle bundle = ContentTwoButtonDialog.createBundle("保持开启", "仍要关闭", "关闭后您的曝光会大幅下降,将错过附近人发来的聊天邀请和礼物哦~");
                    ContentTwoButtonDialog contentTwoButtonDialog = ContentTwoButtonDialog.newInstance(bundle);
                    contentTwoButtonDialog.setTitle("接受私聊");
                    contentTwoButtonDialog.setListener(new CommonDialogListener() {
                        // The flag is 1 in this branch, so this sends 0; the other dialog button
                        // only dismisses, leaving chat on.
                        @Override
                        public void onCancel(DialogFragment dialogFragment) {
                            authModel.setPrivateChatState(UserStateConfig.privateChatSwitch == 0 ? 1 : 0);
                            contentTwoButtonDialog.dismiss();
                        }

                        @Override
                        public void onConfirm(DialogFragment dialogFragment) {
                            dialogFragment.dismiss();
                        }
                    });
                    contentTwoButtonDialog.show(getSupportFragmentManager());
                } else {
                    // The flag is not 1 here: 0 sends 1, and any other nonzero value sends 0.
                    authModel.setPrivateChatState(UserStateConfig.privateChatSwitch != 0 ? 0 : 1);
                }
            }
        });

        //自动打招呼
        mBinding.switchAutoHello.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No target state is passed; the getAutoChatData observer flips the local flag
                // when the reply arrives.
                authModel.setAutoHelloStatus();
            }
        });

        //语音通话召唤音
        mBinding.switchAudioBeckon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Audio beckon is flipped and drawn locally before the request, and no observer
                // confirms or reverts it.
                if (Constant.audioBeckonSwitch == 1) {
                    Constant.audioBeckonSwitch = 0;
                } else {
                    Constant.audioBeckonSwitch = 1;
                }
                mBinding.switchAudioBeckon.setSelected(Constant.audioBeckonSwitch == 1);
                authModel.setAudioBeckonSwitch(Constant.audioBeckonSwitch);
            }
        });

        //会员自动聊天开关
        mBinding.switchVipAutoTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning off resends the stored ages and labels with status 0, then refills the
                // form from the local copy and hides the settings panel.
                if (oldVipAutoTalkData.getOpenStatus() == 1) {
                    authModel.openAutoTalk(0, oldVipAutoTalkData.getMinAge(), oldVipAutoTalkData.getMaxAge(),
                            oldVipAutoTalkData.getInterestLabel(), oldVipAutoTalkData.getPersonalityLabel());
                    oldVipAutoTalkData.setOpenStatus(0);
                    setVipAutoTalkData(oldVipAutoTalkData);
                    mBinding.switchVipAutoTalk.setSelected(false);
                    mBinding.layoutVipAutoTalkSetting.setVisibility(View.GONE);
                } else {
                    // Stored ages of 0 are replaced by 18 and 60 before enabling, the same bounds
                    // the save button enforces.
                    if (oldVipAutoTalkData.getMinAge() == 0) {
                        oldVipAutoTalkData.setMinAge(18);
                    }
                    if (oldVipAutoTalkData.getMaxAge() == 0) {
                        oldVipAutoTalkData.setMaxAge(60);
                    }
                    authModel.openAutoTalk(1, oldVipAutoTalkData.getMinAge(), oldVipAutoTalkData.getMaxAge(),
                            oldVipAutoTalkData.getInterestLabel(), oldVipAutoTalkData.getPersonalityLabel());
                    oldVipAutoTalkData.setOpenStatus(1);
                    mBinding.switchVipAutoTalk.setSelected(true);
                    mBinding.layoutVipAutoTalkSetting.setVisibility(View.VISIBLE);
                }

                // Tracks the open status just set locally.
                UmsAgentApiManager.trackXqHiSwitchClick(oldVipAutoTalkData.getOpenStatus());
            }
        });

        mBinding.btnSaveAutoTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Both fields must parse as integers within 18 to 60, with min not above max;
                    // 25 and 20 are rejected. Empty or non-numeric text throws and shows the same
                    // toast.
                    int minAge = Integer.parseInt(mBinding.etMinAge.getText().toString());
                    int maxAge = Integer.parseInt(mBinding.etMaxAge.getText().toString());
                    if (minAge < 18 || minAge > 60 || maxAge < 18 || maxAge > 60 || minAge > maxAge) {
                        ToolsUtil.showToast("只能填写18-60以内的数字");
                        return;
                    }
                } catch (Exception e) {
                    ToolsUtil.showToast("只能填写18-60以内的数字");
                    return;
                }

                // Nothing is sent and no toast is shown when the form matches the baseline.
                GetAutoTalkResponse vipAutoData = checkVipAutoChatBuildChange();
                if (vipAutoData != null) {
                    authModel.openAutoTalk(1, vipAutoData.getMinAge(), vipAutoData.getMaxAge(),
                            vipAutoData.getInterestLabel(), vipAutoData.getPersonalityLabel());
                    ToolsUtil.showToast("保存成功");

                    // The baseline is updated so that back() no longer treats these values as
                    // unsaved.
                    oldVipAutoTalkData.setMinAge(vipAutoData.getMinAge());
                    oldVipAutoTalkData.setMaxAge(vipAutoData.getMaxAge());
                    oldVipAutoTalkData.setInterestLabel(vipAutoData.getInterestLabel());
                    oldVipAutoTalkData.setPersonalityLabel(vipAutoData.getPersonalityLabel());

                    // The tracking label is "min-max", e.g. "20-35".
                    UmsAgentApiManager.trackXqSaveAgeClick(vipAutoData.getMinAge() + "-" + vipAutoData.getMaxAge());
                }
            }
        });

        mBinding.switchSuperExposure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the opposite state; the handleSwitch observer redraws the switch on
                // status 0.
                int status = UserStateConfig.superExposureStatus;
                authModel.handleSwitch(status == 0 ? 1 : 0);
            }
        });

        mBinding.switchAudioCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int audioCallAuthStatus = UserStateConfig.audioCallAuthStatus;
                // The switch is set optimistically from the current static value, which this
                // handler leaves unchanged. A value of 0 requests 1 and shows on; any nonzero
                // value requests 0 and shows off.
                authModel.callBack1v1(audioCallAuthStatus == 0 ? 1 : 0);
                mBinding.switchAudioCall.setSelected(audioCallAuthStatus == 0);
            }
        });
    }

    /**
     * Fills each age field only if its value is within 18 to 60, so a stored 0 leaves the field's
     * existing text. Tag selection reads oldVipAutoTalkData, which is the same object both callers
     * pass in.
     */
    private void setVipAutoTalkData(GetAutoTalkResponse response) {
        if (response.getMinAge() >= 18 && response.getMinAge() <= 60) {
            mBinding.etMinAge.setText(String.valueOf(response.getMinAge()));
        }
        if (response.getMaxAge() >= 18 && response.getMaxAge() <= 60) {
            mBinding.etMaxAge.setText(String.valueOf(response.getMaxAge()));
        }

        // An empty stored label leaves the adapter's current selection untouched.
        if (!TextUtils.isEmpty(oldVipAutoTalkData.getInterestLabel())) {
            int i = 0;
            Set<Integer> selectedSet = new HashSet<>();
            // A tag counts as selected if its text appears anywhere in the stored comma-joined
            // string; with labels [a,b,c] and stored "a,b", indices {0,1} are selected.
            for (String s : interests) {
                if (oldVipAutoTalkData.getInterestLabel().contains(s)) {
                    selectedSet.add(i);
                }
                i++;
            }

            TagAdapter<String> adapter = mBinding.tagFlowInterests.getAdapter();
            adapter.setSelectedList(selectedSet);
        }

        if (!TextUtils.isEmpty(oldVipAutoTalkData.getPersonalityLabel())) {
            int i = 0;
            Set<Integer> selectedSet = new HashSet<>();
            for (String s : signs) {
                if (oldVipAutoTalkData.getPersonalityLabel().contains(s)) {
                    selectedSet.add(i);
                }
                i++;
            }

            TagAdapter<String> adapter = mBinding.tagFlowSigns.getAdapter();
            adapter.setSelectedList(selectedSet);
        }
    }

    /**
     * 显示开启通知弹窗
     */
    private void showNotifyDialog() {
        // Confirming opens the system notification settings and is tracked; cancelling only
        // dismisses.
        ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("提示", "立即去设置",
                "系统通知目前为关闭状态\n开启后可即时收到消息"));
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                NotificationUtil.openNotificationSettings(getBaseContext());
                UmsAgentApiManager.trackXqClickGoInstallNoti();
            }
        });
        dialog.setContentGravity(Gravity.CENTER);
        dialog.setCancelBtnVisible(true);
        dialog.show(getSupportFragmentManager());
        // The impression is tracked each time the dialog is shown.
        UmsAgentApiManager.trackXqNotiWinShow();
    }

    private void back() {
        // The leave prompt appears only for members with auto-talk open and edits that differ from
        // the baseline. An unparseable age makes the change check return null, so the screen
        // closes without asking.
        if (UserUtil.isVip()) {
            if (oldVipAutoTalkData != null && oldVipAutoTalkData.getOpenStatus() == 1) {
                GetAutoTalkResponse vipAutoData = checkVipAutoChatBuildChange();
                if (vipAutoData != null) {
                    ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("离开",
                            "取消", "修改还未保存，是否确认离开?"));
                    dialog.setListener(new CommonDialogListener() {
                        @Override
                        public void onCancel(DialogFragment dialogFragment) {
                            dialogFragment.dismiss();
                        }

                        // Confirm leaves and drops the edits; cancel keeps the screen open.
                        @Override
                        public void onConfirm(DialogFragment dialogFragment) {
                            dialogFragment.dismiss();
                            finish();
                        }
                    });
                    dialog.show(getSupportFragmentManager());
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed and routed to back() so unsaved edits can be caught.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so returning from the system settings with notifications
        // enabled can complete the task.
        checkNoticeTask();
    }

    /**
     * 检测通知任务是否可完成
     */
    private void checkNoticeTask() {
        boolean isHasReceive = ShareUtil.getBoolean("RECEIVE_NOTICE_TASK",false);
        boolean isHasComplete = ShareUtil.getBoolean("COMPLETE_NOTICE_TASK", false);

        boolean notifyEnable = NotificationUtil.isNotificationEnabled(this);

        // Completion is requested only once the task was received and not yet completed, system
        // notifications are on, and the user is not a man.
        if (isHasReceive && !isHasComplete && notifyEnable && !UserUtil.isMan()) {
            model.requestCompleteTask("3");
        }
    }

    /**
     * 接受任务
     */
    private void requestReceiveTask() {
        // Only non-men receive the task, matching the gender condition on completion.
        if (!UserUtil.isMan()) {
            model.requestReceiveTask("3");
        }
    }

    /**
     * Renders each label as a TextView: selected tags use the filled drawable with white text,
     * unselected ones the grey outline and grey text; views that are not TextViews are left
     * unstyled.
     */
    public class MyTagAdapter extends TagAdapter<String> {

        public MyTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public void onSelected(int position, View view) {
            if (view instanceof TextView) {
                view.setBackgroundResource(R.drawable.shape_report_collect_normal);
                ((TextView) view).setTextColor(Color.WHITE);
            }
        }

        @Override
        public void unSelected(int position, View view) {
            if (view instanceof TextView) {
                view.setBackgroundResource(R.drawable.shape_bg_c2c4cb_4dp);
                ((TextView) view).setTextColor(Color.parseColor("#C2C4CB"));
            }
        }

        /**
         * Each tag is 30dp tall with 13dp text and 10dp side padding, spaced by 10dp on the right
         * and 20dp below, and starts in the unselected style.
         */
        @Override
        public View getView(FlowLayout parent, int position, String t) {
            TextView tag = new TextView(SettingNoticeActivity.this);
            tag.setText(t);
            tag.setGravity(Gravity.CENTER);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            tag.setPadding(UIUtils.dp2px(10), 0, UIUtils.dp2px(10), 0);
            tag.setBackgroundResource(R.drawable.shape_bg_c2c4cb_4dp);
            tag.setTextColor(Color.parseColor("#C2C4CB"));
            ViewGroup.MarginLayoutParams params =
                    new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UIUtils.dp2px(30));
            params.rightMargin = UIUtils.dp2px(10);
            params.bottomMargin = UIUtils.dp2px(20);
            tag.setLayoutParams(params);
            return tag;
        }
    }

    /**
     * Returns a new object holding the form's ages and labels when any of them differs from
     * oldVipAutoTalkData, and null when nothing differs or an age field fails to parse. Ages are
     * not range-checked here.
     */
    private GetAutoTalkResponse checkVipAutoChatBuildChange() {
        GetAutoTalkResponse vipAutoData = null;
        boolean changed = false;
        int minAge;
        int maxAge;
        try {
            minAge = Integer.parseInt(mBinding.etMinAge.getText().toString());
            maxAge = Integer.parseInt(mBinding.etMaxAge.getText().toString());
            // A difference in either age is enough, so the max comparison runs only when min is
            // equal.
            if (minAge != oldVipAutoTalkData.getMinAge()) {
                changed = true;
            } else if (maxAge != oldVipAutoTalkData.getMaxAge()) {
                changed = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // This local variable shadows the field; this.interests is the label list being indexed.
        String interests = assembleTags(mBinding.tagFlowInterests.getSelectedList(), this.interests);
        // Comparison is by exact string, so a stored label whose order or spacing differs from the
        // rebuilt one counts as a change.
        if (!interests.equals(oldVipAutoTalkData.getInterestLabel())) {
            changed = true;
        }

        String sign = assembleTags(mBinding.tagFlowSigns.getSelectedList(), signs);
        if (!sign.equals(oldVipAutoTalkData.getPersonalityLabel())) {
            changed = true;
        }

        if (changed) {
            vipAutoData = new GetAutoTalkResponse();
            vipAutoData.setMinAge(minAge);
            vipAutoData.setMaxAge(maxAge);
            vipAutoData.setInterestLabel(interests);
            vipAutoData.setPersonalityLabel(sign);
        }

        return vipAutoData;
    }

    /**
     * Joins the labels at the selected indices with commas, in ascending index order; an empty
     * selection gives "". For example, {2,0} with labels [a,b,c] gives "a,c".
     */
    private String assembleTags(Set<Integer> indexSet, List<String> datas) {
        if (CollectionUtils.isEmpty(indexSet)) {
            return "";
        } else {
            StringBuffer sb = new StringBuffer();
            List<Integer> indexList = new ArrayList<>();
            for (Integer integer : indexSet) {
                indexList.add(integer);
            }

            // Sorting removes the hash set's iteration order, so the same selection always yields
            // the same string for comparison.
            Collections.sort(indexList);
            for (Integer i : indexList) {
                sb.append(datas.get(i)).append(",");
            }

            // Drops the trailing comma added after the last label.
            return sb.substring(0, sb.length() - 1);
        }
    }
}
