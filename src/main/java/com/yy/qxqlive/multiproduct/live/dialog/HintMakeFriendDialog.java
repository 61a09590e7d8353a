/*
 * Shows a full-screen card inviting the viewer to add a room user as a friend, built from the user
 * bean and optional tip text that newInstance puts into the arguments. initViews unpacks the user,
 * fills the avatar, nickname, age and tips, and raises a stored display counter. The close button
 * logs the user's id and name before dismissing, and the add-friend button hands the user to the
 * registered OnClickListener.
 */
package com.yy.qxqlive.multiproduct.live.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.DialogHintMakeFriendBinding;
import com.yy.qxqlive.multiproduct.live.response.AudJoinRoomResponse;

import java.util.HashMap;
import java.util.Map;

import com.yy.leopard.bizutils.UIUtils;

/**
 * 直播-悬浮加好友弹窗
 */
public class HintMakeFriendDialog extends BaseDialog<DialogHintMakeFriendBinding> {

    /**
     * Set in initViews; both click handlers read it, so they rely on initViews having run first.
     */
    private AudJoinRoomResponse.RoomOnlineUserListBean user;

    private HintMakeFriendDialog.OnClickListener mListener;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_hint_make_friend;
    }

    public static HintMakeFriendDialog newInstance(AudJoinRoomResponse.RoomOnlineUserListBean user, String tips) {
        Bundle bundle=new Bundle();
        bundle.putParcelable("user",user);
        bundle.putString("tips",tips);
        HintMakeFriendDialog dialog=new HintMakeFriendDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initEvents() {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> clickMap = new HashMap<>();
                clickMap.put("femaleguestid", user.getUserId());
                clickMap.put("femaleguestname", user.getNickName());
                UmsAgentApiManager.sendEventParams("hxFriendPopupCloseClick", clickMap);
                dismiss();
            }
        });
        mBinding.tvAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener!=null){
                    // The dialog is not dismissed here; the listener decides what happens next.
                    mListener.onClick(user);
                }
            }
        });
    }

    @Override
    public void initViews() {
        user= getArguments().getParcelable("user");
        ImageLoader.getInstance().loadPlaceholder(getContext(),user.getUserIcon(),mBinding.ivAvatar,0,0);
        mBinding.tvNickName.setText(user.getNickName());
        mBinding.tvAge.setText(user.getAge()+"岁");
        String tips=getArguments().getString("tips");
        // A null or empty tips argument is replaced with the default welcome text.
        if(TextUtils.isEmpty(tips)){
            tips="欢迎进入房间\n加女嘉宾为好友，方便联系哦~";
        }
        mBinding.tvTips.setText(tips);
        // 记录该弹窗已展示的次数
        int i=ShareUtil.getInt("HINT_FRIEND_COUNT_LIMIT_NUM",0);
        // This is a read, increment and write on a shared preference key, so a stored 2 becomes 3.
        // It runs each time initViews runs.
        i++;
        ShareUtil.putInt("HINT_FRIEND_COUNT_LIMIT_NUM",i);
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        // Because the dialog is not cancelable, only its two buttons end it. The window is sized
        // to the full screen height and width.
        setCancelable(false);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.height = UIUtils.getScreenHeight();
        wl.width = UIUtils.getScreenWidth();
        window.setAttributes(wl);
        window.setGravity(Gravity.CENTER);
    }

    public void setOnClickListener(HintMakeFriendDialog.OnClickListener onCancelListener) {
        mListener = onCancelListener;
    }

    public interface OnClickListener {
        void onClick(AudJoinRoomResponse.RoomOnlineUserListBean userListBean);
    }
}
