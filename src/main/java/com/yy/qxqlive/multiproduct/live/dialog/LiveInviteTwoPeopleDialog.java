/*
 * Shows a full-screen, non-cancelable invitation to join a two-person live room. The room comes
 * from a pushed user list passed in through fragment arguments. initViews reads the arguments,
 * fills the cupid and user rows, logs an appear event and starts a 20-second countdown on the
 * refuse button, which MyHandler drives. Agreeing checks permissions and asks LiveModel to check
 * the room. The model's join-room LiveData then hands the response to the listener and closes the
 * dialog, while a join error just closes it. onDestroy stops the countdown and calls onCancel,
 * even after a successful join has already called onClick.
 */
package com.yy.qxqlive.multiproduct.live.dialog;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.yy.qxqlive.databinding.DialogLiveInviteTwoBinding;
import com.yy.qxqlive.multiproduct.live.model.LiveModel;
import com.yy.qxqlive.multiproduct.live.response.AudJoinRoomResponse;
import com.yy.qxqlive.multiproduct.live.response.PushPopUserResponse;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.yy.leopard.bizutils.UIUtils;

public class LiveInviteTwoPeopleDialog extends BaseDialog<DialogLiveInviteTwoBinding> {
    /**
     * Message code for the countdown tick; MyHandler ignores every other message.
     */
    private final int COUNT_DOWN_TIME = 1001;

    /**
     * Passed to PermissionsUtil and matched again in onRequestPermissionsResult, so the join can
     * be retried once access is granted.
     */
    private int REQUEST_PERMISSIONS_CODE = 100;

    /**
     * Created in the constructor, before any view exists; its queued ticks keep running until
     * onDestroy removes them.
     */
    private MyHandler mHandler;

    /**
     * Counts the refuse button down once a second and dismisses the dialog when it reaches zero.
     */
    public class MyHandler extends Handler {
        private final WeakReference<LiveInviteTwoPeopleDialog> mHolder;

        private MyHandler(LiveInviteTwoPeopleDialog dialog) {
            mHolder = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            // Each tick takes one second off. At zero it logs a cancel with type "1", which marks
            // a timeout, against "0" for a manual refuse. Example: closeTime 20 shows "19s" after
            // the first second and reaches 0 on the twentieth tick.
            if (msg.what == COUNT_DOWN_TIME) {
                closeTime--;
                if (closeTime == 0) {
                    Map<String, String> map = new HashMap<>();
                    if (form == FORM_OUT_ROOM) {
                        map.put("style", "1");
                        map.put("type", "1");
                        map.put("trigger", source + "");
                        UmsAgentApiManager.onEventWithParams("qxqLiveAlertCancel", map);
                    } else {
                        map.put("type", "1");
                        UmsAgentApiManager.onEventWithParams("qxqLiveRoomAlertCancel", map);
                    }
                    dismiss();
                }
                // The label update and the re-post also run on the zero tick; the loop stops only
                // when onDestroy clears the queue.
                mBinding.tvRefuse.setText("残忍拒绝 " + closeTime + "s");
                mHandler.sendEmptyMessageDelayed(COUNT_DOWN_TIME, 1000);
            }
        }
    }

    private PushPopUserResponse mPushPopUserResponse;

    private LiveModel mLiveModel;

    /**
     * Seconds left on the refuse button, shown as "残忍拒绝 20s" before the first tick.
     */
    private int closeTime = 20;

    private OnCancelListener mListener;

    /**
     * Defaults to 1 and is overwritten from the arguments; it is sent as "trigger" only on
     * FORM_OUT_ROOM events.
     */
    private int source = 1;

    /**
     * Set inside the user loop, so the room id of the last list entry wins.
     */
    private String mRoomId;

    private List<PushPopUserResponse.LiveRoomUserListBean> liveRoomUserList;

    public final static int FORM_OUT_ROOM = 0; //外部推送弹窗
    public final static int FORM_IN_ROOM = 1; //房间内推送弹窗

    /**
     * Chooses which analytics event names and parameters are sent; it is 0 (FORM_OUT_ROOM) when
     * the argument is absent.
     */
    private int form;


    /**
     * Returns true when audio, camera and storage access are all held. On false, the request code
     * it was given is how onRequestPermissionsResult resumes the join.
     */
    private boolean checkSelfPermissions() {
        return PermissionsUtil.checkPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO
                , Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                , REQUEST_PERMISSIONS_CODE, R.string.permission_live, true);
    }

    /**
     * Packs the data into fragment arguments; the keys "userData", "source" and "form" must match
     * the ones initViews reads.
     */
    public static LiveInviteTwoPeopleDialog getInstance(PushPopUserResponse pushPopUserResponse, int source, int form) {
        LiveInviteTwoPeopleDialog dialog = new LiveInviteTwoPeopleDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("userData", pushPopUserResponse);
        bundle.putInt("source", source);
        bundle.putInt("form", form);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Handler's no-argument constructor binds to the looper of the thread that builds the dialog.
     */
    public LiveInviteTwoPeopleDialog() {
        mHandler = new MyHandler(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_live_invite_two;
    }

    @Override
    public void initDataObserver() {
        initLiveModel();
    }

    @Override
    public void initEvents() {
        mBinding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                if (form == FORM_OUT_ROOM) {
                    map.put("style", "1");
                    map.put("trigger", source + "");
                    UmsAgentApiManager.onEventWithParams("qxqLiveAlertAgree", map);
                } else {
                    UmsAgentApiManager.onEvent("qxqLiveRoomAlertAgree");
                }
                // With an empty or unset room id the dialog just closes without joining.
                if (TextUtils.isEmpty(mRoomId)) {
                    dismiss();
                    return;
                }
                // Without permissions nothing happens here; the join continues from
                // onRequestPermissionsResult.
                if (checkSelfPermissions()) {
                    mLiveModel.checkLiveOnlineUser(2, mRoomId);
                }
            }
        });
        // A manual refuse logs type "0", while the countdown's timeout logs "1".
        mBinding.tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                if (form == FORM_OUT_ROOM) {
                    map.put("style", "1");
                    map.put("type", "0");
                    map.put("trigger", source + "");
                    UmsAgentApiManager.onEventWithParams("qxqLiveAlertCancel", map);
                } else {
                    map.put("type", "0");
                    UmsAgentApiManager.onEventWithParams("qxqLiveRoomAlertCancel", map);
                }

                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        String cupidId = "";
        // With no arguments or an empty user list the dialog dismisses, but execution still falls
        // through to logging and starting the countdown.
        if (getArguments() != null) {
            mPushPopUserResponse = getArguments().getParcelable("userData");
            source = getArguments().getInt("source", 1);
            form = getArguments().getInt("form", 0);
            liveRoomUserList = mPushPopUserResponse.getLiveRoomUserList();
            if (liveRoomUserList != null && liveRoomUserList.size() > 0) {
                // Role 3 fills the cupid row and supplies cupidId, and role 1 fills the user row;
                // other roles only set mRoomId. Example: age 25 with location "X" gives "25岁 | X",
                // and an empty location gives "25岁".
                for (PushPopUserResponse.LiveRoomUserListBean liveRoomUserListBean : liveRoomUserList) {
                    mRoomId = liveRoomUserListBean.getRoomId();
                    //丘比特ID：3 用户ID ：1
                    if (liveRoomUserListBean.getUserRole() == 3) {
                        cupidId = "" + liveRoomUserListBean.getUserId();
                        mBinding.tvCupidName.setVisibility(View.VISIBLE);
                        mBinding.ivCupidLevel.setVisibility(View.VISIBLE);
                        mBinding.tvCupidName.setText(liveRoomUserListBean.getNickName());
                        ImageLoader.getInstance().loadImage(UIUtils.getContext(), liveRoomUserListBean.getLevelImageUrl(), mBinding.ivCupidLevel);
                        ImageLoader.getInstance().loadRoundedCorners(getContext(), liveRoomUserListBean.getUserIcon(), mBinding.ivCupidAvatar, 0, 40
                                , false, true, true, true);
                    } else if (liveRoomUserListBean.getUserRole() == 1) {
                        mBinding.tvUserName.setVisibility(View.VISIBLE);
                        mBinding.tvUserInfo.setVisibility(View.VISIBLE);
                        mBinding.tvUserName.setText(liveRoomUserListBean.getNickName());
                        mBinding.ivLikeTag.setVisibility(liveRoomUserListBean.getLikeTag() == 1 ? View.VISIBLE : View.GONE);
                        if (TextUtils.isEmpty(liveRoomUserListBean.getLocation())) {
                            mBinding.tvUserInfo.setText(liveRoomUserListBean.getAge() + "岁");
                        } else {
                            mBinding.tvUserInfo.setText(liveRoomUserListBean.getAge() + "岁" + " | " + liveRoomUserListBean.getLocation());
                        }
                        ImageLoader.getInstance().loadRoundedCorners(getContext(), liveRoomUserListBean.getUserIcon(), mBinding.ivUserAvatar, 0, 40
                                , true, false, true, true);
                    }
                }
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }
        // cupidid stays "" when no role-3 entry was found.
        Map<String, String> map = new HashMap<>();
        if (form == FORM_OUT_ROOM) {
            map.put("style", "1");
            map.put("cupidid", cupidId);
            map.put("trigger", source + "");
            UmsAgentApiManager.onEventWithParams("qxqLiveAlertAppear", map);
        } else {
            map.put("style", "1");
            map.put("cupidid", cupidId);
            UmsAgentApiManager.onEventWithParams("qxqLiveRoomAlertAppear", map);
        }

        mBinding.tvRefuse.setText("残忍拒绝 " + closeTime + "s");
        // The first tick arrives 1000 ms after the views are set up.
        mHandler.sendEmptyMessageDelayed(COUNT_DOWN_TIME, 1000);
    }

    @Override
    public void onDestroy() {
        // Clearing every queued message stops the countdown from touching the binding after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        if (mListener != null) {
            mListener.onCancel();
        }
        super.onDestroy();
    }

    private void initLiveModel() {
        mLiveModel = ViewModelFactory.get(this, LiveModel.class);
        // Observed with the dialog as owner, so updates stop once it is destroyed. A join response
        // reaches the listener before the dialog closes.
        mLiveModel.getAudJoinRoomResponse().observe(this, new Observer<AudJoinRoomResponse>() {
            @Override
            public void onChanged(@Nullable AudJoinRoomResponse audJoinRoomResponse) {
                if (mListener != null) {
                    mListener.onClick(audJoinRoomResponse);
                }
                dismiss();
            }
        });
        // A join error closes the dialog without calling onClick; the listener only hears onCancel
        // from onDestroy.
        mLiveModel.getJoinRoomErrorData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                dismiss();
            }
        });
    }

    public void setOnCancelListener(OnCancelListener listener) {
        mListener = listener;
    }

    /**
     * onClick carries the join result, and onCancel fires on every destroy, including after
     * onClick.
     */
    public interface OnCancelListener {
        void onCancel();

        void onClick(AudJoinRoomResponse audJoinRoomResponse);
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        // Back and outside taps cannot close it; only the buttons, the countdown or a model result
        // do.
        setCancelable(false);
        WindowManager.LayoutParams windowLayout = window.getAttributes();
        windowLayout.height = UIUtils.getScreenHeight();
        windowLayout.width = UIUtils.getScreenWidth();
        window.setAttributes(windowLayout);
        window.setGravity(Gravity.CENTER);
    }


    /**
     * Reached only after permissions are granted through onRequestPermissionsResult.
     */
    private void joinRoomAudience(String roomId) {
        if (checkSelfPermissions()) {
            mLiveModel.checkLiveOnlineUser(2, roomId);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            // Only the first element of the returned array is read, as the grant outcome.
            boolean result = PermissionsUtil.onRequestPermissionsResult(getActivity(),
                    permissions, grantResults, false, com.example.audiorecorder.R.string.permission_nerver_ask_cancel)[0];
            if (result) {
                joinRoomAudience(mRoomId);
            }
        }
    }

}
