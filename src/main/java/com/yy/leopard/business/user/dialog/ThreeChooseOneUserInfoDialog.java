/*
 * Shows one recommended user, with avatar, age and nickname, taken from a serialized
 * UserActivityEntryResponse in the fragment arguments, and lets the viewer say whether they are
 * interested. Build it with createBundle and then newInstance. onCreateView runs initView,
 * initData and initEvent in that order, because the later two use the views the first one finds.
 * Either choice posts "/login/sendLoginActivityMsg" with the user id and type "0" or "1", then
 * dismisses at once without waiting for the reply. On a status-0 reply, any chat the reply carries
 * is handed to MessageChatHandler.
 */
package com.yy.leopard.business.user.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.business.user.response.SendLoginActivityMsgResponse;
import com.yy.leopard.business.user.response.UserActivityEntryResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;

import java.util.HashMap;

/**
 * 推荐用户信息的操作对话框
 */
public class ThreeChooseOneUserInfoDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Stores the user under the key "userActivityEntryResponse", which is the same key initData
     * reads back; pass the result to newInstance.
     */
    public static Bundle createBundle(UserActivityEntryResponse userActivityEntryResponse){
        Bundle bundle = new Bundle();
        bundle.putSerializable("userActivityEntryResponse", userActivityEntryResponse);
        return bundle;
    }

    /**
     * 关闭按钮，圆形叉
     */
    private ImageView ivClose;
    /**
     * 标题
     */
    private ImageView ivTitle;
    /**
     * 推荐用户信息背景
     */
    private RelativeLayout rlHead;
    /**
     * 用户信息item背景linearlayout
     */
    private LinearLayout llUserinfo;
    /**
     * 用户头像
     */
    private ImageView ivHead;
    /**
     * 用户名
     */
    private TextView tvName;
    /**
     * 用户年龄
     */
    private TextView tvSex;
    /**
     * 用户对话框下半部分：不感兴趣
     */
    private TextView tvNotInterest;
    /**
     * 用户对话框下半部分：感兴趣
     */
    private TextView tvInterest;
    /** 推荐的user对象 **/
    private UserActivityEntryResponse userActivityEntryResponse;

    /** 发送“对xxx” 操作 (0:不感兴趣，1：感兴趣) **/
    private int sendType;


    /**
     * The bundle becomes the fragment arguments, which initData reads once the view is created.
     */
    public static ThreeChooseOneUserInfoDialog newInstance(Bundle bundle) {
        ThreeChooseOneUserInfoDialog threeChooseOneUserInfoDialog = new ThreeChooseOneUserInfoDialog();
        threeChooseOneUserInfoDialog.setArguments(bundle);
        return threeChooseOneUserInfoDialog;
    }


    /**
     * Must run after initView. This dialog is the one click handler for all three buttons, and
     * onClick tells them apart by view id.
     */
    private void initEvent() {
        ivClose.setOnClickListener(this);
        tvNotInterest.setOnClickListener(this);
        tvInterest.setOnClickListener(this);
    }

    /**
     * Binds fields to ids in dialog_three_choose_one_userinfo. initData and initEvent both
     * dereference these fields, so this must run first.
     */
    private void initView(View view) {
        ivClose = view.findViewById(R.id.iv_close);
        ivTitle = view.findViewById(R.id.iv_title);
        rlHead = view.findViewById(R.id.rl_head);
        llUserinfo = view.findViewById(R.id.ll_userinfo);
        ivHead = view.findViewById(R.id.iv_head);
        tvName = view.findViewById(R.id.tv_name);
        tvSex = view.findViewById(R.id.tv_sex);
        tvNotInterest = view.findViewById(R.id.tv_not_interest);
        tvInterest = view.findViewById(R.id.tv_interest);
    }

    /**
     * 初始化数据（用户信息对象：用户头像，年龄，昵称）
     */
    private void initData() {
        // If there are no arguments or no user, the views keep their layout defaults and
        // userActivityEntryResponse stays null. The choice buttons then only dismiss and send
        // nothing.
        if (getArguments() == null) {
            return;
        }
        userActivityEntryResponse = (UserActivityEntryResponse) getArguments().getSerializable("userActivityEntryResponse");
        if(userActivityEntryResponse == null){
            return;
        }
        //用户头像
        ImageLoader.getInstance().loadPlaceholder(getContext(),userActivityEntryResponse.getUserIcon(),ivHead, R.mipmap.icon_man_default,R.mipmap.icon_man_default);
        //用户年龄
        tvSex.setText(userActivityEntryResponse.getUserAge() + "岁");
        //用户昵称
        tvName.setText(userActivityEntryResponse.getUserNickname());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart because the dialog window exists by then; 0.8 darkens the screen behind
        // on the 0 to 1 dim scale.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.8f;
        window.setAttributes(attributes);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Android needs requestFeature before any content is set on the window, so the title bar
        // is removed here, before the view is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view in its dialog
        // itself.
        View view = inflater.inflate(R.layout.dialog_three_choose_one_userinfo, container, false);

        initView(view);
        initData();
        initEvent();

        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        // MATCH_PARENT on both sides stretches the window over the whole screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:// 关闭
                dismiss();
                break;
            case R.id.tv_not_interest:// 不感兴趣
                // The request is sent before dismiss, so its callback may run after the dialog has
                // closed. The type goes out as the string "0".
                if(userActivityEntryResponse != null){
                    // sendType = 0 不感兴趣
                    sendLoginActivityMsg(userActivityEntryResponse.getUserId(), "0");
                    sendType = 0;
                }
                dismiss();
                break;
            case R.id.tv_interest: // 感兴趣，发送对xxx感兴趣消息
                // Same as the not-interested path, but with type "1".
                if(userActivityEntryResponse != null){
                    // sendType = 1, 感兴趣
                    sendLoginActivityMsg(userActivityEntryResponse.getUserId(), "1");
                    sendType = 1;
                }
                dismiss();
                break;
        }
    }

    /**
     * 对xxx 感兴趣； 对xxx不感兴趣
     * @param toUserId
     * @param type 0:不感兴趣，1：感兴趣
     */
    public void sendLoginActivityMsg(long toUserId, String type){
        // Request body: toUserId as a long and type as the string "0" or "1".
        HashMap<String, Object> map = new HashMap<>();
        map.put("toUserId", toUserId);
        map.put("type", type);// type 0:不感兴趣，1：感兴趣
        HttpApiManger.getInstance().request("/login/sendLoginActivityMsg", map, new GeneralRequestCallBack<SendLoginActivityMsgResponse>() {
            @Override
            public void onSuccess(SendLoginActivityMsgResponse response) {
                // Only status 0 counts as success; a null reply or any other status is silently
                // ignored.
                if(response != null && response.getStatus() == 0){
                    Log.e("TAG", "请求成功，存信入信箱");
                    // The chat in the reply is passed on only when present, for example a message
                    // created by choosing "interested".
                    if(response.getChat() != null){
                        MessageChatHandler.handleChat(response.getChat());
                    }
                    if(sendType == 1){
                    }else if(sendType == 0){
                    }
                }
            }
        });
    }

}
