/*
 * Shows a dialog about the intimacy level between two users, built from values newInstance stores
 * in the arguments. initViews loads both avatars, prints the intimacy value and switches the
 * voice/video line and the gift line between unlocked and locked icons. The sure button dismisses,
 * and onStart dims what lies behind the window. Also nests GuardRelationResponse, a response bean
 * with one int flag.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.databinding.DialogIntimacyIntroduceBinding;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.utils.ChatUtils;

public class IntimacyIntroduceDialog extends BaseDialog<DialogIntimacyIntroduceBinding> {

    /**
     * 显示亲密度等级详情弹框
     *
     * @param grilIcon       女生头像
     * @param boyIcon        男生头像
     * @param intimacyValue  亲密度数值
     * @param followStatus   关注状态
     * @param otherUid       对方Uid
     */
    public static IntimacyIntroduceDialog newInstance(String grilIcon, String boyIcon, String intimacyValue, int followStatus, String otherUid) {
        // Keys written here must match the ones initViews reads back.
        IntimacyIntroduceDialog intimacyIntroduceDialog = new IntimacyIntroduceDialog();
        Bundle bundle = new Bundle();
        bundle.putString("grilIcon", grilIcon);
        bundle.putString("boyIcon", boyIcon);
        bundle.putString("intimacyValue", intimacyValue);
        bundle.putInt("followStatus", followStatus);
        bundle.putString("otherUid", otherUid);
        intimacyIntroduceDialog.setArguments(bundle);
        return intimacyIntroduceDialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_intimacy_introduce;
    }

    @Override
    public void initEvents() {
        mBinding.tvSure.setOnClickListener(v -> dismiss());
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        // Without arguments, every view keeps its layout defaults.
        if (arguments != null) {
            String grilIcon = arguments.getString("grilIcon");
            String boyIcon = arguments.getString("boyIcon");
            arguments.getString("otherUid");

            ImageLoader.getInstance().loadPlaceholder(getContext(), grilIcon, mBinding.ivGirl, 0, 0);
            ImageLoader.getInstance().loadPlaceholder(getContext(), boyIcon, mBinding.ivBoy, 0, 0);

            String intimacyValue = arguments.getString("intimacyValue");
            int followStatus = arguments.getInt("followStatus");
            // intimacyValue is inserted as given, e.g. '1.2' shows 亲密度1.2℃.
            mBinding.tvIntimacy.setText("亲密度" + intimacyValue + "℃");

            // ChatUtils.isIntimacyReached decides from the string value; the reached branch gets
            // the unlocked text and icon, the other branch the locked ones.
            if (ChatUtils.isIntimacyReached(intimacyValue)) { // 达成
                mBinding.tvRtc.setText("亲密度达1.5℃已解锁语音视频功能");
                mBinding.tvRtc.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_unlock_rtc_intimacy, 0, 0, 0);
            } else {
                mBinding.tvRtc.setText("亲密度达1.5℃可解锁语音视频功能");
                mBinding.tvRtc.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_lock_rtc_intimacy, 0, 0, 0);
            }

            // Only followStatus 2 gets the unlocked gift icon; any other value, including the 0
            // default when the key is missing, shows the locked one.
            if (followStatus == 2) {
                mBinding.tvGift.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_unlock_rtc_intimacy, 0, 0, 0);
            } else {
                mBinding.tvGift.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_lock_rtc_intimacy, 0, 0, 0);
            }
        }
    }

    /**
     * 设置dialog 样式
     */
    @Override
    public void onStart() {
        // Runs after super.onStart so the dialog window exists; a dimAmount of 0.7 darkens the
        // screen behind it.
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = .7f;
        window.setAttributes(lp);
    }

    /**
     * Response bean adding a single isMutualGuard int to BaseResponse's fields.
     */
    public static class GuardRelationResponse extends BaseResponse {
        private int isMutualGuard;

        public int getIsMutualGuard() {
            return isMutualGuard;
        }

        public void setIsMutualGuard(int isMutualGuard) {
            this.isMutualGuard = isMutualGuard;
        }
    }
}
