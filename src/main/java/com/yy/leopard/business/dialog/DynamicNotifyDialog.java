/*
 * Shows a full-screen dialog that toggles two notification flags, atFriend and atShip, where 1
 * means on. Starting values come from the newInstance arguments. Tapping a row flips its local
 * flag and its icon. Only the complete button passes both values to the optional OnChooseListener
 * before dismissing. Back dismisses without calling the listener, so any toggles made are dropped.
 */
package com.yy.leopard.business.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.databinding.DialogDynamicNotifyBinding;

public class DynamicNotifyDialog extends BaseDialog<DialogDynamicNotifyBinding> implements View.OnClickListener {
    private int atFriend;//是否接收好友@通知  1 开启
    private int atShip;//是否接收亲密度等动态通知 1开启
    private OnChooseListener mOnChooseListener;

    public static DynamicNotifyDialog newInstance(int atFriend, int atShip) {
        DynamicNotifyDialog dialog = new DynamicNotifyDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("atFriend", atFriend);
        bundle.putInt("atShip", atShip);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initEvents() {
        mBinding.back.setOnClickListener(this);
        mBinding.complete.setOnClickListener(this);
        mBinding.tvFriend.setOnClickListener(this);
        mBinding.tvIntimate.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        // A missing key reads as 0, which shows as unselected.
        atFriend = getArguments().getInt("atFriend");
        atShip = getArguments().getInt("atShip");
        mBinding.ivFriend.setImageResource(atFriend == 1 ? R.mipmap.icon_dynamic_notify_select : R.mipmap.icon_dynamic_notify_unselect);
        mBinding.ivIntimate.setImageResource(atShip == 1 ? R.mipmap.icon_dynamic_notify_select : R.mipmap.icon_dynamic_notify_unselect);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                dismiss();
                break;
            case R.id.complete://完成
                if (mOnChooseListener != null) {
                    mOnChooseListener.onChoose(atFriend, atShip);
                }
                dismiss();
                break;
            case R.id.tv_friend:
                // Any value other than 1 becomes 1 on tap. For example, 0 turns into 1, and 1
                // turns into 0.
                if (atFriend == 1) {
                    atFriend = 0;
                    mBinding.ivFriend.setImageResource(R.mipmap.icon_dynamic_notify_unselect);
                } else {
                    atFriend = 1;
                    mBinding.ivFriend.setImageResource(R.mipmap.icon_dynamic_notify_select);
                }
                break;
            case R.id.tv_intimate:
                if (atShip == 1) {
                    atShip = 0;
                    mBinding.ivIntimate.setImageResource(R.mipmap.icon_dynamic_notify_unselect);
                } else {
                    atShip = 1;
                    mBinding.ivIntimate.setImageResource(R.mipmap.icon_dynamic_notify_select);
                }
                break;
        }
    }

    @Override
    public void setDialogStyle() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the window fills the screen in both directions with light 0.2
        // dimming.
        params.width = -1;
        params.height = -1;
        //设置背景变暗
        params.dimAmount = 0.2f;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_dynamic_notify;
    }

    /**
     * The caller must set the listener before complete is pressed, or the choice is not reported.
     */
    public void setOnChooseListener(OnChooseListener listener) {
        mOnChooseListener = listener;
    }

    /**
     * Receives the current flags. A toggled flag is 0 or 1, and an untouched one is passed on
     * exactly as it was given.
     */
    public interface OnChooseListener {
        void onChoose(int atFriend, int atShip);
    }
}
