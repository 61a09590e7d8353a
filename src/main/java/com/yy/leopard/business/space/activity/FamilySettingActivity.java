/*
 * Shows a family's settings screen whose rows depend on the caller's level, and routes each row to
 * an H5 page, another screen, an image pick-and-upload, or a GroupChatModel request. The level and
 * room id arrive as intent extras from openActivity. initViews reads them, derives the analytics
 * point type and shows or hides rows. initDataObserver wires the LiveData results: an upload
 * yields a photo id that is sent as the new iconId, a quit result closes the page, and the family
 * info sets the voice switch. The activity registers with EventBus in initViews and unregisters in
 * onDestroy, finishing when a transfer event arrives.
 */
package com.yy.leopard.business.space.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.yjmandroid.imagepicker.data.ImagePickerOptions;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.space.bean.FamilySettingInfoResponse;
import com.yy.leopard.business.space.model.GroupChatModel;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.databinding.ActivityFamilySettingBinding;
import com.yy.leopard.easeim.event.RefreshLeaveOutFamilyEvent;
import com.yy.leopard.event.TransferFamilyEvent;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadResponse;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.http.callback.UploadProgressListener;
import com.yy.util.util.CollectionUtils;
import com.yjmandroid.imagepicker.ImagePickerBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 家族设置页
 */
public class FamilySettingActivity extends BaseActivity<ActivityFamilySettingBinding> implements View.OnClickListener {
    /**
     * Member level read from the intent. Only 10, 20 and 30 get their own row layout and point
     * type; every other value, including the default 0, falls to the default branches.
     */
    private int level = 0;
    private String chatRoomId;
    private GroupChatModel model;

    /**
     * The extra keys must match the ones read in initViews. The room id is passed unchanged into
     * every request and H5 URL below.
     */
    public static void openActivity(Context context, int level, String chatRoomId) {
        Intent intent = new Intent(context, FamilySettingActivity.class);
        intent.putExtra("level", level);
        intent.putExtra("chatRoomId", chatRoomId);
        context.startActivity(intent);
    }

    /**
     * status is the switch's current selected state, so true means the voice room is on. Example:
     * status true shows a 关闭 prompt, and confirming sends audioRoomStatus "0" and deselects the
     * switch.
     */
    private void showCheckChangeAudioLiveSwitchDialog(boolean status) {
        ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.
                createBundle(status ? "关闭" : "开启", "取消", status ? "是否关闭家族语音连麦" : "是否开启家族语音连麦"));
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                model.familyInfoChange("audioRoomStatus", status ? "0" : "1", chatRoomId);
                // The switch is flipped as soon as the request is issued, without waiting for a
                // server reply.
                mBinding.switchBtnAudioLive.setSelected(!status);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {
        // Each row branch reports the point type from pointMapping together with a fixed operation
        // code for that row. Back, guest setting and the voice switch send no tracking.
        switch (v.getId()) {
            //返回
            case R.id.navi_left_btn:
                finish();
                break;
            //申请审核
            case R.id.rl_apply_audit:
                FamilyAuditActivity.openActivity(this, chatRoomId, String.valueOf(level));
                UmsAgentApiManager.trackXqFamilySetOperate(chatRoomId, pointType, "0");
                break;
            //修改家族介绍
            case R.id.rl_family_desc:
                // type=1 opens the H5 editor for the description; the name row below uses the same
                // page with type=0.
                CommonWebViewActivity.openActivity(this, "", H5PageUrlUtils.getH5Url("/h5/release/#/editPage") + "?type=1&familyId=" + chatRoomId);
                UmsAgentApiManager.trackXqFamilySetOperate(chatRoomId, pointType, "1");
                break;
            //修改家族头像
            case R.id.rl_family_icon:
                // Picks with a square 1:1 crop. The result returns to onActivityResult under
                // UPLOAD_FAMILY_ICON.
                new ImagePickerBuilder().setCropParams(1, 1, 0, 0).setNeedCrop(true).start(this, UPLOAD_FAMILY_ICON);
                UmsAgentApiManager.trackXqFamilySetOperate(chatRoomId, pointType, "2");
                break;
            //修改家族名称
            case R.id.rl_family_name:
                CommonWebViewActivity.openActivity(this, "", H5PageUrlUtils.getH5Url("/h5/release/#/editPage") + "?type=0&familyId=" + chatRoomId);

                UmsAgentApiManager.trackXqFamilySetOperate(chatRoomId, pointType, "3");
                break;
            //添加入驻条件
            case R.id.rl_family_add_conditions:
                CommonWebViewActivity.openActivity(this, "", H5PageUrlUtils.getH5Url("/h5/release/#/editJoinRules") + "?familyId=" + chatRoomId);
                UmsAgentApiManager.trackXqFamilySetOperate(chatRoomId, pointType, "4");
                break;
            //进场设置
            case R.id.rl_family_guest_setting:
                FamilyGuestSettingActivity.openActivity(this, chatRoomId);
                break;
            //转让家族
            case R.id.rl_family_transfer:
                CommonWebViewActivity.openActivity(this, "", H5PageUrlUtils.getH5Url("/h5/release/#/family/memberList?familyId=" + chatRoomId + "&myRole=" + level + "&transfer=1"));
                UmsAgentApiManager.trackXqFamilySetOperate(chatRoomId, pointType, "6");
                break;
            //解散家族
            case R.id.rl_family_dissolution:
                // Dissolution only shows a toast and records the click; no request is made.
                ToolsUtil.showToast("功能正在施工中~");
                UmsAgentApiManager.trackXqFamilySetOperate(chatRoomId, pointType, "7");
                break;
            //退出家族
            case R.id.rl_family_exit:
                // Sends the quit request for the current user. The page closes only when
                // getFamilyQuitData emits, in initDataObserver.
                model.outFamily(chatRoomId, UserUtil.getUid());
                UmsAgentApiManager.trackXqFamilySetOperate(chatRoomId, pointType, "8");

                break;
            case R.id.switch_btn_audio_live:
                // Passes the current selected state, so the dialog offers to turn the room off
                // when it is on and on when it is off.
                showCheckChangeAudioLiveSwitchDialog(mBinding.switchBtnAudioLive.isSelected());
                break;
            default:
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_family_setting;
    }

    @Override
    public void onDestroy() {
        // The guard keeps unregister from running when the register call in initViews never
        // happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void initEvents() {
        // Every clickable row id must be listed here for onClick to receive it.
        addClick(this, R.id.navi_left_btn, R.id.rl_apply_audit, R.id.rl_family_desc, R.id.rl_family_icon, R.id.rl_family_name, R.id.rl_family_add_conditions, R.id.rl_family_guest_setting, R.id.rl_family_transfer, R.id.rl_family_dissolution, R.id.rl_family_exit, R.id.switch_btn_audio_live);
    }

    /**
     * Analytics point type sent with each tracked click. It stays null until pointMapping runs in
     * initViews.
     */
    private String pointType;

    /**
     * Maps level to point type: 10 gives "2", 20 gives "1", 30 gives "0", and anything else gives
     * "3".
     */
    private void pointMapping() {
        switch (level) {
            case 10:
                pointType = "2";
                break;
            case 20:
                pointType = "1";
                break;
            case 30:
                pointType = "0";
                break;
            default:
                pointType = "3";
                break;
        }
    }

    @Override
    public void initViews() {
        // Registered here so transferFamilyEvent can close the page; balanced in onDestroy.
        EventBus.getDefault().register(this);
        level = getIntent().getIntExtra("level", 0);
        chatRoomId = getIntent().getStringExtra("chatRoomId");

        // Must run after level is read; otherwise level would still be 0 and map to "3".
        pointMapping();
        // Level picks the visible rows. 20 shows audit, description, join conditions, exit, guest
        // setting and voice. 30 shows every row except exit. 10 shows audit and exit, and other
        // values show only exit; in those two cases the guest-setting row keeps its layout
        // visibility.
        switch (level) {
            case 10:
                mBinding.rlApplyAudit.setVisibility(View.VISIBLE);
                mBinding.rlFamilyDesc.setVisibility(View.GONE);
                mBinding.rlFamilyIcon.setVisibility(View.GONE);
                mBinding.rlFamilyName.setVisibility(View.GONE);
                mBinding.rlFamilyAddConditions.setVisibility(View.GONE);
                mBinding.rlFamilyTransfer.setVisibility(View.GONE);
                mBinding.rlFamilyDissolution.setVisibility(View.GONE);
                mBinding.rlFamilyExit.setVisibility(View.VISIBLE);
                mBinding.rlFamilyAudioLive.setVisibility(View.GONE);
                break;
            case 20:
                mBinding.rlApplyAudit.setVisibility(View.VISIBLE);
                mBinding.rlFamilyDesc.setVisibility(View.VISIBLE);
                mBinding.rlFamilyIcon.setVisibility(View.GONE);
                mBinding.rlFamilyName.setVisibility(View.GONE);
                mBinding.rlFamilyAddConditions.setVisibility(View.VISIBLE);
                mBinding.rlFamilyTransfer.setVisibility(View.GONE);
                mBinding.rlFamilyDissolution.setVisibility(View.GONE);
                mBinding.rlFamilyExit.setVisibility(View.VISIBLE);
                mBinding.rlFamilyGuestSetting.setVisibility(View.VISIBLE);
                mBinding.rlFamilyAudioLive.setVisibility(View.VISIBLE);
                break;
            case 30:
                mBinding.rlApplyAudit.setVisibility(View.VISIBLE);
                mBinding.rlFamilyDesc.setVisibility(View.VISIBLE);
                mBinding.rlFamilyIcon.setVisibility(View.VISIBLE);
                mBinding.rlFamilyName.setVisibility(View.VISIBLE);
                mBinding.rlFamilyAddConditions.setVisibility(View.VISIBLE);
                mBinding.rlFamilyTransfer.setVisibility(View.VISIBLE);
                mBinding.rlFamilyDissolution.setVisibility(View.VISIBLE);
                mBinding.rlFamilyExit.setVisibility(View.GONE);
                mBinding.rlFamilyGuestSetting.setVisibility(View.VISIBLE);
                mBinding.rlFamilyAudioLive.setVisibility(View.VISIBLE);
                break;
            default:
                mBinding.rlApplyAudit.setVisibility(View.GONE);
                mBinding.rlFamilyDesc.setVisibility(View.GONE);
                mBinding.rlFamilyIcon.setVisibility(View.GONE);
                mBinding.rlFamilyName.setVisibility(View.GONE);
                mBinding.rlFamilyAddConditions.setVisibility(View.GONE);
                mBinding.rlFamilyTransfer.setVisibility(View.GONE);
                mBinding.rlFamilyDissolution.setVisibility(View.GONE);
                mBinding.rlFamilyExit.setVisibility(View.VISIBLE);
                mBinding.rlFamilyAudioLive.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Request code for the image picker started from the icon row.
     */
    private final int UPLOAD_FAMILY_ICON = 111;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker branch: only the first returned image's path is uploaded, wrapped in a new
        // ImageBean of type 1.
        if (requestCode == UPLOAD_FAMILY_ICON && resultCode == RESULT_OK) {
            LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
            ArrayList parcelableArrayListExtra = data.getParcelableArrayListExtra("ImageBeans");
            ImageBean imageBean = new ImageBean();
            imageBean.setPath(((ImageBean) parcelableArrayListExtra.get(0)).getPath());
            imageBean.setType(1);
            // Clearing first keeps exactly one image in the upload list.
            uploadImageList.clear();
            uploadImageList.add(imageBean);
            uploadFamilyIcon();
        }
        // result of the crop screen
        if (requestCode == 113 && resultCode == RESULT_OK) {
            // Same single-image upload as above, but the path comes from the cropPath extra.
            LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
            String outPath = data.getStringExtra("cropPath");
            ImageBean imageBean = new ImageBean();
            imageBean.setPath(outPath);
            imageBean.setType(1);
            uploadImageList.clear();
            uploadImageList.add(imageBean);
            uploadFamilyIcon();
        }
        // Runs for every request code, after any upload has already been started.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Images for the next upload. The list is rebuilt with one entry before each call to
     * uploadFamilyIcon.
     */
    private List<ImageBean> uploadImageList = new ArrayList<>();
    /**
     * 图片展示配置项
     */
    private ImagePickerOptions mOptions = new ImagePickerOptions();

    /**
     * The loading dialog opened in onActivityResult closes when the progress callback reports
     * done. The resulting photo ids come back through the upload LiveData observed in
     * initDataObserver.
     */
    private void uploadFamilyIcon() {
        model.uploadFamilyIcon(new UploadProgressListener() {
            @Override
            public void onResponseProgress(long uploadBytes, long totalBytes, boolean done) {
                if (done) {
                    LoadingDialogUitl.closeProgressFragment();
                }
            }
        }, uploadImageList);
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, GroupChatModel.class);
        model.getUploadResponseMutableLiveData().observe(this, new Observer<UploadResponse>() {
            @Override
            public void onChanged(UploadResponse uploadResponse) {
                // Only a status of 0 with at least one photo id changes the icon; the first id is
                // sent as iconId.
                if (uploadResponse != null && uploadResponse.getStatus() == 0) {
                    if (CollectionUtils.isEmpty(uploadResponse.getPhotoIds())) {
                        return;
                    }
                    String iconId = uploadResponse.getPhotoIds().get(0);
                    model.familyInfoChange("iconId", iconId, chatRoomId);
                }
            }
        });
        // Any emitted quit result, whatever its content, broadcasts a refresh event with 1 and
        // closes the page.
        model.getFamilyQuitData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                EventBus.getDefault().post(new RefreshLeaveOutFamilyEvent(1));
                finish();
            }
        });
        // Info is queried only when the voice row is visible, which initViews sets for levels 20
        // and 30.
        if (mBinding.rlFamilyAudioLive.getVisibility() == View.VISIBLE) {
            model.getmFamilyInfoData().observe(this, new Observer<FamilySettingInfoResponse>() {
                @Override
                public void onChanged(FamilySettingInfoResponse response) {
                    // audioRoomStatus 1 selects the switch; any other value deselects it.
                    mBinding.switchBtnAudioLive.setSelected(response.getAudioRoomStatus() == 1);
                }
            });
            model.queryFamilyInfo(chatRoomId);
        }
    }

    /**
     * 转让家族
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void transferFamilyEvent(TransferFamilyEvent event) {
        // Closes the settings page once a transfer event arrives on the main thread.
        finish();
    }
}
