/*
 * An invitation popup that shows one user from a PushPopUserResponse and lets the viewer accept,
 * which joins that user's live room, or decline. A 20-second circular countdown declines
 * automatically. The arguments from getInstance choose the single or two-person display, the
 * analytics trigger value, and whether the out-of-room or in-room event names are used. Accepting
 * runs the permission check: when it returns true, LiveModel.checkLiveOnlineUser is called at
 * once; otherwise onRequestPermissionsResult retries through joinRoomAudience. Results return
 * through LiveData observers: a join response goes to the listener's onClick and then dismisses,
 * while a join error only dismisses. onDestroy calls onCancel whenever a listener is set, even
 * after onClick has already run.
 */
package com.yy.qxqlive.multiproduct.live.dialog;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.example.audiorecorder.utils.PermissionsUtil;
import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.DialogLiveInviteBinding;
import com.yy.qxqlive.multiproduct.live.model.LiveModel;
import com.yy.qxqlive.multiproduct.live.response.AudJoinRoomResponse;
import com.yy.qxqlive.multiproduct.live.response.PushPopUserResponse;
import com.yy.qxqlive.widget.CircleProgressBar;

import java.util.HashMap;
import java.util.List;

import com.yy.leopard.bizutils.UIUtils;

public class LiveInviteDialog extends BaseDialog<DialogLiveInviteBinding> {

    /**
     * form is compared only with FORM_OUT_ROOM, so any non-zero value is handled as in-room.
     */
    public static final int FORM_IN_ROOM = 1;//房间内的邀请
    public static final int FORM_OUT_ROOM = 0;//房间外的邀请
    /**
     * Must match the request code checked in onRequestPermissionsResult.
     */
    private int REQUEST_PERMISSIONS_CODE = 100;
    /**
     * Filled in by initViews. In the two-person branch it takes the room id of the last list
     * entry.
     */
    private String mRoomId;
    private LiveModel mLiveModel;
    //倒计时关闭时间
    private int closeTime = 20;
    private PushPopUserResponse mPushPopUserResponse;
    private OnCancelListener mListener;
    private List<PushPopUserResponse.LiveRoomUserListBean> liveRoomUserList;
    /**
     * Sent as the "trigger" analytics parameter for out-of-room events; defaults to 1 when the
     * argument is missing.
     */
    private int source = 1;
    private int form;

    /**
     * 检查并请求所需权限
     */
    private boolean checkSelfPermissions() {
        // Joining needs microphone, camera and external-storage write access.
        String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};//需要的权限列表
        // The returned boolean gates every call to checkLiveOnlineUser in this dialog.
        return PermissionsUtil.checkPermissions(getActivity(), permissions, REQUEST_PERMISSIONS_CODE, R.string.permission_live, true);
    }


    /**
     * @param userData    用户数据
     * @param isTwoPeople 是单人相亲还是双人相亲
     * @param source      相亲邀请来源
     * @param form        弹窗来源：房间内或房间外
     */
    public static LiveInviteDialog getInstance(PushPopUserResponse userData, boolean isTwoPeople, int source, int form) {
        // Packs the user data as a Parcelable together with the display and analytics flags that
        // initViews reads back.
        LiveInviteDialog dialog = new LiveInviteDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("userData", userData);
        bundle.putBoolean("isTwoPeople", isTwoPeople);
        bundle.putInt("source", source);
        bundle.putInt("form", form);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * 初始化直播模块
     */
    private void initLiveModel() {
        // Both observers are tied to this dialog's lifecycle, so they stop delivering once it is
        // destroyed.
        mLiveModel = ViewModelFactory.get(this, LiveModel.class);

        // 加入房间成功
        mLiveModel.getAudJoinRoomResponse().observe(this, new Observer<AudJoinRoomResponse>() {
            @Override
            public void onChanged(@Nullable AudJoinRoomResponse value) {
                // The listener gets the join response before dismiss, so the caller can open the
                // room.
                if (mListener != null) {
                    mListener.onClick(value);
                }
                dismiss();
            }
        });

        // Any join error code just closes the popup without notifying the listener.
        mLiveModel.getJoinRoomErrorData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer value) {
                dismiss();
            }
        });

    }

    /**
     * 权限通过后进入房间
     *
     * @param roomId 房间ID
     */
    private void joinRoomAudience(String roomId) {
        // Called only from the permission callback, after the user has answered the request.
        if (checkSelfPermissions()) {
            mLiveModel.checkLiveOnlineUser(2, roomId);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_live_invite;
    }

    @Override
    public void initDataObserver() {
        // The observers are set up here rather than in initViews.
        initLiveModel();
    }

    @Override
    public void initEvents() {
        mBinding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HashMap<String, String> hashMap = new HashMap();
                // Out-of-room accepts log style and trigger; in-room accepts log only the event
                // name.
                if (form == FORM_OUT_ROOM) {
                    hashMap.put("style", "0");
                    hashMap.put("trigger", source + "");
                    UmsAgentApiManager.sendEventParams("qxqLiveAlertAgree", hashMap);
                } else {
                    UmsAgentApiManager.onEvent("qxqLiveRoomAlertAgree");
                }

                // With an empty or unset room id the dialog just closes without joining.
                if (TextUtils.isEmpty(mRoomId)) {
                    dismiss();
                    return;
                }
                // When the check fails, the join continues in onRequestPermissionsResult.
                if (checkSelfPermissions()) {
                    mLiveModel.checkLiveOnlineUser(2, mRoomId);
                }

            }
        });

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Manual declines log type "0", while the countdown's automatic decline logs type
                // "1".
                HashMap<String, String> hashMap = new HashMap();
                if (form == FORM_OUT_ROOM) {
                    hashMap.put("style", "0");
                    hashMap.put("type", "0");
                    hashMap.put("trigger", source + "");
                    UmsAgentApiManager.sendEventParams("qxqLiveAlertCancel", hashMap);
                } else {
                    hashMap.put("type", "0");
                    UmsAgentApiManager.sendEventParams("qxqLiveRoomAlertCancel", hashMap);
                }
                dismiss();

            }
        });
    }

    @Override
    public void initViews() {

        // Stays empty unless a role-3 user is found, and is sent as "cupidid" in the appear event.
        String cupidId = "";
        if (getArguments() != null) {
            mPushPopUserResponse = getArguments().getParcelable("userData");
            source = getArguments().getInt("source", 1);
            boolean isTwoPeople = getArguments().getBoolean("isTwoPeople");
            form = getArguments().getInt("form", FORM_OUT_ROOM);
            liveRoomUserList = mPushPopUserResponse.getLiveRoomUserList();
            // Two-person mode shows the role-1 user when style is 1, otherwise the role-3 user.
            // For example, with style 2 and a list of roles [1, 3], the role-3 entry is shown
            // along with its level badge.
            if (isTwoPeople) {//双人相亲
                int type;
                if (mPushPopUserResponse.getStyle() == 1) {
                    type = 1;//要显示的用户角色
                } else {
                    type = 3;//要显示的用户角色
                }
                for (PushPopUserResponse.LiveRoomUserListBean user : liveRoomUserList) {
                    // This is reassigned on every pass, so the last entry's room id is the one
                    // joined.
                    mRoomId = user.getRoomId();
                    if (user.getUserRole() == 3) {
                        cupidId = user.getUserId() + "";
                    }
                    if (user.getUserRole() == type) {
                        if (user.getUserRole() == 3) {//红娘等级
                            mBinding.ivLevel.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().loadImage(UIUtils.getContext(), user.getLevelImageUrl(), mBinding.ivLevel);
                        }
                        mBinding.tvNickName.setText(user.getNickName());
                        // The age is shown alone when there is no location, for example "25岁";
                        // otherwise as "25岁 | " followed by the location.
                        if (TextUtils.isEmpty(user.getLocation())) {
                            mBinding.tvAgeLocation.setText(user.getAge() + "岁");
                        } else {
                            mBinding.tvAgeLocation.setText(user.getAge() + "岁 | " + user.getLocation());
                        }
                        mBinding.ivLikeTag.setVisibility(user.getLikeTag() == 1 ? View.VISIBLE : View.GONE);
                        ImageLoader.getInstance().loadPlaceholder(getContext(), user.getUserIcon(), mBinding.ivUserIcon, 0, 0);
                    }
                }
            } else {
                // Single mode uses only the first list entry.
                PushPopUserResponse.LiveRoomUserListBean user1 = liveRoomUserList.get(0);
                mRoomId = user1.getRoomId();
                if (user1.getUserRole() == 3) {
                    cupidId = user1.getUserId() + "";
                    mBinding.ivLevel.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadImage(UIUtils.getContext(), user1.getLevelImageUrl(), mBinding.ivLevel);
                }
                mBinding.tvNickName.setText(user1.getNickName());
                if (TextUtils.isEmpty(user1.getLocation())) {
                    mBinding.tvAgeLocation.setText(user1.getAge() + "岁");
                } else {
                    mBinding.tvAgeLocation.setText(user1.getAge() + "岁 | " + user1.getLocation());
                }
                mBinding.ivLikeTag.setVisibility(user1.getLikeTag() == 1 ? View.VISIBLE : View.GONE);
                ImageLoader.getInstance().loadPlaceholder(getContext(), user1.getUserIcon(), mBinding.ivUserIcon, 0, 0);
            }
        } else {
            dismiss();
        }


        // The appear event is logged in both modes; only out-of-room adds the trigger.
        HashMap<String, String> hashMap = new HashMap();
        if (form == FORM_OUT_ROOM) {
            hashMap.put("style", "0");
            hashMap.put("cupidid", cupidId);
            hashMap.put("trigger", source + "");
            UmsAgentApiManager.sendEventParams("qxqLiveAlertAppear", hashMap);
        } else {
            hashMap.put("style", "0");
            hashMap.put("cupidid", cupidId);
            UmsAgentApiManager.sendEventParams("qxqLiveRoomAlertAppear", hashMap);
        }

        // The countdown length comes from closeTime, 20.
        mBinding.progressBar.setTime(closeTime);
        // When the countdown ends, the timeout is logged as a decline of type "1" and the popup
        // closes.
        mBinding.progressBar.setOnEndListener(new CircleProgressBar.OnEndListener() {
            @Override
            public void onEnd() {
                HashMap<String, String> hashMap = new HashMap();
                if (form == FORM_OUT_ROOM) {
                    hashMap.put("style", "0");
                    hashMap.put("type", "1");
                    hashMap.put("trigger", source + "");
                    UmsAgentApiManager.sendEventParams("qxqLiveAlertCancel", hashMap);
                } else {
                    hashMap.put("type", "1");
                    UmsAgentApiManager.sendEventParams("qxqLiveRoomAlertCancel", hashMap);
                }

                dismiss();
            }
        });
        mBinding.progressBar.start();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown during teardown when the binding exists.
        if (mBinding != null) {
            mBinding.progressBar.stop();
        }
        // This runs on every destroy, whether the popup was accepted, declined, timed out or
        // failed to join.
        if (mListener != null) {
            mListener.onCancel();
        }
        super.onDestroy();
    }

    /**
     * 权限回调，进入房间
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request made by checkSelfPermissions is handled here.
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            boolean[] receivePermissions = PermissionsUtil.onRequestPermissionsResult(getActivity(), permissions, grantResults, false, com.example.audiorecorder.R.string.permission_nerver_ask_cancel);
            // Only the first flag of the returned array decides whether to retry the join.
            if (receivePermissions[0]) {
                // Uses the room id saved by initViews.
                joinRoomAudience(mRoomId);
            }
        }
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        // The back key cannot close the popup; it closes only through the buttons, the countdown
        // or the join observers.
        setCancelable(false);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is sized to the full screen and the content is centred.
        lp.height = UIUtils.getScreenHeight();
        lp.width = UIUtils.getScreenWidth();
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置
    }

    /**
     * Replaces any earlier listener; both callbacks are skipped while it is null.
     */
    public void setOnCancelListener(OnCancelListener listener) {
        this.mListener = listener;
    }

    /**
     * onClick receives a successful join response; onCancel runs each time the dialog is
     * destroyed.
     */
    public interface OnCancelListener {
        void onCancel();

        void onClick(AudJoinRoomResponse res);
    }
}
